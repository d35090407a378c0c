package com.drasaren.ShiftManGlobal;

import android.content.Context;

// SKELETON: filled by the scheduling issue.
public class Utility6 {
    public static void startFirstAlarm(Context context) {
    }
}
