/*
 * Net-hook lifecycle: set the host and throwable mode, then start and stop the hook.
 */
package com.aliyun.securitysdk.url.ssrf.policy;

public interface SsrfNetHookStarter {
    void start();
    void stop();
    void setHost(String host);
    void setCustomThrowable(boolean isCustomThrowable);
}
