/*
 * Splits a name string into a surname and a given name.
 */
package com.aliyun.securitysdk.mask.name;

public interface NameNormalizer {
    ChineseName normalizeChineseName(String name);
}
