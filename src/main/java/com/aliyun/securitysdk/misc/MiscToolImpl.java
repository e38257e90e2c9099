/*
 * Validates cloud settings with anchored regexes: regions allow letters, digits, hyphen and
 * underscore; bucket names need 3 to 63 lowercase letters, digits, hyphens or underscores,
 * starting and ending with a letter or digit.
 */
package com.aliyun.securitysdk.misc;

import java.util.regex.Pattern;

public class MiscToolImpl implements MiscTool {
    private static final Pattern regionRegex = Pattern.compile("^[a-zA-Z0-9-_]+$");
    private static final Pattern ossBucketNameRegex = Pattern.compile("^[a-z0-9][a-z0-9-_]{1,61}[a-z0-9]$");



    public boolean isOssEndpointValid(String endpoint) {
        throw new RuntimeException("not supported yet!");
    }

    public boolean isRegionValid(String region) {
        return regionRegex.matcher(region).matches();
    }

    public boolean isOssBucketValid(String bucket) { return ossBucketNameRegex.matcher(bucket).matches(); }
}
