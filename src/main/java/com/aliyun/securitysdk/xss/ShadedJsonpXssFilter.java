/*
 * Adapts the SDK's JSONP XSS filter to a library implementation. SDK enums are turned into library
 * enums on the way in: escape types by constant name through valueOf, and escape levels by numeric
 * level through forLevel. A caller's function filter is wrapped in JsonpFunctionFilterProxy so the
 * library can call it back.
 */
package com.aliyun.securitysdk.xss;

import com.alibaba.security.xss.JsonpXssFilterImpl;
import com.aliyun.securitysdk.xss.html.HtmlEscapeLevel;
import com.aliyun.securitysdk.xss.html.HtmlEscapeType;
import com.aliyun.securitysdk.xss.json.JsonEscapeLevel;
import com.aliyun.securitysdk.xss.json.JsonEscapeType;
import com.aliyun.securitysdk.xss.json.JsonpFunctionFilter;

public class ShadedJsonpXssFilter implements JsonpXssFilter {

    /**
     * Callbacks from the library reach the caller's filter with the same arguments and return
     * value. A null filter is accepted here and fails only when it is called.
     */
    public static class JsonpFunctionFilterProxy implements com.alibaba.security.xss.json.JsonpFunctionFilter {

        private final JsonpFunctionFilter realFilter;

        public JsonpFunctionFilterProxy(JsonpFunctionFilter realFilter) {
            this.realFilter = realFilter;
        }

        public String doFilter(String functionName) {
            return realFilter.doFilter(functionName);
        }

        @Override
        public String doFilter(String functionName, int filterLevel, boolean issueReport) {
            return realFilter.doFilter(functionName, filterLevel, issueReport);
        }
    }

    /**
     * Static, so the setDefault methods change the defaults of one shared delegate, and every
     * instance sees the change, not just the one it was called on.
     */
    private static final  com.alibaba.security.xss.JsonpXssFilter delegate = new JsonpXssFilterImpl();

    public String filter(String content) {
        return delegate.filter(content);
    }

    public String filter(String jsonpContent, JsonpFunctionFilter functionFilter, JsonEscapeType escapeType, JsonEscapeLevel escapeLevel) {
        // valueOf throws IllegalArgumentException if an SDK type name has no library counterpart,
        // and a null type or level throws NullPointerException before delegation.
        return delegate.filter(jsonpContent, new JsonpFunctionFilterProxy(functionFilter), com.alibaba.security.xss.json.JsonEscapeType.valueOf(escapeType.name()), com.alibaba.security.xss.json.JsonEscapeLevel.forLevel(escapeLevel.getEscapeLevel()));
    }

    public String escapeJsonp(String functionName) {
        return delegate.escapeJsonp(functionName);
    }

    public void setDefaultJsonEscapeTypeForJsonp(JsonEscapeType defaultJsonEscapeTypeForJsonp) {
        delegate.setDefaultJsonEscapeTypeForJsonp(com.alibaba.security.xss.json.JsonEscapeType.valueOf(defaultJsonEscapeTypeForJsonp.name()));
    }

    public void setDefaultJsonEscapeLevelForJsonp(JsonEscapeLevel defaultJsonEscapeLevelForJsonp) {
        delegate.setDefaultJsonEscapeLevelForJsonp(com.alibaba.security.xss.json.JsonEscapeLevel.forLevel(defaultJsonEscapeLevelForJsonp.getEscapeLevel()));
    }

    public void setDefaultHtmlEscapeTypeForJsonp(HtmlEscapeType defaultHtmlEscapeTypeForJsonp) {
        delegate.setDefaultHtmlEscapeTypeForJsonp(com.alibaba.security.xss.html.HtmlEscapeType.valueOf(defaultHtmlEscapeTypeForJsonp.name()));
    }

    public void setDefaultHtmlEscapeLevelForJsonp(HtmlEscapeLevel defaultHtmlEscapeLevelForJsonp) {
        delegate.setDefaultHtmlEscapeLevelForJsonp(com.alibaba.security.xss.html.HtmlEscapeLevel.forLevel(defaultHtmlEscapeLevelForJsonp.getEscapeLevel()));
    }
}
