package com.renvarex.wallet.utils;

public class PictureMimeType {

    /**
     * content:// 形式的 Uri 路径（Android Q 起相册返回的路径）
     */
    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
