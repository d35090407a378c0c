/*
 * Keeps alarm settings in table "alarm2" of database "nabakalarm2". Each row holds an on/off flag,
 * an apday mode, the hour and minute, a vibrate flag, and work and ringtone text. A caller
 * constructs the adapter with a Context and calls open() before using the add, modify, delete and
 * fetch methods. The caller finishes with close(). Each row is keyed by its autoincrement _id,
 * which addAlarm returns as a string.
 */
package com.drasaren.ShiftManGlobal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DBAdapter2 implements Alarm.Slot {
	public final static String ALARM_ON = "onoff";
	public final static String ALARM_APDAY = "apday";
	public final static String ALARM_HOUR = "hour";
	public final static String ALARM_MINUTE = "minute";
	public final static String ALARM_VIBRATE = "vibrate";
	public final static String ALARM_WORK = "work";
	public final static String ALARM_RINGTONE = "ring";

	/**
	 * The file and table names differ from DBAdapter's and DBAdapter3's, so these alarms are
	 * stored separately.
	 */
	final static String DB = "nabakalarm2";
	final static int DB_VERSION = 1;
	final static String TABLE_ALARM = "alarm2";

	final static String CREATE_ALARM = "create table alarm2 (_id integer primary key autoincrement, "
		+ ALARM_ON + " integer, "
		+ ALARM_APDAY + " integer, "
		+ ALARM_HOUR + " integer, "
		+ ALARM_MINUTE + " integer, "
		+ ALARM_VIBRATE + " integer, "
		+ ALARM_WORK + " text, "
		+ ALARM_RINGTONE + " text);" ;

	final static String DROP = "drop table ";

	private final Context context ;
	private AlarmOpenHelper dbHelper ;
	private SQLiteDatabase db ;

	public DBAdapter2(Context context) {
		this.context = context ;
	}

	public DBAdapter2 open() throws SQLException {
		dbHelper = new AlarmOpenHelper(context) ;
		db = dbHelper.getWritableDatabase() ;
		return this ;
	}

	public void close() {
		dbHelper.close() ;
	}

	public Cursor fetchAllAlarm() {
		// Orders rows by hour and then minute, so 6:05 comes before 6:50, which comes before
		// 18:00.
		String orderby = ALARM_HOUR + " asc, " + ALARM_MINUTE + " asc" ;
		return db.query(TABLE_ALARM, null, null, null, null, null,
				orderby);
	}

	/**
	 * Note the order of ring before work; the result is the row id as text, or an empty string if
	 * insert yields -1.
	 */
	public String addAlarm(int onoff, int apmode, int hour, int min, int vib, String ring, String work) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(ALARM_ON, onoff);
		initialValues.put(ALARM_APDAY, apmode);
		initialValues.put(ALARM_HOUR, hour);
		initialValues.put(ALARM_MINUTE, min);
		initialValues.put(ALARM_RINGTONE, ring);
		initialValues.put(ALARM_WORK, work);
		initialValues.put(ALARM_VIBRATE, vib);
		long rowid = db.insert(TABLE_ALARM, null,
				initialValues);
		if (rowid < 0)
			return "" ;
		return Long.toString(rowid) ;
	}

	public void delAlarm(String rowid) {
		db.delete(TABLE_ALARM, "_id = ?", new String[]{rowid});
	}

	public void modifyAlarm(long rowid, int onoff, int apmode, int hour, int min, int vib, String ring, String work) {
		ContentValues values = new ContentValues();
		values.put(ALARM_ON, onoff);
		values.put(ALARM_APDAY, apmode);
		values.put(ALARM_HOUR, hour);
		values.put(ALARM_MINUTE, min);
		values.put(ALARM_RINGTONE, ring);
		values.put(ALARM_WORK, work);
		values.put(ALARM_VIBRATE, vib);
		// The quoted id still matches the integer _id because SQLite applies the column's
		// affinity; the number of rows changed is discarded.
		db.update(TABLE_ALARM, values,
				"_id='" + rowid + "'", null);
	}

	public void modifyAlarmOn(long rowid, int onoff) {

		ContentValues values = new ContentValues();
		// Only the on/off flag is written; the other columns keep their values.
		values.put(ALARM_ON, onoff);

		db.update(TABLE_ALARM, values,
				"_id='" + rowid + "'", null);
	}

	private static class AlarmOpenHelper extends SQLiteOpenHelper {

		public AlarmOpenHelper(Context context) {
			super(context, DB, null, DB_VERSION) ;
		}

		@Override
		public void onCreate(SQLiteDatabase _db) {
			_db.execSQL(CREATE_ALARM);
		}

		/**
		 * This method is empty; at DB_VERSION 1 it is never invoked, and a higher version would
		 * keep the old table unchanged.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase _db, int oldVersion,
				int newVersion) {
		}
	}

}
