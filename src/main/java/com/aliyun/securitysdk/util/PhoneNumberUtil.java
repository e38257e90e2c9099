/*
 * Splits a phone number string into a dialing prefix and the remaining number, filling a
 * PhoneNumber record. A static block first loads a code-to-region table from a bundled metadata
 * resource. parsePhoneNumber then handles three shapes. A leading '+' code is matched against that
 * table, and a short parenthesised prefix has its digits looked up in it. Anything else is
 * returned unsplit, with region CN.
 */
package com.aliyun.securitysdk.util;

import com.aliyun.rapt.commons.logger.SecurityLogManager;
import org.apache.logging.log4j.Logger;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;

public class PhoneNumberUtil {
    private static final Logger logger = SecurityLogManager.getLogger(PhoneNumberUtil.class);

    @Data
    public static class PhoneNumber {
        // raw input
        private String rawNumber;
        // region code, defaults to CN
        private String regionCode = "CN";
        // prefix +xx/(xxx) part
        private String prefix = "";
        // base number format
        private String realNumber;
    }

    /**
     * Key is the numeric code as text, value is the region; only the static block writes to it.
     */
    private static final Map<String, String> regionCodeMap = new HashMap<String, String>();

    static {
        try {
            InputStream phoneMetaData = PhoneNumberUtil.class.getResourceAsStream("/phone/metadata.txt");
            for (String line : IOUtils.readLines(phoneMetaData, StandardCharsets.UTF_8)) {
                String data = line.trim();
                // Each line is split at its first comma: the text before it is the key, the rest
                // the value. A line without a comma makes substring throw, which stops loading at
                // that line but keeps earlier entries.
                int splitIndex = data.indexOf(',');
                regionCodeMap.put(data.substring(0, splitIndex), data.substring(splitIndex + 1));
            }
        } catch (Exception e) {
            logger.warn("load phone number metadata error", e);
        }
    }

    /**
     * Returns null for null or empty input. Otherwise rawNumber and realNumber both start as the
     * full input, so every early return yields the unsplit number.
     */
    public static PhoneNumber parsePhoneNumber(String number) {
        if (number == null || number.isEmpty()) {
            return null;
        }

        char c;
        String regionCode = "";
        PhoneNumber ret = new PhoneNumber();
        ret.setRawNumber(number);
        ret.setRealNumber(number);

        if (number.charAt(0) == '+') {
            StringBuilder regionNumber = new StringBuilder();
            int i = 1;
            // Tries ever longer runs after '+', at most four characters (indexes 1 to 4), stopping
            // at the first run the table knows. For "+86 1380" it tries "8" then "86"; if "86" is
            // a key, the loop breaks with i at 2.
            for (; i < number.length() && i < 5; i++) {
                c = number.charAt(i);
                regionNumber.append(c);
                regionCode = regionCodeMap.get(regionNumber.toString());
                if (regionCode != null && !regionCode.isEmpty()) {
                    break;
                }
            }
            // No run matched, so the number keeps region CN and an empty prefix.
            if (regionCode == null || regionCode.isEmpty()) {
                // just reset to rawNumber
                ret.setRealNumber(number);
                return ret;
            }
            ret.setRegionCode(regionCode);
            // skip another space
            for (i += 1; i < number.length(); i++) {
                if (number.charAt(i) != ' ') {
                    break;
                }
            }
            if (i >= number.length()) {
                ret.setRealNumber("");
            }
            ret.setPrefix(number.substring(0, i));
            ret.setRealNumber(number.substring(i));
            return ret;
        } else if (number.charAt(0) == '(') {
            // (xxx)
            int idx = number.indexOf(')');
            // Only a ')' within the first six characters counts as a prefix, e.g. "(0571)";
            // otherwise the input comes back unchanged.
            if (idx == -1 || idx > 5) {
                return ret;
            }
            int i;
            for (i = idx + 1; i < number.length(); i++) {
                if (number.charAt(i) != ' ') {
                    break;
                }
            }
            if (i >= number.length()) {
                ret.setRealNumber("");
            } else {
                ret.setRealNumber(number.substring(i));
            }
            // The prefix keeps the parentheses and trailing spaces, e.g. "(852) " from "(852)
            // 1234". Only its digits, here "852", form the lookup key, and with no match the
            // region stays CN.
            ret.setPrefix(number.substring(0, i));
            StringBuilder regionNumber = new StringBuilder();
            for (int j = 0; j < ret.getPrefix().length(); j++) {
                c = ret.getPrefix().charAt(j);
                if (c < '0' || c > '9') {
                    continue;
                } else {
                    regionNumber.append(c);
                }
            }
            regionCode = regionCodeMap.get(regionNumber.toString());
            if (regionCode != null) {
                ret.setRegionCode(regionCode);
            }
            return ret;
        } else {
            return ret;
        }
    }
}
