/*
 * Works on file names: it takes the extension from the last dot, checks it in lowercase against
 * six image extensions, and picks one of two system icons from that.
 */
package com.rensavex.common.utils;

import java.util.Locale;

public class FileUtils {
    /**
     * 文件名的扩展名，带点，如".pdf"；没有时为空串
     */
    public static String getExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // A dot before the last slash belongs to a folder, so "a.b/c" gives "", while "photo.JPG"
        // gives ".JPG".
        return dot < 0 || dot < fileName.lastIndexOf('/') ? "" : fileName.substring(dot);
    }

    public static boolean isImage(String fileName) {
        // Locale.ROOT keeps lowercasing independent of the device locale, so ".JPG" matches
        // ".jpg".
        String ext = getExtension(fileName).toLowerCase(Locale.ROOT);
        return ext.equals(".png") || ext.equals(".jpg") || ext.equals(".jpeg") || ext.equals(".gif")
                || ext.equals(".webp") || ext.equals(".bmp");
    }

    /**
     * 文件类型图标：图片与其他文件各一种
     */
    public static int getDataIcon(String fileName) {
        return isImage(fileName) ? android.R.drawable.ic_menu_gallery : android.R.drawable.ic_menu_agenda;
    }
}
