/*
 * Null-tolerant emptiness checks; isBlank also counts a string that trim reduces to empty.
 */
package com.aliyun.securitysdk.util;

public class StringUtils {

    private StringUtils() {

    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
