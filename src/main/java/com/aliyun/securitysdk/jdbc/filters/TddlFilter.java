/*
 * Limits a DefaultFilter to two fixed scheme prefixes and two property keys. It keeps the
 * inherited URL parser because getUrlParser is not overridden. Each setter replaces its whole set
 * rather than adding to it.
 */
package com.aliyun.securitysdk.jdbc.filters;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class TddlFilter extends DefaultFilter {
    @Override
    public Set<String> getAcceptedSchemes() {
        return acceptedSchemes;
    }

    public void setAcceptedSchemes(Set<String> acceptedSchemes) {
        this.acceptedSchemes = acceptedSchemes;
    }

    /**
     * These fields are declared after the methods but are still initialized when an instance is
     * built, before any getter can run.
     */
    private Set<String> acceptedSchemes = new HashSet<String>(Arrays.asList(
            "jdbc:tddl:tdatasource:",
            "jdbc:tddl:tgroupdatasource:"
    ));

    @Override
    public Set<String> getAcceptedPropertyKeys() {
        return acceptedPropertyKeys;
    }

    @Override
    public void setAcceptedPropertyKeys(Set<String> acceptedPropertyKeys) {
        this.acceptedPropertyKeys = acceptedPropertyKeys;
    }

    private Set<String> acceptedPropertyKeys = new HashSet<String>(Arrays.asList(
            "isDynamicRule",
            "isSharding"
    ));
}
