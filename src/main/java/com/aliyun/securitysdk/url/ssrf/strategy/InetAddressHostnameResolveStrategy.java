package com.aliyun.securitysdk.url.ssrf.strategy;

import java.net.InetAddress;
import java.util.List;

/**
 * ip解析策略
 *
 */
public interface InetAddressHostnameResolveStrategy {

    /**
     * 解析域名, 返回第一个ip
     *
     * @param inetAddress inetAddress
     * @return String
     */
    String resolve(InetAddress inetAddress);

    /**
     * 解析域名, 返回所有ip
     *
     * @param inetAddress inetAddress
     * @return List<String>
     */
    List<String> resolves(InetAddress inetAddress);

    /**
     * 获取策略名
     *
     * @return 策略名
     */
    String getName();
}
