/*
 * Masks the middle of a string with asterisks while keeping a prefix and suffix, and checks
 * strings against email and phone-number shapes. Every masking overload feeds the five-argument
 * form, defaulting to no separator and one star per masked character.
 */
package com.aliyun.securitysdk.util;

import java.util.regex.Pattern;

public class SensitiveDataUtil {
    /**
     * NUL stands for no separator; a NUL inside the text would be treated as one.
     */
    private static final char NO_SEPARATOR = '\0';
    /**
     * A negative maskCount means one star per masked character.
     */
    private static final int NO_MASK_COUNT = -1;
    private static final Pattern EMAIL_PATTERN = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");
    private static final Pattern PHONE_PATTERN = Pattern.compile("^(\\+|\\(\\d+\\))?[\\d -]+$");

    private SensitiveDataUtil() {

    }

    /**
     * 首尾各保留 length / 3 个字符
     */
    public static String customizeIntraMark(String text) {
        return customizeIntraMark(text, -1, 0, NO_MASK_COUNT, NO_SEPARATOR);
    }

    /**
     * tail defaults to 0, so only the first head characters stay.
     */
    public static String customizeIntraMark(String text, int head) {
        return customizeIntraMark(text, head, 0, NO_MASK_COUNT, NO_SEPARATOR);
    }

    public static String customizeIntraMark(String text, int head, int tail) {
        return customizeIntraMark(text, head, tail, NO_MASK_COUNT, NO_SEPARATOR);
    }

    public static String customizeIntraMark(String text, int head, int tail, char separator) {
        return customizeIntraMark(text, head, tail, NO_MASK_COUNT, separator);
    }

    public static String customizeIntraMark(String text, int head, int tail, int maskCount) {
        return customizeIntraMark(text, head, tail, maskCount, NO_SEPARATOR);
    }

    /**
     * 保留前 head 个与后 tail 个字符（不计分隔符），其余打星；maskCount 不为负时，中间部分整体换成 maskCount 个星号
     */
    public static String customizeIntraMark(String text, int head, int tail, int maskCount, char separator) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Counts only non-separator characters; head and tail are measured in this count.
        int length = 0;
        for (int i = 0; i < text.length(); ++i) {
            if (text.charAt(i) != separator) {
                ++length;
            }
        }
        if (length == 0) {
            return text;
        }
        // Any negative head switches to thirds and overrides the given tail as well: length 10
        // keeps 3 at each end.
        if (head < 0) {
            head = length / 3;
            tail = length / 3;
        }
        // Shrinks tail first, then head, until at least one character is masked: length 4 with
        // head 3 and tail 2 ends at head 3, tail 0, and a single character is always masked.
        while (head + tail >= length && tail > 0) {
            --tail;
        }
        while (head + tail >= length && head > 0) {
            --head;
        }
        StringBuilder sb = new StringBuilder(text.length());
        int count = 0;
        boolean masked = false;
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            boolean isSeparator = c == separator;
            // 首尾之间的分隔符属于中间部分
            boolean kept = count < head || (isSeparator ? count > length - tail : count >= length - tail);
            if (kept) {
                sb.append(c);
            } else if (maskCount >= 0) {
                if (!masked) {
                    for (int j = 0; j < maskCount; ++j) {
                        sb.append('*');
                    }
                    masked = true;
                }
            } else {
                sb.append(isSeparator ? c : '*');
            }
            // Separators do not advance the count, so a separator shares the count of the
            // character after it.
            if (!isSeparator) {
                ++count;
            }
        }
        return sb.toString();
    }

    public static boolean isEmailAddress(String text) {
        return text != null && EMAIL_PATTERN.matcher(text).matches();
    }

    public static boolean isPhoneOrTelNo(String text) {
        // Allows an optional leading '+' or parenthesised digits, followed only by digits, spaces
        // and hyphens.
        if (text == null || !PHONE_PATTERN.matcher(text).matches()) {
            return false;
        }
        int digits = 0;
        for (int i = 0; i < text.length(); ++i) {
            if (Character.isDigit(text.charAt(i))) {
                ++digits;
            }
        }
        // Counts every digit, including those in the parentheses: "(010) 1234-5678" has 11 and
        // passes, while "12-34" has 4 and fails.
        return digits >= 7 && digits <= 15;
    }
}
