package com.drasaren.ShiftManGlobal;

import android.content.Context;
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

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table mdata (_id integer primary key autoincrement, mwork text, "
                + "month integer, day integer, year integer, mgroup text, chaingenum integer);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
