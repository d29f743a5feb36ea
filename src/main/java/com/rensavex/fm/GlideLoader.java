/*
 * Checks once, when the class loads, whether Glide can be found by name, so image loading can
 * depend on it only when the app includes it.
 */
package com.rensavex.fm;

/**
 * Glide是否在类路径上：有则用它加载图片预览
 */
public class GlideLoader {
    public static final boolean available = isAvailable();

    private static boolean isAvailable() {
        try {
            Class.forName("com.bumptech.glide.Glide");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
