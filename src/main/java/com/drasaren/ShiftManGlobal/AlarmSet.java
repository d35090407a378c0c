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

/**
 * Screen for creating or editing one alarm. It sets the hour and minute, vibration, ringtone, work
 * name and weekdays. The work names offered come from the current month's rows in
 * DiaryDbAdapter_work.
 */
public class AlarmSet extends Activity {
	public static boolean db1work = false;
	
	public Calendar calendar;
	

	/**
	 * The dialog list: "직접입力" at index 0, followed by the distinct work names from AlarmW.
	 */
	private CharSequence[] AlarmWreal;
	/**
	 * One slot for each gong value 1 to 43, holding the stored name or "값없음".
	 */
	private CharSequence[] Work = new CharSequence[43];
	private CharSequence[] AlarmW = new CharSequence[43];
	
	private NotificationManager mNotification;
	private AlarmManager mManager = null;
	private EditText alarmWork_edit;
	/**
	 * "" until a choice is made, "무음" for silent, otherwise a ringtone URI string.
	 */
	private String strRingTone = "";
	private String strAlarmWork = "";
	private TimePicker mTime;
	/**
	 * 1 when the vibrate box is checked, 0 otherwise. This is the value that gets stored.
	 */
	private int mVibrate = 0;


	private boolean timeChanged = false;
	private boolean timeScrolled = false;

	private int mAlarmHour = 12;
	private int mAlarmMinute = 0;

	/**
	 * -1 for a new alarm. Otherwise it is the id of the row being edited.
	 */
	private long db_id = -1;

	/**
	 * Builds the wheels and the work-name list, wires the dialogs and listeners, and fills the
	 * form from the intent extras when an existing alarm is being edited.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calendar = Calendar.getInstance();

		mNotification = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		mManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
	
		setContentView(R.layout.alarmset);

		WheelView hours = findViewById(R.id.hour);
		hours.setAdapter(new NumericWheelAdapter(0, 23));
		hours.setLabel("hours");
		hours.setCyclic(true);

		WheelView mins = findViewById(R.id.mins);
		mins.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
		mins.setLabel("mins");
		mins.setCyclic(true);

		TextView tvRingtone = findViewById(R.id.ringtone);

		View.OnClickListener ringSelectBtnListener = new View.OnClickListener() {
			public void onClick(View v) {
				// 무음, 벨소리 클릭.
				final CharSequence[] items = { "무음 선택", "벨소리 선택" };

				AlertDialog.Builder builder = new AlertDialog.Builder(
						AlarmSet.this);
				builder.setItems(items, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						if (which == 0) {
							// 무음이 눌려졌을 때.

							Toast.makeText(getBaseContext(), "무음 선택", Toast.LENGTH_LONG)
									.show();
							// "무음" marks silent. showRingTone checks for this exact string, and it
							// is saved as the ring value in setAlarm.
							strRingTone = "무음";
							TextView tvRingtone = findViewById(R.id.ringtone);
							tvRingtone.setText("벨소리\n");

						} else {

							Intent intent = new Intent(
									RingtoneManager.ACTION_RINGTONE_PICKER);

							// TYPE_ALL lets the picker offer ringtones, notification sounds and
							// alarm sounds.
							intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,
									RingtoneManager.TYPE_ALL);

							startActivityForResult(intent, 123);

						}
					}
				});

				AlertDialog radioAlert = builder.create();
				radioAlert.show();

			}

		};

		tvRingtone.setOnClickListener(ringSelectBtnListener);

		
		// DiaryDbAdapter_work에서 읽어오기(DB)
		DiaryDbAdapter_work mDbHelper_work = new DiaryDbAdapter_work(this);
		mDbHelper_work.open();

		int cYear = calendar.get(Calendar.YEAR); // 현재 년.
		// Calendar.MONTH is zero-based, so 1 is added. Example: January gives 1.
		int cMonth = (calendar.get(Calendar.MONTH) + 1); // 현재 월.

		Cursor mCursor_work; // 변수선언
		int gong;
		// Reads 43 Work entries for the current year and month, indexed by gong - 1. A slot stays
		// "값없음" when the cursor is empty or its first column is null.
		for (gong = 1; gong < 44; gong++) {

			Work[gong - 1] = "값없음";

			mCursor_work = mDbHelper_work.searchDiary(cYear, cMonth, gong);

			boolean re_loop = mCursor_work.moveToFirst();

			// Runs at most once because of the break, so only the first row of each cursor is
			// used.
			while (re_loop == true) {
				
				if(mCursor_work.getString(0) != null) {
					
					Work[gong - 1] = mCursor_work.getString(0);
					
				}else if(mCursor_work.getString(0) == null) {
					
					Work[gong - 1] = "값없음";
					
				}
				
				break;
			}

			mCursor_work.close();

		}
		mDbHelper_work.close();


		// arrayCount counts the entries filled in AlarmW, starting at 1 because slot 0 is always
		// taken by Work[0]. Each new value is written at AlarmW[arrayCount] before the increment,
		// so the filled slots are always 0 to arrayCount - 1. There are at most 43, which fits
		// AlarmW.
		int arrayCount = 1;

		int bb = 1;
		// Builds AlarmW from Work with duplicates removed, keeping first-seen order. For bb 1 to
		// 31, "값없음" counts as an ordinary value, so it can appear once. For bb 32 to 43 it is
		// always skipped. Slot 1 is copied without any check. Example: Work = {"A","값없음","A","B",
		// all later "값없음"} gives AlarmW = {"A","값없음","B"} and arrayCount = 3.
		for (bb = 1; bb < 44; bb++) {

			if (bb == 1) {

				AlarmW[arrayCount - 1] = Work[bb - 1]; // AlarmW[0] = Work[1 - 1];

			} else if (bb == 2) {

				int check_duplicate1 = 0;
				for (int cd1 = 1; cd1 < bb; cd1++) {

					if (Work[cd1 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate1 = check_duplicate1 + 1;

					}
				}
				// The counter equals bb - 1 only when every earlier Work slot differs from this
				// one, meaning the value has not been seen before.
				if (check_duplicate1 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate1 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 3) {

				int check_duplicate2 = 0;
				for (int cd2 = 1; cd2 < bb; cd2++) {

					if (Work[cd2 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate2 = check_duplicate2 + 1;

					}
				}
				if (check_duplicate2 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate2 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 4) {

				int check_duplicate3 = 0;
				for (int cd3 = 1; cd3 < bb; cd3++) {

					if (Work[cd3 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate3 = check_duplicate3 + 1;

					}
				}
				if (check_duplicate3 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate3 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 5) {

				int check_duplicate4 = 0;
				for (int cd4 = 1; cd4 < bb; cd4++) {

					if (Work[cd4 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate4 = check_duplicate4 + 1;

					}
				}
				if (check_duplicate4 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate4 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 6) {

				int check_duplicate5 = 0;
				for (int cd5 = 1; cd5 < bb; cd5++) {

					if (Work[cd5 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate5 = check_duplicate5 + 1;

					}
				}
				if (check_duplicate5 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate5 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 7) {

				int check_duplicate6 = 0;
				for (int cd6 = 1; cd6 < bb; cd6++) {

					if (Work[cd6 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate6 = check_duplicate6 + 1;

					}
				}
				if (check_duplicate6 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate6 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 8) {

				int check_duplicate7 = 0;
				for (int cd7 = 1; cd7 < bb; cd7++) {

					if (Work[cd7 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate7 = check_duplicate7 + 1;

					}
				}
				if (check_duplicate7 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate7 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 9) {

				int check_duplicate8 = 0;
				for (int cd8 = 1; cd8 < bb; cd8++) {

					if (Work[cd8 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate8 = check_duplicate8 + 1;

					}
				}
				if (check_duplicate8 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate8 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 10) {

				int check_duplicate9 = 0;
				for (int cd9 = 1; cd9 < bb; cd9++) {

					if (Work[cd9 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate9 = check_duplicate9 + 1;

					}
				}
				if (check_duplicate9 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate9 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 11) {

				int check_duplicate10 = 0;
				for (int cd10 = 1; cd10 < bb; cd10++) {

					if (Work[cd10 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate10 = check_duplicate10 + 1;

					}
				}
				if (check_duplicate10 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate10 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 12) {

				int check_duplicate11 = 0;
				for (int cd11 = 1; cd11 < bb; cd11++) {

					if (Work[cd11 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate11 = check_duplicate11 + 1;

					}
				}
				if (check_duplicate11 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate11 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 13) {

				int check_duplicate12 = 0;
				for (int cd12 = 1; cd12 < bb; cd12++) {

					if (Work[cd12 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate12 = check_duplicate12 + 1;

					}
				}
				if (check_duplicate12 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate12 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 14) {

				int check_duplicate13 = 0;
				for (int cd13 = 1; cd13 < bb; cd13++) {

					if (Work[cd13 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate13 = check_duplicate13 + 1;

					}
				}
				if (check_duplicate13 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate13 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 15) {

				int check_duplicate14 = 0;
				for (int cd14 = 1; cd14 < bb; cd14++) {

					if (Work[cd14 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate14 = check_duplicate14 + 1;

					}
				}
				if (check_duplicate14 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate14 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 16) {

				int check_duplicate15 = 0;
				for (int cd15 = 1; cd15 < bb; cd15++) {

					if (Work[cd15 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate15 = check_duplicate15 + 1;

					}
				}
				if (check_duplicate15 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate15 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 17) {

				int check_duplicate16 = 0;
				for (int cd16 = 1; cd16 < bb; cd16++) {

					if (Work[cd16 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate16 = check_duplicate16 + 1;

					}
				}
				if (check_duplicate16 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate16 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 18) {

				int check_duplicate17 = 0;
				for (int cd17 = 1; cd17 < bb; cd17++) {

					if (Work[cd17 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate17 = check_duplicate17 + 1;

					}
				}
				if (check_duplicate17 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate17 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 19) {

				int check_duplicate18 = 0;
				for (int cd18 = 1; cd18 < bb; cd18++) {

					if (Work[cd18 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate18 = check_duplicate18 + 1;

					}
				}
				if (check_duplicate18 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate18 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 20) {

				int check_duplicate19 = 0;
				for (int cd19 = 1; cd19 < bb; cd19++) {

					if (Work[cd19 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate19 = check_duplicate19 + 1;

					}
				}
				if (check_duplicate19 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate19 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 21) {

				int check_duplicate20 = 0;
				for (int cd20 = 1; cd20 < bb; cd20++) {

					if (Work[cd20 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate20 = check_duplicate20 + 1;

					}
				}
				if (check_duplicate20 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate20 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 22) {

				int check_duplicate21 = 0;
				for (int cd21 = 1; cd21 < bb; cd21++) {

					if (Work[cd21 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate21 = check_duplicate21 + 1;

					}
				}
				if (check_duplicate21 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate21 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 23) {

				int check_duplicate22 = 0;
				for (int cd22 = 1; cd22 < bb; cd22++) {

					if (Work[cd22 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate22 = check_duplicate22 + 1;

					}
				}
				if (check_duplicate22 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate22 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 24) {

				int check_duplicate23 = 0;
				for (int cd23 = 1; cd23 < bb; cd23++) {

					if (Work[cd23 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate23 = check_duplicate23 + 1;

					}
				}
				if (check_duplicate23 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate23 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 25) {

				int check_duplicate24 = 0;
				for (int cd24 = 1; cd24 < bb; cd24++) {

					if (Work[cd24 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate24 = check_duplicate24 + 1;

					}
				}
				if (check_duplicate24 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate24 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 26) {

				int check_duplicate25 = 0;
				for (int cd25 = 1; cd25 < bb; cd25++) {

					if (Work[cd25 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate25 = check_duplicate25 + 1;

					}
				}
				if (check_duplicate25 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate25 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 27) {

				int check_duplicate26 = 0;
				for (int cd26 = 1; cd26 < bb; cd26++) {

					if (Work[cd26 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate26 = check_duplicate26 + 1;

					}
				}
				if (check_duplicate26 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate26 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 28) {

				int check_duplicate27 = 0;
				for (int cd27 = 1; cd27 < bb; cd27++) {

					if (Work[cd27 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate27 = check_duplicate27 + 1;

					}
				}
				if (check_duplicate27 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate27 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 29) {

				int check_duplicate28 = 0;
				for (int cd28 = 1; cd28 < bb; cd28++) {

					if (Work[cd28 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate28 = check_duplicate28 + 1;

					}
				}
				if (check_duplicate28 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate28 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 30) {

				int check_duplicate29 = 0;
				for (int cd29 = 1; cd29 < bb; cd29++) {

					if (Work[cd29 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate29 = check_duplicate29 + 1;

					}
				}
				if (check_duplicate29 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate29 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 31) {

				int check_duplicate30 = 0;
				for (int cd30 = 1; cd30 < bb; cd30++) {

					if (Work[cd30 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

						check_duplicate30 = check_duplicate30 + 1;

					}
				}
				if (check_duplicate30 == bb - 1) {

					AlarmW[arrayCount] = Work[bb - 1];
					++arrayCount;

				} else if (check_duplicate30 != bb - 1)
				/* if문 false일때. */{
					// 아무것도 안함.
				}

			} else if (bb == 32) {

				// From slot 32 onward, empty entries are dropped before the duplicate check, so
				// they never reach the list.
				if (Work[bb - 1].equals("값없음") == true)
				/* 아무것도 안함. */{

				} else if (Work[bb - 1].equals("값없음") == false)
				/*
				 * 해야할 것을 여기에 코딩(이미 if문 괄호에서 	Work[bb - 1] 배열이 "값없음"이 아님을 확인 했으므로 아래의 if문에서 중복확인만 하면 됨 )
				 * */
				{

					int check_duplicate31 = 0;
					for (int cd31 = 1; cd31 < bb; cd31++) {

						if (Work[cd31 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

							check_duplicate31 = check_duplicate31 + 1;

						}
					}
					if (check_duplicate31 == bb - 1) {

						AlarmW[arrayCount] = Work[bb - 1];
						++arrayCount;

					} else if (check_duplicate31 != bb - 1)
					/* if문 false일때. */{
						// 아무것도 안함.
					}

				}

			} else if (bb == 33) {

				if (Work[bb - 1].equals("값없음") == true)
				/* 아무것도 안함. */{

				} else if (Work[bb - 1].equals("값없음") == false)
				/*
				 * 해야할 것을 여기에 코딩(이미 if문 괄호에서 	Work[bb - 1] 배열이 "값없음"이 아님을 확인 했으므로 아래의 if문에서 중복확인만 하면 됨 )
				 * */
				{

					int check_duplicate32 = 0;
					for (int cd32 = 1; cd32 < bb; cd32++) {

						if (Work[cd32 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

							check_duplicate32 = check_duplicate32 + 1;

						}
					}
					if (check_duplicate32 == bb - 1) {

						AlarmW[arrayCount] = Work[bb - 1];
						++arrayCount;

					} else if (check_duplicate32 != bb - 1)
					/* if문 false일때. */{
						// 아무것도 안함.
					}

				}

			} else if (bb == 34) {

				if (Work[bb - 1].equals("값없음") == true)
				/* 아무것도 안함. */{

				} else if (Work[bb - 1].equals("값없음") == false)
				/*
				 * 해야할 것을 여기에 코딩(이미 if문 괄호에서 	Work[bb - 1] 배열이 "값없음"이 아님을 확인 했으므로 아래의 if문에서 중복확인만 하면 됨 )
				 * */
				{

					int check_duplicate33 = 0;
					for (int cd33 = 1; cd33 < bb; cd33++) {

						if (Work[cd33 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

							check_duplicate33 = check_duplicate33 + 1;

						}
					}
					if (check_duplicate33 == bb - 1) {

						AlarmW[arrayCount] = Work[bb - 1];
						++arrayCount;

					} else if (check_duplicate33 != bb - 1)
					/* if문 false일때. */{
						// 아무것도 안함.
					}

				}

			} else if (bb == 35) {

				if (Work[bb - 1].equals("값없음") == true)
				/* 아무것도 안함. */{

				} else if (Work[bb - 1].equals("값없음") == false)
				/*
				 * 해야할 것을 여기에 코딩(이미 if문 괄호에서 	Work[bb - 1] 배열이 "값없음"이 아님을 확인 했으므로 아래의 if문에서 중복확인만 하면 됨 )
				 * */
				{

					int check_duplicate34 = 0;
					for (int cd34 = 1; cd34 < bb; cd34++) {

						if (Work[cd34 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

							check_duplicate34 = check_duplicate34 + 1;

						}
					}
					if (check_duplicate34 == bb - 1) {

						AlarmW[arrayCount] = Work[bb - 1];
						++arrayCount;

					} else if (check_duplicate34 != bb - 1)
					/* if문 false일때. */{
						// 아무것도 안함.
					}

				}

			} else if (bb == 36) {

				if (Work[bb - 1].equals("값없음") == true)
				/* 아무것도 안함. */{

				} else if (Work[bb - 1].equals("값없음") == false)
				/*
				 * 해야할 것을 여기에 코딩(이미 if문 괄호에서 Work[bb - 1] 배열이 "값없음"이 아님을 확인 했으므로 아래의 if문에서 중복확인만 하면 됨 )
				 * */
				{

					int check_duplicate35 = 0;
					for (int cd35 = 1; cd35 < bb; cd35++) {

						if (Work[cd35 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

							check_duplicate35 = check_duplicate35 + 1;

						}
					}
					if (check_duplicate35 == bb - 1) {

						AlarmW[arrayCount] = Work[bb - 1];
						++arrayCount;

					} else if (check_duplicate35 != bb - 1)
					/* if문 false일때. */{
						// 아무것도 안함.
					}

				}

			} else if (bb == 37) {

				if (Work[bb - 1].equals("값없음") == true)
				/* 아무것도 안함. */{

				} else if (Work[bb - 1].equals("값없음") == false)
				/*
				 * 해야할 것을 여기에 코딩(이미 if문 괄호에서 	Work[bb - 1] 배열이 "값없음"이 아님을 확인 했으므로 아래의 if문에서 중복확인만 하면 됨 )
				 * */
				{

					int check_duplicate36 = 0;
					for (int cd36 = 1; cd36 < bb; cd36++) {

						if (Work[cd36 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

							check_duplicate36 = check_duplicate36 + 1;

						}
					}
					if (check_duplicate36 == bb - 1) {

						AlarmW[arrayCount] = Work[bb - 1];
						++arrayCount;

					} else if (check_duplicate36 != bb - 1)
					/* if문 false일때. */{
						// 아무것도 안함.
					}

				}

			} else if (bb == 38) {

				if (Work[bb - 1].equals("값없음") == true)
				/* 아무것도 안함. */{

				} else if (Work[bb - 1].equals("값없음") == false)
				/*
				 * 해야할 것을 여기에 코딩(이미 if문 괄호에서 	Work[bb - 1] 배열이 "값없음"이 아님을 확인 했으므로 아래의 if문에서 중복확인만 하면 됨 )
				 * */
				{

					int check_duplicate37 = 0;
					for (int cd37 = 1; cd37 < bb; cd37++) {

						if (Work[cd37 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

							check_duplicate37 = check_duplicate37 + 1;

						}
					}
					if (check_duplicate37 == bb - 1) {

						AlarmW[arrayCount] = Work[bb - 1];
						++arrayCount;

					} else if (check_duplicate37 != bb - 1)
					/* if문 false일때. */{
						// 아무것도 안함.
					}

				}

			} else if (bb == 39) {

				if (Work[bb - 1].equals("값없음") == true)
				/* 아무것도 안함. */{

				} else if (Work[bb - 1].equals("값없음") == false)
				/*
				 * 해야할 것을 여기에 코딩(이미 if문 괄호에서 	Work[bb - 1] 배열이 "값없음"이 아님을 확인 했으므로 아래의 if문에서 중복확인만 하면 됨 )
				 * */
				{

					int check_duplicate38 = 0;
					for (int cd38 = 1; cd38 < bb; cd38++) {

						if (Work[cd38 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

							check_duplicate38 = check_duplicate38 + 1;

						}
					}
					if (check_duplicate38 == bb - 1) {

						AlarmW[arrayCount] = Work[bb - 1];
						++arrayCount;

					} else if (check_duplicate38 != bb - 1)
					/* if문 false일때. */{
						// 아무것도 안함.
					}

				}

			} else if (bb == 40) {

				if (Work[bb - 1].equals("값없음") == true)
				/* 아무것도 안함. */{

				} else if (Work[bb - 1].equals("값없음") == false)
				/*
				 * 해야할 것을 여기에 코딩(이미 if문 괄호에서 	Work[bb - 1] 배열이 "값없음"이 아님을 확인 했으므로 아래의 if문에서 중복확인만 하면 됨 )
				 * */
				{

					int check_duplicate39 = 0;
					for (int cd39 = 1; cd39 < bb; cd39++) {

						if (Work[cd39 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

							check_duplicate39 = check_duplicate39 + 1;

						}
					}
					if (check_duplicate39 == bb - 1) {

						AlarmW[arrayCount] = Work[bb - 1];
						++arrayCount;

					} else if (check_duplicate39 != bb - 1)
					/* if문 false일때. */{
						// 아무것도 안함.
					}

				}

			} else if (bb == 41) {

				if (Work[bb - 1].equals("값없음") == true)
				/* 아무것도 안함. */{

				} else if (Work[bb - 1].equals("값없음") == false)
				/*
				 * 해야할 것을 여기에 코딩(이미 if문 괄호에서 	Work[bb - 1] 배열이 "값없음"이 아님을 확인 했으므로 아해래 if문해서 중복확인만 하면됨 ) */
				{

					int check_duplicate40 = 0;
					for (int cd40 = 1; cd40 < bb; cd40++) {

						if (Work[cd40 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

							check_duplicate40 = check_duplicate40 + 1;

						}
					}
					if (check_duplicate40 == bb - 1) {

						AlarmW[arrayCount] = Work[bb - 1];
						++arrayCount;

					} else if (check_duplicate40 != bb - 1)
					/* if문 false일때. */{
						// 아무것도 안함.
					}

				}

			} else if (bb == 42) {

				if (Work[bb - 1].equals("값없음") == true)
				/* 아무것도 안함. */{

				} else if (Work[bb - 1].equals("값없음") == false)
				/*
				 * 해야할 것을 여기에 코딩(이미 if문 괄호에서 	Work[bb - 1] 배열이 "값없음"이 아님을 확인 했으므로 아해래 if문해서 중복확인만 하면됨 ) */
				{

					int check_duplicate41 = 0;
					for (int cd41 = 1; cd41 < bb; cd41++) {

						if (Work[cd41 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

							check_duplicate41 = check_duplicate41 + 1;

						}
					}
					if (check_duplicate41 == bb - 1) {

						AlarmW[arrayCount] = Work[bb - 1];
						++arrayCount;

					} else if (check_duplicate41 != bb - 1)
					/* if문 false일때. */{
						// 아무것도 안함.
					}

				}

			} else if (bb == 43) {

				if (Work[bb - 1].equals("값없음") == true)
				/* 아무것도 안함. */{

				} else if (Work[bb - 1].equals("값없음") == false)
				/*
				 * 해야할 것을 여기에 코딩(이미 if문 괄호에서 	Work[bb - 1] 배열이 "값없음"이 아님을 확인 했으므로 아해래 if문해서 중복확인만 하면됨 ) */
				{

					int check_duplicate42 = 0;
					for (int cd42 = 1; cd42 < bb; cd42++) {

						if (Work[cd42 - 1].equals(Work[bb - 1]) == false)
						/* if문 false 일 때 */ {

							check_duplicate42 = check_duplicate42 + 1;

						}
					}
					if (check_duplicate42 == bb - 1) {

						AlarmW[arrayCount] = Work[bb - 1];
						++arrayCount;

					} else if (check_duplicate42 != bb - 1)
					/* if문 false일때. */{
						// 아무것도 안함.
					}

				}

			}

		}

		int realG;
		// Slot 0 is the "직접입력" entry, and the arrayCount collected values follow it. Example:
		// arrayCount = 3 gives 4 entries, where AlarmWreal[3] = AlarmW[2].
		AlarmWreal = new CharSequence[arrayCount + 1 ];
		
		Log.v("yt test", "count = " + arrayCount);
		
		AlarmWreal[0] = "직접입력";
		for (realG = 1; realG < arrayCount + 1; realG++) {

			AlarmWreal[realG] =  AlarmW[realG - 1];
			Log.v("yt test", "AlarmWreal[" + realG + "] : " + AlarmWreal[realG]);
		}
		
		// DiaryDbAdapter_work에서 읽어오기(DB)끝.
		alarmWork_edit = findViewById(R.id.alarmWork_name);

		Button work_alarm_btn = findViewById(R.id.work_alarm_btn);
		work_alarm_btn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				final CharSequence[] items = AlarmWreal;
				AlertDialog.Builder builder = new AlertDialog.Builder(AlarmSet.this);
				builder.setTitle("알람 근무 선택");
				builder.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int i) {

						// Index 0 is the "직접입력" entry. It only forces the soft keyboard open so
						// the name can be typed into alarmWork_edit. Any other index i copies
						// AlarmWreal[i], which is AlarmW[i - 1].
						if (i == 0) {

							InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
							inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
							
							
						} else {
							alarmWork_edit.setText(items[i]);
						}

					}
				});

				AlertDialog alert = builder.create();
				alert.show();

			}

		});

		// 알람 등록 버튼을 클릭 하였을때.
		Button start = findViewById(R.id.set);
		start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				setAlarm();

			}

		});

		mTime = findViewById(R.id.time_picker);

		int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
		int nowMin = calendar.get(Calendar.MINUTE);

		// These calls run before wheelListener is registered, so they do not copy anything into
		// mTime. The picker keeps its own starting time until a wheel changes.
		hours.setCurrentItem(nowHour);
		mins.setCurrentItem(nowMin);

		// AudioManager 객체 생성
		AudioManager mAmanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// While the ringer is silent or on vibrate, the device-wide alarm stream is raised to the
		// ring stream's maximum. This change outlasts this screen.
		if ((mAmanager.getRingerMode() == AudioManager.RINGER_MODE_SILENT)
				|| (mAmanager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE)) {

			// 알람 볼륨을 벨소리 최대 볼륨으로 셋팅
			mAmanager.setStreamVolume(AudioManager.STREAM_ALARM, mAmanager
					.getStreamMaxVolume(AudioManager.STREAM_RING),
					0);

			// ADJUST_SAME leaves the volume unchanged. The flag removes any sound or
			// vibration that the volume change would otherwise trigger.
			mAmanager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_SAME,
					AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

		}

		/* 데이터 갱신 리스너 설정 및 정의 */
		addChangingListener(mins, "min");

		/* 값 설정 리스너 설정 및 정의 */
		addChangingListener(hours, "hour");

		/* 값 변경시 TimePicker에 값 설정 */
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// The wheels are scrolling. Per-step updates are skipped, and onScrollingFinished
				// copies the final values into mTime once. setAlarm reads the time from mTime, not
				// from the wheels, so this copy is what gets saved.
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

		/* 스크롤 종료 및 시작시, 처리 */
		OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
				timeScrolled = true;
			}

			// This must push both wheels into mTime. Otherwise a scrolled value would never reach
			// the saved alarm, because onChanged ignores changes while timeScrolled is true.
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

		// An "id" extra other than -1 means an existing row is being edited. setAlarm then calls
		// modifyAlarm instead of addAlarm. Missing extras fall back to hour 12 and minute 33 here,
		// not to the field defaults.
		db_id = getIntent().getLongExtra("id", -1);

		if (db_id != -1) {

			mAlarmHour = getIntent().getIntExtra("hour", 12);

			mAlarmMinute = getIntent().getIntExtra("min", 33);

			mVibrate = getIntent().getIntExtra("vib", 0);

			strRingTone = getIntent().getStringExtra("ring");

			strAlarmWork = getIntent().getStringExtra("work");

			int day = getIntent().getIntExtra("day", 0);

			// These calls run after the changing listeners are registered, so any change the wheel
			// reports is copied into mTime and its label is updated.
			hours.setCurrentItem(mAlarmHour);
			mins.setCurrentItem(mAlarmMinute);

			if (mVibrate == 0) {

				CheckBox vibrate = findViewById(R.id.alarm_set_vibrate);
				vibrate.setChecked(false);

			} else {
				CheckBox vibrate = findViewById(R.id.alarm_set_vibrate);
				vibrate.setChecked(true);
			}

			if (strRingTone != null) {
				showRingTone(Uri.parse(strRingTone));
			}

			if (strAlarmWork != null) {
				
				alarmWork_edit.setText(strAlarmWork);
			}

			CheckBox sck = findViewById(R.id.sun);
			CheckBox mck = findViewById(R.id.mon);
			CheckBox tck = findViewById(R.id.tue);
			CheckBox wck = findViewById(R.id.wed);
			CheckBox thck = findViewById(R.id.thur);
			CheckBox fck = findViewById(R.id.fri);
			CheckBox sack = findViewById(R.id.sat);

			// In edit mode the day boxes show the stored alarm's days.
			sck.setChecked((day & 1) != 0);
			mck.setChecked((day & 2) != 0);
			tck.setChecked((day & 4) != 0);
			wck.setChecked((day & 8) != 0);
			thck.setChecked((day & 16) != 0);
			fck.setChecked((day & 32) != 0);
			sack.setChecked((day & 64) != 0);

		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	/**
	 * Validates the work name and weekdays, stores the alarm, updates the Alarm screen's views,
	 * starts scheduling and closes this screen. It returns early, without saving, on either
	 * validation failure.
	 */
	private void setAlarm() {

		strAlarmWork = alarmWork_edit.getText().toString();
		
		// Only the empty string and strings of exactly one or two spaces are rejected. Any other
		// text, including three spaces, is saved as the work name.
		if (strAlarmWork == null || strAlarmWork.equals(null) || strAlarmWork.equals("") || strAlarmWork.equals(" ") || strAlarmWork.equals("  "))
		{
			Toast.makeText(getBaseContext(), "근무를 입력하세요", Toast.LENGTH_LONG).show();
		} else {
			
			CheckBox vibrate = findViewById(R.id.alarm_set_vibrate);
			if (vibrate.isChecked())
				mVibrate = 1;
			else
				mVibrate = 0;

			// Day bits: Sun 1, Mon 2, Tue 4, Wed 8, Thu 16, Fri 32, Sat 64. Example: Mon, Wed and
			// Fri give 2 + 8 + 32 = 42.
			int daysOfWeek = 0;

			CheckBox sck = findViewById(R.id.sun);
			if (sck.isChecked())
				daysOfWeek |= 1;

			CheckBox mck = findViewById(R.id.mon);
			if (mck.isChecked())
				daysOfWeek |= 2;

			CheckBox tck = findViewById(R.id.tue);
			if (tck.isChecked())
				daysOfWeek |= 4;

			CheckBox wck = findViewById(R.id.wed);
			if (wck.isChecked())
				daysOfWeek |= 8;

			CheckBox thck = findViewById(R.id.thur);
			if (thck.isChecked())
				daysOfWeek |= 16;

			CheckBox fck = findViewById(R.id.fri);
			if (fck.isChecked())
				daysOfWeek |= 32;

			CheckBox sack = findViewById(R.id.sat);
			if (sack.isChecked())
				daysOfWeek |= 64;

			// No day is selected. The method returns before the database is opened, so nothing is
			// written and the activity stays open.
			if (daysOfWeek == 0) {
				Toast.makeText(this.getBaseContext(), "요일을 선택하세요", Toast.LENGTH_LONG).show();
				return;
			}

			// set alaram time
			mAlarmHour = mTime.getCurrentHour();
			mAlarmMinute = mTime.getCurrentMinute();

			DBAdapter mDbHelper = new DBAdapter(this);
			mDbHelper.open();

			// -1 means this screen was opened without an id, so a new row is added. Otherwise the
			// row with db_id is replaced.
			if (db_id == -1) {
				mDbHelper.addAlarm(1, daysOfWeek, mAlarmHour, mAlarmMinute,
						mVibrate, strRingTone, strAlarmWork);
			} else {
				mDbHelper.modifyAlarm(db_id, 1, daysOfWeek, mAlarmHour,
						mAlarmMinute, mVibrate, strRingTone, strAlarmWork);
			}
			
			if (strAlarmWork == null || strAlarmWork.equals(null) || strAlarmWork.equals("") || strAlarmWork.equals(" ") || strAlarmWork.equals("  ")) 
			{
			
			} else {
				
				Alarm.list.setVisibility(View.VISIBLE);
				Alarm.imagebutton.setVisibility(View.INVISIBLE);
				
				}
			
			// The image row is hidden only when all five list views from list2 to list6 are
			// visible.
			if ((Alarm.list2.getVisibility() == View.VISIBLE) && (Alarm.list3.getVisibility() == View.VISIBLE) && (Alarm.list4.getVisibility() == View.VISIBLE) && (Alarm.list5.getVisibility() == View.VISIBLE) && (Alarm.list6.getVisibility() == View.VISIBLE))
			{
				
				Alarm.imagesLinear.setVisibility(View.GONE);
				
				}
			
			Toast.makeText(
					this,
					strAlarmWork + " 근무날 " + mAlarmHour + "시 "
							+ mAlarmMinute + "분에 알람이 울립니다.",
							Toast.LENGTH_SHORT).show();
			mDbHelper.close();

			// Runs after the row is written and the helper closed, just before the activity
			// finishes.
			Utility.startFirstAlarm(this);

			finish();
		}
	}

	public void onReceive(int arg1) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// 123 must match the request code passed to startActivityForResult in the ringtone dialog.
		// A cancelled picker, or a null URI, keeps the previous strRingTone.
		if ((requestCode == 123) && (resultCode == Activity.RESULT_OK)) {
			Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			if (uri != null) {

				// The URI string is what gets stored. In edit mode, onCreate parses it back with
				// Uri.parse.
				strRingTone = uri.toString();
				showRingTone(uri);
			}
		}

	}

	/**
	 * Shows "벨소리" and, on the next line, the tone's title in colour. The silent choice shows the
	 * literal "무음", and an empty strRingTone shows "기본음".
	 */
	private void showRingTone(Uri uri) {
		Ringtone ringtone = RingtoneManager.getRingtone(this, uri);

		// A null Ringtone leaves the label unchanged. Nothing is shown for a URI that
		// RingtoneManager cannot resolve.
		if (ringtone != null) {
			String strTitle;

			// strRingTone must be non-null here, because equals is called on it directly. Both
			// callers only reach this after strRingTone has been checked or assigned.
			if (strRingTone.equals("무음")) {

				strTitle = "벨소리\n" + strRingTone;

			} else {
				if (strRingTone != null && !strRingTone.equals("")
						&& !strRingTone.equals(null) && strRingTone != "") {

					strTitle = "벨소리\n" + ringtone.getTitle(this);

				} else {
					strTitle = "벨소리\n" + "기본음";
				}
			}

			// 텍스트의 일부만 색상 변경 start
			SpannableStringBuilder ssb = new SpannableStringBuilder();

			ssb.append(strTitle);
			// The span starts at index 3, the newline after "벨소리", so the colour covers the
			// newline and the title. Example: "벨소리\n기본음" has length 7, giving a span of 3 to 7.
			ssb.setSpan(new ForegroundColorSpan(0xfff4a460), 3, ssb.length(),
					Spannable.SPAN_INCLUSIVE_INCLUSIVE); // for color

			TextView tvRingtone = findViewById(R.id.ringtone);

			tvRingtone.setText(ssb);
			// 텍스트의 일부만 색상 변경 end
		}
	}

	/* 값 변경 리스너 추가 */
	private void addChangingListener(final WheelView wheel, final String label) {
		wheel.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Uses the singular label only at value 1. Example: the hour wheel reads "hour" at
				// 1 and "hours" at 0 or 2.
				wheel.setLabel(newValue != 1 ? label + "s" : label);
			}
		});
	}


}
