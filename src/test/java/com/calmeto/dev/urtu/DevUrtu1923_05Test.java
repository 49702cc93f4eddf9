/*
 * Checks that DevUrtu1923_05 uses the same code in byte 2 to write a setting and to read it back.
 * It also checks that a write whose bytes sum to 0x100 ends in checksum 00.
 */
package com.calmeto.dev.urtu;

import org.junit.Test;

import misc.Net;

import static org.junit.Assert.assertEquals;

public class DevUrtu1923_05Test {

    @Test
    public void settingIsReadWithTheCodeItIsWrittenWith() {
        DevUrtu1923_05 dev = new DevUrtu1923_05();
        byte[] v = {0, 0, 0, 0};
        assertEquals(0x08, dev.fieldCtrl("PN", (byte) 1, "battery_type", v)[2]);
        // The last byte is the low byte of the sum of the bytes after AA: CB + 08 = D3, and CB +
        // 09 = D4.
        assertEquals("AA CB 08 00 00 00 00 00 D3", Net.byte2HexStrSpace(dev.ctrlRead("PN", (byte) 1, "battery_type")));
        assertEquals(0x09, dev.fieldCtrl("PN", (byte) 1, "number_cells", v)[2]);
        assertEquals("AA CB 09 00 00 00 00 00 D4", Net.byte2HexStrSpace(dev.ctrlRead("PN", (byte) 1, "number_cells")));
    }

    @Test
    public void writeWhoseChecksumIsBelow0x10CarriesIt() {
        // CA + 01 + 35 = 0x100, so the checksum byte is 00.
        byte[] cmd = new DevUrtu1923_05().fieldCtrl("PN", (byte) 1, "mppt_equalized_charging_voltage", new byte[] {0x35, 0, 0, 0});
        assertEquals("AA CA 01 35 00 00 00 00 00", Net.byte2HexStrSpace(cmd));
    }
}
