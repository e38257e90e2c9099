/*
 * Ties a DefaultFilter to one scheme prefix and to a UCanAccessUrlParser. The scheme set can be
 * replaced through setAcceptedSchemes.
 */
package com.aliyun.securitysdk.jdbc.filters;

import com.aliyun.securitysdk.jdbc.UrlParser;
import com.aliyun.securitysdk.jdbc.parser.UCanAccessUrlParser;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UCanAccessFilter extends DefaultFilter {
    /**
     * The singletonList is copied into a mutable HashSet, so the default set can later be changed
     * in place.
     */
    private Set<String> acceptedSchemes = new HashSet<String>(Collections.singletonList(
            "jdbc:ucanaccess:"
    ));

    @Override
    public UrlParser getUrlParser() {
        // A new parser is built on each call, so calls share no parser state.
        return new UCanAccessUrlParser();
    }

    @Override
    public Set<String> getAcceptedSchemes() {
        return acceptedSchemes;
    }

    public void setAcceptedSchemes(Set<String> acceptedSchemes) {
        this.acceptedSchemes = acceptedSchemes;
    }
}
