/*
 * One static method that encrypts UTF-8 text with AES and returns the result as Base64. The key
 * string is first turned into a valid AES key length, and then the cipher is set up with it.
 */
package com.calmeto.manager.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the key's UTF-8 bytes, zero-padded to 16, 24 or 32 bytes; result
 * in Base64.
 */
public class AesUtil {

    public static String encryptToBase64(String data, String key) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        // The key is padded with zero bytes to the next valid length, or cut to fit. A 10-byte key
        // becomes 16 bytes, a 20-byte key becomes 24, and a 40-byte key keeps only its first 32
        // bytes.
        k = Arrays.copyOf(k, k.length <= 16 ? 16 : k.length <= 24 ? 24 : 32);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Checked crypto exceptions are rethrown unchecked, so callers get no checked
            // exception to handle.
            throw new IllegalStateException(e);
        }
    }
}
