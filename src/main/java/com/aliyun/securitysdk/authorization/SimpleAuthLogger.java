/*
 * Fallback AuthLogger that writes each line through the log4j logger named "authorization",
 * prefixed by a fixed header carrying the inherited appName.
 */
package com.aliyun.securitysdk.authorization;

import com.aliyun.rapt.commons.logger.SecurityLogManager;
import org.apache.logging.log4j.Logger;

public class SimpleAuthLogger extends AbstractAuthLogger {
    private static final Logger logger = SecurityLogManager.getLogger("authorization");

    @Override
    public void logLine(String msg) {
        String line = "||" + appName + "|authorization|0||" + msg;
        logger.info(line);
    }
}
