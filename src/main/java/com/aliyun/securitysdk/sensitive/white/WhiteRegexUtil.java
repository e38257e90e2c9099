/*
 * Treats a hit as whitelisted when either the keyword matches the white keyword pattern or the
 * value matches the white value pattern. A null item or a null pattern counts as no match.
 */
package com.aliyun.securitysdk.sensitive.white;

import com.aliyun.securitysdk.sensitive.matcher.RegexUtil;

import java.util.regex.Pattern;

/**
 * 白名单正则匹配工具
 */
public class WhiteRegexUtil {

    public static boolean isInWhiteList(String keyword, Pattern whiteKeywordRegex, String value, Pattern whiteValueRegex) {
        return RegexUtil.isItemMatchPattern(keyword, whiteKeywordRegex) || RegexUtil.isItemMatchPattern(value, whiteValueRegex);
    }

}
