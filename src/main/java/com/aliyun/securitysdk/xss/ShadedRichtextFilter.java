/*
 * Adapts the SDK's rich text filter to a library implementation and wraps each library scanner it
 * returns in XppScannerProxy, so callers only see SDK types. Policies are mapped by constant name.
 */
package com.aliyun.securitysdk.xss;

import com.alibaba.security.util.StringUtils;
import com.alibaba.security.xss.RichtextFilterImpl;
import com.aliyun.securitysdk.xss.richtext.RichtextPolicy;
import com.aliyun.securitysdk.xss.richtext.XppScanner;

public class ShadedRichtextFilter implements RichtextFilter {

    /**
     * Every getXppScanner call returns a new wrapper around whatever the library returns.
     */
    private static class XppScannerProxy implements XppScanner {
        private final com.alibaba.security.xss.richtext.XppScanner realScanner;

        public XppScannerProxy(com.alibaba.security.xss.richtext.XppScanner realScanner) {
            this.realScanner = realScanner;
        }

        @Override
        public String scan(String content) {
            return realScanner.scan(content);
        }
    }

    /**
     * Static, so all instances share one library filter.
     */
    private static final com.alibaba.security.xss.RichtextFilter delegate = new RichtextFilterImpl();

    @Override
    public XppScanner getXppScannerInstanceByInternalDefinePolicy(RichtextPolicy richtextPolicy) {
        return new XppScannerProxy(delegate.getXppScannerInstanceByInternalDefinePolicy(com.alibaba.security.xss.richtext.RichtextPolicy.valueOf(richtextPolicy.name())));
    }

    @Override
    public XppScanner getXppScannerInstanceByCustomPolicy(String s) {
        return new XppScannerProxy(delegate.getXppScannerInstanceByCustomPolicy(s));
    }

    @Override
    public XppScanner getXppScannerInstance() {
        return new XppScannerProxy(delegate.getXppScannerInstance());
    }

    @Override
    public String richtext(String richTextContent) {
        return delegate.richtext(richTextContent);
    }

    @Override
    public String fastRichtext(String richTextContent) {
        return delegate.fastRichtext(richTextContent);
    }

    @Override
    public String fastRichtext(XppScanner fastRichtextXppScanner, String richTextContent) {
        // Content that is empty or has no < cannot hold a tag, so it is returned untouched without
        // scanning. For example, a & b comes back as it is, while <b>x</b> goes to the given
        // scanner.
        if (StringUtils.isEmpty(richTextContent) || richTextContent.indexOf('<') == -1) {
            return richTextContent;
        }
        return fastRichtextXppScanner.scan(richTextContent);
    }
}
