/*
 * Holds process-wide settings for expiring host caches and builds caches from them. A static block
 * reads expiration time, maximum size and expiration mode from the default config properties,
 * falling back to 20 seconds, 100000 entries and ACCESSED mode for missing keys. The factory
 * methods build an expiring set or a map of throwable factories from the current values.
 */
package com.aliyun.securitysdk.url.ssrf;

import com.aliyun.securitysdk.url.exception.SSRFThrowableFactory;
import com.aliyun.securitysdk.util.EnumUtil;
import com.aliyun.securitysdk.util.IOUtils;
import com.aliyun.securitysdk.util.ResourceUtil;
import com.aliyun.securitysdk.util.expiringmap.ExpirationMode;
import com.aliyun.securitysdk.util.expiringmap.ExpiringMap;
import com.aliyun.securitysdk.util.expiringmap.ExpiringMapBuilder;
import com.aliyun.securitysdk.util.expiringmap.ExpiringSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class HostCachePolicy {
    /**
     * 20 * 1000 = 20000 milliseconds, i.e. 20 seconds.
     */
    final static int DEFAULT_EXPIRATION_MILLS_VALUE = 20 * 1000;
    final static int DEFAULT_MAX_SIZE_VALUE = 100000;
    public final static String DEFAULT_EXPIRATION_MILLS = String.valueOf(DEFAULT_EXPIRATION_MILLS_VALUE);
    public final static String DEFAULT_MAX_SIZE = String.valueOf(DEFAULT_MAX_SIZE_VALUE);
    public final static String DEFAULT_EXPRIATION_MODE = ExpirationMode.ACCESSED.name();
    static long expirationMills;
    static int maxSize = -1;
    static ExpirationMode expirationMode;
    static {
        InputStream is = ResourceUtil.getDefaultConfigInputStream();
        try {
            Properties props = new Properties();
            // With no config stream, the empty Properties makes every lookup use its default.
            if (is != null) {
                props.load(is);
            }
            // If props.load throws IOException these assignments are skipped, leaving
            // expirationMills 0, maxSize -1 and expirationMode null; a non-numeric value throws
            // NumberFormatException out of the static block instead.
            expirationMills = Long.valueOf(props.getProperty("security.ssrf.nethook.cache.expiration",DEFAULT_EXPIRATION_MILLS));
            maxSize = Integer.valueOf(props.getProperty("security.ssrf.nethook.cache.size",DEFAULT_MAX_SIZE));
            expirationMode = EnumUtil.getEnumFromString(ExpirationMode.class,
                    props.getProperty("security.ssrf.nethook.cache.mode",DEFAULT_EXPRIATION_MODE));
        } catch (IOException ex) {

        } finally{
            IOUtils.closeQuietly(is);
        }


    }

    public static long getExpirationMills() {
        return expirationMills;
    }

    public static int getMaxSize() {
        return maxSize;
    }

    /**
     * Changes the size used by sets and maps built after this call.
     */
    public static void setMaxSize(int maxSize){
        HostCachePolicy.maxSize=maxSize;
    }
    public static ExpirationMode getExpirationMode(){
        return expirationMode;
    }
    public static ExpiringSet<String> expiringSet(){
        final ExpiringMapBuilder mapBuilder=ExpiringMap.builder(String.class,Object.class).expiration(expirationMills)
                .expirationMode(expirationMode).maxSize(maxSize);
        return ExpiringSet.create(mapBuilder);
    }
    public static ExpiringMap<String,SSRFThrowableFactory> expiringMap(){
        return ExpiringMap.builder(String.class,SSRFThrowableFactory.class).expiration(expirationMills)
                .expirationMode(expirationMode).maxSize(maxSize).build();
    }

}
