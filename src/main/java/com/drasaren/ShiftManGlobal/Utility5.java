package com.drasaren.ShiftManGlobal;

import android.content.Context;

/**
 * Schedules the next alarm of slot 5 (DBAdapter5) by Utility's rule.
 */
public class Utility5 {
    public static void startFirstAlarm(Context context) {
        Utility.startFirstAlarm(context, 5);
    }
}
