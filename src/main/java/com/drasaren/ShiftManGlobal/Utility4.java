package com.drasaren.ShiftManGlobal;

import android.content.Context;
import android.database.Cursor;

/**
 * Schedules the next alarm of slot 4 (DBAdapter4) by Utility's rule.
 */
public class Utility4 {
    public static void startFirstAlarm(Context context) {
        DBAdapter4 db = new DBAdapter4(context);
        db.open();
        Cursor cursor = db.fetchAllAlarm();
        Utility.startFirstAlarm(context, 4, cursor);
        cursor.close();
        db.close();
    }
}
