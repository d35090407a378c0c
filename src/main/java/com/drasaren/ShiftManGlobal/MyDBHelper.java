package com.drasaren.ShiftManGlobal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the base date of every rotation in table mdata (year, 1-based month, day). The readers
 * take the last row. The name, factory and version given by callers are ignored: it always opens
 * its own database at version 1.
 */
public class MyDBHelper extends SQLiteOpenHelper {
    static final String DB = "shiftbase";

    public MyDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, DB, null, 1);
    }

    /** The base date (the last row of mdata): {year, month (1-based), day}, or null when unset. */
    static int[] baseDate(Context context) {
        int[] date = null;
        MyDBHelper helper = new MyDBHelper(context, null, null, 0);
        Cursor cursor = helper.getReadableDatabase().rawQuery("select year, month, day from mdata;", null);
        while (cursor.moveToNext()) {
            date = new int[]{cursor.getInt(0), cursor.getInt(1), cursor.getInt(2)};
        }
        cursor.close();
        helper.close();
        return date;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table mdata (_id integer primary key autoincrement, mwork text, "
                + "month integer, day integer, year integer, mgroup text, chaingenum integer);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
