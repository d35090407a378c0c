/*
 * Robolectric tests for shift-based alarms: each test stores an alarm for one shift name and one
 * weekday, runs a slot's startFirstAlarm, then reads what the shadow AlarmManager holds. The
 * @Before seeds a base date of today and a three-shift rotation, so the expected trigger is the
 * first date that has both the alarm's weekday and its shift. The helpers day, at and weekday
 * build those dates, the 6:30 trigger times and the weekday bit that the alarm tables take. The
 * tests cover scheduling from stored rows and from the editor screen, slots kept apart with
 * switching off, and the receiver's path of notifying and then scheduling the next alarm.
 */
package com.drasaren.ShiftManGlobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.CheckBox;
import android.widget.EditText;

import kankan.wheel.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the system AlarmManager; every assertion about scheduled alarms reads it.
     */
    private ShadowAlarmManager alarms;

    /** Base date today, rotation 주간, 야간, 비번: today+d works entry d % 3. */
    @Before
    public void rotationFromToday() {
        Calendar today = Calendar.getInstance();
        ContentValues base = new ContentValues();
        base.put("year", today.get(Calendar.YEAR));
        base.put("month", today.get(Calendar.MONTH) + 1);
        base.put("day", today.get(Calendar.DAY_OF_MONTH));
        MyDBHelper helper = new MyDBHelper(ctx, null, null, 0);
        helper.getWritableDatabase().insert("mdata", null, base);
        helper.close();
        // commit rather than apply writes the settings synchronously, before any test code reads
        // them.
        ctx.getSharedPreferences("prefs_settings1", Context.MODE_PRIVATE).edit().putString("worknum", "3")
                .putString("work1", "주간").putString("work2", "야간").putString("work3", "비번").commit();
        alarms = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
    }

    private static Calendar day(int d) {
        Calendar c = Calendar.getInstance();
        // add rolls over month and year ends, so an offset such as 15 still gives a valid date.
        c.add(Calendar.DAY_OF_MONTH, d);
        return c;
    }

    /** Today+d at 6:30. */
    private static long at(int d) {
        Calendar c = day(d);
        c.set(Calendar.HOUR_OF_DAY, 6);
        c.set(Calendar.MINUTE, 30);
        // Seconds and milliseconds are zeroed because the assertions compare exact trigger times.
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The apday bit of today+d's weekday. */
    private static int weekday(int d) {
        // Sunday (DAY_OF_WEEK 1) gives 1, Monday gives 2, and Saturday (7) gives 64.
        return 1 << (day(d).get(Calendar.DAY_OF_WEEK) - 1);
    }

    // The weekday of today+1 falls on 야간 (d 1), 비번 (d 8), then 주간 (d 15).
    @Test
    public void alarmIsSetOnTheNextDateOfItsShiftOnItsWeekday() {
        DBAdapter db = new DBAdapter(ctx);
        db.open();
        db.addAlarm(1, weekday(1), 6, 30, 0, "", "주간");
        db.close();
        Utility.startFirstAlarm(ctx);
        List<ScheduledAlarm> set = alarms.getScheduledAlarms();
        assertEquals(1, set.size());
        assertEquals(AlarmManager.RTC_WAKEUP, set.get(0).type);
        assertEquals(at(15), set.get(0).triggerAtTime);

        // A diary work on today+8 is the work the calendar shows there.
        Calendar d8 = day(8);
        DiaryDbAdapter diary = new DiaryDbAdapter(ctx).open();
        diary.saveDiary(d8.get(Calendar.YEAR), d8.get(Calendar.MONTH) + 1, d8.get(Calendar.DAY_OF_MONTH),
                "주간", "", "", "");
        diary.close();
        // A second startFirstAlarm replaces the earlier alarm rather than adding one, since one
        // alarm is expected afterwards.
        Utility.startFirstAlarm(ctx);
        set = alarms.getScheduledAlarms();
        assertEquals(1, set.size());
        // The diary's 주간 on today+8 replaces the rotation's 비번 there, so that date now comes
        // before today+15.
        assertEquals(at(8), set.get(0).triggerAtTime);
    }

    @Test
    public void anAlarmSavedInAnEditorIsScheduled() {
        Alarm screen = Robolectric.buildActivity(Alarm.class).setup().get();
        // imagebutton6 is a static field of Alarm; clicking it starts the editor, and
        // getNextStartedActivity hands that intent to the editor built next.
        Alarm.imagebutton6.performClick();
        Activity editor = Robolectric.buildActivity(AlarmSet6.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ((WheelView) editor.findViewById(R.id.hour)).setCurrentItem(6);
        ((WheelView) editor.findViewById(R.id.mins)).setCurrentItem(30);
        ((EditText) editor.findViewById(R.id.alarmWork_name)).setText("주간");
        // Ordered so that DAY_OF_WEEK minus one indexes it, Sunday first, as Calendar numbers the
        // days.
        int[] days = {R.id.sun, R.id.mon, R.id.tue, R.id.wed, R.id.thur, R.id.fri, R.id.sat};
        ((CheckBox) editor.findViewById(days[day(1).get(Calendar.DAY_OF_WEEK) - 1])).setChecked(true);
        // Clicking set must both save and schedule, as no startFirstAlarm call follows.
        editor.findViewById(R.id.set).performClick();
        // The weekday and shift match the first test, so the same today+15 date is expected.
        assertEquals(at(15), alarms.getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void slotsKeepTheirOwnAlarmAndSwitchedOffCancelsIt() {
        DBAdapter db1 = new DBAdapter(ctx);
        db1.open();
        db1.addAlarm(1, weekday(1), 6, 30, 0, "", "주간");
        db1.close();
        DBAdapter3 db3 = new DBAdapter3(ctx);
        db3.open();
        // DBAdapter3's addAlarm returns the new row id as a string; the id is kept to switch this
        // row off later, while db3 stays open.
        long id = Long.parseLong(db3.addAlarm(1, weekday(1), 6, 30, 0, "", "주간"));
        Utility.startFirstAlarm(ctx);
        Utility3.startFirstAlarm(ctx);
        // Two alarms show that slot 1 and slot 3 schedule under separate PendingIntents instead of
        // replacing each other.
        assertEquals(2, alarms.getScheduledAlarms().size());

        db3.modifyAlarmOn(id, 0);
        db3.close();
        Utility3.startFirstAlarm(ctx);
        // With FLAG_NO_CREATE, request code 3 gives null only when slot 3's PendingIntent no
        // longer exists, so switching off cancels it rather than leaving it scheduled.
        assertNull(PendingIntent.getBroadcast(ctx, 3, new Intent(ctx, AlarmReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE));
        List<ScheduledAlarm> set = alarms.getScheduledAlarms();
        assertEquals(1, set.size());
        // The one alarm left is slot 1's, still at today+15.
        assertEquals(at(15), set.get(0).triggerAtTime);
    }

    @Test
    public void firedAlarmNotifiesVibratesAndSchedulesTheNext() {
        DBAdapter2 db = new DBAdapter2(ctx);
        db.open();
        // The fifth argument is 1 here while the other tests pass 0, and this test expects
        // vibration.
        db.addAlarm(1, weekday(1), 6, 30, 1, "", "주간");
        db.close();
        Utility2.startFirstAlarm(ctx);
        // The system drops an alarm when it fires; Robolectric routes no broadcast to a manifest
        // receiver without intent filter, so the receiver gets the alarm's intent directly.
        ScheduledAlarm fired = alarms.getNextScheduledAlarm();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        new AlarmReceiver().onReceive(ctx, shadowOf(fired.operation).getSavedIntent());

        List<Notification> posted = shadowOf((NotificationManager) ctx.getSystemService(
                Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertTrue(posted.get(0).extras.getString(Notification.EXTRA_TITLE).contains("주간"));
        // The text is built from the alarm's stored hour and minute, 6 and 30.
        assertEquals("6시 30분", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertTrue(shadowOf((Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        List<ScheduledAlarm> set = alarms.getScheduledAlarms();
        assertEquals(1, set.size());
        // The receiver schedules again from the same clock, so the next date for this alarm is
        // again today+15.
        assertEquals(at(15), set.get(0).triggerAtTime);
    }
}
