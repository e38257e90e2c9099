/*
 * JUnit tests that write authorization entries to a log file in a temporary folder and check the
 * file's last line field by field. Class setup points security.auth.log.path at the folder and
 * clears AuthLoggerFactory.logger, so that later entries are written under the new path. The tests
 * cover fields filled from a bound Spring request, every field set explicitly, the defaults for
 * unset fields, cookie filtering, and a raw line written through log4j.
 */
package com.aliyun.securitysdk.authorization;

import com.aliyun.securitysdk.LogCapture;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AuthorizationLoggerImplTest {
    @TempDir
    static Path folder;

    @BeforeAll
    static void logIntoTemporaryFolder() {
        System.setProperty("security.auth.log.path", folder.toString());
        AuthLoggerFactory.logger = null;
    }

    private static String[] lastLineFields() throws Exception {
        List<String> lines = Files.readAllLines(new File(folder.toFile(), "rass.authorization.log").toPath(), StandardCharsets.UTF_8);
        // A limit of -1 keeps trailing empty fields, so an entry ending in empty fields still
        // splits into all of them.
        return lines.get(lines.size() - 1).split("@@", -1);
    }

    @Test
    void capturesCurrentSpringRequest() throws Exception {
        // The first entry is logged with nothing bound to RequestContextHolder; only the later
        // entry, on the last line, is checked.
        new AuthorizationLoggerImpl().log();
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/orders/42");
        request.setQueryString("id=42");
        request.addParameter("id", "42");
        request.addParameter("password", "s3cret");
        request.addParameter("note", "a\nb");
        request.addHeader("User-Agent", "curl/8");
        request.setContentType("text/plain");
        // With the request bound, the logger fills in parameters, user agent, content type and
        // request info without any explicit log calls.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            new AuthorizationLoggerImpl("alice", UserType.USER_ID, "/orders/42", TargetType.URL, RiskLevel.HIGH).log();
        } finally {
            // Reset in finally so the bound request does not leak into other tests on this thread.
            RequestContextHolder.resetRequestAttributes();
        }
        String[] fields = lastLineFields();
        // The password value becomes stars and the newline in note is escaped as backslash-n,
        // which keeps the entry on one line.
        assertEquals("id=42&password=******&note=a\\nb", fields[7]);
        assertEquals("curl/8", fields[11]);
        assertEquals("text/plain", fields[12]);
        // Field 14 holds RequestInfo's text; the mock request's remote address defaults to
        // 127.0.0.1.
        assertEquals("method=GET,uri=/orders/42,query=id=42,remoteAddr=127.0.0.1", fields[14]);
    }

    @Test
    void writesEveryFieldInItsPlace() throws Exception {
        Map<String, String[]> params = new LinkedHashMap<String, String[]>();
        params.put("id", new String[]{"42"});
        params.put("tag", new String[]{"a", "b"});
        new AuthorizationLoggerImpl("alice", UserType.USER_ID, "/orders/42", TargetType.URL, RiskLevel.HIGH)
                .logInterceptType(InterceptType.BLOCK)
                .logParam(params)
                .logCookies(new Cookie("sid", "s1"), new Cookie("lang", "zh"))
                .logCostTime(12)
                .logHttpStatus(403)
                .logUserAgent("curl/8")
                .logResponseData("denied")
                .logExtInfo("ext")
                .logAppName("shop")
                .log();
        String[] fields = lastLineFields();
        // Field 0 is the app name followed by |authorization|.
        assertEquals("shop|authorization|", fields[0]);
        // Fields 1 to 14 in order are user, user type, target, target type, risk, intercept,
        // params, cookies, cost, status, agent, content type, response and ext info. The unset
        // content type prints as a dash, and multi-valued params print as [a,b].
        assertEquals(Arrays.asList("alice", "USER_ID", "/orders/42", "URL", "HIGH", "BLOCK", "id=42&tag=[a,b]", "sid=s1,lang=zh",
                "12", "403", "curl/8", "-", "denied", "ext"), Arrays.asList(fields).subList(1, 15));
        // With stack traces on, the last field holds the caller trace, which names this test
        // method.
        assertTrue(fields[15].contains("AuthorizationLoggerImplTest.writesEveryFieldInItsPlace"), fields[15]);

        // A fresh logger with the trace off and a null user type shows the defaults: noName for
        // the app, a dash for unset fields and empty strings for params and cookies.
        new AuthorizationLoggerImpl().setLogStackTrace(false).logUser("bob", null).log();
        assertEquals(Arrays.asList("noName|authorization|", "bob", "-", "-", "-", "-", "-", "", "", "-", "-", "-", "-", "-", "-", "-"),
                Arrays.asList(lastLineFields()));
    }

    @Test
    void filtersCookiesByName() throws Exception {
        Cookie[] cookies = {new Cookie("sid", "s1"), new Cookie("lang", "zh")};
        // Only cookies whose names are in the filter set are written.
        new AuthorizationLoggerImpl().logCookies(Collections.singleton("lang"), cookies).log();
        assertEquals("lang=zh", lastLineFields()[8]);
        // A second call with an empty filter and another cookie leaves the earlier cookies in
        // place, and x=y is not written.
        new AuthorizationLoggerImpl().logCookies(cookies).logCookies(Collections.<String>emptySet(), new Cookie("x", "y")).log();
        assertEquals("sid=s1,lang=zh", lastLineFields()[8]);
    }

    @Test
    void simpleLoggerWritesThroughLog4j() {
        SimpleAuthLogger simpleLogger = new SimpleAuthLogger();
        simpleLogger.setAppName("shop");
        try (LogCapture capture = new LogCapture("authorization")) {
            // Expects the app name, the authorization tag and 0, framed by pipes, ahead of the raw
            // line, and exactly one message on the logger named authorization.
            simpleLogger.logLine("@@alice");
            assertEquals(Collections.singletonList("||shop|authorization|0||@@alice"), capture.messages());
        }
    }
}
