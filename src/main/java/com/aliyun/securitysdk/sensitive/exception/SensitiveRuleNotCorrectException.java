/*
 * Checked exception for an invalid rule or a failed client build, optionally wrapping a cause.
 */
package com.aliyun.securitysdk.sensitive.exception;

public class SensitiveRuleNotCorrectException extends Exception {

    public SensitiveRuleNotCorrectException(String message) {
        super(message);
    }

    public SensitiveRuleNotCorrectException(String message, Throwable cause) {
        super(message, cause);
    }
}
