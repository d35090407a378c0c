package com.drasaren.ShiftManGlobal;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 환경설정 화면: 휴일, 색, 글자 크기, 동료근무달력, 내 조 설정은 기본 SharedPreferences 에 (R.xml.settings),
 * 기준일은 MyDBHelper 의 mdata 한 줄에 저장한다. 조별 설정은 TeamSettingActivity 가 연다.
 */
public class SettingActivity extends PreferenceActivity {

    private Preference baseDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);

        baseDate = findPreference("basedate");
        baseDate.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                pickBaseDate();
                return true;
            }
        });

        // 1조~12조: 누르면 그 조의 설정 화면
        PreferenceCategory teams = (PreferenceCategory) findPreference("teams");
        for (int n = 1; n <= 12; n++) {
            Preference team = new Preference(this);
            team.setKey("team" + n);
            team.setIntent(new Intent(this, TeamSettingActivity.class).putExtra("team", n));
            teams.addPreference(team);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 조 이름은 조별 설정에서 바뀔 수 있으므로 돌아올 때마다 다시 쓴다.
        String[] names = new String[12];
        String[] values = new String[12];
        for (int n = 1; n <= 12; n++) {
            names[n - 1] = getSharedPreferences("prefs_settings" + n, MODE_PRIVATE)
                    .getString("teamedit", ShiftManActivity.TEAM_NAMES[n - 1]);
            values[n - 1] = Integer.toString(n);
            findPreference("team" + n).setTitle(names[n - 1]);
            findPreference("Holi" + n + "checkbox").setTitle(names[n - 1]);
        }
        ListPreference myteam = (ListPreference) findPreference("myteam");
        myteam.setEntries(names);
        myteam.setEntryValues(values);

        int[] date = MyDBHelper.baseDate(this);
        baseDate.setSummary(date == null ? "설정 안 됨" : date[0] + "년 " + date[1] + "월 " + date[2] + "일");
    }

    /** 날짜 선택 창을 열고, 고른 날짜를 mdata 의 하나뿐인 줄로 저장한다. */
    private void pickBaseDate() {
        Calendar today = Calendar.getInstance();
        int[] date = MyDBHelper.baseDate(this);
        if (date == null) {
            date = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                MyDBHelper helper = new MyDBHelper(SettingActivity.this, null, null, 0);
                SQLiteDatabase db = helper.getWritableDatabase();
                db.delete("mdata", null, null);
                ContentValues values = new ContentValues();
                values.put("mwork", "");
                values.put("year", year);
                values.put("month", month + 1);
                values.put("day", day);
                values.put("mgroup", "");
                db.insert("mdata", null, values);
                helper.close();
                baseDate.setSummary(year + "년 " + (month + 1) + "월 " + day + "일");
            }
        }, date[0], date[1] - 1, date[2]).show();
    }
}
