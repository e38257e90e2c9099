/*
 * Stand-in for the outside EagleEye trace logger: appends each line, its fields joined by the entry delimiter,
 * to the file at its path, creating the folder.
 */
package com.taobao.eagleeye;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class TraceLogger {
    private final File file;
    private final char entryDelimiter;
    private final String charset;

    TraceLogger(String appFilePath, char entryDelimiter, String charset) {
        this.file = new File(appFilePath);
        this.entryDelimiter = entryDelimiter;
        this.charset = charset;
    }

    public synchronized void logLine(String appName, String type, String message) {
        File folder = file.getAbsoluteFile().getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            return;
        }
        String line = appName + entryDelimiter + type + entryDelimiter + message + "\n";
        try {
            Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), charset);
            try {
                writer.write(line);
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            // a trace logger never fails its caller
        }
    }
}
