/*
 * Checks that DevUrtu1937 rejects a three-byte reply to segment 0 as a format error.
 */
package com.calmeto.dev.urtu;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class DevUrtu1937Test {

    @Test
    public void oddReplyIsAFormatError() {
        assertFalse(new DevUrtu1937().checkFormat4Segment("PN", 0, new byte[] {0x7E, 0x30, 0x0D}));
    }
}
