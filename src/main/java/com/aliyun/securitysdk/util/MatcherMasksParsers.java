/*
 * Turns mask strings into DomainMask or SubnetMask objects, picking the parser by SSRFMatcherEnum.
 * A static block builds an unmodifiable enum-to-parser table once at class load. parse looks up
 * the entry, runs it and casts the result to the caller's requested type, turning any failure into
 * IllegalModifySSRFMasksException.
 */
package com.aliyun.securitysdk.util;

import com.aliyun.securitysdk.url.exception.IllegalModifySSRFMasksException;
import com.aliyun.securitysdk.url.model.DomainMask;
import com.aliyun.securitysdk.url.model.SSRFMatcherEnum;
import com.aliyun.securitysdk.url.model.SSRFMatcherMask;
import com.aliyun.securitysdk.url.model.SubnetMask;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class MatcherMasksParsers {

    private static final Map<SSRFMatcherEnum, MatcherMasksParser> PARSERS;

    private static MatcherMasksParser<DomainMask> domainMaskParser = new MatcherMasksParser<DomainMask>() {

        @Override
        public DomainMask parse(String format) {
            return DomainMask.parse(format);
        }
    };


    private static MatcherMasksParser<SubnetMask> subnetMaskParser = new MatcherMasksParser<SubnetMask>() {

        @Override
        public SubnetMask parse(String format) {
            return SubnetMask.parse(format);
        }
    };


    static {
        Map<SSRFMatcherEnum, MatcherMasksParser> tempMap = new HashMap<SSRFMatcherEnum, MatcherMasksParser>();
        for (SSRFMatcherEnum ssrfMatcherEnum : SSRFMatcherEnum.values()) {
            // Constants whose isDomain() is true get the domain parser; every other constant falls
            // back to the subnet parser.
            if (ssrfMatcherEnum.isDomain()) {
                tempMap.put(ssrfMatcherEnum, domainMaskParser);
            } else {
                tempMap.put(ssrfMatcherEnum, subnetMaskParser);
            }
        }
        PARSERS = Collections.unmodifiableMap(tempMap);
    }


    public static <T extends SSRFMatcherMask> T parse(SSRFMatcherEnum ssrfMatcherEnum, String mask, Class<T> clazz) {
        try {
            // A null enum gives a NullPointerException, since get returns null. A parse error also
            // ends up in the catch below, as does a class that does not match the parsed type,
            // such as asking for SubnetMask with a domain constant.
            return clazz.cast(PARSERS.get(ssrfMatcherEnum).parse(mask));
        }catch (Exception ex) {
            throw new IllegalModifySSRFMasksException(ex);
        }

    }

    interface MatcherMasksParser<T extends SSRFMatcherMask> {
        T parse(String format);
    }


}
