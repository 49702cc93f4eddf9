package com.selrivia.frame10.util;

import java.nio.charset.StandardCharsets;

public class BinaryConversionUtils {

    /**
     * Upper-case hex, two characters a byte, no separator.
     */
    public static String byte2hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Upper-case hex with a space between bytes.
     */
    public static String byte2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X ", b & 0xff));
        }
        return sb.toString().trim();
    }

    public static byte[] hexStringToBytes(String hex) {
        hex = hex.replace(" ", "");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * Hex text to the (UTF-8) text its bytes spell.
     */
    public static String decode(String hex) {
        return new String(hexStringToBytes(hex), StandardCharsets.UTF_8);
    }
}
