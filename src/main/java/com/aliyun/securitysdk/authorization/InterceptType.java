/*
 * Outcome recorded for a checked request: passed, blocked or alerted.
 */
package com.aliyun.securitysdk.authorization;

public enum InterceptType {
    PASS,
    BLOCK,
    ALERT
}
