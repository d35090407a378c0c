package com.drasaren.ShiftManGlobal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds alarms in table alarm4 of database nabakalarm4. Call open() first. It mirrors DBAdapter
 * with its own file; DBAdapter5 and DBAdapter6 are this code with their own slot number.
 */
class DBAdapter4 implements Alarm.Slot {
	public final static String ALARM_ON = "onoff";
	public final static String ALARM_APDAY = "apday";
	public final static String ALARM_HOUR = "hour";
	public final static String ALARM_MINUTE = "minute";
	public final static String ALARM_VIBRATE = "vibrate";
	public final static String ALARM_WORK = "work";
	public final static String ALARM_RINGTONE = "ring";

	final static int DB_VERSION = 1;

	/**
	 * The columns after the table name: onoff, apday, hour, minute and vibrate are integers. work
	 * and ring are text.
	 */
	final static String CREATE_ALARM = " (_id integer primary key autoincrement, "
		+ ALARM_ON + " integer, "
		+ ALARM_APDAY + " integer, "
		+ ALARM_HOUR + " integer, "
		+ ALARM_MINUTE + " integer, "
		+ ALARM_VIBRATE + " integer, "
		+ ALARM_WORK + " text, "
		+ ALARM_RINGTONE + " text);" ;

	final static String DROP = "drop table ";

	private final Context context ;
	/** Database nabakalarmN and table alarmN of slot N. */
	private final String DB, TABLE_ALARM;
	private AlarmOpenHelper dbHelper ;
	private SQLiteDatabase db ;

	public DBAdapter4(Context context) {
		this(context, 4);
	}

	DBAdapter4(Context context, int slot) {
		this.context = context ;
		DB = "nabakalarm" + slot;
		TABLE_ALARM = "alarm" + slot;
	}

	public DBAdapter4 open() throws SQLException {
		dbHelper = new AlarmOpenHelper(context, DB, TABLE_ALARM) ;
		db = dbHelper.getWritableDatabase() ;
		return this ;
	}

	public void close() {
		dbHelper.close() ;
	}

	public Cursor fetchAllAlarm() {
		// Earliest time first: 7:05 comes before 7:30, which comes before 13:00.
		String orderby = ALARM_HOUR + " asc, " + ALARM_MINUTE + " asc" ;
		return db.query(TABLE_ALARM, null, null, null, null, null,
				orderby);
	}

	/**
	 * Returns the new row id as a string, or an empty string when the insert fails.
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
		// SQLiteDatabase.insert returns -1 on failure.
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
		db.update(TABLE_ALARM, values,
				"_id = ?", new String[]{String.valueOf(rowid)});
	}

	/**
	 * Changes only the onoff flag and leaves the other fields as they were.
	 */
	public void modifyAlarmOn(long rowid, int onoff) {

		ContentValues values = new ContentValues();
		values.put(ALARM_ON, onoff);

		db.update(TABLE_ALARM, values,
				"_id = ?", new String[]{String.valueOf(rowid)});
	}

	private static class AlarmOpenHelper extends SQLiteOpenHelper {
		private final String table;

		public AlarmOpenHelper(Context context, String name, String table) {
			super(context, name, null, DB_VERSION) ;
			this.table = table;
		}

		@Override
		public void onCreate(SQLiteDatabase _db) {
			_db.execSQL("create table " + table + CREATE_ALARM);
		}

		/**
		 * Does nothing, so a higher DB_VERSION would leave the existing table and rows untouched.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase _db, int oldVersion,
				int newVersion) {
		}
	}

}
