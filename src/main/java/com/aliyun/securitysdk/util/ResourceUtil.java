/*
 * Locates classpath resources, optionally reading them straight out of the jar that holds a named
 * anchor class. getClassUrl finds where a class was loaded from. getResourceInputStream opens the
 * resource as an entry of that jar when the location is not a directory; otherwise it uses
 * Class.getResourceAsStream with a leading '/'. The quiet variant swallows failures and retries
 * the plain lookup only when the anchor loads and Spring Boot is present.
 */
package com.aliyun.securitysdk.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ResourceUtil {

    private static final Logger logger = Logger.getLogger(ResourceUtil.class.getName());

    private static final String PATH_FORMAT = "/%s";

    public static URL getClassUrl(String clazz) {
        Class<?> cls = getClass(clazz);
        // Returns the code-source location of the class, or null when Class.forName cannot find
        // it.
        return cls == null ? null : cls.getProtectionDomain().getCodeSource().getLocation();
    }

    public static InputStream getResourceInputSteam(String resoucePath, Class<?> clazz) {
        return getResourceInputSteam(resoucePath, clazz, false);
    }

    /**
     * With readFromJar, the anchor jar is tried first. A null result, or readFromJar false, falls
     * back to clazz.getResourceAsStream with the path exactly as given.
     */
    public static InputStream getResourceInputSteam(String resoucePath, Class<?> clazz, boolean readFromJar) {
        InputStream is = null;
        if(readFromJar) {
            is = getResourceInputStreamQuietly(SecurityConstant.RESOURCE_ANCHOR_URI, clazz, resoucePath);
        }

        if(!readFromJar || is == null) {
            is = clazz.getResourceAsStream(resoucePath);
        }

        return is;
    }

    public static InputStream getResourceInputStreamQuietly(String anchor, Class<?> clazz, String resourcePath) {
        try {
            return getResourceInputStream(anchor, clazz,  resourcePath);
        } catch (Exception e) {
            // When the anchor class is missing or Spring Boot is absent, the failure is only
            // logged and null returned.
            Class<?> anchorClass = getClass(anchor);
            if( anchorClass != null && SpringBootCompatibleTool.isSpringBootApplicationPresentPresent()) {
                // spring boot jar
                return getResourceInputStream(clazz,  resourcePath);
            }
            logger.log(Level.WARNING,"Cannot get the resource input stream.",  e);

        }
        return null;
    }

    public static InputStream getResourceInputStream(String anchor, Class<?> clazz, String resourcePath) throws
        IOException {
        if(anchor == null || clazz == null || resourcePath == null ) {
            return null;
        }
        InputStream inputStream = null;
        URL url = getClassUrl(anchor);
        if( url != null) {
            // A directory location means classes came from an exploded folder, so the jar step is
            // skipped in favour of the fallback below.
            File file = new File(url.getFile());
            if(!file.isDirectory()) {
                // The URL path is percent-decoded, e.g. %20 back to a space, so JarFile receives a
                // real file system path.
                String decode = java.net.URLDecoder.decode(url.getFile(), "utf-8");
                JarFile jarFile = new JarFile(decode);
                // Jar entry names carry no leading slash, so resourcePath is expected in the form
                // "resources/strict-xss.xml".
                JarEntry jarEntry = jarFile.getJarEntry(resourcePath);
                inputStream = jarFile.getInputStream(jarEntry);
            }
        }

        if(inputStream == null) {
            inputStream = getResourceInputStream(clazz,  resourcePath);
        }

        return inputStream;
    }

    private static InputStream getResourceInputStream(Class<?> clazz, String resourcePath) {

        // PATH_FORMAT prefixes '/', making the path absolute from the classpath root rather than
        // relative to clazz's package.
        return clazz.getResourceAsStream(String.format(PATH_FORMAT, resourcePath));
    }

    public static InputStream getDefaultConfigInputStream() {
        // ClassLoader lookups take paths without a leading slash, so application.properties is
        // found at the classpath root.
        return ResourceUtil.class.getClassLoader().getResourceAsStream(SecurityConstant.CONFIG_URI);
    }

    private static Class<?> getClass(String clazz) {
        try {
            return Class.forName(clazz);
        } catch (ClassNotFoundException e) {
            // class not present
        }
        return null;
    }
}
