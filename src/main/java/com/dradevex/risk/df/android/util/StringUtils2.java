/*
 * isNullOrEmpty also treats the text null as empty, in any case and with surrounding whitespace.
 */
package com.dradevex.risk.df.android.util;

public class StringUtils2 {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s) || "null".equalsIgnoreCase(s.trim());
    }
}
