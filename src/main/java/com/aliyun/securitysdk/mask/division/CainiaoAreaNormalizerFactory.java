/*
 * Reads one boolean setting from the default configuration stream when the class loads, and passes
 * it to each new CainiaoAreaNormalizer. The flag stays false when the stream is null, when the
 * property is absent or not "true", or when loading throws IOException, which is logged. The
 * stream is closed in the finally block after every attempt.
 */
package com.aliyun.securitysdk.mask.division;

import com.aliyun.securitysdk.division.CainiaoAreaNormalizer;
import com.aliyun.securitysdk.util.IOUtils;
import com.aliyun.securitysdk.util.ResourceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CainiaoAreaNormalizerFactory {

    private static final Logger logger = Logger.getLogger(CainiaoAreaNormalizerFactory.class.getName());
    /**
     * Written only by setupProduction; it becomes true only if the trimmed property value equals
     * "true", ignoring case.
     */
    private static boolean production = false;

    static {
        InputStream is = ResourceUtil.getDefaultConfigInputStream();
        setupProduction(is);
    }

    static void setupProduction(InputStream is) {
        try {
            Properties p = new Properties();
            // Returning here still runs the finally block, and it leaves any earlier value of
            // production unchanged.
            if (is == null) {
                return;
            }
            p.load(is);
            String v = p.getProperty("security.mask.cainiao.division.production.enable", "false").trim();
            production = "true".equalsIgnoreCase(v);
        } catch (IOException e) {
            logger.log(Level.WARNING, "Failed to load the cainiao division service production property.");
        } finally {
            IOUtils.closeQuietly(is);
        }
    }


    public static AreaNormalizer createAreaNormalizer() {
        return new CainiaoAreaNormalizer(production);

    }

}
