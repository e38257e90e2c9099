/*
 * Unchecked exception for resources that cannot be loaded, with an optional cause.
 */
package com.aliyun.securitysdk.url;

public class CannotLoadResourcesException extends RuntimeException {

    public CannotLoadResourcesException(String message) {
        super(message);
    }

    public CannotLoadResourcesException(String message, Throwable cause) {
        super(message, cause);
    }
}
