/*
 * Stand-in for the outside EagleEye trace logger's builder: keeps the settings AuthLoggerFactory gives it.
 * The file size and backup settings are accepted; the stand-in does not rotate.
 */
package com.taobao.eagleeye;

public class TraceLoggerBuilder {
    private char entryDelimiter = '|';
    private String appFilePath;
    private String charset = "UTF-8";

    public TraceLoggerBuilder entryDelimiter(char entryDelimiter) {
        this.entryDelimiter = entryDelimiter;
        return this;
    }

    public TraceLoggerBuilder appFilePath(String appFilePath) {
        this.appFilePath = appFilePath;
        return this;
    }

    public TraceLoggerBuilder maxFileSizeMB(int maxFileSizeMB) {
        return this;
    }

    public TraceLoggerBuilder maxBackupIndex(int maxBackupIndex) {
        return this;
    }

    public TraceLoggerBuilder charset(String charset) {
        this.charset = charset;
        return this;
    }

    public TraceLogger buildSingleton() {
        return new TraceLogger(appFilePath, entryDelimiter, charset);
    }
}
