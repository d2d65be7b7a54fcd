/*
 * Shows a modal dialog of scrolling PickerView wheels for year, month and, optionally, day and
 * hour/minute, then writes the chosen moment into a TextView. Each dateTimePicKDialog overload
 * inflates the layout, stores the wheels in fields and fills them through init or initView. The
 * wheels' listeners copy every selection into the initYear…initMinute strings. The positive button
 * joins those strings as "yyyy-MM-dd HH:mm:ss" and, when a format is given, converts the text
 * through DateUtils.ConvertTime. startYear must be set before init runs; the overload taking it
 * does this, and the value then stays for later calls on the same instance.
 */
package com.uni.android.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.uni.android.R;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期时间选择
 */
public class DatePickDialogView {

    /**
     * Rebound on every dialog call to views of the newly inflated layout, so only the latest
     * dialog's wheels are held.
     */
    private PickerView yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;
    private LinearLayout llHm;
    /**
     * Current selection per wheel, read by the positive button. Values set at startup are
     * unpadded, such as "5", while values from listeners are the wheel entries, such as "05".
     */
    private String initYear, initMonth, initDay, initHour, initMinute;
    private AlertDialog alertDialog;
    private Activity activity;
    /**
     * A positive value makes init list the years from this one onward; -1 or 0 keeps the default
     * window around the current year.
     */
    private int startYear = -1;

    public DatePickDialogView(Activity activity) {
        this.activity = activity;
    }


    /**
     * Fills the year and month wheels, then the day wheel, and fills the hour and minute wheels
     * only when a day wheel is given; null wheels are skipped. The year and month listeners
     * rebuild the day wheel so its length follows the chosen month; February 2024, for example,
     * gets 29 entries.
     */
    public void init(final PickerView yearPicker, final PickerView monthPicker, final PickerView dayPicker,
                     final PickerView hourPicker, final PickerView minutePicker) {
        Calendar calendar = Calendar.getInstance();

        List<String> yearList = new ArrayList<>();

        int y = calendar.get(Calendar.YEAR);
        initYear = "" + y;

        //如果没有设置起始年份，默认减去20年至加上20年的区间段，反之，获取设置起始年至现在的年份区间
        if (startYear > 0) {
            // The loop stops at last year, so with a start year the current year is not listed;
            // 2000 in 2024 yields "2000" to "2023".
            for (int i = startYear; i < y; i++) {
                yearList.add("" + i);
            }
        } else {
            for (int i = y - 20; i <= y + 20; i++) {
                yearList.add("" + i);
            }
        }
        // 设置“年”的显示数据,并设置当前显示内容,startYear<=0表示显示取前后20年，否则显示预设
        yearPicker.setData(yearList);
        // With a start year, the list runs from startYear up to last year, and index size-20
        // selects the year 20 years back. For example, startYear 2000 in 2024 gives 24 entries,
        // and index 4 is "2004". When startYear is less than 20 years before now, index 0 is
        // used. Without a start year, the 41 entries put the current year at index 20.
        final int pickYear = startYear > 0 ? Math.max(0, yearList.size() - 20) : yearList.size() / 2;
        yearPicker.setSelected(pickYear);
        initYear = yearList.get(pickYear);
        yearPicker.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String opYear) {
                initYear = opYear;
                // initMonth is already set when this runs, because the month block below assigns
                // it before the dialog is shown.
                if (dayPicker != null) {
                    initDayView(dayPicker, Integer.parseInt(initYear),
                            Integer.parseInt(initMonth));
                }
            }
        });

        // 月
        int m = calendar.get(Calendar.MONTH) + 1;

        // Stays unpadded until the month wheel is scrolled; parseInt accepts both "5" and "05".
        initMonth = "" + m;

        List<String> monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add((i < 10 ? "0" : "") + i);
        }
        monthPicker.setData(monthList);
        // Entries begin at "01", so month m sits at index m-1; May selects index 4.
        monthPicker.setSelected(m - 1);
        monthPicker.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String opMonth) {
                initMonth = opMonth;
                if (dayPicker != null) {
                    initDayView(dayPicker, Integer.parseInt(initYear),
                            Integer.parseInt(initMonth));
                }
            }
        });

        // The first day list is built from today's year and month, y and m, rather than from
        // initYear.
        if (dayPicker != null) {
            // 日
            initDayView(dayPicker, y,
                    m);

            if (hourPicker != null && minutePicker != null) {
                initHMView(hourPicker, minutePicker);
            }
        }
    }

    /**
     * Hour and minute lists are zero-padded from "00", so each current value is also its own
     * index; hour 14 selects "14".
     */
    private void initHMView(final PickerView hourPicker, final PickerView minutePicker) {
        Calendar calendar = Calendar.getInstance();

        // 小时
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        initHour = "" + h;
        // 分
        int m = calendar.get(Calendar.MINUTE);
        initMinute = "" + m;

        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hourList.add((i < 10 ? "0" : "") + i);
        }
        hourPicker.setData(hourList);
        hourPicker.setSelected(h);
        hourPicker.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String opHour) {
                initHour = opHour;
            }
        });

        List<String> minuteList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minuteList.add((i < 10 ? "0" : "") + i);
        }
        minutePicker.setData(minuteList);
        minutePicker.setSelected(m);
        minutePicker.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String opMinute) {
                initMinute = opMinute;
            }
        });
    }

    /**
     * Today's day of month, limited to the last day of the given month, becomes the initial
     * selection.
     */
    private void initDayView(PickerView dayPicker, int y, int m) {
        // Today's day is read before the calendar is moved, so it is the value that gets clamped
        // below.
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Day 1 is set before the year and month so that a date such as the 31st cannot overflow
        // into the next month when a shorter month is set.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, y);
        c.set(Calendar.MONTH, m - 1);

        // 取该月最后一天
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling day 1 back by one wraps within the same month to its last day, without changing
        // the month as add would; April gives 30.
        c.roll(Calendar.DAY_OF_MONTH, -1);
        int maxDay = c.get(Calendar.DAY_OF_MONTH);
        // Example: on the 31st, showing April gives maxDay 30, so "30" at index 29 is selected.
        day = Math.min(day, maxDay);
        initDay = "" + day;

        List<String> dayList = new ArrayList<>();
        for (int i = 1; i <= maxDay; i++) {
            dayList.add((i < 10 ? "0" : "") + i);
        }
        dayPicker.setData(dayList);
        // Days start at "01", so day is at index day-1.
        dayPicker.setSelected(day - 1);
        dayPicker.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String opDay) {
                initDay = opDay;
            }
        });
    }

    /**
     * Stores startYear in the field before delegating, so init sees it.
     */
    public AlertDialog dateTimePicKDialog(final TextView inputDate, boolean hasDay, boolean needHm, String dateFormat, int startYear) {
        this.startYear = startYear;
        return dateTimePicKDialog(inputDate, hasDay, needHm, dateFormat);
    }

    /**
     * @param inputDate 显示数据的控件
     */
    public AlertDialog dateTimePicKDialog(final TextView inputDate, final boolean hasDay, final boolean needHm, final String dateFormat) {

        // A fresh layout is inflated with no parent on every call. It must contain every id looked
        // up below, since each found view is used without a null check.
        LinearLayout dateTimeLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.view_datetime, null);

        yearPicker = dateTimeLayout.findViewById(R.id.dp_year);
        monthPicker = dateTimeLayout.findViewById(R.id.dp_month);
        dayPicker = dateTimeLayout.findViewById(R.id.dp_day);
        llHm = dateTimeLayout.findViewById(R.id.ll_hm);
        hourPicker = dateTimeLayout.findViewById(R.id.dp_hour);
        minutePicker = dateTimeLayout.findViewById(R.id.dp_minute);
        TextView tvDay = dateTimeLayout.findViewById(R.id.tv_day);

        // ll_hm holds the hour and minute wheels; GONE hides the row and also frees its space.
        if (needHm) {
            llHm.setVisibility(View.VISIBLE);
        } else {
            llHm.setVisibility(View.GONE);
        }

        // The day wheel and its label are hidden together. With hasDay false, init gets no day or
        // time wheels, and the positive button writes day 01 at 00:00:00 whatever needHm is.
        if (hasDay) {
            dayPicker.setVisibility(View.VISIBLE);
            tvDay.setVisibility(View.VISIBLE);
            if (needHm) {
                init(yearPicker, monthPicker, dayPicker, hourPicker, minutePicker);
            } else {
                init(yearPicker, monthPicker, dayPicker, null, null);
            }
        } else {
            dayPicker.setVisibility(View.GONE);
            tvDay.setVisibility(View.GONE);
            init(yearPicker, monthPicker, null, null, null);
        }

        // show() is called inside the builder chain, so the dialog is already visible when it is
        // returned.
        alertDialog = new AlertDialog.Builder(activity).setTitle("请选择")
                .setView(dateTimeLayout)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StringBuilder sb;

                        // Missing parts get fixed values: no day gives "-01", and no time gives
                        // "00:00:00". For example, 2024, "05", "09", "14" and "30" become
                        // "2024-05-09 14:30:00".
                        if (hasDay) {
                            if (needHm) {
                                sb = new StringBuilder();
                                sb.append(initYear).append("-").append(initMonth).append("-").append(initDay).append(" ")
                                        .append(initHour).append(":").append(initMinute).append(":00");
                            } else {
                                sb = new StringBuilder();
                                sb.append(initYear).append("-").append(initMonth).append("-").append(initDay).append(" ")
                                        .append("00").append(":").append("00").append(":00");
                            }
                        } else {
                            sb = new StringBuilder();
                            sb.append(initYear).append("-").append(initMonth).append("-01").append(" ")
                                    .append("00").append(":").append("00").append(":00");
                        }
                        // With an empty format the raw "yyyy-MM-dd HH:mm:ss" text is shown;
                        // otherwise ConvertTime parses it with that pattern and formats it with
                        // dateFormat.
                        inputDate.setText(!BaseUtils.isEmpty(dateFormat) ?
                                DateUtils.ConvertTime(sb.toString(), "yyyy-MM-dd HH:mm:ss",
                                        dateFormat) : sb.toString());
                    }

                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
        // AlertDialog creates its buttons only when it is shown, so these getButton calls must
        // follow show().
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLUE);

        return alertDialog;

    }

    /**
     * Date-only dialog bounded by beginDate and endDate. The hour and minute row is always hidden,
     * and the result always ends in 00:00:00.
     */
    public AlertDialog dateTimePicKDialog(final TextView inputDate, final String dateFormat,
                                          String beginDate, String endDate) {
        LinearLayout dateTimeLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.view_datetime, null);

        yearPicker = dateTimeLayout.findViewById(R.id.dp_year);
        monthPicker = dateTimeLayout.findViewById(R.id.dp_month);
        dayPicker = dateTimeLayout.findViewById(R.id.dp_day);
        llHm = dateTimeLayout.findViewById(R.id.ll_hm);
        hourPicker = dateTimeLayout.findViewById(R.id.dp_hour);
        minutePicker = dateTimeLayout.findViewById(R.id.dp_minute);
        TextView tvDay = dateTimeLayout.findViewById(R.id.tv_day);

        llHm.setVisibility(View.GONE);
        dayPicker.setVisibility(View.VISIBLE);
        tvDay.setVisibility(View.VISIBLE);
        initView(yearPicker, monthPicker, dayPicker, null, null, beginDate, endDate);

        alertDialog = new AlertDialog.Builder(activity).setTitle("请选择")
                .setView(dateTimeLayout)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(initYear).append("-").append(initMonth).append("-").append(initDay).append(" ")
                                .append("00").append(":").append("00").append(":00");
                        inputDate.setText(!BaseUtils.isEmpty(dateFormat) ?
                                DateUtils.ConvertTime(sb.toString(), "yyyy-MM-dd HH:mm:ss",
                                        dateFormat) : sb.toString());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLUE);
        return alertDialog;
    }

    /**
     * Fills the wheels from a fixed range instead of the current date. The year wheel starts at
     * the begin year and the month wheel at the first listed month; only month changes rebuild the
     * day list.
     */
    public void initView(PickerView yearPicker, PickerView monthPicker, PickerView dayPicker,
                         PickerView hourPicker, PickerView minutePicker,
                         final String beginDate, final String endDate) {

        // Both dates are split on "-" and expected in "yyyy-MM-dd" form. Index 1 is read for both
        // dates, and index 2 of both dates is read on the day path.
        final String[] begin = beginDate.split("-");
        final String[] end = endDate.split("-");
        Calendar calendar = Calendar.getInstance();
        List<String> yearList = new ArrayList<>();

        int y = calendar.get(Calendar.YEAR);
        initYear = "" + y;


        // Integer.valueOf throws NumberFormatException for a non-numeric part, and a date with
        // fewer parts than are read throws ArrayIndexOutOfBoundsException.
        int beginY = Integer.valueOf(begin[0]);
        int endY = Integer.valueOf(end[0]);
        // Inclusive range: "2022" to "2024" lists three years. An end year before the begin year
        // leaves the list empty, and get(0) below throws.
        for (int i = beginY; i <= endY; i++) {
            yearList.add("" + i);
        }

        // 设置“年”的显示数据
        yearPicker.setData(yearList);
        yearPicker.setSelected(0);
        initYear = yearList.get(0);

        // This listener only records the year and does not rebuild the day list.
        yearPicker.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String opYear) {
                initYear = opYear;
            }
        });

        // 月
        int m = calendar.get(Calendar.MONTH) + 1;

        initMonth = "" + m;

        int monthSelected = 0;
        List<String> monthList = new ArrayList<>();
        // Months from the begin month to the end month inclusive, or all twelve when the dates lie
        // in different years. For example, begin "2024-03-10" and end "2024-05-01" give "03", "04"
        // and "05". monthSelected ends as 0, so the first listed month is selected.
        int firstMonth = beginY < endY ? 1 : Integer.valueOf(begin[1]);
        int lastMonth = beginY < endY ? 12 : Integer.valueOf(end[1]);
        for (int i = firstMonth; i <= lastMonth; i++) {
            if (i == Integer.valueOf(end[1])) {
                monthSelected = Integer.valueOf(end[1]) - i;
            }
            monthList.add((i < 10 ? "0" : "") + i);
        }
        monthPicker.setData(monthList);
        monthPicker.setSelected(monthSelected);
        monthPicker.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String opMonth) {
                initMonth = opMonth;
                if (dayPicker != null) {
                    initDayView(dayPicker, Integer.parseInt(initYear),
                            Integer.parseInt(initMonth), begin, end);
                }
            }
        });

        // As in init, the first day list is built from today's year and month, and the begin and
        // end days limit it only when today's month is one of those months.
        if (dayPicker != null) {
            // 日
            initDayView(dayPicker, y,
                    m, begin, end);

            if (hourPicker != null && minutePicker != null) {
                initHMView(hourPicker, minutePicker);
            }
        }
    }

    /**
     * Builds the day list for year y and month m, cut to the begin day in the begin month and to
     * the end day in the end month. With begin "2024-03-10" and end "2024-05-20", March lists "10"
     * to "31", April "01" to "30" and May "01" to "20".
     */
    private void initDayView(PickerView dayPicker, int y, int m,
                             String[] begin, String[] end) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, y);
        c.set(Calendar.MONTH, m - 1);
        // The day read here is replaced at the end by the selected list entry.
        int day = c.get(Calendar.DAY_OF_MONTH);
        initDay = "" + day;

        c.set(Calendar.DAY_OF_MONTH, 1);// 1号...
        // Wraps day 1 to the last day of the set month, giving the length used for open-ended
        // lists.
        c.roll(Calendar.DAY_OF_MONTH, -1);
        int maxDay = c.get(Calendar.DAY_OF_MONTH);

        int dayEnd = 0;
        List<String> dayList = new ArrayList<>();
        // When begin and end fall in the same month, only the days between the two dates are
        // listed; "2024-03-10" to "2024-03-15" lists six days.
        if (y == Integer.valueOf(begin[0]) && m == Integer.valueOf(begin[1])
                && y == Integer.valueOf(end[0]) && m == Integer.valueOf(end[1])) {
            int beginInt = Integer.valueOf(begin[2]);
            int endInt = Integer.valueOf(end[2]);
            for (int i = beginInt; i <= endInt; i++) {
                dayList.add("" + (i < 10 ? "0" : "") + i);
            }
        } else if (y == Integer.valueOf(begin[0])
                && m == Integer.valueOf(begin[1])) {
            int beginInt = Integer.valueOf(begin[2]);
            int endInt = maxDay;
            for (int i = beginInt; i <= endInt; i++) {
                dayList.add("" + (i < 10 ? "0" : "") + i);
            }
        } else if (y != Integer.valueOf(end[0])
                || m != Integer.valueOf(end[1])) {
            // A month that is neither the begin month nor the end month shows all its days.
            for (int i = 1; i <= maxDay; i++) {
                dayList.add("" + (i < 10 ? "0" : "") + i);
            }
        } else if (y == Integer.valueOf(end[0])
                && m == Integer.valueOf(end[1])) {
            // Reached only for the end month when it differs from the begin month.
            int endInt = Integer.valueOf(end[2]);

            for (int i = 1; i <= endInt; i++) {
                if (i == Integer.valueOf(end[2])) {
                    dayEnd = Integer.valueOf(end[2]) - i;
                }
                dayList.add("" + (i < 10 ? "0" : "") + i);
            }
        } else {
            for (int i = 1; i <= maxDay; i++) {
                dayList.add("" + (i < 10 ? "0" : "") + i);
            }
        }

        dayPicker.setData(dayList);

        // Index 0 selects the first listed day, and initDay takes that padded entry, unlike the
        // unpadded start value in init.
        dayPicker.setSelected(dayEnd);
        initDay = dayList.get(dayEnd);
        dayPicker.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String opDay) {
                initDay = opDay;
            }
        });
    }

}
