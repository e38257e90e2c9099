/*
 * Decides, per thread, whether a SecurityManager connect callback needs an SSRF check, using a
 * two-step handshake. If the HTTP client class calls for a host that is in the expiring set, a
 * thread-local flag is raised. The next callback from the socket class clears the flag and returns
 * true, so each raised flag yields one socket check.
 */
package com.aliyun.securitysdk.url.ssrf.checkcondition;

import com.aliyun.securitysdk.url.ssrf.policy.CompatibleSsrfCheckerRegister;
import com.aliyun.securitysdk.util.expiringmap.ExpiringSet;

public class ExpirationCacheSecurityManagerConnectCheckCondition implements SecurityManagerConnectCheckCondition {
    private static final String HOST_THECK_POINT = "sun.net.www.http.HttpClient";
    private static final String IP_THECK_POINT = "java.net.Socket";

    private static final ThreadLocal<Boolean> NEED_CHECKING = new ThreadLocal<Boolean>() {
        @Override
        public Boolean initialValue() {
            return false;
        }
    };

    private final ExpiringSet<String> EXPIRING_SET;
    ExpirationCacheSecurityManagerConnectCheckCondition(ExpiringSet<String> expiringSet){
        this.EXPIRING_SET = expiringSet;
    }

    public ExpirationCacheSecurityManagerConnectCheckCondition() {
        this(CompatibleSsrfCheckerRegister.EXPIRING_SET);
    }

    @Override
    public boolean needsCheck(String host, int port, Class[] classContext) {
        // Assumes the class context has at least two entries; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        String callerClassName = classContext[1].getName();
        if (HOST_THECK_POINT.equals(callerClassName) && EXPIRING_SET.contains(host)) {
            NEED_CHECKING.set(true);
        }

        // The flag is reset before returning, so a second socket callback on the same thread
        // returns false until the host step raises it again.
        if (IP_THECK_POINT.equals(callerClassName) && NEED_CHECKING.get()) {
            NEED_CHECKING.set(false);
            return true;
        }

        return false;
    }

    @Override
    public boolean isCustomThrowable() {
        return false;
    }
}
