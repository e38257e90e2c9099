/*
 * Forwards each HTML, XML, JavaScript, URI and JSON escaping call to a library escaper. Only the
 * typed escapeJson converts its arguments, mapping the escape type by constant name and the level
 * by its numeric value.
 */
package com.aliyun.securitysdk.xss;

import com.alibaba.security.xss.XssEscapeImpl;
import com.aliyun.securitysdk.xss.json.JsonEscapeLevel;
import com.aliyun.securitysdk.xss.json.JsonEscapeType;

import java.util.List;

public class ShadedXssEscape implements XssEscape {
    /**
     * One delegate per instance, unlike the static delegates of the other XSS adapters. The field
     * is neither private nor final, so code in this package can swap it.
     */
    com.alibaba.security.xss.XssEscape delegate = new XssEscapeImpl();

    @Override
    public String escapeHtml(String content) {
        return delegate.escapeHtml(content);
    }

    @Override
    public String escapeHtmlWithoutAmpersand(String content) {
        return delegate.escapeHtmlWithoutAmpersand(content);
    }

    @Override
    public String escapeXml(String content) {
        return delegate.escapeXml(content);
    }

    @Override
    public byte[] getJsonEscapeLevels() {
        return delegate.getJsonEscapeLevels();
    }

    @Override
    public String escapeJavaScript(String content) {
        return delegate.escapeJavaScript(content);
    }

    @Override
    public String escapeUri(String content) {
        return delegate.escapeUri(content);
    }

    /**
     * Protocol list changes go to this instance's delegate, and listUriAllowedProtocols returns
     * what that delegate reports.
     */
    @Override
    public boolean addCustomProtocol(String content) {
        return delegate.addCustomProtocol(content);
    }

    @Override
    public boolean removeCustomProtocol(String content) {
        return delegate.removeCustomProtocol(content);
    }

    @Override
    public List<String> listUriAllowedProtocols() {
        return delegate.listUriAllowedProtocols();
    }

    @Override
    public String escapeJson(String content) {
        return delegate.escapeJson(content);
    }

    /**
     * Overloads are picked by static type, so a String held in an Object variable comes here
     * rather than to escapeJson(String).
     */
    @Override
    public String escapeJson(Object jsonObject) {
        return delegate.escapeJson(jsonObject);
    }

    @Override
    public String escapeJsonWithoutAmpersand(Object jsonObject) {
        return delegate.escapeJsonWithoutAmpersand(jsonObject);
    }

    @Override
    public String unescapeJson(String jsonContent) {
        return delegate.unescapeJson(jsonContent);
    }

    @Override
    public String escapeJson(String jsonContent, JsonEscapeType escapeType, JsonEscapeLevel escapeLevel) {
        // valueOf fails with IllegalArgumentException for a type name the library lacks, and a
        // null type or level throws NullPointerException.
        return delegate.escapeJson(jsonContent, com.alibaba.security.xss.json.JsonEscapeType.valueOf(escapeType.name()), com.alibaba.security.xss.json.JsonEscapeLevel.forLevel(escapeLevel.getEscapeLevel()));
    }
}
