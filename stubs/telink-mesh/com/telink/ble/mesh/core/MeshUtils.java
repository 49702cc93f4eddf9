/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.core;

import com.telink.ble.mesh.core.ble.UUIDInfo;

import java.nio.ByteOrder;

public final class MeshUtils {
    /** 2000-01-01T00:00:00Z in Unix seconds: the start of mesh TAI time. */
    private static final long TAI_EPOCH_UNIX_SECONDS = 946684800L;

    private MeshUtils() {
    }

    /** The size bytes at offset as an unsigned number in the given byte order. */
    public static int bytes2Integer(byte[] bytes, int offset, int size, ByteOrder order) {
        int value = 0;
        for (int i = 0; i < size; i++) {
            int b = bytes[offset + i] & 0xFF;
            value |= order == ByteOrder.LITTLE_ENDIAN ? b << (8 * i) : b << (8 * (size - 1 - i));
        }
        return value;
    }

    /**
     * The service data of the mesh provisioning service (unprovisioned) or proxy service in an
     * advertising record, after its 16-bit UUID; null if the record has none.
     */
    public static byte[] getMeshServiceData(byte[] scanRecord, boolean unprovisioned) {
        if (scanRecord == null) return null;
        int uuid = (int) ((unprovisioned ? UUIDInfo.SERVICE_PROVISION : UUIDInfo.SERVICE_PROXY).getMostSignificantBits() >>> 32);
        int i = 0;
        while (i + 1 < scanRecord.length) {
            int len = scanRecord[i] & 0xFF;
            if (len == 0 || i + len >= scanRecord.length) break;
            if (scanRecord[i + 1] == 0x16 && len >= 3 && bytes2Integer(scanRecord, i + 2, 2, ByteOrder.LITTLE_ENDIAN) == uuid) {
                byte[] data = new byte[len - 3];
                System.arraycopy(scanRecord, i + 4, data, 0, data.length);
                return data;
            }
            i += len + 1;
        }
        return null;
    }

    /** Seconds since the mesh TAI epoch (2000-01-01). */
    public static long getTaiTime() {
        return System.currentTimeMillis() / 1000 - TAI_EPOCH_UNIX_SECONDS;
    }

    /** Whether the OOB information says certificate-based provisioning is supported (bit 7). */
    public static boolean isCertSupported(int oobInfo) {
        return (oobInfo & 0x0080) != 0;
    }

    public static boolean validUnicastAddress(int address) {
        return address > 0 && address <= 0x7FFF;
    }
}
