/*
 * Reads classpath resources or streams, either as a list of lines or as one string; the resource
 * path is always decoded as UTF-8. Resources are looked up through ClassUtils' default class
 * loader. A missing resource becomes an IOException that names the path.
 */
package com.aliyun.securitysdk.util;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class IOUtils {
    private IOUtils() {

    }

    public static List<String> readLines(String resourcePath) throws IOException {
        return readLines(openResource(resourcePath), StandardCharsets.UTF_8);
    }

    /**
     * The reader, and through it the stream, is closed whether or not reading fails, so the caller
     * hands over ownership of the stream.
     */
    public static List<String> readLines(InputStream in, Charset charset) throws IOException {
        if (in == null) {
            throw new IOException("input stream is null");
        }
        List<String> lines = new ArrayList<String>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, charset));
        try {
            String line;
            // readLine strips line terminators, so "a\r\nb" yields ["a", "b"].
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } finally {
            closeQuietly(reader);
        }
        return lines;
    }

    public static String readToString(String resourcePath) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Every line, the last included, gets a trailing newline: a resource holding "a\nb"
        // becomes "a\nb\n", and an empty resource gives "".
        for (String line : readLines(resourcePath)) {
            sb.append(line).append('\n');
        }
        return sb.toString();
    }

    /**
     * An IOException from close is dropped so that cleanup in a finally block does not replace an
     * exception from reading.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // ignore
        }
    }

    private static InputStream openResource(String resourcePath) throws IOException {
        // Names follow class-loader rules with no leading slash, e.g. a/b.txt.
        InputStream in = ClassUtils.getDefaultClassLoader().getResourceAsStream(resourcePath);
        if (in == null) {
            throw new IOException("resource not found: " + resourcePath);
        }
        return in;
    }
}
