package com.calmeto.modbus;

import misc.Crypto;

/**
 * Frames the collector forwards to a device: an 8-byte header (transaction id, protocol or
 * device code, length of what follows, unit address, function FORWARD) and the device frame.
 * Only the device frame (from index 8) goes over Bluetooth.
 */
public class ModBus {
    public static final byte FORWARD = 0x01;

    /** Device codes of storage devices (those with storage optional fields). */
    private static final int[] STORAGE_CONTAINERS = {0x0905, 0x090D, 0x0911, 0x0925};

    public static byte[] encodeForward2DeviceReq(short tid, short pid, byte addr, byte[] payload) {
        byte[] buf = new byte[8 + payload.length];
        int len = 2 + payload.length;
        buf[0] = (byte) (tid >> 8);
        buf[1] = (byte) tid;
        buf[2] = (byte) (pid >> 8);
        buf[3] = (byte) pid;
        buf[4] = (byte) (len >> 8);
        buf[5] = (byte) len;
        buf[6] = addr;
        buf[7] = FORWARD;
        System.arraycopy(payload, 0, buf, 8, payload.length);
        return buf;
    }

    public static boolean isStorageContainer(int devcode) {
        for (int c : STORAGE_CONTAINERS) {
            if (c == devcode) {
                return true;
            }
        }
        return false;
    }

    /** Writes the Modbus CRC of all but the last two bytes into them, low byte first. */
    static void fillCrc(byte[] buf) {
        int crc = Crypto.modbusCrc(buf, 0, buf.length - 2);
        buf[buf.length - 2] = (byte) crc;
        buf[buf.length - 1] = (byte) (crc >> 8);
    }
}
