/*
 * Keeps LindormLikeUrlParser's parsing but recognises only URLs that start with
 * jdbc:phoenix:thin:.
 */
package com.aliyun.securitysdk.jdbc.parser;

import java.util.Collections;
import java.util.List;

/**
 * @description: phoenix thin urlParser 协议前缀不一样
 */
public class PhoenixThinUrlParser extends LindormLikeUrlParser{
    @Override
    public List<String> getAcceptedSchemes() {
        return acceptedSchemes;
    }

    /**
     * Holds one fixed entry; Collections.singletonList cannot be modified, so callers cannot add
     * schemes.
     */
    private List<String> acceptedSchemes = Collections.singletonList("jdbc:phoenix:thin:");
}
