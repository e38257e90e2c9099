/*
 * Class-loading helpers that pick the thread's context loader, falling back to this class's own,
 * and test whether a class can be loaded.
 */
package com.aliyun.securitysdk.util;

public class ClassUtils {

    private ClassUtils() {

    }

    public static ClassLoader getDefaultClassLoader() {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        return classLoader != null ? classLoader : ClassUtils.class.getClassLoader();
    }

    public static boolean isPresent(String className, ClassLoader classLoader) {
        try {
            // Passing false for initialize checks presence without running static initializers;
            // any Throwable, linkage errors included, counts as absent.
            Class.forName(className, false, classLoader);
            return true;
        } catch (Throwable e) {
            // class or one of its dependencies is not present
            return false;
        }
    }
}
