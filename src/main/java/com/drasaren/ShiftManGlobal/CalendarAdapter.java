/*
 * Fills each cell of a month grid from a list of DayInfo entries and styles it from static
 * settings held in ShiftManActivity. getView reuses or inflates a cell and sizes new cells from
 * the screen width and the grid's height. It then sets the texts and picks colors for the current
 * day, the edge columns and listed dates, and applies font sizes for the device class. Each step
 * can overwrite an earlier one, so the order of the color rules decides the final look, and the
 * position rules at the end win over everything. ShiftManActivity's month, year, today and size
 * fields must be set before the grid asks for views.
 */
package com.drasaren.ShiftManGlobal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * Positions map to grid cells row by row, seven per row: position % 7 is the column, columns 0 and
 * 6 get their own styling, and positions 35 to 41 make up the sixth row. The sizing helpers split
 * the screen into seven columns and the grid height into six rows, so the layout rules expect at
 * most 42 positions.
 */
public class CalendarAdapter extends BaseAdapter {

    /**
     * Caches the views found in one inflated cell so a reused view skips the findViewById lookups.
     * getView attaches it with setTag when it inflates a cell and reads it back with getTag on
     * reuse, so every view this adapter returns carries one.
     */
    public static class DayViewHolder {
        public TextView tvDay;
        public TextView tvLunar;
        public TextView tvWork;
        public TextView tvMemo1;
        public TextView tvMemo2;
        public TextView tvworkcolor;
        public TextView tvmemocolor;
        public LinearLayout tvallBackground;
        public LinearLayout tvdayBackground;
        public LinearLayout workmemoBackground;

    }

    private int lunafont;
    /**
     * month, year and dday are per-call scratch values. getView overwrites all three at its start
     * before reading them, so whatever they hold between calls has no effect on the next cell.
     */
    private int month;
    private int year;
    private int dday;
    private Context mContext;
    private ArrayList<DayInfo> mDayList;
    private LayoutInflater mLiInflater;
    private int mResource;

    /**
     * Font size offsets added to the base sizes in getView. They start at 0 and are reloaded from
     * ShiftManActivity only while Pointcheckbox is true. getView may clamp them in place, so a
     * clamped value stays in effect for later cells until the next reload.
     */
    private int DayPointgive =0;
    private int WorkPointgive =0;
    private int MemoPointgive =0;
    protected int positiongive = 0;
    protected int pushfirst =0;

    /**
     * Keeps the given list itself rather than a copy, so changes the caller makes to it show up
     * the next time the grid asks for views. resource is the layout inflated for every new cell,
     * and the holder lookups in getView need its ids to exist.
     */
    public CalendarAdapter(Context context, int resource,
                           ArrayList<DayInfo> dayList)
    {
        mContext = context;
        mDayList = dayList;
        mResource = resource;
        // The inflater is fetched once here from the system service and reused for every new cell.
        mLiInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One grid cell per list entry. The size and position rules in getView handle positions up
        // to 41, which is six rows of seven.
        return mDayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so item ids cannot tell cells apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is an earlier cell the grid offers for reuse, or null. When it is null a new
        // cell is inflated below; otherwise its cached holder is used and every property set later
        // overwrites what the previous day left.
        View v = convertView;
        DayViewHolder holder = null;
        DayInfo info = null;

        // Turns the grid position into a day of the month, offset by the count kept in
        // ShiftManActivity. With lastDayCount 3, position 3 gives dday 1, position 10 gives dday 8
        // and position 0 gives -2. Cells before day 1 get zero or negative values, and dday feeds
        // both the photo file names and the listed-date checks.
        dday = position - ShiftManActivity.lastDayCount + 1;

        // Month and year come from shared static state rather than from DayInfo. Every cell in one
        // pass is therefore checked against the same displayed month, including the cells from the
        // months before and after.
        month = ShiftManActivity.getmThisMonthCalendar;
        year = ShiftManActivity.getmThisYearCalendar;

        // The offsets are copied only when the checkbox is on. When it is off, the fields keep
        // their last values: 0 at first, or whatever was loaded or clamped earlier.
        if(ShiftManActivity.Pointcheckbox==true) {
            DayPointgive = ShiftManActivity.DayPoint;
            WorkPointgive = ShiftManActivity.WorkPoint;
            MemoPointgive = ShiftManActivity.MemoPoint;
        }

        // The entry may be null. In that case the whole styling block below is skipped and only
        // the position rules at the end run on the cell.
        info = mDayList.get(position);


        // Inflating with a null parent means the layout's root parameters are not applied, so the
        // code below sets AbsListView.LayoutParams itself. These sizes are set only when a cell is
        // created; a reused cell keeps the size it was given for the position it was first
        // inflated for.
        if (v == null) {
            v = mLiInflater.inflate(mResource, null);
            // Column 6 takes the width left over from dividing by seven, so the seven columns fill
            // the screen exactly. With widthPixels 1080: 1080 / 7 = 154 with remainder 2, so
            // columns 0 to 5 are 154 wide and column 6 is 156, and 6 × 154 + 156 = 1080. Position
            // 41, the last cell of the sixth row, also takes the leftover height.
            if (position % 7 == 6) {
                if (position == 41) {
                    v.setLayoutParams(new AbsListView.LayoutParams(getCellWidthPx() + getRestCellWidthPx(), getCellHeightPx() + getRestCellHeightPx()));
                } else {
                    v.setLayoutParams(new AbsListView.LayoutParams(getCellWidthPx() + getRestCellWidthPx(), getCellHeightPx()));
                }
            } else {
                // Positions 35 to 41 form the sixth row and take the leftover height, so the rows
                // fill the grid. With a grid height of 1003: 1003 / 6 = 167 with remainder 1, so
                // rows one to five are 167 high and the last row is 168. Positions 34 and below
                // get the plain cell height.
                if (position > 34) {
                    v.setLayoutParams(new AbsListView.LayoutParams(getCellWidthPx(), getCellHeightPx() + getRestCellHeightPx()));
                } else {
                    v.setLayoutParams(new AbsListView.LayoutParams(getCellWidthPx(), getCellHeightPx()));
                }
            }


            // Each lookup runs once per inflated cell. If one of these ids is missing from the
            // resource layout, findViewById returns null and the matching setText call below
            // throws.
            holder = new DayViewHolder();
            holder.tvallBackground = v.findViewById(R.id.day_cell_all_background);
            holder.tvdayBackground = v.findViewById(R.id.day_cell_day_background);
            holder.workmemoBackground = v.findViewById(R.id.day_cell_workmemo_background);

            holder.tvDay = v.findViewById(R.id.day_cell_day);
            holder.tvLunar = v.findViewById(R.id.day_cell_lunar);
            holder.tvWork = v.findViewById(R.id.day_cell_work);
            holder.tvMemo1 = v.findViewById(R.id.day_cell_memo1);
            holder.tvMemo2 = v.findViewById(R.id.day_cell_memo2);
            holder.tvworkcolor = v.findViewById(R.id.day_cell_workcolor);
            holder.tvmemocolor = v.findViewById(R.id.day_cell_memocolor);

            // Storing the holder on the view lets the else branch recover it when the grid hands
            // this view back for reuse.
            v.setTag(holder);
        } else {
            holder = (DayViewHolder) v.getTag();
        }

        // Text is set on every call, whether the cell is new or reused, so a reused cell never
        // shows the previous day's content. tvworkcolor and tvmemocolor show the raw color
        // strings, and the same strings are matched further down to pick colors.
        if (info != null) {
            holder.tvDay.setText(info.getDay()); // 날짜
            holder.tvLunar.setText(info.getLunar()); // 음력
            holder.tvWork.setText(info.getWork()); // 데이터,예외데이터
            holder.tvMemo1.setText(info.getDay3()); // 메모
            holder.tvMemo2.setText(info.getDay32()); // 사진
            holder.tvworkcolor.setText(info.getWorkcolor()); // 출퇴근 색상
            holder.tvmemocolor.setText(info.getMemo1color()); // 메모 색상


            // The in-month branch does the full styling: lunar line, photo icon, day colors, work
            // and memo colors and font sizes. The else branch at the end only blanks the cell and
            // sizes some of its text.
            if (info.isInMonth()) { // 이번달 날짜인지 체크
                holder.tvLunar.setVisibility(View.VISIBLE);

                // The scale is reset to 1 first because a reused cell may still carry the 0.8
                // scale from another day.
                holder.tvLunar.setTextScaleX(1f);
                if(position%7==6) {
                    // Only in column 6, lunar text that contains 윤 anywhere is squeezed to 80%
                    // width. matches() needs the whole string to fit the pattern, so the leading
                    // and trailing .* make it a contains test.
                    if(holder.tvLunar.getText().toString().matches(".*윤.*")) {
                        holder.tvLunar.setTextScaleX(0.8f);
                    }
                }

                // YYYYMM 으로 사진 파일을 유무 체크
                String filePath
                        = Environment.getExternalStorageDirectory().toString()+"/a_shiftmanager/"+ShiftManActivity.getmThisYearCalendar + ShiftManActivity.getmThisMonthCalendar +dday +"_1.png";
                String filePath2
                        = Environment.getExternalStorageDirectory().toString()+"/a_shiftmanager/"+ShiftManActivity.getmThisYearCalendar +ShiftManActivity.getmThisMonthCalendar + dday +"_2.png";
                String filePath3
                    = Environment.getExternalStorageDirectory().toString()+"/a_shiftmanager/"+ShiftManActivity.getmThisYearCalendar + ShiftManActivity.getmThisMonthCalendar +dday +"_3.png";
                String filePath4
                        = Environment.getExternalStorageDirectory().toString()+"/a_shiftmanager/"+ShiftManActivity.getmThisYearCalendar + ShiftManActivity.getmThisMonthCalendar +dday +"_4.png";
                String filePath5
                        = Environment.getExternalStorageDirectory().toString()+"/a_shiftmanager/"+ShiftManActivity.getmThisYearCalendar + ShiftManActivity.getmThisMonthCalendar +dday +"_5.png";

                // The five candidate files, with suffixes _1 to _5, share one stem built by
                // joining year, month and dday with no separator or padding. Year 2024, month 3
                // and dday 15 give 2024315_1.png through 2024315_5.png under a_shiftmanager on
                // external storage.
                File ff = new File(filePath);
                File ff2 = new File(filePath2);
                File ff3 = new File(filePath3);
                File ff4 = new File(filePath4);
                File ff5 = new File(filePath5);
                // If any one of the five files exists, tvMemo2 shows the picture icon as its
                // background. Otherwise the background is cleared with 0; this matters because a
                // reused cell may still carry the icon from another day.
                if(ff.exists() || ff2.exists() || ff3.exists() || ff4.exists() || ff5.exists()) {
                    holder.tvMemo2.setBackgroundResource(R.drawable.pictureicon_long2);

                } else {
                    holder.tvMemo2.setBackgroundResource(0);
                }


                // The current-day highlight needs all three checks. Position alone is not enough,
                // because the same position holds a different date in every other month the grid
                // shows.
                if (position == ShiftManActivity.todayposition && month == ShiftManActivity.nowmonth && year == ShiftManActivity.nowyear) {
                   // In column 0 the current day always gets white text on the red fill, with no
                   // date check.
                   if(position%7==0) {
                        holder.tvDay.setTextColor(Color.WHITE);
                        holder.tvLunar.setTextColor(Color.WHITE);
                        holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));

                   } else if(position%7==6) {
                       // In column 6 the current day gets the red fill if its month and day are in
                       // the fixed list, or in the list for that year when the year is 2020 to
                       // 2027; otherwise it gets a blue fill. For any other year only the fixed
                       // list is checked. The first list that matches stops the chain.
                       if (((month==1) && (dday==1)) || ((month==3) && (dday==1)) || ((month==5) && (dday==1))
                               || ((month==5) && (dday==5)) || ((month==6) && (dday==6)) || ((month==7) && (dday==17))
                               || ((month==8) && (dday==15)) || ((month==10) && (dday==3)) || ((month==10) && (dday==9))
                               || ((month==12) && (dday==25))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2020) && (((month==1) && ((dday==24)||(dday==25)||(dday==26))) || ((month==1) && (dday==27))
                               || ((month==4) && (dday==15)) || ((month==4) && (dday==30)) || ((month==9) && (dday==30))
                               || ((month==10) && ((dday==1)||(dday==2))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2021) && (((month==2) && ((dday==11)||(dday==12)||(dday==13))) || ((month==5) && (dday==19))
                               || ((month==9) && ((dday==20)||(dday==21)||(dday==22))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2022) && (((month==2) && ((dday==1)||(dday==2))) || ((month==1) && (dday==31))
                               || ((month==5) && (dday==8)) || ((month==9) && (dday==12)) || ((month==12) && (dday==21))
                               || ((month==9) && ((dday==9)||(dday==10)||(dday==11))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2023) && (((month==1) && ((dday==21)||(dday==22)||(dday==23))) || ((month==1) && (dday==24))
                               || ((month==5) && (dday==27)) || ((month==9) && ((dday==28)||(dday==29)||(dday==30))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2024) && (((month==2) && ((dday==9)||(dday==10)||(dday==11))) || ((month==2) && (dday==12))
                               || ((month==5) && (dday==6)) || ((month==4) && (dday==10)) || ((month==5) && (dday==15))
                               || ((month==9) && ((dday==16)||(dday==17)||(dday==18))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2025) && (((month==1) && ((dday==28)||(dday==29)||(dday==30))) || ((month==3) && (dday==3))
                               || ((month==5) && (dday==6)) || ((month==6) && (dday==3)) || ((month==10) && (dday==8))
                               || ((month==5) && (dday==5)) || ((month==10) && ((dday==5)||(dday==6)||(dday==7))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2026) && (((month==2) && ((dday==16)||(dday==17)||(dday==18))) || ((month==3) && (dday==2))
                               || ((month==6) && (dday==3)) || ((month==8) && (dday==17)) || ((month==10) && (dday==5))
                               || ((month==5) && (dday==24)) || ((month==9) && ((dday==24)||(dday==25)||(dday==26))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2027) && (((month==2) && ((dday==6)||(dday==7)||(dday==8))) || ((month==2) && (dday==9))
                               || ((month==8) && (dday==16)) || ((month==10) && (dday==4)) || ((month==10) && (dday==11))
                               || ((month==5) && (dday==13)) || ((month==9) && ((dday==14)||(dday==15)||(dday==16))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       }  else {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           // Blue is the fallback fill for the current day in column 6; the middle
                           // columns use black instead.
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(24, 30, 178));
                       }
                    } else {
                       // In columns 1 to 5 the current day runs the same fixed and per-year lists
                       // as column 6. The only difference is the fallback: a date on no list gets
                       // a black fill instead of a blue one.
                       if (((month==1) && (dday==1)) || ((month==3) && (dday==1)) || ((month==5) && (dday==1)) || ((month==5) && (dday==5)) || ((month==6) && (dday==6)) || ((month==7) && (dday==17))
                               || ((month==8) && (dday==15)) || ((month==10) && (dday==3)) || ((month==10) && (dday==9)) || ((month==12) && (dday==25))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2020) && (((month==1) && ((dday==24)||(dday==25)||(dday==26))) || ((month==1) && (dday==27))
                               || ((month==4) && (dday==15)) || ((month==4) && (dday==30)) || ((month==9) && (dday==30))
                               || ((month==10) && ((dday==1)||(dday==2))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2021) && (((month==2) && ((dday==11)||(dday==12)||(dday==13))) || ((month==5) && (dday==19))
                               || ((month==9) && ((dday==20)||(dday==21)||(dday==22))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2022) && (((month==2) && ((dday==1)||(dday==2))) || ((month==1) && (dday==31))
                               || ((month==5) && (dday==8)) || ((month==9) && (dday==12)) || ((month==12) && (dday==21))
                               || ((month==9) && ((dday==9)||(dday==10)||(dday==11))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2023) && (((month==1) && ((dday==21)||(dday==22)||(dday==23))) || ((month==1) && (dday==24))
                               || ((month==5) && (dday==27)) || ((month==9) && ((dday==28)||(dday==29)||(dday==30))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2024) && (((month==2) && ((dday==9)||(dday==10)||(dday==11))) || ((month==2) && (dday==12))
                               || ((month==5) && (dday==6)) || ((month==4) && (dday==10)) || ((month==5) && (dday==15))
                               || ((month==9) && ((dday==16)||(dday==17)||(dday==18))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2025) && (((month==1) && ((dday==28)||(dday==29)||(dday==30))) || ((month==3) && (dday==3))
                               || ((month==5) && (dday==6)) || ((month==6) && (dday==3)) || ((month==10) && (dday==8))
                               || ((month==5) && (dday==5)) || ((month==10) && ((dday==5)||(dday==6)||(dday==7))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2026) && (((month==2) && ((dday==16)||(dday==17)||(dday==18))) || ((month==3) && (dday==2))
                               || ((month==6) && (dday==3)) || ((month==8) && (dday==17)) || ((month==10) && (dday==5))
                               || ((month==5) && (dday==24)) || ((month==9) && ((dday==24)||(dday==25)||(dday==26))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else if ((year==2027) && (((month==2) && ((dday==6)||(dday==7)||(dday==8))) || ((month==2) && (dday==9))
                               || ((month==8) && (dday==16)) || ((month==10) && (dday==4)) || ((month==10) && (dday==11))
                               || ((month==5) && (dday==13)) || ((month==9) && ((dday==14)||(dday==15)||(dday==16))))) {
                           holder.tvDay.setTextColor(Color.WHITE);
                           holder.tvLunar.setTextColor(Color.WHITE);
                           holder.tvdayBackground.setBackgroundColor(Color.rgb(197, 29, 26));
                       } else {
                            holder.tvDay.setTextColor(Color.WHITE);
                            holder.tvLunar.setTextColor(Color.WHITE);
                            // White text on black is the current-day look for middle-column dates
                            // that are on no list.
                            holder.tvdayBackground.setBackgroundColor(Color.BLACK);
                        }
                    }
                    // The tint on the work and memo area marks the current day. Other days clear
                    // it with resource 0, because a reused cell may still carry the tint.
                    holder.workmemoBackground.setBackgroundColor(Color.rgb(250,252,188));
                } else {
                    // Other days have no tint. Lunar text turns red on listed dates in any column,
                    // else it is grey.
                    holder.workmemoBackground.setBackgroundResource(0);
                    holder.tvLunar.setTextColor(Color.rgb(128, 128, 128));
                    if (((month==1) && (dday==1)) || ((month==3) && (dday==1)) || ((month==5) && (dday==1))
                            || ((month==5) && (dday==5)) || ((month==6) && (dday==6)) || ((month==7) && (dday==17))
                            || ((month==8) && (dday==15)) || ((month==10) && (dday==3)) || ((month==10) && (dday==9))
                            || ((month==12) && (dday==25))) {
                        holder.tvLunar.setTextColor(Color.RED);
                    } else if ((year==2020) && (((month==1) && ((dday==24)||(dday==25)||(dday==26))) || ((month==1) && (dday==27))
                            || ((month==4) && (dday==15)) || ((month==4) && (dday==30)) || ((month==9) && (dday==30))
                            || ((month==10) && ((dday==1)||(dday==2))))) {
                        holder.tvLunar.setTextColor(Color.RED);
                    } else if ((year==2021) && (((month==2) && ((dday==11)||(dday==12)||(dday==13))) || ((month==5) && (dday==19))
                            || ((month==9) && ((dday==20)||(dday==21)||(dday==22))))) {
                        holder.tvLunar.setTextColor(Color.RED);
                    } else if ((year==2022) && (((month==2) && ((dday==1)||(dday==2))) || ((month==1) && (dday==31))
                            || ((month==5) && (dday==8)) || ((month==9) && (dday==12)) || ((month==12) && (dday==21))
                            || ((month==9) && ((dday==9)||(dday==10)||(dday==11))))) {
                        holder.tvLunar.setTextColor(Color.RED);
                    } else if ((year==2023) && (((month==1) && ((dday==21)||(dday==22)||(dday==23))) || ((month==1) && (dday==24))
                            || ((month==5) && (dday==27)) || ((month==9) && ((dday==28)||(dday==29)||(dday==30))))) {
                        holder.tvLunar.setTextColor(Color.RED);
                    } else if ((year==2024) && (((month==2) && ((dday==9)||(dday==10)||(dday==11))) || ((month==2) && (dday==12))
                            || ((month==5) && (dday==6)) || ((month==4) && (dday==10)) || ((month==5) && (dday==15))
                            || ((month==9) && ((dday==16)||(dday==17)||(dday==18))))) {
                        holder.tvLunar.setTextColor(Color.RED);
                    } else if ((year==2025) && (((month==1) && ((dday==28)||(dday==29)||(dday==30))) || ((month==3) && (dday==3))
                            || ((month==5) && (dday==6)) || ((month==6) && (dday==3)) || ((month==10) && (dday==8))
                            || ((month==5) && (dday==5)) || ((month==10) && ((dday==5)||(dday==6)||(dday==7))))) {
                        holder.tvLunar.setTextColor(Color.RED);
                    } else if ((year==2026) && (((month==2) && ((dday==16)||(dday==17)||(dday==18))) || ((month==3) && (dday==2))
                            || ((month==6) && (dday==3)) || ((month==8) && (dday==17)) || ((month==10) && (dday==5))
                            || ((month==5) && (dday==24)) || ((month==9) && ((dday==24)||(dday==25)||(dday==26))))) {
                        holder.tvLunar.setTextColor(Color.RED);
                    }  else if ((year==2027) && (((month==2) && ((dday==6)||(dday==7)||(dday==8))) || ((month==2) && (dday==9))
                            || ((month==8) && (dday==16)) || ((month==10) && (dday==4)) || ((month==10) && (dday==11))
                            || ((month==5) && (dday==13)) || ((month==9) && ((dday==14)||(dday==15)||(dday==16))))) {
                        holder.tvLunar.setTextColor(Color.RED);
                    }


                    // For in-month days other than the current day, column 0 is always red text on
                    // a pink fill, with no date check. Column 6 and the middle columns turn red on
                    // pink only for listed dates.
                    if (position % 7 == 0) {
                        holder.tvDay.setTextColor(Color.RED);
                        holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                    } else if (position % 7 == 6) {
                        // Column 6 checks the fixed list first and then the list for its year,
                        // 2020 to 2027. The first match gives red text on a pink fill; if nothing
                        // matches, the blue look below is used.
                        if (((month==1) && (dday==1)) || ((month==3) && (dday==1)) || ((month==5) && (dday==1))
                                || ((month==5) && (dday==5)) || ((month==6) && (dday==6)) || ((month==7) && (dday==17))
                                || ((month==8) && (dday==15)) || ((month==10) && (dday==3)) || ((month==10) && (dday==9))
                                || ((month==12) && (dday==25))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        }else if ((year==2020) && (((month==1) && ((dday==24)||(dday==25)||(dday==26))) || ((month==1) && (dday==27))
                                || ((month==4) && (dday==15)) || ((month==4) && (dday==30)) || ((month==9) && (dday==30))
                                || ((month==10) && ((dday==1)||(dday==2))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2021) && (((month==2) && ((dday==11)||(dday==12)||(dday==13))) || ((month==5) && (dday==19))
                                || ((month==9) && ((dday==20)||(dday==21)||(dday==22))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2022) && (((month==2) && ((dday==1)||(dday==2))) || ((month==1) && (dday==31))
                                || ((month==5) && (dday==8)) || ((month==9) && (dday==12)) || ((month==12) && (dday==21))
                                || ((month==9) && ((dday==9)||(dday==10)||(dday==11))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2023) && (((month==1) && ((dday==21)||(dday==22)||(dday==23))) || ((month==1) && (dday==24))
                                || ((month==5) && (dday==27)) || ((month==9) && ((dday==28)||(dday==29)||(dday==30))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2024) && (((month==2) && ((dday==9)||(dday==10)||(dday==11))) || ((month==2) && (dday==12))
                                || ((month==5) && (dday==6)) || ((month==4) && (dday==10)) || ((month==5) && (dday==15))
                                || ((month==9) && ((dday==16)||(dday==17)||(dday==18))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2025) && (((month==1) && ((dday==28)||(dday==29)||(dday==30))) || ((month==3) && (dday==3))
                                || ((month==5) && (dday==6)) || ((month==6) && (dday==3)) || ((month==10) && (dday==8))
                                || ((month==5) && (dday==5)) || ((month==10) && ((dday==5)||(dday==6)||(dday==7))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2026) && (((month==2) && ((dday==16)||(dday==17)||(dday==18))) || ((month==3) && (dday==2))
                                || ((month==6) && (dday==3)) || ((month==8) && (dday==17)) || ((month==10) && (dday==5))
                                || ((month==5) && (dday==24)) || ((month==9) && ((dday==24)||(dday==25)||(dday==26))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2027) && (((month==2) && ((dday==6)||(dday==7)||(dday==8))) || ((month==2) && (dday==9))
                                || ((month==8) && (dday==16)) || ((month==10) && (dday==4)) || ((month==10) && (dday==11))
                                || ((month==5) && (dday==13)) || ((month==9) && ((dday==14)||(dday==15)||(dday==16))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                    } else {
                            // Unlisted dates in column 6 get blue text on a pale blue fill.
                            holder.tvDay.setTextColor(Color.BLUE);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(230, 230, 254));
                        }
                    } else {
                        // The middle columns run the same date lists as column 6. The first match
                        // gives red on pink, and unlisted dates fall back to black on light grey.
                        if (((month==1) && (dday==1)) || ((month==3) && (dday==1)) || ((month==5) && (dday==1)) || ((month==5) && (dday==5)) || ((month==6) && (dday==6)) || ((month==7) && (dday==17))
                                || ((month==8) && (dday==15)) || ((month==10) && (dday==3)) || ((month==10) && (dday==9)) || ((month==12) && (dday==25))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2020) && (((month==1) && ((dday==24)||(dday==25)||(dday==26))) || ((month==1) && (dday==27))
                                || ((month==4) && (dday==15)) || ((month==4) && (dday==30)) || ((month==9) && (dday==30))
                                || ((month==10) && ((dday==1)||(dday==2))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2021) && (((month==2) && ((dday==11)||(dday==12)||(dday==13))) || ((month==5) && (dday==19))
                                || ((month==9) && ((dday==20)||(dday==21)||(dday==22))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2022) && (((month==2) && ((dday==1)||(dday==2))) || ((month==1) && (dday==31))
                                || ((month==5) && (dday==8)) || ((month==9) && (dday==12)) || ((month==12) && (dday==21))
                                || ((month==9) && ((dday==9)||(dday==10)||(dday==11))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2023) && (((month==1) && ((dday==21)||(dday==22)||(dday==23))) || ((month==1) && (dday==24))
                                || ((month==5) && (dday==27)) || ((month==9) && ((dday==28)||(dday==29)||(dday==30))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2024) && (((month==2) && ((dday==9)||(dday==10)||(dday==11))) || ((month==2) && (dday==12))
                                || ((month==5) && (dday==6)) || ((month==4) && (dday==10)) || ((month==5) && (dday==15))
                                || ((month==9) && ((dday==16)||(dday==17)||(dday==18))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2025) && (((month==1) && ((dday==28)||(dday==29)||(dday==30))) || ((month==3) && (dday==3))
                                || ((month==5) && (dday==6)) || ((month==6) && (dday==3)) || ((month==10) && (dday==8))
                                || ((month==5) && (dday==5)) || ((month==10) && ((dday==5)||(dday==6)||(dday==7))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2026) && (((month==2) && ((dday==16)||(dday==17)||(dday==18))) || ((month==3) && (dday==2))
                                || ((month==6) && (dday==3)) || ((month==8) && (dday==17)) || ((month==10) && (dday==5))
                                || ((month==5) && (dday==24)) || ((month==9) && ((dday==24)||(dday==25)||(dday==26))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                        } else if ((year==2027) && (((month==2) && ((dday==6)||(dday==7)||(dday==8))) || ((month==2) && (dday==9))
                                || ((month==8) && (dday==16)) || ((month==10) && (dday==4)) || ((month==10) && (dday==11))
                                || ((month==5) && (dday==13)) || ((month==9) && ((dday==14)||(dday==15)||(dday==16))))) {
                            holder.tvDay.setTextColor(Color.RED);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(255, 231, 229));
                    } else {
                            // Black on light grey is the plain look for ordinary middle-column
                            // days.
                            holder.tvDay.setTextColor(Color.BLACK);
                            holder.tvdayBackground.setBackgroundColor(Color.rgb(245, 243, 246));
                        }
                    }
                }

                // Only column 0 gets this padding. The other columns keep whatever padding their
                // view already has.
                if (position % 7 == 0) {
                    holder.tvDay.setPadding(0, 1, 0, 0);
                    holder.workmemoBackground.setPadding(0, 0, 0, 0);

                }
                // The work label color is set by a chain in which each later match overwrites the
                // earlier one: black as default, the blue keyword list, the SHF case, the red
                // keyword list, the single-character set for kia 77, the nine custom text rules,
                // and last the per-day work color. A label that contains both a blue and a red
                // keyword ends up red.
                holder.tvWork.setTextColor(Color.BLACK);
                // Each pattern has the form .*word.*, so the label turns blue if it contains any
                // of these words anywhere, not only if it equals one. A label of two keywords
                // joined together still matches.
                if ((info.getWork().matches(".*출장.*")) || (info.getWork().matches(".*교육.*")) || (info.getWork().matches(".*대근.*"))
                        || (info.getWork().matches(".*잔업.*")) || (info.getWork().matches(".*특근.*"))
                        || (info.getWork().matches(".*주근.*")) || (info.getWork().matches(".*조출.*"))
                        || (info.getWork().matches(".*오근.*")) || (info.getWork().matches(".*야근.*"))
                        || (info.getWork().matches(".*탑승.*")) || (info.getWork().matches(".*자원.*"))
                        || (info.getWork().matches(".*막교.*")) || (info.getWork().matches(".*지정.*"))
                        || (info.getWork().matches(".*탄력.*")) || (info.getWork().matches(".*주특.*"))
                        || (info.getWork().matches(".*반차.*")) || (info.getWork().matches(".*기타.*"))
                        || (info.getWork().matches(".*병가.*")) || (info.getWork().matches(".*야특.*"))
                        || (info.getWork().matches(".*외출.*")) || (info.getWork().matches(".*조퇴.*"))
                        || (info.getWork().matches(".*잔무.*")) || (info.getWork().matches(".*주재.*"))
                        || (info.getWork().matches(".*T교.*")) || (info.getWork().matches(".*H교.*"))
                        || (info.getWork().matches(".*조회.*")) || (info.getWork().matches(".*회식.*"))
                        || (info.getWork().matches(".*노단.*"))) {
                    holder.tvWork.setTextColor(Color.BLUE);
                }
                // Only when kia is 3, a label exactly equal to SHF becomes sky blue. The red list
                // below can still override it.
                if ((info.getWork().equals("SHF")) && (ShiftManActivity.kia ==3)) {
                                holder.tvWork.setTextColor(Color.rgb(0, 208, 249));

                    }


                // This list mixes contains tests and exact tests. O, /, 비, 비번 and 공가 must equal
                // the whole label, while .*X.* turns any label with a capital X red. With the
                // pattern .*휴.*, any label containing that one character becomes red as well.
                if ((info.getWork().matches(".*휴.*")) || (info.getWork().matches(".*연차.*")) || (info.getWork().matches(".*년차.*"))
                        || (info.getWork().matches(".*월차.*")) || (info.getWork().matches(".*연지.*")) || (info.getWork().matches(".*체대.*"))
                        || (info.getWork().matches(".*보건.*")) || (info.getWork().matches(".*결근.*")) || (info.getWork().equals("O"))
                        || (info.getWork().matches(".*X.*")) || (info.getWork().equals("/")) || (info.getWork().equals("비"))
                        || (info.getWork().matches(".*주차.*")) || (info.getWork().equals("비번")) || (info.getWork().equals("공가"))
                        || (info.getWork().matches(".*회행.*")) || (info.getWork().matches(".*건강.*")) || (info.getWork().matches(".*R/F.*"))) {
                    holder.tvWork.setTextColor(Color.RED);
                }


                // When kia is 77, single-character labels get colors by group: yellow, red, pink,
                // green or purple. The label must be exactly one of these characters; longer
                // labels skip the whole block.
                if (ShiftManActivity.kia ==77) {
                    if ((info.getWork().equals("우")) || (info.getWork().equals("측")) || (info.getWork().equals("상")) || (info.getWork().equals("단"))) {
                        holder.tvWork.setTextColor(Color.rgb(255, 212, 0));
                    } else if ((info.getWork().equals("설")) || (info.getWork().equals("정")) || (info.getWork().equals("버")) || (info.getWork().equals("튼"))) {
                        holder.tvWork.setTextColor(Color.RED);
                    } else if ((info.getWork().equals("▶"))) {
                        holder.tvWork.setTextColor(Color.RED);
                    } else if ((info.getWork().equals("~"))) {
                        holder.tvWork.setTextColor(Color.rgb(255, 158, 253));
                    } else if ((info.getWork().equals("근")) || (info.getWork().equals("무")) || (info.getWork().equals("입")) || (info.getWork().equals("력"))) {
                        holder.tvWork.setTextColor(Color.rgb(0, 200, 33));
                    } else if ((info.getWork().equals("하")) || (info.getWork().equals("세")) || (info.getWork().equals("요"))) {
                        holder.tvWork.setTextColor(Color.rgb(178, 0, 255));
                    }
                }
                // With the checkbox on, nine rules run in order 1 to 9. Each compares the whole
                // displayed label with ColorNtext and maps the color name in ColorNselect to a
                // color. If two rules share the same text, the higher number wins. A color name
                // not in the list sets black instead of keeping the earlier color.
                if (ShiftManActivity.Colorcheckbox == true) {
                    if (holder.tvWork.getText().equals(ShiftManActivity.Color1text)) {
                        if (ShiftManActivity.Color1select.equals("빨강")) {
                            holder.tvWork.setTextColor(Color.RED);
                        } else if (ShiftManActivity.Color1select.equals("주황")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 131, 0));
                        } else if (ShiftManActivity.Color1select.equals("노랑")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 212, 0));
                        } else if (ShiftManActivity.Color1select.equals("초록")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 200, 33));
                        } else if (ShiftManActivity.Color1select.equals("파랑")) {
                            holder.tvWork.setTextColor(Color.BLUE);
                        } else if (ShiftManActivity.Color1select.equals("보라")) {
                            holder.tvWork.setTextColor(Color.rgb(178, 0, 255));
                        } else if (ShiftManActivity.Color1select.equals("하늘")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 208, 249));
                        } else if (ShiftManActivity.Color1select.equals("핑크")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 158, 253));
                        } else {
                            holder.tvWork.setTextColor(Color.BLACK);
                        }
                    }

                    // Rules 2 to 9 repeat rule 1's name-to-color table with their own text and
                    // selection fields.
                    if (holder.tvWork.getText().equals(ShiftManActivity.Color2text)) {
                        if (ShiftManActivity.Color2select.equals("빨강")) {
                            holder.tvWork.setTextColor(Color.RED);
                        } else if (ShiftManActivity.Color2select.equals("주황")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 131, 0));
                        } else if (ShiftManActivity.Color2select.equals("노랑")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 212, 0));
                        } else if (ShiftManActivity.Color2select.equals("초록")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 200, 33));
                        } else if (ShiftManActivity.Color2select.equals("파랑")) {
                            holder.tvWork.setTextColor(Color.BLUE);
                        } else if (ShiftManActivity.Color2select.equals("보라")) {
                            holder.tvWork.setTextColor(Color.rgb(178, 0, 255));
                        } else if (ShiftManActivity.Color2select.equals("하늘")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 208, 249));
                        } else if (ShiftManActivity.Color2select.equals("핑크")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 158, 253));
                        } else {
                            holder.tvWork.setTextColor(Color.BLACK);
                        }
                    }
                    if (holder.tvWork.getText().equals(ShiftManActivity.Color3text)) {
                        if (ShiftManActivity.Color3select.equals("빨강")) {
                            holder.tvWork.setTextColor(Color.RED);
                        } else if (ShiftManActivity.Color3select.equals("주황")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 131, 0));
                        } else if (ShiftManActivity.Color3select.equals("노랑")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 212, 0));
                        } else if (ShiftManActivity.Color3select.equals("초록")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 200, 33));
                        } else if (ShiftManActivity.Color3select.equals("파랑")) {
                            holder.tvWork.setTextColor(Color.BLUE);
                        } else if (ShiftManActivity.Color3select.equals("보라")) {
                            holder.tvWork.setTextColor(Color.rgb(178, 0, 255));
                        } else if (ShiftManActivity.Color3select.equals("하늘")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 208, 249));
                        } else if (ShiftManActivity.Color3select.equals("핑크")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 158, 253));
                        } else {
                            holder.tvWork.setTextColor(Color.BLACK);
                        }
                    }
                    if (holder.tvWork.getText().equals(ShiftManActivity.Color4text)) {
                        if (ShiftManActivity.Color4select.equals("빨강")) {
                            holder.tvWork.setTextColor(Color.RED);
                        } else if (ShiftManActivity.Color4select.equals("주황")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 131, 0));
                        } else if (ShiftManActivity.Color4select.equals("노랑")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 212, 0));
                        } else if (ShiftManActivity.Color4select.equals("초록")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 200, 33));
                        } else if (ShiftManActivity.Color4select.equals("파랑")) {
                            holder.tvWork.setTextColor(Color.BLUE);
                        } else if (ShiftManActivity.Color4select.equals("보라")) {
                            holder.tvWork.setTextColor(Color.rgb(178, 0, 255));
                        } else if (ShiftManActivity.Color4select.equals("하늘")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 208, 249));
                        } else if (ShiftManActivity.Color4select.equals("핑크")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 158, 253));
                        } else {
                            holder.tvWork.setTextColor(Color.BLACK);
                        }
                    }
                    if (holder.tvWork.getText().equals(ShiftManActivity.Color5text)) {
                        if (ShiftManActivity.Color5select.equals("빨강")) {
                            holder.tvWork.setTextColor(Color.RED);
                        } else if (ShiftManActivity.Color5select.equals("주황")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 131, 0));
                        } else if (ShiftManActivity.Color5select.equals("노랑")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 212, 0));
                        } else if (ShiftManActivity.Color5select.equals("초록")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 200, 33));
                        } else if (ShiftManActivity.Color5select.equals("파랑")) {
                            holder.tvWork.setTextColor(Color.BLUE);
                        } else if (ShiftManActivity.Color5select.equals("보라")) {
                            holder.tvWork.setTextColor(Color.rgb(178, 0, 255));
                        } else if (ShiftManActivity.Color5select.equals("하늘")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 208, 249));
                        } else if (ShiftManActivity.Color5select.equals("핑크")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 158, 253));
                        } else {
                            holder.tvWork.setTextColor(Color.BLACK);
                        }
                    }
                    if (holder.tvWork.getText().equals(ShiftManActivity.Color6text)) {
                        if (ShiftManActivity.Color6select.equals("빨강")) {
                            holder.tvWork.setTextColor(Color.RED);
                        } else if (ShiftManActivity.Color6select.equals("주황")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 131, 0));
                        } else if (ShiftManActivity.Color6select.equals("노랑")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 212, 0));
                        } else if (ShiftManActivity.Color6select.equals("초록")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 200, 33));
                        } else if (ShiftManActivity.Color6select.equals("파랑")) {
                            holder.tvWork.setTextColor(Color.BLUE);
                        } else if (ShiftManActivity.Color6select.equals("보라")) {
                            holder.tvWork.setTextColor(Color.rgb(178, 0, 255));
                        } else if (ShiftManActivity.Color6select.equals("하늘")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 208, 249));
                        } else if (ShiftManActivity.Color6select.equals("핑크")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 158, 253));
                        } else {
                            holder.tvWork.setTextColor(Color.BLACK);
                        }
                    }
                    if (holder.tvWork.getText().equals(ShiftManActivity.Color7text)) {
                        if (ShiftManActivity.Color7select.equals("빨강")) {
                            holder.tvWork.setTextColor(Color.RED);
                        } else if (ShiftManActivity.Color7select.equals("주황")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 131, 0));
                        } else if (ShiftManActivity.Color7select.equals("노랑")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 212, 0));
                        } else if (ShiftManActivity.Color7select.equals("초록")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 200, 33));
                        } else if (ShiftManActivity.Color7select.equals("파랑")) {
                            holder.tvWork.setTextColor(Color.BLUE);
                        } else if (ShiftManActivity.Color7select.equals("보라")) {
                            holder.tvWork.setTextColor(Color.rgb(178, 0, 255));
                        } else if (ShiftManActivity.Color7select.equals("하늘")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 208, 249));
                        } else if (ShiftManActivity.Color7select.equals("핑크")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 158, 253));
                        } else {
                            holder.tvWork.setTextColor(Color.BLACK);
                        }
                    }
                    if (holder.tvWork.getText().equals(ShiftManActivity.Color8text)) {
                        if (ShiftManActivity.Color8select.equals("빨강")) {
                            holder.tvWork.setTextColor(Color.RED);
                        } else if (ShiftManActivity.Color8select.equals("주황")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 131, 0));
                        } else if (ShiftManActivity.Color8select.equals("노랑")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 212, 0));
                        } else if (ShiftManActivity.Color8select.equals("초록")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 200, 33));
                        } else if (ShiftManActivity.Color8select.equals("파랑")) {
                            holder.tvWork.setTextColor(Color.BLUE);
                        } else if (ShiftManActivity.Color8select.equals("보라")) {
                            holder.tvWork.setTextColor(Color.rgb(178, 0, 255));
                        } else if (ShiftManActivity.Color8select.equals("하늘")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 208, 249));
                        } else if (ShiftManActivity.Color8select.equals("핑크")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 158, 253));
                        } else {
                            holder.tvWork.setTextColor(Color.BLACK);
                        }
                    }
                    if (holder.tvWork.getText().equals(ShiftManActivity.Color9text)) {
                        if (ShiftManActivity.Color9select.equals("빨강")) {
                            holder.tvWork.setTextColor(Color.RED);
                        } else if (ShiftManActivity.Color9select.equals("주황")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 131, 0));
                        } else if (ShiftManActivity.Color9select.equals("노랑")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 212, 0));
                        } else if (ShiftManActivity.Color9select.equals("초록")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 200, 33));
                        } else if (ShiftManActivity.Color9select.equals("파랑")) {
                            holder.tvWork.setTextColor(Color.BLUE);
                        } else if (ShiftManActivity.Color9select.equals("보라")) {
                            holder.tvWork.setTextColor(Color.rgb(178, 0, 255));
                        } else if (ShiftManActivity.Color9select.equals("하늘")) {
                            holder.tvWork.setTextColor(Color.rgb(0, 208, 249));
                        } else if (ShiftManActivity.Color9select.equals("핑크")) {
                            holder.tvWork.setTextColor(Color.rgb(255, 158, 253));
                        } else {
                            holder.tvWork.setTextColor(Color.BLACK);
                        }
                    }
                }


                // The first color name found as a substring of the stored memo color string wins,
                // in this order: 빨강, 주황, 노랑, 파랑, 초록, 보라, 하늘, 핑크. A value holding both 빨강 and 파랑
                // gives red. No match means black, so a reused cell never keeps the old memo
                // color.
                if (info.getMemo1color().matches(".*빨강.*")) {
                    holder.tvMemo1.setTextColor(Color.RED);
                } else if (info.getMemo1color().matches(".*주황.*")) {
                    holder.tvMemo1.setTextColor(Color.rgb(255, 131, 0));
                } else if (info.getMemo1color().matches(".*노랑.*")) {
                    holder.tvMemo1.setTextColor(Color.rgb(255, 212, 0));
                } else if (info.getMemo1color().matches(".*파랑.*")) {
                    holder.tvMemo1.setTextColor(Color.BLUE);
                } else if (info.getMemo1color().matches(".*초록.*")) {
                    holder.tvMemo1.setTextColor(Color.rgb(0, 200, 33));
                } else if (info.getMemo1color().matches(".*보라.*")) {
                    holder.tvMemo1.setTextColor(Color.rgb(178, 0, 255));
                } else if (info.getMemo1color().matches(".*하늘.*")) {
                    holder.tvMemo1.setTextColor(Color.rgb(0, 208, 249));
                } else if (info.getMemo1color().matches(".*핑크.*")) {
                    holder.tvMemo1.setTextColor(Color.rgb(255, 158, 253));
                } else {
                    holder.tvMemo1.setTextColor(Color.BLACK);
                }

                // tvMemo2 follows getMemo2color with the same order and black fallback. Its
                // background is set separately by the photo check above.
                if (info.getMemo2color().matches(".*빨강.*")) {
                    holder.tvMemo2.setTextColor(Color.RED);
                } else if (info.getMemo2color().matches(".*주황.*")) {
                    holder.tvMemo2.setTextColor(Color.rgb(255, 131, 0));
                } else if (info.getMemo2color().matches(".*노랑.*")) {
                    holder.tvMemo2.setTextColor(Color.rgb(255, 212, 0));
                } else if (info.getMemo2color().matches(".*파랑.*")) {
                    holder.tvMemo2.setTextColor(Color.BLUE);
                } else if (info.getMemo2color().matches(".*초록.*")) {
                    holder.tvMemo2.setTextColor(Color.rgb(0, 200, 33));
                } else if (info.getMemo2color().matches(".*보라.*")) {
                    holder.tvMemo2.setTextColor(Color.rgb(178, 0, 255));
                } else if (info.getMemo2color().matches(".*하늘.*")) {
                    holder.tvMemo2.setTextColor(Color.rgb(0, 208, 249));
                } else if (info.getMemo2color().matches(".*핑크.*")) {
                    holder.tvMemo2.setTextColor(Color.rgb(255, 158, 253));
                } else {
                    holder.tvMemo2.setTextColor(Color.BLACK);
                }

                // The per-day work color is the last word on the label color. Unlike the memo
                // colors, it accepts 검정 as a way to force black, and if nothing matches it leaves
                // the color from the earlier rules unchanged.
                if (info.getWorkcolor().matches(".*빨강.*")) {
                    holder.tvWork.setTextColor(Color.RED);
                } else if (info.getWorkcolor().matches(".*주황.*")) {
                    holder.tvWork.setTextColor(Color.rgb(255, 131, 0));
                } else if (info.getWorkcolor().matches(".*노랑.*")) {
                    holder.tvWork.setTextColor(Color.rgb(255, 212, 0));
                } else if (info.getWorkcolor().matches(".*파랑.*")) {
                    holder.tvWork.setTextColor(Color.BLUE);
                } else if (info.getWorkcolor().matches(".*초록.*")) {
                    holder.tvWork.setTextColor(Color.rgb(0, 200, 33));
                } else if (info.getWorkcolor().matches(".*보라.*")) {
                    holder.tvWork.setTextColor(Color.rgb(178, 0, 255));
                } else if (info.getWorkcolor().matches(".*하늘.*")) {
                    holder.tvWork.setTextColor(Color.rgb(0, 208, 249));
                } else if (info.getWorkcolor().matches(".*핑크.*")) {
                    holder.tvWork.setTextColor(Color.rgb(255, 158, 253));
                } else if (info.getWorkcolor().matches(".*검정.*")) {
                    holder.tvWork.setTextColor(Color.BLACK);
                }


                // phoneinfo picks a table of base sizes, and the offsets are added to them;
                // setTextSize with a plain float uses sp units. Each check keeps base plus offset
                // from going negative. For example, with phoneinfo 1 and DayPointgive -20, 15 - 20
                // = -5 is below 0, so the offset is set to -15 and the day size becomes 0.
                if (ShiftManActivity.phoneinfo==1) {

                    // The clamp writes to the field itself. That changed offset is used for every
                    // later cell until Pointcheckbox reloads the field on the next call.
                    if((15) + DayPointgive <0) { DayPointgive = -15; }
                    holder.tvDay.setTextSize((15) + DayPointgive);
                    if((21) + WorkPointgive <0) { WorkPointgive = -21; }
                    holder.tvWork.setTextSize((21) + WorkPointgive);

                    // When phonewinfo is 51, the memo base size is 9 instead of 10, and the clamp
                    // uses the same base it guards.
                    if(ShiftManActivity.phonewinfo==51) {
                        if((9) + MemoPointgive <0) { MemoPointgive = -9; }
                        holder.tvMemo1.setTextSize((9) + MemoPointgive);
                        holder.tvMemo2.setTextSize((9) + MemoPointgive);

                    }else {
                        if((10) + MemoPointgive <0) { MemoPointgive = -10; }
                        holder.tvMemo1.setTextSize((10) + MemoPointgive);
                        holder.tvMemo2.setTextSize((10) + MemoPointgive);

                    }

                    // tvmemocolor gets a fixed size that the offsets never change.
                    holder.tvmemocolor.setTextSize(11);


                    // These calls set the memo sizes to the same values as the block above, so
                    // tvMemo1 and tvMemo2 end at their base plus MemoPointgive.
                    if(ShiftManActivity.phonewinfo==51) {
                        holder.tvMemo1.setTextSize((9)+MemoPointgive);
                        holder.tvMemo2.setTextSize((9)+MemoPointgive);
                    } else {
                        holder.tvMemo1.setTextSize((10)+MemoPointgive);
                        holder.tvMemo2.setTextSize((10)+MemoPointgive);

                    }
                } else if (ShiftManActivity.phoneinfo==2) {
                    // For phoneinfo 2 the base sizes are day 10, work 14, memo 7 and color label
                    // 8. Each text offset is clamped at minus its base.
                    if((10) + DayPointgive <0) { DayPointgive = -10; }
                    holder.tvDay.setTextSize((10)+DayPointgive);
                    if((14) + WorkPointgive <0) { WorkPointgive = -14; }
                    holder.tvWork.setTextSize((14)+WorkPointgive);
                    if((7) + MemoPointgive <0) { MemoPointgive = -7; }
                    holder.tvMemo1.setTextSize((7)+MemoPointgive);
                    holder.tvMemo2.setTextSize((7)+MemoPointgive);
                    holder.tvmemocolor.setTextSize(8);

                } else if (ShiftManActivity.phoneinfo==4) {
                    // For phoneinfo 4 the base sizes are day 16, work 20, memo 9 and color label
                    // 9.
                    if((16) + DayPointgive <0) { DayPointgive = -16; }
                    holder.tvDay.setTextSize((16)+DayPointgive);
                    if((20) + WorkPointgive <0) { WorkPointgive = -20; }
                    holder.tvWork.setTextSize((20)+WorkPointgive);
                    if((9) + MemoPointgive <0) { MemoPointgive = -9; }
                    holder.tvMemo1.setTextSize((9)+MemoPointgive);
                    holder.tvMemo2.setTextSize((9)+MemoPointgive);
                    holder.tvmemocolor.setTextSize(9);


                } else if (ShiftManActivity.phoneinfo==5) {
                    // For phoneinfo 5 the base sizes are day 9, work 13, memo 7 and color label 8.
                    if((9) + DayPointgive <0) { DayPointgive = -9; }
                    holder.tvDay.setTextSize((9)+DayPointgive);
                    if((13) + WorkPointgive <0) { WorkPointgive = -13; }
                    holder.tvWork.setTextSize((13)+WorkPointgive);
                    if((7) + MemoPointgive <0) { MemoPointgive = -7; }
                    holder.tvMemo1.setTextSize((7)+MemoPointgive);
                    holder.tvMemo2.setTextSize((7)+MemoPointgive);
                    holder.tvmemocolor.setTextSize(8);


                } else if (ShiftManActivity.phoneinfo==6) {
                    // For phoneinfo 6 the base sizes are day 19, work 26, memo 9 and color label
                    // 11.
                    if((19) + DayPointgive <0) { DayPointgive = -19; }
                    holder.tvDay.setTextSize((19)+DayPointgive);
                    if((26) + WorkPointgive <0) { WorkPointgive = -26; }
                    holder.tvWork.setTextSize((26)+WorkPointgive);
                    if((9) + MemoPointgive <0) { MemoPointgive = -9; }
                    holder.tvMemo1.setTextSize((9)+MemoPointgive);
                    holder.tvMemo2.setTextSize((9)+MemoPointgive);
                    holder.tvmemocolor.setTextSize(11);


                } else {
                    // Any other phoneinfo value, including 3, uses day 13, work 17, memo 8 and
                    // color label 9.
                    if((13) + DayPointgive <0) { DayPointgive = -13; }
                    holder.tvDay.setTextSize((13)+DayPointgive);
                    if((17) + WorkPointgive <0) { WorkPointgive = -17; }
                    holder.tvWork.setTextSize((17)+WorkPointgive);
                    if((8) + MemoPointgive <0) { MemoPointgive = -8; }
                    holder.tvMemo1.setTextSize((8)+MemoPointgive);
                    holder.tvMemo2.setTextSize((8)+MemoPointgive);
                    holder.tvmemocolor.setTextSize(9);


                }
            } else {
                // 마지막,다음달 색상
                holder.tvDay.setTextColor(Color.WHITE);
                // White day text on a white background, plus white work text, hides the date and
                // label of cells outside the month. The lunar line is removed from the layout with
                // GONE rather than hidden, so it takes no space; the in-month branch makes it
                // visible again when this view is reused. Memo text colors are not set here.
                holder.tvdayBackground.setBackgroundColor(Color.WHITE);
                holder.tvWork.setTextColor(Color.WHITE);
                holder.tvLunar.setVisibility(View.GONE);


                // Only tvMemo1 is sized in this branch; tvMemo2 and tvmemocolor keep whatever size
                // the view last had.
                if (ShiftManActivity.phoneinfo==1) {
                    // Day and work sizes match the in-month table. The memo sizes below are one
                    // step larger than their clamp bases.
                    if((15) + DayPointgive <0) { DayPointgive = -15; }
                    holder.tvDay.setTextSize((15)+DayPointgive);
                    if((21) + WorkPointgive <0) { WorkPointgive = -21; }
                    holder.tvWork.setTextSize((21)+WorkPointgive);

                    if(ShiftManActivity.phonewinfo==51) {
                        if((9) + MemoPointgive <0) { MemoPointgive = -9; }
                        holder.tvMemo1.setTextSize((9)+MemoPointgive);

                    }else {
                        if((10) + MemoPointgive <0) { MemoPointgive = -10; }
                        holder.tvMemo1.setTextSize((10)+MemoPointgive);

                    }
                    // This final memo size replaces the one set just above. With phonewinfo 51 and
                    // MemoPointgive -12, the clamp sets the offset to -9, and the result is 10 - 9
                    // = 1.
                    if(ShiftManActivity.phonewinfo==51) {
                        holder.tvMemo1.setTextSize((10)+MemoPointgive);
                    } else {
                        holder.tvMemo1.setTextSize((11)+MemoPointgive);

                    }
                } else if (ShiftManActivity.phoneinfo==2) {
                    // For phoneinfo 2 the clamp uses base 7 while the size adds 8, so the smallest
                    // memo size here is 1. The phoneinfo 4, 5 and 6 branches and the default
                    // branch follow the same one-step pattern.
                    if((10) + DayPointgive <0) { DayPointgive = -10; }
                    holder.tvDay.setTextSize((10)+DayPointgive);
                    if((14) + WorkPointgive <0) { WorkPointgive = -14; }
                    holder.tvWork.setTextSize((14)+WorkPointgive);
                    if((7) + MemoPointgive <0) { MemoPointgive = -7; }
                    holder.tvMemo1.setTextSize((8)+MemoPointgive);

                } else if (ShiftManActivity.phoneinfo==4) {
                    if((16) + DayPointgive <0) { DayPointgive = -16; }
                    holder.tvDay.setTextSize((16)+DayPointgive);
                    if((20) + WorkPointgive <0) { WorkPointgive = -20; }
                    holder.tvWork.setTextSize((20)+WorkPointgive);
                    if((9) + MemoPointgive <0) { MemoPointgive = -9; }
                    holder.tvMemo1.setTextSize((10)+MemoPointgive);

                } else if (ShiftManActivity.phoneinfo==5) {
                    if((9) + DayPointgive <0) { DayPointgive = -9; }
                    holder.tvDay.setTextSize((9)+DayPointgive);
                    if((13) + WorkPointgive <0) { WorkPointgive = -13; }
                    holder.tvWork.setTextSize((13)+WorkPointgive);
                    if((7) + MemoPointgive <0) { MemoPointgive = -7; }
                    holder.tvMemo1.setTextSize((8)+MemoPointgive);

                } else if (ShiftManActivity.phoneinfo==6) {
                    if((19) + DayPointgive <0) { DayPointgive = -19; }
                    holder.tvDay.setTextSize((19)+DayPointgive);
                    if((26) + WorkPointgive <0) { WorkPointgive = -26; }
                    holder.tvWork.setTextSize((26)+WorkPointgive);
                    if((9) + MemoPointgive <0) { MemoPointgive = -9; }
                    holder.tvMemo1.setTextSize((10)+MemoPointgive);

                } else {
                    if((13) + DayPointgive <0) { DayPointgive = -13; }
                    holder.tvDay.setTextSize((13)+DayPointgive);
                    if((17) + WorkPointgive <0) { WorkPointgive = -17; }
                    holder.tvWork.setTextSize((17)+WorkPointgive);
                    if((8) + MemoPointgive <0) { MemoPointgive = -8; }
                    holder.tvMemo1.setTextSize((9)+MemoPointgive);

                }

            }
        }

        // Work text at or after longdayscount turns grey. This runs after all the color rules and
        // outside the null check, so it overrides every earlier choice, including the custom rules
        // and the per-day color.
        if(position >= ShiftManActivity.longdayscount) {

            holder.tvWork.setTextColor(0xff707070);
        }

        // A single cell is turned into a clock icon cell: its day text is shrunk to size 1 and the
        // work and memo area shows the icon, replacing the tint or cleared background set above.
        // The cell is position 6 when longdayscount is 38, and position 37 otherwise.
        if(ShiftManActivity.longdayscount==38){
            if(position==6) {
                holder.tvDay.setTextSize(1);

                holder.workmemoBackground.setBackgroundResource(R.drawable.clockicon);
            }
        } else {
            if(position==37) {
                holder.tvDay.setTextSize(1);

                holder.workmemoBackground.setBackgroundResource(R.drawable.clockicon);
            }
        }


        // Positions 38 to 40 get a plain look that overrides the styling above: black text on
        // light grey, centered day and memo text, a normal typeface and no lunar line. These
        // gravity and typeface settings are made only here in this method.
        if(position==38 || position==39 || position==40) {
            holder.tvWork.setTextColor(Color.BLACK);
            holder.tvdayBackground.setBackgroundColor(Color.rgb(245, 243, 246));
            holder.tvDay.setTextColor(Color.BLACK);
            holder.tvDay.setGravity(Gravity.CENTER_HORIZONTAL);
            holder.tvDay.setTypeface(null, Typeface.NORMAL);
            holder.tvMemo1.setGravity(Gravity.CENTER_HORIZONTAL);
            holder.tvMemo2.setGravity(Gravity.CENTER_HORIZONTAL);

            holder.tvLunar.setVisibility(View.GONE);
        }

        // Position 41 gets right-aligned black day text and green work and memo text, and its
        // lunar line is removed. Because these lines run last, they override every earlier rule
        // for that cell.
        if(position==41) {
            holder.tvDay.setTextColor(Color.BLACK);
            holder.tvDay.setGravity(Gravity.RIGHT);
            holder.tvWork.setTextColor(Color.rgb(0, 151, 66));
            holder.tvMemo1.setTextColor(Color.rgb(0, 151, 66));
            holder.tvMemo2.setTextColor(Color.rgb(0, 151, 66));

            holder.tvLunar.setVisibility(View.GONE);

        }


        return v;
    }

    /**
     * 그리드뷰 cell의 가로 길이를 구합니다.
     */
    private int getCellWidthPx() {
        // In pixels: widthPixels / 7 with integer division. The remainder from
        // getRestCellWidthPx is added to column 6.
        return mContext.getResources().getDisplayMetrics().widthPixels / 7;
    }
    /**
     * The remainder of the width after dividing by seven. Only column 6 adds it, so the total
     * width of the columns equals the screen width.
     */
    private int getRestCellWidthPx() {
        return mContext.getResources().getDisplayMetrics().widthPixels % 7;
    }

    /**
     * 그리드뷰 cell의 세로 길이를 구합니다.
     */
    private int getCellHeightPx() {
        // Six rows share the grid's current height. If this runs before the grid has been laid
        // out, getHeight returns 0, and new cells are created with height 0 and keep it because
        // their size is set only when they are inflated.
        return ShiftManActivity.mGvCalendar.getHeight() / 6;
    }
    private int getRestCellHeightPx() {
        // The remainder of the grid height after dividing by six. Only the cells at positions
        // above 34 add it, so the rows fill the grid.
        return ShiftManActivity.mGvCalendar.getHeight() % 6;
    }

    /**
     * Returns null. It is separate from the Context resources that the size helpers read through
     * mContext.
     */
    public Object getResources() {
        return null;
    }

}
