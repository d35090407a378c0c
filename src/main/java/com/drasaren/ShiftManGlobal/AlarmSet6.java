/*
 * Screen for creating or editing one alarm tied to a named work shift, saved through DBAdapter6.
 * On creation it reads each day's work name for the current month from DiaryDbAdapter_work,
 * reduces them to distinct names in first-seen order, and offers them in a dialog that fills the
 * work text box. Two wheels pick the hour and minute and are mirrored into a TimePicker, which
 * setAlarm reads when saving. When the launching intent carries an id, its extras prefill the form
 * and saving modifies that row instead of adding one. After saving it updates static views on
 * Alarm, calls Utility6.startFirstAlarm and closes.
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

public class AlarmSet6 extends Activity {

    private NotificationManager mNotification;
	private AlarmManager mManager = null;
	private EditText alarmWork_edit;
	
	private String strRingTone = "";
	private String strAlarmWork = "";

	/**
	 * Work name for each day 1 to 43 of the current month, at index day-1; a day with no row or a
	 * null name holds the placeholder string.
	 */
	private CharSequence[] Work = new CharSequence[43];
	/**
	 * Distinct entries of Work in first-seen order; only the first push_int slots are filled and
	 * the rest stay null.
	 */
	private CharSequence[] AlarmW = new CharSequence[43];
	
	/**
	 * Dialog items: index 0 is the manual-entry choice and indexes 1 to push_int copy AlarmW, so
	 * its length is push_int+1.
	 */
	private CharSequence[] AlarmWreal;
	
	public static boolean db6work = false;

	/**
	 * Captured once in onCreate; it supplies the year and month to query and the wheels' starting
	 * time.
	 */
	public Calendar calendar;
	/**
	 * Stored as 0 or 1, taken from the vibrate check box in setAlarm.
	 */
	private int mVibrate = 0;
	private boolean timeChanged = false;
	private boolean timeScrolled = false;

	/**
	 * Defaults for a new alarm; overwritten from the intent when editing and from mTime on save.
	 */
	private int mAlarmHour = 12;
	private int mAlarmMinute = 0;

	/**
	 * -1 marks a new alarm; any other value comes from the intent's id extra and makes setAlarm
	 * modify that row.
	 */
	private long db_id = -1;
	
	/**
	 * Mirror of the wheels: the listeners in onCreate copy each wheel value into it, and setAlarm
	 * reads the saved time from here.
	 */
	private TimePicker mTime;
	
	/**
	 * Work names are gathered before the wheels are wired, and the edit prefill runs last so it
	 * overrides the current-time defaults.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//현재시간 받아오기
		calendar = Calendar.getInstance();
		
		mNotification = (NotificationManager) this.getSystemService(
	               Context.NOTIFICATION_SERVICE);
		
		mManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE); // 알람관리자

		setContentView(R.layout.alarmset);
		
		
		// hours
        final WheelView hours = findViewById(R.id.hour);
        // Hours run 0 to 23, so the wheel index equals the hour; cyclic lets 23 wrap round to 0.
        hours.setAdapter(new NumericWheelAdapter(0, 23));
        hours.setLabel("hours");
        hours.setCyclic(true);
        
        // mins
        final WheelView mins = findViewById(R.id.mins);
        // The %02d format pads minutes, so 5 shows as 05; the index still equals the minute.
        mins.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
        mins.setLabel("mins");
        mins.setCyclic(true);
		
		
		//소리 설정
		final TextView ring_select_btn = findViewById(R.id.ringtone);
		ring_select_btn.setOnClickListener(ringSelectBtnListener);
		
		//날짜별 근무 구해오기
		DiaryDbAdapter_work work_db = new DiaryDbAdapter_work(AlarmSet6.this);
		// The adapter is opened once for all 43 lookups and closed after the loop.
		work_db.open();

		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so 1 is added; January gives 1.
		int month = calendar.get(Calendar.MONTH)+1;
		
		Cursor cursor;
		String workName;
		// Days 1 to 43 are queried whatever the month's length; a day with no row keeps the
		// placeholder set on the next line.
		for(int i=1; i<44;i++)
		{
			// Set first so that a missing row or a null name still leaves a non-null string, which
			// the equals calls below need.
			Work[i-1] = "값없음";

			cursor = work_db.searchDiary(year, month, i);
			
			// Only the first column of the first row is used.
			boolean success = cursor.moveToFirst();
			if (success) {
				workName = cursor.getString(0);
				if (workName == null)
					Work[i-1] = "값없음";
				else
					Work[i-1] = cursor.getString(0);
			}
			// Closing inside the loop releases each cursor before the next query.
			cursor.close();
		}
		work_db.close();
		
		// push_int counts the entries stored in AlarmW; it starts at 1 because day 1 is stored at
		// index 0 without incrementing it, so each later entry goes to AlarmW[push_int].
		int push_int = 1;
		// Each branch for days 2 to 43 keeps a day only if its name differs from every earlier
		// day's: temp counts earlier days that differ, and temp == i-1 means none matched.
		// Example: names D, D, N give AlarmW = D, N and push_int = 2, since day 2 matches day 1
		// (temp 0) and day 3 differs from both (temp 2).
		for(int i=1; i<44;i++)
		{
			if(i == 1)
			{
				// Day 1 needs no comparison, and push_int stays 1.
				AlarmW[push_int-1] = Work[i-1];
			}
			else if(i==2)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==3)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==4)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==5)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==6)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==7)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==8)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==9)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==10)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==11)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==12)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==13)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==14)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==15)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==16)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==17)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==18)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==19)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==20)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==21)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==22)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==23)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==24)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==25)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==26)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==27)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==28)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==29)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==30)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==31)
			{
				int temp=0;
				for(int j=1; j<i;j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						temp++;
					}
				}
				if(temp == i-1)
				{
					AlarmW[push_int] = Work[i-1];
					push_int = push_int + 1;
				}
			}
			else if(i==32)
			{
				// From day 32 on, a placeholder entry is never added; for days 1 to 31 it is kept
				// once like any other name.
				if(Work[i-1].equals("값없음"))
				{
					
				}
				else
				{
					int temp=0;
					for(int j=1; j<i;j++)
					{
						if(!Work[j-1].equals(Work[i-1]))
						{
							temp++;
						}
					}
					if(temp == i-1)
					{
						AlarmW[push_int] = Work[i-1];
						push_int = push_int + 1;
					}
				}
			}
			else if(i==33)
			{
				if(Work[i-1].equals("값없음"))
				{
					
				}
				else
				{
					int temp=0;
					for(int j=1; j<i;j++)
					{
						if(!Work[j-1].equals(Work[i-1]))
						{
							temp++;
						}
					}
					if(temp == i-1)
					{
						AlarmW[push_int] = Work[i-1];
						push_int = push_int + 1;
					}
				}
			}
			else if(i==34)
			{
				if(Work[i-1].equals("값없음"))
				{
					
				}
				else
				{
					int temp=0;
					for(int j=1; j<i;j++)
					{
						if(!Work[j-1].equals(Work[i-1]))
						{
							temp++;
						}
					}
					if(temp == i-1)
					{
						AlarmW[push_int] = Work[i-1];
						push_int = push_int + 1;
					}
				}
			}
			else if(i==35)
			{
				if(Work[i-1].equals("값없음"))
				{
					
				}
				else
				{
					int temp=0;
					for(int j=1; j<i;j++)
					{
						if(!Work[j-1].equals(Work[i-1]))
						{
							temp++;
						}
					}
					if(temp == i-1)
					{
						AlarmW[push_int] = Work[i-1];
						push_int = push_int + 1;
					}
				}
			}
			else if(i==36)
			{
				if(Work[i-1].equals("값없음"))
				{
					
				}
				else
				{
					int temp=0;
					for(int j=1; j<i;j++)
					{
						if(!Work[j-1].equals(Work[i-1]))
						{
							temp++;
						}
					}
					if(temp == i-1)
					{
						AlarmW[push_int] = Work[i-1];
						push_int = push_int + 1;
					}
				}
			}
			else if(i==37)
			{
				if(Work[i-1].equals("값없음"))
				{
					
				}
				else
				{
					int temp=0;
					for(int j=1; j<i;j++)
					{
						if(!Work[j-1].equals(Work[i-1]))
						{
							temp++;
						}
					}
					if(temp == i-1)
					{
						AlarmW[push_int] = Work[i-1];
						push_int = push_int + 1;
					}
				}
			}
			else if(i==38)
			{
				if(Work[i-1].equals("값없음"))
				{
					
				}
				else
				{
					int temp=0;
					for(int j=1; j<i;j++)
					{
						if(!Work[j-1].equals(Work[i-1]))
						{
							temp++;
						}
					}
					if(temp == i-1)
					{
						AlarmW[push_int] = Work[i-1];
						push_int = push_int + 1;
					}
				}
			}
			else if(i==39)
			{
				if(Work[i-1].equals("값없음"))
				{
					
				}
				else
				{
					int temp=0;
					for(int j=1; j<i;j++)
					{
						if(!Work[j-1].equals(Work[i-1]))
						{
							temp++;
						}
					}
					if(temp == i-1)
					{
						AlarmW[push_int] = Work[i-1];
						push_int = push_int + 1;
					}
				}
			}
			else if(i==40)
			{
				if(Work[i-1].equals("값없음"))
				{
					
				}
				else
				{
					int temp=0;
					for(int j=1; j<i;j++)
					{
						if(!Work[j-1].equals(Work[i-1]))
						{
							temp++;
						}
					}
					if(temp == i-1)
					{
						AlarmW[push_int] = Work[i-1];
						push_int = push_int + 1;
					}
				}
			}
			else if(i==41)
			{
				if(Work[i-1].equals("값없음"))
				{
					
				}
				else
				{
					int temp=0;
					for(int j=1; j<i;j++)
					{
						if(!Work[j-1].equals(Work[i-1]))
						{
							temp++;
						}
					}
					if(temp == i-1)
					{
						AlarmW[push_int] = Work[i-1];
						push_int = push_int + 1;
					}
				}
			}
			else if(i==42)
			{
				if(Work[i-1].equals("값없음"))
				{
					
				}
				else
				{
					int temp=0;
					for(int j=1; j<i;j++)
					{
						if(!Work[j-1].equals(Work[i-1]))
						{
							temp++;
						}
					}
					if(temp == i-1)
					{
						AlarmW[push_int] = Work[i-1];
						push_int = push_int + 1;
					}
				}
			}
			else if(i==43)
			{
				if(Work[i-1].equals("값없음"))
				{
					
				}
				else
				{
					int temp=0;
					for(int j=1; j<i;j++)
					{
						if(!Work[j-1].equals(Work[i-1]))
						{
							temp++;
						}
					}
					if(temp == i-1)
					{
						AlarmW[push_int] = Work[i-1];
						push_int = push_int + 1;
					}
				}
			}
		}
		
		// One extra slot holds the manual-entry choice at index 0; with D and N stored, push_int
		// is 2 and the array holds 3 items.
		AlarmWreal = new CharSequence[push_int+1];
		AlarmWreal[0] = "직접입력";
		// Shifts every stored name up by one index.
		for(int i=1;i<push_int+1;i++)
		{
			AlarmWreal[i] = AlarmW[i-1];
		}
		
		alarmWork_edit = findViewById(R.id.alarmWork_name);
		
		final Button work_alarm_btn = findViewById(R.id.work_alarm_btn);
		work_alarm_btn.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	
	            // The click reads AlarmWreal as built in onCreate, so the list does not change
	            // while the activity is open.
	            final CharSequence[] items = AlarmWreal;

	            AlertDialog.Builder alert_work = new AlertDialog.Builder(AlarmSet6.this);
	            
	            alert_work.setTitle("알람 근무 선택");
	            
	            alert_work.setItems(items, new DialogInterface.OnClickListener() {
	            
	            	 public void onClick(DialogInterface dialog, int id) {
	            		 
	     				// Index 0 only raises the soft keyboard so the user can type into
	     				// alarmWork_edit; any other index copies that name into it.
	     				if(id == 0)
	     				{
	     					//키보드 강제로 올려버리기 

	     					InputMethodManager input_work = (InputMethodManager) AlarmSet6.this.getSystemService(Context.INPUT_METHOD_SERVICE);

	     					// toggleSoftInput toggles rather than shows, so a keyboard that is
	     					// already up is hidden again.
	     					input_work.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); 
	     				}
	     				else
	     				{
	     					alarmWork_edit.setText(items[id]);
	     				}
	            	 }
	            });
	            AlertDialog alert_show_method = alert_work.create();

	            alert_show_method.show(); 
	        }
	    });
		
		final Button set = findViewById(R.id.set);
		set.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// All validation and saving happens in setAlarm.
				setAlarm();
			}
		});

        mTime = findViewById(R.id.time_picker);
        
        
        int hour_real = calendar.get(Calendar.HOUR_OF_DAY);
        int min_real = calendar.get(Calendar.MINUTE);
        
        
        // Wheels start at the current time; these calls run before any listeners are attached, so
        // they do not update mTime.
        hours.setCurrentItem(hour_real);
        mins.setCurrentItem(min_real);

        AudioManager audio = (AudioManager)getSystemService( Context.AUDIO_SERVICE );
        // Only when the ringer is silent or on vibrate is the alarm stream raised, and the level
        // used is the maximum of STREAM_RING, not of STREAM_ALARM.
        if( ( ( audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT ) || ( audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE ) ) ) {
            audio.setStreamVolume( AudioManager.STREAM_ALARM,
                audio.getStreamMaxVolume( AudioManager.STREAM_RING ),
                0 );
            audio.adjustStreamVolume( AudioManager.STREAM_ALARM,
                AudioManager.ADJUST_SAME,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE );
        }
        
     // add listeners
        addChangingListener(mins, "min");
        // Each wheel's label switches between singular and plural as its value changes; see
        // addChangingListener.
        addChangingListener(hours, "hour");

     // We update mTime programmatically to make it always correspond to the wheels.
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // While a wheel is being dragged, intermediate values are skipped;
                // onScrollingFinished copies the final position instead.
                if (!timeScrolled) {
                    timeChanged = true;
                    
                        // Both wheels are copied together whichever one changed, so mTime always
                        // gets a matching hour and minute.
                        mTime.setHour(hours.getCurrentItem());
                        mTime.setMinute(mins.getCurrentItem());
                    timeChanged = false;
                }
            }
        };
        hours.addChangingListener(listener);
        mins.addChangingListener(listener);

        OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                timeScrolled = true;
            }
            // Clears timeScrolled first so that later changes pass through the change listener
            // again.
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

		
        // The id extra both decides edit mode and is kept in db_id for setAlarm; without it the
        // form keeps the current time and the defaults.
        if( ( db_id = getIntent().getLongExtra( "id", -1 ) ) != -1 )
        {
            mAlarmHour = getIntent().getIntExtra( "hour", 12 );
            // Missing extras fall back to 12 and 33.
            mAlarmMinute = getIntent().getIntExtra( "min", 33 );
            mVibrate = getIntent().getIntExtra( "vib", 0 );
            // The ring and work extras may be null; both are checked before use below.
            strRingTone = getIntent().getStringExtra( "ring" );
            strAlarmWork = getIntent().getStringExtra( "work" );
            // The stored day mask checks the day boxes below.
            int day = getIntent().getIntExtra( "day" , 0);
            
            // The listeners that copy wheel values into mTime are attached by now, unlike at the
            // first setCurrentItem calls.
            hours.setCurrentItem( mAlarmHour );
            mins.setCurrentItem( mAlarmMinute );
            
            
            // Any nonzero vib value checks the box.
            if( mVibrate == 0 )
            { 
                CheckBox vibrate = findViewById(R.id.alarm_set_vibrate);
                vibrate.setChecked(false);
            }
            else
            {
            	CheckBox vibrate = findViewById(R.id.alarm_set_vibrate);
                vibrate.setChecked(true);
            }
            
            // showRingTone calls equals on strRingTone, so it must run only with a non-null value.
            if(strRingTone != null)
            	showRingTone(Uri.parse(strRingTone));
            
            if(strAlarmWork != null)
            	alarmWork_edit.setText(strAlarmWork);
            
            CheckBox sunday = findViewById(R.id.sun);
            // Bit 1 is Sunday and each following day doubles, up to 64 for Saturday; a mask of 42
            // checks Monday, Wednesday and Friday, the same encoding setAlarm builds.
            sunday.setChecked((day & 1) != 0);
            
            CheckBox monday = findViewById(R.id.mon);
            monday.setChecked((day & 2) != 0);
            
            CheckBox tuesday = findViewById(R.id.tue);
            tuesday.setChecked((day & 4) != 0);
            
            CheckBox wednesday = findViewById(R.id.wed);
            wednesday.setChecked((day & 8) != 0);
            
            CheckBox thursday = findViewById(R.id.thur);
            thursday.setChecked((day & 16) != 0);
            
            CheckBox friday = findViewById(R.id.fri);
            friday.setChecked((day & 32) != 0);
            
            CheckBox saturday = findViewById(R.id.sat);
            saturday.setChecked((day & 64) != 0);
        }
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Validates the form, writes one row through DBAdapter6, refreshes Alarm's static views,
	 * schedules through Utility6 and finishes; either validation failure shows a toast and returns
	 * with nothing saved.
	 */
	private void setAlarm() {

		strAlarmWork = alarmWork_edit.getText().toString();
		
		// Rejects an empty name or one made of exactly one or two spaces; three spaces or padded
		// text pass as typed.
		if( strAlarmWork == null || strAlarmWork.equals(null) || strAlarmWork.equals("") || strAlarmWork.equals(" ") || strAlarmWork.equals("  "))
    	{
		    Toast alarm_toast = Toast.makeText(getBaseContext(), "근무를 입력하세요" , Toast.LENGTH_LONG);
				alarm_toast.show();
    	}
		else
		{
				if( ((CheckBox)findViewById(R.id.alarm_set_vibrate)).isChecked() )
		        {	
					mVibrate =  1;
		        }
				else
				{
					mVibrate = 0;
				}
				
				// Builds the day mask that onCreate decodes; Monday and Friday give 2 | 32 = 34.
				int day = 0;
				if(((CheckBox)findViewById(R.id.sun)).isChecked())
				{
					day |=1;
				}
				
				if(((CheckBox)findViewById(R.id.mon)).isChecked())
				{
					day |=2;
				}
				
				if(((CheckBox)findViewById(R.id.tue)).isChecked())
				{
					day |=4;
				}
				
				if(((CheckBox)findViewById(R.id.wed)).isChecked())
				{
					day |=8;
				}
				
				if(((CheckBox)findViewById(R.id.thur)).isChecked())
				{
					day |=16;
				}
				
				if(((CheckBox)findViewById(R.id.fri)).isChecked())
				{
					day |=32;
				}
				
				if(((CheckBox)findViewById(R.id.sat)).isChecked())
				{
					day |=64;
				}
				
				// At least one day must be chosen before anything is written.
				if(day == 0)
				{
				    Toast alarm_toast = Toast.makeText(getBaseContext(), "요일을 선택하세요" , Toast.LENGTH_LONG);
		 				alarm_toast.show();
				}
				else
				{
					// The time comes from mTime, which the wheel listeners keep in step, not from
					// the wheels themselves.
					mAlarmHour = mTime.getCurrentHour();
		            mAlarmMinute = mTime.getCurrentMinute();
		    
		            /* Datebase에 알람 추가 */
		            DBAdapter6 dba = new DBAdapter6(this);
		            dba.open();
		            if( db_id == -1 )
		            {
		                // The second argument is passed as 1 on both the add and the modify path.
		                dba.addAlarm(1, day, mAlarmHour, mAlarmMinute, mVibrate, strRingTone, strAlarmWork );
		            }
		            else
		            {
		                dba.modifyAlarm( db_id, 1, day, mAlarmHour, mAlarmMinute, mVibrate, strRingTone, strAlarmWork );
		            }
		            // On this path the name has already passed the same test above, so list6 is
		            // shown whenever a save happens.
		            if(strAlarmWork != null && !strAlarmWork.equals(null) && !strAlarmWork.equals("") && !strAlarmWork.equals(" ") && !strAlarmWork.equals("  "))
		            {
		            	// Shows Alarm.list6 and hides Alarm.imagebutton6. Alarm.imagesLinear is then
		            	// hidden only when list through list5 are all visible.
		            	Alarm.list6.setVisibility(View.VISIBLE);
		    			Alarm.imagebutton6.setVisibility(View.INVISIBLE);
		            }
		            
		            // 알람텍스트바 없애기
		            if(Alarm.list2.getVisibility()==View.VISIBLE&&Alarm.list3.getVisibility()==View.VISIBLE&&Alarm.list4.getVisibility()==View.VISIBLE
		    		   &&Alarm.list5.getVisibility()==View.VISIBLE&&Alarm.list.getVisibility()==View.VISIBLE)
		    		{Alarm.imagesLinear.setVisibility(View.GONE);}
		            
		            
		            // The toast prints the minute without padding, so 7:05 reads as 7 and 5.
		            Toast.makeText( this, strAlarmWork + " 근무날 " + mAlarmHour + "시 " + mAlarmMinute + "분에 알람이 울립니다." , Toast.LENGTH_SHORT).show();
		    
		            dba.close();
		    
		            // Runs after the row is written and the adapter closed, then the activity
		            // finishes.
		            Utility6.startFirstAlarm(this); 
		            finish();
				}
		}

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
	 
	  // Only request code 123, the ringtone picker started from ringSelectBtnListener, is handled;
	  // the intent is read only on RESULT_OK.
	  switch (requestCode) {
	 
	  case 123:
	 
	   if (resultCode == Activity.RESULT_OK) {
	 
	    Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
	    // A null uri leaves the previous choice and label untouched.
	    if(uri != null){
	    	strRingTone = uri.toString();
	    	showRingTone(uri);
	    }
	     
	   }
	 
	   break;
	 
	  }
	 
	}
	
	/**
	 * Offers two choices: index 0 stores the silent literal and resets the label to its first line
	 * only; index 1 opens the system ringtone picker, whose result arrives in onActivityResult.
	 */
	private View.OnClickListener ringSelectBtnListener = new View.OnClickListener(){  
		public void onClick(View v) {
		 
              final CharSequence[] items = {"무음 선택", "벨소리 선택"};
              
              AlertDialog.Builder builder = new AlertDialog.Builder(AlarmSet6.this);
              
              builder.setItems(items, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int pos) {
                  if(pos==0)
                  {
                  	Toast alarm_toast = Toast.makeText(getBaseContext(), "무음 선택" , Toast.LENGTH_LONG);
                  	alarm_toast.show();
                  	// showRingTone compares strRingTone against this literal to choose the silent
                  	// label.
                  	strRingTone = "무음";
                  	
                  	
                  	TextView text_ring_select_btn = findViewById(R.id.ringtone);
                  	text_ring_select_btn.setText("벨소리\n");
                  }
                  if(pos==1)
                  {
                      Intent intent = new Intent( RingtoneManager.ACTION_RINGTONE_PICKER );
                      // TYPE_ALL lets the picker list ringtone, notification and alarm sounds.
                      intent.putExtra( RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL );
                      startActivityForResult( intent, 123 );
                  }
              }
          });         
          AlertDialog alert = builder.create();
          alert.show();
              
			

		}
	};
	
	/**
	 * Draws the ringtone button's two-line label; if RingtoneManager returns no Ringtone for the
	 * uri, the label is left as it was.
	 */
	private void showRingTone(Uri newRingtone){
			Ringtone rt = RingtoneManager.getRingtone( this, newRingtone );
		   if(rt != null){
			   
			   CharSequence title = "";
			   // The title follows strRingTone, not newRingtone: the silent literal shows itself,
			   // any other non-empty value shows the Ringtone title, and an empty value shows the
			   // default text.
			   if(strRingTone.equals("무음"))
			   {
				   title = "벨소리\n" + strRingTone;
			   }
			   else if(strRingTone != null&&!strRingTone.equals("")&&!strRingTone.equals(null)&&strRingTone != "")
			   {
				   title = "벨소리\n" + rt.getTitle(this);
			   }
			   else
			   {
				   title = "벨소리\n기본음";
			   }
			   SpannableStringBuilder ssb = new SpannableStringBuilder();
			   
			   ssb.append(title);
			   
			   // The text before the newline has three characters, so index 3 is the newline and
			   // the colour covers it and the whole second line; EXCLUSIVE_INCLUSIVE would also
			   // colour text appended at the end.
			   ssb.setSpan(new ForegroundColorSpan(0xfff4a460), 3, ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE); 
			   
			   TextView text_ring_select_btn = findViewById(R.id.ringtone);
			   text_ring_select_btn.setText(ssb);
		   }
	}
	
	
	// Wheel changed listener
    private void addChangingListener(final WheelView wheel, final String label) {
        // Makes the label plural for every value except 1: hour 1 shows hour, while 0 or 5 show
        // hours.
        wheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                wheel.setLabel(newValue != 1 ? label + "s" : label);
            }
        });
    }

    public void onReceive(int i) {
    }
	
}
