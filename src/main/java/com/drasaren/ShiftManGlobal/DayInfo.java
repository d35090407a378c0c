package com.drasaren.ShiftManGlobal;

/**
 * One cell of the main month grid (ShiftManActivity, drawn by CalendarAdapter): the day number,
 * the lunar date, my shift, the diary memo and the colour names. Texts are never null.
 */
public class DayInfo {
    private String day = "";
    private String lunar = "";
    private String work = "";
    private String day3 = "";
    private String day32 = "";
    private String workcolor = "";
    private String memo1color = "";
    private String memo2color = "";
    private boolean inMonth;

    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getLunar() { return lunar; }
    public void setLunar(String lunar) { this.lunar = lunar; }
    public String getWork() { return work; }
    public void setWork(String work) { this.work = work; }
    public String getDay3() { return day3; }
    public void setDay3(String day3) { this.day3 = day3; }
    public String getDay32() { return day32; }
    public void setDay32(String day32) { this.day32 = day32; }
    public String getWorkcolor() { return workcolor; }
    public void setWorkcolor(String workcolor) { this.workcolor = workcolor; }
    public String getMemo1color() { return memo1color; }
    public void setMemo1color(String memo1color) { this.memo1color = memo1color; }
    public String getMemo2color() { return memo2color; }
    public void setMemo2color(String memo2color) { this.memo2color = memo2color; }
    public boolean isInMonth() { return inMonth; }
    public void setInMonth(boolean inMonth) { this.inMonth = inMonth; }
}
