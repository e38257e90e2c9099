/*
 * Holds the rules parsed from a YAML map and provides the operations the client applies to them:
 * merging with another rule set, narrowing by name or by default flag, validating, and building
 * per-rule regex maps. Each narrowing call replaces the rules list with a new one. The pattern
 * getters read whatever list is current, so they must run after any merge or filter.
 */
package com.aliyun.securitysdk.sensitive.entity;

import com.aliyun.securitysdk.sensitive.exception.SensitiveRuleNotCorrectException;
import com.aliyun.securitysdk.sensitive.matcher.RegexUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class RuleWrapper {
    private List<SensitiveRule> rules = new ArrayList<SensitiveRule>();
    public RuleWrapper() {

    }
    /**
     * Reads the top-level rules list and casts each entry's fields directly, so a field of the
     * wrong YAML type raises ClassCastException, which is rethrown as a rule format error. A
     * missing rules key gives an empty rule set. The field is assigned only after every entry
     * converts, so a failure leaves no partial rules.
     */
    public RuleWrapper(Map<String, Object> yamlData) throws SensitiveRuleNotCorrectException {
        List<SensitiveRule> rules = new ArrayList<SensitiveRule>();
        try {
            List<Map<String, Object>> rulesData = (List<Map<String, Object>>) yamlData.get("rules");
            if (rulesData != null) {
                for (Map<String, Object> ruleData : rulesData) {
                    SensitiveRule rule = new SensitiveRule();
                    rule.setName((String) ruleData.get("name"));
                    rule.setType((String) ruleData.get("type"));
                    rule.setKeyword((List<String>) ruleData.get("keyword"));
                    rule.setDelimiters((List<String>) ruleData.get("delimiters"));
                    rule.setValue((List<String>) ruleData.get("value"));
                    rule.setWhiteRegex((Map<String, List<String>>) ruleData.get("whiteRegex"));
                    // default is optional and counts as false when absent; a non-boolean value
                    // fails the cast.
                    boolean isDefault = ruleData.get("default") == null ? false : (Boolean)ruleData.get("default");
                    rule.setDefaultRule(isDefault);
                    rules.add(rule);
                }
            }
        } catch (Exception e) {
            throw new SensitiveRuleNotCorrectException("Invalid rule format: " + e.getMessage(), e);
        }
        this.rules = rules;
    }
    public List<SensitiveRule> getRules() {
        return rules;
    }
    public void setRules(List<SensitiveRule> rules) {
        this.rules = rules;
    }
    public void addRule(SensitiveRule rule) {
        this.rules.add(rule);
    }
    /**
     * Builds on the incoming wrapper's own list, adding this wrapper's rules whose names it lacks,
     * so on a clash the incoming rule is kept. That list object is extended and then adopted, so
     * both wrappers share it afterward. Example: this holds A,B and inRules holds B,C; the result
     * is B,C,A, with inRules' B.
     */
    public void mergeRules(RuleWrapper inRules) {
        List<SensitiveRule> rules = inRules.getRules();
        for (SensitiveRule rule: this.rules) {
            if (!inRules.isRuleExist(rule.getName())) {
                rules.add(rule);
            }
        }
        this.rules = rules;
    }
    /**
     * Linear scan by exact, case-sensitive name.
     */
    public boolean isRuleExist(String ruleName) {
        for (SensitiveRule rule: this.rules) {
            if (rule.getName().equals(ruleName)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns the first rule with that name, or null.
     */
    public SensitiveRule getRuleByName(String ruleName) {
        for (SensitiveRule rule: this.rules) {
            if (rule.getName().equals(ruleName)) {
                return rule;
            }
        }
        return null;
    }
    /**
     * Stops at the first invalid rule; the message carries that rule's string form and the cause's
     * message.
     */
    public void validate() throws SensitiveRuleNotCorrectException {
        for (SensitiveRule rule : rules) {
            try {
                rule.validate();
            } catch (Exception e) {
                throw new SensitiveRuleNotCorrectException(rule + "\n Rule validated fail: \n" + e.getMessage(), e);
            }
        }
    }
    /**
     * Every rule gets an entry keyed by name, so with duplicate names only the last rule's pattern
     * remains. Unlike the other getters, this one does not skip a null pattern.
     */
    public Map<String, Pattern> getRegexPatterns() {
        Map<String, Pattern> patterns = new HashMap<String, Pattern>();
        for (SensitiveRule rule : rules) {
            patterns.put(rule.getName(), RegexUtil.getRegexPattern(rule));
        }
        return patterns;
    }
    /**
     * Rules for which RegexUtil returns null are left out, so callers get null from get for them.
     */
    public Map<String, Pattern> getKeywordPatterns() {
        Map<String, Pattern> patterns = new HashMap<String, Pattern>();
        for (SensitiveRule rule : rules) {
            Pattern pattern = RegexUtil.getKeywordPattern(rule);
            if (pattern == null) {
                continue;
            }
            patterns.put(rule.getName(), pattern);
        }
        return patterns;
    }
    /**
     * Same omission rule as the keyword map, applied to value patterns.
     */
    public Map<String, Pattern> getValuePatterns() {
        Map<String, Pattern> patterns = new HashMap<String, Pattern>();
        for (SensitiveRule rule : rules) {
            Pattern pattern = RegexUtil.getValuePattern(rule);
            if (pattern == null) {
                continue;
            }
            patterns.put(rule.getName(), pattern);
        }
        return patterns;
    }
    /**
     * Only rules that define a keyword whitelist appear here.
     */
    public Map<String, Pattern> getWhiteKeywordPatterns() {
        Map<String, Pattern> patterns = new HashMap<String, Pattern>();
        for (SensitiveRule rule : rules) {
            Pattern pattern = RegexUtil.getWhiteKeywordPattern(rule);
            if (pattern == null) {
                continue;
            }
            patterns.put(rule.getName(), pattern);
        }
        return patterns;
    }
    /**
     * Only rules that define a value whitelist appear here.
     */
    public Map<String, Pattern> getWhiteValuePatterns() {
        Map<String, Pattern> patterns = new HashMap<String, Pattern>();
        for (SensitiveRule rule : rules) {
            Pattern pattern = RegexUtil.getWhiteValuePattern(rule);
            if (pattern == null) {
                continue;
            }
            patterns.put(rule.getName(), pattern);
        }
        return patterns;
    }
    /**
     * The result follows the order of ruleNames, not the stored order, and a name listed twice
     * adds its rule twice. An unknown name throws before the list is replaced, and an empty
     * ruleNames leaves no rules.
     */
    public void filterByNames(List<String> ruleNames) throws SensitiveRuleNotCorrectException {
        List<SensitiveRule> newRules = new ArrayList<SensitiveRule>();
        for (String ruleName :ruleNames) {
            boolean isExist = false;
            for (SensitiveRule rule: this.rules) {
                if (rule.getName().equals(ruleName)) {
                    newRules.add(rule);
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                throw new SensitiveRuleNotCorrectException("Rule " + ruleName + " not exist!");
            }
        }
        this.rules = newRules;
    }
    /**
     * Keeps the rules whose YAML default flag was true, in their current order.
     */
    public void enableDefaultRules() {
        List<SensitiveRule> newRules = new ArrayList<SensitiveRule>();
        for (SensitiveRule rule: this.rules) {
            if (rule.isDefaultRule()) {
                newRules.add(rule);
            }
        }
        this.rules = newRules;
    }
}
