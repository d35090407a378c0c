package com.drasaren.ShiftManGlobal;

import android.content.Context;

/**
 * Schedules the next alarm of slot 6 (DBAdapter6) by Utility's rule.
 */
public class Utility6 {
    public static void startFirstAlarm(Context context) {
        Utility.startFirstAlarm(context, 6);
    }
}
