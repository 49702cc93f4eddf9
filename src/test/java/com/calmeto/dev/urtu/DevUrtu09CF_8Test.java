/*
 * Checks that DevUrtu09CF_8 accepts a reply once its segment table holds one 40-byte segment whose
 * only field is read by Fs_ascii_09C1_01.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.Field;
import com.calmeto.dev.fs.Fs_ascii_09C1_01;

import org.junit.Test;

import misc.Crypto;

import static org.junit.Assert.assertTrue;

public class DevUrtu09CF_8Test {

    @Test
    public void replyIsCheckedByItsDataBlock() {
        DevUrtu09CF_8 dev = new DevUrtu09CF_8();
        Field f = new Field();
        f.struct = new Fs_ascii_09C1_01();
        UrtuSegment s = new UrtuSegment();
        s.len = 40;
        s.field = new Field[] {f};
        // Replaces the driver's segment table, so segment 0 is the one built here, with a length
        // that equals the reply's byte count 0x28.
        dev.seg = new UrtuSegment[] {s};
        // Address, function, byte count 40, then 40 ASCII '0' data bytes; the first field reads "000".
        StringBuilder hex = new StringBuilder("010328");
        for (int i = 0; i < 40; i++) hex.append("30");
        assertTrue(dev.checkFormat4Segment("PN", 0, Crypto.getSendBuf(hex.toString())));
    }
}
