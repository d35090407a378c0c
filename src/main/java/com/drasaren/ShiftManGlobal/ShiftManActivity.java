package com.drasaren.ShiftManGlobal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.icu.util.ChineseCalendar;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The launcher: the main month calendar with my shifts. Its static fields hold the settings that
 * CalendarAdapter, CalendarAdapter2 and ShiftManActivity2 read; onResume loads them from the
 * default SharedPreferences under the fields' own names.
 */
public class ShiftManActivity extends Activity implements OnItemClickListener {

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

    /** The colour choices of the day dialog: none, then the names CalendarAdapter knows. */
    private static final String[] COLORS = {"없음", "빨강", "주황", "노랑", "파랑", "초록", "보라", "하늘", "핑크", "검정"};

    private TextView mTvCalendarTitle;
    private ArrayList<DayInfo> mDayList;
    private Calendar mThisMonthCalendar;                    // 보여주는 달의 1일

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        mTvCalendarTitle = findViewById(R.id.gv_calendar_activity_tv_title);
        mGvCalendar = findViewById(R.id.gv_calendar_activity_gv_calendar);
        mGvCalendar.setOnItemClickListener(this);
        mDayList = new ArrayList<>();
        mThisMonthCalendar = Calendar.getInstance();
        mThisMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);

        // 제목을 누르면 이번달로 돌아간다.
        mTvCalendarTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mThisMonthCalendar = Calendar.getInstance();
                mThisMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);
                getCalendar();
            }
        });
        findViewById(R.id.gv_calendar_activity_b_last).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mThisMonthCalendar.add(Calendar.MONTH, -1);
                getCalendar();
            }
        });
        findViewById(R.id.gv_calendar_activity_b_next).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mThisMonthCalendar.add(Calendar.MONTH, +1);
                getCalendar();
            }
        });
        findViewById(R.id.team_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShiftManActivity.this, ShiftManActivity2.class));
            }
        });
        findViewById(R.id.setting_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShiftManActivity.this, SettingActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSettings();
        getCalendar();                                      // 설정이 바뀌었으면 다시 그린다
    }

    /**
     * Builds the 42 cells of the month shown: lastDayCount leading cells (a Sunday 1st gives 7),
     * the days, then trailing cells; stores each day's work in DiaryDbAdapter_work; then sets a
     * new CalendarAdapter once the grid has its height.
     */
    private void getCalendar() {
        int year = mThisMonthCalendar.get(Calendar.YEAR);
        int month = mThisMonthCalendar.get(Calendar.MONTH) + 1;
        int lastDay = mThisMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mTvCalendarTitle.setText(year + "." + month);
        getmThisYearCalendar = year;
        getmThisMonthCalendar = month;
        lastDayCount = leadingCells(mThisMonthCalendar);
        longdayscount = lastDayCount + lastDay;

        Calendar today = Calendar.getInstance();
        nowyear = today.get(Calendar.YEAR);
        nowmonth = today.get(Calendar.MONTH) + 1;
        int nowday = today.get(Calendar.DAY_OF_MONTH);
        today.set(Calendar.DAY_OF_MONTH, 1);
        todayposition = leadingCells(today) + nowday - 1;

        mDayList.clear();
        for (int i = 0; i < lastDayCount; i++) {
            mDayList.add(new DayInfo());                    // 지난달
        }
        DiaryDbAdapter diary = new DiaryDbAdapter(this).open();
        DiaryDbAdapter_work workDb = new DiaryDbAdapter_work(this).open();
        Rotation rotation = new Rotation(this);
        for (int d = 1; d <= lastDay; d++) {                // 이번달
            DayInfo day = new DayInfo();
            day.setDay(String.valueOf(d));
            day.setInMonth(true);
            day.setLunar(lunar(year, month, d));
            String work = workOn(diary, rotation, year, month, d);
            day.setWork(work);
            workDb.putWork(year, month, d, work);
            Cursor entry = diary.searchDiary(year, month, d);
            if (entry.moveToFirst()) {
                day.setDay3(entry.getString(1));
                day.setMemo1color(entry.getString(2));
                day.setWorkcolor(entry.getString(3));
            }
            entry.close();
            mDayList.add(day);
        }
        workDb.close();
        diary.close();
        while (mDayList.size() < 42) {
            mDayList.add(new DayInfo());                    // 다음달
        }

        // CalendarAdapter sizes the cells from mGvCalendar.getHeight(), so it is set only after
        // the grid is laid out. A new adapter also drops the recycled cells of the last month.
        mGvCalendar.post(new Runnable() {
            @Override
            public void run() {
                mGvCalendar.setAdapter(new CalendarAdapter(ShiftManActivity.this, R.layout.day, mDayList));
            }
        });
    }

    /**
     * Cells before day 1 in the grid of the month whose 1st is firstDay: its day of the week minus
     * one, a Sunday giving 7, as ShiftManActivity2 counts them.
     */
    private static int leadingCells(Calendar firstDay) {
        int dayOfWeek = firstDay.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SUNDAY) {
            dayOfWeek = dayOfWeek + 7;
        }
        return dayOfWeek - 1;
    }

    /**
     * The lunar month.day of a date (month 1-based), a leap month with 윤 before it: "윤6.1".
     */
    private static String lunar(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day, 12, 0);
        ChineseCalendar chinese = new ChineseCalendar(date.getTime());
        String text = (chinese.get(ChineseCalendar.MONTH) + 1) + "." + chinese.get(ChineseCalendar.DAY_OF_MONTH);
        return chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "윤" + text : text;
    }

    /**
     * A day opens its diary dialog; the clock cell (where CalendarAdapter draws it) opens Alarm.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        if (position == (longdayscount == 38 ? 6 : 37)) {
            startActivity(new Intent(this, Alarm.class));
        } else if (mDayList.get(position).isInMonth()) {
            showDayDialog(position - lastDayCount + 1);
        }
    }

    /**
     * The diary entry of one day of the month shown: work text (replaces my shift), memo, work
     * colour and memo colour, saved or deleted through DiaryDbAdapter; the grid is then redrawn.
     */
    private void showDayDialog(final int day) {
        final int year = getmThisYearCalendar, month = getmThisMonthCalendar;
        final View view = getLayoutInflater().inflate(R.layout.day_dialog, null);
        final EditText work = view.findViewById(R.id.day_dialog_work);
        final EditText memo = view.findViewById(R.id.day_dialog_memo);
        final Spinner workcolor = view.findViewById(R.id.day_dialog_workcolor);
        final Spinner memocolor = view.findViewById(R.id.day_dialog_memocolor);
        workcolor.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, COLORS));
        memocolor.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, COLORS));

        final DiaryDbAdapter diary = new DiaryDbAdapter(this).open();
        Cursor entry = diary.searchDiary(year, month, day);
        if (entry.moveToFirst()) {
            work.setText(entry.getString(0));
            memo.setText(entry.getString(1));
            memocolor.setSelection(Math.max(0, Arrays.asList(COLORS).indexOf(entry.getString(2))));
            workcolor.setSelection(Math.max(0, Arrays.asList(COLORS).indexOf(entry.getString(3))));
        }
        entry.close();

        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle(year + "." + month + "." + day);
        ad.setView(view);
        ad.setPositiveButton("저장", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                diary.saveDiary(year, month, day, work.getText().toString(), memo.getText().toString(),
                        color(memocolor), color(workcolor));
                getCalendar();
            }
        });
        ad.setNeutralButton("삭제", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                diary.deleteDiary(year, month, day);
                getCalendar();
            }
        });
        ad.setNegativeButton("취소", null);
        ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                diary.close();
            }
        });
        ad.show();
    }

    /** The colour name chosen in a spinner; "" for 없음. */
    private static String color(Spinner spinner) {
        return spinner.getSelectedItemPosition() == 0 ? "" : COLORS[spinner.getSelectedItemPosition()];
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
        teamedit_string = getSharedPreferences("prefs_settings" + myteam, MODE_PRIVATE)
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
     * date's entry in the open diary, else my team's shift by the rotation.
     */
    static String workOn(DiaryDbAdapter diary, Rotation rotation, int year, int month, int day) {
        Cursor entry = diary.searchDiary(year, month, day);
        String work = entry.moveToFirst() ? entry.getString(0) : "";
        entry.close();
        return work.equals("") ? rotation.shiftOn(year, month, day) : work;
    }

    /**
     * My team's rotation, read once for a month or an alarm search: its shifts in prefs_settingsN
     * (worknum, work1..workN) and the base date (last row of mdata; year 0 when unset).
     */
    static class Rotation {
        private final SharedPreferences pref;
        private final int worknum;
        private final Calendar base = Calendar.getInstance();

        Rotation(Context context) {
            pref = context.getSharedPreferences("prefs_settings" + myTeam(context), Context.MODE_PRIVATE);
            worknum = Integer.parseInt(pref.getString("worknum", "3"));
            int[] date = MyDBHelper.baseDate(context);
            if (date == null) {
                date = new int[3];
            }
            base.clear();
            base.set(date[0], date[1] - 1, date[2]);
        }

        /**
         * Entry K of the shifts on a date (month 1-based), K being the days from the base date to
         * the date, modulo worknum and never negative.
         */
        String shiftOn(int year, int month, int day) {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(year, month - 1, day);
            long days = Math.round((date.getTimeInMillis() - base.getTimeInMillis()) / 86400000.0);
            int k = (int) (((days % worknum) + worknum) % worknum);
            return pref.getString("work" + (k + 1), "");
        }
    }
}
