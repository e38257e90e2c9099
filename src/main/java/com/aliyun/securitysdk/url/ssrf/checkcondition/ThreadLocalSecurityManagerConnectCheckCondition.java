/*
 * Asks for a check whenever the register's per-thread SecurityManager flag is true for the current
 * thread. It ignores host, port and class context, and never requests a custom throwable.
 */
package com.aliyun.securitysdk.url.ssrf.checkcondition;

import com.aliyun.securitysdk.url.ssrf.policy.CompatibleSsrfCheckerRegister;

public class ThreadLocalSecurityManagerConnectCheckCondition implements SecurityManagerConnectCheckCondition {

    @Override
    public boolean needsCheck(String host, int port, Class[] classContext) {
        return CompatibleSsrfCheckerRegister.SSRFSecurtiyManagerCheckingFlagHolder.NEED_CHECKING.get();
    }

    @Override
    public boolean isCustomThrowable() {
        return false;
    }
}
