/*
 * Robolectric tests that drive the Alarm screen and its six editors, AlarmSet to AlarmSet6. A
 * button or list tap on Alarm starts an editor; the test builds that editor from the started
 * intent, fills it in and presses set. It then checks the rows in that slot's DBAdapter and how
 * Alarm shows them. Rows may be seeded through screen.get() before setup(), so that Alarm's first
 * resume already lists them. Alarm's static views are read only after setup() has created the
 * screen.
 */
package com.drasaren.ShiftManGlobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.Calendar;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    /**
     * Built but not yet created, so screen.get() can serve as a Context for seeding the databases
     * first.
     */
    private final ActivityController<Alarm> screen = Robolectric.buildActivity(Alarm.class);

    /** The editor the Alarm screen started last (add button or a tap on an alarm). */
    private Activity startedEditor(Class<? extends Activity> editor) {
        // getNextStartedActivity takes the oldest started intent not yet read. Building the editor
        // from that same intent passes on its extras, which is how edit mode receives the stored
        // alarm.
        Intent intent = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    private static void fill(Activity editor, String work, int dayId) {
        ((EditText) editor.findViewById(R.id.alarmWork_name)).setText(work);
        // A dayId of 0 ticks no day. fill never unticks a box, which is why the Sunday box is
        // cleared by hand before the no-day check.
        if (dayId != 0) {
            ((CheckBox) editor.findViewById(dayId)).setChecked(true);
        }
    }

    private static int count(Cursor c) {
        // Closes the cursor after counting, so a fetchAllAlarm() result can be passed straight in.
        int n = c.getCount();
        c.close();
        return n;
    }

    private static String row(ListView list, int id) {
        // Builds the first row straight from the adapter, so no layout pass is needed.
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A 06:00 alarm for Monday and Friday (34) in each of the six slots. */
    private static void oneAlarmInEverySlot(Activity a) {
        // The arguments that are read back later are apday 34, hour, minute, vibrate flag,
        // ringtone and work. 34 is Monday (2) plus Friday (32), with Sunday as bit 1 up to
        // Saturday as bit 64.
        new DBAdapter(a).open().addAlarm(1, 34, 6, 0, 0, "무음", "주간");
        new DBAdapter2(a).open().addAlarm(1, 34, 6, 0, 0, "무음", "주간");
        new DBAdapter3(a).open().addAlarm(1, 34, 6, 0, 0, "무음", "주간");
        new DBAdapter4(a).open().addAlarm(1, 34, 6, 0, 0, "무음", "주간");
        new DBAdapter5(a).open().addAlarm(1, 34, 6, 0, 0, "무음", "주간");
        new DBAdapter6(a).open().addAlarm(1, 34, 6, 0, 0, "무음", "주간");
    }

    @Test
    public void aSaveLandsInItsSlotAndShowsInTheAlarmScreen() {
        screen.setup();
        // While slot 4 is empty its add button is visible, and pressing it opens AlarmSet4.
        Alarm.imagebutton4.performClick();
        Activity editor = startedEditor(AlarmSet4.class);
        WheelView hours = editor.findViewById(R.id.hour);
        // The hour is set directly to 6. The drag that follows moves the finger from y 100 to y
        // 60, which the test expects to turn the wheel one item, so the saved hour is 7.
        hours.setCurrentItem(6);
        ((WheelView) editor.findViewById(R.id.mins)).setCurrentItem(30);
        // one item up by touch: 6 -> 7
        hours.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        hours.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 60, 0));
        hours.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 60, 0));
        fill(editor, "주간", R.id.mon);
        editor.findViewById(R.id.set).performClick();

        assertTrue(editor.isFinishing());
        assertEquals(View.VISIBLE, Alarm.list4.getVisibility());
        assertEquals(View.INVISIBLE, Alarm.imagebutton4.getVisibility());
        Cursor c = new DBAdapter4(editor).open().fetchAllAlarm();
        assertTrue(c.moveToFirst());
        assertEquals(7, c.getInt(c.getColumnIndex(DBAdapter.ALARM_HOUR)));
        assertEquals(30, c.getInt(c.getColumnIndex(DBAdapter.ALARM_MINUTE)));
        // Only Monday was ticked, so apday is 1 << 1 = 2.
        assertEquals(2, c.getInt(c.getColumnIndex(DBAdapter.ALARM_APDAY)));
        c.close();
        // Slot 1 stays empty, so each slot keeps its own table.
        assertEquals(0, count(new DBAdapter(editor).open().fetchAllAlarm()));

        // Pausing and resuming makes Alarm reload its lists from the databases.
        screen.pause().resume();
        assertEquals("07:30", row(Alarm.list4, R.id.alarm_time));
        assertEquals("주간", row(Alarm.list4, R.id.alarm_work));
        assertEquals("월", row(Alarm.list4, R.id.alarm_days));
        // With only slot 4 used, slot 1's list is hidden and imagesLinear shows.
        assertEquals(View.GONE, Alarm.list.getVisibility());
        assertEquals(View.VISIBLE, Alarm.imagesLinear.getVisibility());
    }

    @Test
    public void anEmptyWorkNameOrNoDaySavesNothing() {
        screen.setup();
        Alarm.imagebutton2.performClick();
        Activity editor = startedEditor(AlarmSet2.class);
        // An empty work name is rejected even with a day ticked.
        fill(editor, "", R.id.sun);
        editor.findViewById(R.id.set).performClick();
        assertEquals("근무를 입력하세요", ShadowToast.getTextOfLatestToast());
        ((CheckBox) editor.findViewById(R.id.sun)).setChecked(false);
        fill(editor, "야간", 0);
        editor.findViewById(R.id.set).performClick();
        // A work name with no day ticked is rejected with its own message; neither attempt saves a
        // row or closes the editor.
        assertEquals("요일을 선택하세요", ShadowToast.getTextOfLatestToast());

        assertFalse(editor.isFinishing());
        assertEquals(0, count(new DBAdapter2(editor).open().fetchAllAlarm()));
    }

    @Test
    public void theWorkButtonOffersThisMonthsWork() {
        Calendar now = Calendar.getInstance();
        // Days 1 to 3 of the current month are written to the work table before the screen exists,
        // so the editor's work list can read them.
        DiaryDbAdapter_work work = new DiaryDbAdapter_work(screen.get()).open();
        work.putWork(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 1, "주간");
        work.putWork(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 2, "야간");
        work.putWork(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 3, "주간");
        work.close();
        screen.setup();
        Alarm.imagebutton3.performClick();
        Activity editor = startedEditor(AlarmSet3.class);
        editor.findViewById(R.id.work_alarm_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 0 is the manual-entry choice, and items 1 and 2 follow the work of days 1 and 2.
        assertEquals("직접입력", dialog.getListView().getAdapter().getItem(0).toString());
        assertEquals("주간", dialog.getListView().getAdapter().getItem(1).toString());
        assertEquals("야간", dialog.getListView().getAdapter().getItem(2).toString());
        shadowOf(dialog).clickOnItem(2);
        assertEquals("야간", ((EditText) editor.findViewById(R.id.alarmWork_name)).getText().toString());
    }

    @Test
    public void theRingtoneChoiceIsSavedAndShown() {
        screen.setup();
        Alarm.imagebutton5.performClick();
        Activity editor = startedEditor(AlarmSet5.class);
        editor.findViewById(R.id.ringtone).performClick();
        // Item 1 of the ringtone dialog leads to the system ringtone picker.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        Intent picker = shadowOf(editor).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        Uri tone = Uri.parse("content://media/internal/audio/media/12");
        // Registers a 1000 ms clip for this URI, so that Robolectric's MediaPlayer accepts it as a
        // data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(editor, tone),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Hands the picker's result to the editor as if the user had chosen the tone.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        assertEquals("벨소리\n12", ((TextView) editor.findViewById(R.id.ringtone)).getText().toString());
        fill(editor, "주간", R.id.tue);
        editor.findViewById(R.id.set).performClick();

        Cursor c = new DBAdapter5(editor).open().fetchAllAlarm();
        assertTrue(c.moveToFirst());
        // The row stores the full URI string, not the label shown on the button.
        assertEquals(tone.toString(), c.getString(c.getColumnIndex(DBAdapter.ALARM_RINGTONE)));
        c.close();
    }

    @Test
    public void editModeLoadsTheStoredAlarmAndSavesOverIt() {
        new DBAdapter6(screen.get()).open().addAlarm(1, 34, 7, 5, 1, "무음", "야간");
        screen.setup();
        shadowOf(Alarm.list6).performItemClick(0);
        Activity editor = startedEditor(AlarmSet6.class);
        assertEquals(7, ((WheelView) editor.findViewById(R.id.hour)).getCurrentItem());
        assertEquals(5, ((WheelView) editor.findViewById(R.id.mins)).getCurrentItem());
        assertEquals("야간", ((EditText) editor.findViewById(R.id.alarmWork_name)).getText().toString());
        assertTrue(((CheckBox) editor.findViewById(R.id.alarm_set_vibrate)).isChecked());

        // Only the work name changes. The row count of 1 and the unchanged hour, ringtone and
        // apday show that saving in edit mode overwrites the stored row rather than adding a new
        // one.
        fill(editor, "비번", 0);
        editor.findViewById(R.id.set).performClick();
        Cursor c = new DBAdapter6(editor).open().fetchAllAlarm();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("비번", c.getString(c.getColumnIndex(DBAdapter.ALARM_WORK)));
        assertEquals(7, c.getInt(c.getColumnIndex(DBAdapter.ALARM_HOUR)));
        assertEquals("무음", c.getString(c.getColumnIndex(DBAdapter.ALARM_RINGTONE)));
        assertEquals(34, c.getInt(c.getColumnIndex(DBAdapter.ALARM_APDAY)));
        c.close();
    }

    @Test
    public void everyEditorOpensAStoredAlarmWithItsOwnDays() {
        oneAlarmInEverySlot(screen.get());
        screen.setup();
        // The two arrays line up, so lists[i] is expected to open editors[i].
        ListView[] lists = {Alarm.list, Alarm.list2, Alarm.list3, Alarm.list4, Alarm.list5, Alarm.list6};
        Class<?>[] editors = {AlarmSet.class, AlarmSet2.class, AlarmSet3.class, AlarmSet4.class,
                AlarmSet5.class, AlarmSet6.class};
        for (int i = 0; i < 6; i++) {
            shadowOf(lists[i]).performItemClick(0);
            Activity editor = startedEditor(editors[i].asSubclass(Activity.class));
            int checked = 0;
            int[] days = {R.id.sun, R.id.mon, R.id.tue, R.id.wed, R.id.thur, R.id.fri, R.id.sat};
            for (int d = 0; d < 7; d++) {
                if (((CheckBox) editor.findViewById(days[d])).isChecked()) {
                    // Box d sets bit d: Monday gives 1 << 1 = 2 and Friday gives 1 << 5 = 32, for
                    // 34 in total.
                    checked |= 1 << d;
                }
            }
            // The editor's name labels the failure.
            assertEquals(editors[i].getSimpleName(), 34, checked);
        }
    }

    @Test
    public void switchingOffAndDeletingEmptyTheSlotAgain() {
        Activity a = screen.get();
        oneAlarmInEverySlot(a);
        screen.setup();
        // With all six slots holding an alarm, imagesLinear is hidden.
        assertEquals(View.GONE, Alarm.imagesLinear.getVisibility());

        // Each click on the row's switch writes ALARM_ON at once, turning it from 1 to 0 and then
        // back to 1.
        View row = Alarm.list5.getAdapter().getView(0, null, Alarm.list5);
        ((Switch) row.findViewById(R.id.alarm_on)).performClick();
        Cursor c = new DBAdapter5(a).open().fetchAllAlarm();
        c.moveToFirst();
        assertEquals(0, c.getInt(c.getColumnIndex(DBAdapter.ALARM_ON)));
        c.close();
        ((Switch) row.findViewById(R.id.alarm_on)).performClick();
        c = new DBAdapter5(a).open().fetchAllAlarm();
        c.moveToFirst();
        assertEquals(1, c.getInt(c.getColumnIndex(DBAdapter.ALARM_ON)));
        c.close();

        row = Alarm.list3.getAdapter().getView(0, null, Alarm.list3);
        row.findViewById(R.id.alarm_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets any work the delete posted to the main thread finish before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(0, count(new DBAdapter3(a).open().fetchAllAlarm()));
        // Once slot 3 is empty, its list hides, its add button returns and imagesLinear shows
        // again.
        assertEquals(View.GONE, Alarm.list3.getVisibility());
        assertEquals(View.VISIBLE, Alarm.imagebutton3.getVisibility());
        assertEquals(View.VISIBLE, Alarm.imagesLinear.getVisibility());
    }
}
