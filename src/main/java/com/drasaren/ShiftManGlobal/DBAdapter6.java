package com.drasaren.ShiftManGlobal;

import android.content.Context;

/**
 * Holds alarms in table alarm6 of database nabakalarm6. Call open() first. It is DBAdapter4's
 * code with its own slot number.
 */
class DBAdapter6 extends DBAdapter4 {
	public DBAdapter6(Context context) {
		super(context, 6);
	}
}
