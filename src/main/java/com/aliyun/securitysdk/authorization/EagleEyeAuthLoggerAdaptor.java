/*
 * Adapts an EagleEye TraceLogger to AbstractAuthLogger, writing each line under the inherited
 * appName with the fixed type "authorization".
 */
package com.aliyun.securitysdk.authorization;

import com.taobao.eagleeye.TraceLogger;

public class EagleEyeAuthLoggerAdaptor extends AbstractAuthLogger {
    private TraceLogger traceLogger;
    public EagleEyeAuthLoggerAdaptor(TraceLogger traceLogger) {
        this.traceLogger = traceLogger;
    }

    @Override
    public void logLine(String msg) {
        traceLogger.logLine(appName, "authorization", msg);
    }
}
