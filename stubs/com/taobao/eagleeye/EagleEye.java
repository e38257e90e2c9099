/*
 * Stand-in for the outside EagleEye trace logger, whose builder AuthLoggerFactory uses when it is on the class path.
 * Called members only; it writes plain lines into a file and does not rotate it.
 */
package com.taobao.eagleeye;

public class EagleEye {

    public static TraceLoggerBuilder traceLoggerBuilder(String loggerName) {
        return new TraceLoggerBuilder();
    }
}
