/*
 * Checks that DevUrtu1937_3 rejects, as format errors, both a three-byte reply and an empty reply
 * to segment 0.
 */
package com.calmeto.dev.urtu;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class DevUrtu1937_3Test {

    @Test
    public void oddOrEmptyReplyIsAFormatError() {
        DevUrtu1937_3 dev = new DevUrtu1937_3();
        assertFalse(dev.checkFormat4Segment("PN", 0, new byte[] {0x7E, 0x30, 0x0D}));
        assertFalse(dev.checkFormat4Segment("PN", 0, new byte[0]));
    }
}
