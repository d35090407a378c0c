package com.drasaren.ShiftManGlobal;

import android.content.Context;

// SKELETON: filled by the scheduling issue.
public class Utility {
    public static void startFirstAlarm(Context context) {
    }
}
