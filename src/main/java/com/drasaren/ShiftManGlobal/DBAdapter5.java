package com.drasaren.ShiftManGlobal;

import android.content.Context;

/**
 * Holds alarms in table alarm5 of database nabakalarm5. Call open() first. It is DBAdapter4's
 * code with its own slot number.
 */
class DBAdapter5 extends DBAdapter4 {
	public DBAdapter5(Context context) {
		super(context, 5);
	}
}
