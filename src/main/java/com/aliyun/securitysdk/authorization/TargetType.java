/*
 * Kind of resource an authorization entry names: URL, API, data or file.
 */
package com.aliyun.securitysdk.authorization;

public enum TargetType {
    URL,
    API,
    DATA,
    FILE
}
