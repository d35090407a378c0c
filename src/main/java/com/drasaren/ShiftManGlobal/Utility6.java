package com.drasaren.ShiftManGlobal;

import android.content.Context;
import android.database.Cursor;

/**
 * Schedules the next alarm of slot 6 (DBAdapter6) by Utility's rule.
 */
public class Utility6 {
    public static void startFirstAlarm(Context context) {
        DBAdapter6 db = new DBAdapter6(context);
        db.open();
        Cursor cursor = db.fetchAllAlarm();
        Utility.startFirstAlarm(context, 6, cursor);
        cursor.close();
        db.close();
    }
}
