/*
 * Turns strings into lowercase hex digests: HMAC-SHA256 with a secret, plain SHA-256 and MD5.
 */
package com.calmeto.localmode.network;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * @Description：加密算法
 */
public class EncryptUtils {

    //加密算法
    public static String hmacSha256(String message, String secret) throws NoSuchAlgorithmException {

        String hash = "";
        Mac sha256;
        // A missing algorithm is thrown to the caller; any later failure is caught and returns
        // null.
        sha256 = Mac.getInstance("HmacSHA256");

        try {
            // The secret and message are encoded with the platform default charset, unlike getMD5,
            // which fixes UTF-8.
            SecretKeySpec secretKey = new SecretKeySpec(secret.getBytes(), "HmacSHA256");
            sha256.init(secretKey);
            byte[] bytes = sha256.doFinal(message.getBytes());
            hash = bytes2String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return hash;
    }

    //    加密2--sha-256加密
    public static String sha256(String message) {
        String hash = "";
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = messageDigest.digest(message.getBytes());
            hash = bytes2String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return hash;
    }

    /**
     * Gives two hex digits per byte, so a SHA-256 digest becomes 64 characters.
     */
    private static String bytes2String(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Adding 0x100 forces three hex digits and substring drops the leading 1: byte 0x0A
            // gives 266, "10a", then "0a".
            String hex = Integer.toString((bytes[i] & 0xFF) + 0x100, 16).substring(1);
            sb.append(hex);
        }
        return sb.toString();
    }

    public static String getMD5(String info) {
        // Null or empty input returns an empty string without hashing.
        if (info == null || info.length() <= 0) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(info.getBytes(StandardCharsets.UTF_8));
            byte[] encryption = md5.digest();//加密，返回字节数组

            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < encryption.length; i++) {
                // Pads single-digit values: 0x05 gives "5", appended as "05", so the result always
                // has 32 characters.
                if (Integer.toHexString(0xff & encryption[i]).length() == 1) {
                    stringBuffer.append("0").append(Integer.toHexString(0xff & encryption[i]));
                } else {
                    stringBuffer.append(Integer.toHexString(0xff & encryption[i]));
                }
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
