/*
 * Implements the SDK's safe URL checker by forwarding every call, with its arguments and result
 * unchanged, to a library implementation. Whitelist checks, URL rewriting and image URL handling
 * all come from that delegate.
 */
package com.aliyun.securitysdk.url.safeurl;

import com.alibaba.security.url.safeurl.SafeUrlCheckerImpl;
import com.aliyun.securitysdk.url.SafeUrlChecker;

import java.io.InputStream;
import java.util.Set;

/**
 * Safe url checking methods.
 */
public class ShadedSafeUrlChecker implements SafeUrlChecker {
    /**
     * Each instance creates its own delegate, unlike the static delegates of the XSS adapters.
     */
    private final com.alibaba.security.url.SafeUrlChecker delegate = new SafeUrlCheckerImpl();

    @Override
    public boolean inWhiteList(String url) {
        return delegate.inWhiteList(url);
    }

    @Override
    public boolean inWhiteListDropBlock(String url) {
        return delegate.inWhiteListDropBlock(url);
    }

    @Override
    public boolean inWhiteListDropBlock(String url, boolean ignoreSpecifyDomainWithPathRegex) {
        return delegate.inWhiteListDropBlock(url, ignoreSpecifyDomainWithPathRegex);
    }

    @Override
    public boolean isInWhiteListDropBlock(String url, boolean ignoreSpecifyDomainWithPathRegex, String suffix) {
        // At this layer, the is-prefixed variants differ from the in-prefixed ones only by also
        // passing a suffix string through.
        return delegate.isInWhiteListDropBlock(url, ignoreSpecifyDomainWithPathRegex, suffix);
    }

    @Override
    public boolean inWhiteList(String url, boolean ignoreSpecifyDomainWithPathRegex) {
        return delegate.inWhiteList(url, ignoreSpecifyDomainWithPathRegex);
    }

    @Override
    public boolean isInWhiteList(String url, boolean ignoreSpecifyDomainWithPathRegex, String suffix) {
        return delegate.isInWhiteList(url, ignoreSpecifyDomainWithPathRegex, suffix);
    }

    @Override
    public String getSafeUrl(String url) {
        return delegate.getSafeUrl(url);
    }

    @Override
    public String getSafeImgUrl(String path, Set<String> includeImgFormat, InputStream imgInputStream) {
        // The image stream is handed to the delegate as it is; this class neither reads nor closes
        // it.
        return delegate.getSafeImgUrl(path, includeImgFormat, imgInputStream);
    }

    @Override
    public String getSafeUrlWithStrictStrategy(String url) {
        return delegate.getSafeUrlWithStrictStrategy(url);
    }

    @Override
    public String getSafeUrl(String url, boolean strictMode, Set<String> safeProtocolList) {
        // strictMode and safeProtocolList go through unchanged.
        return delegate.getSafeUrl(url, strictMode, safeProtocolList);
    }
}
