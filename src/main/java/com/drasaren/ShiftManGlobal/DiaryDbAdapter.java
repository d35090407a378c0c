package com.drasaren.ShiftManGlobal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The day entries of the main calendar: per date a work text that replaces my shift, a memo, and
 * the colour names of the memo and the work. One row per date. Call open() first.
 */
public class DiaryDbAdapter {
    public static final String KEY_WORK = "work";
    public static final String KEY_MEMO = "memo";
    public static final String KEY_MEMOCOLOR = "memocolor";
    public static final String KEY_WORKCOLOR = "workcolor";

    private static final String DATABASE_NAME = "diary";
    private static final String DATABASE_TABLE = "diary";
    private static final int DATABASE_VERSION = 1;
    private static final String DATE = "year = ? and month = ? and day = ?";

    private final Context mCtx;
    private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table diary (_id integer primary key autoincrement, "
                    + "year integer, month integer, day integer, work text not null, "
                    + "memo text not null, memocolor text not null, workcolor text not null, "
                    + "unique (year, month, day));");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public DiaryDbAdapter(Context ctx) {
        this.mCtx = ctx;
    }

    public DiaryDbAdapter open() throws SQLException {
        mDbHelper = new DatabaseHelper(mCtx);
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        mDbHelper.close();
    }

    private static String[] date(int year, int month, int day) {
        return new String[] {Integer.toString(year), Integer.toString(month), Integer.toString(day)};
    }

    /**
     * Columns in this order: work, memo, memo colour, work colour; the month is 1-based.
     */
    public Cursor searchDiary(int year, int month, int day) {
        return mDb.query(DATABASE_TABLE, new String[] {KEY_WORK, KEY_MEMO, KEY_MEMOCOLOR, KEY_WORKCOLOR},
                DATE, date(year, month, day), null, null, null);
    }

    /**
     * Writes the entry of one date, replacing the one it had.
     */
    public void saveDiary(int year, int month, int day, String work, String memo,
                          String memocolor, String workcolor) {
        ContentValues values = new ContentValues();
        values.put("year", year);
        values.put("month", month);
        values.put("day", day);
        values.put(KEY_WORK, work);
        values.put(KEY_MEMO, memo);
        values.put(KEY_MEMOCOLOR, memocolor);
        values.put(KEY_WORKCOLOR, workcolor);
        mDb.insertWithOnConflict(DATABASE_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean deleteDiary(int year, int month, int day) {
        return mDb.delete(DATABASE_TABLE, DATE, date(year, month, day)) > 0;
    }
}
