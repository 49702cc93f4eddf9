/*
 * Checks that DevUrtu09EF_04 accepts ASCII-hex replies for two segments of 75 and 49 bytes. Each
 * segment has one field decoded by Fs_ascii_09C1_01, and each reply carries the checksum that
 * reply() computes.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.Field;
import com.calmeto.dev.fs.Fs_ascii_09C1_01;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertTrue;

public class DevUrtu09EF_04Test {

    /** '~', the ASCII hex of a 6-byte header and the data, the 4-character checksum, CR. */
    private static byte[] reply(String data) {
        StringBuilder hex = new StringBuilder("200146000000");
        for (byte b : data.getBytes(StandardCharsets.ISO_8859_1)) hex.append(String.format("%02X", b));
        int total = 0;
        // Sums the ASCII codes of every hex character, the header included.
        for (int i = 0; i < hex.length(); i++) total += hex.charAt(i);
        // The checksum is the two's complement of that sum in 16 bits, so a sum of 0x60 would give
        // FFA0.
        return ("~" + hex + String.format("%04X", (~total + 1) & 0xFFFF) + "\r").getBytes(StandardCharsets.ISO_8859_1);
    }

    private static UrtuSegment segment(int len) {
        Field f = new Field();
        f.struct = new Fs_ascii_09C1_01();
        UrtuSegment s = new UrtuSegment();
        s.len = len;
        s.field = new Field[] {f};
        return s;
    }

    /**
     * Pads ".25" with '0' up to len characters; for len below 4 the result stays ".25".
     */
    private static String data(int len) {
        StringBuilder d = new StringBuilder(".25");
        while (d.length() < len) d.append('0');
        return d.toString();
    }

    @Test
    public void replyIsCheckedByItsDecodedData() {
        DevUrtu09EF_04 dev = new DevUrtu09EF_04();
        // The segment lengths, 75 and 49, match the data lengths passed to reply below.
        dev.seg = new UrtuSegment[] {segment(75), segment(49)};
        // Each segment's first field reads ".25" from the decoded data.
        assertTrue(dev.checkFormat4Segment("PN", 0, reply(data(75))));
        assertTrue(dev.checkFormat4Segment("PN", 1, reply(data(49))));
    }
}
