/*
 * Tells a connect hook whether to check a host and port, given the caller stack, and whether to
 * throw a custom exception.
 */
package com.aliyun.securitysdk.url.ssrf.checkcondition;

public interface SecurityManagerConnectCheckCondition {
    boolean needsCheck(String host, int port, Class[] classContext);

    boolean isCustomThrowable();
}
