/*
 * Parses optional boolean settings: null or empty text yields the default, and any other text goes
 * through Boolean.parseBoolean.
 */
package com.aliyun.securitysdk.util;

public class PropertyUtil {

    private PropertyUtil() {

    }

    public static Boolean toBollean(String str, Boolean defaultValue) {
        boolean value = defaultValue;
        if (str != null && !str.isEmpty()) {
            return Boolean.parseBoolean(str);
        }
        return value;
    }
}
