/*
 * Gives a DefaultFilter one scheme prefix, an HTTP-path URL parser, a set of accepted property
 * keys, a smaller key white list and per-key value patterns. All four white-list keys also appear
 * in the accepted set. The patterns sit in a static map that is built once and shared by every
 * instance. The three sets belong to each instance and can be replaced through their setters.
 */
package com.aliyun.securitysdk.jdbc.filters;

import com.aliyun.securitysdk.jdbc.UrlParser;
import com.aliyun.securitysdk.jdbc.parser.HttpPathUrlParser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class TrinoFilter extends DefaultFilter {
    private Set<String> acceptedSchemes = new HashSet<String>(Arrays.asList(
            "jdbc:trino:"
    ));

    /**
     * The blank lines only group the keys. Membership in this set is case-sensitive, unlike the
     * lower-cased keys of the pattern map.
     */
    private Set<String> acceptedPropertyKeys = new HashSet<String>(Arrays.asList(
            "user",
            "password",
            "sessionUser",
            "clientInfo",
            "clientTags",
            "traceToken",
            "source",
            "applicationNamePrefix",
            "accessToken",

            "SSL",
            "SSLVerification",
            "SSLTrustStoreType",
            "SSLUseSystemTrustStore",
            "KerberosRemoteServiceName",
            "KerberosPrincipal",
            "KerberosUseCanonicalHostname",
            "KerberosServicePrincipalPattern",
            "KerberosDelegation",

            "extraCredentials",
            "roles",
            "sessionProperties",

            "disableCompression",
            "assumeLiteralUnderscoreInMetadataCallsForNonConformingClients"
    ));

    private Set<String> propertyKeyWhiteList = new HashSet<String>(Arrays.asList(
            "user",
            "password",
            "KerberosPrincipal",
            "KerberosServicePrincipalPattern"
    ));

    /**
     * header 属性只支持：字母数字以及部分特殊字符
     */
    private static final Map<String, Pattern> propertyPatterns = new HashMap<String, Pattern>();
    static {
        // Keys are stored lower-cased, so a lookup matches only when the property name is
        // lower-cased too. For example, a:b[1];c passes this pattern, while a value with a space
        // or a comma fails.
        Pattern headerPattern = Pattern.compile("^[a-zA-Z0-9_\\-\\.:\\[\\];]+$");

        // Unlike the shared pattern, clientTags allows commas but not semicolons, so x,y passes
        // and x;y fails.
        propertyPatterns.put("clientTags".toLowerCase(), Pattern.compile("^[a-zA-Z0-9_\\-\\.:\\[\\],]+$"));
        // accessToken also allows +, / and =, so abc+/= passes, but a comma or semicolon fails.
        propertyPatterns.put("accessToken".toLowerCase(), Pattern.compile("^[a-zA-Z0-9_\\-\\.:\\[\\]+/=]+$"));

        // One Pattern object serves all three keys, so changing headerPattern changes the check
        // for all of them.
        propertyPatterns.put("roles".toLowerCase(), headerPattern);
        propertyPatterns.put("extraCredentials".toLowerCase(), headerPattern);
        propertyPatterns.put("sessionProperties".toLowerCase(), headerPattern);
    }

    @Override
    protected Map<String, Pattern> getPropertyPatterns() {
        return propertyPatterns;
    }

    @Override
    public UrlParser getUrlParser() {
        // A new parser is built on each call.
        return new HttpPathUrlParser();
    }

    @Override
    public Set<String> getAcceptedSchemes() {
        return acceptedSchemes;
    }

    public void setAcceptedSchemes(Set<String> acceptedSchemes) {
        this.acceptedSchemes = acceptedSchemes;
    }

    @Override
    public Set<String> getAcceptedPropertyKeys() {
        return acceptedPropertyKeys;
    }

    @Override
    public void setAcceptedPropertyKeys(Set<String> acceptedPropertyKeys) {
        this.acceptedPropertyKeys = acceptedPropertyKeys;
    }

    @Override
    public Set<String> getPropertyKeyWhiteList() {
        return propertyKeyWhiteList;
    }

    @Override
    public void setPropertyKeyWhiteList(Set<String> propertyKeyWhiteList) {
        this.propertyKeyWhiteList = propertyKeyWhiteList;
    }
}
