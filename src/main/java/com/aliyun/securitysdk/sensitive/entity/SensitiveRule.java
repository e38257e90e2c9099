/*
 * Mutable description of one sensitive-data rule, filled through setters and then checked by
 * validate. The keyword, value and white-list entries are regular expressions. validate requires a
 * non-empty name and a non-empty value list, and it compiles every pattern. A malformed pattern
 * therefore surfaces as an unchecked PatternSyntaxException, not as
 * SensitiveRuleNotCorrectException.
 */
package com.aliyun.securitysdk.sensitive.entity;

import com.aliyun.securitysdk.sensitive.exception.SensitiveRuleNotCorrectException;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class SensitiveRule {
    private String name;
    private String type;
    /**
     * Keyword patterns; may be null, which validate accepts.
     */
    private List<String> keyword;
    private List<String> delimiters;
    /**
     * Value patterns; validate requires at least one.
     */
    private List<String> value;
    // "keyword" and "value" lists of white-list patterns
    private Map<String, List<String>> whiteRegex;
    private boolean defaultRule;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(List<String> keyword) {
        this.keyword = keyword;
    }

    public List<String> getDelimiters() {
        return delimiters;
    }

    public void setDelimiters(List<String> delimiters) {
        this.delimiters = delimiters;
    }

    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

    public Map<String, List<String>> getWhiteRegex() {
        return whiteRegex;
    }

    public void setWhiteRegex(Map<String, List<String>> whiteRegex) {
        this.whiteRegex = whiteRegex;
    }

    public boolean isDefaultRule() {
        return defaultRule;
    }

    public void setDefaultRule(boolean defaultRule) {
        this.defaultRule = defaultRule;
    }

    public void validate() throws SensitiveRuleNotCorrectException {
        if (name == null || name.isEmpty()) {
            throw new SensitiveRuleNotCorrectException("rule name is empty");
        }
        if (value == null || value.isEmpty()) {
            throw new SensitiveRuleNotCorrectException("rule value is empty");
        }
        // Keyword and white-list lists may be null and are then skipped; only the name and value
        // are mandatory.
        compileAll(keyword);
        compileAll(value);
        // Only the keyword and value entries of the white-list map are compiled; patterns under
        // any other key are not checked.
        if (whiteRegex != null) {
            compileAll(whiteRegex.get("keyword"));
            compileAll(whiteRegex.get("value"));
        }
    }

    private static void compileAll(List<String> regexes) {
        if (regexes != null) {
            for (String regex : regexes) {
                // The compiled pattern is discarded, because the call only checks syntax and
                // throws PatternSyntaxException on an invalid pattern.
                Pattern.compile(regex);
            }
        }
    }

    @Override
    public String toString() {
        // Shows only the name and type, not the patterns.
        return "SensitiveRule{name=" + name + ", type=" + type + "}";
    }
}
