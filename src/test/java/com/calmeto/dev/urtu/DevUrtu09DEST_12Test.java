/*
 * Checks that DevUrtu09DEST_12 accepts segments 3 and 5 when each is one data byte short. It also
 * checks that format pads both segments with zeros to their full lengths when it joins all six
 * segments.
 */
package com.calmeto.dev.urtu;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static com.calmeto.dev.urtu.UrtuReplies.reply;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DevUrtu09DEST_12Test {

    @Test
    public void shortSegmentsArePaddedWithZeros() {
        DevUrtu09DEST_12 dev = new DevUrtu09DEST_12();
        // Segments 3 and 5 arrive one data byte short (87 of 88, 74 of 75).
        byte[] s3 = reply(89, 0x33);
        byte[] s5 = reply(76, 0x35);
        assertTrue(dev.checkFormat4Segment("PN", 3, s3));
        assertTrue(dev.checkFormat4Segment("PN", 5, s5));
        ArrayList<byte[]> segs = new ArrayList<>(Arrays.asList(reply(47, 0x30), reply(27, 0x31), reply(138, 0x32), s3, reply(6, 0x34), s5));
        byte[] d = dev.format(segs);
        // Each reply gives its length less the two framing bytes (45, 25, 136, 88, 75); the test
        // expects segment 4's six-byte reply to give 3.
        assertEquals(45 + 25 + 136 + 88 + 3 + 75, d.length);
        // Segment 3 starts after 45 + 25 + 136 = 206 bytes of segments 0 to 2.
        byte[] seg3 = Arrays.copyOfRange(d, 206, 206 + 88);
        byte[] want3 = new byte[88];
        Arrays.fill(want3, 0, 87, (byte) 0x33);
        assertArrayEquals(want3, seg3);
        byte[] seg5 = Arrays.copyOfRange(d, d.length - 75, d.length);
        byte[] want5 = new byte[75];
        Arrays.fill(want5, 0, 74, (byte) 0x35);
        assertArrayEquals(want5, seg5);
    }
}
