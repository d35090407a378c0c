package com.drasaren.ShiftManGlobal;

import android.content.Context;

// SKELETON: filled by the scheduling issue.
public class Utility2 {
    public static void startFirstAlarm(Context context) {
    }
}
