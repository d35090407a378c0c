/*
 * Builds the screen for creating or editing an alarm tied to a shift name, and saves it as one
 * database row. onCreate reads up to 43 stored shift names for the current year and month and
 * collects the distinct ones for a pick list. It then wires two numeric wheels whose values are
 * copied into mTime, and fills the form from Intent extras when an alarm id is passed in. setAlarm
 * validates the form, builds a weekday bitmask and adds or updates the row. It then shows the
 * third list on the Alarm screen, starts the first alarm through Utility3 and closes this screen.
 * The ringtone choice comes back through onActivityResult, is stored in strRingTone and is shown
 * by showRingTone.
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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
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

public class AlarmSet3 extends Activity{
	private TimePicker mTime;			
	public Calendar calendar;
	/**
	 * Holds the picked ringtone URI as a string, or "무음" when silent is chosen. It stays "" if
	 * nothing was picked, and setAlarm saves it unchanged.
	 */
	private String strRingTone = "";  // 저장할 알람 벨소리 정보 저장할 변수 선언
	/**
	 * Read from alarmWork_edit when saving. In edit mode it is first filled from the "work" extra,
	 * which may be null.
	 */
	private String strAlarmWork = "";

	/**
	 * One slot per day key 1 through 43, at index key minus 1. After onCreate's loop every slot is
	 * non-null, because empty keys hold "값없음".
	 */
	private CharSequence[] Work = new CharSequence[43];
	/**
	 * Distinct values from Work in first-seen order. Only the first count slots are written, so
	 * later slots stay null.
	 */
	private CharSequence[] AlarmW = new CharSequence[43];
	/**
	 * Dialog items: "직접입력" at index 0, then the distinct shift names. Its length is the distinct
	 * count plus one.
	 */
	private CharSequence[] AlarmWreal;
	
	private AlarmManager mManager = null;
	private NotificationManager mNotification;
	public static boolean db3work;
	/**
	 * -1 means a new alarm; any other value is the row id passed in the Intent. setAlarm uses it
	 * to choose between adding and modifying.
	 */
	private long db_id = -1;
	private EditText alarmWork_edit;
	
	/**
	 * 1 when the vibrate box is checked at save time, otherwise 0. In edit mode any nonzero "vib"
	 * extra checks the box.
	 */
	private int mVibrate = 0;

	private boolean timeChanged = false;
	/**
	 * True between scroll start and scroll end. While true, the change listener skips copying
	 * wheel values into mTime.
	 */
	private boolean timeScrolled = false;
	/**
	 * Both are overwritten from the extras in edit mode and from mTime in setAlarm.
	 */
	private int mAlarmHour = 12;
	private int mAlarmMinute = 0;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		// A single snapshot supplies the year and month for the shift query and the starting wheel
		// positions.
		calendar = Calendar.getInstance();					 
		mNotification = (NotificationManager)getSystemService(this.NOTIFICATION_SERVICE);
		mManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
		setContentView(R.layout.alarmset);

		final WheelView hours = findViewById(R.id.hour);
		// The range starts at 0, so item index equals the hour: index 7 is 07 h.
		// setCurrentItem(hour) and getCurrentItem() can therefore use hours directly.
		hours.setAdapter(new NumericWheelAdapter(0, 23));
		hours.setLabel("hours");
		hours.setCyclic(true);
			
		final WheelView mins = findViewById(R.id.mins);
		// Index equals the minute, and "%02d" shows 5 as "05".
		mins.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
		mins.setLabel("mins");
		mins.setCyclic(true);
				
		//벨소리 선택하는 텍스트 부분에 리스너 추가
		TextView tv = findViewById(R.id.ringtone);
        tv.setOnClickListener(ringSelectBtnListener);
		
        		
		// One connection serves all 43 queries and is closed after the loop.
		DiaryDbAdapter_work in2 = new DiaryDbAdapter_work(AlarmSet3.this);
		in2.open();
		
		int year = calendar.get(Calendar.YEAR);
	    // Calendar.MONTH counts from zero, so March gives 2 + 1 = 3 before the query.
	    int month = calendar.get(Calendar.MONTH) + 1;
	    int i = 1;
	    
	    while (i < 44) {
	    	// Preset so the slot holds the placeholder when the cursor has no row. The duplicate
	    	// test below calls equals on every slot and needs them non-null.
	    	Work[i-1]= "값없음";
	    	Cursor iCur3 = in2.searchDiary(year, month, i);
	    	boolean isFirst3 = iCur3.moveToFirst();
	    	
	    	if(isFirst3){
	    		// A row with a null first column is treated like a missing row.
	    		if(iCur3.getString(0) == null )
	    		{Work[i-1]= "값없음";}
	    		else
	    		{Work[i-1]= iCur3.getString(0);}
	    		}
	    	// Each cursor is closed inside the loop, so at most one is open per query.
	    	iCur3.close();
	    		i++;
	    }
	    in2.close();
	    
		// k walks day keys 1 to 43 and j scans earlier keys. count is the number of names stored
		// in AlarmW so far, which is also the next free index.
		int k = 1;
		int j = 1;
		int count = 1;
    
		// 중복되지 않은 근무만 AlarmW에 모음 (32일째 이후는 값없음도 제외)
		while (k < 44) {
	    	
    	// count is not incremented here but starts at 1, so after key 1 it already reflects one
    	// stored name.
    	if(k == 1)
    	   { // 첫 근무는 항상 목록 첫 자리에 들어감
    	  		AlarmW[count-1] = Work[k-1];
    	  		k++;
    	  		}
    	else if(k == 2)
    	{
      	  		// Counts earlier slots that differ from this one. It reaches k - 1 only if no
      	  		// earlier slot is equal, which means this is the value's first appearance.
      	  		// Example: Work starting "D","D" gives 0 for k = 2, so the second "D" is skipped.
      	  		int miniCount=0;
    	   		for(j=1;j<k;j++)
    	  			{if(!(Work[j-1].equals(Work[k-1])))
    	  				miniCount++;}
    	   		if(miniCount == k-1)
    	   			{AlarmW[count] = Work[k-1];
    	   			k++;
    	   			count++;
    	   			}
    	   		else
    	   			k++;
    	   }
    	
    	else if(k == 3)
    	{
    	  	   // Every branch from k == 3 to k == 31 repeats the k == 2 test with its own k.
    	  	   // Example: "D","D","N" at k = 3 counts 2 differing slots, which equals k - 1, so
    	  	   // "N" goes into AlarmW[1].
    	  	   int miniCount=0;
    	  		for(j=1;j<k;j++)
    	  			{if(!(Work[j-1].equals(Work[k-1])))
    	  				miniCount++;}
    	  		if(miniCount == k-1)
    	  			{AlarmW[count] = Work[k-1];
    	  			k++;
    	  			count++;
    	  			}
    	  		else
    	  			k++;
    	  	   }
    	
    	else if(k == 4)
 	   {
 	  	int miniCount=0;
	  		for(j=1;j<k;j++)
	  			{if(!(Work[j-1].equals(Work[k-1])))
	  				miniCount++;}
	  		if(miniCount == k-1)
	  			{AlarmW[count] = Work[k-1];
	  			k++;
	  			count++;
	  			}
	  		else
	  			k++;
 	  	}
    	
    	else if(k == 5)
 	   {
 	  	int miniCount=0;
	  		for(j=1;j<k;j++)
	  			{if(!(Work[j-1].equals(Work[k-1])))
	  				miniCount++;}
	  		if(miniCount == k-1)
	  			{AlarmW[count] = Work[k-1];
	  			k++;
	  			count++;
	  			}
	  		else
	  			k++;
 	  	}
    	
    	else if(k == 6)
   	   {
   	  	int miniCount=0;
  		for(j=1;j<k;j++)
  			{if(!(Work[j-1].equals(Work[k-1])))
  				miniCount++;}
  		if(miniCount == k-1)
  			{AlarmW[count] = Work[k-1];
  			k++;
  			count++;
  			}
  		else
  			k++;
   	  	}
    	
    	else if(k == 7)
   	   {
   	  		int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	}    	
    	
    	else if(k == 8)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	}    	
    	
    	else if(k == 9)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 10)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 11)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 12)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 13)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 14)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 15)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 16)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 17)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 18)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 19)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 20)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	
    	else if(k == 21)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	
    	else if(k == 22)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	
    	else if(k == 23)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	
    	else if(k == 24)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 25)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 26)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 27)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 28)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 29)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	
    	else if(k == 30)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}
    	else if(k == 31)
    	   {
    	  	int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	
    	}else if(k == 32)
    	   { if(Work[k-1].equals("값없음"))
    	  	   {k++;}
    	  	else
    	  	{int miniCount=0;
    		// From key 32 on, a placeholder slot is skipped before the duplicate test. So "값없음"
    		// enters the list only if one of keys 1 to 31 is empty, and then only once.
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}}    	    	
    	
    	else if(k == 33)
    	   { if(Work[k-1].equals("값없음"))
    	  	   {k++;}
    	  	else
    	  	{int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}}    	
    	
    	else if(k == 34)
    	   { if(Work[k-1].equals("값없음"))
    	  	   {k++;}
    	  	else
    	  	{int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}}
    	
    	else if(k == 35)
    	   { if(Work[k-1].equals("값없음"))
    	  	   {k++;}
    	  	else
    	  	{int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}}
    	
    	else if(k == 36)
    	   { if(Work[k-1].equals("값없음"))
    	  	   {k++;}
    	  	else
    	  	{int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}}    	   
    	else if(k == 37)
    	   { if(Work[k-1].equals("값없음"))
    	  	   {k++;}
    	  	else
    	  	{int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}}
    	
    	else if(k == 38)
    	   { if(Work[k-1].equals("값없음"))
    	  	   {k++;}
    	  	else
    	  	{int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}}    	   
    	else if(k == 39)
    	   { if(Work[k-1].equals("값없음"))
    	  	   {k++;}
    	  	else
    	  	{int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}}
    	
    	else if(k == 40)
    	   { if(Work[k-1].equals("값없음"))
    	  	   {k++;}
    	  	else
    	  	{int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}}    	   
    	else if(k == 41)
    	   { if(Work[k-1].equals("값없음"))
    	  	   {k++;}
    	  	else
    	  	{int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}}    	
    	
    	else if(k == 42)
    	   { if(Work[k-1].equals("값없음"))
    	  	   {k++;}
    	  	else
    	  	{int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}}    
    	
    	else if(k == 43)
    	   { if(Work[k-1].equals("값없음"))
    	  	   {k++;}
    	  	else
    	  	{int miniCount=0;
    		for(j=1;j<k;j++)
    			{if(!(Work[j-1].equals(Work[k-1])))
    				miniCount++;}
    		if(miniCount == k-1)
    			{AlarmW[count] = Work[k-1];
    			k++;
    			count++;
    			}
    		else
    			k++;
    	  	}}     	
    	
	    }
		// Reserves index 0 for the manual-entry item. Example: two distinct names make count 2,
		// which becomes 3 here, giving three dialog items.
		count++;

		AlarmWreal = new CharSequence[count];
		// count - 1 is the number of distinct names collected.
		Log.v("yt test", "count = " + (count - 1));
		AlarmWreal[0] = "직접입력";
		// Each name moves up one index to follow the manual-entry item.
		for(int idx=1;idx<count;idx++)
    		{
    		AlarmWreal[idx] = AlarmW[idx-1];
    		Log.v("yt test", "AlarmWreal[" + idx + "] : " + AlarmWreal[idx]);
    		}
		
		alarmWork_edit = findViewById(R.id.alarmWork_name); 
		  	
		
		Button work_alarm_btn = findViewById(R.id.work_alarm_btn); 
		work_alarm_btn.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				final CharSequence[] items = AlarmWreal;
				AlertDialog.Builder builder = new AlertDialog.Builder(AlarmSet3.this);
			    builder.setTitle("알람 근무 선택");
			    
			    builder.setItems(items, new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int item) {
			        	// Manual entry only forces the soft keyboard open. The edit text keeps its
			        	// content, so the user types the shift name.
			        	if(item == 0)
			        	{
			        	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			        	imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
			        	}
			        	else
			        	{
			        		// A picked name replaces the text, and setAlarm later reads it from
			        		// this field.
			        		alarmWork_edit.setText(items[item]);
			        	}

			        }
			    });
			    AlertDialog alert = builder.create();
			    alert.show();

			}
			});		
        
		//알람 설정 버튼 리스너 부분 - 해당 알람 정보 DB 저장과 시스템에 알림
		Button btn2 = findViewById(R.id.set);
        btn2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// All validation and saving happens in setAlarm. A failed check leaves the screen
				// open.
				setAlarm();
			}
		});
		
		
		mTime = findViewById(R.id.time_picker);			
		// HOUR_OF_DAY is 0 to 23, which matches the hour wheel's indexes.
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);	
		hours.setCurrentItem(hour);
		mins.setCurrentItem(minute);
		
		AudioManager aManager = (AudioManager)getSystemService(AUDIO_SERVICE);
		// With the ringer on vibrate or silent, the alarm stream is set to the ring stream's
		// maximum index. FLAG_REMOVE_SOUND_AND_VIBRATE keeps the adjustment itself from making a
		// sound or vibration.
		if(aManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE || aManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT)
		{
			aManager.setStreamVolume(AudioManager.STREAM_ALARM, aManager.getStreamMaxVolume(AudioManager.STREAM_RING), 0 );
			aManager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_SAME, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
		}

        // Registered before wheelListener, so label updates and time copying run as separate
        // listeners on both wheels.
        addChangingListener(mins, "min");
        addChangingListener(hours, "hour");
        
        OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
        		// During a drag this skips every step, and onScrollingFinished does a single copy
        		// instead.
        		if (!timeScrolled) {
        			timeChanged = true;
        			// mTime holds the hour and minute that setAlarm saves, so the wheels matter
        			// only through these copies.
        			mTime.setHour(hours.getCurrentItem()); 
    				mTime.setMinute(mins.getCurrentItem());
        			timeChanged = false;
                }
			}
		};
        hours.addChangingListener(wheelListener);
        mins.addChangingListener(wheelListener);
        
        OnWheelScrollListener scrollListener = new OnWheelScrollListener(){
			@Override
			public void onScrollingStarted(WheelView wheel) {
				// Suppresses per-step copies until the scroll ends.
				timeScrolled = true;				
			}
			@Override
			public void onScrollingFinished(WheelView wheel) {
				timeScrolled = false;
				// Copies both wheels once the scroll settles, so mTime ends at the final position.
				timeChanged = true;
				mTime.setHour(hours.getCurrentItem());
				mTime.setMinute(mins.getCurrentItem());
				timeChanged = false;
			}
        };
        hours.addScrollingListener(scrollListener);
        mins.addScrollingListener(scrollListener);
        
        
    	// The default -1 matches a new alarm, so an Intent without "id" leaves the form at the
    	// current time.
    	db_id = getIntent().getLongExtra("id", -1);
    	if(db_id != -1){ //아이디값이 존재하면
    		mAlarmHour = getIntent().getIntExtra("hour", 12);
    		// Fallbacks used only when an id is present but these extras are missing: 12 for the
    		// hour and 33 for the minute.
    		mAlarmMinute = getIntent().getIntExtra("min", 33);
    		mVibrate = getIntent().getIntExtra("vib", 0);
    		strRingTone = getIntent().getStringExtra("ring");
    		strAlarmWork = getIntent().getStringExtra("work");
    		// Weekday bitmask matching setAlarm: bit 0x01 is Sunday up to 0x40 for Saturday.
    		// Example: 0x41 checks Sunday and Saturday. The default 0 leaves every day unchecked.
    		int day = getIntent().getIntExtra("day", 0);
    		
    		// These positions reach mTime, which setAlarm reads, only through the changing
    		// listeners registered above.
    		hours.setCurrentItem(mAlarmHour);
    		mins.setCurrentItem(mAlarmMinute);
    		if(mVibrate == 0){
    			((CheckBox)findViewById(R.id.alarm_set_vibrate)).setChecked(false);	
    		}
    		else{
    			((CheckBox)findViewById(R.id.alarm_set_vibrate)).setChecked(true);
    		}
    		// getStringExtra returns null when the extra is absent. In that case the label keeps
    		// its layout text and strRingTone stays null.
    		if(strRingTone != null){
    			showRingTone(Uri.parse(strRingTone));
    		}
    		// A null work extra leaves the edit field empty, so setAlarm would ask for a shift
    		// name.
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
    	
		
    	public void onReceive(int m) {
	
        }
	 
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Reads the form, checks it, then adds or updates one alarm row and closes the screen. It
	 * keeps the screen open with a toast if the shift name is blank or no weekday is checked.
	 */
	private void setAlarm()
	{
		int Day = 0;			
		strAlarmWork = alarmWork_edit.getText().toString();
		// Accepts any text except exactly "", one space or two spaces. Three spaces would pass.
		if(strAlarmWork != null && !strAlarmWork.equals(null) && !strAlarmWork.equals("") && !strAlarmWork.equals(" ") && !strAlarmWork.equals("  ")){
			
		// Stored as 0 or 1 to match the vib extra read in edit mode.
		if(((CheckBox)findViewById(R.id.alarm_set_vibrate)).isChecked()){
			mVibrate = 1;
		}else{
			mVibrate = 0;
		}
		
		// 요일별 비트 플래그 (일=1 ... 토=0x40)
		if(((CheckBox)findViewById(R.id.sun)).isChecked()){
			Day |= 1;
		}
		if(((CheckBox)findViewById(R.id.mon)).isChecked()){
			Day |= 2;
		}
		if(((CheckBox)findViewById(R.id.tue)).isChecked()){
			Day |= 4;
		}
		if(((CheckBox)findViewById(R.id.wed)).isChecked()){
			Day |= 8;
		}
		if(((CheckBox)findViewById(R.id.thur)).isChecked()){
			Day |= 0x10;
		}
		if(((CheckBox)findViewById(R.id.fri)).isChecked()){
			Day |= 0x20;
		}
		if(((CheckBox)findViewById(R.id.sat)).isChecked()){
			Day |= 0x40;
		}
		// Returns before the database is opened, so no connection is left open on this path.
		if(Day == 0){
			Toast.makeText(getBaseContext(), "요일을 선택하세요", Toast.LENGTH_LONG).show();
			return;
		}
	
		// Taken from mTime, which the wheel listeners keep in step with the wheels.
		mAlarmHour = mTime.getCurrentHour();
		mAlarmMinute = mTime.getCurrentMinute();
		
		DBAdapter3 in3 = new DBAdapter3(this);
		in3.open();	
		
			// db_id selects insert for a new alarm or update of the row passed in.
			if(db_id == -1){
				in3.addAlarm(1, Day, mAlarmHour, mAlarmMinute, mVibrate, strRingTone, strAlarmWork);
			}
			else{
				in3.modifyAlarm(db_id,1, Day, mAlarmHour, mAlarmMinute, mVibrate, strRingTone, strAlarmWork);
			}
			
				if(strAlarmWork != null && !strAlarmWork.equals(null) && !strAlarmWork.equals("") && !strAlarmWork.equals(" ") && !strAlarmWork.equals("  "))
				{
					// Directly changes static views on the Alarm screen: the third list is shown
					// and its image button hidden.
					Alarm.list3.setVisibility(View.VISIBLE);
					Alarm.imagebutton3.setVisibility(View.INVISIBLE);
				}
			    // The image container is removed only when the other five lists (list through
			    // list6, besides list3) are all visible too.
			    if(Alarm.list2.getVisibility() == View.VISIBLE && Alarm.list.getVisibility() == View.VISIBLE && Alarm.list4.getVisibility() == View.VISIBLE && Alarm.list5.getVisibility() == View.VISIBLE && Alarm.list6.getVisibility() == View.VISIBLE){
			     	Alarm.imagesLinear.setVisibility(View.GONE);
			    }
			
			// Example message: work "D" at 7:05 reads "D 근무날 7시 5분에 알람이 울립니다.". Minutes are not
			// zero-padded here.
			Toast.makeText(this, strAlarmWork + " 근무날"+" "+ mAlarmHour + "시 " + mAlarmMinute + "분에 " + "알람이 울립니다.", Toast.LENGTH_SHORT).show();
			in3.close();
			// Called only after the row has been written and the connection closed.
			Utility3.startFirstAlarm(this);
			// The screen closes only on this successful path.
			finish();
			
		}else{
			Toast.makeText(getBaseContext(), "근무를 입력하세요", Toast.LENGTH_LONG).show();
		}
		
	}
	
	
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        // 123 is the request code used when launching the ringtone picker below. Other results
	        // are ignored.
	        if (requestCode == 123 && resultCode == RESULT_OK) {
	       
	            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
	            // A null URI leaves the previous ringtone string and label as they were.
	            if (uri != null) {
	            		 this.strRingTone = uri.toString();
	            		 showRingTone(uri);
	            		} 

	        }
	    }
	 
	/**
	 * Shows "벨소리" on one line and the chosen sound's name on the next. It requires strRingTone to
	 * be non-null, since its first test calls equals on it. If getRingtone returns null, the label
	 * is left unchanged.
	 */
	private void showRingTone(Uri uri)
		{
	        Ringtone ringtone = RingtoneManager.getRingtone(this, uri);
	        if(ringtone != null) {
	            String strRingInfo = null;
	            // The silent marker is shown as stored text rather than a ringtone title.
	            if(this.strRingTone.equals("무음"))
	            	strRingInfo = "벨소리\n" + this.strRingTone;
	            else if(this.strRingTone != null && !this.strRingTone.equals("") && !this.strRingTone.equals(null) && this.strRingTone != ""){
	            	strRingInfo = "벨소리\n" + ringtone.getTitle(this);
	            }
	            else strRingInfo = "벨소리\n" + "기본음";
	            SpannableStringBuilder builder = new SpannableStringBuilder();
	            builder.append(strRingInfo);
	            // "벨소리" is three characters, so offset 3 is the newline. The fixed ARGB colour
	            // covers the second line to the end.
	            builder.setSpan(new ForegroundColorSpan(0xfff4a460), 3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	            TextView tv = findViewById(R.id.ringtone);
	            tv.setText(builder);
	        }
		}
	    
	 /**
	  * Offers silent or a system picker. Silent sets the marker directly. The picker's result
	  * arrives later in onActivityResult.
	  */
	 private OnClickListener ringSelectBtnListener = new OnClickListener() {
	        public void onClick(View v) {
	        	final CharSequence[] items = {"무음 선택", "벨소리 선택"};

	    		AlertDialog.Builder builder = new AlertDialog.Builder(AlarmSet3.this);
	    		builder.setItems(items, new DialogInterface.OnClickListener() {
	    		    public void onClick(DialogInterface dialog, int item) {
	    		    	if(item==0){
	    		    		// 무음
	    		    		Toast.makeText(getBaseContext(),"무음 선택", Toast.LENGTH_LONG).show();
	    		    		// Stores the marker that showRingTone and setAlarm recognise.
	    		    		strRingTone = "무음";
	    		    		TextView tv = findViewById(R.id.ringtone);
	    		            // Only the heading is shown for silent.
	    		            tv.setText("벨소리\n");
	    		    	} else{
	    		    		Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
		    		        // TYPE_ALL lets the picker list ringtone, notification and alarm
		    		        // sounds together.
		    		        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
		    		        // The request code must match the check in onActivityResult.
		    		        AlarmSet3.this.startActivityForResult(intent, 123);
	    		    	}
	    		    }
	    		});
	    		AlertDialog alert = builder.create();
	    		alert.show();
	        }
	    };
	    
		/**
		 * Keeps the unit label in step with the wheel value. The label is singular only at 1, so
		 * minute 1 shows "min" and minute 2 shows "mins".
		 */
		private void addChangingListener(final WheelView wheel, final String label) {
			wheel.addChangingListener(new OnWheelChangedListener() {
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                	wheel.setLabel(newValue != 1 ? label + "s" : label);
                }
            });
		}
	}
