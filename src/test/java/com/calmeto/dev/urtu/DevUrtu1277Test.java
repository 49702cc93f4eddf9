/*
 * Checks that each of three DevUrtu1277 setting writes (value 0x0064 to device 1) carries in bytes
 * 7 and 8 the Modbus CRC of bytes 0 to 6.
 */
package com.calmeto.dev.urtu;

import org.junit.Test;

import java.util.Arrays;

import misc.Crypto;
import misc.Net;

import static org.junit.Assert.assertArrayEquals;

public class DevUrtu1277Test {

    @Test
    public void settingWritesCarryTheirCrc() {
        DevUrtu1277 dev = new DevUrtu1277();
        for (String id : new String[] {"cltd_effective_derating_adjustment", "cltd_pf_regulation", "cltd_reactive_power"}) {
            byte[] cmd = dev.fieldCtrl("PN", (byte) 1, id, new byte[] {0x00, 0x64});
            assertArrayEquals(id, Net.short2byte((short) Crypto.modbusCrc(cmd, 0, 7)), Arrays.copyOfRange(cmd, 7, 9));
        }
    }
}
