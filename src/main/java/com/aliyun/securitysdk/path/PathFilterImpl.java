/*
 * Screens a relative path by URL-decoding it repeatedly until no percent sign remains, then
 * returning null if the decoded form contains '..' or starts with '/'. An accepted path is
 * returned as given, not decoded, and a decoding error also gives null.
 */
package com.aliyun.securitysdk.path;

import com.aliyun.rapt.commons.logger.SecurityLogManager;
import com.aliyun.securitysdk.util.StringUtils;
import org.apache.logging.log4j.Logger;
import java.net.URLDecoder;

import java.io.UnsupportedEncodingException;

public class PathFilterImpl implements PathFilter {

    private static final Logger logger = SecurityLogManager.getLogger(PathFilterImpl.class);

    public static String doFilterStatically(String path) {
        if(StringUtils.isEmpty(path)) { return path; }
        String temp = path;
        // Repeating the decode unwraps layered encodings, e.g. %252e becomes %2e, then '.'.
        while(temp.indexOf('%') != -1) {
            try {
                temp = URLDecoder.decode(temp, "utf-8");
            } catch(UnsupportedEncodingException ex) {
                logger.warn("Unsupported encoding exception: " + path);
                return null;
            } catch (Exception e) {
                logger.warn(e.toString());
                return null;
            }
        }
        // 目录路径是否包含..以及/
        if(temp.contains("..") || temp.charAt(0) == '/') { return null; }
        return path;
    }

    @Override
    public String doFilter(String path){
        return doFilterStatically(path);
    }

}
