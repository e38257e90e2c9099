/*
 * Scans for sensitive values, and masks them, in plain text or in a map of named objects. A client
 * is obtained through one of the createClient overloads. They take a default-or-all choice, a list
 * of rule names, a rule file, or a file with names, and may fail with
 * SensitiveRuleNotCorrectException. scanSensitivity returns the matches as a MatchResult, and
 * maskSensitivity returns the masked string or map.
 */
package com.aliyun.securitysdk.sensitive;

import com.aliyun.securitysdk.sensitive.entity.SensitiveDataEnum;
import com.aliyun.securitysdk.sensitive.exception.SensitiveRuleNotCorrectException;
import com.aliyun.securitysdk.sensitive.matcher.MatchResult;

import java.util.List;
import java.util.Map;

public abstract class SensitiveDataClient {

    public abstract SensitiveDataClient createClient() throws SensitiveRuleNotCorrectException;

    public abstract SensitiveDataClient createClient(SensitiveDataEnum sensitiveDataEnum) throws SensitiveRuleNotCorrectException;

    public abstract SensitiveDataClient createClient(List<String> ruleNames) throws SensitiveRuleNotCorrectException;

    public abstract SensitiveDataClient createClient(String ruleFileName) throws SensitiveRuleNotCorrectException;

    public abstract SensitiveDataClient createClient(String ruleFileName, List<String> ruleNames) throws SensitiveRuleNotCorrectException;

    public abstract MatchResult scanSensitivity(String data);

    public abstract MatchResult scanSensitivity(Map<String, Object> objectMap);

    public abstract String maskSensitivity(String data);

    public abstract Map<String, Object> maskSensitivity(Map<String, Object> objectMap);
}
