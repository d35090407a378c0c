package com.drasaren.ShiftManGlobal;

/**
 * One cell of the team calendar (ShiftManActivity2): the day label, the colour name of that date's
 * diary entry, and the shift text of each of the twelve teams. Texts are never null.
 */
public class DayInfo2 {
    private String day = "";
    private String day3 = "";
    private boolean inMonth;
    private final String[] work = {"", "", "", "", "", "", "", "", "", "", "", ""};

    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getDay3() { return day3; }
    public void setDay3(String day3) { this.day3 = day3; }
    public boolean isInMonth() { return inMonth; }
    public void setInMonth(boolean inMonth) { this.inMonth = inMonth; }
    public String getWork1() { return work[0]; }
    public void setWork1(String work1) { work[0] = work1; }
    public String getWork2() { return work[1]; }
    public void setWork2(String work2) { work[1] = work2; }
    public String getWork3() { return work[2]; }
    public void setWork3(String work3) { work[2] = work3; }
    public String getWork4() { return work[3]; }
    public void setWork4(String work4) { work[3] = work4; }
    public String getWork5() { return work[4]; }
    public void setWork5(String work5) { work[4] = work5; }
    public String getWork6() { return work[5]; }
    public void setWork6(String work6) { work[5] = work6; }
    public String getWork7() { return work[6]; }
    public void setWork7(String work7) { work[6] = work7; }
    public String getWork8() { return work[7]; }
    public void setWork8(String work8) { work[7] = work8; }
    public String getWork9() { return work[8]; }
    public void setWork9(String work9) { work[8] = work9; }
    public String getWork10() { return work[9]; }
    public void setWork10(String work10) { work[9] = work10; }
    public String getWork11() { return work[10]; }
    public void setWork11(String work11) { work[10] = work11; }
    public String getWork12() { return work[11]; }
    public void setWork12(String work12) { work[11] = work12; }
}
