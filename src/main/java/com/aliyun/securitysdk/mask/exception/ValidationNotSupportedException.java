/*
 * Checked exception with a fixed message, declared by the configuration-based mask method.
 */
package com.aliyun.securitysdk.mask.exception;

public class ValidationNotSupportedException extends Exception {

    public ValidationNotSupportedException() {
        super("validation is not supported");
    }
}
