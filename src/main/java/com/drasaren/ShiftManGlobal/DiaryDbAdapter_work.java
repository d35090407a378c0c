package com.drasaren.ShiftManGlobal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The work the main calendar showed for each date of the months it rendered, one row per date.
 * The alarm editors list this month's work names from it. Call open() first.
 */
public class DiaryDbAdapter_work {
    private static final String DATABASE_NAME = "diary_work";
    private static final String DATABASE_TABLE = "diarywork";
    private static final int DATABASE_VERSION = 1;

    private final Context mCtx;
    private SQLiteOpenHelper mDbHelper;
    private SQLiteDatabase mDb;

    public DiaryDbAdapter_work(Context ctx) {
        this.mCtx = ctx;
    }

    public DiaryDbAdapter_work open() throws SQLException {
        mDbHelper = new SQLiteOpenHelper(mCtx, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table diarywork (_id integer primary key autoincrement, "
                        + "year integer, month integer, day integer, work text not null, "
                        + "unique (year, month, day));");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        mDbHelper.close();
    }

    /**
     * The work name of one date in column 0; the month is 1-based.
     */
    public Cursor searchDiary(int year, int month, int day) {
        return mDb.query(DATABASE_TABLE, new String[] {"work"}, "year = ? and month = ? and day = ?",
                new String[] {Integer.toString(year), Integer.toString(month), Integer.toString(day)},
                null, null, null);
    }

    /**
     * Stores the work of one date, replacing the one it had.
     */
    public void putWork(int year, int month, int day, String work) {
        ContentValues values = new ContentValues();
        values.put("year", year);
        values.put("month", month);
        values.put("day", day);
        values.put("work", work);
        mDb.insertWithOnConflict(DATABASE_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
