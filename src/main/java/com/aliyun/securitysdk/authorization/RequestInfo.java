/*
 * Snapshot of a servlet request's method, URI, query string and client address, copied at
 * construction. toString renders them as comma-separated key=value pairs, e.g.
 * method=GET,uri=/orders/42,query=id=42,remoteAddr=127.0.0.1.
 */
package com.aliyun.securitysdk.authorization;

import javax.servlet.http.HttpServletRequest;

public class RequestInfo {
    private final String method;
    private final String uri;
    private final String queryString;
    private final String remoteAddr;

    public RequestInfo(HttpServletRequest request) {
        this.method = request.getMethod();
        this.uri = request.getRequestURI();
        this.queryString = request.getQueryString();
        this.remoteAddr = request.getRemoteAddr();
    }

    @Override
    public String toString() {
        return "method=" + method + ",uri=" + uri + ",query=" + queryString + ",remoteAddr=" + remoteAddr;
    }
}
