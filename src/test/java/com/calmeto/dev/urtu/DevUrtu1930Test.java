/*
 * Checks that DevUrtu1930 accepts a segment 0 reply with fewer than 20 data bytes and that format
 * pads that segment with zeros to 20.
 */
package com.calmeto.dev.urtu;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static com.calmeto.dev.urtu.UrtuReplies.reply;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

public class DevUrtu1930Test {

    private static byte[] seg0Of(DevUrtu1930 dev, byte[] s0) {
        assertTrue(dev.checkFormat4Segment("PN", 0, s0));
        byte[] d = dev.format(new ArrayList<>(Arrays.asList(s0, reply(47, 0x31), reply(23, 0x32), reply(17, 0x33))));
        // Only segment 0, the first 20 bytes of the joined output, is returned.
        return Arrays.copyOfRange(d, 0, 20);
    }

    @Test
    public void shortFirstSegmentIsPaddedWithZeros() {
        DevUrtu1930 dev = new DevUrtu1930();
        byte[] want = new byte[20];
        Arrays.fill(want, 0, 13, (byte) 0x30);
        // A 15-byte reply holds 13 data bytes, so 7 zeros follow; a 21-byte reply holds 19 data
        // bytes and gets one zero.
        assertArrayEquals(want, seg0Of(dev, reply(15, 0x30)));
        want = new byte[20];
        Arrays.fill(want, 0, 19, (byte) 0x30);
        assertArrayEquals(want, seg0Of(dev, reply(21, 0x30)));
    }
}
