/*
 * Checks that ResourceUtil opens the default settings and bundled resources as streams, and that
 * PropertyUtil.toBollean falls back to its default when a key is absent.
 */
package com.aliyun.securitysdk.util;

import java.io.InputStream;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

class ResourceUtilTest {

    @Test
    void readsSettingsAndResources() throws Exception {
        Properties properties = new Properties();
        InputStream config = ResourceUtil.getDefaultConfigInputStream();
        properties.load(config);
        config.close();
        // The default settings turn production mode on; a missing key yields null, so the given
        // default, true, is returned.
        assertEquals(true, PropertyUtil.toBollean(properties.getProperty(SecurityConstant.PRODUCTION_MODE), false));
        assertEquals(true, PropertyUtil.toBollean(properties.getProperty("security.no.such.key"), true));

        // Both lookups find bundled files, with or without a leading slash, and each stream is
        // closed after use; a resource that does not exist gives null, not an exception.
        InputStream fromJar = ResourceUtil.getResourceInputSteam("sensitive/sensitiveRule.yaml", ResourceUtil.class, true);
        assertNotNull(fromJar);
        fromJar.close();
        InputStream fromClass = ResourceUtil.getResourceInputSteam("/phone/metadata.txt", ResourceUtil.class);
        assertNotNull(fromClass);
        fromClass.close();
        assertNull(ResourceUtil.getResourceInputSteam("/no/such/resource", ResourceUtil.class));
    }
}
