package com.drasaren.ShiftManGlobal;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import java.util.Calendar;

/**
 * Schedules the next alarm of slot 1 (DBAdapter), and holds the one scheduling rule that
 * Utility2 .. Utility6 use for their own slots.
 */
public class Utility {
    /** How many days ahead of today an alarm is looked for. */
    static final int DAYS_AHEAD = 62;

    public static void startFirstAlarm(Context context) {
        startFirstAlarm(context, 1);
    }

    /** Schedules the next alarm of slot 1 .. 6 from the rows of its DBAdapter. */
    static void startFirstAlarm(Context context, int slot) {
        Alarm.Slot db = Alarm.open(context, slot);
        Cursor cursor = db.fetchAllAlarm();
        startFirstAlarm(context, slot, cursor);
        cursor.close();
        db.close();
    }

    /**
     * Sets slot's alarm (RTC_WAKEUP, a PendingIntent to AlarmReceiver with request code slot) at
     * the earliest moment after now among the rows that are on: a date within DAYS_AHEAD days whose
     * weekday bit (Sun 1 .. Sat 64) is in apday and whose work, as the main calendar shows it, is
     * the row's work, at the row's hour and minute. With no such moment the slot's alarm is
     * cancelled.
     */
    static void startFirstAlarm(Context context, int slot, Cursor cursor) {
        long now = System.currentTimeMillis();
        Calendar best = null;
        int bestRow = -1;
        DiaryDbAdapter diary = new DiaryDbAdapter(context).open();
        ShiftManActivity.Rotation rotation = new ShiftManActivity.Rotation(context);
        Calendar date = Calendar.getInstance();
        for (int d = 0; d <= DAYS_AHEAD && best == null; d++) {
            int bit = 1 << (date.get(Calendar.DAY_OF_WEEK) - 1);
            String work = null;
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                if (cursor.getInt(cursor.getColumnIndexOrThrow(DBAdapter.ALARM_ON)) != 1
                        || (cursor.getInt(cursor.getColumnIndexOrThrow(DBAdapter.ALARM_APDAY)) & bit) == 0) {
                    continue;
                }
                Calendar time = (Calendar) date.clone();
                time.set(Calendar.HOUR_OF_DAY, cursor.getInt(cursor.getColumnIndexOrThrow(DBAdapter.ALARM_HOUR)));
                time.set(Calendar.MINUTE, cursor.getInt(cursor.getColumnIndexOrThrow(DBAdapter.ALARM_MINUTE)));
                time.set(Calendar.SECOND, 0);
                time.set(Calendar.MILLISECOND, 0);
                if (time.getTimeInMillis() <= now || (best != null && !time.before(best))) {
                    continue;
                }
                if (work == null) {
                    work = ShiftManActivity.workOn(diary, rotation, date.get(Calendar.YEAR),
                            date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
                }
                if (work.equals(cursor.getString(cursor.getColumnIndexOrThrow(DBAdapter.ALARM_WORK)))) {
                    best = time;
                    bestRow = cursor.getPosition();
                }
            }
            date.add(Calendar.DAY_OF_MONTH, 1);
        }
        diary.close();

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        if (best == null) {
            PendingIntent old = PendingIntent.getBroadcast(context, slot, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE);
            if (old != null) {
                alarmManager.cancel(old);
                old.cancel();
            }
            return;
        }
        cursor.moveToPosition(bestRow);
        intent.putExtra(AlarmReceiver.EXTRA_SLOT, slot);
        intent.putExtra(AlarmReceiver.EXTRA_WORK, cursor.getString(cursor.getColumnIndexOrThrow(DBAdapter.ALARM_WORK)));
        intent.putExtra(AlarmReceiver.EXTRA_HOUR, best.get(Calendar.HOUR_OF_DAY));
        intent.putExtra(AlarmReceiver.EXTRA_MINUTE, best.get(Calendar.MINUTE));
        intent.putExtra(AlarmReceiver.EXTRA_VIBRATE, cursor.getInt(cursor.getColumnIndexOrThrow(DBAdapter.ALARM_VIBRATE)));
        intent.putExtra(AlarmReceiver.EXTRA_RING, cursor.getString(cursor.getColumnIndexOrThrow(DBAdapter.ALARM_RINGTONE)));
        PendingIntent sender = PendingIntent.getBroadcast(context, slot, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, best.getTimeInMillis(), sender);
    }
}
