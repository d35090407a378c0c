/*
 * Robolectric tests that drive the preference screens. Helpers click a preference's row in the
 * list, type into its edit-text dialog, and follow a team entry into the TeamSettingActivity it
 * starts. The first test sets team 1's two-shift rotation, a base date of today and a holiday on
 * the 15th. It then reads the stored mdata row directly and checks every day of
 * ShiftManActivity2's grid against that rotation. The second test checks that team 5's defaults
 * load, and that a cycle length of zero or of text is refused with a toast while the stored value
 * and shift fields stay unchanged.
 */
package com.drasaren.ShiftManGlobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Taps the entry with this key in the screen's list. */
    private static void tap(PreferenceActivity screen, String key) {
        // Idling the main looper first lets pending list updates finish, so the adapter positions
        // match the preferences now shown.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The match is by identity against the Preference object itself, and the position
            // found is the one performItemClick needs.
            if (adapter.getItem(i) == screen.findPreference(key)) {
                list.performItemClick(null, i, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // This line runs only when no row holds that preference, for example a shift field that
        // was removed.
        throw new AssertionError("no entry " + key);
    }

    /** Taps a text entry, types text into its dialog and presses OK. */
    private static void type(PreferenceActivity screen, String key, String text) {
        // EditTextPreference reads its value from this EditText when the positive button is
        // pressed, so the text must be set before the click. The looper is idled afterwards so
        // change handling can finish.
        tap(screen, key);
        ((EditTextPreference) screen.findPreference(key)).getEditText().setText(text);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TeamSettingActivity openTeam(SettingActivity settings, int team) {
        tap(settings, "team" + team);
        // The intent the tap started is replayed, so the team screen gets whatever extras the
        // settings screen put on it.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(TeamSettingActivity.class, intent).setup().get();
    }

    @Test
    public void rotationBaseDateAndHolidaySetHereShowInTheTeamCalendar() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // An older base date is replaced, not added to.
        MyDBHelper helper = new MyDBHelper(settings, null, null, 0);
        // This stale row has a different year, month and day. The later count of 1 proves that
        // picking a base date overwrites it rather than adding a row.
        ContentValues old = new ContentValues();
        old.put("year", 2001);
        old.put("month", 2);
        old.put("day", 3);
        helper.getWritableDatabase().insert("mdata", null, old);
        helper.close();

        TeamSettingActivity team1 = openTeam(settings, 1);
        // With a cycle length of 2 only work1 and work2 should remain, so work3 being gone shows
        // that the field list follows worknum.
        type(team1, "worknum", "2");
        type(team1, "work1", "주");
        type(team1, "work2", "야");
        assertNull(team1.findPreference("work3"));

        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR), month = today.get(Calendar.MONTH) + 1;
        int now = today.get(Calendar.DAY_OF_MONTH), holiday = 15;
        // DatePickerDialog months are 0-based, hence month - 1 here, while the month stored and
        // checked below is 1-based.
        tap(settings, "basedate");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, now);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();

        // The holiday switches are tapped in this order. The first extra holiday gets this month
        // and day 15, and Holi1checkbox is ticked last.
        tap(settings, "Holicheckbox");
        tap(settings, "Add1Holicheck");
        type(settings, "Add1HoliMonth", Integer.toString(month));
        type(settings, "Add1HoliDay", Integer.toString(holiday));
        tap(settings, "Holi1checkbox");

        helper = new MyDBHelper(settings, null, null, 0);
        Cursor c = helper.getReadableDatabase().rawQuery("select year, month, day, mwork, mgroup from mdata", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        // mwork and mgroup are expected to be empty, so the joined string is year-month-day
        // followed by two dashes.
        assertEquals(year + "-" + month + "-" + now + "--", c.getInt(0) + "-" + c.getInt(1) + "-" + c.getInt(2)
                + "-" + c.getString(3) + "-" + c.getString(4));
        c.close();
        helper.close();

        Robolectric.buildActivity(ShiftManActivity.class).setup();
        ShiftManActivity2 calendar = Robolectric.buildActivity(ShiftManActivity2.class).setup().get();
        GridView grid = calendar.findViewById(R.id.gv_calendar_activity_gv_calendar);
        int days = 0;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            DayInfo2 cell = (DayInfo2) grid.getAdapter().getItem(i);
            String label = cell.getDay();
            // Cells whose label ends in 명 are not day cells. They are only checked to show 1조 and
            // are left out of the day count.
            if (label.endsWith("명")) {
                assertEquals("1조", cell.getWork1());
                continue;
            }
            int day = Integer.parseInt(label.substring(0, label.indexOf('\n')));
            // With a rotation of length 2 starting today, even distances from today get 주 and odd
            // ones get 야. For day 3 with today on day 6, (3 - 6) % 2 is -1 in Java, which is not
            // 0, so the day before today also gets 야. The holiday overrides both.
            String expected = day == holiday ? "휴" : ((day - now) % 2 == 0 ? "주" : "야");
            assertEquals("day " + day, expected, cell.getWork1());
            days++;
        }
        // Counting only day cells must give each day of the month exactly once.
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), days);
    }

    @Test
    public void worknumOfZeroOrTextIsRefused() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TeamSettingActivity team5 = openTeam(settings, 5);
        // Team 5 opens with stored defaults: the name 나래, viewcheck off, and a worknum of 3, which
        // the loop below relies on.
        assertEquals("나래", ((EditTextPreference) team5.findPreference("teamedit")).getText());
        assertFalse(team5.getSharedPreferences("prefs_settings5", Context.MODE_PRIVATE).getBoolean("viewcheck", true));

        // Both zero and non-numeric text must show the toast, keep worknum at 3 and leave its
        // three shift fields in place.
        for (String bad : new String[]{"0", "셋"}) {
            type(team5, "worknum", bad);
            assertEquals("근무 주기는 1 이상의 정수로 입력하세요.", ShadowToast.getTextOfLatestToast());
            assertEquals("3", team5.getSharedPreferences("prefs_settings5", Context.MODE_PRIVATE).getString("worknum", ""));
            assertEquals(3, ((PreferenceCategory) team5.findPreference("works")).getPreferenceCount());
        }
    }
}
