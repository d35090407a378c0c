package com.drasaren.ShiftManGlobal;

import android.content.Context;
import android.database.Cursor;

/**
 * Schedules the next alarm of slot 2 (DBAdapter2) by Utility's rule.
 */
public class Utility2 {
    public static void startFirstAlarm(Context context) {
        DBAdapter2 db = new DBAdapter2(context);
        db.open();
        Cursor cursor = db.fetchAllAlarm();
        Utility.startFirstAlarm(context, 2, cursor);
        cursor.close();
        db.close();
    }
}
