/*
 * Checks MiscToolImpl's format checks for Alibaba Cloud region IDs and OSS bucket names.
 */
package com.aliyun.securitysdk.misc;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MiscToolImplTest {
    private final MiscTool tool = new MiscToolImpl();

    @Test
    void checksRegionAndBucketNames() {
        assertTrue(tool.isRegionValid("cn-hangzhou"));
        // A region with extra dotted host parts is refused, and so is a bucket name with
        // upper-case letters.
        assertFalse(tool.isRegionValid("cn-hangzhou.evil.com"));
        assertTrue(tool.isOssBucketValid("my-bucket-01"));
        assertFalse(tool.isOssBucketValid("My-Bucket"));
        assertThrows(RuntimeException.class, () -> tool.isOssEndpointValid("oss-cn-hangzhou.aliyuncs.com"));
    }
}
