/*
 * Chooses between the default rules and all rules when a client is created.
 */
package com.aliyun.securitysdk.sensitive.entity;

public enum SensitiveDataEnum {
    EnableDefaultRules,
    EnableAllRules
}
