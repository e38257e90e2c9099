/*
 * Builds case-insensitive regex patterns from a rule's keyword, value, delimiter and whitelist
 * lists. Each list item is wrapped in its own group, and the items are joined as alternatives. The
 * combined pattern chains the named groups keyword, head, delimiter, tail and value, which
 * MaskUtil.getReplacement reads back. The single-part builders return null for an absent or empty
 * list, and isItemMatchPattern treats a null pattern as no match.
 */
package com.aliyun.securitysdk.sensitive.matcher;

import com.aliyun.securitysdk.sensitive.entity.SensitiveRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * 正则表达式工具类
 */

public class RegexUtil {

    /**
     * Used whenever a rule gives no delimiters. Items are joined into the pattern as raw regex,
     * not quoted, and the list holds both the ASCII and the full-width colon.
     */
    public static final List<String> DEFAULT_DELIMITERS = Collections.unmodifiableList(Arrays.asList(">", ":", "：", "="));

    /**
     * Matches optional whitespace, any number of backslashes, at most one single or double quote,
     * then optional whitespace. In {"password": "abc"}, head takes the closing quote and tail
     * takes the space and the opening quote. Escaped JSON such as \"password\":\"abc fits as well.
     */
    public static final String TAILS = "[\\s]*[\\\\]*[\"\']?[\\s]*";

    /**
     * Grouping each item keeps an alternation inside one item from spreading into its neighbours,
     * so a|b and c join as (a|b)|(c).
     */
    private static List<String> regexClosure(List<String> items) {
        List<String> closuredValues = new ArrayList<String>();
        for (String value : items) {
            closuredValues.add(String.format("(%s)", value));
        }
        return closuredValues;
    }

    public static Pattern getRegexPattern(SensitiveRule rule) {
        List<String> keyWords = rule.getKeyword();
        List<String> values = rule.getValue();
        List<String> delimiters = rule.getDelimiters();
        if (delimiters == null || delimiters.isEmpty()) {
            delimiters = DEFAULT_DELIMITERS;
        }
        List<String> closuredValues = regexClosure(values);
        String regex = null;
        if (keyWords == null || keyWords.isEmpty()) {
            regex = String.format("(?<value>%s)", StringUtils.join(closuredValues, "|"));
        } else {
            List<String> closuredKeywords = regexClosure(keyWords);
            // The lookahead needs a non-alphanumeric character or a word boundary after the value.
            // A value pattern \d{4} therefore matches 1234 before a comma or at end of input, but
            // not inside 1234abc.
            regex = String.format("(?<keyword>%s)(?<head>%s)(?<delimiter>%s)(?<tail>%s)(?<value>%s)(?=[^A-Za-z0-9]|\\b)", StringUtils.join(closuredKeywords, "|"), TAILS, StringUtils.join(delimiters, "|"), TAILS, StringUtils.join(closuredValues, "|"));
        }
        return Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    }

    public static Pattern getKeywordPattern(SensitiveRule rule) {
        List<String> keywords = rule.getKeyword();
        if (keywords == null || keywords.isEmpty()) {
            return null;
        }

        List<String> closuredKeywords = regexClosure(keywords);
        return Pattern.compile(String.format("(?<keyword>%s)", StringUtils.join(closuredKeywords, "|")), Pattern.CASE_INSENSITIVE);
    }

    public static Pattern getWhiteKeywordPattern(SensitiveRule rule) {
        Map<String, List<String>> whiteRegex = rule.getWhiteRegex();
        if (whiteRegex == null || whiteRegex.isEmpty()) {
            return null;
        }

        // The whitelist map is read under the keys keyword and value only.
        List<String> keywords = whiteRegex.get("keyword");
        if (keywords == null || keywords.isEmpty()) {
            return null;
        }

        List<String> closuredKeywords = regexClosure(keywords);
        return Pattern.compile(String.format("(?<keyword>%s)", StringUtils.join(closuredKeywords, "|")), Pattern.CASE_INSENSITIVE);
    }

    public static Pattern getValuePattern(SensitiveRule rule) {
        List<String> values = rule.getValue();
        if (values == null || values.isEmpty()) {
            return null;
        }
        List<String> closuredValues = regexClosure(values);
        return Pattern.compile(String.format("(?<value>%s)", StringUtils.join(closuredValues, "|")), Pattern.CASE_INSENSITIVE);
    }

    public static Pattern getWhiteValuePattern(SensitiveRule rule) {
        Map<String, List<String>> whiteRegex = rule.getWhiteRegex();
        if (whiteRegex == null || whiteRegex.isEmpty()) {
            return null;
        }

        List<String> values = whiteRegex.get("value");
        if (values == null || values.isEmpty()) {
            return null;
        }
        List<String> closuredValues = regexClosure(values);
        return Pattern.compile(String.format("(?<value>%s)", StringUtils.join(closuredValues, "|")), Pattern.CASE_INSENSITIVE);
    }

    /**
     * Uses find, so a match anywhere in the item is enough: a white keyword pass also accepts
     * password unless the pattern is anchored.
     */
    public static boolean isItemMatchPattern(String item, Pattern pattern) {
        if (item == null || pattern == null) {
            return false;
        }

        Matcher matcher = pattern.matcher(item);
        return matcher.find();
    }

}
