package com.drasaren.ShiftManGlobal;

import android.content.Context;

/**
 * Schedules the next alarm of slot 2 (DBAdapter2) by Utility's rule.
 */
public class Utility2 {
    public static void startFirstAlarm(Context context) {
        Utility.startFirstAlarm(context, 2);
    }
}
