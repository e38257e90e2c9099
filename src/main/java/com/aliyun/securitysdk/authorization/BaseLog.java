/*
 * Base for log builders that appends a value, or a fallback when it is null.
 */
package com.aliyun.securitysdk.authorization;

public class BaseLog {

    protected void appendWithNullCheck(Object value, String defaultValue, StringBuilder appender) {
        appender.append(value == null ? defaultValue : value);
    }
}
