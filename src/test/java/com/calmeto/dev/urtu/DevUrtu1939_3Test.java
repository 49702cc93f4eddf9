/*
 * Checks that DevUrtu1939_3 rejects three replies to segment 0: a 176-byte frame of ASCII '0', a
 * three-byte frame and an empty one.
 */
package com.calmeto.dev.urtu;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertFalse;

public class DevUrtu1939_3Test {

    @Test
    public void longOddOrEmptyReplyIsAFormatError() {
        DevUrtu1939_3 dev = new DevUrtu1939_3();
        // '~', 174 ASCII '0' (87 bytes once decoded), CR.
        byte[] r = new byte[176];
        Arrays.fill(r, (byte) 0x30);
        r[0] = 0x7E;
        // Only the first and last bytes differ from the fill.
        r[r.length - 1] = 0x0D;
        assertFalse(dev.checkFormat4Segment("PN", 0, r));
        assertFalse(dev.checkFormat4Segment("PN", 0, new byte[] {0x7E, 0x30, 0x0D}));
        assertFalse(dev.checkFormat4Segment("PN", 0, new byte[0]));
    }
}
