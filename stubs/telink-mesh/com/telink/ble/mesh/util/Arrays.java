/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.util;

public final class Arrays {
    private Arrays() {
    }

    /** Upper-case hex, two digits a byte; "" for null. */
    public static String bytesToHexString(byte[] array) {
        if (array == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : array) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }

    public static boolean equals(byte[] a, byte[] b) {
        return java.util.Arrays.equals(a, b);
    }
}
