/*
 * Exercises SensitiveDataClientImpl: each test builds a client from the bundled rules, narrowed by
 * rule names or a switch or merged with a rule file from the class path, then scans text or a
 * nested map, or masks what it finds. found flattens scan results into sorted rule:keyword:value
 * strings, so comparisons do not depend on order. Other tests cover white-listed values, escaped
 * JSON, missing or invalid rule files, and the length past which text is left alone.
 */
package com.aliyun.securitysdk.sensitive;

import com.aliyun.securitysdk.sensitive.entity.SensitiveDataEnum;
import com.aliyun.securitysdk.sensitive.exception.SensitiveRuleNotCorrectException;
import com.aliyun.securitysdk.sensitive.matcher.MatchItem;
import com.aliyun.securitysdk.sensitive.matcher.MatchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SensitiveDataClientImplTest {
    /**
     * Holds one hit for each of three default rules: a mobile number and an email, matched by
     * their form, and a password, matched by its key.
     */
    private static final String TEXT = "call 13812345678, mail a.b@example.com, password=secret123";

    private static SensitiveDataClient client() throws SensitiveRuleNotCorrectException {
        return new SensitiveDataClientImpl().createClient();
    }

    /**
     * The keyword prints as null for hits with no key, since string concatenation writes null as
     * the text null.
     */
    private static TreeSet<String> found(MatchResult result) {
        TreeSet<String> found = new TreeSet<String>();
        for (MatchItem item : result.getItems()) {
            found.add(item.getRuleName() + ":" + item.getKeyword() + ":" + item.getValue());
        }
        return found;
    }

    @Test
    void scansAndMasksText() throws Exception {
        assertEquals(new TreeSet<String>(Arrays.asList("email:null:a.b@example.com", "mobile_phone:null:13812345678",
                "password:password:secret123")), found(client().scanSensitivity(TEXT)));
        // Masking keeps the ends of each value: three characters at each side for the phone and
        // the password, and for the email the first and last characters of the domain name before
        // .com, with the local part left visible.
        assertEquals("call 138*****678, mail a.b@e*****e.com, password=sec***123", client().maskSensitivity(TEXT));
    }

    @Test
    void skipsWhiteListedValueAndKeepsEscapes() throws Exception {
        // A value made only of stars is on the white list, so it is neither reported nor changed.
        assertTrue(client().scanSensitivity("password=******").getItems().isEmpty());
        assertEquals("password=******", client().maskSensitivity("password=******"));
        // In text holding escaped JSON, the pwd key is found and only its value is masked, with
        // the backslash-escaped quotes around it left as they are.
        assertEquals("{\\\"pwd\\\":\\\"sec***123\\\"}", client().maskSensitivity("{\\\"pwd\\\":\\\"secret123\\\"}"));
    }

    @Test
    void scansAndMasksNestedMapByKey() throws Exception {
        Map<String, Object> inner = new HashMap<String, Object>();
        inner.put("password", "secret123");
        inner.put("tags", Arrays.asList("13812345678", Collections.singletonMap("pwd", "abc123456")));
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("user", inner);
        data.put("mobile", "13812345678");

        // In a map only key-based hits are reported, at any depth and including maps inside lists;
        // plain values such as the mobile number, at the top level or in a list, are not matched
        // by form.
        assertEquals(new TreeSet<String>(Arrays.asList("password:password:secret123", "password:pwd:abc123456")),
                found(client().scanSensitivity(data)));
        // Masking returns the map with the same nesting and replaces only the values under
        // password-like keys.
        Map<String, Object> masked = client().maskSensitivity(data);
        Map<?, ?> maskedInner = (Map<?, ?>) masked.get("user");
        assertEquals("sec***123", maskedInner.get("password"));
        List<?> tags = (List<?>) maskedInner.get("tags");
        assertEquals("13812345678", tags.get(0));
        assertEquals("abc***456", ((Map<?, ?>) tags.get(1)).get("pwd"));
        assertEquals("13812345678", masked.get("mobile"));
    }

    @Test
    void selectsRulesByNameOrSwitch() throws Exception {
        // Naming rules limits the client to those rules; an unknown name fails when the client is
        // created.
        SensitiveDataClient emailOnly = new SensitiveDataClientImpl().createClient(Collections.singletonList("email"));
        assertEquals(Collections.singleton("email:null:a.b@example.com"), found(emailOnly.scanSensitivity(TEXT)));
        assertThrows(SensitiveRuleNotCorrectException.class,
                () -> new SensitiveDataClientImpl().createClient(Collections.singletonList("no_such_rule")));

        // The bank card rule is off by default, so only EnableAllRules masks this value.
        String card = "bank_card=6222021234567890";
        assertTrue(client().scanSensitivity(card).getItems().isEmpty());
        assertEquals("bank_card=6222021234567890", new SensitiveDataClientImpl().createClient(SensitiveDataEnum.EnableDefaultRules).maskSensitivity(card));
        assertEquals("bank_card=62220******67890", new SensitiveDataClientImpl().createClient(SensitiveDataEnum.EnableAllRules).maskSensitivity(card));
    }

    @Test
    void mergesCallersRuleFileOverDefaults() throws Exception {
        // The custom file's email rule replaces the default one and matches only the corp domain;
        // it also adds employee_id, while default rules it does not name, such as mobile_phone,
        // still apply.
        String text = "mail a.b@example.com or a.b@corp.example.com, badge E123456";
        List<String> expected = new ArrayList<String>(Arrays.asList("email:null:a.b@corp.example.com", "employee_id:null:E123456"));
        SensitiveDataClient merged = new SensitiveDataClientImpl().createClient("sensitive/customRule.yaml");
        assertTrue(found(merged.scanSensitivity(text)).containsAll(expected));
        assertFalse(found(merged.scanSensitivity(text)).contains("email:null:a.b@example.com"));
        assertTrue(found(merged.scanSensitivity(TEXT)).contains("mobile_phone:null:13812345678"));

        // A rule file plus a name list gives only the named rules from the merged set.
        SensitiveDataClient subset = new SensitiveDataClientImpl().createClient("sensitive/customRule.yaml", Arrays.asList("email", "employee_id"));
        assertEquals(new TreeSet<String>(expected), found(subset.scanSensitivity(text)));
    }

    @Test
    void refusesMissingOrInvalidRuleFile() {
        // A rule file that cannot be found or parsed fails client creation.
        assertThrows(SensitiveRuleNotCorrectException.class, () -> new SensitiveDataClientImpl().createClient("sensitive/missing.yaml"));
        assertThrows(SensitiveRuleNotCorrectException.class, () -> new SensitiveDataClientImpl().createClient("sensitive/invalidRule.yaml"));
    }

    @Test
    void leavesTooLongTextAsItIs() throws Exception {
        StringBuilder sb = new StringBuilder(TEXT);
        // Pads the text to 65537 characters, one past 65536; text over that limit is neither
        // scanned nor masked.
        while (sb.length() <= 65536) {
            sb.append(' ');
        }
        String longText = sb.toString();
        assertTrue(client().scanSensitivity(longText).getItems().isEmpty());
        assertEquals(longText, client().maskSensitivity(longText));
    }
}
