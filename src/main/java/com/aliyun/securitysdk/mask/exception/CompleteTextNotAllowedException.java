/*
 * Checked exception with a fixed message, declared by the full-text masking overloads.
 */
package com.aliyun.securitysdk.mask.exception;

public class CompleteTextNotAllowedException extends Exception {

    public CompleteTextNotAllowedException() {
        super("complete text is not allowed");
    }
}
