/*
 * Lets the user create or edit a weekly repeating alarm tied to a shift name, then saves it
 * through DBAdapter4 and starts scheduling with Utility4. onCreate reads this month's shift names
 * from DiaryDbAdapter_work and collects the distinct ones into a pick list. It also wires the hour
 * and minute wheels to a TimePicker and, when the launching intent carries an "id" extra, fills
 * the controls from that intent's extras. setAlarm later reads these controls, so the TimePicker
 * must hold the wheel values by then; the wheel listeners keep it in sync. The ringtone choice
 * travels through strRingTone, which is set either by the silent option or by the system picker's
 * result.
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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class AlarmSet4 extends Activity {

	// 알람 근무 선택 다이얼로그에 표시할 항목과 근무명 입력칸
	private CharSequence[] AlarmWreal;
	private EditText alarmWork_edit;

	private NotificationManager mNotification;
	public Calendar calendar;
	private TimePicker mTime;
	/**
	 * Holds the chosen ringtone as a URI string, or the silent marker from the ringtone dialog. It
	 * stays empty until a choice is made and becomes null when an edited alarm's intent has no
	 * "ring" extra.
	 */
	private String strRingTone = "";
	/**
	 * Shift name shown with the alarm; it is filled from the intent in edit mode and read again
	 * from the text field in setAlarm.
	 */
	private String strAlarmWork = "";	

	/* 43일간의 근무명과 그중 중복 없는 근무명 */
	private CharSequence[] Work = new CharSequence[43];
	/**
	 * Only the first count entries are filled by onCreate; the array is sized like Work, so the
	 * distinct names can never overflow it.
	 */
	private CharSequence[] AlarmW = new CharSequence[43];

	/**
	 * onCreate declares a local variable of the same name for the shift database adapter, which
	 * hides this field inside that method.
	 */
	public static boolean db4work = false;
	private AlarmManager mManager = null;
	private int mVibrate = 0;
	private boolean timeChanged = false;
	/**
	 * True while either wheel is being dragged, so the per-step change listener skips its updates
	 * until scrolling ends.
	 */
	private boolean timeScrolled = false;
	/**
	 * Alarm time that setAlarm stores. It is overwritten from the TimePicker before saving and, in
	 * edit mode, loaded from the intent to position the wheels.
	 */
	private int mAlarmHour = 12;
	private int mAlarmMinute = 0;
	/**
	 * Row id of the alarm being edited; -1 means a new alarm, and this decides between addAlarm
	 * and modifyAlarm in setAlarm.
	 */
	private long db_id = -1;


	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		//count는 AlarmW에 모은 중복 없는 근무명의 갯수.
		int count=0;

		// Captured once; it supplies the year and month for the shift query and the initial wheel
		// position.
		calendar = Calendar.getInstance();

		mNotification = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		mManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		setContentView(R.layout.alarmset);



		final WheelView hours = findViewById(R.id.hour);
		// The wheel's item index equals the hour, so getCurrentItem can be passed straight to the
		// TimePicker.
		hours.setAdapter(new NumericWheelAdapter(0, 23));
		hours.setLabel("hours");
		hours.setCyclic(true);


		final WheelView mins = findViewById(R.id.mins);
		// Minutes are shown zero padded, so 5 appears as 05; the index again equals the value.
		mins.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
		mins.setLabel("mins");
		mins.setCyclic(true);        




		//1. Set up a button to select a ringtone.
		final TextView mRingtone = findViewById(R.id.ringtone);
		mRingtone.setOnClickListener(mRingtoneClickListener);
		// 근무 데이터 읽어오기
		DiaryDbAdapter_work db4work = new DiaryDbAdapter_work(this);
		db4work.open();

		//현재 날짜, 시간을 가져옴
		int year = calendar.get(Calendar.YEAR);
		// Calendar months are zero based, so one is added before querying the shift table; January
		// becomes 1.
		int month = calendar.get(Calendar.MONTH)+1;


		// Fills Work with one entry for each day number from 1 through 43 of the current month. A
		// day with no row, or with a null first column, keeps the placeholder string.
		for(int i=1; i<44; i++){

			Work[i-1] = "값없음";

			Cursor work = db4work.searchDiary(year, month, i);


			boolean results = false;
			results = work.moveToFirst();

			if(results == false){


			}else if(results == true){

				if(work.getString(0) == null){
					Work[i-1] = "값없음";

				}else{
					Work[i-1] = work.getString(0);

				}	    		
			}

			// Each cursor is closed inside the loop, so at most one is open at a time; the adapter
			// is closed only after all 43 queries.
			work.close();

		}// for(int i=1; i<44; i++) 끝!!
		db4work.close();

		// Builds AlarmW from Work in order of first appearance. For day i, the inner loop counts
		// the earlier days whose name differs, and the name is added only when that count equals
		// i-1, meaning it has not occurred before. Example: Work starting D, N, D, O gives AlarmW
		// D, N, O with count 3.
		for(int i=1; i<44; i++){

			//Work[43]에서 앞에 나오지 않은 근무명만 AlarmW에 모음 (32일째부터는 값없음 제외).
			if(i==1)
			{
				// The first day has nothing earlier to compare with, so its entry is always added,
				// even when it is the placeholder.
				AlarmW[count] = Work[i - 1];
				count++;
			}
			else if(i==2)
			{
				int a = 0;

				for(int j=1; j<i ; j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						a++;
					}
				}

				if(a==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==3)
			{
				int b = 0;

				for(int j=1; j<i ; j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						b++;
					}
				}

				if(b==(i-1)){
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==4)
			{
				int c = 0;

				for(int j=1; j<i ; j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						c++;
					}
				}

				if(c==(i-1)){

					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==5)
			{
				int d = 0;

				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1]))
					{
						d++;
					}
				}

				if(d==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==6)
			{
				int e = 0;

				for(int j=1; j<i ; j++)
				{
					if(!Work[j-1].equals(Work[i-1]))
					{
						e++;
					}
				}

				if(e==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==7)
			{
				int f = 0;

				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1]))
					{
						f++;
					}
				}

				if(f==(i-1)){

					AlarmW[count] = Work[i-1];
					count++;
				}

			}
			else if(i==8){
				int g = 0;

				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						g++;
					}
				}

				if(g==(i-1)){
					AlarmW[count] = Work[i-1];
					count++;
				}

			}
			else if(i==9){
				int h = 0;

				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						h++;
					}
				}

				if(h==(i-1)){

					AlarmW[count] = Work[i-1];
					count++;
				}

			}
			else if(i==10){
				int a1 = 0;

				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						a1++;
					}
				}

				if(a1==(i-1)){
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==11){
				int b1 = 0;

				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						b1++;
					}
				}

				if(b1==(i-1)){

					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==12){
				int c2 = 0;

				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						c2++;
					}
				}

				if(c2==(i-1)){

					AlarmW[count] = Work[i-1];
					count++;
				}

			}
			else if(i==13){
				int d1 = 0;

				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						d1++;
					}
				}

				if(d1==(i-1)){
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==14){
				int a2 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						a2++;
					}
				}
				if(a2==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==15){
				int b2 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						b2++;
					}
				}
				if(b2==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==16){
				int c3 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						c3++;
					}
				}
				if(c3==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==17){
				int d2 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						d2++;
					}
				}
				if(d2==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==18){
				int d3 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						d3++;
					}
				}
				if(d3==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==19){
				int a3 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						a3++;
					}
				}
				if(a3==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==20){
				int b3 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						b3++;
					}
				}
				if(b3==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==21){
				int c4 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						c4++;
					}
				}
				if(c4==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==22){
				int d4 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						d4++;
					}
				}
				if(d4==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==23){
				int a4 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						a4++;
					}
				}
				if(a4==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==24){
				int b4 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						b4++;
					}
				}
				if(b4==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}

			}
			else if(i==25){
				int c5 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						c5++;
					}
				}
				if(c5==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==26){
				int d5 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						d5++;
					}
				}
				if(d5==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}

			}
			else if(i==27){
				int a5 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						a5++;
					}
				}
				if(a5==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==28){
				int b5 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						b5++;
					}
				}
				if(b5==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==29){
				int c6 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						c6++;
					}
				}
				if(c6==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==30){
				int d6 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						d6++;
					}
				}
				if(d6==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==31){
				int a6 = 0;
				for(int j=1; j<i ; j++){
					if(!Work[j-1].equals(Work[i-1])){
						a6++;
					}
				}
				if(a6==(i-1))
				{
					AlarmW[count] = Work[i-1];
					count++;
				}
			}
			else if(i==32){
				int b6 = 0;
				// From day 32 on, the placeholder is never added even if no earlier day had it, so
				// it can enter AlarmW only from days 1 through 31.
				if(Work[i-1].equals("값없음"))
				{
				}else{
					for(int j=1; j<i ; j++){
						if(!Work[j-1].equals(Work[i-1])){
							b6++;
						}

					}
					if(b6==(i-1))
					{
						AlarmW[count] = Work[i-1];
						count++;
					}
				}

			}
			else if(i==33){
				int c7 = 0;
				if(Work[i-1].equals("값없음"))
				{
				}else{
					for(int j=1; j<i ; j++){
						if(!Work[j-1].equals(Work[i-1])){
							c7++;
						}

					}

					if(c7==(i-1))
					{
						AlarmW[count] = Work[i-1];
						count++;
					}
				}
			}
			else if(i==34){
				int d7 = 0;
				if(Work[i-1].equals("값없음"))
				{
				}else{
					for(int j=1; j<i ; j++){
						if(!Work[j-1].equals(Work[i-1])){
							d7++;
						}

					}

					if(d7==(i-1))
					{
						AlarmW[count] = Work[i-1];
						count++;
					}
				}

			}
			else if(i==35){
				int a7 = 0;
				if(Work[i-1].equals("값없음"))
				{
				}else{
					for(int j=1; j<i ; j++){
						if(!Work[j-1].equals(Work[i-1])){
							a7++;
						}

					}

					if(a7==(i-1))
					{
						AlarmW[count] = Work[i-1];
						count++;
					}
				}

			}
			else if(i==36){
				int b7 = 0;
				if(Work[i-1].equals("값없음"))
				{
				}else{
					for(int j=1; j<i ; j++){
						if(!Work[j-1].equals(Work[i-1])){
							b7++;
						}

					}

					if(b7==(i-1))
					{
						AlarmW[count] = Work[i-1];
						count++;
					}
				}
			}
			else if(i==37){
				int c8 = 0;
				if(Work[i-1].equals("값없음"))
				{
				}else{
					for(int j=1; j<i ; j++){
						if(!Work[j-1].equals(Work[i-1])){
							c8++;
						}

					}

					if(c8==(i-1))
					{
						AlarmW[count] = Work[i-1];
						count++;
					}
				}
			}
			else if(i==38){
				int d8 = 0;
				if(Work[i-1].equals("값없음"))
				{
				}else{
					for(int j=1; j<i ; j++){
						if(!Work[j-1].equals(Work[i-1])){
							d8++;
						}

					}

					if(d8==(i-1))
					{
						AlarmW[count] = Work[i-1];
						count++;
					}
				}
			}
			else if(i==39){
				int a8 = 0;
				if(Work[i-1].equals("값없음"))
				{
				}else{
					for(int j=1; j<i ; j++){
						if(!Work[j-1].equals(Work[i-1])){
							a8++;
						}

					}

					if(a8==(i-1))
					{
						AlarmW[count] = Work[i-1];
						count++;
					}
				}
			}
			else if(i==40){
				int b8 = 0;
				if(Work[i-1].equals("값없음"))
				{
				}else{
					for(int j=1; j<i ; j++){
						if(!Work[j-1].equals(Work[i-1])){
							b8++;
						}

					}
					if(b8==(i-1))
					{
						AlarmW[count] = Work[i-1];
						count++;
					}
				}
			}
			else if(i==41){
				int c9 = 0;
				if(Work[i-1].equals("값없음"))
				{
				}else{

					for(int j=1; j<i ; j++){
						if(!Work[j-1].equals(Work[i-1])){
							c9++;
						}

					}
					if(c9==(i-1))
					{
						AlarmW[count] = Work[i-1];
						count++;
					}
				}
			}
			else if(i==42){
				int d9 = 0;
				if(Work[i-1].equals("값없음"))
				{
				}else{

					for(int j=1; j<i ; j++){
						if(!Work[j-1].equals(Work[i-1])){
							d9++;
						}

					}
					if(d9==(i-1))
					{
						AlarmW[count] = Work[i-1];
						count++;
					}
				}
			}
			else if(i==43){
				int a9 = 0;
				if(Work[i-1].equals("값없음"))
				{
				}else{
					for(int j=1; j<i ; j++){
						if(!Work[j-1].equals(Work[i-1])){
							a9++;
						}

					}
					if(a9==(i-1))
					{
						AlarmW[count] = Work[i-1];
						count++;
					}
				}
			}

		}// for(int i=1; i<44; i++) 끝!!


		//알람 근무 선택 다이얼로그에 표시할 항목 설정
		//첫번째 항목(직접입력)을 위해 AlarmWreal 배열을 count갯수보다 1을 더 크게 잡음
		AlarmWreal = new CharSequence[count+1];

		// Debug logging of the number of distinct names; it does not affect the list.
		Log.v("dev test","count = "+count);

		//첫번째 항목은 직접입력으로 잡고 그 다음부터 근무명을 배열로 저장
		AlarmWreal[0] = "직접입력";
		// Shifts each collected name up by one slot so the dialog index lines up with AlarmWreal.
		// With count 3, AlarmWreal has 4 entries and item 2 is AlarmW[1].
		for(int i=1; i<count+1; i++)
		{
			AlarmWreal[i] = AlarmW[i-1];
			Log.v("dev test","AlarmWreal["+i+"] : "+AlarmWreal[i]);
		}


		//알람 근무명 입력칸
		alarmWork_edit = findViewById(R.id.alarmWork_name);


		final Button alarmWorkBtn = findViewById(R.id.work_alarm_btn);
		// The dialog is rebuilt on every tap from AlarmWreal, whose first entry is the
		// manual-input option.
		alarmWorkBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Captures the list built in onCreate, so the dialog items reflect the shift data
				// as it stood when the activity was created.
				final CharSequence[] items = AlarmWreal;

				AlertDialog.Builder builder = new AlertDialog.Builder(AlarmSet4.this);
				builder.setTitle("알람 근무 선택");
				builder.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						if(item == 0){    /* 0번째는 직접 입력 부분이기 때문에 키보드를 표시함*/
							InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
							// Choosing the first entry only forces the soft keyboard so the user
							// can type into the name field; the field's text is left unchanged.
							imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
						}else{	/* 선택한 근무명을 입력칸에 넣음*/
							alarmWork_edit.setText(items[item]);
						}

					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});






		Button set_button = findViewById(R.id.set);
		set_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Saving happens only through this button. setAlarm can return early and keep the
				// activity open when validation fails.
				setAlarm();
			}
		});


		// setAlarm reads this TimePicker, so the wheel listeners below copy wheel changes into it.
		mTime = findViewById(R.id.time_picker);

		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);


		// Starts both wheels at the current time; edit mode later replaces these positions with
		// the stored alarm time.
		hours.setCurrentItem(hour);
		mins.setCurrentItem(minute);


		//volume: if device is silent or on vibrate, set alarm-volume to the ring maximum
		AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		// In silent or vibrate mode, the alarm stream is raised to the ring stream's maximum. The
		// ADJUST_SAME call with FLAG_REMOVE_SOUND_AND_VIBRATE keeps that level while suppressing
		// feedback for the change.
		if (audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT || audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE){
			audio.setStreamVolume(AudioManager.STREAM_ALARM, audio.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
			audio.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_SAME, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
		}



		// These listeners only switch the wheel labels between singular and plural; the time sync
		// is added separately below.
		addChangingListener(mins, "min");
		addChangingListener(hours, "hour");  	


		// update time
		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Each drag step would fire here, so updates are skipped while scrolling and the
				// scroll listener copies the final values instead.
				if (!timeScrolled) {
					timeChanged = true;
					mTime.setHour(hours.getCurrentItem());
					mTime.setMinute(mins.getCurrentItem());
					timeChanged = false;
				}
			}
		};

		hours.addChangingListener(listener);
		mins.addChangingListener(listener);

		// update time after scrolling
		OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
				timeScrolled = true;
			}
			// Clearing timeScrolled first lets later single-step changes go through the change
			// listener again.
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





		// check if we are modifying an alarm
		this.db_id = this.getIntent().getLongExtra("id", -1);
		// An "id" extra other than -1 marks edit mode. The defaults of 12:33, no vibration and day
		// 0 apply only when the matching extra is absent.
		if (db_id != -1) {
			mAlarmHour = this.getIntent().getIntExtra("hour", 12);
			mAlarmMinute = this.getIntent().getIntExtra("min", 33);
			mVibrate = this.getIntent().getIntExtra("vib", 0);
			strRingTone = this.getIntent().getStringExtra("ring");
			strAlarmWork = this.getIntent().getStringExtra("work");

			// Weekday bitmask in the same layout that setAlarm writes: 0x01 is Sunday, up to 0x40
			// for Saturday. For example, 0x22 checks Monday and Friday.
			int day = this.getIntent().getIntExtra("day", 0);

			// Moves the wheels to the stored time, replacing the current-time positions set
			// earlier.
			hours.setCurrentItem(mAlarmHour);
			mins.setCurrentItem(mAlarmMinute);

			if (mVibrate == 0) {
				((CheckBox)findViewById(R.id.alarm_set_vibrate)).setChecked(false);
			}else {
				((CheckBox)findViewById(R.id.alarm_set_vibrate)).setChecked(true);
			}

			// A missing "ring" extra leaves strRingTone null and the label untouched; otherwise
			// the saved URI string is parsed so its title can be shown.
			if (strRingTone != null) {
				this.showRingTone(Uri.parse(strRingTone));
			}

			if(strAlarmWork != null){
				alarmWork_edit.setText(strAlarmWork);
			}



			// 알람설정 modify 할때 볼수 있게
			((CheckBox)findViewById(R.id.sun)).setChecked((day & 0x01) != 0);

			((CheckBox)findViewById(R.id.mon)).setChecked((day & 0x02) != 0);

			((CheckBox)findViewById(R.id.tue)).setChecked((day & 0x04) != 0);

			((CheckBox)findViewById(R.id.wed)).setChecked((day & 0x08) != 0);

			((CheckBox)findViewById(R.id.thur)).setChecked((day & 0x10) != 0);

			((CheckBox)findViewById(R.id.fri)).setChecked((day & 0x20) != 0);

			((CheckBox)findViewById(R.id.sat)).setChecked((day & 0x40) != 0);


		}// if (db_id != -1)

	} //  onCreate를 닫음.

	protected void onDestroy() {
		// Adds nothing beyond the base class, because each database adapter used here is closed in
		// the method that opens it.
		super.onDestroy();

	}// onDestroy에 대한 닫음


	/** Check the input and save the alarm. */
	private void setAlarm() {
		// Re-reads the name field, so a name picked from the dialog or typed by hand is what gets
		// saved.
		strAlarmWork = alarmWork_edit.getText().toString();
		//알람에 표시될 교대명을 입력했는지를 검사하는 조건
		if(strAlarmWork != null && !strAlarmWork.equals(null) && !strAlarmWork.equals("") && !strAlarmWork.equals(" ") && !strAlarmWork.equals("  ")){

			// Only an empty string or exactly one or two spaces fail the check above; a name of
			// three spaces, or one with surrounding spaces, passes as typed.
			if (((CheckBox)findViewById(R.id.alarm_set_vibrate)).isChecked())
				mVibrate = 1;
			else mVibrate = 0;


			// 매주 반복할 요일 표시  (하나의 알람으로 매주 반복 알람이 되도록)
			int daysOfWeek = 0;

			// 알람설정 일요일 표시
			if(((CheckBox) findViewById(R.id.sun)).isChecked()){
				// Each checked weekday sets one bit, from Sunday 1 to Saturday 0x40; Monday and
				// Friday together give 0x22.
				daysOfWeek |= 1;
			}

			// 알람설정 월요일 표시
			if(((CheckBox) findViewById(R.id.mon)).isChecked()){
				daysOfWeek |= 2;
			}

			// 알람설정 화요일 표시
			if(((CheckBox) findViewById(R.id.tue)).isChecked()){
				daysOfWeek |= 4;
			}

			// 알람설정 수요일 표시
			if(((CheckBox) findViewById(R.id.wed)).isChecked()){
				daysOfWeek |= 8;
			}

			//알람설정 목요일 표시
			if(((CheckBox) findViewById(R.id.thur)).isChecked()){
				daysOfWeek |= 0x10;
			}

			//알람설정 금요일 표시
			if(((CheckBox) findViewById(R.id.fri)).isChecked()){
				daysOfWeek |= 0x20;
			}

			// 알람설정 토요일 표시
			if(((CheckBox) findViewById(R.id.sat)).isChecked()){
				daysOfWeek |= 0x40;
			}


			// 요일을 선택하지 않고 알람 설정할시
			if(daysOfWeek == 0){		
				// Returns before touching the database, so nothing is saved and the activity stays
				// open for another try.
				Toast.makeText(getBaseContext(), "요일을 선택하세요", Toast.LENGTH_LONG).show();
				return;
			}

			// The time comes from the TimePicker, not from the wheels directly, and relies on the
			// wheel listeners having copied the last wheel position into it.
			mAlarmHour = mTime.getCurrentHour();
			mAlarmMinute = mTime.getCurrentMinute();

			DBAdapter4 dbAdapter = new DBAdapter4(this);
			dbAdapter.open();
			// New alarms are added, and edited ones are overwritten by row id. Both calls pass 1
			// and the same mask, time, vibration, ringtone and shift name.
			if (db_id == -1) {
				//새 알람: 두번째 값은 '1'을 넣어주고 요일은 daysOfWeek으로 넘김.
				dbAdapter.addAlarm(1, daysOfWeek, mAlarmHour,mAlarmMinute, mVibrate, strRingTone, strAlarmWork);


			}else {
				//기존 알람 수정
				dbAdapter.modifyAlarm(db_id, 1, daysOfWeek, mAlarmHour, mAlarmMinute,
						mVibrate, strRingTone, strAlarmWork);

			}//if (db_id == -1) {
			// This repeats the outer validation, so it always holds inside this branch. The fourth
			// list on the Alarm screen is shown and its add button is made invisible.
			if(strAlarmWork != null && !strAlarmWork.equals(null) && !strAlarmWork.equals("")&& !strAlarmWork.equals(" ") && !strAlarmWork.equals("  ")){
				Alarm.list4.setVisibility(View.VISIBLE);
				Alarm.imagebutton4.setVisibility(View.INVISIBLE);
			}
			// When the other five lists are also visible, the image row is removed from the layout
			// with GONE rather than merely made invisible.
			if(Alarm.list2.getVisibility() == View.VISIBLE && Alarm.list3.getVisibility() == View.VISIBLE && Alarm.list.getVisibility() == View.VISIBLE
					&& Alarm.list5.getVisibility() == View.VISIBLE&&Alarm.list6.getVisibility() == View.VISIBLE
					){
				Alarm.imagesLinear.setVisibility(View.GONE);
			}

			Toast.makeText(AlarmSet4.this,strAlarmWork+" 근무날 "+mAlarmHour+"시 "+mAlarmMinute+"분에 알람이 울립니다.",Toast.LENGTH_SHORT).show();

			// The adapter stays open until after the confirmation toast; it is closed before
			// scheduling starts.
			dbAdapter.close();


			// Scheduling runs after the row is written and the adapter is closed; finish then
			// leaves this screen.
			Utility4.startFirstAlarm(this);

			finish();

		}else{ //알람에 표시될 교대명을 입력하지 않았을때만 나타나도록 할 메시지
			Toast.makeText(getBaseContext(), "근무를 입력하세요", Toast.LENGTH_LONG).show();

		}

	} // setAlarm 닫음



	public void onReceive(int id) {

	}


	/** Receive updates from the Ringtone picker and store the URI for the chosen ringtone. */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Uri uri;
		// 123 is the request code used when the ringtone picker is launched; any other result is
		// ignored.
		if (requestCode == 123 && resultCode == RESULT_OK) {
			uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			// A null picked URI leaves both the previous choice and the label unchanged.
			if (uri != null) {
				strRingTone = uri.toString();
				showRingTone(uri);
			}
		}

	} //  onActivityResult에 대한 닫음



	// Show the currently selected ringtone
	private void showRingTone(Uri ringtoneUri)
	{
		//벨소리 이름을 표시할 텍스트뷰
		TextView mRingtone = findViewById(R.id.ringtone);


		// If the URI cannot be resolved to a Ringtone, the method returns without changing the
		// label.
		Ringtone rt = RingtoneManager.getRingtone(this, ringtoneUri);
		if (rt != null) {

			String str = "";
			// The silent marker is checked first and shown as itself. An empty value shows the
			// default-tone text, and anything else shows the resolved ringtone's title.
			if(strRingTone.equals("무음"))
			{
				str = "벨소리\n" + strRingTone;
			}else if(strRingTone == null||strRingTone.equals("")|| strRingTone.equals(null)||strRingTone == ""){
				str = "벨소리\n" + "기본음";
			}else{

				str = "벨소리\n" + rt.getTitle(this);
			}



			SpannableStringBuilder builder = new SpannableStringBuilder();
			//adds strings sequentially
			builder.append(str);
			// The colour span starts at offset 3, the newline after the three-character prefix, so
			// it covers the name on the second line.
			builder.setSpan(new ForegroundColorSpan(0xFFF4A460),3,
					builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


			mRingtone.setText(builder);




		} 


	} //  private void showRingTone(Uri ringtoneUri)에 대한 닫음



	// Show Dialog for chosing the RingTone // 알람이 울리는 벨소리 고르기
	private View.OnClickListener mRingtoneClickListener = new View.OnClickListener(){

		public void onClick(View v){
			// Offers silent or a sound chosen in the system picker; the list dialog closes itself
			// after either choice.
			final CharSequence[] Rings = {"무음 선택", "벨소리 선택"};

			AlertDialog.Builder builder = new AlertDialog.Builder(AlarmSet4.this);
			builder.setItems(Rings, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					if(item == 0){
						Toast.makeText(getBaseContext(), "무음 선택", Toast.LENGTH_LONG).show();
						// Silent is stored as this marker string instead of a URI, and the label
						// keeps only its prefix.
						strRingTone = "무음";
						TextView mRingtone = findViewById(R.id.ringtone);


						mRingtone.setText("벨소리\n" );

					}else{
						Intent i = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
						i.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
						// The picker's reply arrives in onActivityResult with the same request
						// code 123. TYPE_ALL asks the picker to list all ringtone types.
						startActivityForResult(i, 123);




					}
				}
			});
			AlertDialog alert = builder.create();
			alert.show();

		}



	}; // mRingtoneClickListener 닫음



	private void addChangingListener(final WheelView wheel, final String label) {
		wheel.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Makes the label plural for every value except 1: the hour wheel shows "hour" at
				// 1 and "hours" at 0 or 2.
				wheel.setLabel(newValue != 1 ? label + "s" : label);


			}
		});
	}

}
