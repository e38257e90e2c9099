/*
 * Test appender that attaches itself to the named log4j logger when built and stores each event's
 * formatted message in a thread-safe list. Closing it detaches it, so a try-with-resources block
 * limits capture to that block.
 */
package com.aliyun.securitysdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

/**
 * Collects the messages that one log4j logger writes.
 */
public class LogCapture extends AbstractAppender implements AutoCloseable {
    private final List<String> messages = new CopyOnWriteArrayList<String>();
    private final Logger logger;

    public LogCapture(String loggerName) {
        // Named capture with no filter or layout, and with ignoreExceptions set to true.
        super("capture", null, null, true, Property.EMPTY_ARRAY);
        logger = (Logger) LogManager.getLogger(loggerName);
        // Started before it is attached so it is ready for the first event.
        start();
        logger.addAppender(this);
    }

    @Override
    public void append(LogEvent event) {
        messages.add(event.getMessage().getFormattedMessage());
    }

    public List<String> messages() {
        // Returns the live list, so events logged later keep appearing in it.
        return messages;
    }

    @Override
    public void close() {
        logger.removeAppender(this);
    }
}
