/*
 * Counts mask calls per data type and scenario pair in memory and writes the totals to a security
 * log each hour. The first logUsage call reads the application name and starts a timer whose task
 * calls flush. flush resets each counter as it reads it, so each log line covers only calls since
 * the previous flush.
 */
package com.aliyun.securitysdk.mask;

import com.aliyun.rapt.commons.logger.SecurityLogManager;
import org.apache.logging.log4j.Logger;

import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class MaskLogger {
    private static final Logger logger = SecurityLogManager.getLogger(MaskLogger.class);
    private static final ConcurrentHashMap<Integer, AtomicInteger> maskStatistics = new ConcurrentHashMap<Integer, AtomicInteger>();
    private static Timer timer;
    private static volatile boolean initialized = false;
    private static String appName = null;

    private static void initialize() {
        appName = System.getProperty("project.name");
        if (appName == null || appName.length() == 0) {
            appName = "noName";
        }

        // A daemon timer thread does not keep the JVM alive; the first flush runs one hour
        // (3,600,000 ms) after initialization, then every hour.
        timer = new Timer(true);
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                flush();
            }
        }, 60 * 60 * 1000, 60 * 60 * 1000);
    }

    public static void logUsage(DataType dataType, Scenario scenario) {
        // Double-checked locking on the volatile flag runs initialize once even when threads race
        // on the first call.
        if (!initialized) {
            synchronized (MaskLogger.class) {
                if (!initialized) {
                    initialize();
                    initialized = true;
                }
            }
        }

        int index = dataType.getIndex() * 10 + scenario.getIndex();
        // putIfAbsent keeps the first counter stored for a key, so concurrent first calls all
        // increment the same AtomicInteger.
        maskStatistics.putIfAbsent(index, new AtomicInteger(0));
        AtomicInteger v = maskStatistics.get(index);
        v.incrementAndGet();
    }

    public static void flush() {
        StringBuilder logContent = new StringBuilder();
        logContent.append("maskData usage ").append(appName).append(",");

        boolean hasData = false;

        Set<Map.Entry<Integer, AtomicInteger>> entries = maskStatistics.entrySet();
        for (Map.Entry<Integer, AtomicInteger> entry : entries) {
            int index = entry.getKey();
            AtomicInteger v = entry.getValue();
            // Reading and resetting in one step makes increments during a flush count toward the
            // next one; entries are never removed.
            int count = v.getAndSet(0);

            if (count <= 0) {
                continue;
            }

            hasData = true;

            // Reverses the key packing, e.g. key 32 gives data type index 3 and scenario index 2.
            int dataTypeIndex = index / 10;
            int scenarioIndex = index % 10;

            DataType dataType = DataType.getByIndex(dataTypeIndex);
            Scenario scenario = Scenario.getByIndex(scenarioIndex);

            logContent.append(dataType.getName()).append('-').append(scenario.getName()).append(':').append(count).append(';');
        }

        if (hasData) {
            logger.info(logContent);
        }
    }
}
