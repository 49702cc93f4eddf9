/*
 * Checks that DevUrtu09D1_05 sends both the write from fieldCtrl and the read from ctrlRead to
 * device 2, and that CalmetoCollector.checkCrc accepts each frame.
 */
package com.calmeto.dev.urtu;

import com.calmeto.modbus.CalmetoCollector;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DevUrtu09D1_05Test {

    @Test
    public void controlFramesGoToTheDeviceAddress() {
        DevUrtu09D1_05 dev = new DevUrtu09D1_05();
        byte[] write = dev.fieldCtrl("PN", (byte) 2, "calmeto_ctrl_37", new byte[] {0x00, 0x01, 0x02, 0x00, 0x05});
        assertEquals(2, write[0]);
        assertTrue(CalmetoCollector.checkCrc(write));
        byte[] read = dev.ctrlRead("PN", (byte) 2, "calmeto_ctrl_37");
        assertEquals(2, read[0]);
        assertTrue(CalmetoCollector.checkCrc(read));
    }
}
