/*
 * Detects and masks sensitive values in free text and in nested maps, using rules read from YAML
 * resources on the classpath. Each createClient variant builds a fresh client: it parses the
 * bundled rule file, may merge a caller file, narrows the rule set, then builds five per-rule
 * pattern maps keyed by rule name. Text scanning and masking run each rule's combined regex, which
 * must expose a named group value and may expose keyword. Map scanning and masking walk nested
 * maps and lists and test each key and string value separately against keyword and value patterns.
 * A rule's whitelist patterns suppress a hit before it is reported or masked.
 */
package com.aliyun.securitysdk.sensitive;

import com.aliyun.rapt.commons.logger.SecurityLogManager;
import org.apache.logging.log4j.Logger;
import com.aliyun.securitysdk.sensitive.entity.RuleWrapper;
import com.aliyun.securitysdk.sensitive.entity.SensitiveDataEnum;
import com.aliyun.securitysdk.sensitive.exception.SensitiveRuleNotCorrectException;
import com.aliyun.securitysdk.sensitive.mask.MaskUtil;
import com.aliyun.securitysdk.sensitive.matcher.MatchItem;
import com.aliyun.securitysdk.sensitive.matcher.MatchResult;
import com.aliyun.securitysdk.sensitive.matcher.RegexUtil;
import com.aliyun.securitysdk.sensitive.white.WhiteRegexUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public class SensitiveDataClientImpl extends SensitiveDataClient {
    private static final Logger logger = SecurityLogManager.getLogger(SensitiveDataClientImpl.class);
    private static final String DEFAULT_RULE_PATH = "sensitive/sensitiveRule.yaml";

    /**
     * Inputs longer than this many characters are skipped by both string methods: scanSensitivity
     * returns an empty result and maskSensitivity returns the input unchanged.
     */
    private static final int MAX_DATA_LENGTH = 65536;

    /**
     * Matches one or more backslashes at the very end of a string. maskSensitivity uses it to
     * strip trailing backslashes before masking and to add them back after the replacement.
     */
    private static final Pattern backSlashPattern = Pattern.compile("\\\\+$", Pattern.CASE_INSENSITIVE);

    /**
     * Rule set the pattern maps were built from; each factory sets it after the maps are loaded.
     */
    private RuleWrapper ruleWrapper = null;

    /**
     * Combined regex per rule, used on free text; its key set also decides which rules the map
     * methods iterate over.
     */
    private Map<String, Pattern> patterns;
    /**
     * Keyword patterns are tested against a map key and value patterns against a whole string
     * value. A rule whose RegexUtil builder returns null has no entry, so get yields null for it.
     */
    private Map<String, Pattern> keywordPatterns;
    private Map<String, Pattern> valuePatterns;
    /**
     * Per-rule whitelist patterns, absent for rules without one, so WhiteRegexUtil.isInWhiteList
     * can receive null for either pattern.
     */
    private Map<String, Pattern> whiteKeywordPatterns;
    private Map<String, Pattern> whiteValuePatterns;

    /**
     * Builds a new client rather than configuring this instance. It loads the bundled rule file,
     * keeps only the rules marked default, and builds the pattern maps before storing the wrapper.
     */
    @Override
    public SensitiveDataClient createClient() throws SensitiveRuleNotCorrectException {
        SensitiveDataClientImpl client = new SensitiveDataClientImpl();
        RuleWrapper ruleWrapper = client.loadRulesFromFile(DEFAULT_RULE_PATH);
        ruleWrapper.enableDefaultRules();
        client.loadRegexPatterns(ruleWrapper);
        client.ruleWrapper = ruleWrapper;
        return client;
    }

    /**
     * Works like the no-argument factory, except that default filtering happens only for
     * EnableDefaultRules; any other constant keeps every rule from the bundled file.
     */
    @Override
    public SensitiveDataClient createClient(SensitiveDataEnum sensitiveDataEnum) throws SensitiveRuleNotCorrectException {
        SensitiveDataClientImpl client = new SensitiveDataClientImpl();
        RuleWrapper ruleWrapper = client.loadRulesFromFile(DEFAULT_RULE_PATH);
        switch (sensitiveDataEnum) {
            case EnableDefaultRules:
                ruleWrapper.enableDefaultRules();
                break;
        }
        client.loadRegexPatterns(ruleWrapper);
        client.ruleWrapper = ruleWrapper;
        return client;
    }

    /**
     * Keeps exactly the named rules from the bundled file, in the order of ruleNames, and
     * filterByNames throws if a name is unknown. Default flags are ignored here, so a non-default
     * rule can be selected by name.
     */
    @Override
    public SensitiveDataClient createClient(List<String> ruleNames) throws SensitiveRuleNotCorrectException {
        SensitiveDataClientImpl client = new SensitiveDataClientImpl();
        RuleWrapper ruleWrapper = client.loadRulesFromFile(DEFAULT_RULE_PATH);
        ruleWrapper.filterByNames(ruleNames);
        client.loadRegexPatterns(ruleWrapper);
        client.ruleWrapper = ruleWrapper;
        return client;
    }

    /**
     * Merges a caller's classpath resource with the bundled rules. On a name clash the caller's
     * rule wins, because mergeRules adds a bundled rule only when the caller file lacks its name.
     * No default filtering is applied.
     */
    @Override
    public SensitiveDataClient createClient(String ruleFileName) throws SensitiveRuleNotCorrectException {
        SensitiveDataClientImpl client = new SensitiveDataClientImpl();
        RuleWrapper ruleWrapper = client.loadRulesFromFile(DEFAULT_RULE_PATH);
        RuleWrapper ruleWrapperIn = client.loadRulesFromFile(ruleFileName);
        ruleWrapper.mergeRules(ruleWrapperIn);
        client.loadRegexPatterns(ruleWrapper);
        client.ruleWrapper = ruleWrapper;
        return client;
    }

    /**
     * Merges first and filters second, so ruleNames may refer to rules that exist only in the
     * caller file.
     */
    @Override
    public SensitiveDataClient createClient(String ruleFileName, List<String> ruleNames) throws SensitiveRuleNotCorrectException {
        SensitiveDataClientImpl client = new SensitiveDataClientImpl();
        RuleWrapper ruleWrapper = client.loadRulesFromFile(DEFAULT_RULE_PATH);
        RuleWrapper ruleWrapperIn = client.loadRulesFromFile(ruleFileName);
        ruleWrapper.mergeRules(ruleWrapperIn);
        ruleWrapper.filterByNames(ruleNames);
        client.loadRegexPatterns(ruleWrapper);
        client.ruleWrapper = ruleWrapper;
        return client;
    }

    /*
     * Load rules from a yaml resource on the classpath.
     */
    private RuleWrapper loadRulesFromFile(String ruleFileName) throws SensitiveRuleNotCorrectException {
        // A missing resource comes back as null here and is reported as a rule error rather than
        // an I/O failure.
        InputStream inputStream = SensitiveDataClientImpl.class.getClassLoader().getResourceAsStream(ruleFileName);
        if (inputStream == null) {
            throw new SensitiveRuleNotCorrectException("SensitiveDataClient: " + ruleFileName + " file not found");
        }
        try {
            return loadRulesFromStream(inputStream);
        } catch (IOException e) {
            // Only the stream close in loadRulesFromStream can throw IOException past its own
            // catch; it is wrapped as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    private RuleWrapper loadRulesFromStream(InputStream inputStream) throws SensitiveRuleNotCorrectException, IOException {
        // Builds only plain maps, lists and scalars rather than arbitrary Java objects, which
        // matches the casts RuleWrapper performs.
        Yaml yaml = new Yaml(new SafeConstructor());
        RuleWrapper ruleWrapper = null;
        try {
            // Parse the YAML file into a map
            Map<String, Object> yamlData = yaml.load(inputStream);
            // Convert the map to a RuleWrapper object
            ruleWrapper = new RuleWrapper(yamlData);
        } catch (Exception e) {
            // YAML syntax errors and wrong structure, such as a ClassCastException from
            // RuleWrapper, both surface as a rule error with the cause attached.
            throw new SensitiveRuleNotCorrectException(e.getMessage(), e);
        } finally {
            // The stream is closed whether or not parsing succeeded, so the caller does not own it
            // afterward.
            inputStream.close();
        }
        // Validate the rule wrapper
        ruleWrapper.validate();
        return ruleWrapper;
    }

    /**
     * Each getter builds a new map from the wrapper's current rule list, so these maps reflect the
     * rules as they stand when this is called.
     */
    private void loadRegexPatterns(RuleWrapper ruleWrapper) {
        this.patterns = ruleWrapper.getRegexPatterns();
        this.keywordPatterns = ruleWrapper.getKeywordPatterns();
        this.valuePatterns = ruleWrapper.getValuePatterns();
        this.whiteKeywordPatterns = ruleWrapper.getWhiteKeywordPatterns();
        this.whiteValuePatterns = ruleWrapper.getWhiteValuePatterns();
    }

    /**
     * Reports every hit of every rule, so overlapping rules can report the same text more than
     * once. Rule order follows HashMap iteration, not YAML order.
     */
    @Override
    public MatchResult scanSensitivity(String data) {
        // skip detection if data is too long
        if (data.length() > MAX_DATA_LENGTH) {
            return new MatchResult(); // empty result
        }
        // do match
        MatchResult matchResult = new MatchResult();
        for (Map.Entry<String, Pattern> entry : patterns.entrySet()) {
            String ruleName = entry.getKey();
            Pattern pattern = entry.getValue();
            Matcher matcher = pattern.matcher(data);
            // find resumes after the previous match, so one rule can report several
            // non-overlapping hits in one string.
            while (matcher.find()) {
                String keyword = null;
                try {
                    // group(name) throws IllegalArgumentException when the pattern has no keyword
                    // group. The catch leaves keyword null, so value-only rules still match.
                    keyword = matcher.group("keyword");
                } catch (Exception e) {
                    // No keyword
                }
                // Unlike keyword, the value group is required; a rule pattern without it makes
                // this call throw.
                String value = matcher.group("value");

                // A whitelisted hit is skipped entirely rather than reported with a flag.
                if (WhiteRegexUtil.isInWhiteList(keyword, whiteKeywordPatterns.get(ruleName), value, whiteValuePatterns.get(ruleName))) {
                    continue;
                }
                MatchItem matchItem = new MatchItem();
                matchItem.setKeyword(keyword);
                matchItem.setValue(value);
                matchItem.setRuleName(ruleName);
                matchResult.addItem(matchItem);
            }
        }
        return matchResult;
    }

    @Override
    public MatchResult scanSensitivity(Map<String, Object> objectMap) {
        MatchResult matchResult = new MatchResult();
        for (Map.Entry<String, Object> entry : objectMap.entrySet()) {
            String keyword = entry.getKey();
            Object value = entry.getValue();
            matchResult.addAll(scanSensitiveObject(keyword, value));
        }
        return matchResult;
    }
    /**
     * A string leaf is a hit for a rule only when its nearest string key passes that rule's
     * keyword pattern and the whole string passes its value pattern. Example: key password with
     * value abc123 is reported only if password passes the keyword pattern and abc123 passes the
     * value pattern. Unlike the text scan, each rule adds at most one item per leaf.
     */
    private MatchResult scanSensitiveObject(String keyword, Object object) {
        MatchResult matchResult = new MatchResult();
        if (object instanceof String) {
            // List elements arrive with a null keyword, so a string placed directly in a list is
            // never classified.
            if (keyword == null) {
                return null;
            }

            String value = (String) object;
            for (String ruleName: this.patterns.keySet()) {
                if (WhiteRegexUtil.isInWhiteList(keyword, whiteKeywordPatterns.get(ruleName), value, whiteValuePatterns.get(ruleName))) {
                    continue;
                }
                // When a rule lacks a keyword or value pattern, get returns null, and the outcome
                // depends on how RegexUtil.isItemMatchPattern treats a null pattern.
                if (RegexUtil.isItemMatchPattern(keyword, keywordPatterns.get(ruleName)) && RegexUtil.isItemMatchPattern(value, valuePatterns.get(ruleName))) {
                    MatchItem matchItem = new MatchItem();
                    matchItem.setKeyword(keyword);
                    matchItem.setValue(value);
                    matchItem.setRuleName(ruleName);
                    matchResult.addItem(matchItem);
                }
            }
        } else if (object instanceof Map) {
            // A nested map's keys replace the parent keyword, so a leaf is judged by its immediate
            // key only. Non-string keys and their whole subtrees are skipped.
            Map<?, Object> map = (Map<?, Object>) object;
            for (Map.Entry<?, Object> entry : map.entrySet()) {
                if (entry.getKey() instanceof String) {
                    String newKey = (String) entry.getKey();
                    MatchResult innerResult = scanSensitiveObject(newKey, entry.getValue());
                    matchResult.addAll(innerResult);
                }
            }
        } else if (object instanceof List) {
            // Elements are scanned with a null keyword, but maps inside the list still supply
            // their own keys.
            List<Object> objList = (List<Object>) object;
            for (Object obj : objList) {
                matchResult.addAll(scanSensitiveObject(null, obj));
            }
        }
        // Numbers, booleans and other non-container types fall through and give an empty result.
        return matchResult;
    }

    /**
     * Rules are applied one after another, each to the output of the previous one, so a later rule
     * sees text already masked by earlier rules. Rule order is HashMap order.
     */
    @Override
    public String maskSensitivity(String data) {
        // skip masking if data is too long
        if (data.length() > MAX_DATA_LENGTH) {
            return data;
        }
        // do masking
        StringBuffer result = new StringBuffer();
        for (Map.Entry<String, Pattern> entry : patterns.entrySet()) {
            String ruleName = entry.getKey();
            Pattern pattern = entry.getValue();
            // Stays false when there were no hits or every hit was whitelisted, so the text is not
            // rebuilt for this rule.
            boolean findMatch = false;
            Matcher matcher = pattern.matcher(data);
            while (matcher.find()) {
                String keyword = null;
                try {
                    keyword = matcher.group("keyword");
                } catch (Exception e) {
                    // No keyword
                }
                String value = matcher.group("value");

                if (WhiteRegexUtil.isInWhiteList(keyword, whiteKeywordPatterns.get(ruleName), value, whiteValuePatterns.get(ruleName))) {
                    continue;
                }
                // remove backslash in the end
                Matcher m = backSlashPattern.matcher(value);
                value = m.replaceAll("");
                // mask
                String maskedValue = MaskUtil.maskValue(value);
                // appendReplacement replaces the whole match, not just the value group. MaskUtil
                // therefore builds the replacement from the keyword, the masked value and the
                // current matcher.
                String replacement = MaskUtil.getReplacement(keyword, maskedValue, matcher);
                // reset rescans the original value, because m was bound to it before replaceAll.
                // Any trailing backslashes it finds go after the masked text; for a value ending
                // in two backslashes, the replacement ends with the same two.
                if (m.reset().find()) {
                    replacement = replacement + m.group();
                }
                // add to result
                matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
                findMatch = true;
            }
            if (findMatch) {
                // appendTail copies the text after the last replacement. The buffer is then
                // cleared so the next rule starts empty and works on the new data.
                matcher.appendTail(result);
                data = result.toString();
                result.setLength(0);
            }
        }
        return data;
    }

    /**
     * Returns a new top-level HashMap and never writes to the input map; nested maps with no
     * string keys are passed through as the same instances.
     */
    @Override
    public Map<String, Object> maskSensitivity(Map<String, Object> objectMap) {
        Map<String, Object> resultMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : objectMap.entrySet()) {
            String keyword =  entry.getKey();
            Object value = entry.getValue();
            Object obj = maskSensitiveObject(keyword, value);
            resultMap.put(keyword, obj);
        }
        return resultMap;
    }
    /**
     * A string leaf is masked by the first rule, in pattern-map order, whose whitelist does not
     * match and whose keyword and value patterns both pass. MaskUtil.maskValue masks the whole
     * string, not a substring.
     */
    private Object maskSensitiveObject(String keyword, Object object) {
        if (object instanceof String) {
            if (keyword == null) {
                return object;
            }
            String processValue = (String)object;
            for (String ruleName: this.patterns.keySet()) {
                if (WhiteRegexUtil.isInWhiteList(keyword, whiteKeywordPatterns.get(ruleName), processValue, whiteValuePatterns.get(ruleName))) {
                    continue;
                }
                if (RegexUtil.isItemMatchPattern(keyword, keywordPatterns.get(ruleName)) && RegexUtil.isItemMatchPattern(processValue, valuePatterns.get(ruleName))) {
                    processValue = MaskUtil.maskValue(processValue);
                    // Stopping here masks the value once, so no later rule tests the already
                    // masked string.
                    break;
                }

            }
            return processValue;
        } else if (object instanceof Map) {
            Map<?, Object> map = (Map<?, Object>) object;
            Map<String, Object> newMap = new HashMap<String, Object>();
            for (Map.Entry<?, Object> entry : map.entrySet()) {
                if (entry.getKey() instanceof String) {
                    String newKey = (String) entry.getKey();
                    Object newValue = maskSensitiveObject(newKey, entry.getValue());
                    newMap.put(newKey, newValue);
                }
            }
            // An empty map, or one with no string keys, gives an empty newMap and is returned as
            // the same instance. Otherwise the copy drops entries whose keys are not strings.
            if (newMap.isEmpty()) {
                return map;
            } else {
                return newMap;
            }
        } else if (object instanceof List) {
            List<Object> objList = (List<Object>) object;
            List<Object> newObjList = new ArrayList<Object>();
            for (Object obj : objList) {
                // Each element gets a null keyword, so strings directly in a list come back
                // unmasked, while maps in the list are masked by their own keys.
                newObjList.add(maskSensitiveObject(null, obj));
            }
            return newObjList;
        } else {
            // Numbers, booleans, null and other types are returned unchanged.
            return object;
        }
    }
}
