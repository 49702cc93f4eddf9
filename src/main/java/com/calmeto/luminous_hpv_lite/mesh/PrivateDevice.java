package com.calmeto.luminous_hpv_lite.mesh;

/**
 * Devices whose composition is known in advance, so the app key is bound without reading it from
 * the node. They are told by the company and product ids in the first four bytes (little-endian)
 * of the device UUID.
 */
public enum PrivateDevice {
    /** The smart socket: one element with the configuration, on/off, time and time-setup servers. */
    SOCKET(0x0211, 0x0201, new byte[]{0x11, 0x02, 0x01, 0x02, 0x01, 0x00, 0x64, 0x00, 0x07, 0x00,
            0x00, 0x00, 0x04, 0x00, 0x00, 0x00, 0x00, 0x10, 0x00, 0x12, 0x01, 0x12});

    private final int cid;
    private final int pid;
    private final byte[] cpsData;

    PrivateDevice(int cid, int pid, byte[] cpsData) {
        this.cid = cid;
        this.pid = pid;
        this.cpsData = cpsData;
    }

    public static PrivateDevice filter(byte[] deviceUUID) {
        if (deviceUUID == null || deviceUUID.length < 4) {
            return null;
        }
        int cid = (deviceUUID[0] & 0xFF) | ((deviceUUID[1] & 0xFF) << 8);
        int pid = (deviceUUID[2] & 0xFF) | ((deviceUUID[3] & 0xFF) << 8);
        for (PrivateDevice device : values()) {
            if (device.cid == cid && device.pid == pid) {
                return device;
            }
        }
        return null;
    }

    public byte[] getCpsData() {
        return cpsData;
    }
}
