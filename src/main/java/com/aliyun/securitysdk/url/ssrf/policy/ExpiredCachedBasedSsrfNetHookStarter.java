/*
 * Net-hook starter that holds a host and a custom-throwable flag, both set through setters, and
 * passes them to the register's cached net hooking on start. Without the setters, start passes a
 * null host and false. stop does nothing.
 */
package com.aliyun.securitysdk.url.ssrf.policy;

public class ExpiredCachedBasedSsrfNetHookStarter implements SsrfNetHookStarter {

    private String host;
    private boolean isCustomThrowable;

    @Override
    public void start() {
        CompatibleSsrfCheckerRegister.startCachedNetHooking(host, isCustomThrowable);
    }

    @Override
    public void stop() {
    }

    @Override
    public void setHost(String host) {
        this.host = host;
    }

    @Override
    public void setCustomThrowable(boolean isCustomThrowable) {
        this.isCustomThrowable = isCustomThrowable;
    }
}
