/*
 * Checks BleUtils on the Modbus request 01 03 00 00 00 01: its CRC bytes 84 0A are appended low
 * byte first, and "0x194B" parses as hex.
 */
package com.selrivia.frame10.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BleUtilsTest {

    @Test
    public void modbusFrameGetsItsCrcLowByteFirst() {
        BleUtils ble = BleUtils.getInstance();
        byte[] frame = {0x01, 0x03, 0x00, 0x00, 0x00, 0x01};
        byte[] crc = ble.reIntTo2Bytes(ble.crc(frame, 0, frame.length));
        assertEquals("010300000001840A", ble.byte2HexStr(ble.byteMergerAll(frame, crc)));
        assertEquals(0x194B, ble.hexStringToAlgorism("0x194B"));
    }
}
