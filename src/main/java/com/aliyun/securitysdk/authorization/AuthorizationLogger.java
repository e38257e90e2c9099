/*
 * Fluent builder for one authorization log entry. Each log method records one field and returns an
 * AuthorizationLogger so calls chain, and log writes the finished entry. Parameters come as a
 * servlet-style map of names to value arrays. Cookies may be limited to the names in a filter set.
 * setLogStackTrace switches the caller trace on or off.
 */
package com.aliyun.securitysdk.authorization;

import java.util.Map;
import java.util.Set;

import javax.servlet.http.Cookie;

public interface AuthorizationLogger {
    AuthorizationLogger setLogStackTrace(boolean enabled);

    AuthorizationLogger logUser(String user, UserType userType);

    AuthorizationLogger logTarget(String target, TargetType targetType);

    AuthorizationLogger logRiskLevel(RiskLevel riskLevel);

    AuthorizationLogger logInterceptType(InterceptType interceptType);

    AuthorizationLogger logParam(Map<String, String[]> param);

    AuthorizationLogger logCookies(Cookie... cookies);

    AuthorizationLogger logCookies(Set<String> cookieFilter, Cookie... cookies);

    AuthorizationLogger logCostTime(Object costTime);

    AuthorizationLogger logHttpStatus(Object httpStatus);

    AuthorizationLogger logUserAgent(String userAgent);

    AuthorizationLogger logContentType(String contentType);

    AuthorizationLogger logResponseData(Object responseData);

    AuthorizationLogger logExtInfo(Object extInfo);

    AuthorizationLogger logAppName(String appName);

    void log();
}
