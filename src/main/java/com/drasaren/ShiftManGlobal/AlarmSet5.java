/*
 * Lets the user create or edit a weekly alarm tied to a named work shift, then saves it and closes
 * the screen. onCreate builds hour and minute wheels that feed a TimePicker. It reads day entries
 * 1 to 43 of the current month through a diary adapter and turns the distinct ones into a pick
 * list for the shift name. When launched with an id extra, it fills every control from the
 * intent's extras. setAlarm checks the name and weekdays, adds or modifies a row through
 * DBAdapter5, updates static views on Alarm and calls Utility5.startFirstAlarm. strRingTone is
 * shared by the ringtone dialog, onActivityResult, showRingTone and setAlarm.
 */
package com.drasaren.ShiftManGlobal;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;

import kankan.wheel.widget.NumericWheelAdapter;
import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class AlarmSet5 extends Activity {
	/**
	 * Holds the chosen ringtone as a URI string or as the silent marker set from the ringtone
	 * dialog; in edit mode it takes the "ring" extra, which getStringExtra returns as null when
	 * absent.
	 */
	private String strRingTone = "";
	/**
	 * Shift name, set from the "work" extra in edit mode and read again from the edit field in
	 * setAlarm before saving.
	 */
	private String strAlarmWork = "";
	/**
	 * One slot per looked-up day, index 0 to 42 for days 1 to 43; each slot gets the placeholder
	 * before its query, so it is never read unset.
	 */
	private CharSequence[] Work = new CharSequence[43];
	/**
	 * Distinct values from Work in first-seen order; only the first count slots are filled.
	 */
	private CharSequence[] AlarmW = new CharSequence[43];
	/**
	 * Dialog items: a fixed first entry followed by the count distinct values, so its length is
	 * count+1.
	 */
	private CharSequence[] AlarmWreal;
	public Calendar calendar;
	private EditText alarmWork_edit;
	private NotificationManager mNotification;
	
	private TimePicker mTime;
	private AlarmManager mManager = null;
	/**
	 * 1 when the vibrate box is ticked, else 0, as passed to the database.
	 */
	private int mVibrate = 0;
    private boolean timeChanged = false;
    /**
     * True between the start and end of a wheel drag, so each intermediate step is not copied into
     * the TimePicker.
     */
    private boolean timeScrolled = false;

	/**
	 * Fallback hour and minute; setAlarm overwrites both from the TimePicker before saving.
	 */
	private int mAlarmHour = 12;
	private int mAlarmMinute = 0;

	/**
	 * -1 means a new alarm; any other value comes from the "id" extra and makes setAlarm modify
	 * that row instead of adding one.
	 */
	private long db_id = -1;
	public static boolean db5work;
	
	
	/**
	 * Builds the wheels and dialogs, derives the shift list from the diary data, links the wheels
	 * to the TimePicker and, when an id extra is present, fills the form for editing.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	calendar = Calendar.getInstance();
		
		mNotification = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		mManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		
		setContentView(R.layout.alarmset);
		final WheelView hours = findViewById(R.id.hour);
		    // Cyclic, so scrolling past 23 wraps to 0; item index equals the hour because the
		    // range starts at 0.
		    hours.setAdapter(new NumericWheelAdapter(0, 23));
		    hours.setLabel("hours");
		    hours.setCyclic(true);

		    final WheelView mins = findViewById(R.id.mins);
		    // The "%02d" format pads single digits, so minute 5 shows as 05.
		    mins.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
		    mins.setLabel("mins");
		    mins.setCyclic(true);
		    
		    TextView ringSelectBtn = findViewById(R.id.ringtone);
		    // The ringtone text view also acts as the button that opens the silent-or-ringtone
		    // dialog.
		    ringSelectBtn.setOnClickListener(ringSelectBtnListener);
		    
		    //diary db임
		    DiaryDbAdapter_work db = new DiaryDbAdapter_work(this);
		    // The diary adapter stays open only for the lookup loop and is closed after it; Work
		    // keeps everything later code needs.
		    db.open();
		    
		    int myear = calendar.get(calendar.YEAR);
		    // Calendar months are zero-based, so March gives 2 and becomes 3 here.
		    int mmonth = calendar.get(calendar.MONTH)+1;
		    // Queries day numbers 1 to 43 of the current year and month; the placeholder is
		    // written first, so a missing row leaves it in place.
		    for(int i=1;i<44;i++){
				Work[i-1] = ("값없음");
				Cursor c3 = db.searchDiary(myear, mmonth, i);
				boolean firstDiary = c3.moveToFirst();
				if(firstDiary == true) {
					if(firstDiary == true) {
						// Only the first column of the first row is read; a null there also keeps
						// the placeholder.
						if(c3.getString(0) == null) {
							Work[i-1] = ("값없음");
						}
						else {
							Work[i-1] = (c3.getString(0));	
						}
					}
				}
				// Each cursor is closed before the next day's query, so at most one is open at a
				// time.
				c3.close();
			}
		    db.close();
		    // Collect the distinct work names; from day 32 on, empty entries are skipped
		    int count = 1;
		    // Every branch runs the same test for its day: checkDup counts earlier days whose
		    // value differs, and the value is new only if all i-1 differ. Example: with Work
		    // starting A, B, A, day 3 gets checkDup 1, not 2, so the second A is skipped.
		    for(int i=1;i<44;i++){
		    	if(i==1) {
		    		AlarmW[count-1] = (Work[i-1]);
		    	}
		    	else if(i==2) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		// For day 2 this means day 2's value differs from day 1's; for later days, no
		    		// earlier day holds the same value.
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==3) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==4) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==5) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==6) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==7) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==8) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==9) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==10) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==11) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==12) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==13) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==14) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==15) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==16) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==17) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==18) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==19) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==20) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==21) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==22) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==23) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==24) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==25) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==26) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1){
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==27) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==28) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==29) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==30) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==31) {
		    		int checkDup = 0;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==32) {
		    		int checkDup = 0;
		    		// From day 32 on, the placeholder is dropped by continue before any counting;
		    		// days 1 to 31 can still add it once, like any other value.
		    		if(Work[i-1].equals("값없음")) continue;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==33) {
		    		int checkDup = 0;
		    		if(Work[i-1].equals("값없음")) continue;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==34) {
		    		int checkDup = 0;
		    		if(Work[i-1].equals("값없음")) continue;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}
		    	}
		    	else if(i==35) {
		    		int checkDup = 0;
		    		if(Work[i-1].equals("값없음")) continue;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==36) {
		    		int checkDup = 0;
		    		if(Work[i-1].equals("값없음")) continue;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==37) {
		    		int checkDup = 0;
		    		if(Work[i-1].equals("값없음")) continue;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==38) {
		    		int checkDup = 0;
		    		if(Work[i-1].equals("값없음")) continue;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==39) {
		    		int checkDup = 0;
		    		if(Work[i-1].equals("값없음")) continue;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==40) {
		    		int checkDup = 0;
		    		if(Work[i-1].equals("값없음")) continue;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==41) {
		    		int checkDup = 0;
		    		if(Work[i-1].equals("값없음")) continue;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==42) {
		    		int checkDup = 0;
		    		if(Work[i-1].equals("값없음")) continue;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    	else if(i==43) {
		    		int checkDup = 0;
		    		if(Work[i-1].equals("값없음")) continue;
		    		for(int j=1;j<i;j++) {
		    			if(!Work[j-1].equals(Work[i-1])) checkDup++;
		    		}
		    		if(checkDup == i-1) {
		    			AlarmW[count] = (Work[i-1]);
		    			count++;
		    		}	
		    	}
		    }
		    // One extra slot for the fixed first entry; with 3 distinct values the dialog has 4
		    // items.
		    AlarmWreal = new CharSequence[count+1];
		    Log.v("yt test", "count = " + count);
		    AlarmWreal[0] = "직접입력";
		    // Shifts the list by one, so AlarmW[0] lands at AlarmWreal[1].
		    for(int i=1;i<count+1;i++) {
	    		AlarmWreal[i] = AlarmW[i-1];
		    	Log.v("yt test", "AlarmWreal[" + i + "] : " + AlarmWreal[i]);
		    }
		    alarmWork_edit = findViewById(R.id.alarmWork_name);
			Button AlarmWorkBtn = findViewById(R.id.work_alarm_btn);
			AlarmWorkBtn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
			
					final CharSequence[] items = AlarmWreal;
		            AlertDialog.Builder builder = new AlertDialog.Builder(AlarmSet5.this);
		            builder.setTitle("알람 근무 선택");
		            builder.setItems(items, new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		            	
		            	// Index 0 is the fixed entry: instead of filling the field, it forces the
		            	// soft keyboard open so a name can be typed; any other index copies that
		            	// value into the edit field.
		            	if(which != 0){
		            		alarmWork_edit.setText(items[which]);
		            	}else{
		            	InputMethodManager imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		            }
		          }
		        });
				AlertDialog alert = builder.create();
				alert.show();
		            	
			}
			});
			
		    Button btn = findViewById(R.id.set);
		    btn.setOnClickListener(new View.OnClickListener(){
		     public void onClick(View v){
		      setAlarm();
		      
		     }
		    });
		    
		    // setAlarm reads the time from this TimePicker, so wheel positions reach the alarm
		    // only through the listeners below that copy them into it.
		    mTime = findViewById(R.id.time_picker);
		    
		  int hr = calendar.get(calendar.HOUR_OF_DAY);
		  int min = calendar.get(calendar.MINUTE);
		  // Both wheels start at the current time; the item index is the value because both
		  // adapters start at 0.
		  hours.setCurrentItem(hr);
		  mins.setCurrentItem(min);
		    
		    AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
		    if (am.getRingerMode() == AudioManager.RINGER_MODE_SILENT || am.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE ) {
		        // In silent or vibrate mode, set the alarm stream to the ring stream's maximum volume
		    	am.setStreamVolume(AudioManager.STREAM_ALARM, am.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
		        am.adjustStreamVolume(AudioManager.STREAM_ALARM,AudioManager.ADJUST_SAME, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
		    }
		    // These label listeners fire on every change, so after the first change the singular
		    // or plural label replaces the initial one.
		    addChangingListener(mins, "min");
		    addChangingListener(hours, "hour");

            //hours, mins Wheel 이 변경 되었을 때의 처리를 설정
		    OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    // While a drag is in progress each step is ignored; changes arriving outside a
                    // drag copy both wheels into the TimePicker at once.
                    if (!timeScrolled) {
                        timeChanged = true;
                        mTime.setHour(hours.getCurrentItem());
                        mTime.setMinute(mins.getCurrentItem());
                        timeChanged = false;
                    }
                }
            };
            hours.addChangingListener(wheelListener);
            mins.addChangingListener(wheelListener);

            OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
                public void onScrollingStarted(WheelView wheel) {
                    timeScrolled = true;
                }
                // The settled positions are copied once the drag ends, so the TimePicker matches
                // the wheels after every scroll.
                public void onScrollingFinished(WheelView wheel) {
                    timeScrolled = false;
                    timeChanged = true;
                    mTime.setHour(hours.getCurrentItem());
                    mTime.setMinute(mins.getCurrentItem());
                    timeChanged = false;
                }
            };
            hours.addScrollingListener(scrolledListener);
            mins.addScrollingListener(scrolledListener);
            
            //알람 수정 부분임
            db_id = getIntent().getLongExtra("id", -1);
            if(db_id != -1){
            	// The fallbacks 12, 33 and 0 apply only when an extra is missing.
            	mAlarmHour = getIntent().getIntExtra("hour", 12);
                mAlarmMinute = getIntent().getIntExtra("min", 33);
                mVibrate = getIntent().getIntExtra("vib", 0);
                strRingTone = getIntent().getStringExtra("ring");
                strAlarmWork = getIntent().getStringExtra("work");
                // day is a bit set, Sunday in 0x01 up to Saturday in 0x40, the same layout
                // setAlarm builds; a missing extra gives 0, so no box is ticked.
                int day = getIntent().getIntExtra("day", 0);
                
                hours.setCurrentItem(mAlarmHour);
                mins.setCurrentItem(mAlarmMinute);
                // Any stored value other than 0 ticks the vibrate box.
                if(mVibrate == 0) {
		    		((CheckBox)findViewById(R.id.alarm_set_vibrate)).setChecked(false);
		  		}else{
		  			((CheckBox)findViewById(R.id.alarm_set_vibrate)).setChecked(true);
		  		}
                // Guards the null that getStringExtra returns for an absent extra; showRingTone
                // also updates the label only when the URI resolves to a Ringtone.
                if(strRingTone != null) {
                	showRingTone(Uri.parse(strRingTone));
                }
                if(strAlarmWork != null) {
                	alarmWork_edit.setText(strAlarmWork);
                }
                
                // 저장된 요일 값대로 체크
                ((CheckBox)findViewById(R.id.sun)).setChecked((day & 0x01) != 0);
                ((CheckBox)findViewById(R.id.mon)).setChecked((day & 0x02) != 0);
                ((CheckBox)findViewById(R.id.tue)).setChecked((day & 0x04) != 0);
                ((CheckBox)findViewById(R.id.wed)).setChecked((day & 0x08) != 0);
                ((CheckBox)findViewById(R.id.thur)).setChecked((day & 0x10) != 0);
                ((CheckBox)findViewById(R.id.fri)).setChecked((day & 0x20) != 0);
                ((CheckBox)findViewById(R.id.sat)).setChecked((day & 0x40) != 0);
            }
	}
	
	protected void onDestroy() {
		super.onDestroy();
	}
	

	/**
	 * Checks the form, saves the alarm and closes the screen; it shows a toast and saves nothing
	 * when the name is blank or no weekday is ticked.
	 */
	private void setAlarm() {
		strAlarmWork = alarmWork_edit.getText().toString();
		
		// The name comes from getText().toString(), so it is not null here; only the empty string
		// and one or two spaces count as blank, so three spaces pass.
		if(strAlarmWork != null && !strAlarmWork.equals(null)){
			if(strAlarmWork.equals("") || strAlarmWork.equals(" ") || strAlarmWork.equals("  ")){
				Toast.makeText(getBaseContext(), "근무를 입력하세요", Toast.LENGTH_LONG).show();
			}
			else {
				if(((CheckBox)findViewById(R.id.alarm_set_vibrate)).isChecked()) mVibrate = 1;
			  	else mVibrate = 0;
				
				// One bit per ticked day, Sunday 0x01 to Saturday 0x40; ticking Monday and
				// Wednesday gives 0x02 | 0x08 = 0x0A, which is 10.
				int yoil = 0;
				boolean choices = ((CheckBox)findViewById(R.id.sun)).isChecked();
				if (choices) yoil = yoil | 0x01;
				choices = ((CheckBox)findViewById(R.id.mon)).isChecked();
				if (choices) yoil = yoil | 0x02;
				choices = ((CheckBox)findViewById(R.id.tue)).isChecked();
				if (choices) yoil = yoil | 0x04;
				choices = ((CheckBox)findViewById(R.id.wed)).isChecked();
				if (choices) yoil = yoil | 0x08;
				choices = ((CheckBox)findViewById(R.id.thur)).isChecked();
				if (choices) yoil = yoil | 0x10;
				choices = ((CheckBox)findViewById(R.id.fri)).isChecked();
				if (choices) yoil = yoil | 0x20;
				choices = ((CheckBox)findViewById(R.id.sat)).isChecked();
				if (choices) yoil = yoil | 0x40;
			
				// Returns before the database is opened, so nothing is written when no day is
				// ticked.
				if(yoil == 0){
					Toast.makeText(getBaseContext(), "요일을 선택하세요", Toast.LENGTH_LONG).show();
					return;
				}
				
				// Read from the TimePicker, which the wheel listeners keep equal to the wheel
				// positions.
				mAlarmHour = mTime.getCurrentHour();
				mAlarmMinute = mTime.getCurrentMinute();
				
				
				DBAdapter5 db = new DBAdapter5(this);
				db.open();
				
				// db_id decides the write: -1 adds a new row, anything else modifies the row with
				// that id.
				if(db_id == -1){
					db.addAlarm(1, yoil, mAlarmHour, mAlarmMinute, mVibrate, strRingTone, strAlarmWork);
				}else{
					db.modifyAlarm(db_id, 1, yoil, mAlarmHour, mAlarmMinute, mVibrate, strRingTone, strAlarmWork);
				}
				
				//근무 설정 된 알람 추가 시, 홈화면 아이콘 추가
				if(strAlarmWork != null && !strAlarmWork.equals(null)){
					if(strAlarmWork.equals("") || strAlarmWork.equals(" ") || strAlarmWork.equals("  ")){
						
					}
					else {
						// Static views on Alarm: this alarm's list is shown and its image button
						// hidden.
						Alarm.list5.setVisibility(View.VISIBLE);
						Alarm.imagebutton5.setVisibility(View.INVISIBLE);
					}
				}//알람 추가 시, 홈화면 아이콘 설정 end
				// list5 was just made visible, so when the other five lists are visible too, every
				// list is shown and imagesLinear is hidden.
				if(Alarm.list2.getVisibility() == View.VISIBLE && Alarm.list3.getVisibility() == View.VISIBLE && Alarm.list4.getVisibility() == View.VISIBLE && Alarm.list.getVisibility() == View.VISIBLE && Alarm.list6.getVisibility() == View.VISIBLE){
					Alarm.imagesLinear.setVisibility(View.GONE);
				}
				
				// Hour and minute are printed without padding, so 7:05 appears as 7 and 5.
				Toast.makeText(this, strAlarmWork + " 근무날 "+ mAlarmHour +"시 "+ mAlarmMinute +"분에 알람이 울립니다." ,Toast.LENGTH_SHORT).show();
				// The database is closed before Utility5.startFirstAlarm runs, and finish comes
				// last, so the screen closes only after the save.
				db.close();
				Utility5.startFirstAlarm(this);
				finish();
			}
		}else {
			Toast.makeText(getBaseContext(), "근무를 입력하세요", Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * Offers two choices: index 0 keeps the alarm silent, index 1 opens the system ringtone
	 * picker.
	 */
	private View.OnClickListener ringSelectBtnListener = new View.OnClickListener(){
		public void onClick(View v){
			final CharSequence[] items = { "무음 선택", "벨소리 선택" };
            AlertDialog.Builder alert = new AlertDialog.Builder(AlarmSet5.this);
            alert.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                	// The silent choice stores the marker in strRingTone and resets the label to
                	// its first line; the other choice starts the picker for all ringtone types
                	// with request code 123, which onActivityResult matches.
                	if(whichButton == 0){
	                    Toast.makeText(getBaseContext(), "무음 선택", Toast.LENGTH_LONG).show();
	                    strRingTone = "무음";
	                    TextView ring = findViewById(R.id.ringtone);
	                    ring.setText("벨소리\n");
                	}else{
                		Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
                		startActivityForResult(intent, 123);
                	}
                }
            });
            AlertDialog showitem = alert.create();
            showitem.show();
		}
	};
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// Handles only this request code with a confirmed result; a null picked URI leaves
		// strRingTone and the label unchanged.
		if(requestCode == 123 && resultCode == RESULT_OK){
			Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			if(uri != null){
				strRingTone = uri.toString();
				showRingTone(uri);
			}
		}
	}
	
	/**
	 * Writes the two-line ringtone label, but only when RingtoneManager resolves a Ringtone for
	 * the URI; otherwise the text stays as it was.
	 */
	private void showRingTone(Uri uri){
		Ringtone ringtone = RingtoneManager.getRingtone(this, uri);
		if(ringtone != null){
			String strRingToneAdd;
			// The text depends on strRingTone, not on the URI: the silent marker is shown as is,
			// an empty value shows a fixed default label, and anything else shows the resolved
			// ringtone's title.
			if(strRingTone.equals("무음")){
				strRingToneAdd = ("벨소리\n"+strRingTone);
			}
			else if(strRingTone == null || strRingTone.equals("") || strRingTone.equals(null) || strRingTone == ""){
				strRingToneAdd = "벨소리\n기본음";
			}
			else {
				strRingToneAdd = ("벨소리\n"+ringtone.getTitle(this));
			}
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			ssb.append(strRingToneAdd);
			// The span starts at index 3, the newline after the three-character label, so only the
			// second line takes the colour; for a seven-character text it covers indices 3 to 7.
			ssb.setSpan(new ForegroundColorSpan(0xfff4a460),3,ssb.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			TextView ring = findViewById(R.id.ringtone);
			ring.setText(ssb);
		}
	}
	
	
	/**
	 * Appends "s" for every value except 1, so the hour wheel reads hour at 1 and hours at 0 or 5.
	 */
	private void addChangingListener(final WheelView wheel, final String label) {
        wheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                wheel.setLabel(newValue != 1 ? label + "s" : label);
            }
        });
    }
	public void onReceive(int value) {
		
	}
}
