/*
 * Line sink that is told its app name and writes raw lines.
 */
package com.aliyun.securitysdk.authorization;

public interface AuthLogger {
    void setAppName(String appName);

    void logLine(String msg);
}
