/*
 * How the logged user is identified: id, name, email or phone.
 */
package com.aliyun.securitysdk.authorization;

public enum UserType {
    USER_ID,
    USER_NAME,
    EMAIL,
    PHONE
}
