/*
 * Edits one team's settings file, chosen by the "team" extra, through the standard preference
 * screen: the team name, viewcheck, the cycle length worknum and one work name per day of the
 * cycle. onCreate points the PreferenceManager at prefs_settingsN before inflating the XML, fills
 * in the defaults shown when nothing is stored, and builds the work entries. The worknum listener
 * then keeps the number of work entries equal to the accepted cycle length.
 */
package com.drasaren.ShiftManGlobal;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.widget.Toast;

/**
 * 한 조 (intent extra "team", 1~12) 의 설정: prefs_settingsN 의 teamedit, viewcheck, worknum 과
 * 근무 이름 work1..work(worknum). ShiftManActivity2 가 worknum 을 나눗수로 쓰므로 1 이상의 정수만 받는다.
 */
public class TeamSettingActivity extends PreferenceActivity {

    private PreferenceCategory works;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The team must be 1 to 12, because TEAM_NAMES[team - 1] below is indexed with it.
        int team = getIntent().getIntExtra("team", 1);
        // This must run before addPreferencesFromResource; preferences added earlier would bind to
        // the default SharedPreferences instead of this team's file.
        getPreferenceManager().setSharedPreferencesName("prefs_settings" + team);
        addPreferencesFromResource(R.xml.team_settings);

        // 저장된 값이 없을 때는 ShiftManActivity2 가 읽는 기본값을 보인다.
        EditTextPreference name = (EditTextPreference) findPreference("teamedit");
        if (name.getText() == null) {
            name.setText(ShiftManActivity.TEAM_NAMES[team - 1]);
        }
        CheckBoxPreference view = (CheckBoxPreference) findPreference("viewcheck");
        // contains() tells an unset key from a stored false, so a team the user switched off stays
        // off; teams 1 to 4 start checked.
        if (!getPreferenceManager().getSharedPreferences().contains("viewcheck")) {
            view.setChecked(team <= 4);
        }
        setTitle(name.getText());

        works = (PreferenceCategory) findPreference("works");
        EditTextPreference worknum = (EditTextPreference) findPreference("worknum");
        worknum.setSummary(worknum.getText());
        showWorks(Integer.parseInt(worknum.getText()));
        worknum.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                int count;
                try {
                    // Text that is not a number, such as "abc", becomes 0 and so falls into the
                    // rejection below, like "0" or "-2".
                    count = Integer.parseInt((String) newValue);
                } catch (NumberFormatException e) {
                    count = 0;
                }
                if (count < 1) {
                    Toast.makeText(TeamSettingActivity.this, "근무 주기는 1 이상의 정수로 입력하세요.", Toast.LENGTH_SHORT).show();
                    // Returning false keeps the old value, so the work entries shown still match
                    // the stored worknum.
                    return false;
                }
                preference.setSummary((String) newValue);
                showWorks(count);
                return true;
            }
        });
    }

    /** 근무 이름 항목 work1..work(count) 를 새로 만든다. */
    private void showWorks(int count) {
        // Entries are rebuilt from scratch; for a count of 3 the screen shows work1, work2 and
        // work3.
        works.removeAll();
        for (int i = 1; i <= count; i++) {
            EditTextPreference work = new EditTextPreference(this);
            work.setKey("work" + i);
            work.setTitle(i + "일째 근무");
            works.addPreference(work);
        }
    }
}
