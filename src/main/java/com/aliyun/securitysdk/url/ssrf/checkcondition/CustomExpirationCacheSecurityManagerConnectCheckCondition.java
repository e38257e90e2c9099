/*
 * Applies the expiration-cache connect check to the register's custom expiring set, and asks
 * callers to report failures with the custom throwable.
 */
package com.aliyun.securitysdk.url.ssrf.checkcondition;

import com.aliyun.securitysdk.url.ssrf.policy.CompatibleSsrfCheckerRegister;

public class CustomExpirationCacheSecurityManagerConnectCheckCondition extends ExpirationCacheSecurityManagerConnectCheckCondition {

    public CustomExpirationCacheSecurityManagerConnectCheckCondition() {
        super(CompatibleSsrfCheckerRegister.CUSTOM_EXPIRING_SET);
    }

    public boolean isCustomThrowable() {
        return true;
    }
}
