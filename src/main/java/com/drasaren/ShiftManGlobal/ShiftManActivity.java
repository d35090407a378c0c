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

    /** The team names that ShiftManActivity2 shows until a team is renamed. */
    static final String[] TEAM_NAMES = {"1조", "2조", "3조", "가람", "나래", "6조", "7조", "8조", "9조",
            "10조", "11조", "12조"};

    @Override
    protected void onResume() {
        super.onResume();
        loadSettings();
    }

    /**
     * Loads every setting field from the default SharedPreferences under its own name, and my
     * team (myteam, 1-12) with its name from prefs_settingsN.
     */
    private void loadSettings() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        Holicheckbox = pref.getBoolean("Holicheckbox", false);
        NationalHolicheck = pref.getBoolean("NationalHolicheck", false);
        HoliNationcheck = pref.getBoolean("HoliNationcheck", false);
        HoliSatcheck = pref.getBoolean("HoliSatcheck", false);
        HoliSuncheck = pref.getBoolean("HoliSuncheck", false);
        WorkerHolicheck = pref.getBoolean("WorkerHolicheck", false);
        CompanyHolicheck = pref.getBoolean("CompanyHolicheck", false);
        LaborHolicheck = pref.getBoolean("LaborHolicheck", false);
        Add1Holicheck = pref.getBoolean("Add1Holicheck", false);
        Add2Holicheck = pref.getBoolean("Add2Holicheck", false);
        Add3Holicheck = pref.getBoolean("Add3Holicheck", false);
        Add4Holicheck = pref.getBoolean("Add4Holicheck", false);
        Add5Holicheck = pref.getBoolean("Add5Holicheck", false);
        Add6Holicheck = pref.getBoolean("Add6Holicheck", false);
        Add7Holicheck = pref.getBoolean("Add7Holicheck", false);
        Add8Holicheck = pref.getBoolean("Add8Holicheck", false);
        Add9Holicheck = pref.getBoolean("Add9Holicheck", false);
        Add10Holicheck = pref.getBoolean("Add10Holicheck", false);
        Holi1checkbox = pref.getBoolean("Holi1checkbox", false);
        Holi2checkbox = pref.getBoolean("Holi2checkbox", false);
        Holi3checkbox = pref.getBoolean("Holi3checkbox", false);
        Holi4checkbox = pref.getBoolean("Holi4checkbox", false);
        Holi5checkbox = pref.getBoolean("Holi5checkbox", false);
        Holi6checkbox = pref.getBoolean("Holi6checkbox", false);
        Holi7checkbox = pref.getBoolean("Holi7checkbox", false);
        Holi8checkbox = pref.getBoolean("Holi8checkbox", false);
        Holi9checkbox = pref.getBoolean("Holi9checkbox", false);
        Holi10checkbox = pref.getBoolean("Holi10checkbox", false);
        Holi11checkbox = pref.getBoolean("Holi11checkbox", false);
        Holi12checkbox = pref.getBoolean("Holi12checkbox", false);
        Colorcheckbox = pref.getBoolean("Colorcheckbox", false);
        Pointcheckbox = pref.getBoolean("Pointcheckbox", false);
        CompanyHoliMonth = number(pref, "CompanyHoliMonth");
        CompanyHoliDay = number(pref, "CompanyHoliDay");
        LaborHoliMonth = number(pref, "LaborHoliMonth");
        LaborHoliDay = number(pref, "LaborHoliDay");
        Add1HoliMonth = number(pref, "Add1HoliMonth");
        Add1HoliDay = number(pref, "Add1HoliDay");
        Add2HoliMonth = number(pref, "Add2HoliMonth");
        Add2HoliDay = number(pref, "Add2HoliDay");
        Add3HoliMonth = number(pref, "Add3HoliMonth");
        Add3HoliDay = number(pref, "Add3HoliDay");
        Add4HoliMonth = number(pref, "Add4HoliMonth");
        Add4HoliDay = number(pref, "Add4HoliDay");
        Add5HoliMonth = number(pref, "Add5HoliMonth");
        Add5HoliDay = number(pref, "Add5HoliDay");
        Add6HoliMonth = number(pref, "Add6HoliMonth");
        Add6HoliDay = number(pref, "Add6HoliDay");
        Add7HoliMonth = number(pref, "Add7HoliMonth");
        Add7HoliDay = number(pref, "Add7HoliDay");
        Add8HoliMonth = number(pref, "Add8HoliMonth");
        Add8HoliDay = number(pref, "Add8HoliDay");
        Add9HoliMonth = number(pref, "Add9HoliMonth");
        Add9HoliDay = number(pref, "Add9HoliDay");
        Add10HoliMonth = number(pref, "Add10HoliMonth");
        Add10HoliDay = number(pref, "Add10HoliDay");
        DayPoint = number(pref, "DayPoint");
        WorkPoint = number(pref, "WorkPoint");
        MemoPoint = number(pref, "MemoPoint");
        Day2Point = number(pref, "Day2Point");
        Work2Point = number(pref, "Work2Point");
        Color1text = pref.getString("Color1text", "");
        Color2text = pref.getString("Color2text", "");
        Color3text = pref.getString("Color3text", "");
        Color4text = pref.getString("Color4text", "");
        Color5text = pref.getString("Color5text", "");
        Color6text = pref.getString("Color6text", "");
        Color7text = pref.getString("Color7text", "");
        Color8text = pref.getString("Color8text", "");
        Color9text = pref.getString("Color9text", "");
        Color1select = pref.getString("Color1select", "");
        Color2select = pref.getString("Color2select", "");
        Color3select = pref.getString("Color3select", "");
        Color4select = pref.getString("Color4select", "");
        Color5select = pref.getString("Color5select", "");
        Color6select = pref.getString("Color6select", "");
        Color7select = pref.getString("Color7select", "");
        Color8select = pref.getString("Color8select", "");
        Color9select = pref.getString("Color9select", "");
        Screentime_give = pref.getString("Screentime_give", "0");
        int myteam = myTeam(this);
        teamcheck_boolean1 = myteam == 1;
        teamcheck_boolean2 = myteam == 2;
        teamcheck_boolean3 = myteam == 3;
        teamcheck_boolean4 = myteam == 4;
        teamcheck_boolean5 = myteam == 5;
        teamcheck_boolean6 = myteam == 6;
        teamcheck_boolean7 = myteam == 7;
        teamcheck_boolean8 = myteam == 8;
        teamcheck_boolean9 = myteam == 9;
        teamcheck_boolean10 = myteam == 10;
        teamcheck_boolean11 = myteam == 11;
        teamcheck_boolean12 = myteam == 12;
        teamedit_string = getSharedPreferences("prefs_settings" + myteam, 0)
                .getString("teamedit", TEAM_NAMES[myteam - 1]);
    }

    /**
     * My team (setting myteam), 1 to 12; 1 when unset.
     */
    static int myTeam(Context context) {
        int team = number(PreferenceManager.getDefaultSharedPreferences(context), "myteam");
        return team < 1 || team > 12 ? 1 : team;
    }

    /**
     * A number setting, stored as text; empty or not a number counts as 0.
     */
    static int number(SharedPreferences pref, String key) {
        try {
            return Integer.parseInt(pref.getString(key, "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }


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
        SharedPreferences pref = context.getSharedPreferences("prefs_settings" + myTeam(context), 0);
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
