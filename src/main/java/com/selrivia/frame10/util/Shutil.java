/*
 * Hashes text with SHA-1 and returns the digest as hex.
 */
package com.selrivia.frame10.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Shutil {

    /**
     * SHA-1 of the text as lower-case hex (password hash sent to the server).
     */
    public static String encryptToSHA(String info) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0xff and using %02x gives two digits per byte, so the result is
                // always 40 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The caller gets an empty string, not an exception, if SHA-1 is unavailable.
            return "";
        }
    }
}
