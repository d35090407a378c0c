/*
 * Shows one month of shift rotations for up to twelve teams side by side in a grid, marks holidays
 * and diary entries on top, and lets the user share a screenshot of the screen or keep a short
 * memo. onCreate reads a base date from the mdata table and each team's shift cycle from its own
 * preference file. It then works out, for every team, the cycle index of the 1st of the real
 * current month and keeps it in the origin counters. getCalendar rebuilds the cell list for the
 * month held in mThisMonthCalendar, and ForloopThismonth walks the days in order, advancing twelve
 * shared counters by one per day, so month navigation depends on the counters being left where the
 * previous draw ended. The next-month button draws straight on, the previous-month button first
 * winds the counters back by two month lengths, and the title tap, or onPause followed by
 * onResume, returns to the real current month with the original counters.
 */
package com.drasaren.ShiftManGlobal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

/**
 * Serves as its own click listener for the two month buttons and as the grid's item listener. Item
 * clicks are ignored, so the only interactive parts are the buttons, the title and the share and
 * memo dialogs.
 */
public class ShiftManActivity2 extends Activity implements OnItemClickListener, OnClickListener {

    private GridView			mGvCalendar2;	// 2번째 달력 GridView
    /**
     * Shows the year and month of the displayed calendar. Tapping it restores the saved counters
     * and jumps back to the real current month.
     */
    private TextView            mTvCalendarTitle;
    /**
     * Shows the COMPANYTEXT preference, or a fixed heading when that value is missing or empty.
     */
    private TextView            myTeam;
    /**
     * Memoshift2 carries a team name taken from ShiftManActivity and closes this screen. WorkMemo
     * shows the stored memo text and opens the memo dialogs.
     */
    private Button Memoshift2, bLastMonth, bNextMonth,
            WorkMemo;

    /**
     * The 1-based month and the year of the displayed month, both set by getCalendar. The share
     * dialog texts and the per-day diary lookups read them, so they must be set before the day
     * loops run.
     */
    public static int getmThisMonthCalendar2;
    public static int getmThisYearCalendar2;

    private int				thisMonthLastDay;								// 이번달 마지막날, 마지막주차 처리를 위한 변수
    /**
     * Holds the number of days in the month before the displayed one. The previous-month button
     * subtracts it.
     */
    private int				lastmonthlastdays;								// 저번달의 마지막날
    /**
     * Mirrors thisMonthLastDay. The previous-month button subtracts it together with
     * lastmonthlastdays.
     */
    public static int		thismonthlastdays2;								// 이번달의 마지막 날

    /**
     * Compared against the DAY_OF_WEEK of the 1st in getCalendar to detect a month that starts on
     * Sunday.
     */
    private int				SUNDAY = Calendar.SUNDAY;
    /**
     * Each counter is the cycle index used for the next day to be drawn for that team. It runs
     * from 0 up to the cycle length and is wrapped to 0 just before use, so after a draw it can
     * equal the length.
     */
    private int				icount1 = 0,
            icount2 = 0, icount3 = 0, icount4 = 0, icount5 = 0, icount6 = 0,
            icount7 = 0, icount8 = 0, icount9 = 0, icount10 = 0,
            icount11 = 0, icount12 = 0;				// DATABASE의 row값을 1씩 올려 삼교대 정보를 입력하기 위한 카운터
    /**
     * The counters for day 1 of the real current month, computed once in onCreate. The title tap
     * and onPause copy them back into icount1 to icount12 so that navigation can always be undone.
     */
    private int             originicount1, originicount2, originicount3, originicount4, originicount5,
            originicount6, originicount7, originicount8, originicount9, originicount10, originicount11, originicount12;
    /**
     * Never assigned after this, so every Item built in ForloopThismonth receives this empty
     * string.
     */
    private String			jonum = "";										// 조번호 정보
    /**
     * Reset to 0 by getCalendar and incremented after each day cell, so while a day is drawn it
     * equals the number of day cells already added. todayposition2 adds the header cells on top of
     * it.
     */
    private int             itemcount;                                      // 삼교대정보 데이터값을 입력한 셀에 맞게 카운트 할 카운터
    /**
     * Counts every day drawn since the activity was created. getCalendar never resets it, so the
     * totals appended to dateVector keep growing with each redraw.
     */
    private int             dateCount = 0;
    /**
     * imonth, iday and iyear hold the base date from mdata with a 1-based month. rmonth is the
     * same month 0-based, tmonth, tday and tyear are today from GregorianCalendar with a 0-based
     * month, and nowtoday is today's day of month.
     */
    private int				imonth = 0, iday = 0, iyear = 0, rmonth = 0,
                            tmonth = 0, tday = 0, tyear = 0, nowtoday;	// 이번달, 오늘 날짜와 현재 연도, 그리고 달력처리를 위한 저장 값
    /**
     * Filled from the last mdata row. When it equals the developer value, all holiday marking in
     * ForloopThismonth is skipped, because the comparison is an exact string match.
     */
    private String          sGroup = "";                                    // 개발자계정처리를 위한 direct String value field
    private String			mwork = "";						                // 삼교대패턴의 종류와 컬러 상태값 저장 변수값
    /**
     * Replaced in onCreate by the Directwork arrays. Index i holds the shift name for the i-th day
     * of a team's cycle, and the array length is the length of that cycle.
     */
    private String[]		work1 = {""}, work2 = {""}, work3 = {""},
            work4 = {""}, work5 = {""}, work6 = {""},
            work7 = {""}, work8 = {""}, work9 = {""},
            work10 = {""}, work11 = {""}, work12 = {""};	// 삼교대를 입력 받기위해 설정
    /**
     * getCalendar sets this to the number of weekdays before the 1st, which is 7 when the 1st is a
     * Sunday. The day loops add it to the day number to pick the weekday label.
     */
    private int				lastDayCount22 = 0;			// 이전달의 달력 처리를 위한 카운터 설정

    /**
     * Index 0 is Sunday, which matches (lastDayCount22 + day - 1) % 7 in the day loops. The
     * weekend holiday checks also match these labels inside the cell text.
     */
    private String[]		strDayofweek = {"일","월","화","수","목","금","토"}; 	// 요일 설정
    /**
     * Holds header cells and day cells in grid order. It is cleared and refilled by every
     * getCalendar call and handed to a new CalendarAdapter2 each time.
     */
    private ArrayList<DayInfo2> mDayList2;										// 달력 값을 리스트형태로 구현하기 위해 배열로 선언해서 배정
    /**
     * The cell currently being filled. Each loop step assigns a fresh DayInfo2 before filling it
     * and adding it to the list, so cells already added are never touched again.
     */
    private DayInfo2        day;
    /**
     * Always positioned on the 1st of the displayed month. getCalendar, getLastMonth and
     * getNextMonth all read and move this same instance.
     */
    private Calendar		mThisMonthCalendar;									// 달력 작업 처리를 위한 설정값
    private CalendarAdapter2 mCalendarAdapter2;
    private Vector<Integer> dateVector;                                         // 연차처리를 위한 데이터 저장값
    /**
     * Rebuilt on each getCalendar call with one Item per day of the displayed month.
     */
    private Vector<Item>    selectVector;

    /**
     * Used only in onCreate to read the base date, then closed there.
     */
    private MyDBHelper         helper;
    /**
     * Opened in onCreate and closed in onDestroy. ForloopThismonth queries it once for every drawn
     * day.
     */
    private DiaryDbAdapter diaryDbAdapter;

    private PowerManager mPm;                                           // 화면 잠금기능 작업과 관련 객체
    /**
     * A screen-dim lock. It is acquired in onResume only when Screentime_give2 is "1", and
     * released in onPause only if it is held.
     */
    private PowerManager.WakeLock mWakeLock;

    private String   Screentime_give2;                            // 기본환경설정 시간값의 값을 받기위한 변수

    /**
     * Read from each team's KEY_VIEWCHECK in onCreate. Teams 1 to 4 default to true and teams 5 to
     * 12 to false when the key has never been written.
     */
    public static boolean viewcheck_boolean1, viewcheck_boolean2,
            viewcheck_boolean3, viewcheck_boolean4, viewcheck_boolean5, viewcheck_boolean6,
            viewcheck_boolean7, viewcheck_boolean8, viewcheck_boolean9,
            viewcheck_boolean10, viewcheck_boolean11, viewcheck_boolean12;

    /**
     * lastDayCount2 is reset to 0 on every getCalendar call. todayposition2 is the list index of
     * the cell for today's day of month in whatever month is displayed, with header cells counted.
     */
    public static int lastDayCount2, todayposition2;

    /**
     * Points at PREF_NAME1, the same file that holds team 1's settings. The memo is stored there
     * under the key "value".
     */
    private SharedPreferences		sharedPref;
    private SharedPreferences.Editor	sharedEditor;							// 간단메모장 처리를 위한 객체
    /**
     * Taken from the inflated memo dialog layout. The save and edit handlers read the typed text
     * back from it.
     */
    private EditText                 sharedText;

    /**
     * DirectworkN[i] is the shift name stored under workKeyN[i], and that key is "work" followed
     * by i+1.
     */
    private  String[] Directwork1 = null, workKey1 = null, Directwork2 = null,
            workKey2 = null, Directwork3 = null, workKey3 = null,
            Directwork4 = null, workKey4 = null, Directwork5 = null,
            workKey5 = null, Directwork6 = null, workKey6 = null,
            Directwork7 = null, workKey7 = null, Directwork8 = null,
            workKey8 = null, Directwork9 = null, workKey9 = null,
            Directwork10 = null, workKey10 = null, Directwork11 = null,
            workKey11 = null, Directwork12 = null, workKey12 = null;	// 삼교대버튼 이름 연결을 위한 참조변수
    /**
     * Placed in the header cell of each block of days. The defaults apply to any team that has
     * never been renamed.
     */
    private String  teamedit_string1, teamedit_string2, teamedit_string3,
            teamedit_string4, teamedit_string5, teamedit_string6,
            teamedit_string7, teamedit_string8, teamedit_string9,
            teamedit_string10, teamedit_string11, teamedit_string12; // 조이름 변경 참조변수 선언

    /**
     * File N holds team N's cycle length under KEY_WORKNUM as a string, its shift names under
     * work1 to workN, its visibility flag and its display name.
     */
    private static final String PREF_NAME1 = "prefs_settings1", PREF_NAME2 = "prefs_settings2",
            PREF_NAME3 = "prefs_settings3", PREF_NAME4 = "prefs_settings4",
            PREF_NAME5 = "prefs_settings5", PREF_NAME6 = "prefs_settings6",
            PREF_NAME7 = "prefs_settings7", PREF_NAME8 = "prefs_settings8",
            PREF_NAME9 = "prefs_settings9", PREF_NAME10 = "prefs_settings10",
            PREF_NAME11 = "prefs_settings11", PREF_NAME12 = "prefs_settings12",
            KEY_WORKNUM = "worknum", KEY_VIEWCHECK 		= "viewcheck",
            KEY_TEAMEDIT = "teamedit";				                            // 각 차트 값의 저장을 위해 만든 키값

    /**
     * Its root view is captured as the bitmap that every share option sends.
     */
    private LinearLayout view1;                                              // 뷰전체를 저장위한 객체 선언
    private File f;                                                     // 첨부 이미지를 저장위한 파일객체 선언
    /**
     * Content URI for f from the app's FileProvider. It is built once in onCreate and reused by
     * all three share options.
     */
    private Uri fileUri;                                                  // 첨부파일의 저장주소를 담기위한 URI객체 선언
    private Bitmap bm;                                                    // 전체스크린 저장을 위한 비트맵 객체 선언
    private String szSendFilePath;                                          // 전송 파일 경로

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android 15+ 대응: Edge-to-Edge 명시적 활성화
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Runs only on API 35 and later. It pads the content container by the system bar sizes
            // instead of letting the window fit them automatically.
            setupEdgeToEdge();
        }
        setContentView(R.layout.main2);											// 화면 레이아웃 설정
        mPm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Only created here. It has no effect until onResume acquires it.
        mWakeLock = mPm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "hard_WakeAlways");

        helper = new MyDBHelper(this, null, null, 0);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor;
        // Reads every mdata row. The loop overwrites the fields on each row, so the last row
        // returned decides the base date and the group; with no rows the fields keep their zero
        // and empty defaults.
        cursor = db.rawQuery("select mwork, month, day, year, mgroup, chaingenum from mdata;", null);	// 개발자 설정을 위한 데이터베이스 읽는 쿼리
        while ( cursor.moveToNext() ) {
            mwork = cursor.getString(0);
            imonth = cursor.getInt(1);
            iday = cursor.getInt(2);
            iyear = cursor.getInt(3);
            sGroup = cursor.getString(4);
        } // while
        cursor.close();
        // The helper is not used again after this read.
        helper.close();

        // The table stores months 1-based, while Calendar.set expects 0-based months, so a stored
        // 3 becomes 2.
        rmonth = (imonth-1);														// 실제 Calendar함수를 위한 달 셋팅

        dateVector = new Vector<>();                                     // year,month,day 중에서 day의 정보만 벡터에 저장
        bLastMonth = findViewById(R.id.gv_calendar_activity_b_last);	// Calendar Last버튼과 아이디 연결
        bNextMonth = findViewById(R.id.gv_calendar_activity_b_next);	// Calendar Next버튼과 아이디 연결
        mTvCalendarTitle = findViewById(R.id.gv_calendar_activity_tv_title);	// Calendar 해당 년, 월과 아이디 연결
        myTeam = findViewById(R.id.myteam);
        mGvCalendar2 = findViewById(R.id.gv_calendar_activity_gv_calendar);	// Calendar의 날짜 GridView와 아이디 연결
        // Read once here. onResume compares it each time the screen comes back.
        Screentime_give2 = ShiftManActivity.Screentime_give;	// ShiftManActivity의 전역변수에서 가져오기

        view1 = findViewById(R.id.screen);                   // 스크린샷 작업을 위한 값 선언

        // showScreen writes the screenshot to f before the share dialog opens. The share intents
        // attach its content URI from the app's FileProvider, with read permission granted.
        f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/a_shiftmanager/shiftmanager_screen.jpg");
        fileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f);  // 저장을 위한 파일을 담을 파일변수 생성

        // Today's date, with a 0-based month as Calendar.set below expects.
        GregorianCalendar dCal = new GregorianCalendar();
        tmonth = dCal.get(Calendar.MONTH);
        tday = dCal.get(Calendar.DAY_OF_MONTH);
        tyear = dCal.get(Calendar.YEAR);

        Calendar day1 = Calendar.getInstance();                         // 해당 날짜 설정
        Calendar day2 = Calendar.getInstance();                         // 오늘 날짜
        Calendar day3 = Calendar.getInstance();                         // 금일 날짜 신청

        // day1 is the base date from the database and day2 is today. Both keep the clock time from
        // getInstance, which can differ by the milliseconds between the two calls.
        day1.set(iyear, rmonth, iday);                                      // 기준일 날짜 변수 값 연결
        day2.set(tyear, tmonth, tday);                                      // int형의 tyear값과 tmonth값과 tDayOfMonth값으로 새로 만들 달력설정값
        // Today's day of month. The counter math below uses it to step back from today to the 1st
        // of the month.
        nowtoday = day3.get(Calendar.DAY_OF_MONTH);

        long Day1 = day1.getTimeInMillis();                             // 해당날짜를 밀리초 단위로 확인하기 위한 Day1
        long Day2 = day2.getTimeInMillis();							    // 오늘 날짜를 밀리초 단위로 확인하기 위한 Day2

        // Whole days from the base date to today, negative when the base date lies after today.
        // The division is rounded, so a summer-time hour or those milliseconds cost no day.
        int Days = (int)Math.round((Day2 - Day1) / (1000.0*60*60*24));  			// 2개의 시간 차이를 하루의 밀리초로 나눠서 날짜로 계산

        // Each team N reads only from its own file PREF_NAMEN. Nothing here writes to these files
        // except the memo editor, which uses file 1.
        SharedPreferences pref1 = getSharedPreferences(PREF_NAME1, Context.MODE_PRIVATE);						// 조이름 변경 및 각 조마다 제각각 차트값 변경이 가능한 주소값 연결
        SharedPreferences pref2 = getSharedPreferences(PREF_NAME2, Context.MODE_PRIVATE);
        SharedPreferences pref3 = getSharedPreferences(PREF_NAME3, Context.MODE_PRIVATE);
        SharedPreferences pref4 = getSharedPreferences(PREF_NAME4, Context.MODE_PRIVATE);
        SharedPreferences pref5 = getSharedPreferences(PREF_NAME5, Context.MODE_PRIVATE);
        SharedPreferences pref6 = getSharedPreferences(PREF_NAME6, Context.MODE_PRIVATE);
        SharedPreferences pref7 = getSharedPreferences(PREF_NAME7, Context.MODE_PRIVATE);
        SharedPreferences pref8 = getSharedPreferences(PREF_NAME8, Context.MODE_PRIVATE);
        SharedPreferences pref9 = getSharedPreferences(PREF_NAME9, Context.MODE_PRIVATE);
        SharedPreferences pref10 = getSharedPreferences(PREF_NAME10, Context.MODE_PRIVATE);
        SharedPreferences pref11 = getSharedPreferences(PREF_NAME11, Context.MODE_PRIVATE);
        SharedPreferences pref12 = getSharedPreferences(PREF_NAME12, Context.MODE_PRIVATE);

        teamedit_string1 = pref1.getString(KEY_TEAMEDIT, "1조");								// 조이름 변경을 위한 로직 작성
        teamedit_string2 = pref2.getString(KEY_TEAMEDIT, "2조") ;
        teamedit_string3 = pref3.getString(KEY_TEAMEDIT, "3조") ;
        teamedit_string4 = pref4.getString(KEY_TEAMEDIT, "가람") ;
        teamedit_string5 = pref5.getString(KEY_TEAMEDIT, "나래") ;
        teamedit_string6 = pref6.getString(KEY_TEAMEDIT, "6조") ;
        teamedit_string7 = pref7.getString(KEY_TEAMEDIT, "7조") ;
        teamedit_string8 = pref8.getString(KEY_TEAMEDIT, "8조") ;
        teamedit_string9 = pref9.getString(KEY_TEAMEDIT, "9조") ;
        teamedit_string10 = pref10.getString(KEY_TEAMEDIT, "10조") ;
        teamedit_string11 = pref11.getString(KEY_TEAMEDIT, "11조") ;
        teamedit_string12 = pref12.getString(KEY_TEAMEDIT, "12조") ;

        viewcheck_boolean1 = pref1.getBoolean(KEY_VIEWCHECK, true) ;	// 각 차트의 View 여부 확인을 위한 로직 작성
        viewcheck_boolean2 = pref2.getBoolean(KEY_VIEWCHECK, true) ;
        viewcheck_boolean3 = pref3.getBoolean(KEY_VIEWCHECK, true) ;
        viewcheck_boolean4 = pref4.getBoolean(KEY_VIEWCHECK, true) ;
        viewcheck_boolean5 = pref5.getBoolean(KEY_VIEWCHECK, false) ;
        viewcheck_boolean6 = pref6.getBoolean(KEY_VIEWCHECK, false) ;
        viewcheck_boolean7 = pref7.getBoolean(KEY_VIEWCHECK, false) ;
        viewcheck_boolean8 = pref8.getBoolean(KEY_VIEWCHECK, false) ;
        viewcheck_boolean9 = pref9.getBoolean(KEY_VIEWCHECK, false) ;
        viewcheck_boolean10 = pref10.getBoolean(KEY_VIEWCHECK, false) ;
        viewcheck_boolean11 = pref11.getBoolean(KEY_VIEWCHECK, false) ;
        viewcheck_boolean12 = pref12.getBoolean(KEY_VIEWCHECK, false) ;

        // The default preferences hold the calendar heading under COMPANYTEXT.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);

        String companytext = pref.getString("COMPANYTEXT", "동료근무달력");

        // A stored empty value falls back to the same heading as a missing key.
        if(companytext.equals("")){
            myTeam.setText("동료근무달력");
        } else {
            myTeam.setText(companytext);
        }


        // 1조 작업 이름 할당
        int workdivide1 = Integer.parseInt(pref1.getString(KEY_WORKNUM, "3"));
        // The cycle length comes from a string preference with default "3". The arrays are sized
        // to it, so a team with N shift names rotates every N days.
        Directwork1 = new String [workdivide1];
        workKey1 = new String[workdivide1];

        // Builds the keys work1 to workN. For example, with N = 3 the keys are work1, work2 and
        // work3.
        for (int i = 1; i < workdivide1 + 1; i++) {
            workKey1[i-1] = "work"+String.valueOf(i);
        }

        for (int i = 0; i < workdivide1 ; i++) {
            // Shift names default to the empty string, so an unset slot draws an empty cell
            // whenever its turn comes.
            Directwork1[i] = pref1.getString(workKey1[i], "");
        }

        // 2조 작업 이름 할당
        int workdivide2 = Integer.parseInt(pref2.getString(KEY_WORKNUM, "3"));
        // Teams 2 to 12 repeat the same steps, each against its own preference file and arrays.
        Directwork2 = new String [workdivide2];
        workKey2 = new String[workdivide2];

        for (int i = 1; i < workdivide2 + 1; i++) {
            workKey2[i-1] = "work"+String.valueOf(i);
        }

        for (int i = 0; i < workdivide2 ; i++) {
            Directwork2[i] = pref2.getString(workKey2[i], "");
        }

        // 3조 작업 이름 할당
        int workdivide3 = Integer.parseInt(pref3.getString(KEY_WORKNUM, "3"));
        Directwork3 = new String [workdivide3];
        workKey3 = new String[workdivide3];

        for (int i = 1; i < workdivide3 + 1; i++) {
            workKey3[i-1] = "work"+String.valueOf(i);
        }

        for (int i = 0; i < workdivide3 ; i++) {
            Directwork3[i] = pref3.getString(workKey3[i], "");
        }

        // 4조 작업 이름 할당
        int workdivide4 = Integer.parseInt(pref4.getString(KEY_WORKNUM, "3"));
        Directwork4 = new String [workdivide4];
        workKey4 = new String[workdivide4];

        for (int i = 1; i < workdivide4 + 1; i++) {
            workKey4[i-1] = "work"+String.valueOf(i);
        }

        for (int i = 0; i < workdivide4 ; i++) {
            Directwork4[i] = pref4.getString(workKey4[i], "");
        }

        // 5조 작업 이름 할당
        int workdivide5 = Integer.parseInt(pref5.getString(KEY_WORKNUM, "3"));
        Directwork5 = new String [workdivide5];
        workKey5 = new String[workdivide5];

        for (int i = 1; i < workdivide5 + 1; i++) {
            workKey5[i-1] = "work"+String.valueOf(i);
        }

        for (int i = 0; i < workdivide5 ; i++) {
            Directwork5[i] = pref5.getString(workKey5[i], "");
        }

        // 6조 작업 이름 할당
        int workdivide6 = Integer.parseInt(pref6.getString(KEY_WORKNUM, "3"));
        Directwork6 = new String [workdivide6];
        workKey6 = new String[workdivide6];

        for (int i = 1; i < workdivide6 + 1; i++) {
            workKey6[i-1] = "work"+String.valueOf(i);
        }

        for (int i = 0; i < workdivide6 ; i++) {
            Directwork6[i] = pref6.getString(workKey6[i], "");
        }

        // 7조 작업 이름 할당
        int workdivide7 = Integer.parseInt(pref7.getString(KEY_WORKNUM, "3"));
        Directwork7 = new String [workdivide7];
        workKey7 = new String[workdivide7];

        for (int i = 1; i < workdivide7 + 1; i++) {
            workKey7[i-1] = "work"+String.valueOf(i);
        }

        for (int i = 0; i < workdivide7 ; i++) {
            Directwork7[i] = pref7.getString(workKey7[i], "");
        }

        // 8조 작업 이름 할당
        int workdivide8 = Integer.parseInt(pref8.getString(KEY_WORKNUM, "3"));
        Directwork8 = new String [workdivide8];
        workKey8 = new String[workdivide8];

        for (int i = 1; i < workdivide8 + 1; i++) {
            workKey8[i-1] = "work"+String.valueOf(i);
        }

        for (int i = 0; i < workdivide8 ; i++) {
            Directwork8[i] = pref8.getString(workKey8[i], "");
        }

        // 9조 작업 이름 할당
        int workdivide9 = Integer.parseInt(pref9.getString(KEY_WORKNUM, "3"));
        Directwork9 = new String [workdivide9];
        workKey9 = new String[workdivide9];

        for (int i = 1; i < workdivide9 + 1; i++) {
            workKey9[i-1] = "work"+String.valueOf(i);
        }

        for (int i = 0; i < workdivide9 ; i++) {
            Directwork9[i] = pref9.getString(workKey9[i], "");
        }

        // 10조 작업 이름 할당
        int workdivide10 = Integer.parseInt(pref10.getString(KEY_WORKNUM, "3"));
        Directwork10 = new String [workdivide10];
        workKey10 = new String[workdivide10];

        for (int i = 1; i < workdivide10 + 1; i++) {
            workKey10[i-1] = "work"+String.valueOf(i);
        }

        for (int i = 0; i < workdivide10 ; i++) {
            Directwork10[i] = pref10.getString(workKey10[i], "");
        }

        // 11조 작업 이름 할당
        int workdivide11 = Integer.parseInt(pref11.getString(KEY_WORKNUM, "3"));
        Directwork11 = new String [workdivide11];
        workKey11 = new String[workdivide11];

        for (int i = 1; i < workdivide11 + 1; i++) {
            workKey11[i-1] = "work"+String.valueOf(i);
        }

        for (int i = 0; i < workdivide11 ; i++) {
            Directwork11[i] = pref11.getString(workKey11[i], "");
        }

        // 12조 작업 이름 할당
        int workdivide12 = Integer.parseInt(pref12.getString(KEY_WORKNUM, "3"));
        // Last of the twelve identical loads. All twelve cycle arrays are ready before the
        // counters are computed below.
        Directwork12 = new String [workdivide12];
        workKey12 = new String[workdivide12];

        for (int i = 1; i < workdivide12 + 1; i++) {
            workKey12[i-1] = "work"+String.valueOf(i);
        }

        for (int i = 0; i < workdivide12 ; i++) {
            Directwork12[i] = pref12.getString(workKey12[i], "");
        }


        // The work arrays take the loaded cycles, and the counters are zeroed before being
        // computed from the base date below.
        work1 = Directwork1;
        icount1 = 0;                                            // ShiftManActivity에서 해야할 icount작업을 잘 가져왔는지를 알기위한 count카운트
        work2 = Directwork2;
        icount2 = 0;
        work3 = Directwork3;
        icount3 = 0;
        work4 = Directwork4;
        icount4 = 0;
        work5 = Directwork5;
        icount5 = 0;
        work6 = Directwork6;
        icount6 = 0;
        work7 = Directwork7;
        icount7 = 0;                                            // ShiftManActivity에서 해야할 icount작업을 잘 가져왔는지를 알기위한 count카운트
        work8 = Directwork8;
        icount8 = 0;
        work9 = Directwork9;
        icount9 = 0;
        work10 = Directwork10;
        icount10 = 0;
        work11 = Directwork11;
        icount11 = 0;                                            // ShiftManActivity에서 해야할 icount작업을 잘 가져왔는지를 알기위한 count카운트
        work12 = Directwork12;
        icount12 = 0;

        // The cycle index of the 1st of this month, taking the base date as index 0. Days counts
        // from the base date to today, and subtracting nowtoday - 1 steps back from today to the
        // 1st. Example: base date on the 3rd, today the 10th of the same month, cycle length 3:
        // Days = 7, and 7 - 10 + 1 = -2, so -2 % 3 = -2.
        icount1 = ((Days - nowtoday + 1) % work1.length);	//nowtoday는 현재 오늘 날짜
        icount2 = ((Days - nowtoday + 1)% work2.length);
        icount3 = ((Days - nowtoday + 1)% work3.length);
        icount4 = ((Days - nowtoday + 1)% work4.length);
        icount5 = ((Days - nowtoday + 1)% work5.length);
        icount6 = ((Days - nowtoday + 1)% work6.length);
        icount7 = ((Days - nowtoday + 1)% work7.length);                                            // ShiftManActivity에서 해야할 icount작업을 잘 가져왔는지를 알기위한 count카운트
        icount8 = ((Days - nowtoday + 1)% work8.length);
        icount9 = ((Days - nowtoday + 1)% work9.length);
        icount10 = ((Days - nowtoday + 1)% work10.length);
        icount11 = ((Days - nowtoday + 1)% work11.length);                                            // ShiftManActivity에서 해야할 icount작업을 잘 가져왔는지를 알기위한 count카운트
        icount12 = ((Days - nowtoday + 1)% work12.length);

        // Java's % keeps the sign of the dividend, so a negative remainder is shifted into 0 to
        // length-1. Continuing the example, 3 + (-2) = 1: the 1st lies two days before the base
        // date, which puts it at index 1 of the cycle.
        if (icount1 < 0){
            icount1 = work1.length + icount1;
        }

        // The same correction applies to every other team with its own cycle length.
        if (icount2 < 0){
            icount2 = work2.length + icount2;
        }

        if (icount3 < 0){
            icount3 = work3.length + icount3;
        }

        if (icount4 < 0){
            icount4 = work4.length + icount4;
        }

        if (icount5 < 0){
            icount5 = work5.length + icount5;
        }

        if (icount6 < 0){
            icount6 = work6.length + icount6;
        }

        if (icount7 < 0){
            icount7 = work7.length + icount7;
        }

        if (icount8 < 0){
            icount8 = work8.length + icount8;
        }
        if (icount9 < 0){
            icount9 = work9.length + icount9;
        }

        if (icount10 < 0){
            icount10 = work10.length + icount10;
        }

        if (icount11 < 0){
            icount11 = work11.length + icount11;
        }

        if (icount12 < 0){
            icount12 = work12.length + icount12;
        }

        // Saved so the current month can be redrawn from its 1st after navigation has moved the
        // counters by any amount.
        originicount1 = icount1;
        originicount2 = icount2;
        originicount3 = icount3;
        originicount4 = icount4;
        originicount5 = icount5;
        originicount6 = icount6;
        originicount7 = icount7;
        originicount8 = icount8;
        originicount9 = icount9;
        originicount10 = icount10;
        originicount11 = icount11;
        originicount12 = icount12;

        // Both month buttons go to onClick below, which tells them apart by view id.
        bLastMonth.setOnClickListener(ShiftManActivity2.this);					// bLastMonth 날짜작업용 버튼 클릭시 이벤트 처리 적용
        bNextMonth.setOnClickListener(ShiftManActivity2.this);					// bNextMonth 날짜작업용 버튼 클릭시 이벤트 처리 적용
        // Registers onItemClick, which has an empty body, so grid taps do nothing.
        mGvCalendar2.setOnItemClickListener(this);							// mGvCalendar2 날짜작업용 버튼 클릭시 이벤트 처리 적용

        mDayList2 = new ArrayList<>();											// Calendar 데이터 설정을 위한 배열선언

        diaryDbAdapter = new DiaryDbAdapter(this);                              // 메모 데이터베이스 연결
        // The adapter stays open for the life of the activity, and onDestroy closes it.
        diaryDbAdapter.open();

        sharedPref = getSharedPreferences(PREF_NAME1, Context.MODE_PRIVATE);    // 간단메모장 그리고 결과값 저장을 위한 객체생성
        // One editor is reused for saving, editing and deleting the memo, and each change is
        // written with commit.
        sharedEditor = sharedPref.edit();

        WorkMemo = findViewById(R.id.memo_btn);                        // 간단메모버튼의 처리를 위한 이벤트 처리 적용
        Memoshift2 = findViewById(R.id.memoshift2_btn);                // 이전 화면으로 돌아가는 버튼
        // Labelled with the name held in ShiftManActivity.teamedit_string.
        Memoshift2.setText(ShiftManActivity.teamedit_string);

        // Tapping the title restores the counters saved in onCreate and redraws the real current
        // month, which undoes any number of month moves.
        mTvCalendarTitle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                icount1 = originicount1;
                icount2 = originicount2;
                icount3 = originicount3;
                icount4 = originicount4;
                icount5 = originicount5;
                icount6 = originicount6;
                icount7 = originicount7;
                icount8 = originicount8;
                icount9 = originicount9;
                icount10 = originicount10;
                icount11 = originicount11;
                icount12 = originicount12;

                mThisMonthCalendar = Calendar.getInstance();
                // getCalendar and the counter math both assume the calendar sits on the 1st.
                mThisMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);
                getCalendar(mThisMonthCalendar);


            }
        });

        Button kakaoSend_btn = findViewById(R.id.kakao_btn);                   // 카카오톡 공유 버튼

        // Takes the screenshot first and writes it to f, then offers three ways to send it. Every
        // option attaches the same file URI.
        kakaoSend_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                View rootView = view1.getRootView();                                // 스크린샷 진행
                System.out.println("Root View : " + rootView);
                // With the drawing cache enabled, getDrawingCache returns a bitmap of the whole
                // window as it is currently drawn, headers and all.
                rootView.setDrawingCacheEnabled(true);
                bm = rootView.getDrawingCache();
                System.out.println("Bitmap : " + bm);
                // The file is written before the dialog is built, so whichever option is picked
                // sends this capture.
                showScreen(bm);

                final CharSequence[] mItems = {"문자", "이메일", "카카오톡"}; // SMS, EMAIL, KAKAO LINK (기본 옵션)
                AlertDialog.Builder ad = new AlertDialog.Builder(ShiftManActivity2.this);
                ad.setIcon(R.drawable.shiftmantitle_btn2_icon);
                // The year and month come from the static fields that getCalendar last set, so the
                // title names the month on screen.
                ad.setTitle(getmThisYearCalendar2 + "년 " + getmThisMonthCalendar2 + "월 근무 공유");

                ad.setItems(mItems, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // SMS option: an ACTION_SEND with the message in the sms_body extra and
                        // the image as a stream, offered through a chooser.
                        if (id == 0) {//문자
                            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                            intent.putExtra("sms_body", getmThisYearCalendar2 + "년 " + getmThisMonthCalendar2 + "월 근무표입니다.\n동료근무달력 앱으로 작성하였습니다.\n☞https://play.google.com/store/apps/details?id=com.drasaren.ShiftManGlobal");

                            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                            // Lets the receiving app read the FileProvider URI, which it could not
                            // open otherwise.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setType("image/*");
                            startActivity(Intent.createChooser(intent, "메세지를 선택하세요."));

                        } else if (id == 1) { //이메일
                            // Email option: started directly without a chooser, with an empty
                            // recipient list, a subject naming the displayed month, and the image
                            // attached.
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("plain/text");
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                            intent.putExtra(Intent.EXTRA_SUBJECT, getmThisYearCalendar2 + "년 " + getmThisMonthCalendar2 + "월 근무표입니다.");

                            intent.putExtra(Intent.EXTRA_TEXT, "동료근무달력 앱으로 작성한 근무표입니다.\n☞https://play.google.com/store/apps/details?id=com.drasaren.ShiftManGlobal");
                            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(intent);

                        } else { //카카오톡
                            // KakaoTalk option: the KakaoLink object is built only to ask
                            // isAvailable. The image itself goes through a plain ACTION_SEND
                            // limited to the com.kakao.talk package.
                            try {

                                final KakaoLink link = new KakaoLink(ShiftManActivity2.this,
                                        "https://play.google.com/store/apps/details?id=com.drasaren.ShiftManGlobal",
                                        "com.drasaren.ShiftManGlobal",
                                        "2.0",
                                        "앱으로 작성한 근무표입니다.",
                                        "동료근무달력",
                                        "UTF-8"
                                );

                                final Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("image/*");
                                intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setPackage("com.kakao.talk");
                                // When isAvailable returns false nothing is started, and the
                                // dialog closes as it does after any item choice.
                                if (link.isAvailable())
                                    startActivity(intent);

                            } catch (UnsupportedEncodingException e) {
                                // The KakaoLink constructor can throw this for its encoding
                                // argument. It is only printed, and nothing is sent.
                                e.printStackTrace();
                            }
                        }
                    }
                });

                AlertDialog alert = ad.create();
                alert.show();

            }
        });

        // Shows a create dialog when no memo is stored and an edit dialog with delete and cancel
        // otherwise.
        WorkMemo.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty stored memo is treated the same as a missing one, so saving an empty
                // text brings back the create dialog next time.
                if (sharedPref.getString("value", "").equals("")) {						// SharedPref의 값이 없다면 이 메시지 출력
                    LayoutInflater inf = getLayoutInflater();
                    final View customView = inf.inflate(R.layout.custom_layout, null);
                    AlertDialog.Builder ad = new AlertDialog.Builder(ShiftManActivity2.this);
                    ad.setIcon(R.drawable.memo1);
                    ad.setTitle("간단 메모장");

                    ad.setView(customView);

                    ad.setPositiveButton("저장", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // value 데이터 설정
                            sharedText = customView.findViewById(R.id.customlinememo);
                            String text = sharedText.getText().toString();		//sharedPref에 전해야 할 string값 정리 과정
                            sharedEditor.putString("value", text);			//Key로 value를 가지고 와 sharedText 문자를 전하기
                            // commit writes to disk before returning. The relaunched screen then
                            // shows the new memo on the WorkMemo button from onResume.
                            sharedEditor.commit();

                            Toast.makeText(ShiftManActivity2.this, "저장", Toast.LENGTH_SHORT).show();
                            // Finishing and restarting this same activity with no transition
                            // animation is how the memo button and the calendar are refreshed
                            // after a change.
                            finish();
                            Intent intent = new Intent(ShiftManActivity2.this, ShiftManActivity2.class);
                            ShiftManActivity2.this.startActivity(intent);
                            overridePendingTransition(0, 0);
                        }
                    });

                    // Cancel only closes the dialog, and nothing is saved.
                    ad.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    ad.show();
                } else {
                    // value 데이터 가져오기
                    final String ment = sharedPref.getString("value", ""); //Key값에 해당하는 value값이 없을 땐, "" 빈 문자열을 리턴

                    AlertDialog.Builder ad = new AlertDialog.Builder(ShiftManActivity2.this);
                    ad.setIcon(R.drawable.memo1);
                    ad.setTitle("간단 메모장");


                    LayoutInflater inf = getLayoutInflater();
                    View customView = inf.inflate(R.layout.custom_layout, null);
                    // Pre-fills the editor with the stored memo. The edit handler reads back from
                    // this same field.
                    sharedText = customView.findViewById(R.id.customlinememo);
                    sharedText.setText(ment);
                    ad.setView(customView);
                    ad.setPositiveButton("수정", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String text = sharedText.getText().toString();		//sharedPref에 전해야 할 string값 정리 과정
                            sharedEditor.putString("value", text);			//Key로 value를 가지고 와 sharedText 문자를 전하기
                            sharedEditor.commit();

                            Toast.makeText(ShiftManActivity2.this, "수정", Toast.LENGTH_SHORT).show();
                            finish();
                            Intent intent = new Intent(ShiftManActivity2.this, ShiftManActivity2.class);
                            ShiftManActivity2.this.startActivity(intent);
                            overridePendingTransition(0, 0);
                        }
                    });

                    // Delete opens a second dialog and removes the key only after the user
                    // confirms there.
                    ad.setNeutralButton("삭제", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AlertDialog.Builder ad2 = new AlertDialog.Builder(ShiftManActivity2.this);
                            ad2.setTitle(" 삭제");
                            ad2.setMessage(" 메모장을 삭제하시겠습니까?");

                            ad2.setPositiveButton("삭제", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sharedEditor.remove("value");		//Key값과 매핑되어 있는 value를 txt파일에서 삭제 시키는 함수이다.
                                    sharedEditor.commit();

                                    Toast.makeText(ShiftManActivity2.this, "삭제", Toast.LENGTH_SHORT).show();
                                    // Same finish-and-restart refresh as after saving, so the
                                    // button loses its text.
                                    finish();
                                    Intent intent = new Intent(ShiftManActivity2.this, ShiftManActivity2.class);
                                    ShiftManActivity2.this.startActivity(intent);
                                    overridePendingTransition(0, 0);
                                }
                            });

                            ad2.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Dismisses only the confirmation dialog, and the memo stays
                                    // stored.
                                    Toast.makeText(ShiftManActivity2.this, "취소", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }
                            });
                            ad2.show();
                        }
                    });


                    ad.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(ShiftManActivity2.this, "취소", Toast.LENGTH_SHORT).show();
                        }
                    });
                    ad.show();

                }
            }
        });

        Memoshift2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
            }

        });
    }

    /**
     * Always 0. getCount, getItem and getItemId look like adapter methods, but the grid is bound
     * to CalendarAdapter2 instead.
     */
    public long getItemId(int position) {
        return 0;
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Keeps the screen awake but dimmed only when the setting copied in onCreate equals "1".
        if(Screentime_give2.equals("1")){
            mWakeLock.acquire();
        }

        bNextMonth.setSoundEffectsEnabled(true);									// 사운드 활성화
        bLastMonth.setSoundEffectsEnabled(true);
        mThisMonthCalendar = Calendar.getInstance();							// mThisMonthCalendar 변수값의 내용을 달력으로 한다
        mThisMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);							// 화면전환을 하면 1일로 셋팅되게 만든다.
        // Redraws from the current icount values. After onPause they hold the origins, so this
        // draw lines up with the real current month.
        getCalendar(mThisMonthCalendar);
        WorkMemo.setText(sharedPref.getString("value", "")); //Key값에 해당하는 value값이 없을 땐, "" 빈 문자열을 리턴

    }

    /**
     * Rebuilds mDayList2 for the month of calendar, which must sit on the 1st, then attaches a
     * fresh adapter. It draws from whatever the icount counters hold and advances them by the
     * month's length, so callers must position the counters on the 1st first.
     */
    private void getCalendar(Calendar calendar) {
        itemcount = 0;
        mDayList2.clear();
        // A fresh vector on each call. ForloopThismonth adds one Item per day to it.
        selectVector = new Vector<Item>();
        lastDayCount2 = 0;
        lastDayCount22 = 0;

        // Weekday of the 1st in Calendar's numbering, from 1 for Sunday to 7 for Saturday.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        final int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Both copies hold this month's day count. The previous-month button later subtracts
        // thismonthlastdays2 to undo exactly this draw.
        thismonthlastdays2 = thisMonthLastDay = lastDay;

        // Steps back one month to read its length, then forward again. With the day fixed at 1 the
        // round trip lands on the same date, so mThisMonthCalendar is unchanged afterwards.
        calendar.add(Calendar.MONTH, -1);
        final int lastMonthLastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        lastmonthlastdays = lastMonthLastDay;
        calendar.add(Calendar.MONTH, +1);

        int size = dayOfWeek + lastDay;

        // Adding 7 for Sunday makes day_num 7 instead of 0. The day loops take the label index
        // modulo 7, so the weekday labels come out the same either way.
        if(dayOfWeek == SUNDAY) {
            dayOfWeek = dayOfWeek + 7;
        }

        final int day_num = dayOfWeek - 1;

        // Read after the month round trip above, so the title shows the displayed month.
        mTvCalendarTitle.setText(mThisMonthCalendar.get(Calendar.YEAR) + "년 " + (mThisMonthCalendar.get(Calendar.MONTH) + 1) + "월");
        // Must be set before ForloopThismonth runs, because its diary lookups use these values.
        getmThisMonthCalendar2 = mThisMonthCalendar.get(Calendar.MONTH) + 1;
        getmThisYearCalendar2 = mThisMonthCalendar.get(Calendar.YEAR);

        size = ((icount1 - dayOfWeek + 1) < 0) ? 		                        // 삼교대내용을 입력하기위한 사용자 지정 값
                work1.length : dayOfWeek - 1;
        size = ((icount2 - dayOfWeek + 1) < 0) ? 		                        // 삼교대내용을 입력하기위한 사용자 지정 값
                work2.length : dayOfWeek - 1;
        size = ((icount3 - dayOfWeek + 1) < 0) ? 		                        // 삼교대내용을 입력하기위한 사용자 지정 값
                work3.length : dayOfWeek - 1;
        size = ((icount4 - dayOfWeek + 1) < 0) ? 		                        // 삼교대내용을 입력하기위한 사용자 지정 값
                work4.length : dayOfWeek - 1;
        size = ((icount5 - dayOfWeek + 1) < 0) ? 		                        // 삼교대내용을 입력하기위한 사용자 지정 값
                work5.length : dayOfWeek - 1;
        size = ((icount6 - dayOfWeek + 1) < 0) ? 		                        // 삼교대내용을 입력하기위한 사용자 지정 값
                work6.length : dayOfWeek - 1;
        size = ((icount7 - dayOfWeek + 1) < 0) ? 		                        // 삼교대내용을 입력하기위한 사용자 지정 값
                work7.length : dayOfWeek - 1;
        size = ((icount8 - dayOfWeek + 1) < 0) ? 		                        // 삼교대내용을 입력하기위한 사용자 지정 값
                work8.length : dayOfWeek - 1;
        size = ((icount9 - dayOfWeek + 1) < 0) ? 		                        // 삼교대내용을 입력하기위한 사용자 지정 값
                work9.length : dayOfWeek - 1;
        size = ((icount10 - dayOfWeek + 1) < 0) ? 		                        // 삼교대내용을 입력하기위한 사용자 지정 값
                work10.length : dayOfWeek - 1;
        size = ((icount11 - dayOfWeek + 1) < 0) ? 		                        // 삼교대내용을 입력하기위한 사용자 지정 값
                work11.length : dayOfWeek - 1;
        size = ((icount12 - dayOfWeek + 1) < 0) ? 		                        // 삼교대내용을 입력하기위한 사용자 지정 값
                work12.length : dayOfWeek - 1;


        // 지난달
        for(int i=0, startDay = lastMonthLastDay - day_num + 1; i<day_num; i++, startDay++)
        {
            // Runs day_num times, so lastDayCount22 ends equal to day_num. For example, a month
            // starting on Wednesday (DAY_OF_WEEK 4) gives 3.
            lastDayCount22++;
        }

        //이번달
        // 1. 1일~ 10일
        ForloopThismonth();

        // Appends the running day total. Because dateCount is never reset, the values grow with
        // each redraw.
        dateVector.add(dateCount);

        // A new adapter over the rebuilt list is set each time, rather than notifying the old one.
        initCalendarAdapter();
    }

    /**
     * Adds the cells in three blocks, for days 1 to 10, 11 to 20 and 21 to the end, each normally
     * led by a header cell carrying the team names. For every day it picks each team's shift from
     * the counters, may replace it with a holiday mark, then lets diary rows override the result.
     * Each day uses the counters and then increments all twelve, so day d gets index (start + d -
     * 1) mod length.
     */
    private void ForloopThismonth() {
        // 1. 1일~ 10일
        day = new DayInfo2();
        // Header cells carry the text "1\n명" and the twelve team names in the work fields instead
        // of shifts.
        day.setDay(1 + "\n" + "명");
        day.setInMonth(true);
        day.setWork1(teamedit_string1);
        day.setWork2(teamedit_string2);
        day.setWork3(teamedit_string3);
        day.setWork4(teamedit_string4);
        day.setWork5(teamedit_string5);
        day.setWork6(teamedit_string6);
        day.setWork7(teamedit_string7);
        day.setWork8(teamedit_string8);
        day.setWork9(teamedit_string9);
        day.setWork10(teamedit_string10);
        day.setWork11(teamedit_string11);
        day.setWork12(teamedit_string12);
        day.setDay3("");
        mDayList2.add(day);

        // The 1-based month and the year. The holiday checks compare against both.
        final int month =  mThisMonthCalendar.get(Calendar.MONTH) + 1;
        final int year = mThisMonthCalendar.get(Calendar.YEAR);

        // First block: index 0 of the list is the header, so day i sits at index i.
        for(int i = 1; i <= 10; i++){
            // Example with lastDayCount22 = 3 (the 1st falls on Wednesday): day 1 gives 3 % 7 = 3,
            // the fourth label, and day 5 gives 7 % 7 = 0, the Sunday label.
            final int DayOfWeek = ((lastDayCount22 + i-1) % 7);
            day = new DayInfo2();
            day.setDay(Integer.toString(i) + "\n" + strDayofweek[DayOfWeek]);
            day.setInMonth(true);
            day.setWork1("");
            day.setWork2("");
            day.setWork3("");
            day.setWork4("");
            day.setWork5("");
            day.setWork6("");
            day.setWork7("");
            day.setWork8("");
            day.setWork9("");
            day.setWork10("");
            day.setWork11("");
            day.setWork12("");
            day.setDay3("");

            // Compares only today's day of month, so a cell is chosen in whichever month is
            // displayed. One header precedes the day here: for today the 7th, itemcount 6 + 1 =
            // index 7.
            if(nowtoday == i){
                todayposition2 = itemcount + 1;
            }

            // Wrap to 0 before use, because the previous day's increment can leave the counter
            // equal to the length. With length 3 the indexes used run 0, 1, 2, 0, 1, and so on.
            if(icount1 == work1.length) {
                icount1 = 0;
            }
            if(icount2 == work2.length) {
                icount2 = 0;
            }
            if(icount3 == work3.length) {
                icount3 = 0;
            }
            if(icount4 == work4.length) {
                icount4 = 0;
            }
            if(icount5 == work5.length) {
                icount5 = 0;
            }
            if(icount6 == work6.length) {
                icount6 = 0;
            }
            if(icount7 == work7.length) {
                icount7 = 0;
            }
            if(icount8 == work8.length) {
                icount8 = 0;
            }
            if(icount9 == work9.length) {
                icount9 = 0;
            }
            if(icount10 == work10.length) {
                icount10 = 0;
            }
            if(icount11 == work11.length) {
                icount11 = 0;
            }
            if(icount12 == work12.length) {
                icount12 = 0;
            }



            day.setWork1(work1[icount1]);                             // 월별 자동정렬 의도로 만든 칸
            day.setWork2(work2[icount2]);
            day.setWork3(work3[icount3]);
            day.setWork4(work4[icount4]);
            day.setWork5(work5[icount5]);
            day.setWork6(work6[icount6]);
            day.setWork7(work7[icount7]);
            day.setWork8(work8[icount8]);
            day.setWork9(work9[icount9]);
            day.setWork10(work10[icount10]);
            day.setWork11(work11[icount11]);
            day.setWork12(work12[icount12]);

            // 공휴일, 주말, 지정 휴일이면 휴무로 선택된 조에 "휴" 표시
            if(ShiftManActivity.Holicheckbox){
                // Holiday marks apply only when ShiftManActivity's master switch is on and the
                // group read from mdata is not the developer value.
                if(!sGroup.equals("개발자")) {
                    // Any matching rule below sets it. The rules are independent and none of them
                    // clears it again.
                    boolean holiday = false;
                    // The fixed list and the Saturday and Sunday checks all sit under this switch,
                    // so turning it off also turns off weekend marking.
                    if(ShiftManActivity.NationalHolicheck){
                        if(ShiftManActivity.HoliNationcheck){
                            // Fixed month and day pairs checked in every year, followed by extra
                            // pairs that apply only in the year written beside them. A year
                            // outside those listed gets only the fixed pairs.
                            if((month == 1 && i == 1) || (month == 3 && i == 1) || (month == 5 && i == 1)
                                    || (month == 5 && i == 5) || (month == 6 && i == 6) || (month == 7 && i == 17)
                                    || (month == 8 && i == 15) || (month == 10 && i == 3) || (month == 10 && i == 9)
                                    || (month == 12 && i == 25)
                                    || (year == 2020 && ((month == 1 && (i == 24 || i == 25 || i == 26)) || (month == 1 && i == 27) || (month == 4 && i == 15) || (month == 4 && i == 30) || (month == 9 && i == 30) || (month == 10 &&(i == 1 || i == 2))))
                                    || (year == 2021 && ((month == 2 && (i == 11 || i == 12 || i == 13)) || (month == 5 && i == 19) || (month == 9 && (i == 20 || i == 21 || i == 22))))
                                    || (year == 2022 && ((month == 2 && (i == 1 || i == 2)) || (month == 1 && i == 31) || (month == 5 && i == 8) || (month == 9 && i == 12) || (month == 12 && i == 21) ||  (month == 9 && (i == 9 || i == 10 || i == 11))))
                                    || (year == 2023 && ((month == 1 && (i == 21 || i == 22 || i == 23)) || (month == 1 && i == 24) || (month == 5 && i == 27) || (month == 9 && (i == 28 || i == 29 || i == 30))))
                                    || (year == 2024 && ((month == 2 && (i == 9 || i == 10 || i == 11)) || (month == 2 && i == 12) || (month == 5 && i == 6) || (month == 4 && i == 10) || (month == 5 && i == 15) || (month == 9 && (i == 16 || i == 17 || i == 18))))
                                    || (year == 2025 && ((month == 1 && (i == 28 || i == 29 || i == 30)) || (month == 3 && i == 3) || (month == 5 && i == 6) || (month == 6 && i == 3) || (month == 10 && i == 8) || (month == 5 && i == 5) || (month == 10 && (i == 5 || i == 6 || i == 7))))
                                    || (year == 2026 && ((month == 2 && (i == 16 || i == 17 || i == 18)) || (month == 3 && i == 2) || (month == 6 && i == 3) || (month == 8 && i == 17) || (month == 10 && i == 5) || (month == 5 && i == 24) || (month == 9 && (i == 24 || i == 25 || i == 26))))
                                    || (year == 2027 && ((month == 2 && (i == 6 || i == 7 || i == 8)) || (month == 2 && i == 9) || (month == 8 && i == 16) || (month == 10 && i == 4) || (month == 10 && i == 11) || (month == 5 && i == 13) || (month == 9 && (i == 14 || i == 15 || i == 16))))){
                                holiday = true;
                            }
                        }
                        if (ShiftManActivity.HoliSatcheck) {
                            // Matches the weekday label after the newline in the cell text built
                            // above, such as "4\n토".
                            if(day.getDay().matches(".*\n토.*")) {
                                holiday = true;
                            }
                        }
                        if (ShiftManActivity.HoliSuncheck) {
                            if(day.getDay().matches(".*\n일.*")) {
                                holiday = true;
                            }
                        }
                    }

                    // The month 5, day 1 rule has its own switch, independent of the national one,
                    // so it can apply with national marking off.
                    if(ShiftManActivity.WorkerHolicheck){
                        if((month == 5 && i == 1)){
                            holiday = true;
                        }
                    }

                    // The company, labor and ten additional holidays each compare the 1-based
                    // month and the day against values held in ShiftManActivity statics, and each
                    // has its own enable flag.
                    if(ShiftManActivity.CompanyHolicheck){
                        if((month == ShiftManActivity.CompanyHoliMonth && i == ShiftManActivity.CompanyHoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.LaborHolicheck){
                        if((month == ShiftManActivity.LaborHoliMonth && i == ShiftManActivity.LaborHoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add1Holicheck){
                        if((month == ShiftManActivity.Add1HoliMonth && i == ShiftManActivity.Add1HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add2Holicheck){
                        if((month == ShiftManActivity.Add2HoliMonth && i == ShiftManActivity.Add2HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add3Holicheck){
                        if((month == ShiftManActivity.Add3HoliMonth && i == ShiftManActivity.Add3HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add4Holicheck){
                        if((month == ShiftManActivity.Add4HoliMonth && i == ShiftManActivity.Add4HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add5Holicheck){
                        if((month == ShiftManActivity.Add5HoliMonth && i == ShiftManActivity.Add5HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add6Holicheck){
                        if((month == ShiftManActivity.Add6HoliMonth && i == ShiftManActivity.Add6HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add7Holicheck){
                        if((month == ShiftManActivity.Add7HoliMonth && i == ShiftManActivity.Add7HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add8Holicheck){
                        if((month == ShiftManActivity.Add8HoliMonth && i == ShiftManActivity.Add8HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add9Holicheck){
                        if((month == ShiftManActivity.Add9HoliMonth && i == ShiftManActivity.Add9HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add10Holicheck){
                        if((month == ShiftManActivity.Add10HoliMonth && i == ShiftManActivity.Add10HoliDay)){
                            holiday = true;
                        }
                    }

                    // Only teams whose own holiday checkbox is set get "휴". The other teams keep
                    // their rotating shift for that day.
                    if (holiday) {
                        if (ShiftManActivity.Holi1checkbox) {
                            day.setWork1("휴");
                        }
                        if (ShiftManActivity.Holi2checkbox) {
                            day.setWork2("휴");
                        }
                        if (ShiftManActivity.Holi3checkbox) {
                            day.setWork3("휴");
                        }
                        if (ShiftManActivity.Holi4checkbox) {
                            day.setWork4("휴");
                        }
                        if (ShiftManActivity.Holi5checkbox) {
                            day.setWork5("휴");
                        }
                        if (ShiftManActivity.Holi6checkbox) {
                            day.setWork6("휴");
                        }
                        if (ShiftManActivity.Holi7checkbox) {
                            day.setWork7("휴");
                        }
                        if (ShiftManActivity.Holi8checkbox) {
                            day.setWork8("휴");
                        }
                        if (ShiftManActivity.Holi9checkbox) {
                            day.setWork9("휴");
                        }
                        if (ShiftManActivity.Holi10checkbox) {
                            day.setWork10("휴");
                        }
                        if (ShiftManActivity.Holi11checkbox) {
                            day.setWork11("휴");
                        }
                        if (ShiftManActivity.Holi12checkbox) {
                            day.setWork12("휴");
                        }
                    }
                }
            }

            // One query per day for the displayed year and month. The diary overlay runs after
            // holiday marking, so a diary entry replaces a "휴".
            Cursor cursor = diaryDbAdapter.searchDiary
                    (getmThisYearCalendar2, getmThisMonthCalendar2, i);
            // moveToFirst is false when the day has no diary rows, and then only the empty color
            // is set.
            boolean check = cursor.moveToFirst();

            if(!check){
                day.setDay3("");
            } else {
                // Every matching row is applied in order, so with several rows for one day the
                // last non-empty text and the last listed color win.
                while (check) {
                    String work = cursor.getString(0);
                    String workcolor = cursor.getString(3);

                    // The text goes only to the first team, in order 1 to 12, whose
                    // ShiftManActivity teamcheck flag is set. If no flag is set the text is
                    // dropped.
                    if(!work.equals("")){
                        if(ShiftManActivity.teamcheck_boolean1){
                            day.setWork1(work);
                        } else if(ShiftManActivity.teamcheck_boolean2) {
                            day.setWork2(work);
                        } else if(ShiftManActivity.teamcheck_boolean3) {
                            day.setWork3(work);
                        } else if(ShiftManActivity.teamcheck_boolean4) {
                            day.setWork4(work);
                        } else if(ShiftManActivity.teamcheck_boolean5) {
                            day.setWork5(work);
                        } else if(ShiftManActivity.teamcheck_boolean6) {
                            day.setWork6(work);
                        } else if(ShiftManActivity.teamcheck_boolean7) {
                            day.setWork7(work);
                        } else if(ShiftManActivity.teamcheck_boolean8) {
                            day.setWork8(work);
                        } else if(ShiftManActivity.teamcheck_boolean9) {
                            day.setWork9(work);
                        } else if(ShiftManActivity.teamcheck_boolean10) {
                            day.setWork10(work);
                        } else if(ShiftManActivity.teamcheck_boolean11) {
                            day.setWork11(work);
                        } else if(ShiftManActivity.teamcheck_boolean12) {
                            day.setWork12(work);
                        }
                    }

                    // Only these nine color names are stored in day3. Any other value leaves the
                    // earlier color, or the empty string set when the cell was created.
                    if(workcolor.equals("빨강") || workcolor.equals("주황") ||
                            workcolor.equals("노랑") || workcolor.equals("파랑") ||
                            workcolor.equals("초록") || workcolor.equals("보라") ||
                            workcolor.equals("하늘") || workcolor.equals("핑크") ||
                            workcolor.equals("검정")) {
                        day.setDay3(workcolor);
                    }

                    check = cursor.moveToNext();
                }
            }
            // Closed before the next day runs its own query.
            cursor.close();
            // Month and day plus fixed placeholder values. jonum is always empty here.
            final Item item = new Item(mThisMonthCalendar.get(Calendar.MONTH)+1, i, "전체근무", jonum, "무", "무", 0, 0, 0, 0);
            selectVector.add(item);

            // All counters advance once per drawn day, even when a holiday or diary entry replaced
            // the shown value, so the rotation keeps counting through those days.
            icount1++;
            icount2++;
            icount3++;
            icount4++;
            icount5++;
            icount6++;
            icount7++;
            icount8++;
            icount9++;
            icount10++;
            icount11++;
            icount12++;
            dateCount++;

            mDayList2.add(day);
            itemcount++;
        }

        // 2. 11일 ~ 20일
        day = new DayInfo2();
        // Second header. From here on, two headers precede each day in the list.
        day.setDay(1 + "\n" + "명");
        day.setInMonth(true);
        day.setWork1(teamedit_string1);
        day.setWork2(teamedit_string2);
        day.setWork3(teamedit_string3);
        day.setWork4(teamedit_string4);
        day.setWork5(teamedit_string5);
        day.setWork6(teamedit_string6);
        day.setWork7(teamedit_string7);
        day.setWork8(teamedit_string8);
        day.setWork9(teamedit_string9);
        day.setWork10(teamedit_string10);
        day.setWork11(teamedit_string11);
        day.setWork12(teamedit_string12);
        day.setDay3("");
        mDayList2.add(day);

        for(int i = 11; i <= 20; i++){
            // Same label formula as the first block. The header cells do not shift the weekday
            // because the formula uses the day number, not the list index.
            final int DayOfWeek = ((lastDayCount22 + i-1) % 7);
            day = new DayInfo2();
            day.setDay(Integer.toString(i) + "\n" + strDayofweek[DayOfWeek]);
            day.setInMonth(true);
            day.setWork1("");
            day.setWork2("");
            day.setWork3("");
            day.setWork4("");
            day.setWork5("");
            day.setWork6("");
            day.setWork7("");
            day.setWork8("");
            day.setWork9("");
            day.setWork10("");
            day.setWork11("");
            day.setWork12("");
            day.setDay3("");

            if(nowtoday == i){
                // Two headers now precede the day. For today the 15th, itemcount 14 + 2 = index
                // 16, with days 11 to 20 at indexes 12 to 21.
                todayposition2 = itemcount + 2;
            }

            // Same wrap as the first block. The counters carry straight over from day 10.
            if(icount1 == work1.length) {
                icount1 = 0;
            }
            if(icount2 == work2.length) {
                icount2 = 0;
            }
            if(icount3 == work3.length) {
                icount3 = 0;
            }
            if(icount4 == work4.length) {
                icount4 = 0;
            }
            if(icount5 == work5.length) {
                icount5 = 0;
            }
            if(icount6 == work6.length) {
                icount6 = 0;
            }
            if(icount7 == work7.length) {
                icount7 = 0;
            }
            if(icount8 == work8.length) {
                icount8 = 0;
            }
            if(icount9 == work9.length) {
                icount9 = 0;
            }
            if(icount10 == work10.length) {
                icount10 = 0;
            }
            if(icount11 == work11.length) {
                icount11 = 0;
            }
            if(icount12 == work12.length) {
                icount12 = 0;
            }

            day.setWork1(work1[icount1]);                             // 월별 자동정렬 의도로 만든 칸
            day.setWork2(work2[icount2]);
            day.setWork3(work3[icount3]);
            day.setWork4(work4[icount4]);
            day.setWork5(work5[icount5]);
            day.setWork6(work6[icount6]);
            day.setWork7(work7[icount7]);
            day.setWork8(work8[icount8]);
            day.setWork9(work9[icount9]);
            day.setWork10(work10[icount10]);
            day.setWork11(work11[icount11]);
            day.setWork12(work12[icount12]);

            // 공휴일, 주말, 지정 휴일이면 휴무로 선택된 조에 "휴" 표시
            if(ShiftManActivity.Holicheckbox){
                // Same holiday rules as the first block, applied to days 11 to 20.
                if(!sGroup.equals("개발자")) {
                    boolean holiday = false;
                    if(ShiftManActivity.NationalHolicheck){
                        if(ShiftManActivity.HoliNationcheck){
                            if((month == 1 && i == 1) || (month == 3 && i == 1) || (month == 5 && i == 1)
                                    || (month == 5 && i == 5) || (month == 6 && i == 6) || (month == 7 && i == 17)
                                    || (month == 8 && i == 15) || (month == 10 && i == 3) || (month == 10 && i == 9)
                                    || (month == 12 && i == 25)
                                    || (year == 2020 && ((month == 1 && (i == 24 || i == 25 || i == 26)) || (month == 1 && i == 27) || (month == 4 && i == 15) || (month == 4 && i == 30) || (month == 9 && i == 30) || (month == 10 &&(i == 1 || i == 2))))
                                    || (year == 2021 && ((month == 2 && (i == 11 || i == 12 || i == 13)) || (month == 5 && i == 19) || (month == 9 && (i == 20 || i == 21 || i == 22))))
                                    || (year == 2022 && ((month == 2 && (i == 1 || i == 2)) || (month == 1 && i == 31) || (month == 5 && i == 8) || (month == 9 && i == 12) || (month == 12 && i == 21) ||  (month == 9 && (i == 9 || i == 10 || i == 11))))
                                    || (year == 2023 && ((month == 1 && (i == 21 || i == 22 || i == 23)) || (month == 1 && i == 24) || (month == 5 && i == 27) || (month == 9 && (i == 28 || i == 29 || i == 30))))
                                    || (year == 2024 && ((month == 2 && (i == 9 || i == 10 || i == 11)) || (month == 2 && i == 12) || (month == 5 && i == 6) || (month == 4 && i == 10) || (month == 5 && i == 15) || (month == 9 && (i == 16 || i == 17 || i == 18))))
                                    || (year == 2025 && ((month == 1 && (i == 28 || i == 29 || i == 30)) || (month == 3 && i == 3) || (month == 5 && i == 6) || (month == 6 && i == 3) || (month == 10 && i == 8) || (month == 5 && i == 5) || (month == 10 && (i == 5 || i == 6 || i == 7))))
                                    || (year == 2026 && ((month == 2 && (i == 16 || i == 17 || i == 18)) || (month == 3 && i == 2) || (month == 6 && i == 3) || (month == 8 && i == 17) || (month == 10 && i == 5) || (month == 5 && i == 24) || (month == 9 && (i == 24 || i == 25 || i == 26))))
                                    || (year == 2027 && ((month == 2 && (i == 6 || i == 7 || i == 8)) || (month == 2 && i == 9) || (month == 8 && i == 16) || (month == 10 && i == 4) || (month == 10 && i == 11) || (month == 5 && i == 13) || (month == 9 && (i == 14 || i == 15 || i == 16))))){
                                holiday = true;
                            }
                        }
                        if (ShiftManActivity.HoliSatcheck) {
                            if(day.getDay().matches(".*\n토.*")) {
                                holiday = true;
                            }
                        }
                        if (ShiftManActivity.HoliSuncheck) {
                            if(day.getDay().matches(".*\n일.*")) {
                                holiday = true;
                            }
                        }
                    }

                    if(ShiftManActivity.WorkerHolicheck){
                        if((month == 5 && i == 1)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.CompanyHolicheck){
                        if((month == ShiftManActivity.CompanyHoliMonth && i == ShiftManActivity.CompanyHoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.LaborHolicheck){
                        if((month == ShiftManActivity.LaborHoliMonth && i == ShiftManActivity.LaborHoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add1Holicheck){
                        if((month == ShiftManActivity.Add1HoliMonth && i == ShiftManActivity.Add1HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add2Holicheck){
                        if((month == ShiftManActivity.Add2HoliMonth && i == ShiftManActivity.Add2HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add3Holicheck){
                        if((month == ShiftManActivity.Add3HoliMonth && i == ShiftManActivity.Add3HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add4Holicheck){
                        if((month == ShiftManActivity.Add4HoliMonth && i == ShiftManActivity.Add4HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add5Holicheck){
                        if((month == ShiftManActivity.Add5HoliMonth && i == ShiftManActivity.Add5HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add6Holicheck){
                        if((month == ShiftManActivity.Add6HoliMonth && i == ShiftManActivity.Add6HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add7Holicheck){
                        if((month == ShiftManActivity.Add7HoliMonth && i == ShiftManActivity.Add7HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add8Holicheck){
                        if((month == ShiftManActivity.Add8HoliMonth && i == ShiftManActivity.Add8HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add9Holicheck){
                        if((month == ShiftManActivity.Add9HoliMonth && i == ShiftManActivity.Add9HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add10Holicheck){
                        if((month == ShiftManActivity.Add10HoliMonth && i == ShiftManActivity.Add10HoliDay)){
                            holiday = true;
                        }
                    }

                    if (holiday) {
                        if (ShiftManActivity.Holi1checkbox) {
                            day.setWork1("휴");
                        }
                        if (ShiftManActivity.Holi2checkbox) {
                            day.setWork2("휴");
                        }
                        if (ShiftManActivity.Holi3checkbox) {
                            day.setWork3("휴");
                        }
                        if (ShiftManActivity.Holi4checkbox) {
                            day.setWork4("휴");
                        }
                        if (ShiftManActivity.Holi5checkbox) {
                            day.setWork5("휴");
                        }
                        if (ShiftManActivity.Holi6checkbox) {
                            day.setWork6("휴");
                        }
                        if (ShiftManActivity.Holi7checkbox) {
                            day.setWork7("휴");
                        }
                        if (ShiftManActivity.Holi8checkbox) {
                            day.setWork8("휴");
                        }
                        if (ShiftManActivity.Holi9checkbox) {
                            day.setWork9("휴");
                        }
                        if (ShiftManActivity.Holi10checkbox) {
                            day.setWork10("휴");
                        }
                        if (ShiftManActivity.Holi11checkbox) {
                            day.setWork11("휴");
                        }
                        if (ShiftManActivity.Holi12checkbox) {
                            day.setWork12("휴");
                        }
                    }
                }
            }

            // Same diary overlay as the first block, applied to days 11 to 20.
            Cursor cursor = diaryDbAdapter.searchDiary
                    (getmThisYearCalendar2, getmThisMonthCalendar2, i);
            boolean check = cursor.moveToFirst();

            if(!check){
                day.setDay3("");
            } else {
                while (check) {
                    String work = cursor.getString(0);
                    String workcolor = cursor.getString(3);

                    if(!work.equals("")){
                        if(ShiftManActivity.teamcheck_boolean1){
                            day.setWork1(work);
                        } else if(ShiftManActivity.teamcheck_boolean2) {
                            day.setWork2(work);
                        } else if(ShiftManActivity.teamcheck_boolean3) {
                            day.setWork3(work);
                        } else if(ShiftManActivity.teamcheck_boolean4) {
                            day.setWork4(work);
                        } else if(ShiftManActivity.teamcheck_boolean5) {
                            day.setWork5(work);
                        } else if(ShiftManActivity.teamcheck_boolean6) {
                            day.setWork6(work);
                        } else if(ShiftManActivity.teamcheck_boolean7) {
                            day.setWork7(work);
                        } else if(ShiftManActivity.teamcheck_boolean8) {
                            day.setWork8(work);
                        } else if(ShiftManActivity.teamcheck_boolean9) {
                            day.setWork9(work);
                        } else if(ShiftManActivity.teamcheck_boolean10) {
                            day.setWork10(work);
                        } else if(ShiftManActivity.teamcheck_boolean11) {
                            day.setWork11(work);
                        } else if(ShiftManActivity.teamcheck_boolean12) {
                            day.setWork12(work);
                        }
                    }

                    if(workcolor.equals("빨강") || workcolor.equals("주황") ||
                            workcolor.equals("노랑") || workcolor.equals("파랑") ||
                            workcolor.equals("초록") || workcolor.equals("보라") ||
                            workcolor.equals("하늘") || workcolor.equals("핑크") ||
                            workcolor.equals("검정")) {
                        day.setDay3(workcolor);
                    }

                    check = cursor.moveToNext();
                }
            }
            cursor.close();
            final Item item = new Item(mThisMonthCalendar.get(Calendar.MONTH)+1, i, "전체근무", jonum, "무", "무", 0, 0, 0, 0);
            selectVector.add(item);

            // Advanced again so that day 21 continues the cycle without a gap.
            icount1++;
            icount2++;
            icount3++;
            icount4++;
            icount5++;
            icount6++;
            icount7++;
            icount8++;
            icount9++;
            icount10++;
            icount11++;
            icount12++;
            dateCount++;

            mDayList2.add(day);
            itemcount++;
        }

        // 3. 21일 ~ 마지막날
        if(thisMonthLastDay != 31) {
            // A 31-day month gets no third header, so its last block holds eleven day cells
            // instead of a header plus up to ten days. The today index below depends on this
            // choice.
            day = new DayInfo2();
            day.setDay(1 + "\n" + "명");
            day.setInMonth(true);
            day.setWork1(teamedit_string1);
            day.setWork2(teamedit_string2);
            day.setWork3(teamedit_string3);
            day.setWork4(teamedit_string4);
            day.setWork5(teamedit_string5);
            day.setWork6(teamedit_string6);
            day.setWork7(teamedit_string7);
            day.setWork8(teamedit_string8);
            day.setWork9(teamedit_string9);
            day.setWork10(teamedit_string10);
            day.setWork11(teamedit_string11);
            day.setWork12(teamedit_string12);
            day.setDay3("");
            mDayList2.add(day);
        }

        // Runs to the month's real length. For example, a 28-day month gives eight cells here and
        // a 31-day month eleven.
        for(int i = 21; i <= thisMonthLastDay; i++){
            // Example with lastDayCount22 = 3: day 29 gives 31 % 7 = 3, the same weekday as day 1,
            // as expected four weeks later.
            final int DayOfWeek = ((lastDayCount22 + i-1) % 7);
            day = new DayInfo2();
            day.setDay(Integer.toString(i) + "\n" + strDayofweek[DayOfWeek]);
            day.setInMonth(true);
            day.setWork1("");
            day.setWork2("");
            day.setWork3("");
            day.setWork4("");
            day.setWork5("");
            day.setWork6("");
            day.setWork7("");
            day.setWork8("");
            day.setWork9("");
            day.setWork10("");
            day.setWork11("");
            day.setWork12("");
            day.setDay3("");

            if(nowtoday == i){
                // Without the third header a 31-day month still counts only two headers. For today
                // the 25th: 24 + 2 = 26 in a 31-day month, and 24 + 3 = 27 otherwise.
                if(thisMonthLastDay == 31) {
                    todayposition2 = itemcount + 2;
                } else {
                    todayposition2 = itemcount + 3;
                }
            }

            // Same wrap as the earlier blocks, keeping every index inside its team's array.
            if(icount1 == work1.length) {
                icount1 = 0;
            }
            if(icount2 == work2.length) {
                icount2 = 0;
            }
            if(icount3 == work3.length) {
                icount3 = 0;
            }
            if(icount4 == work4.length) {
                icount4 = 0;
            }
            if(icount5 == work5.length) {
                icount5 = 0;
            }
            if(icount6 == work6.length) {
                icount6 = 0;
            }
            if(icount7 == work7.length) {
                icount7 = 0;
            }
            if(icount8 == work8.length) {
                icount8 = 0;
            }
            if(icount9 == work9.length) {
                icount9 = 0;
            }
            if(icount10 == work10.length) {
                icount10 = 0;
            }
            if(icount11 == work11.length) {
                icount11 = 0;
            }
            if(icount12 == work12.length) {
                icount12 = 0;
            }

            day.setWork1(work1[icount1]);                             // 월별 자동정렬 의도로 만든 칸
            day.setWork2(work2[icount2]);
            day.setWork3(work3[icount3]);
            day.setWork4(work4[icount4]);
            day.setWork5(work5[icount5]);
            day.setWork6(work6[icount6]);
            day.setWork7(work7[icount7]);
            day.setWork8(work8[icount8]);
            day.setWork9(work9[icount9]);
            day.setWork10(work10[icount10]);
            day.setWork11(work11[icount11]);
            day.setWork12(work12[icount12]);

            // 공휴일, 주말, 지정 휴일이면 휴무로 선택된 조에 "휴" 표시
            if(ShiftManActivity.Holicheckbox){
                // Same holiday rules again, applied to days 21 to the end of the month.
                if(!sGroup.equals("개발자")) {
                    boolean holiday = false;
                    if(ShiftManActivity.NationalHolicheck){
                        if(ShiftManActivity.HoliNationcheck){
                            if((month == 1 && i == 1) || (month == 3 && i == 1) || (month == 5 && i == 1)
                                    || (month == 5 && i == 5) || (month == 6 && i == 6) || (month == 7 && i == 17)
                                    || (month == 8 && i == 15) || (month == 10 && i == 3) || (month == 10 && i == 9)
                                    || (month == 12 && i == 25)
                                    || (year == 2020 && ((month == 1 && (i == 24 || i == 25 || i == 26)) || (month == 1 && i == 27) || (month == 4 && i == 15) || (month == 4 && i == 30) || (month == 9 && i == 30) || (month == 10 &&(i == 1 || i == 2))))
                                    || (year == 2021 && ((month == 2 && (i == 11 || i == 12 || i == 13)) || (month == 5 && i == 19) || (month == 9 && (i == 20 || i == 21 || i == 22))))
                                    || (year == 2022 && ((month == 2 && (i == 1 || i == 2)) || (month == 1 && i == 31) || (month == 5 && i == 8) || (month == 9 && i == 12) || (month == 12 && i == 21) ||  (month == 9 && (i == 9 || i == 10 || i == 11))))
                                    || (year == 2023 && ((month == 1 && (i == 21 || i == 22 || i == 23)) || (month == 1 && i == 24) || (month == 5 && i == 27) || (month == 9 && (i == 28 || i == 29 || i == 30))))
                                    || (year == 2024 && ((month == 2 && (i == 9 || i == 10 || i == 11)) || (month == 2 && i == 12) || (month == 5 && i == 6) || (month == 4 && i == 10) || (month == 5 && i == 15) || (month == 9 && (i == 16 || i == 17 || i == 18))))
                                    || (year == 2025 && ((month == 1 && (i == 28 || i == 29 || i == 30)) || (month == 3 && i == 3) || (month == 5 && i == 6) || (month == 6 && i == 3) || (month == 10 && i == 8) || (month == 5 && i == 5) || (month == 10 && (i == 5 || i == 6 || i == 7))))
                                    || (year == 2026 && ((month == 2 && (i == 16 || i == 17 || i == 18)) || (month == 3 && i == 2) || (month == 6 && i == 3) || (month == 8 && i == 17) || (month == 10 && i == 5) || (month == 5 && i == 24) || (month == 9 && (i == 24 || i == 25 || i == 26))))
                                    || (year == 2027 && ((month == 2 && (i == 6 || i == 7 || i == 8)) || (month == 2 && i == 9) || (month == 8 && i == 16) || (month == 10 && i == 4) || (month == 10 && i == 11) || (month == 5 && i == 13) || (month == 9 && (i == 14 || i == 15 || i == 16))))){
                                holiday = true;
                            }
                        }
                        if (ShiftManActivity.HoliSatcheck) {
                            if(day.getDay().matches(".*\n토.*")) {
                                holiday = true;
                            }
                        }
                        if (ShiftManActivity.HoliSuncheck) {
                            if(day.getDay().matches(".*\n일.*")) {
                                holiday = true;
                            }
                        }
                    }

                    if(ShiftManActivity.WorkerHolicheck){
                        if((month == 5 && i == 1)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.CompanyHolicheck){
                        if((month == ShiftManActivity.CompanyHoliMonth && i == ShiftManActivity.CompanyHoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.LaborHolicheck){
                        if((month == ShiftManActivity.LaborHoliMonth && i == ShiftManActivity.LaborHoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add1Holicheck){
                        if((month == ShiftManActivity.Add1HoliMonth && i == ShiftManActivity.Add1HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add2Holicheck){
                        if((month == ShiftManActivity.Add2HoliMonth && i == ShiftManActivity.Add2HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add3Holicheck){
                        if((month == ShiftManActivity.Add3HoliMonth && i == ShiftManActivity.Add3HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add4Holicheck){
                        if((month == ShiftManActivity.Add4HoliMonth && i == ShiftManActivity.Add4HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add5Holicheck){
                        if((month == ShiftManActivity.Add5HoliMonth && i == ShiftManActivity.Add5HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add6Holicheck){
                        if((month == ShiftManActivity.Add6HoliMonth && i == ShiftManActivity.Add6HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add7Holicheck){
                        if((month == ShiftManActivity.Add7HoliMonth && i == ShiftManActivity.Add7HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add8Holicheck){
                        if((month == ShiftManActivity.Add8HoliMonth && i == ShiftManActivity.Add8HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add9Holicheck){
                        if((month == ShiftManActivity.Add9HoliMonth && i == ShiftManActivity.Add9HoliDay)){
                            holiday = true;
                        }
                    }

                    if(ShiftManActivity.Add10Holicheck){
                        if((month == ShiftManActivity.Add10HoliMonth && i == ShiftManActivity.Add10HoliDay)){
                            holiday = true;
                        }
                    }

                    if (holiday) {
                        if (ShiftManActivity.Holi1checkbox) {
                            day.setWork1("휴");
                        }
                        if (ShiftManActivity.Holi2checkbox) {
                            day.setWork2("휴");
                        }
                        if (ShiftManActivity.Holi3checkbox) {
                            day.setWork3("휴");
                        }
                        if (ShiftManActivity.Holi4checkbox) {
                            day.setWork4("휴");
                        }
                        if (ShiftManActivity.Holi5checkbox) {
                            day.setWork5("휴");
                        }
                        if (ShiftManActivity.Holi6checkbox) {
                            day.setWork6("휴");
                        }
                        if (ShiftManActivity.Holi7checkbox) {
                            day.setWork7("휴");
                        }
                        if (ShiftManActivity.Holi8checkbox) {
                            day.setWork8("휴");
                        }
                        if (ShiftManActivity.Holi9checkbox) {
                            day.setWork9("휴");
                        }
                        if (ShiftManActivity.Holi10checkbox) {
                            day.setWork10("휴");
                        }
                        if (ShiftManActivity.Holi11checkbox) {
                            day.setWork11("휴");
                        }
                        if (ShiftManActivity.Holi12checkbox) {
                            day.setWork12("휴");
                        }
                    }
                }
            }

            // Same diary overlay, so days in this block also show stored entries and colors.
            Cursor cursor = diaryDbAdapter.searchDiary
                    (getmThisYearCalendar2, getmThisMonthCalendar2, i);
            boolean check = cursor.moveToFirst();

            if(!check){
                day.setDay3("");
            } else {
                while (check) {
                    String work = cursor.getString(0);
                    String workcolor = cursor.getString(3);

                    if(!work.equals("")){
                        if(ShiftManActivity.teamcheck_boolean1){
                            day.setWork1(work);
                        } else if(ShiftManActivity.teamcheck_boolean2) {
                            day.setWork2(work);
                        } else if(ShiftManActivity.teamcheck_boolean3) {
                            day.setWork3(work);
                        } else if(ShiftManActivity.teamcheck_boolean4) {
                            day.setWork4(work);
                        } else if(ShiftManActivity.teamcheck_boolean5) {
                            day.setWork5(work);
                        } else if(ShiftManActivity.teamcheck_boolean6) {
                            day.setWork6(work);
                        } else if(ShiftManActivity.teamcheck_boolean7) {
                            day.setWork7(work);
                        } else if(ShiftManActivity.teamcheck_boolean8) {
                            day.setWork8(work);
                        } else if(ShiftManActivity.teamcheck_boolean9) {
                            day.setWork9(work);
                        } else if(ShiftManActivity.teamcheck_boolean10) {
                            day.setWork10(work);
                        } else if(ShiftManActivity.teamcheck_boolean11) {
                            day.setWork11(work);
                        } else if(ShiftManActivity.teamcheck_boolean12) {
                            day.setWork12(work);
                        }
                    }

                    if(workcolor.equals("빨강") || workcolor.equals("주황") ||
                            workcolor.equals("노랑") || workcolor.equals("파랑") ||
                            workcolor.equals("초록") || workcolor.equals("보라") ||
                            workcolor.equals("하늘") || workcolor.equals("핑크") ||
                            workcolor.equals("검정")) {
                        day.setDay3(workcolor);
                    }

                    check = cursor.moveToNext();
                }
            }
            cursor.close();
            final Item item = new Item(mThisMonthCalendar.get(Calendar.MONTH)+1, i, "전체근무", jonum, "무", "무", 0, 0, 0, 0);
            selectVector.add(item);

            // After the last day the counters sit one past the month's final day. getNextMonth
            // relies on this to start the next month with no adjustment.
            icount1++;
            icount2++;
            icount3++;
            icount4++;
            icount5++;
            icount6++;
            icount7++;
            icount8++;
            icount9++;
            icount10++;
            icount11++;
            icount12++;
            dateCount++;

            mDayList2.add(day);
            itemcount++;
        }
    }

    /**
     * Moves the given calendar to the 1st of the previous month. Callers pass mThisMonthCalendar
     * itself, so the title set here already shows the new month.
     */
    private Calendar getLastMonth(Calendar calendar) { // 지난달의 날짜정보를 가져오는 함수
        // Pinning the day to 1 keeps the result on the 1st, which getCalendar and the counter math
        // require.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        calendar.add(Calendar.MONTH, -1);
        // getCalendar sets the same title again after it redraws.
        mTvCalendarTitle.setText(mThisMonthCalendar.get(Calendar.YEAR) + "년 " + (mThisMonthCalendar.get(Calendar.MONTH) + 1) + "월");
        return calendar;
    }

    /**
     * Moves the calendar to the 1st of the next month. After a draw the counters already stand at
     * that 1st, so this path changes nothing else before getCalendar.
     */
    private Calendar getNextMonth(Calendar calendar) { // 다음달의 날짜정보를 가져오는 함수
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        calendar.add(Calendar.MONTH, +1);
        mTvCalendarTitle.setText(mThisMonthCalendar.get(Calendar.YEAR) + "년 " + (mThisMonthCalendar.get(Calendar.MONTH) + 1) + "월");
        return calendar;
    }

    /**
     * Grid taps are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Size of the cell list, header cells included.
     */
    public int getCount() {
        return mDayList2.size();
    }

    /**
     * Returns the cell at position, which may be a header cell or a day cell.
     */
    public Object getItem(int position) {
        return mDayList2.get(position);
    }

    /**
     * Handles only the two month buttons. Clicks on any other view id are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.gv_calendar_activity_b_next) {
            mThisMonthCalendar = getNextMonth(mThisMonthCalendar);
            getCalendar(mThisMonthCalendar);
        } else if (id == R.id.gv_calendar_activity_b_last) {
            // Any exception raised in this block is caught and discarded without a message.
            try {
                // Winds counter 1 back to the 1st of the previous month: it stands just past the
                // displayed month, so subtracting both the previous and the displayed month
                // lengths lands on the earlier 1st. Adding 32 times the length keeps the value
                // non-negative for lengths of 2 or more, since the subtraction is at most 62.
                // Example with length 3, after a 31-day month preceded by a 28-day one: (1 + 96 -
                // 59) % 3 = 38 % 3 = 2.
                icount1 = ((icount1 + (work1.length * 32)) - (lastmonthlastdays + thismonthlastdays2)) % work1.length;
                icount2 = ((icount2 + (work2.length * 32)) - (lastmonthlastdays + thismonthlastdays2)) % work2.length;
                icount3 = ((icount3 + (work3.length * 32)) - (lastmonthlastdays + thismonthlastdays2)) % work3.length;
                icount4 = ((icount4 + (work4.length * 32)) - (lastmonthlastdays + thismonthlastdays2)) % work4.length;
                icount5 = ((icount5 + (work5.length * 32)) - (lastmonthlastdays + thismonthlastdays2)) % work5.length;
                icount6 = ((icount6 + (work6.length * 32)) - (lastmonthlastdays + thismonthlastdays2)) % work6.length;
                icount7 = ((icount7 + (work7.length * 32)) - (lastmonthlastdays + thismonthlastdays2)) % work7.length;
                icount8 = ((icount8 + (work8.length * 32)) - (lastmonthlastdays + thismonthlastdays2)) % work8.length;
                icount9 = ((icount9 + (work9.length * 32)) - (lastmonthlastdays + thismonthlastdays2)) % work9.length;
                icount10 = ((icount10 + (work10.length * 32)) - (lastmonthlastdays + thismonthlastdays2)) % work10.length;
                icount11 = ((icount11 + (work11.length * 32)) - (lastmonthlastdays + thismonthlastdays2)) % work11.length;
                icount12 = ((icount12 + (work12.length * 32)) - (lastmonthlastdays + thismonthlastdays2)) % work12.length;

                // The counters must be wound back first, because getCalendar overwrites
                // lastmonthlastdays and thismonthlastdays2 with the new month's values.
                mThisMonthCalendar = getLastMonth(mThisMonthCalendar);
                getCalendar(mThisMonthCalendar);

            } catch (Exception e) {
            }
        }
    }

    /**
     * Binds the cell list to the grid through CalendarAdapter2, using the day2 cell layout.
     */
    private void initCalendarAdapter() {
        mCalendarAdapter2 = new CalendarAdapter2(this, R.layout.day2, mDayList2);
        mGvCalendar2.setAdapter(mCalendarAdapter2);
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Restores the counters for the 1st of the real month, so the onResume redraw starts from
        // the right index whatever month was on screen.
        icount1 = originicount1;
        icount2 = originicount2;
        icount3 = originicount3;
        icount4 = originicount4;
        icount5 = originicount5;
        icount6 = originicount6;
        icount7 = originicount7;
        icount8 = originicount8;
        icount9 = originicount9;
        icount10 = originicount10;
        icount11 = originicount11;
        icount12 = originicount12;

        // Releases the lock only if onResume acquired it, since releasing a reference-counted lock
        // that is not held throws.
        if(mWakeLock.isHeld()){
            mWakeLock.release();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the diary adapter that onCreate opened.
        diaryDbAdapter.close();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity. false is returned for every key, back included, so the event
        // is reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return false;
    }

    /**
     * Writes bitmap as a JPEG to f, fileUri's file in a_shiftmanager on external storage. Each capture
     * overwrites the previous file.
     */
    private void showScreen(Bitmap bitmap) {
        try {
            // Creates the a_shiftmanager folder on external storage if it is missing, because
            // FileOutputStream does not create parent folders.
            File mkfile = new File(Environment.getExternalStorageDirectory(), "a_shiftmanager");
            if (!mkfile.isDirectory()) {
                mkfile.mkdirs();
            }

            // try-with-resources closes the stream even if compress fails. Quality 100 is the
            // highest JPEG quality setting.
            try (FileOutputStream fos = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
        } catch (IOException e) {
            // A write failure is only logged, and the share options still send whatever f holds at
            // that point.
            Log.d("IOException:", e.getMessage());
        }
    }

    /**
     * Android 15+ Edge-to-Edge 지원
     */
    private void setupEdgeToEdge() {
        // Edge-to-Edge 활성화
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // 시스템 바 인셋 처리
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(android.R.id.content),
                (view, windowInsets) -> {
                    // Reads the combined status and navigation bar sizes for the current window.
                    Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                    // Pads the content container by those sizes, so the layout is not drawn
                    // beneath the system bars.
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    // Returns CONSUMED, so child views receive no further system bar insets.
                    return WindowInsetsCompat.CONSUMED;
                }
        );
    }
}
