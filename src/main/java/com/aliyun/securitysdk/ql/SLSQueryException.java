/*
 * Checked exception whose message describes a query problem; the bracket check throws it.
 */
package com.aliyun.securitysdk.ql;

public class SLSQueryException extends Exception {

    public SLSQueryException(String message) {
        super(message);
    }
}
