/*
 * Gives DefaultFilter a new ColonSeparatedUrlParser on each call, plus a configurable set of
 * accepted schemes that starts empty.
 */
package com.aliyun.securitysdk.jdbc.filters;

import com.aliyun.securitysdk.jdbc.UrlParser;
import com.aliyun.securitysdk.jdbc.parser.ColonSeparatedUrlParser;

import java.util.HashSet;
import java.util.Set;

public class ColonSeparatedUrlFilter extends DefaultFilter {
    private Set<String> acceptedSchemes = new HashSet<String>();

    @Override
    public UrlParser getUrlParser() {
        return new ColonSeparatedUrlParser();
    }

    @Override
    public Set<String> getAcceptedSchemes() {
        return acceptedSchemes;
    }

    /**
     * Stores the given set itself, so later changes made by the caller are seen by
     * getAcceptedSchemes.
     */
    public void setAcceptedSchemes(Set<String> acceptedSchemes) {
        this.acceptedSchemes = acceptedSchemes;
    }
}
