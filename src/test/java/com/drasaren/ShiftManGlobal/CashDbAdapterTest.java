/*
 * Robolectric tests for CashDbAdapter. One test adds five entries, then checks the day, month and
 * year searches, an update read back by id, and both delete forms. The other leaves a version-1
 * database named data holding a two-column table, and expects the adapter to open it and to store
 * and find new entries.
 */
package com.drasaren.ShiftManGlobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CashDbAdapterTest {

    /**
     * Closes the cursor after reading its count, so each search can be counted in one expression
     * without leaving cursors open.
     */
    private static int count(Cursor c) {
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void entriesAreFoundByDateUpdatedAndDeleted() {
        CashDbAdapter cash = new CashDbAdapter(RuntimeEnvironment.getApplication()).open();
        long lunch = cash.createCash("2026", "3", "5", "점심", "식비", "8000");
        cash.createCash("2026", "3", "5", "버스", "교통", "1500");
        cash.createCash("2026", "3", "9", "책", "문화", "12000");
        cash.createCash("2026", "4", "1", "영화", "문화", "11000");
        cash.createCash("2025", "3", "5", "작년", "기타", "1");

        // Two rows share year 2026, month 3, day 5. Three fall in 2026 month 3 (days 5, 5 and 9),
        // and four in 2026. The 2025 row has the same month and day, so it shows that the year
        // takes part in every match.
        assertEquals(2, count(cash.searchDay("2026", "3", "5")));
        assertEquals(3, count(cash.searchMonth("2026", "3")));
        assertEquals(4, count(cash.searchYear("2026")));

        assertTrue(cash.updateCash(lunch, "2026", "3", "5", "저녁", "식비", "9000"));
        Cursor c = cash.fetchCash(lunch);
        assertEquals("저녁", c.getString(c.getColumnIndexOrThrow(CashDbAdapter.KEY_TITLE)));
        assertEquals("9000", c.getString(c.getColumnIndexOrThrow(CashDbAdapter.KEY_MONEY)));
        c.close();

        // The String overload deletes one row by id and leaves the bus row on that day. The int
        // overload then removes whatever remains for that year, month and day.
        assertTrue(cash.deleteCash(Long.toString(lunch)));
        assertEquals(1, count(cash.searchDay("2026", "3", "5")));
        assertTrue(cash.deleteCash(2026, 3, 5));
        assertEquals(0, count(cash.searchDay("2026", "3", "5")));
        assertEquals(5 - 2, count(cash.fetchAllCash()));
        cash.close();
    }

    @Test
    public void aVersionOneDatabaseIsUpgradedAndUsable() {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("data"), null);
        // The table has only _id and year, so the createCash and searchDay below pass only if
        // opening the adapter brings the table up to date.
        old.execSQL("create table cashtable (_id integer primary key autoincrement, year text)");
        old.setVersion(1);
        old.close();

        CashDbAdapter cash = new CashDbAdapter(RuntimeEnvironment.getApplication()).open();
        cash.createCash("2026", "3", "5", "점심", "식비", "8000");
        assertEquals(1, count(cash.searchDay("2026", "3", "5")));
        cash.close();
    }
}
