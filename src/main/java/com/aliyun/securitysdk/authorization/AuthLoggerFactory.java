/*
 * Lazily picks and caches the AuthLogger used for authorization logging. When both EagleEye
 * classes can be found, it builds a rolling trace-file logger and wraps it in
 * EagleEyeAuthLoggerAdaptor; otherwise it falls back to SimpleAuthLogger. The choice is made on
 * the first getAuthLogger call, and later calls return the instance held in the static field.
 */
package com.aliyun.securitysdk.authorization;

import com.aliyun.securitysdk.util.ClassUtils;
import com.aliyun.securitysdk.util.StringUtils;
import com.taobao.eagleeye.EagleEye;
import com.taobao.eagleeye.TraceLogger;
import com.taobao.eagleeye.TraceLoggerBuilder;

import java.io.File;

public class AuthLoggerFactory {
    public static AuthLogger logger;

    public static AuthLogger getAuthLogger() {
        if (logger == null) {
            if (ClassUtils.isPresent("com.taobao.eagleeye.EagleEye",ClassUtils.getDefaultClassLoader()) && ClassUtils.isPresent("com.taobao.eagleeye.TraceLoggerBuilder",ClassUtils.getDefaultClassLoader())) {
                String filePath = System.getProperty("security.auth.log.path");
                if (StringUtils.isBlank(filePath)) {
                    // For example, with user.home set to /home/app and no security.auth.log.path
                    // property, the file becomes /home/app/logs/security/rass.authorization.log. A
                    // property value gets a trailing separator added if it lacks one.
                    filePath = locateUserHome() + "logs" + File.separator + "security" + File.separator;
                } else if (!filePath.endsWith(File.separator)) {
                    filePath = filePath + File.separator;
                }
                // Entries are delimited by '|', and the file rolls over at 200 MB, keeping five
                // backups.
                TraceLoggerBuilder loggerBuilder = EagleEye.traceLoggerBuilder("authorization")
                        .entryDelimiter('|')
                        .appFilePath(filePath + "rass.authorization.log")
                        .maxFileSizeMB(200)
                        .maxBackupIndex(5);
                try{
                    loggerBuilder.charset("UTF-8");
                }catch (NoSuchMethodError ignored) {
                    // charset() may be missing from the EagleEye version on the classpath
                }

                TraceLogger traceLogger = loggerBuilder.buildSingleton();
                logger = new EagleEyeAuthLoggerAdaptor(traceLogger);
            } else {
                logger = new SimpleAuthLogger();
            }
        }
        return logger;
    }

    /**
     * Returns the user home with a trailing separator, or /tmp/ when user.home is null or empty.
     */
    private static String locateUserHome() {
        String userHome = System.getProperty("user.home");
        if (userHome == null || userHome.isEmpty()) {
            userHome = "/tmp/";
        } else if (!userHome.endsWith(File.separator)) {
            userHome = userHome + File.separator;
        }
        return userHome;
    }

}
