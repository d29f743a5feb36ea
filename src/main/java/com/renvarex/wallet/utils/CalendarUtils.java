package com.renvarex.wallet.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * 系统日历提醒：添加（带提前提醒，单位小时）与按标题和开始时间删除
 */
public class CalendarUtils {

    public interface onCalendarRemindListener {
        enum Status {
            CALENDAR_ERROR, EVENT_ERROR, REMIND_ERROR
        }

        void onFailed(Status status);

        void onSuccess();
    }

    private static long calendarId(ContentResolver cr) {
        try (Cursor c = cr.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    public static void addCalendarEventRemind(Context context, String title, String description, long beginTime, long endTime, int aheadHours, onCalendarRemindListener listener) {
        try {
            ContentResolver cr = context.getContentResolver();
            long calId = calendarId(cr);
            if (calId < 0) {
                listener.onFailed(onCalendarRemindListener.Status.CALENDAR_ERROR);
                return;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, beginTime);
            event.put(CalendarContract.Events.DTEND, endTime);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = cr.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                listener.onFailed(onCalendarRemindListener.Status.EVENT_ERROR);
                return;
            }
            ContentValues remind = new ContentValues();
            remind.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            remind.put(CalendarContract.Reminders.MINUTES, aheadHours * 60);
            remind.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            if (cr.insert(CalendarContract.Reminders.CONTENT_URI, remind) == null) {
                listener.onFailed(onCalendarRemindListener.Status.REMIND_ERROR);
                return;
            }
            listener.onSuccess();
        } catch (Exception e) {
            listener.onFailed(onCalendarRemindListener.Status.EVENT_ERROR);
        }
    }

    public static void deleteCalendarEventRemind(Context context, String title, String description, long beginTime, onCalendarRemindListener listener) {
        try {
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DTSTART + "=?",
                    new String[]{title, String.valueOf(beginTime)});
            listener.onSuccess();
        } catch (Exception e) {
            listener.onFailed(onCalendarRemindListener.Status.EVENT_ERROR);
        }
    }
}
