/*
 * Checks that DevUrtu091D_11 builds nine poll frames for device 1, each passing
 * CalmetoCollector.checkCrc, and that a one-register reply to segment 5 passes the format check
 * until one bit of its last byte changes.
 */
package com.calmeto.dev.urtu;

import com.calmeto.modbus.CalmetoCollector;

import org.junit.Test;

import java.util.ArrayList;

import misc.Crypto;
import misc.Net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DevUrtu091D_11Test {

    @Test
    public void pollFramesCarryCrcAndRepliesWithBadCrcAreDropped() {
        DevUrtu091D_11 dev = new DevUrtu091D_11();
        ArrayList<byte[]> cmds = dev.datFetchCmds("PN", (byte) 1);
        assertEquals(9, cmds.size());
        // Segment 5: one register at 57348 (0xE004).
        assertEquals("01 03 E0 04 00 01", Net.byte2HexStrSpace(cmds.get(5), 0, 6));
        for (byte[] c : cmds) {
            assertTrue(CalmetoCollector.checkCrc(c));
        }
        // The reply is address 01, function 03, byte count 02 and one two-byte register value, as
        // Crypto.getSendBuf builds it.
        byte[] reply = Crypto.getSendBuf("010302" + "0037");
        assertTrue(dev.checkFormat4Segment("PN", 5, reply));
        // Flipping the lowest bit of the final byte spoils the frame's trailing check bytes, so
        // the same reply must now fail.
        reply[reply.length - 1] ^= 0x01;
        assertFalse(dev.checkFormat4Segment("PN", 5, reply));
    }
}
