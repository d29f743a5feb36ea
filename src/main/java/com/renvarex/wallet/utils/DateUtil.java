package com.renvarex.wallet.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    public static String getCurrentTime2yyyyMMddHHmmss() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    public static String getYyyy_MM_dd_HHmmss(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 两个日期相差的整天数（按日历日）
     */
    public static long daysBetween(Date start, Date end) {
        long day = 24L * 60 * 60 * 1000;
        java.util.TimeZone tz = java.util.TimeZone.getDefault();
        return Math.floorDiv(end.getTime() + tz.getOffset(end.getTime()), day) - Math.floorDiv(start.getTime() + tz.getOffset(start.getTime()), day);
    }

    /**
     * 当前时间是否在 [begin, end] 之间；时间为 yyyy-MM-dd HH:mm:ss 或毫秒数，不能解析的一端不限
     */
    public static boolean isCurrentTimeBetween(String begin, String end) {
        long now = System.currentTimeMillis();
        Long b = parse(begin), e = parse(end);
        return (b == null || now >= b) && (e == null || now <= e);
    }

    private static Long parse(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        if (time.matches("^\\d{10,13}$")) {
            return Long.parseLong(time);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException ex) {
            return null;
        }
    }
}
