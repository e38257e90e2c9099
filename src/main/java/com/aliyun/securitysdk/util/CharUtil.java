/*
 * Character tests on strings; both return false for null.
 */
package com.aliyun.securitysdk.util;

public class CharUtil {

    private CharUtil() {

    }

    public static boolean hasChineseCharacter(String str) {
        if (str == null) {
            return false;
        }
        // Steps by code point so that ideographs outside the Basic Multilingual Plane, stored as
        // surrogate pairs, are tested whole.
        for (int i = 0; i < str.length(); ) {
            int codePoint = str.codePointAt(i);
            if (Character.isIdeographic(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    public static boolean isEnglishString(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); ++i) {
            char c = str.charAt(i);
            boolean letter = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
            // Only ASCII letters, space, period, hyphen and apostrophe pass: "O'Neil Jr." passes,
            // while "Zoë" and the empty string fail.
            if (!letter && c != ' ' && c != '.' && c != '-' && c != '\'') {
                return false;
            }
        }
        return true;
    }
}
