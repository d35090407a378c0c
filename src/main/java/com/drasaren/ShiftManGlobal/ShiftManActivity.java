package com.drasaren.ShiftManGlobal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.GridView;

import java.util.Calendar;

/**
 * The launcher: the main month calendar with my shifts. Its static fields hold the settings that
 * CalendarAdapter, CalendarAdapter2 and ShiftManActivity2 read; onResume loads them from the
 * default SharedPreferences under the fields' own names.
 */
public class ShiftManActivity extends Activity {

    /** Settings (key = field name), loaded in onResume. */
    public static boolean Holicheckbox, NationalHolicheck, HoliNationcheck, HoliSatcheck,
            HoliSuncheck, WorkerHolicheck, CompanyHolicheck, LaborHolicheck, Add1Holicheck,
            Add2Holicheck, Add3Holicheck, Add4Holicheck, Add5Holicheck, Add6Holicheck,
            Add7Holicheck, Add8Holicheck, Add9Holicheck, Add10Holicheck, Holi1checkbox,
            Holi2checkbox, Holi3checkbox, Holi4checkbox, Holi5checkbox, Holi6checkbox,
            Holi7checkbox, Holi8checkbox, Holi9checkbox, Holi10checkbox, Holi11checkbox,
            Holi12checkbox, Colorcheckbox, Pointcheckbox;
    public static int CompanyHoliMonth, CompanyHoliDay, LaborHoliMonth, LaborHoliDay,
            Add1HoliMonth, Add1HoliDay, Add2HoliMonth, Add2HoliDay, Add3HoliMonth, Add3HoliDay,
            Add4HoliMonth, Add4HoliDay, Add5HoliMonth, Add5HoliDay, Add6HoliMonth, Add6HoliDay,
            Add7HoliMonth, Add7HoliDay, Add8HoliMonth, Add8HoliDay, Add9HoliMonth, Add9HoliDay,
            Add10HoliMonth, Add10HoliDay, DayPoint, WorkPoint, MemoPoint, Day2Point, Work2Point;
    public static String Color1text = "", Color2text = "", Color3text = "", Color4text = "",
            Color5text = "", Color6text = "", Color7text = "", Color8text = "", Color9text = "";
    public static String Color1select = "", Color2select = "", Color3select = "", Color4select = "",
            Color5select = "", Color6select = "", Color7select = "", Color8select = "", Color9select = "";
    public static String Screentime_give = "0";

    /** My team (setting myteam): its teamcheck flag alone is set, and its name. */
    public static boolean teamcheck_boolean1, teamcheck_boolean2, teamcheck_boolean3,
            teamcheck_boolean4, teamcheck_boolean5, teamcheck_boolean6, teamcheck_boolean7,
            teamcheck_boolean8, teamcheck_boolean9, teamcheck_boolean10, teamcheck_boolean11,
            teamcheck_boolean12;
    public static String teamedit_string = "";

    /** Today, and the month shown (month 1-based). */
    public static int nowmonth, nowyear, getmThisMonthCalendar, getmThisYearCalendar;
    /** Leading cells before day 1, leading cells plus days in the month, today's cell. */
    public static int lastDayCount, longdayscount, todayposition;
    /** Nothing sets these; 0 selects CalendarAdapter's default branches. */
    public static int kia, phoneinfo, phonewinfo;

    public static GridView mGvCalendar;

    /**
     * The work the main calendar shows on a date (month 1-based): a non-empty work text of that
     * date's diary entry, else my team's shift, entry K of its rotation in prefs_settingsN
     * (worknum, work1..workN), K being the days from the base date (last row of mdata) to the
     * date, modulo worknum and never negative.
     */
    public static String workOn(Context context, int year, int month, int day) {
        DiaryDbAdapter diary = new DiaryDbAdapter(context).open();
        Cursor entry = diary.searchDiary(year, month, day);
        String work = entry.moveToFirst() ? entry.getString(0) : "";
        entry.close();
        diary.close();
        if (!work.equals("")) {
            return work;
        }
        int team = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("myteam", "1"));
        SharedPreferences pref = context.getSharedPreferences("prefs_settings" + team, 0);
        int worknum = Integer.parseInt(pref.getString("worknum", "3"));
        int byear = 0, bmonth = 0, bday = 0;
        MyDBHelper helper = new MyDBHelper(context, null, null, 0);
        Cursor cursor = helper.getReadableDatabase().rawQuery("select year, month, day from mdata;", null);
        while (cursor.moveToNext()) {
            byear = cursor.getInt(0);
            bmonth = cursor.getInt(1);
            bday = cursor.getInt(2);
        }
        cursor.close();
        helper.close();
        Calendar base = Calendar.getInstance();
        base.clear();
        base.set(byear, bmonth - 1, bday);
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        long days = Math.round((date.getTimeInMillis() - base.getTimeInMillis()) / 86400000.0);
        int k = (int) (((days % worknum) + worknum) % worknum);
        return pref.getString("work" + (k + 1), "");
    }
}
