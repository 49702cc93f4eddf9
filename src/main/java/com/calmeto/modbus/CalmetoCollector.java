package com.calmeto.modbus;

import misc.Crypto;

/**
 * Modbus RTU checks of the frames exchanged with devices behind the collector.
 */
public class CalmetoCollector {

    /** The Modbus CRC-16 value of len bytes from off (send it low byte first). */
    public static short crc(byte[] b, int off, int len) {
        return (short) Crypto.modbusCrc(b, off, len);
    }

    /** True when the last two bytes are the Modbus CRC (low, high) of the bytes before them. */
    public static boolean checkCrc(byte[] frame) {
        if (frame == null || frame.length < 3) {
            return false;
        }
        int crc = Crypto.modbusCrc(frame, 0, frame.length - 2);
        return frame[frame.length - 2] == (byte) crc && frame[frame.length - 1] == (byte) (crc >> 8);
    }
}
