/*
 * Checks that DevUrtu0727_02 rejects, as format errors, both a three-byte reply ('~', ASCII '0',
 * CR) and an empty reply to segment 0.
 */
package com.calmeto.dev.urtu;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class DevUrtu0727_02Test {

    @Test
    public void oddOrEmptyReplyIsAFormatError() {
        DevUrtu0727_02 dev = new DevUrtu0727_02();
        assertFalse(dev.checkFormat4Segment("PN", 0, new byte[] {0x7E, 0x30, 0x0D}));
        assertFalse(dev.checkFormat4Segment("PN", 0, new byte[0]));
    }
}
