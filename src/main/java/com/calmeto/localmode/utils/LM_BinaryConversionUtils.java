package com.calmeto.localmode.utils;

/**
 * Hex text and bytes of the local-mode BLE traffic.
 */
public class LM_BinaryConversionUtils {

    /** Bytes as upper-case hex without spaces, e.g. {0x01, 0xAB} gives "01AB". */
    public static String byte2hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Hex text (two digits a byte) as bytes. */
    public static byte[] hex2byte(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Hex text of ASCII bytes as the text itself, e.g. "41542B" gives "AT+". */
    public static String decode(String hex) {
        return new String(hex2byte(hex));
    }
}
