/*
 * Risk grade attached to an authorization log entry: low, medium or high.
 */
package com.aliyun.securitysdk.authorization;

public enum RiskLevel {
    LOW,
    MEDIUM,
    HIGH
}
