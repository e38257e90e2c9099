/*
 * Stand-in for the outside logging manager that the library's classes take their loggers from.
 * It hands on to log4j's LogManager.
 */
package com.aliyun.rapt.commons.logger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SecurityLogManager {

    private SecurityLogManager() {

    }

    public static Logger getLogger(Class<?> clazz) {
        return LogManager.getLogger(clazz);
    }

    public static Logger getLogger(String name) {
        return LogManager.getLogger(name);
    }
}
