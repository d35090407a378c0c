package com.drasaren.ShiftManGlobal;

import android.content.Context;
import android.database.Cursor;

/**
 * Schedules the next alarm of slot 5 (DBAdapter5) by Utility's rule.
 */
public class Utility5 {
    public static void startFirstAlarm(Context context) {
        DBAdapter5 db = new DBAdapter5(context);
        db.open();
        Cursor cursor = db.fetchAllAlarm();
        Utility.startFirstAlarm(context, 5, cursor);
        cursor.close();
        db.close();
    }
}
