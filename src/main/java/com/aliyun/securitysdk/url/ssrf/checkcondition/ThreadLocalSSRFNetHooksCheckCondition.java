/*
 * Asks for a check of any address whenever the register's per-thread net-hook flag is true for the
 * current thread. It ignores the address itself and never requests a custom throwable.
 */
package com.aliyun.securitysdk.url.ssrf.checkcondition;

import com.aliyun.securitysdk.url.ssrf.policy.CompatibleSsrfCheckerRegister;

import java.net.InetAddress;

public class ThreadLocalSSRFNetHooksCheckCondition implements SSRFNetHooksCheckCondition {

    @Override
    public boolean needsCheck(InetAddress address){
        return CompatibleSsrfCheckerRegister.SSRFNetHookCheckingFlagHolder.NEED_CHECKING.get();
    }

    @Override
    public boolean isCustomThrowable() {
        return false;
    }
}
