package com.drasaren.ShiftManGlobal;

import android.content.Context;

/**
 * Schedules the next alarm of slot 3 (DBAdapter3) by Utility's rule.
 */
public class Utility3 {
    public static void startFirstAlarm(Context context) {
        Utility.startFirstAlarm(context, 3);
    }
}
