/*
 * Mutable record of one sensitive match: the rule that fired, the keyword that matched and the
 * matched value, as printed by the scan job. Every field starts as null.
 */
package com.aliyun.securitysdk.sensitive.matcher;

public class MatchItem {
    private String keyword;
    private String value;
    private String ruleName;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }
}
