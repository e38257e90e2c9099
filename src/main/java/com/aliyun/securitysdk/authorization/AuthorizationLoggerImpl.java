/*
 * Collects one authorization event through chainable log* setters, then log() turns it into a
 * single "@@"-separated line and writes it through the logger from AuthLoggerFactory. Before
 * writing, log() can record the current call stack. When the servlet API and Spring's request
 * context were found at class load, it also fills still-empty fields from the thread's current
 * HttpServletRequest. The static initializer resolves the reflective methods once, and each
 * instance holds the state of one event. Any failure while logging is caught and reported as a
 * warning instead of reaching the caller.
 */
package com.aliyun.securitysdk.authorization;

import com.aliyun.rapt.commons.logger.SecurityLogManager;
import org.apache.logging.log4j.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public class AuthorizationLoggerImpl extends BaseLog implements AuthorizationLogger {
    private static final Logger logger = SecurityLogManager.getLogger(AuthorizationLoggerImpl.class);
    /**
     * Matched with find(), so any key containing one of these substrings in any case, such as
     * "newPassword" or "accessToken", has its values masked.
     */
    private static final Pattern CREDENTIAL_PARAM = Pattern.compile("passw|pwd|secret|token", Pattern.CASE_INSENSITIVE);

    /**
     * On by default; when true, log() records the call stack into stackTrace.
     */
    private boolean logStackTrace = true;

    /**
     * Taken from the factory when the instance is built; once the factory has created its logger
     * it returns that same object, so every instance shares it.
     */
    private final AuthLogger traceLogger = AuthLoggerFactory.getAuthLogger();
    private String user;
    private UserType userType;
    private String target;
    private TargetType targetType;
    private RiskLevel riskLevel;
    private InterceptType interceptType;
    private Map<String, String[]> param;
    private Cookie[] cookies;
    private Object costTime;
    private Object httpStatus;
    private String userAgent;
    private String contentType;
    private Object responseData;
    private Object extInfo;
    /**
     * Read from the project.name system property at construction, defaulting to "noName" when
     * unset or empty; logAppName overrides it.
     */
    private String appName = getAppName();
    private String stackTrace;
    private static Method getRequestAttributesMethod;
    private static Class<?> servletRequestAttributesClass;

    private static Method getRequestMethod;
    private static boolean isServletPresent;

    static {
        // Any missing servlet or Spring class or method throws here. Catching Throwable also
        // covers linkage errors, leaving isServletPresent false so that request capture is
        // skipped.
        try {
            Class.forName("javax.servlet.http.HttpServletRequest");
            Class<?> requestContextHolderClass = Class.forName("org.springframework.web.context.request.RequestContextHolder");
            getRequestAttributesMethod = requestContextHolderClass.getDeclaredMethod("currentRequestAttributes");

            servletRequestAttributesClass = Class.forName("org.springframework.web.context.request.ServletRequestAttributes");
            getRequestMethod = servletRequestAttributesClass.getDeclaredMethod("getRequest");
            isServletPresent = true;
        } catch (Throwable e) {
            isServletPresent = false;
        }
    }


    public AuthorizationLoggerImpl() {


    }

    /**
     * Fills user, target and risk level through the same setters the chain uses.
     */
    public AuthorizationLoggerImpl(String user, UserType userType, String target, TargetType targetType, RiskLevel riskLevel) {
        this();
        logUser(user, userType);
        logTarget(target, targetType);
        logRiskLevel(riskLevel);
    }

    public AuthorizationLogger setLogStackTrace(boolean enabled) {
        this.logStackTrace = enabled;
        return this;
    }

    private String getAppName() {
        String appName = System.getProperty("project.name");
        if (appName == null || appName.length() == 0) {
            appName = "noName";
        }
        return appName;
    }

    public AuthorizationLogger logUser(String user, UserType userType) {
        this.user = user;
        this.userType = userType;
        return this;
    }

    public AuthorizationLogger logTarget(String target, TargetType targetType) {
        this.target = target;
        this.targetType = targetType;
        return this;
    }

    public AuthorizationLogger logRiskLevel(RiskLevel riskLevel) {
        this.riskLevel = riskLevel;
        return this;
    }

    public AuthorizationLogger logInterceptType(InterceptType interceptType) {
        this.interceptType = interceptType;
        return this;
    }

    public AuthorizationLogger logParam(Map<String, String[]> param) {
        this.param = param;
        return this;
    }

    public AuthorizationLogger logCookies(Cookie... cookies) {
        this.cookies = cookies;
        return this;
    }

    /**
     * Keeps only cookies whose names are in cookieFilter; for example, filter {sid} with cookies
     * sid and lang stores just sid. A null or empty filter returns early and leaves any earlier
     * cookies unchanged, while null cookies with a non-empty filter store an empty array.
     */
    public AuthorizationLogger logCookies(Set<String> cookieFilter, Cookie... cookies) {
        if(cookieFilter == null || cookieFilter.isEmpty()){
            return this;
        }
        List<Cookie> filterCookies = new ArrayList<Cookie>(cookieFilter.size());

        if (cookies != null) {
            for (Cookie cookie : cookies) {
                if (cookieFilter.contains(cookie.getName())) {
                    filterCookies.add(cookie);
                }
            }
        }

        this.cookies = filterCookies.toArray(new Cookie[filterCookies.size()]);
        return this;
    }

    public AuthorizationLogger logCostTime(Object costTime) {
        this.costTime = costTime;
        return this;
    }

    public AuthorizationLogger logHttpStatus(Object httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public AuthorizationLogger logUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public AuthorizationLogger logContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public AuthorizationLogger logResponseData(Object responseData) {
        this.responseData = responseData;
        return this;
    }

    public AuthorizationLogger logExtInfo(Object extInfo) {
        this.extInfo = extInfo;
        return this;
    }

    public AuthorizationLogger logAppName(String appName) {
        this.appName = appName;
        return this;
    }

    /**
     * Fills param, userAgent and contentType only when they are still null, so values set
     * explicitly win. The request info goes into extInfo either way, joined after "--" when
     * extInfo already holds a value.
     */
    private void logRequestAutomatically() {
        if (!isServletPresent || getRequestAttributesMethod == null || servletRequestAttributesClass == null || getRequestMethod == null) {
            return;
        }
        try {
            // The target is null because this is a static method. Outside a request Spring throws,
            // and reflection wraps that exception, so its message is found on getCause().
            Object requestAttributes = getRequestAttributesMethod.invoke(null);
            if (!servletRequestAttributesClass.isInstance(requestAttributes)) {
                return;
            }
            Object request = getRequestMethod.invoke(requestAttributes);
            if (!(request instanceof HttpServletRequest)) {
                return;
            }
            HttpServletRequest servletRequest = (HttpServletRequest) request;
            if (this.param == null) {
                logParam(servletRequest.getParameterMap());
            }
            if (this.userAgent == null) {
                logUserAgent(servletRequest.getHeader("User-Agent"));
            }
            if (this.contentType == null) {
                logContentType(servletRequest.getContentType());
            }
            RequestInfo requestInfo = new RequestInfo(servletRequest);
            if (this.extInfo == null) {
                logExtInfo(requestInfo);
            } else {
                this.extInfo = this.extInfo + "--" + requestInfo;
            }
        } catch (Throwable e) {
            // The "No thread-bound request" case is expected outside request threads and is
            // dropped silently; other failures are warned about but do not stop log().
            if (e.getCause() != null && e.getCause().getMessage() != null && e.getCause().getMessage().contains("No thread-bound request")) {
                return;
            }
            logger.warn("log request error", e);
        }

    }


    /**
     * Order matters: the stack is captured first, request data is merged next so createLogLine
     * sees it, and the app name is pushed to the shared logger just before the line is written.
     */
    public void log() {
        try {
            if (logStackTrace) {
                StringBuilder sb = new StringBuilder();
                Throwable t = new Throwable();
                for (StackTraceElement element : t.getStackTrace()) {
                    // The "\\n" literal writes a backslash and an n, not a line break, so the
                    // whole trace stays on one log line.
                    sb.append(element.getClassName()).append(".").append(element.getMethodName()).append("(").append(element.getFileName()).append(":").append(element.getLineNumber()).append(")\\n");
                }
                this.stackTrace = sb.toString();
            }

            logRequestAutomatically();

            traceLogger.setAppName(appName);

            traceLogger.logLine(createLogLine().toString());
        } catch (Throwable e) {
            logger.warn("auth log error", e);
        }
    }

    /**
     * Builds fifteen fields, each preceded by "@@": six identity fields, the parameters, the
     * cookies, then seven request and result fields. The plain fields go through
     * appendWithNullCheck with "-" as the fallback.
     */
    private StringBuilder createLogLine() {
        StringBuilder appender = new StringBuilder(512);
        for (Object obj : Arrays.asList(
                user,
                userType,
                target,
                targetType,
                riskLevel,
                interceptType)) {
            appender.append("@@");
            appendWithNullCheck(obj, "-", appender);
        }
        appender.append("@@");
        if (param != null) {
            int count = 0;
            // Entries are joined as key=value with '&'. A single value is written bare, several as
            // [a,b], and null or empty arrays as null. For example, {user:[bob], pwd:[x,y]} yields
            // user=bob&pwd=[******,******], in the map's iteration order.
            for (Map.Entry<String, String[]> entry : param.entrySet()) {
                if (entry == null) {
                    continue;
                }
                // count only rises for entries actually written, so skipped null entries never
                // produce a stray '&'.
                if (count != 0) {
                    appender.append('&');
                }
                count++;
                appender.append(entry.getKey() == null ? "null" : entry.getKey());
                appender.append('=');
                boolean credential = entry.getKey() != null && CREDENTIAL_PARAM.matcher(entry.getKey()).find();
                Object[] values = entry.getValue();
                if (values == null || values.length < 1) {
                    appender.append("null");
                } else if (values.length == 1) {
                    appender.append(paramValue(credential, values[0]));
                } else {
                    for (int i = 0; i < values.length; ++i) {
                        if (i == 0) {
                            appender.append('[');
                        }
                        appender.append(paramValue(credential, values[i]));
                        if (i != values.length - 1) {
                            appender.append(',');
                        } else {
                            appender.append(']');
                        }
                    }
                }
            }
        }

        appender.append("@@");
        if (cookies != null) {
            int count = 0;
            for (Cookie cookie : cookies) {
                if (count != 0) {
                    appender.append(',');
                }
                count++;
                // Cookie names and values are written as they are, joined by commas; null cookies
                // leave this field empty.
                appender.append(cookie.getName()).append('=').append(cookie.getValue());
            }
        }

        for (Object obj : Arrays.asList(
                costTime,
                httpStatus,
                userAgent,
                contentType,
                responseData,
                extInfo,
                stackTrace)) {
            appender.append("@@");
            appendWithNullCheck(obj, "-", appender);
        }

        return appender;
    }

    /**
     * Returns null for a null value, which StringBuilder appends as "null". Otherwise it masks
     * credential values, or escapes CR and LF as \r and \n so a value cannot split the line.
     */
    private String paramValue(boolean credential, Object value) {
        if (value == null) {
            return null;
        }
        return credential ? "******" : value.toString().replace("\r", "\\r").replace("\n", "\\n");
    }

}
