package com.drasaren.ShiftManGlobal;

import android.content.Context;
import android.database.Cursor;

/**
 * Schedules the next alarm of slot 3 (DBAdapter3) by Utility's rule.
 */
public class Utility3 {
    public static void startFirstAlarm(Context context) {
        DBAdapter3 db = new DBAdapter3(context);
        db.open();
        Cursor cursor = db.fetchAllAlarm();
        Utility.startFirstAlarm(context, 3, cursor);
        cursor.close();
        db.close();
    }
}
