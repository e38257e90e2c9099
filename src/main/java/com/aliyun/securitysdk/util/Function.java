/*
 * Single-method callback that maps a value of type F to a T.
 */
package com.aliyun.securitysdk.util;

public interface Function<F,T> {
    T apply(F f);
}
