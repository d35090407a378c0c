/*
 * Provides the screen for creating or editing a weekly alarm that is tied to a shift name.
 * onCreate reads this month's stored shift names from DiaryDbAdapter_work and reduces them to a
 * list of distinct names for a pick dialog. It also sets up hour and minute wheels that copy their
 * values into a TimePicker and, when an "id" extra is present, fills every field from the intent
 * extras. Ringtone choice goes from a dialog to the system picker (request code 123), then to
 * onActivityResult and showRingTone, and ends in strRingTone. setAlarm reads the TimePicker and
 * the weekday checkboxes and writes through DBAdapter2. It then updates static views on Alarm,
 * calls Utility2.startFirstAlarm and finishes.
 */
package com.drasaren.ShiftManGlobal;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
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

public class AlarmSet2 extends Activity
{
		private boolean timeChanged = false;
		private boolean timeScrolled = false;
		/**
		 * Hour and minute the alarm is saved with; in edit mode they are seeded from the intent
		 * extras, and setAlarm overwrites them from the TimePicker before writing.
		 */
		private int mAlarmHour = 12;
		private int mAlarmMinute = 0;

		public Calendar calendar;
		public static boolean db2work;
		private TimePicker mTime;
		
		private String strRingTone = "";
		private String strAlarmWork = "";
		
		/**
		 * One slot per day number 1 to 43 of the current month, index = day - 1; every slot ends
		 * up non-null because missing or null rows become the placeholder text.
		 */
		private CharSequence [] Work = new CharSequence [43];
		/**
		 * Distinct shift names in first-seen order; since Work has 43 entries there can be at most
		 * 43 distinct ones, so writes never run past the array.
		 */
		private CharSequence [] AlarmW = new CharSequence [43];
		/**
		 * Items of the shift pick dialog: slot 0 is the manual-entry label, followed by the first
		 * countp entries of AlarmW.
		 */
		private CharSequence [] AlarmWreal;
		private EditText alarmWork_edit;
		private AlarmManager mManager = null;
		private NotificationManager mNotification;

		/**
		 * Row id of the alarm being edited; -1 means a new alarm, which makes setAlarm call
		 * addAlarm instead of modifyAlarm.
		 */
		private long db_id = -1;
		
		/**
		 * Stored as 1 when the vibrate box is checked and 0 otherwise.
		 */
		private int mVibrate = 0;
		
		@Override
	   	protected void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			
			 calendar = Calendar.getInstance();
			 mNotification = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
			 mManager = (AlarmManager)getSystemService(ALARM_SERVICE);
	    
			 // Every findViewById below depends on this layout, so it must be set before the
			 // wheels and buttons are looked up.
			 setContentView(R.layout.alarmset);
			 
			 WheelView hours = findViewById(R.id.hour);
		        // Hours run 0 to 23 and are cyclic, so scrolling past 23 wraps to 0.
		        hours.setAdapter(new NumericWheelAdapter(0, 23));
		        hours.setLabel("hours");
		        hours.setCyclic(true);
		        
		        WheelView mins = findViewById(R.id.mins);
		        // Minutes are shown as two digits, so 5 appears as "05".
		        mins.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
		        mins.setLabel("mins");
		        mins.setCyclic(true);
		        
		         TextView alarmset_ringtone = findViewById(R.id.ringtone);
				alarmset_ringtone.setOnClickListener(ringSelectBtnListener);
				
				DiaryDbAdapter_work workDb = new DiaryDbAdapter_work(AlarmSet2.this);
    	        workDb.open();

    	        int aYear = calendar.get(Calendar.YEAR);
    		    int aMonth = calendar.get(Calendar.MONTH) + 1;
    		    // Looks up days 1 to 43 of the current year and month and takes column 0 of the
    		    // first row as that day's shift name; a day with no row keeps the placeholder.
    		    for(int i=1; i < 44; i++){
    		    	Work[i-1] = "값없음";
    		    	Cursor c = workDb.searchDiary(aYear, aMonth, i);
            	  	boolean first = c.moveToFirst();
            	  	if (first){
                  		// A null cell is replaced by the placeholder so that the equals calls in
                  		// the dedup loop never run on null.
                  		if (c.getString(0) == null) {
                  			Work[i-1] = "값없음";
                  		}
                  		else {
            	  		Work[i-1] = c.getString(0);
                  		}
                	}
                	// Each cursor is closed inside the loop, and the adapter is closed once all 43
                	// lookups are done.
                	c.close();
    		    }
    		    workDb.close();
    		    // collect distinct shift names; from entry 32 on, empty entries are skipped
    		    int countp = 1;
    		    // An entry is appended only when t, the count of earlier entries that differ from
    		    // it, equals i - 1, which means no earlier entry matches. Example: Work = D, D, N
    		    // puts D at AlarmW[0] with countp still 1; i=2 gives t=0, not 1, so it is skipped;
    		    // i=3 gives t=2, so N goes to AlarmW[1] and countp becomes 2.
    		    for(int i=1; i < 44; i++){
    		    	if (i == 1) {
    		    		// The first entry always goes into slot 0 without bumping countp; countp
    		    		// already starts at 1, so after the loop it equals the number of names
    		    		// collected.
    		    		AlarmW[countp-1] = Work[i-1];
    		    	}else if(i == 2){
	    		    	int t = 0;
		    			for(int k=1; k < i; k++){
		    				// Compares against all earlier days, not just earlier distinct names,
		    				// so a duplicate anywhere before blocks the entry.
		    				if(! Work[k-1].equals(Work[i-1])){
		    					t++;
		    				}
		    			}
		    		    if(t == i-1){
		    		    	AlarmW[countp] = Work[i-1];
		    		    	countp = countp + 1;
		    		    }
    		    	}else if(i == 3){
    		    		int t = 0;
		    			for(int k=1; k < i; k++){
		    				if(! Work[k-1].equals(Work[i-1])){
		    					t++;
		    				}
		    			}
		    		    if(t == i-1){
		    		    	AlarmW[countp] = Work[i-1];
		    		    	countp = countp + 1;
		    		    }
    		    	}else if(i == 4){
    		    		int t = 0;
		    			for(int k=1; k < i; k++){
		    				if(! Work[k-1].equals(Work[i-1])){
		    					t++;
		    				}
		    			}
		    		    if(t == i-1){
		    		    	AlarmW[countp] = Work[i-1];
		    		    	countp = countp + 1;
		    		    }
    		    	}else if(i == 5){
    		    		int t = 0;
		    			for(int k=1; k < i; k++){
		    				if(! Work[k-1].equals(Work[i-1])){
		    					t++;
		    				}
		    			}
		    		    if(t == i-1){
		    		    	AlarmW[countp] = Work[i-1];
		    		    	countp = countp + 1;
		    		    }
    		    	}else if(i == 6){
    		    		int t = 0;
		    			for(int k=1; k < i; k++){
		    				if(! Work[k-1].equals(Work[i-1])){
		    					t++;
		    				}
		    			}
		    		    if(t == i-1){
		    		    	AlarmW[countp] = Work[i-1];
		    		    	countp = countp + 1;
		    		    }
    		    	}else if(i == 7){
    		    		int t = 0;
		    			for(int k=1; k < i; k++){
		    				if(! Work[k-1].equals(Work[i-1])){
		    					t++;
		    				}
		    			}
		    		    if(t == i-1){
		    		    	AlarmW[countp] = Work[i-1];
		    		    	countp = countp + 1;
		    		    }
    		    	}else if(i == 8){
    		    		int t = 0;
		    			for(int k=1; k < i; k++){
		    				if(! Work[k-1].equals(Work[i-1])){
		    					t++;
		    				}
		    			}
		    		    if(t == i-1){
		    		    	AlarmW[countp] = Work[i-1];
		    		    	countp = countp + 1;
		    		    }
    		    	}else if(i == 9){
    		    		int t = 0;
		    			for(int k=1; k < i; k++){
		    				if(! Work[k-1].equals(Work[i-1])){
		    					t++;
		    				}
		    			}
		    		    if(t == i-1){
		    		    	AlarmW[countp] = Work[i-1];
		    		    	countp = countp + 1;
		    		    }
    		    	}else if(i == 10){
    		    		int t = 0;
		    			for(int k=1; k < i; k++){
		    				if(! Work[k-1].equals(Work[i-1])){
		    					t++;
		    				}
		    			}
		    		    if(t == i-1){
		    		    	AlarmW[countp] = Work[i-1];
		    		    	countp = countp + 1;
		    		    }
    		    	}else if(i == 11){
    		    		int t = 0;
		    			for(int k=1; k < i; k++){
		    				if(! Work[k-1].equals(Work[i-1])){
		    					t++;
		    				}
		    			}
		    		    if(t == i-1){
		    		    	AlarmW[countp] = Work[i-1];
		    		    	countp = countp + 1;
		    		    }
    		    	}else if(i == 12){
    		    		int t = 0;
		    			for(int k=1; k < i; k++){
		    				if(! Work[k-1].equals(Work[i-1])){
		    					t++;
		    				}
		    			}
		    		    if(t == i-1){
		    		    	AlarmW[countp] = Work[i-1];
		    		    	countp = countp + 1;
		    		    }
	    		    }else if(i == 13){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 14){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 15){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 16){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 17){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 18){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 19){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 20){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 21){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 22){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 23){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 24){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 25){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 26){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 27){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 28){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 29){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 30){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 31){
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}else if(i == 32){
	    		    		// From day 32 on, a placeholder entry jumps straight to the next i and
	    		    		// is never added, while placeholders on days 1 to 31 can still enter
	    		    		// the list once.
	    		    		if(Work[i-1].equals("값없음")){
	    		    			continue;
	    		    		}else {
		    		    		int t = 0;
				    			for(int k=1; k < i; k++){
				    				if(! Work[k-1].equals(Work[i-1])){
				    					t++;
				    				}
				    			}
				    		    if(t == i-1){
				    		    	AlarmW[countp] = Work[i-1];
				    		    	countp = countp + 1;
				    		    }
	    		    		}
	    		    	}else if(i == 33){
	    		    		if(Work[i-1].equals("값없음")){
	    		    			continue;
	    		    		}else {
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}
	    		    	}else if(i == 34){
	    		    		if(Work[i-1].equals("값없음")){
	    		    			continue;
	    		    		}else {
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}
	    		    	}else if(i == 35){
	    		    		if(Work[i-1].equals("값없음")){
	    		    			continue;
	    		    		}else {
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}
	    		    	}else if(i == 36){
	    		    		if(Work[i-1].equals("값없음")){
	    		    			continue;
	    		    		}else {
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}
	    		    	}else if(i == 37){
	    		    		if(Work[i-1].equals("값없음")){
	    		    			continue;
	    		    		}else{
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}
	    		    	}else if(i == 38){
	    		    		if(Work[i-1].equals("값없음")){
	    		    			continue;
	    		    		}else{
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}
	    		    	}else if(i == 39){
	    		    		if(Work[i-1].equals("값없음")){
	    		    			continue;
	    		    		}else{
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}
	    		    	}else if(i == 40){
	    		    		if(Work[i-1].equals("값없음")){
	    		    			continue;
	    		    		}else{
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}
	    		    	}else if(i == 41){
	    		    		if(Work[i-1].equals("값없음")){
	    		    			continue;
	    		    		}else{
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}
	    		    	}else if(i == 42){
	    		    		if(Work[i-1].equals("값없음")){
	    		    			continue;
	    		    		}else{
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}
	    		    	}else if(i == 43){
	    		    		if(Work[i-1].equals("값없음")){
	    		    			continue;
	    		    		}else{
	    		    		int t = 0;
			    			for(int k=1; k < i; k++){
			    				if(! Work[k-1].equals(Work[i-1])){
			    					t++;
			    				}
			    			}
			    		    if(t == i-1){
			    		    	AlarmW[countp] = Work[i-1];
			    		    	countp = countp + 1;
			    		    }
	    		    	}
	    		    	}
    		   }
    		    
	    		int p = 1;
    	        // Length is countp + 1 so the manual-entry item fits ahead of the names; with
    	        // countp = 2 the array has 3 items.
    	        AlarmWreal = new CharSequence[countp + 1];
    	        Log.v("yt test", "count = " + countp);
    	        AlarmWreal[0] = "직접입력";
    	        // Copies AlarmW[0 .. countp-1] into AlarmWreal[1 .. countp], shifted by one to
    	        // leave room for slot 0.
    	        for(int i=1 ; i < countp + 1 ; i++){
    	        	AlarmWreal[i] = AlarmW[p-1];
    	        	p = p + 1;
    	        	Log.v("yt test", "AlarmWreal[" + i + "] : "+AlarmWreal[i]);
    	        }
    	        
    	        alarmWork_edit = findViewById(R.id.alarmWork_name);
				Button work_alarm_btn = findViewById(R.id.work_alarm_btn);
    	        work_alarm_btn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
				    	// Captures the current item array, so the index the dialog returns maps
				    	// straight into it.
				    	final CharSequence[] items = AlarmWreal;

				    	    AlertDialog.Builder builder = new AlertDialog.Builder(AlarmSet2.this);
				    	    builder.setTitle("알람 근무 선택");
				    	    builder.setItems(items, new DialogInterface.OnClickListener() {
				    	    	public void onClick(DialogInterface dialog, int whichButton) {
				    	    		// Item 0 is manual entry: it forces the soft keyboard open so
				    	    		// the user can type into alarmWork_edit. Any other item copies
				    	    		// that shift name into the field.
				    	    		if(whichButton == 0){
				    	    			InputMethodManager mgr = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

				    	    			mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
				    	    		}else{
				    	    			alarmWork_edit.setText(items[whichButton]);
				    	    		}
	    	    					
	    	    					}
	    	    					});	
	    	    				AlertDialog alert = builder.create();
	    	    				alert.show();
				    			}
				    		});
    	        
    	        Button alarmSet_btn1 = findViewById(R.id.set);
    	        alarmSet_btn1.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Saving happens only through this button; setAlarm itself decides whether
						// the input is complete enough to store.
						setAlarm();
					}
				});

    	        mTime = findViewById(R.id.time_picker);
    	        // A new alarm starts at the current clock time; in edit mode these wheel positions
    	        // are replaced by the stored hour and minute further down.
    	        int hour = calendar.get(Calendar.HOUR_OF_DAY);
    	        int minute = calendar.get(Calendar.MINUTE);
    	        hours.setCurrentItem(hour);
    	        mins.setCurrentItem(minute);

    	       AudioManager audioManager =(AudioManager)getSystemService(Context.AUDIO_SERVICE);
    	       // Runs only when the ringer is silent or on vibrate. It raises the alarm stream to
    	       // the ring stream's maximum volume, then calls adjustStreamVolume with ADJUST_SAME
    	       // and FLAG_REMOVE_SOUND_AND_VIBRATE.
    	       if (audioManager.getRingerMode()== AudioManager.RINGER_MODE_SILENT || audioManager.getRingerMode()== AudioManager.RINGER_MODE_VIBRATE) {
    	    	   audioManager.setStreamVolume(AudioManager.STREAM_ALARM, audioManager.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
    	          audioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_SAME, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    	       }
    	        // Registered before the sync listener; it only changes the wheel label between
    	        // singular and plural.
    	        addChangingListener(mins, "min");
		        addChangingListener(hours, "hour");
		        
		        // wheel changed listener
		        OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
		            public void onChanged(WheelView wheel, int oldValue, int newValue) {
		                // While a wheel is being dragged, timeScrolled is true and per-step
		                // changes are not pushed to the TimePicker; the scroll listener syncs once
		                // when the drag ends.
		                if (!timeScrolled) {
		                    timeChanged = true;
		                    // The TimePicker is what setAlarm reads, so the wheels must be copied
		                    // into it or the saved time would differ from what the wheels show.
		                    mTime.setHour(hours.getCurrentItem());
		                    mTime.setMinute(mins.getCurrentItem());
		                    timeChanged = false;
		                }
		            }
		        };
		        hours.addChangingListener(wheelListener);
		        mins.addChangingListener(wheelListener);
		        
		        // wheel scrolled listener
		        OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
		            // Marks a drag in progress so the changed listener holds back its TimePicker
		            // updates until the drag ends.
		            public void onScrollingStarted(WheelView wheel) {
		                timeScrolled = true;
		            }
		            // Clears the drag flag and copies the final wheel positions into the
		            // TimePicker in one step.
		            public void onScrollingFinished(WheelView wheel) {
		                timeScrolled = false;
		                timeChanged = true;
		                mTime.setHour(hours.getCurrentItem());
		                mTime.setMinute(mins.getCurrentItem());
		                timeChanged = false;
		            }
		        };
		        hours.addScrollingListener(scrollListener);
		        mins.addScrollingListener(scrollListener);
    	        
		        // A missing "id" extra yields -1, so the screen stays in create mode and none of
		        // the prefill below runs.
		        db_id = getIntent().getLongExtra("id", -1);
	        	if(db_id != -1){
	        		//알람 수정동작
	        		mAlarmHour = getIntent().getIntExtra("hour", 12);
					// Defaults apply only when the extra is absent: hour 12, minute 33 and vibrate
					// off.
					mAlarmMinute = getIntent().getIntExtra("min", 33);
					mVibrate = getIntent().getIntExtra("vib", 0);
					// The ring and work extras may be null; each is applied to the UI only when
					// present.
					strRingTone = getIntent().getStringExtra("ring");
					strAlarmWork = getIntent().getStringExtra("work");
					// Weekday bitmask with Sunday at bit 0 up to Saturday at bit 6; for example
					// day = 0x22 checks Monday (0x02) and Friday (0x20).
					int day = getIntent().getIntExtra("day", 0);
					
					// Setting the wheels also fires their changed listeners, which copies this
					// stored time into the TimePicker.
					hours.setCurrentItem(mAlarmHour);
					mins.setCurrentItem(mAlarmMinute);

					// Any non-zero stored value checks the vibrate box.
					if(mVibrate == 0){
						((CheckBox)findViewById(R.id.alarm_set_vibrate)).setChecked(false);
					}else {
						((CheckBox)findViewById(R.id.alarm_set_vibrate)).setChecked(true);
					}
					if(strRingTone != null){
						// Called only after strRingTone has been set from the same extra, which
						// showRingTone relies on for its equals check.
						showRingTone(Uri.parse(strRingTone));
					}
					if(strAlarmWork != null){
						alarmWork_edit.setText(strAlarmWork);
					}
	        		((CheckBox)findViewById(R.id.sun)).setChecked((day & 0x01) != 0);
					((CheckBox)findViewById(R.id.mon)).setChecked((day & 0x02) != 0);
					((CheckBox)findViewById(R.id.tue)).setChecked((day & 0x04) != 0);
					((CheckBox)findViewById(R.id.wed)).setChecked((day & 0x08) != 0);
					((CheckBox)findViewById(R.id.thur)).setChecked((day & 0x10) != 0);
					((CheckBox)findViewById(R.id.fri)).setChecked((day & 0x20) != 0);
					((CheckBox)findViewById(R.id.sat)).setChecked((day & 0x40) != 0);
		        }
				
		}
	  
	    public void onReceive(int pno){
	    	
	    }
	    
	    @Override
	    protected void onDestroy() {
	        super.onDestroy();
	    };
	    
	    
	    private void setAlarm(){
	    	
	    	// The shift name is taken from the text field, whether it was typed or picked from the
	    	// dialog.
	    	strAlarmWork = alarmWork_edit.getText().toString();
			// Only the empty string and strings of exactly one or two spaces are rejected; for
			// example, three spaces would pass this check.
			if(strAlarmWork != null && ! strAlarmWork.equals(null)
					&& ! strAlarmWork.equals("") && ! strAlarmWork.equals(" ")
					&& ! strAlarmWork.equals("  ")){
		    	if(((CheckBox)findViewById(R.id.alarm_set_vibrate)).isChecked()){
		    		mVibrate = 1;
		    	}else{
		    		mVibrate = 0;
		    	}
		    	
		    	
				// day-of-week bitmask, Sunday is bit 0
				int day = 0;
				if (((CheckBox)findViewById(R.id.sun)).isChecked()) {
					day |= 0x01;
				}
				if (((CheckBox)findViewById(R.id.mon)).isChecked()) {
					day |= 0x02;
				}
				if (((CheckBox)findViewById(R.id.tue)).isChecked()) {
					day |= 0x04;
				}
				if (((CheckBox)findViewById(R.id.wed)).isChecked()) {
					day |= 0x08;
				}
				if (((CheckBox)findViewById(R.id.thur)).isChecked()) {
					day |= 0x10;
				}
				if (((CheckBox)findViewById(R.id.fri)).isChecked()) {
					day |= 0x20;
				}
				if (((CheckBox)findViewById(R.id.sat)).isChecked()) {
					day |= 0x40;
				}
				// With no weekday checked, nothing is written and the screen stays open.
				if (day == 0) {
					Toast.makeText(this.getBaseContext(), "요일을 선택하세요", Toast.LENGTH_LONG).show();
					return;
				}
				// Reads the TimePicker rather than the wheels; the wheel listeners keep the two in
				// step.
				mAlarmHour = mTime.getCurrentHour();
				mAlarmMinute = mTime.getCurrentMinute();
				
				DBAdapter2 dbfordb2 = new DBAdapter2(this);
				dbfordb2.open();
				// Create mode inserts a new row, while edit mode updates the row whose id came in
				// through the intent; both receive the same field values.
				if (db_id == -1) {
					dbfordb2.addAlarm(1, day, mAlarmHour, mAlarmMinute,
					    mVibrate, strRingTone, strAlarmWork);
				}else{
					dbfordb2.modifyAlarm(db_id, 1, day, mAlarmHour, mAlarmMinute, mVibrate, strRingTone, strAlarmWork);
				}
				
				if (strAlarmWork != null && ! strAlarmWork.equals(null)
							&& ! strAlarmWork.equals("") && ! strAlarmWork.equals(" ")
							&& ! strAlarmWork.equals("  ")) {
					// Directly updates views held statically by Alarm, so that screen must already
					// have created them or these calls fail.
					Alarm.list2.setVisibility(View.VISIBLE);
					Alarm.imagebutton2.setVisibility(View.INVISIBLE);
				}
				// The image panel is hidden only when all five other lists on Alarm are visible.
				if(Alarm.list.getVisibility() == View.VISIBLE
						&& Alarm.list3.getVisibility() == View.VISIBLE
						&& Alarm.list4.getVisibility() == View.VISIBLE
						&& Alarm.list5.getVisibility() == View.VISIBLE
						&& Alarm.list6.getVisibility() == View.VISIBLE){
								
					Alarm.imagesLinear.setVisibility(View.GONE);
				}
				Toast.makeText(this, strAlarmWork + " 근무날 " + mAlarmHour + "시 " + mAlarmMinute + "분에 알람이 울립니다." , Toast.LENGTH_SHORT).show();
				// The database is closed before Utility2.startFirstAlarm runs and before the
				// activity finishes.
				dbfordb2.close();
				Utility2.startFirstAlarm(AlarmSet2.this);
				finish();
			}else{
				Toast.makeText(getBaseContext(), "근무를 입력하세요", Toast.LENGTH_LONG).show();
			}
	    }
			
	    /**
	     * Offers two choices: a silent marker or the system ringtone picker.
	     */
	    private View.OnClickListener ringSelectBtnListener = new View.OnClickListener() {
			public void onClick(View v) {
				final CharSequence[] items = {"무음 선택", "벨소리 선택"};
			    AlertDialog.Builder builder = new AlertDialog.Builder(AlarmSet2.this);
					builder.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						if (whichButton == 0) {
							Toast.makeText(AlarmSet2.this.getBaseContext(), "무음 선택",Toast.LENGTH_LONG).show();
							// Stores the silent marker text in place of a URI; showRingTone checks
							// for this exact string.
							strRingTone = "무음";
							((TextView) findViewById(R.id.ringtone)).setText("벨소리\n");
	    				} else {
	    	    					Intent i = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
	    	    	    	        // TYPE_ALL lets the picker list ringtone, notification and
	    	    	    	        // alarm sounds; request code 123 is what onActivityResult
	    	    	    	        // matches.
	    	    	    	        i.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
	    	    	    	        startActivityForResult(i, 123);
	    				}
	    	    					
	    					}
	    					});	
	    				AlertDialog alert = builder.create();
	    				alert.show();
	    			}
	    	    };
			protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        
				// Cancelled picks and other request codes are ignored, so strRingTone keeps its
				// earlier value.
				if (requestCode == 123 && resultCode == RESULT_OK) {
					Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

					// The picker returns a null URI when silent is chosen there; that case also
					// leaves strRingTone unchanged.
					if (uri != null) {
						strRingTone = uri.toString();
						showRingTone(uri);
				            
					}
				}
	    	}
			/**
			 * Shows the ringtone label in the ringtone TextView and needs strRingTone to be
			 * non-null, since the first check calls equals on it.
			 */
			private void showRingTone(Uri uri) {
	    		Ringtone rt = RingtoneManager.getRingtone(this, uri);
	    	    // If no Ringtone can be resolved for the URI, the label is left as it was.
	    	    if (rt != null) {
					String temp = "";

					// The silent marker is shown as text as it stands. A non-empty value shows the
					// ringtone's title, and an empty value shows the default-sound text.
					if(strRingTone.equals("무음")){
						temp = "벨소리\n"+ strRingTone;
					}else {
					if (strRingTone != null && ! strRingTone.equals("") && ! strRingTone.equals(null)
							&& strRingTone != ""){
						temp = "벨소리\n" + rt.getTitle(this);
	    	        	}else {
	    	        		temp = "벨소리\n기본음";
	    					}
	    				}
					SpannableStringBuilder ssb = new SpannableStringBuilder();
	    	        ssb.append(temp);
	    	        // Colours the text from offset 3 to the end; the fixed prefix is three
	    	        // characters plus a newline, so offset 3 is that newline and the colour covers
	    	        // the second line.
	    	        ssb.setSpan(new ForegroundColorSpan(0xfff4a460), 3, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    	        ((TextView) findViewById(R.id.ringtone)).setText(ssb);
	    	       
	    	    	}
	  
	    	}
			 /**
			  * Keeps the wheel's unit label plural except at value 1; for example, the hours wheel
			  * reads "hour" at 1 and "hours" at 2 or 0.
			  */
			 private void addChangingListener(final WheelView wheel, final String label) {
				 wheel.addChangingListener(new OnWheelChangedListener() {
				      public void onChanged(WheelView wheel, int oldValue, int newValue) {
				           wheel.setLabel(newValue != 1 ? label + "s" : label);
				      }
				   });
				}
			}
