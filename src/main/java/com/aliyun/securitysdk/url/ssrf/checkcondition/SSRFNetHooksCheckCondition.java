/*
 * Tells a net hook whether to check an address and whether to throw a custom exception.
 */
package com.aliyun.securitysdk.url.ssrf.checkcondition;

import java.net.InetAddress;

public interface SSRFNetHooksCheckCondition {
    boolean needsCheck(InetAddress address);
    boolean isCustomThrowable();
}
