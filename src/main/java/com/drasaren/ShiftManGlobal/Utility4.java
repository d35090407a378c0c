package com.drasaren.ShiftManGlobal;

import android.content.Context;

/**
 * Schedules the next alarm of slot 4 (DBAdapter4) by Utility's rule.
 */
public class Utility4 {
    public static void startFirstAlarm(Context context) {
        Utility.startFirstAlarm(context, 4);
    }
}
