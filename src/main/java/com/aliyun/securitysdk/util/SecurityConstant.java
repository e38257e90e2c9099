/*
 * Shared constants: configuration property keys, classpath and file system resource paths, and the
 * anchor class name the resource loaders use. The private constructor stops instantiation.
 */
package com.aliyun.securitysdk.util;

public class SecurityConstant {
    private SecurityConstant() {
    }

    /**
     * Read by ResourceUtil.getDefaultConfigInputStream through a ClassLoader, so it resolves from
     * the classpath root.
     */
    public static final String CONFIG_URI = "application.properties";

    /**
     * Fully qualified class name passed to Class.forName by ResourceUtil. When readFromJar is set,
     * resources are read from the jar that holds this class.
     */
    public static final String RESOURCE_ANCHOR_URI = "com.aliyun.securitysdk.resource.ResourceAnchor";

    // 是否线上模式
    public static final String PRODUCTION_MODE = "security.safeurl.production.mode";

    public static final String MASK_DIVISION_PRODUCTION_MODE = "security.mask.cainiao.division.production.enable";

    // JsonP 快速模式
    public static final String XSS_JSONP_PARSING_FAST = "security.xss.jsonp.parsing.fast";

    // div支持style的URL检查的开关
    public static final String RICHTEXT_DIV_STYLE_CHECK_URL = "security.richtext.div.style.checkUrl";

    //ssrf ip解析缓存模式
    public static final String SSRF_NETHOOK_CACHE_MODE = "security.ssrf.nethook.cache.mode";

    //缓存时间
    public static final String SSRF_NETHOOK_CACHE_EXPIRATION = "security.ssrf.nethook.cache.expiration";

    //缓存大小
    public static final String SSRF_NETHOOK_CACHE_SIZE = "security.ssrf.nethook.cache.size";

    /**
     * The base, SSRF, safe URL and rich text JSON constants all repeat this same file system path,
     * so they point to one file.
     */
    public static final String BASE_CONFIG_RESOURCE_BASE_NAME = "/opt/jam/conf/securitysdk.json";

    /**
     * The leading '/' makes these absolute classpath paths when passed to
     * Class.getResourceAsStream.
     */
    public static final String SSRF_DEFAULT_CONFIG_HOST_URI = "/com/alibaba/security/url/default-def-ssrf-host.xml";

    public static final String SSRF_CUSTOM_CONFIG_HOST_URI = "/com/alibaba/security/url/custom-def-ssrf-host.xml";

    public static final String SSRF_CUSTOM_CONFIG_HOST_URI_NEW = "/security/custom-def-ssrf-host.xml";

    public static final String SSRF_JSON_CONFIG_RESOURCE_BASE_NAME = "/opt/jam/conf/securitysdk.json";

    /**
     * Same "config" value as the safe URL and rich text resource path constants.
     */
    public static final String SSRF_JSON_CONFIG_RESOURCE_PATH = "config";

    public static final String SAFE_URL_CUSTOMED_DOMAIN_URI = "/com/alibaba/security/url/custom-safe-domain.xml";

    public static final String SAFE_URL_DEFAULT_DOMAIN_URI = "/com/alibaba/security/url/default-safe-domain.xml";

    public static final String SAFE_URL_DAILY_DEFAULT_DOMAIN_URI = "/com/alibaba/security/url/daily-default-safe-domain.xml";


    public static final String SAFE_URL_JSON_CONFIG_RESOURCE_BASE_NAME = "/opt/jam/conf/securitysdk.json";

    public static final String SAFE_URL_JSON_CONFIG_RESOURCE_PATH = "config";

    public static final String RICHTEXT_JSON_CONFIG_RESOURCE_BASE_NAME = "/opt/jam/conf/securitysdk.json";
    public static final String RICHTEXT_JSON_CONFIG_RESOURCE_PATH = "config";


    /**
     * These policy paths have no leading slash, the form JarFile.getJarEntry expects;
     * ResourceUtil's fallback adds the slash itself.
     */
    public static final String RICHTEXT_STRICT_POLICY_URI = "resources/strict-xss.xml";
    public static final String RICHTEXT_LOOSE_POLICY_URI = "resources/loose-xss.xml";
    public static final String RICHTEXT_ALIPAY_POLICY_URI = "resources/alipay-xss.xml";
    public static final String RICHTEXT_TAOBAO_POLICY_URI = "resources/taobao-xss.xml";
    public static final String RICHTEXT_GONGLUE_POLICY_URI = "resources/gonglue-xss.xml";


    /**
     * 资源容器的根ClassLoader
     */
    public static final String ROOT_CLASSLOADER = "security.resource.container.root-classloader";
}
