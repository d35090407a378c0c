package com.drasaren.ShiftManGlobal;

/**
 * One day of the team calendar as ShiftManActivity2 collects it while rendering a month: the
 * month, the day, the kind of work, the team number and its flags and counters.
 */
public class Item {
    int month, day;
    String work, team, flag1, flag2;
    int count1, count2, count3, count4;

    public Item(int month, int day, String work, String team, String flag1, String flag2,
                int count1, int count2, int count3, int count4) {
        this.month = month;
        this.day = day;
        this.work = work;
        this.team = team;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
        this.count4 = count4;
    }
}
