/*
 * Adds one event, plus an alert reminder, to the first calendar that the calendar provider
 * returns. The result is an int status rather than an exception: both calendar permissions are
 * checked first, then the calendar id is looked up, then the event row and the reminder row are
 * inserted in that order.
 */
package com.bravotec.preferred.utils;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

/**
 * Writes events into the system calendar through CalendarContract.
 */
public class CalendarProviderManager {

    /**
     * 添加日历事件
     *
     * @return 0 成功，-1 失败，-2 没有日历权限
     */
    public static int addCalendarEvent(Context context, CalendarEvent calendarEvent) {
        // Both read and write are required; if either is missing, nothing is queried or inserted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return -2;
        }
        try {
            // A negative id means the query gave no cursor or no rows.
            long calendarId = obtainCalendarAccountId(context);
            if (calendarId < 0) {
                return -1;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, calendarEvent.getTitle());
            event.put(CalendarContract.Events.DESCRIPTION, calendarEvent.getDescription());
            event.put(CalendarContract.Events.EVENT_LOCATION, calendarEvent.getEventLocation());
            event.put(CalendarContract.Events.DTSTART, calendarEvent.getStart());
            event.put(CalendarContract.Events.DTEND, calendarEvent.getEnd());
            // Marks the event as having alarms, which the reminder row inserted below relies on.
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider requires a time zone on inserted events; the device's default zone is
            // used, and the start and end stay absolute epoch milliseconds.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // Without a rule the event is a single occurrence.
            if (calendarEvent.getRRule() != null) {
                event.put(CalendarContract.Events.RRULE, calendarEvent.getRRule());
            }
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return -1;
            }
            // 提醒：提前 advanceTime 分钟
            ContentValues reminder = new ContentValues();
            // The new event's id is the last path segment of the returned URI, for example
            // …/events/42 gives 42.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, calendarEvent.getAdvanceTime());
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // A failed reminder insert returns -1, but the event row inserted above is not
            // removed.
            if (context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) {
                return -1;
            }
            return 0;
        } catch (Exception e) {
            // Any exception, including a bad id segment that makes parseLong fail, ends as -1.
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 第一个日历账户的 id，没有账户时返回 -1
     */
    private static long obtainCalendarAccountId(Context context) {
        // With no selection and no sort order, the rows come in the provider's own order, and no
        // account type or writability is checked.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            // moveToFirst is false on an empty cursor, which gives -1.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            // finally closes the cursor on both the found and not-found paths.
            cursor.close();
        }
    }
}
