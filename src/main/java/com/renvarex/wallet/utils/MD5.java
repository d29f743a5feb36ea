package com.renvarex.wallet.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 摘要，32位小写
 */
public class MD5 {

    public static String MD5Encode(String origin) {
        return origin == null ? null : hex(origin.getBytes(StandardCharsets.UTF_8));
    }

    static String hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
