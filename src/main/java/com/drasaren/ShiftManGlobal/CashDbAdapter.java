/*
 * Stores cash entries in a SQLite table named "cashtable" inside the database file "data", and
 * reads them back. Each entry holds year, month, day, title, item and money, all as text. A caller
 * builds the adapter with a Context, calls open() before any other method, and calls close() when
 * finished. Between those calls, every insert, update, delete and query goes through the single
 * mDb handle. Entries can be fetched by row id, or selected by day, month or year.
 */
package com.drasaren.ShiftManGlobal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class CashDbAdapter {

    /**
     * Column names are public so callers can read cursor columns by name; every column except _id
     * is declared as text.
     */
    public static final String KEY_ROWID = "_id";
    public static final String KEY_YEAR = "year";
    public static final String KEY_MONTH = "month";
    public static final String KEY_DAY = "day";
    public static final String KEY_TITLE = "title";
    public static final String KEY_ITEM = "item";
    public static final String KEY_MONEY = "money";

    private static final String TAG = "CashDbAdapter";

    /**
     * Both are set only by open(); each data method uses mDb, so calling one before open() throws
     * a NullPointerException.
     */
    private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;

    private static final String DATABASE_CREATE =
        "create table cashtable (_id integer primary key autoincrement, " +
        "year text not null, month text not null, day text not null," +
        "title text not null, item text not null, money text net null);";

    private static final String DATABASE_NAME = "data";
    private static final String DATABASE_TABLE = "cashtable";
    private static final int DATABASE_VERSION = 2;

    private final Context mCtx;

    /**
     * Opens or creates the "data" file at DATABASE_VERSION, and SQLiteOpenHelper decides whether
     * onCreate or onUpgrade runs.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            db.execSQL(DATABASE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i(TAG, "upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            // Any version change drops the table, losing every stored entry, before rebuilding the
            // empty schema.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);
        }
    }

    public CashDbAdapter(Context ctx) {
        this.mCtx = ctx;
    }

    public CashDbAdapter open() throws SQLException {
        mDbHelper = new DatabaseHelper(mCtx);
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        mDbHelper.close();
    }

    public long createCash(String year, String month, String day,
            String title, String item, String money) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_YEAR, year);
        initialValues.put(KEY_MONTH, month);
        initialValues.put(KEY_DAY, day);
        initialValues.put(KEY_TITLE, title);
        initialValues.put(KEY_ITEM, item);
        initialValues.put(KEY_MONEY, money);

        // Returns the new row id, or -1 when SQLiteDatabase.insert fails.
        return mDb.insert(DATABASE_TABLE, null, initialValues);
    }

    public boolean deleteCash(int year, int month, int day) {

        // Removes every row with that exact date and returns true when at least one was deleted;
        // the ints are written straight into the WHERE text.
        return mDb.delete(DATABASE_TABLE,
                KEY_YEAR + "="  + year + " and " + KEY_MONTH + "=" + month + " and " + KEY_DAY + "=" + day, null) > 0;
    }

    public boolean deleteCash(String value) {
    	Log.i("Delete called", "value__" + value);
        // The id is bound as an argument rather than concatenated; returns true only if a row was
        // removed.
        return mDb.delete(DATABASE_TABLE, KEY_ROWID + "=?", new String[] {value}) > 0;
    }

    public Cursor fetchAllCash() {

        // Returns all columns of every row, with no ordering given.
        return mDb.query(DATABASE_TABLE, new String[] {KEY_ROWID, KEY_YEAR,
                KEY_MONTH, KEY_DAY, KEY_TITLE, KEY_ITEM, KEY_MONEY}, null, null, null, null, null);
    }

    public Cursor fetchCash(long rowId) throws SQLException {

        Cursor mCursor =

            mDb.query(true, DATABASE_TABLE, new String[] {KEY_ROWID,
                    KEY_YEAR, KEY_MONTH, KEY_DAY, KEY_TITLE, KEY_ITEM, KEY_MONEY}, KEY_ROWID + "=" + rowId, null,
                    null, null, null, null);
        // Moves to the single matching row so callers can read columns at once; with no match,
        // moveToFirst finds nothing and the cursor is empty.
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public boolean updateCash(long rowId, String year, String month, String day,
            String title, String item, String money) {
        ContentValues args = new ContentValues();
        args.put(KEY_YEAR, year);
        args.put(KEY_MONTH, month);
        args.put(KEY_DAY, day);
        args.put(KEY_TITLE, title);
        args.put(KEY_ITEM, item);
        args.put(KEY_MONEY, money);

        // Overwrites all six data columns of that row; returns true if the row existed.
        return mDb.update(DATABASE_TABLE, args, KEY_ROWID + "=" + rowId, null) > 0;
    }

    public Cursor searchDay(String year, String month, String day) {
    	// Unlike searchMonth and searchYear, this includes _id, so a caller can pass a listed
    	// entry's id to deleteCash.
    	return mDb.rawQuery("select " + KEY_ROWID + ", " + KEY_TITLE + ", " + KEY_ITEM + ", " + KEY_MONEY + " from "
    			+ DATABASE_TABLE + " where " + KEY_YEAR + " = " + year + " and "
    			+ KEY_MONTH + " = " + month + " and " + KEY_DAY + " = " + day, null);
    }

    public Cursor searchMonth(String year, String month) {
    	return mDb.rawQuery("select " + KEY_TITLE + ", " + KEY_ITEM + ", " + KEY_MONEY + " from "
    			+ DATABASE_TABLE + " where " + KEY_YEAR + " = " + year + " and "
    			+ KEY_MONTH + " = " + month, null);
    }

    public Cursor searchYear(String year) {
    	return mDb.rawQuery("select " + KEY_TITLE + ", " + KEY_ITEM + ", " + KEY_MONEY + " from "
    			+ DATABASE_TABLE + " where " + KEY_YEAR + " = " + year, null);
    }
}
