/*
 * Masks a sensitive value and builds the text that replaces a match, keeping the keyword, the
 * delimiter and the quotes and spacing around them.
 */
package com.aliyun.securitysdk.sensitive.mask;

import com.aliyun.securitysdk.util.SensitiveDataUtil;

import java.util.regex.Matcher;

public class MaskUtil {

    public static String maskValue(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        return SensitiveDataUtil.customizeIntraMark(value, -1);
    }

    /**
     * With a keyword, the matcher needs a successful match with head, delimiter and tail groups,
     * as RegexUtil builds. For example, keyword password, head ", delimiter : and tail space-quote
     * give password": " followed by the masked value.
     */
    public static String getReplacement(String keyword, String maskedValue, Matcher matcher) {
        String replacement;
        if (keyword == null) {
            replacement = maskedValue;
        } else {
            String head = matcher.group("head");
            String delimiter = matcher.group("delimiter");
            String tail = matcher.group("tail");
            replacement = keyword + head + delimiter + tail + maskedValue;
        }
        return replacement;
    }

}
