/*
 * Forwards XSS safety checks and whitelist edits to one static library checker shared by all
 * instances, so a whitelist entry added through any instance is seen through every other.
 */
package com.aliyun.securitysdk.xss;

import com.alibaba.security.xss.checker.XSSCheckerImpl;

import java.util.List;

public class ShadedXssChecker implements XssChecker {

    private static final com.alibaba.security.xss.XssChecker delegate = new XSSCheckerImpl();

    @Override
    public boolean checkXSSSafe(String content) {
        return delegate.checkXSSSafe(content);
    }

    @Override
    public void addWhitelist(String content) {
        delegate.addWhitelist(content);
    }

    @Override
    public void delWhitelist(String content) {
        delegate.delWhitelist(content);
    }

    @Override
    public List<String> listWhitelist() {
        return delegate.listWhitelist();
    }
}
