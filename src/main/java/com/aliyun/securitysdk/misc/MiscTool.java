/*
 * Boolean validity checks for OSS endpoint, region and OSS bucket strings.
 */
package com.aliyun.securitysdk.misc;

public interface MiscTool {
    boolean isOssEndpointValid(String endpoint);

    boolean isRegionValid(String region);

    boolean isOssBucketValid(String bucket);
}
