/*
 * Fills each cell of a month grid of shift rows from a list of DayInfo2 entries, styling each cell
 * from flags and values it reads on every call from static fields of ShiftManActivity2 and
 * ShiftManActivity. getView turns the grid position into a day number and binds or reuses a
 * DayViewHolder. It then clears earlier colours, writes the day label and twelve work texts, and,
 * for entries marked as in the month, applies row stripes, a bold team row, a today highlight,
 * coloured labels, red off-duty text, row visibility and optional text sizes. Because the static
 * fields are read at draw time, the activity must set them before the grid draws or redraws. The
 * size offsets are kept in the adapter's own fields between calls.
 */
package com.drasaren.ShiftManGlobal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Exposes the caller's DayInfo2 list to a grid, one view per entry, and restyles a cell's view
 * from its entry and the shared static state each time the grid asks for that position.
 */
public class CalendarAdapter2 extends BaseAdapter {

    /**
     * Month and year of the shown calendar, copied from ShiftManActivity2 at the start of every
     * getView call. They are compared with ShiftManActivity.nowmonth and nowyear to find today's
     * cell, and with the fixed month/day list that colours labels.
     */
    private int month;
    private int year;
    private int color1;
    private int color2;
    private int color3;
    private int color4;
    private int color5;
    private int color6;
    private int color7;
    private int color8;
    private int color9;

    /**
     * Offsets added to the base text size of 13, one for the day label and one for the work rows.
     * They are copied from ShiftManActivity only while Pointcheckbox is true, so once set they
     * keep their last value across later calls; a value of 0 means the text size is not touched.
     */
    private int Day2Pointgive = 0;
    private int Work2Pointgive = 0;

    private LayoutInflater mLiInflater;
    private Context mContext;
    private ArrayList<DayInfo2> mDayList2;
    private int mResource;
    /**
     * Value subtracted from the position to get the day number dday; read from
     * ShiftManActivity2.lastDayCount2 on each getView call.
     */
    private int dayOffset;


    /**
     * The list is held by reference, so later changes to it show once the grid is told to refresh.
     * rId is the cell layout inflated for each new view, and the inflater comes from the context's
     * system service.
     */
    public CalendarAdapter2(Context context, int rId, ArrayList<DayInfo2> dayList2) {
        mContext = context;
        mDayList2 = dayList2;
        mResource = rId;
        mLiInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * One grid cell per list entry, including the entries at positions 0 and 11 that getView
     * treats apart from the rest, so the list length sets the number of cells.
     */
    @Override
    public int getCount() {// 그리드 뷰 아이템 개수
        return mDayList2.size();
    }

    /**
     * Returns the DayInfo2 at the position as a plain Object; a position outside the list throws
     * IndexOutOfBoundsException from ArrayList.get.
     */
    @Override
    public Object getItem(int position) {
        return mDayList2.get(position);
    }

    /**
     * Every position reports id 0, so ids cannot tell cells apart; hasStableIds keeps
     * BaseAdapter's default of false.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * convertView is a view the grid hands back for reuse and is null on first use. The steps run
     * in a fixed order: compute dday, fetch the entry, get the holder, reset styles, write text,
     * then style in-month cells, because later checks read the text just written.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)   {
        View v = convertView;
        DayViewHolder daycell;

        // Offset, month and year come from ShiftManActivity2 on every call, so a month change in
        // the activity shows as soon as cells redraw, without building a new adapter.
        dayOffset = ShiftManActivity2.lastDayCount2;
        // dday starts one above position minus offset and is corrected by the branches below into
        // the day number that only the month/day list checks use.
        int dday = position - dayOffset + 1;
        month = ShiftManActivity2.getmThisMonthCalendar2;
        year = ShiftManActivity2.getmThisYearCalendar2;

        // 셀 위치를 해당 월의 날짜 값으로 변환
        if (dday < 12) {
            // Below 12 the day is position minus offset. With offset 0, position 1 gives 1 and
            // position 10 gives 10, while position 0 gives 0, which matches no pair in the list.
            dday = position - dayOffset;
        }
        else if (dday == 12) {
            // A raw value of exactly 12 becomes 32, which no pair in the list uses, so that cell
            // never takes the list colour; with offset 0 this is position 11, giving 11 + 21 = 32.
            dday = position - dayOffset + 21;
        }

        else {
            // In a month whose thismonthlastdays2 is not 31, raw 23 becomes 33, outside the list,
            // and raw 24 and up lose 3. With offset 0, position 22 gives 33 and position 23 gives
            // 21.
            if (dday >= 23 && ShiftManActivity2.thismonthlastdays2 != 31){
                if (dday == 23){
                    dday = position - dayOffset + 11;
                }
                else{
                    // Raw 24 and up in a month not of 31 days: with offset 0, position 23 gives 21
                    // and position 33 gives 31.
                    dday = position - dayOffset - 2;
                }
            }
            else {
                // Raw 13 to 22 in any month, and every raw value from 23 up when
                // thismonthlastdays2 is 31, lose 2. With offset 0, position 12 gives 11, and in a
                // 31-day month position 22 gives 21 and position 32 gives 31.
                dday = position - dayOffset - 1;
            }
        }

        // Offsets are refreshed only while Pointcheckbox is set; when it is cleared, the fields
        // keep the last copied values instead of going back to 0.
        if (ShiftManActivity.Pointcheckbox == true){
            Day2Pointgive = ShiftManActivity.Day2Point;
            Work2Pointgive = ShiftManActivity.Work2Point;
        }

        // May be null; a null entry skips all text and style work after the reset loop, so the
        // cell keeps only the plain reset look.
        DayInfo2 day2 = mDayList2.get(position);

        if(v == null) {// 처음 실행시 null값, 두번째부터 위에서 convertView로 보내줬던 view값이 있으니 null값이 아니라 실행 안됨.
            // Inflating with a null root means the layout_ attributes on the layout's root are not
            // applied against a parent.
            v = mLiInflater.inflate(mResource, null);
            // Ids are looked up only for a newly inflated view; a reused view takes its holder
            // from the tag instead.
            daycell = new DayViewHolder();

            // mResource must contain each of these ids; a missing one leaves its holder field
            // null, and the reset loop below then throws NullPointerException.
            daycell.llBackground = v.findViewById(R.id.day2_cell_ll_background);
            daycell.tvDay = v.findViewById(R.id.day2_cell_tv_day);
            daycell.tvDay3 = v.findViewById(R.id.day2_cell_tv_day3);
            daycell.tvWork1 = v.findViewById(R.id.day2_cell_tv_work);
            daycell.tvWork2 = v.findViewById(R.id.day2_cell_tv_work2);
            daycell.tvWork3 = v.findViewById(R.id.day2_cell_tv_work3);
            daycell.tvWork4 = v.findViewById(R.id.day2_cell_tv_work4);
            daycell.tvWork5 = v.findViewById(R.id.day2_cell_tv_work5);
            daycell.tvWork6 = v.findViewById(R.id.day2_cell_tv_work6);
            daycell.tvWork7 = v.findViewById(R.id.day2_cell_tv_work7);
            daycell.tvWork8 = v.findViewById(R.id.day2_cell_tv_work8);
            daycell.tvWork9 = v.findViewById(R.id.day2_cell_tv_work9);
            daycell.tvWork10 = v.findViewById(R.id.day2_cell_tv_work10);
            daycell.tvWork11 = v.findViewById(R.id.day2_cell_tv_work11);
            daycell.tvWork12 = v.findViewById(R.id.day2_cell_tv_work12);

            v.setTag(daycell);//tag기능을 이용해 뷰에 holder와 모든 정보를 담음.
        }
        else {
            // The tag holds the DayViewHolder stored when this view was first inflated; a view
            // carrying any other tag fails this cast with ClassCastException.
            daycell = (DayViewHolder) v.getTag();
        }
        // Every cell starts plain, so a recycled view keeps no colour or bold of another day.
        for (TextView text : new TextView[] {daycell.tvDay, daycell.tvDay3, daycell.tvWork1, daycell.tvWork2,
                daycell.tvWork3, daycell.tvWork4, daycell.tvWork5, daycell.tvWork6, daycell.tvWork7,
                daycell.tvWork8, daycell.tvWork9, daycell.tvWork10, daycell.tvWork11, daycell.tvWork12}) {
            text.setTextColor(Color.BLACK);
            text.setBackground(null);
            // A null typeface with NORMAL style falls back to the default family, which undoes the
            // BOLD set on a team row for another day.
            text.setTypeface(null, Typeface.NORMAL);
        }

        // Logs the current time in milliseconds at verbose level under tag MY_LOG. The matching
        // out entry is logged only for in-month entries, so the gap between the two spans the text
        // binding.
        Log.v("MY_LOG", "in " + String.valueOf(System.currentTimeMillis()));

        if(day2 != null) {// 셀에 값이있을때만.

            // Text is written for every non-null entry, in the month or not. It has to be set
            // before the checks below, which read tvDay's text back from the view.
            daycell.tvDay.setText(day2.getDay());// 해당 셀에 날짜 값 셋팅
            daycell.tvDay3.setText(day2.getDay3());
            daycell.tvWork1.setText(day2.getWork1());//해당 셀에 교대 값셋팅.
            daycell.tvWork2.setText(day2.getWork2());
            daycell.tvWork3.setText(day2.getWork3());
            daycell.tvWork4.setText(day2.getWork4());
            daycell.tvWork5.setText(day2.getWork5());
            daycell.tvWork6.setText(day2.getWork6());
            daycell.tvWork7.setText(day2.getWork7());
            daycell.tvWork8.setText(day2.getWork8());
            daycell.tvWork9.setText(day2.getWork9());
            daycell.tvWork10.setText(day2.getWork10());
            daycell.tvWork11.setText(day2.getWork11());
            daycell.tvWork12.setText(day2.getWork12());
            // Entries not in the month stop here with black text, no backgrounds and normal weight
            // from the reset loop; stripes, highlights, visibility and sizes below apply only to
            // in-month entries.
            if(day2.isInMonth()) {// 현재월에 속한 셀에만 서식 적용


                Log.v("MY_LOG", "out " + String.valueOf(System.currentTimeMillis()));
                // work_count counts the enabled row flags seen so far. After flag k is counted,
                // tvWork k+1 gets the light grey stripe when the count is odd. With flags 1, 2 and
                // 3 on, tvWork2 is striped (count 1), tvWork3 is not (count 2) and tvWork4 is
                // (count 3), so visible rows alternate, starting unstriped, whichever rows are
                // hidden.
                int work_count = 0;
                if(ShiftManActivity2.viewcheck_boolean1 == true)
                    work_count++;
                if(ShiftManActivity2.viewcheck_boolean2 == true)
                    work_count++;
                // By this point work_count already includes flag 2, so row 2's stripe tests flag 1
                // directly instead of the count.
                if(ShiftManActivity2.viewcheck_boolean1 == true){
                    daycell.tvWork2.setBackgroundColor(Color.rgb(247, 247, 247));
                }
                // Row 3 uses the count of flags 1 and 2: with exactly one of them on, the count is
                // 1 and row 3 is striped; with both on, it is 2 and row 3 is plain.
                if(work_count % 2 == 1){
                    daycell.tvWork3.setBackgroundColor(Color.rgb(247, 247, 247));
                }
                if(ShiftManActivity2.viewcheck_boolean3 == true)
                    work_count++;
                if (work_count % 2 == 1){
                    daycell.tvWork4.setBackgroundColor(Color.rgb(247, 247, 247));
                }
                if(ShiftManActivity2.viewcheck_boolean4 == true)
                    work_count++;
                if (work_count % 2 == 1){
                    daycell.tvWork5.setBackgroundColor(Color.rgb(247, 247, 247));
                }
                if(ShiftManActivity2.viewcheck_boolean5 == true)
                    work_count++;
                if (work_count % 2 == 1){
                    daycell.tvWork6.setBackgroundColor(Color.rgb(247, 247, 247));
                }
                if(ShiftManActivity2.viewcheck_boolean6 == true)
                    work_count++;
                if (work_count % 2 == 1){
                    daycell.tvWork7.setBackgroundColor(Color.rgb(247, 247, 247));
                }
                if(ShiftManActivity2.viewcheck_boolean7 == true)
                    work_count++;
                if (work_count % 2 == 1){
                    daycell.tvWork8.setBackgroundColor(Color.rgb(247, 247, 247));
                }if(ShiftManActivity2.viewcheck_boolean8 == true)
                    work_count++;
                if (work_count % 2 == 1){
                    daycell.tvWork9.setBackgroundColor(Color.rgb(247, 247, 247));
                }
                if(ShiftManActivity2.viewcheck_boolean9 == true)
                    work_count++;
                if (work_count % 2 == 1){
                    daycell.tvWork10.setBackgroundColor(Color.rgb(247, 247, 247));
                }
                if(ShiftManActivity2.viewcheck_boolean10 == true)
                    work_count++;
                if (work_count % 2 == 1){
                    daycell.tvWork11.setBackgroundColor(Color.rgb(247, 247, 247));
                }
                if(ShiftManActivity2.viewcheck_boolean11 == true)
                    work_count++;
                if (work_count % 2 == 1){
                    daycell.tvWork12.setBackgroundColor(Color.rgb(247, 247, 247));
                }

                // Only the first team flag that is true, checked from 1 to 12, marks its row bold
                // with a pale blue background; the else-if chain ignores any later true flags.
                // This background replaces a stripe set above on the same row.
                if (ShiftManActivity.teamcheck_boolean1 == true){
                    daycell.tvWork1.setTypeface(null, Typeface.BOLD);
                    daycell.tvWork1.setBackgroundColor(Color.rgb(214, 232, 255));
                }
                else if(ShiftManActivity.teamcheck_boolean2 == true){
                    daycell.tvWork2.setTypeface(null, Typeface.BOLD);
                    daycell.tvWork2.setBackgroundColor(Color.rgb(214, 232, 255));
                }
                else if(ShiftManActivity.teamcheck_boolean3 == true){
                    daycell.tvWork3.setTypeface(null, Typeface.BOLD);
                    daycell.tvWork3.setBackgroundColor(Color.rgb(214, 232, 255));
                }
                else if(ShiftManActivity.teamcheck_boolean4 == true){
                    daycell.tvWork4.setTypeface(null, Typeface.BOLD);
                    daycell.tvWork4.setBackgroundColor(Color.rgb(214, 232, 255));
                }
                else if(ShiftManActivity.teamcheck_boolean5 == true){
                    daycell.tvWork5.setTypeface(null, Typeface.BOLD);
                    daycell.tvWork5.setBackgroundColor(Color.rgb(214, 232, 255));
                }
                else if(ShiftManActivity.teamcheck_boolean6 == true){
                    daycell.tvWork6.setTypeface(null, Typeface.BOLD);
                    daycell.tvWork6.setBackgroundColor(Color.rgb(214, 232, 255));
                }
                else if(ShiftManActivity.teamcheck_boolean7 == true){
                    daycell.tvWork7.setTypeface(null, Typeface.BOLD);
                    daycell.tvWork7.setBackgroundColor(Color.rgb(214, 232, 255));
                }
                else if(ShiftManActivity.teamcheck_boolean8 == true){
                    daycell.tvWork8.setTypeface(null, Typeface.BOLD);
                    daycell.tvWork8.setBackgroundColor(Color.rgb(214, 232, 255));
                }
                else if(ShiftManActivity.teamcheck_boolean9 == true){
                    daycell.tvWork9.setTypeface(null, Typeface.BOLD);
                    daycell.tvWork9.setBackgroundColor(Color.rgb(214, 232, 255));
                }
                else if(ShiftManActivity.teamcheck_boolean10 == true){
                    daycell.tvWork10.setTypeface(null, Typeface.BOLD);
                    daycell.tvWork10.setBackgroundColor(Color.rgb(214, 232, 255));
                }
                else if(ShiftManActivity.teamcheck_boolean11 == true){
                    daycell.tvWork11.setTypeface(null, Typeface.BOLD);
                    daycell.tvWork11.setBackgroundColor(Color.rgb(214, 232, 255));
                }
                else if(ShiftManActivity.teamcheck_boolean12 == true){
                    daycell.tvWork12.setTypeface(null, Typeface.BOLD);
                    daycell.tvWork12.setBackgroundColor(Color.rgb(214, 232, 255));
                }

                // Today styling applies only when the position equals todayposition2 and the shown
                // month and year equal ShiftManActivity's current ones, so the same position in
                // another month is not marked.
                if(position == ShiftManActivity2.todayposition2 && month == ShiftManActivity.nowmonth && year == ShiftManActivity.nowyear)
                {
                    // matches needs the whole text to fit the pattern, and . does not match a line
                    // break. The test holds only when tvDay has exactly one line break followed
                    // directly by 일; "5\n일" matches, while "5\n토" and text with two breaks do not.
                    if(daycell.tvDay.getText().toString().matches(".*\n일.*")){
                        daycell.tvDay.setTextColor(Color.WHITE);
                        daycell.tvDay.setBackgroundColor(Color.rgb(197, 29, 26));

                    }
                    else if(daycell.tvDay.getText().toString().matches(".*\n토.*")){
                        // For a today label with 토, a listed month/day pair gives the same white
                        // on red as the 일 case; otherwise the label is white on blue. Only dday
                        // from the mapping above is compared, so the values 0, 32 and 33 never
                        // match.
                        if((month==1 && dday==1) || (month==3 && dday==1) || (month==5 && dday==1) ||
                                (month==5 && dday==5) || (month==6 && dday==6) || (month==7 && dday==17) ||
                                (month==8 && dday==15) || (month==10 && dday==3) || (month==10 && dday==9) || (month==12 && dday==25) ||
                                (year==2020 && ((month==1 && (dday==24 || dday==25 || dday==26)) || (month==1 && dday==27) ||
                                        (month==4 && dday==15)|| (month==4 && dday==30)|| (month==9 && dday==30)|| (month==10 && (dday==1 || dday==2)) )) ||
                                (year==2021 && ((month==2 && (dday==11 || dday==12 || dday==13)) || (month==5 && dday==19) ||
                                        (month==9 && (dday==20 || dday==21 || dday==22)) )) ||
                                (year==2022 && ((month==2 && (dday==1 || dday==2)) || (month==1 && dday==31) || (month==5 && dday==8) ||
                                        (month==9 && dday==12) || (month==12 && dday==21)|| (month==9 && (dday==9 || dday==10 || dday==11)))) ||
                                (year==2023 && ((month==1 && (dday==21 || dday==22 || dday==23)) || (month==1 && dday==24) || (month==5 && dday==27) ||
                                        (month==9 && (dday==28 || dday==29 || dday==30)))) ||
                                (year==2024 && ((month==2 && (dday==9 || dday==10 || dday==11)) || (month==2 && dday==12) ||
                                        (month==5 && dday==6) || (month==4 && dday==10) || (month==5 && dday==15) ||
                                        (month==9 && (dday==16 || dday==17 || dday==18)) )) ||
                                (year==2025 && ((month==1 && (dday==28 || dday==29 || dday==30)) ||  (month==3 && dday==3) || (month==5 && dday==6) ||
                                        (month==6 && dday==3) || (month==10 && dday==8) || (month==5 && dday==5) || (month==10 && (dday==5 || dday==6 || dday==7)) )) ||
                                (year==2026 && ( (month==2 && (dday==16 || dday==17 || dday==18)) || (month==3 && dday==2) || (month==6 && dday==3) ||
                                        (month==8 && dday==17) || (month==10 && dday==5) || (month==5 && dday==24)|| (month==9 && (dday==24 || dday==25 || dday==26)) )) ||
                                (year==2027 && ((month==2 && (dday==6 || dday==7 || dday==8)) || (month==2 && dday==9) || (month==8 && dday==16) ||
                                        (month==10 && dday==4) || (month==10 && dday==11) || (month==5 && dday==13) ||
                                        (month==9 && (dday==14 || dday==15 || dday==16)) ))

                        ){
                            daycell.tvDay.setTextColor(Color.WHITE);
                            daycell.tvDay.setBackgroundColor(Color.rgb(197, 29, 26));
                        }
                        else{
                            daycell.tvDay.setTextColor(Color.WHITE);
                            daycell.tvDay.setBackgroundColor(Color.rgb(24, 30, 178));
                        }
                    }
                    else{
                        // Today labels with neither marker use the same pair list to choose white
                        // on red, else white on black. The list appears in full here, above and
                        // below, so a change to it has to be made in all three copies.
                        if((month==1 && dday==1) || (month==3 && dday==1) || (month==5 && dday==1) ||
                                (month==5 && dday==5) || (month==6 && dday==6) || (month==7 && dday==17) ||
                                (month==8 && dday==15) || (month==10 && dday==3) || (month==10 && dday==9) || (month==12 && dday==25) ||
                                (year==2020 && ((month==1 && (dday==24 || dday==25 || dday==26)) || (month==1 && dday==27) ||
                                        (month==4 && dday==15)|| (month==4 && dday==30)|| (month==9 && dday==30)|| (month==10 && (dday==1 || dday==2)) )) ||
                                (year==2021 && ((month==2 && (dday==11 || dday==12 || dday==13)) || (month==5 && dday==19) ||
                                        (month==9 && (dday==20 || dday==21 || dday==22)) )) ||
                                (year==2022 && ((month==2 && (dday==1 || dday==2)) || (month==1 && dday==31) || (month==5 && dday==8) ||
                                        (month==9 && dday==12) || (month==12 && dday==21)|| (month==9 && (dday==9 || dday==10 || dday==11)))) ||
                                (year==2023 && ((month==1 && (dday==21 || dday==22 || dday==23)) || (month==1 && dday==24) || (month==5 && dday==27) ||
                                        (month==9 && (dday==28 || dday==29 || dday==30)))) ||
                                (year==2024 && ((month==2 && (dday==9 || dday==10 || dday==11)) || (month==2 && dday==12) ||
                                        (month==5 && dday==6) || (month==4 && dday==10) || (month==5 && dday==15) ||
                                        (month==9 && (dday==16 || dday==17 || dday==18)) )) ||
                                (year==2025 && ((month==1 && (dday==28 || dday==29 || dday==30)) ||  (month==3 && dday==3) || (month==5 && dday==6) ||
                                        (month==6 && dday==3) || (month==10 && dday==8) || (month==5 && dday==5) || (month==10 && (dday==5 || dday==6 || dday==7)) )) ||
                                (year==2026 && ( (month==2 && (dday==16 || dday==17 || dday==18)) || (month==3 && dday==2) || (month==6 && dday==3) ||
                                        (month==8 && dday==17) || (month==10 && dday==5) || (month==5 && dday==24)|| (month==9 && (dday==24 || dday==25 || dday==26)) )) ||
                                (year==2027 && ((month==2 && (dday==6 || dday==7 || dday==8)) || (month==2 && dday==9) || (month==8 && dday==16) ||
                                        (month==10 && dday==4) || (month==10 && dday==11) || (month==5 && dday==13) ||
                                        (month==9 && (dday==14 || dday==15 || dday==16)) ))

                        ){
                            daycell.tvDay.setTextColor(Color.WHITE);
                            daycell.tvDay.setBackgroundColor(Color.rgb(197, 29, 26));
                        }
                        else{
                            daycell.tvDay.setTextColor(Color.WHITE);
                            daycell.tvDay.setBackgroundColor(Color.BLACK);
                        }
                    }
                    // On today's cell every work row gets a pale yellow fill. This overwrites the
                    // stripes and the team background set above, but the team row's bold stays
                    // because only backgrounds change here.
                    daycell.tvWork1.setBackgroundColor(Color.rgb(254,255,206));
                    daycell.tvWork2.setBackgroundColor(Color.rgb(254,255,206));
                    daycell.tvWork3.setBackgroundColor(Color.rgb(254,255,206));
                    daycell.tvWork4.setBackgroundColor(Color.rgb(254,255,206));
                    daycell.tvWork5.setBackgroundColor(Color.rgb(254,255,206));
                    daycell.tvWork6.setBackgroundColor(Color.rgb(254,255,206));
                    daycell.tvWork7.setBackgroundColor(Color.rgb(254,255,206));
                    daycell.tvWork8.setBackgroundColor(Color.rgb(254,255,206));
                    daycell.tvWork9.setBackgroundColor(Color.rgb(254,255,206));
                    daycell.tvWork10.setBackgroundColor(Color.rgb(254,255,206));
                    daycell.tvWork11.setBackgroundColor(Color.rgb(254,255,206));
                    daycell.tvWork12.setBackgroundColor(Color.rgb(254,255,206));

                    // The first true team flag then gets a pale green fill over the yellow, in the
                    // same first-wins order as the earlier chain, so the team row stays marked on
                    // today's cell.
                    if (ShiftManActivity.teamcheck_boolean1 == true){
                        daycell.tvWork1.setBackgroundColor(Color.rgb(233, 255, 196));
                    }
                    else if(ShiftManActivity.teamcheck_boolean2 == true){
                        daycell.tvWork2.setBackgroundColor(Color.rgb(233, 255, 196));
                    }
                    else if(ShiftManActivity.teamcheck_boolean3 == true){
                        daycell.tvWork3.setBackgroundColor(Color.rgb(233, 255, 196));
                    }
                    else if(ShiftManActivity.teamcheck_boolean4 == true){
                        daycell.tvWork4.setBackgroundColor(Color.rgb(233, 255, 196));
                    }
                    else if(ShiftManActivity.teamcheck_boolean5 == true){
                        daycell.tvWork5.setBackgroundColor(Color.rgb(233, 255, 196));
                    }
                    else if(ShiftManActivity.teamcheck_boolean6 == true){
                        daycell.tvWork6.setBackgroundColor(Color.rgb(233, 255, 196));
                    }
                    else if(ShiftManActivity.teamcheck_boolean7 == true){
                        daycell.tvWork7.setBackgroundColor(Color.rgb(233, 255, 196));
                    }
                    else if(ShiftManActivity.teamcheck_boolean8 == true){
                        daycell.tvWork8.setBackgroundColor(Color.rgb(233, 255, 196));
                    }
                    else if(ShiftManActivity.teamcheck_boolean9 == true){
                        daycell.tvWork9.setBackgroundColor(Color.rgb(233, 255, 196));
                    }
                    else if(ShiftManActivity.teamcheck_boolean10 == true){
                        daycell.tvWork10.setBackgroundColor(Color.rgb(233, 255, 196));
                    }
                    else if(ShiftManActivity.teamcheck_boolean11 == true){
                        daycell.tvWork11.setBackgroundColor(Color.rgb(233, 255, 196));
                    }
                    else if(ShiftManActivity.teamcheck_boolean12 == true){
                        daycell.tvWork12.setBackgroundColor(Color.rgb(233, 255, 196));
                    }

                }
                else
                {
                    // For other days the label colour is set in order: blue for a 토 line, red for
                    // a 일 line, then red for any listed month/day pair. A listed pair on a 토 label
                    // therefore ends up red, because the later call wins.
                    if(daycell.tvDay.getText().toString().matches(".*\n토.*")){
                        daycell.tvDay.setTextColor(Color.BLUE);
                    }
                    if(daycell.tvDay.getText().toString().matches(".*\n일.*")){
                        daycell.tvDay.setTextColor(Color.RED);
                    }
                    if((month==1 && dday==1) || (month==3 && dday==1) || (month==5 && dday==1) ||
                            (month==5 && dday==5) || (month==6 && dday==6) || (month==7 && dday==17) ||
                            (month==8 && dday==15) || (month==10 && dday==3) || (month==10 && dday==9) || (month==12 && dday==25) ||
                            (year==2020 && ((month==1 && (dday==24 || dday==25 || dday==26)) || (month==1 && dday==27) ||
                                    (month==4 && dday==15)|| (month==4 && dday==30)|| (month==9 && dday==30)|| (month==10 && (dday==1 || dday==2)) )) ||
                            (year==2021 && ((month==2 && (dday==11 || dday==12 || dday==13)) || (month==5 && dday==19) ||
                                    (month==9 && (dday==20 || dday==21 || dday==22)) )) ||
                            (year==2022 && ((month==2 && (dday==1 || dday==2)) || (month==1 && dday==31) || (month==5 && dday==8) ||
                                    (month==9 && dday==12) || (month==12 && dday==21)|| (month==9 && (dday==9 || dday==10 || dday==11)))) ||
                            (year==2023 && ((month==1 && (dday==21 || dday==22 || dday==23)) || (month==1 && dday==24) || (month==5 && dday==27) ||
                                    (month==9 && (dday==28 || dday==29 || dday==30)))) ||
                            (year==2024 && ((month==2 && (dday==9 || dday==10 || dday==11)) || (month==2 && dday==12) ||
                                    (month==5 && dday==6) || (month==4 && dday==10) || (month==5 && dday==15) ||
                                    (month==9 && (dday==16 || dday==17 || dday==18)) )) ||
                            (year==2025 && ((month==1 && (dday==28 || dday==29 || dday==30)) ||  (month==3 && dday==3) || (month==5 && dday==6) ||
                                    (month==6 && dday==3) || (month==10 && dday==8) || (month==5 && dday==5) || (month==10 && (dday==5 || dday==6 || dday==7)) )) ||
                            (year==2026 && ( (month==2 && (dday==16 || dday==17 || dday==18)) || (month==3 && dday==2) || (month==6 && dday==3) ||
                                    (month==8 && dday==17) || (month==10 && dday==5) || (month==5 && dday==24)|| (month==9 && (dday==24 || dday==25 || dday==26)) )) ||
                            (year==2027 && ((month==2 && (dday==6 || dday==7 || dday==8)) || (month==2 && dday==9) || (month==8 && dday==16) ||
                                    (month==10 && dday==4) || (month==10 && dday==11) || (month==5 && dday==13) ||
                                    (month==9 && (dday==14 || dday==15 || dday==16)) ))

                    ){
                        daycell.tvDay.setTextColor(Color.RED);
                    }
                }
                if(position != 0  && position != 11 && (position != 22 || ShiftManActivity2.thismonthlastdays2 == 31)){// 0, 11번 셀과 (31일이 아닌 달의) 22번 셀은 휴무 색 표시에서 제외
                    // Each work text turns red when it contains one of the listed words, X or
                    // lowercase off, or equals one of the listed short markers exactly. "day off"
                    // turns red, while "Off" does not, since the equality test is case-sensitive.
                    // Contains checks use .* and so fail on text with a line break, and a null
                    // work text throws NullPointerException.
                    if(day2.getWork1().matches(".*연차.*") || day2.getWork1().matches(".*년차.*") || day2.getWork1().matches(".*휴.*")
                            || day2.getWork1().matches(".*월차.*") || day2.getWork1().equals("O") || day2.getWork1().equals("OFF") || day2.getWork1().matches(".*X.*")
                            || day2.getWork1().equals("/") || day2.getWork1().equals("비") || day2.getWork1().equals("비번") || day2.getWork1().matches(".*off.*")){
                        // Red text is the only change here; a row that matches nothing keeps the
                        // black set by the reset loop. Rows 2 to 12 repeat the same test, each on
                        // its own getter and its own view.
                        daycell.tvWork1.setTextColor(Color.RED);
                    }if(day2.getWork2().matches(".*연차.*") || day2.getWork2().matches(".*년차.*") || day2.getWork2().matches(".*휴.*")
                            || day2.getWork2().matches(".*월차.*") || day2.getWork2().equals("O") || day2.getWork2().equals("OFF") || day2.getWork2().matches(".*X.*")
                            || day2.getWork2().equals("/") || day2.getWork2().equals("비") || day2.getWork2().equals("비번") || day2.getWork2().matches(".*off.*")){
                        daycell.tvWork2.setTextColor(Color.RED);
                    }if(day2.getWork3().matches(".*연차.*") || day2.getWork3().matches(".*년차.*") || day2.getWork3().matches(".*휴.*")
                            || day2.getWork3().matches(".*월차.*") || day2.getWork3().equals("O") || day2.getWork3().equals("OFF") || day2.getWork3().matches(".*X.*")
                            || day2.getWork3().equals("/") || day2.getWork3().equals("비") || day2.getWork3().equals("비번") || day2.getWork3().matches(".*off.*")){
                        daycell.tvWork3.setTextColor(Color.RED);
                    }if(day2.getWork4().matches(".*연차.*") || day2.getWork4().matches(".*년차.*") || day2.getWork4().matches(".*휴.*")
                            || day2.getWork4().matches(".*월차.*") || day2.getWork4().equals("O") || day2.getWork4().equals("OFF") || day2.getWork4().matches(".*X.*")
                            || day2.getWork4().equals("/") || day2.getWork4().equals("비") || day2.getWork4().equals("비번") || day2.getWork4().matches(".*off.*")){
                        daycell.tvWork4.setTextColor(Color.RED);
                    }if(day2.getWork5().matches(".*연차.*") || day2.getWork5().matches(".*년차.*") || day2.getWork5().matches(".*휴.*")
                            || day2.getWork5().matches(".*월차.*") || day2.getWork5().equals("O") || day2.getWork5().equals("OFF") || day2.getWork5().matches(".*X.*")
                            || day2.getWork5().equals("/") || day2.getWork5().equals("비") || day2.getWork5().equals("비번") || day2.getWork5().matches(".*off.*")){
                        daycell.tvWork5.setTextColor(Color.RED);
                    }if(day2.getWork6().matches(".*연차.*") || day2.getWork6().matches(".*년차.*") || day2.getWork6().matches(".*휴.*")
                            || day2.getWork6().matches(".*월차.*") || day2.getWork6().equals("O") || day2.getWork6().equals("OFF") || day2.getWork6().matches(".*X.*")
                            || day2.getWork6().equals("/") || day2.getWork6().equals("비") || day2.getWork6().equals("비번") || day2.getWork6().matches(".*off.*")){
                        daycell.tvWork6.setTextColor(Color.RED);
                    }if(day2.getWork7().matches(".*연차.*") || day2.getWork7().matches(".*년차.*") || day2.getWork7().matches(".*휴.*")
                            || day2.getWork7().matches(".*월차.*") || day2.getWork7().equals("O") || day2.getWork7().equals("OFF") || day2.getWork7().matches(".*X.*")
                            || day2.getWork7().equals("/") || day2.getWork7().equals("비") || day2.getWork7().equals("비번") || day2.getWork7().matches(".*off.*")){
                        daycell.tvWork7.setTextColor(Color.RED);
                    }if(day2.getWork8().matches(".*연차.*") || day2.getWork8().matches(".*년차.*") || day2.getWork8().matches(".*휴.*")
                            || day2.getWork8().matches(".*월차.*") || day2.getWork8().equals("O") || day2.getWork8().equals("OFF") || day2.getWork8().matches(".*X.*")
                            || day2.getWork8().equals("/") || day2.getWork8().equals("비") || day2.getWork8().equals("비번") || day2.getWork8().matches(".*off.*")){
                        daycell.tvWork8.setTextColor(Color.RED);
                    }if(day2.getWork9().matches(".*연차.*") || day2.getWork9().matches(".*년차.*") || day2.getWork9().matches(".*휴.*")
                            || day2.getWork9().matches(".*월차.*") || day2.getWork9().equals("O") || day2.getWork9().equals("OFF") || day2.getWork9().matches(".*X.*")
                            || day2.getWork9().equals("/") || day2.getWork9().equals("비") || day2.getWork9().equals("비번") || day2.getWork9().matches(".*off.*")){
                        daycell.tvWork9.setTextColor(Color.RED);
                    }if(day2.getWork10().matches(".*연차.*") || day2.getWork10().matches(".*년차.*") || day2.getWork10().matches(".*휴.*")
                            || day2.getWork10().matches(".*월차.*") || day2.getWork10().equals("O") || day2.getWork10().equals("OFF") || day2.getWork10().matches(".*X.*")
                            || day2.getWork10().equals("/") || day2.getWork10().equals("비") || day2.getWork10().equals("비번") || day2.getWork10().matches(".*off.*")){
                        daycell.tvWork10.setTextColor(Color.RED);
                    }if(day2.getWork11().matches(".*연차.*") || day2.getWork11().matches(".*년차.*") || day2.getWork11().matches(".*휴.*")
                            || day2.getWork11().matches(".*월차.*") || day2.getWork11().equals("O") || day2.getWork11().equals("OFF") || day2.getWork11().matches(".*X.*")
                            || day2.getWork11().equals("/") || day2.getWork11().equals("비") || day2.getWork11().equals("비번") || day2.getWork11().matches(".*off.*")){
                        daycell.tvWork11.setTextColor(Color.RED);
                    }if(day2.getWork12().matches(".*연차.*") || day2.getWork12().matches(".*년차.*") || day2.getWork12().matches(".*휴.*")
                            || day2.getWork12().matches(".*월차.*") || day2.getWork12().equals("O") || day2.getWork12().equals("OFF") || day2.getWork12().matches(".*X.*")
                            || day2.getWork12().equals("/") || day2.getWork12().equals("비") || day2.getWork12().equals("비번") || day2.getWork12().matches(".*off.*")){
                        daycell.tvWork12.setTextColor(Color.RED);
                    }
                }
                else{
                    // On the excluded positions only the label is checked. A single line break
                    // followed directly by 명 gives it a pale yellow colour, and no work row is
                    // turned red there.
                    if(daycell.tvDay.getText().toString().matches(".*\n명.*")){
                        daycell.tvDay.setTextColor(Color.rgb(255,233,127));
                    }

                }

                // The third label line is green on every in-month cell, today's included.
                daycell.tvDay3.setTextColor(Color.rgb(0, 151, 66));

                // Each row is shown or hidden by its flag, and a hidden row takes no space in the
                // cell. The flags checked here are the same ones that drive the stripe count above.
                daycell.tvWork1.setVisibility(ShiftManActivity2.viewcheck_boolean1 ? v.VISIBLE : v.GONE);
                daycell.tvWork2.setVisibility(ShiftManActivity2.viewcheck_boolean2 ? v.VISIBLE : v.GONE);
                daycell.tvWork3.setVisibility(ShiftManActivity2.viewcheck_boolean3 ? v.VISIBLE : v.GONE);
                daycell.tvWork4.setVisibility(ShiftManActivity2.viewcheck_boolean4 ? v.VISIBLE : v.GONE);
                daycell.tvWork5.setVisibility(ShiftManActivity2.viewcheck_boolean5 ? v.VISIBLE : v.GONE);
                daycell.tvWork6.setVisibility(ShiftManActivity2.viewcheck_boolean6 ? v.VISIBLE : v.GONE);
                daycell.tvWork7.setVisibility(ShiftManActivity2.viewcheck_boolean7 ? v.VISIBLE : v.GONE);
                daycell.tvWork8.setVisibility(ShiftManActivity2.viewcheck_boolean8 ? v.VISIBLE : v.GONE);
                daycell.tvWork9.setVisibility(ShiftManActivity2.viewcheck_boolean9 ? v.VISIBLE : v.GONE);
                daycell.tvWork10.setVisibility(ShiftManActivity2.viewcheck_boolean10 ? v.VISIBLE : v.GONE);
                daycell.tvWork11.setVisibility(ShiftManActivity2.viewcheck_boolean11 ? v.VISIBLE : v.GONE);
                daycell.tvWork12.setVisibility(ShiftManActivity2.viewcheck_boolean12 ? v.VISIBLE : v.GONE);

                if (Day2Pointgive !=0)
                {
                    // An offset that would bring the size to 0 or below is clamped to -12, which
                    // gives a size of 1. For example, an offset of -20 gives -7, so the offset is
                    // clamped and setTextSize(1) is called. The clamped value stays in the field
                    // for later cells.
                    int a = Day2Pointgive + 13;
                    if( a <= 0) {
                        a = 1-13;
                        Day2Pointgive = a;
                    }
                    // setTextSize(float) takes scaled pixels, so an offset of 3 gives 16 sp, and
                    // the size stays on the view until it is set again.
                    daycell.tvDay.setTextSize(Day2Pointgive + 13);
                }
                // The work rows use the same clamp to a size of 1, kept in Work2Pointgive, and all
                // twelve rows get one size, hidden ones included; an offset of -2 sets each row to
                // 11.
                if (Work2Pointgive !=0)
                {
                    int a = Work2Pointgive + 13;
                    if( a <= 0) {
                        a = 1-13;
                        Work2Pointgive = a;
                    }
                    daycell.tvWork1.setTextSize(Work2Pointgive + 13);
                    daycell.tvWork2.setTextSize(Work2Pointgive + 13);
                    daycell.tvWork3.setTextSize(Work2Pointgive + 13);
                    daycell.tvWork4.setTextSize(Work2Pointgive + 13);
                    daycell.tvWork5.setTextSize(Work2Pointgive + 13);
                    daycell.tvWork6.setTextSize(Work2Pointgive + 13);
                    daycell.tvWork7.setTextSize(Work2Pointgive + 13);
                    daycell.tvWork8.setTextSize(Work2Pointgive + 13);
                    daycell.tvWork9.setTextSize(Work2Pointgive + 13);
                    daycell.tvWork10.setTextSize(Work2Pointgive + 13);
                    daycell.tvWork11.setTextSize(Work2Pointgive + 13);
                    daycell.tvWork12.setTextSize(Work2Pointgive + 13);
                }
            }
        }
        // The view goes back to the grid with its tag still holding the holder, ready for the next
        // call that reuses it.
        return v;
    }

    public Object getResources() {
        return null;
    }

    /**
     * Holds the views of one cell, so a reused view can be restyled without searching its tree
     * again.
     */
    public static class DayViewHolder  {//일 Holder를 이용하여 conterView로 화면의 수만큼의 일을 계속 가져옴.
        public LinearLayout llBackground;
        public TextView tvDay;
        public TextView tvDay2;
        public TextView tvDay3;
        public TextView tvWork1;
        public TextView tvWork2;
        public TextView tvWork3;
        public TextView tvWork4;
        public TextView tvWork5;
        public TextView tvWork6;
        public TextView tvWork7;
        public TextView tvWork8;
        public TextView tvWork9;
        public TextView tvWork10;
        public TextView tvWork11;
        public TextView tvWork12;

    }
}
