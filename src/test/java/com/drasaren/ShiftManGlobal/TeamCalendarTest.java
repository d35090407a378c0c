/*
 * Robolectric tests for ShiftManActivity2, which shows two teams' rotations on each day. Before
 * each test a custom time zone puts a summer-time change between today and a base date on the 4th
 * of next month. The setup also stores rotations of 3 and 5 shifts for teams 1 and 2, sets static
 * fields on ShiftManActivity and creates the FileProvider, and the old zone is restored
 * afterwards. expected computes each day's shift on its own, by rounding the day difference and
 * taking a non-negative remainder, and checkMonth compares every cell of a month with it. Other
 * tests cover reused cells, a memo that lasts across a restart, screenshot sharing and the wake
 * lock.
 */
package com.drasaren.ShiftManGlobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TeamCalendarTest {

    private static final String[] TEAM1 = {"주", "야", "비"};
    private static final String[] TEAM2 = {"A", "B", "C", "D", "E"};
    /**
     * This is captured when the instance is built, before store() replaces the default, so
     * restoreZone can put back the zone later tests expect.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Calendar base;

    @Before
    public void store() {
        // Summer time starts on the 1st of next month, between today and the base date: the
        // days between them are then not whole multiples of 24 hours.
        int start = (Calendar.getInstance().get(Calendar.MONTH) + 1) % 12;
        // The zone has a raw offset of 0 and the default one-hour saving, starting at 01:00 on day
        // 1 of month start and ending on day 1 six months later. A day-of-week of 0 selects that
        // exact day of the month. The % 12 wraps December: 11 + 1 gives 0.
        TimeZone.setDefault(new SimpleTimeZone(0, "S", start, 1, 0, 3600000, (start + 6) % 12, 1, 0, 3600000));
        Context app = RuntimeEnvironment.getApplication();
        rotation(app, 1, TEAM1);
        rotation(app, 2, TEAM2);
        // The base date lies in next month, so every shown month has days before it.
        base = Calendar.getInstance();
        // clear() drops the current time of day, so base is midnight on the 4th. Month + 1 rolls
        // past December into the next year because Calendar is lenient.
        base.clear();
        Calendar now = Calendar.getInstance();
        base.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 4);
        MyDBHelper helper = new MyDBHelper(app, null, null, 0);
        // mdata stores the 1-based month, so base's 0-based month is converted here.
        helper.getWritableDatabase().execSQL(
                "insert into mdata (mwork, year, month, day, mgroup) values ('', ?, ?, ?, '')",
                new Object[] {base.get(Calendar.YEAR), base.get(Calendar.MONTH) + 1, 4});
        helper.close();
        // These static fields are set directly, without launching ShiftManActivity. checkMonth
        // expects the name 1조 and no holiday overrides, and Screentime_give is 0 unless a test
        // changes it.
        ShiftManActivity.teamcheck_boolean1 = true;
        ShiftManActivity.teamedit_string = "1조";
        ShiftManActivity.Holicheckbox = false;
        ShiftManActivity.Screentime_give = "0";
        // As at the app's start, the manifest's FileProvider is created before any screen.
        Robolectric.buildContentProvider(FileProvider.class)
                .create(app.getPackageManager().resolveContentProvider(app.getPackageName() + ".fileprovider", 0));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static void rotation(Context app, int team, String[] works) {
        // Each team gets its own preferences file, holding worknum and work1 to workN, the keys
        // the settings screens write.
        SharedPreferences.Editor e = app.getSharedPreferences("prefs_settings" + team, Context.MODE_PRIVATE).edit();
        e.putString("worknum", Integer.toString(works.length));
        for (int i = 0; i < works.length; i++) {
            e.putString("work" + (i + 1), works[i]);
        }
        e.commit();
    }

    private String expected(String[] works, int year, int month0, int day) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month0, day);
        // Dividing by 86400000.0 and rounding absorbs the hour gained or lost at the zone change.
        // For example, 30 calendar days spanning the change measure 719 hours, which is 29.96 days
        // and rounds to 30.
        long days = Math.round((date.getTimeInMillis() - base.getTimeInMillis()) / 86400000.0);
        // Days before the base are negative, and adding the length after % keeps the index in
        // range. With days -1 and 3 shifts this gives (-1 + 3) % 3 = 2, the last shift.
        return works[(int) (((days % works.length) + works.length) % works.length)];
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Checks the title, then every day shown against the rule (month0 0-based). */
    private void checkMonth(ShiftManActivity2 a, int year, int month0) {
        // month0 is 0-based, so the title's month is month0 + 1.
        assertEquals(year + "년 " + (month0 + 1) + "월",
                text(a.getWindow().getDecorView(), R.id.gv_calendar_activity_tv_title));
        GridView grid = a.findViewById(R.id.gv_calendar_activity_gv_calendar);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month0, 1);
        int days = 0;
        for (int p = 0; p < grid.getAdapter().getCount(); p++) {
            // Passing null forces a fresh view, so this checks binding without any view reuse.
            View cell = grid.getAdapter().getView(p, null, grid);
            String label = text(cell, R.id.day2_cell_tv_day);
            if (label.endsWith("명")) {
                assertEquals("1조", text(cell, R.id.day2_cell_tv_work));
                continue;
            }
            int day = Integer.parseInt(label.split("\n")[0]);
            // Day cells must appear in order from 1, with no gap or repeat.
            assertEquals(++days, day);
            assertEquals(label, expected(TEAM1, year, month0, day), text(cell, R.id.day2_cell_tv_work));
            assertEquals(label, expected(TEAM2, year, month0, day), text(cell, R.id.day2_cell_tv_work2));
            // The fifth work row stays hidden on every day in this setup.
            assertEquals(View.GONE, cell.findViewById(R.id.day2_cell_tv_work5).getVisibility());
        }
        assertEquals(c.getActualMaximum(Calendar.DAY_OF_MONTH), days);
    }

    @Test
    public void monthShowsBothTeamsAlsoAfterNextAndPrevious() {
        ShiftManActivity2 a = Robolectric.buildActivity(ShiftManActivity2.class).setup().get();
        Calendar m = Calendar.getInstance();
        m.set(Calendar.DAY_OF_MONTH, 1);
        checkMonth(a, m.get(Calendar.YEAR), m.get(Calendar.MONTH));
        // Two steps forward and four back cover months on both sides of the base date, including
        // any year boundary.
        for (int step : new int[] {1, 1, -1, -1, -1, -1}) {
            a.findViewById(step > 0 ? R.id.gv_calendar_activity_b_next : R.id.gv_calendar_activity_b_last)
                    .performClick();
            m.add(Calendar.MONTH, step);
            checkMonth(a, m.get(Calendar.YEAR), m.get(Calendar.MONTH));
        }
        a.findViewById(R.id.gv_calendar_activity_tv_title).performClick();
        Calendar now = Calendar.getInstance();
        checkMonth(a, now.get(Calendar.YEAR), now.get(Calendar.MONTH));
        // The button labelled with the team name is expected to finish the screen.
        Button back = a.findViewById(R.id.memoshift2_btn);
        assertEquals("1조", back.getText().toString());
        back.performClick();
        assertTrue(a.isFinishing());
    }

    private static String style(View cell, int id) {
        TextView t = cell.findViewById(id);
        Typeface face = t.getTypeface();
        // Text colour, bold, visibility and background colour are joined into one string, with -
        // for no background, so reused and fresh cells compare in one assertion.
        return t.getCurrentTextColor() + " " + (face != null && face.isBold()) + " " + t.getVisibility() + " "
                + (t.getBackground() == null ? "-" : ((ColorDrawable) t.getBackground()).getColor());
    }

    @Test
    public void aReusedCellLooksLikeANewOne() {
        ShiftManActivity2 a = Robolectric.buildActivity(ShiftManActivity2.class).setup().get();
        GridView grid = a.findViewById(R.id.gv_calendar_activity_gv_calendar);
        int today = ShiftManActivity2.todayposition2;
        // Any position other than today works here, and 3 or 4 always avoids it.
        int other = today == 3 ? 4 : 3;
        View old = grid.getAdapter().getView(today, null, grid);   // today's colours, row 5 hidden
        // The flag is flipped after old was bound, so the reused view must show row 5 again
        // instead of keeping its hidden state.
        ShiftManActivity2.viewcheck_boolean5 = true;                 // row 5 shown again
        View reused = grid.getAdapter().getView(other, old, grid);
        View fresh = grid.getAdapter().getView(other, null, grid);
        for (int id : new int[] {R.id.day2_cell_tv_day, R.id.day2_cell_tv_work, R.id.day2_cell_tv_work3,
                R.id.day2_cell_tv_work5}) {
            assertEquals(style(fresh, id), style(reused, id));
        }
        assertEquals(View.VISIBLE, reused.findViewById(R.id.day2_cell_tv_work5).getVisibility());
    }

    private ShiftManActivity2 restarted(ShiftManActivity2 a) {
        // Saving or deleting a memo is expected to finish this instance and start a new one.
        // Idling lets that happen, and the next instance is built from the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        return Robolectric.buildActivity(ShiftManActivity2.class, next).setup().get();
    }

    @Test
    public void memoSavedShowsOnButtonAndIsGoneAfterDelete() {
        ShiftManActivity2 a = Robolectric.buildActivity(ShiftManActivity2.class).setup().get();
        a.findViewById(R.id.memo_btn).performClick();
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.customlinememo)).setText("야간 교대 확인");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        a = restarted(a);
        assertEquals("야간 교대 확인", ((Button) a.findViewById(R.id.memo_btn)).getText().toString());

        a.findViewById(R.id.memo_btn).performClick();
        d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("야간 교대 확인", ((EditText) d.findViewById(R.id.customlinememo)).getText().toString());
        // The neutral button asks to delete, and the confirmation dialog that follows is accepted
        // with its positive button.
        d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        a = restarted(a);
        assertEquals("", ((Button) a.findViewById(R.id.memo_btn)).getText().toString());
    }

    private Intent share(ShiftManActivity2 a, int choice) {
        a.findViewById(R.id.kakao_btn).performClick();
        // Choice 0 is the message share and choice 2 the messenger share, as the tests below use
        // them.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(choice);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void textMessageShareStartsWithTheScreenshot() {
        ShiftManActivity2 a = Robolectric.buildActivity(ShiftManActivity2.class).setup().get();
        Intent chooser = share(a, 0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File shot = new File(Environment.getExternalStorageDirectory(), "a_shiftmanager/shiftmanager_screen.jpg");
        // The screenshot file must already have content when the chooser starts.
        assertTrue(shot.length() > 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content URI with read permission granted. Querying it through the
        // FileProvider created in store() must report the file's size.
        assertEquals("content", stream.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Cursor shared = a.getContentResolver().query(stream, null, null, null, null);
        assertTrue(shared.moveToFirst());
        assertEquals(shot.length(), shared.getLong(shared.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        shared.close();
    }

    @Test
    public void kakaoTalkShareOnlyWhenInstalled() {
        ShiftManActivity2 a = Robolectric.buildActivity(ShiftManActivity2.class).setup().get();
        // Without the messenger's package installed, the share starts nothing.
        assertNull(share(a, 2));
        PackageInfo kakao = new PackageInfo();
        // This is the package name the share intent is expected to target.
        kakao.packageName = "com.kakao.talk";
        shadowOf(a.getPackageManager()).installPackage(kakao);
        Intent send = share(a, 2);
        assertEquals("com.kakao.talk", send.getPackage());
        assertEquals(Intent.ACTION_SEND, send.getAction());
    }

    @Test
    public void screenStaysOnWhileShownWithScreenTimeOne() {
        // With a value of 1 the screen holds a wake lock while resumed and must release it on
        // pause.
        ShiftManActivity.Screentime_give = "1";
        ActivityController<ShiftManActivity2> c = Robolectric.buildActivity(ShiftManActivity2.class).setup();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        c.pause();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
