package com.renvarex.wallet.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 文件与字符串的 MD5 校验
 */
public class MD5Utils {

    public static String getMD5String(String text) {
        return MD5.MD5Encode(text);
    }

    public static String getFileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 不区分大小写比较
     */
    public static boolean checkMD5(File file, String md5) {
        String real = file == null ? null : getFileMD5(file);
        return real != null && real.equalsIgnoreCase(md5);
    }
}
