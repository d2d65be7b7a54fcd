package com.uni.android.utils.TimeSelector;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker dialog bounded by an end date. It opens on today (or on the end date when today
 * is later) and hands the chosen date, in the mode's format, to the ResultHandler.
 */
public class TimeSelector {

    /**
     * What is picked, and the text format of the result.
     */
    public enum MODE {
        YMD("yyyy-MM-dd");

        private final String format;

        MODE(String format) {
            this.format = format;
        }
    }

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final String endDate;
    private final MODE mode;

    /**
     * @param endDate last selectable date, "yyyy-MM-dd HH:mm"
     */
    public TimeSelector(Context context, ResultHandler handler, String endDate, MODE mode) {
        this.context = context;
        this.handler = handler;
        this.endDate = endDate;
        this.mode = mode;
    }

    public void show() {
        Calendar calendar = Calendar.getInstance();
        long end;
        try {
            end = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(endDate).getTime();
        } catch (ParseException e) {
            end = Long.MAX_VALUE;
        }
        if (calendar.getTimeInMillis() > end) {
            calendar.setTimeInMillis(end);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            handler.handle(new SimpleDateFormat(mode.format, Locale.CHINA).format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (end != Long.MAX_VALUE) {
            dialog.getDatePicker().setMaxDate(end);
        }
        dialog.show();
    }
}
