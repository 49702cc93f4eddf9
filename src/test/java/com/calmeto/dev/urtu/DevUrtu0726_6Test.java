/*
 * Checks that DevUrtu0726_6 rejects, as format errors, both a three-byte reply ('~', ASCII '0',
 * CR) and an empty reply to segment 0.
 */
package com.calmeto.dev.urtu;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class DevUrtu0726_6Test {

    @Test
    public void oddOrEmptyReplyIsAFormatError() {
        DevUrtu0726_6 dev = new DevUrtu0726_6();
        assertFalse(dev.checkFormat4Segment("PN", 0, new byte[] {0x7E, 0x30, 0x0D}));
        assertFalse(dev.checkFormat4Segment("PN", 0, new byte[0]));
    }
}
