/*
 * Base for AuthLogger implementations that keeps the app name for subclasses.
 */
package com.aliyun.securitysdk.authorization;

public abstract class AbstractAuthLogger implements AuthLogger {
    protected String appName;

    @Override
    public void setAppName(String appName) {
        this.appName = appName;
    }
}
