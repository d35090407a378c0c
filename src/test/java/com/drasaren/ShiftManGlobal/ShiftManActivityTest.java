/*
 * Robolectric tests of the main month calendar. They work through its static grid and counters:
 * mGvCalendar, lastDayCount, longdayscount, todayposition, and the shown year and month. The
 * helpers read these after idling the looper. The tests cover launch and today's highlight, the
 * user's team rotation filling day cells until a diary entry overrides it and is deleted, and
 * leading blank cells and lunar labels for months that start on Sunday. They also check that a
 * reused cell view keeps no styling from the day it showed before. Moving between months is done
 * only by clicking the previous and next buttons.
 */
package com.drasaren.ShiftManGlobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ShiftManActivityTest {

    /**
     * Positions are adapter positions, but getChildAt counts only attached children, so the first
     * visible position is subtracted. Idling first lets the grid lay out after a click or a data
     * change.
     */
    private static View cell(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return ShiftManActivity.mGvCalendar.getChildAt(position - ShiftManActivity.mGvCalendar.getFirstVisiblePosition());
    }

    private static String text(int position, int id) {
        return ((TextView) cell(position).findViewById(id)).getText().toString();
    }

    private static void click(ShiftManActivity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Moves with the month buttons until year.month is shown. */
    private static void goTo(ShiftManActivity a, int year, int month) {
        // Months are compared as year*12+month, so the sign of diff picks the button. Going from
        // month 12 of one year to month 3 of the next gives 12 + 3 - 12 = 3, which means three
        // next clicks. Each click must change the static year or month, or the loop never ends.
        int diff;
        while ((diff = year * 12 + month - ShiftManActivity.getmThisYearCalendar * 12
                - ShiftManActivity.getmThisMonthCalendar) != 0) {
            click(a, diff < 0 ? R.id.gv_calendar_activity_b_last : R.id.gv_calendar_activity_b_next);
        }
    }

    private static String startedClass(ShiftManActivity a) {
        // getNextStartedActivity removes the intent it returns, so each call sees only the next
        // start.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherShowsThisMonthWithTodayMarked() {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved against the manifest, so this fails if the launcher
        // activity is not ShiftManActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        assertEquals(ShiftManActivity.class.getName(),
                app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);

        ShiftManActivity a = Robolectric.buildActivity(ShiftManActivity.class, launcher).setup().get();
        // setup() runs create, start and resume, and the lifecycle monitor confirms that the
        // activity reached the resumed stage.
        assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(a));
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "." + (now.get(Calendar.MONTH) + 1),
                ((TextView) a.findViewById(R.id.gv_calendar_activity_tv_title)).getText().toString());

        View today = cell(ShiftManActivity.todayposition);
        // A positive height shows the today cell was actually laid out, not just bound.
        assertTrue(today.getHeight() > 0);
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(ShiftManActivity.todayposition, R.id.day_cell_day));
        assertEquals(Color.WHITE, ((TextView) today.findViewById(R.id.day_cell_day)).getCurrentTextColor());
        assertEquals(Color.rgb(250, 252, 188),
                ((ColorDrawable) today.findViewById(R.id.day_cell_workmemo_background).getBackground()).getColor());

        // Moving one month forward and then clicking the title must bring back the current month.
        click(a, R.id.gv_calendar_activity_b_next);
        click(a, R.id.gv_calendar_activity_tv_title);
        assertEquals(now.get(Calendar.MONTH) + 1, ShiftManActivity.getmThisMonthCalendar);
        click(a, R.id.team_btn);
        assertEquals(ShiftManActivity2.class.getName(), startedClass(a));
        click(a, R.id.setting_btn);
        assertEquals("com.drasaren.ShiftManGlobal.SettingActivity", startedClass(a));
    }

    @Test
    public void dayShowsMyRotatedShiftUntilADiaryEntryReplacesIt() {
        Context app = RuntimeEnvironment.getApplication();
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR), month = now.get(Calendar.MONTH) + 1;
        MyDBHelper base = new MyDBHelper(app, null, null, 0);
        // Day 1 of the current month becomes the only base date row, so day 1 starts the rotation.
        base.getWritableDatabase().execSQL(
                "insert into mdata (mwork, month, day, year, mgroup, chaingenum) values ('', ?, 1, ?, '', 0)",
                new Object[] {month, year});
        base.close();
        // Team 2 is the user's team, with a rotation of length 3: 주, 야, 비.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("myteam", "2").commit();
        app.getSharedPreferences("prefs_settings2", Context.MODE_PRIVATE).edit().putString("worknum", "3")
                .putString("work1", "주").putString("work2", "야").putString("work3", "비").commit();

        ShiftManActivity a = Robolectric.buildActivity(ShiftManActivity.class).setup().get();
        // lastDayCount is the number of cells before day 1, so position first is day 1. Day 1
        // shows 주, day 2 shows 야, and day 4, three days later, shows 주 again.
        int first = ShiftManActivity.lastDayCount;
        assertEquals("주", text(first, R.id.day_cell_work));
        assertEquals("야", text(first + 1, R.id.day_cell_work));
        assertEquals("주", text(first + 3, R.id.day_cell_work));
        // The day before the base date is the rotation's last entry, not a negative index.
        click(a, R.id.gv_calendar_activity_b_last);
        // longdayscount is the previous month's cell count, so its last position holds that
        // month's final day.
        assertEquals("비", text(ShiftManActivity.longdayscount - 1, R.id.day_cell_work));
        // Clicking the title returns to the current month before positions based on first are used
        // again.
        click(a, R.id.gv_calendar_activity_tv_title);

        // Clicking day 2's cell opens the day dialog. Work text, a memo and spinner position 1 are
        // entered, and OK saves them.
        ShiftManActivity.mGvCalendar.performItemClick(cell(first + 1), first + 1, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.day_dialog_work)).setText("교육");
        ((EditText) dialog.findViewById(R.id.day_dialog_memo)).setText("회의");
        ((Spinner) dialog.findViewById(R.id.day_dialog_workcolor)).setSelection(1);   // 빨강
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The saved text replaces the rotation's 야 and is drawn in red, and the separate colour
        // marker is hidden.
        assertEquals("교육", text(first + 1, R.id.day_cell_work));
        assertEquals("회의", text(first + 1, R.id.day_cell_memo1));
        assertEquals(Color.RED, ((TextView) cell(first + 1).findViewById(R.id.day_cell_work)).getCurrentTextColor());
        assertEquals(View.GONE, cell(first + 1).findViewById(R.id.day_cell_workcolor).getVisibility());
        DiaryDbAdapter_work shown = new DiaryDbAdapter_work(app).open();
        // The diary store is queried directly for day 2, and column 0 is expected to hold the
        // saved work text.
        Cursor work = shown.searchDiary(year, month, 2);
        assertTrue(work.moveToFirst());
        assertEquals("교육", work.getString(0));
        work.close();
        shown.close();

        ShiftManActivity.mGvCalendar.performItemClick(cell(first + 1), first + 1, 0);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("교육", ((EditText) dialog.findViewById(R.id.day_dialog_work)).getText().toString());
        // The reopened dialog shows the stored text. The neutral button deletes the entry, so the
        // cell falls back to the rotation and the memo clears.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals("야", text(first + 1, R.id.day_cell_work));
        assertEquals("", text(first + 1, R.id.day_cell_memo1));
    }

    @Test
    public void sundayMonthsGetSevenLeadingCellsAndTheClockCellOpensAlarm() {
        ShiftManActivity a = Robolectric.buildActivity(ShiftManActivity.class).setup().get();
        goTo(a, 2026, 3);                       // 1 March 2026 is a Sunday, 31 days: 38 cells
        // A Sunday start gives a full row of seven blanks rather than none, so day 1 sits at
        // position 7 and cell 6 is the last blank.
        assertEquals(7, ShiftManActivity.lastDayCount);
        assertEquals(38, ShiftManActivity.longdayscount);
        for (int i = 0; i < 7; i++) {
            assertEquals("", text(i, R.id.day_cell_day));
        }
        assertEquals("1", text(7, R.id.day_cell_day));
        assertEquals("1.13", text(7, R.id.day_cell_lunar));
        // In this month, clicking blank cell 6 is expected to start Alarm.
        ShiftManActivity.mGvCalendar.performItemClick(cell(6), 6, 0);
        assertEquals(Alarm.class.getName(), startedClass(a));

        click(a, R.id.gv_calendar_activity_b_last);   // February 2026, also from a Sunday: 35 cells
        assertEquals(7, ShiftManActivity.lastDayCount);
        // Position 7 + 16 is day 17, which is expected to carry the lunar label 1.1.
        assertEquals("1.1", text(7 + 16, R.id.day_cell_lunar));
        ShiftManActivity.mGvCalendar.performItemClick(cell(6), 6, 0);
        // peekNextStartedActivity leaves the queue untouched, and null here means that cell 6
        // started nothing in this month. Position 37 is the cell expected to start Alarm instead.
        assertNull(shadowOf(a).peekNextStartedActivity());
        ShiftManActivity.mGvCalendar.performItemClick(cell(37), 37, 0);
        assertEquals(Alarm.class.getName(), startedClass(a));

        goTo(a, 2025, 7);
        // Days 24 and 25 are expected to span the end of lunar month 6 and the first day of a
        // repeated month 6, labelled with the 윤 prefix.
        assertEquals("6.30", text(ShiftManActivity.lastDayCount + 23, R.id.day_cell_lunar));
        assertEquals("윤6.1", text(ShiftManActivity.lastDayCount + 24, R.id.day_cell_lunar));
    }

    @Test
    public void aReusedCellKeepsNoMarkOfTheDayItShowedBefore() throws Exception {
        ShiftManActivity a = Robolectric.buildActivity(ShiftManActivity.class).setup().get();
        GridView grid = ShiftManActivity.mGvCalendar;
        View today = cell(ShiftManActivity.todayposition);
        View lastMonth = cell(0);
        // Position 15 or 16 always lies within the month's days, because there are at most seven
        // leading cells. Either position differs from today.
        int other = ShiftManActivity.todayposition == 15 ? 16 : 15;
        // Rebinding today's view to another day must clear the highlight background and restore
        // the grey lunar text colour.
        grid.getAdapter().getView(other, today, grid);
        assertNull(today.findViewById(R.id.day_cell_workmemo_background).getBackground());
        assertEquals(Color.rgb(128, 128, 128), ((TextView) today.findViewById(R.id.day_cell_lunar)).getCurrentTextColor());
        // After cell 0's view is rebound to a day, its lunar label must be visible, whatever cell
        // 0 had hidden.
        grid.getAdapter().getView(other, lastMonth, grid);
        assertEquals(View.VISIBLE, lastMonth.findViewById(R.id.day_cell_lunar).getVisibility());

        // The file name joins year, month and day without padding, then adds _1.png. Its presence
        // is expected to give that day's memo2 a background.
        File pictures = new File(Environment.getExternalStorageDirectory(), "a_shiftmanager");
        pictures.mkdirs();
        assertTrue(new File(pictures, "202631_1.png").createNewFile());   // 1 March 2026
        goTo(a, 2026, 3);
        View first = cell(7);
        assertNotNull(first.findViewById(R.id.day_cell_memo2).getBackground());
        // Rebinding that view to position 8, a day with no such file, must drop the background.
        grid.getAdapter().getView(8, first, grid);
        assertNull(first.findViewById(R.id.day_cell_memo2).getBackground());
    }
}
