/*
 * Checks that PathFilterImpl, through the instance and the static entry point, returns a relative
 * path unchanged and gives null for a path that is absolute or climbs out.
 */
package com.aliyun.securitysdk.path;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class PathFilterImplTest {

    @Test
    void keepsRelativePathAndRejectsClimbingOut() {
        PathFilter filter = new PathFilterImpl();
        assertEquals("docs/a.txt", filter.doFilter("docs/a.txt"));
        // A valid percent escape stays encoded in the result.
        assertEquals("docs/a%20b.txt", PathFilterImpl.doFilterStatically("docs/a%20b.txt"));
        assertNull(filter.doFilter("../x"));
        assertNull(filter.doFilter("/etc/passwd"));
        // Encoded dots, dots encoded twice, an encoded leading slash and a malformed escape are
        // each rejected.
        assertNull(filter.doFilter("%2e%2e/x"));
        assertNull(filter.doFilter("%252e%252e/etc/passwd"));
        assertNull(filter.doFilter("%2fetc"));
        assertNull(filter.doFilter("docs/%zz"));
    }
}
