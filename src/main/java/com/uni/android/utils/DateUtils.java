/*
 * Static helpers that format the current time or given instants with SimpleDateFormat, work out
 * day, week and month bounds with Calendar, measure gaps between "yyyy-MM-dd HH:mm" strings, and
 * read a photo's capture time. The formatting methods build a fresh SimpleDateFormat and Calendar
 * on each call, so the only shared state is the Locale field some of them pass. A ParseException
 * never leaves these methods. Depending on the method it becomes "", 0, an epoch-based string or
 * the current time.
 */
package com.uni.android.utils;

import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;

public class DateUtils {
    /**
     * Selectors for getDate; any other value makes it return "".
     */
    public static final int Type_Day_Begin = 1;
    public static final int Type_Day_End = 2;
    public static final int Type_Week_Begin = 3;
    public static final int Type_Week_End = 4;
    public static final int Type_Month_Begin = 5;
    public static final int Type_Month_End = 6;
    /**
     * Passed only to some formatters; isThisTime, ConvertTime(style), the time-difference methods,
     * getPictureTime and getMonthLastDay use the default locale.
     */
    private static Locale locale = Locale.CHINESE;

    //返回当天、本周或本月的起止时间，
    //yyyy-MM-dd 00:00:00.000 或 yyyy-MM-dd 23:59:59.999
    public static String getDate(int type) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", locale);
        Calendar c = Calendar.getInstance();
        // Each case starts from the current instant in the default time zone, formats only the
        // date and appends a fixed time of day.
        switch (type){
            case Type_Day_Begin:
                return new StringBuffer().append(sdf.format(c.getTime())).append(" 00:00:00.000").toString();
            case Type_Day_End:
                return new StringBuffer().append(sdf.format(c.getTime())).append(" 23:59:59.999").toString();
            case Type_Week_Begin:
                int dayofweek = c.get(Calendar.DAY_OF_WEEK);
                // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so adding 2 - day moves to Monday:
                // Wednesday (4) goes back 2 days; Sunday (1) goes back 6, to the same week's
                // Monday.
                c.add(Calendar.DAY_OF_MONTH, dayofweek == Calendar.SUNDAY ? -6 : -dayofweek + 2);
                return new StringBuffer().append(sdf.format(c.getTime())).append(" 00:00:00.000").toString();
            case Type_Week_End:
                dayofweek = c.get(Calendar.DAY_OF_WEEK);
                c.add(Calendar.DAY_OF_MONTH, dayofweek == Calendar.SUNDAY ? -6 : -dayofweek + 2);
                // The same step back to Monday plus 6 days gives Sunday, so every day from Monday
                // to Sunday yields that week's Sunday.
                c.add(Calendar.DAY_OF_MONTH, 6);
                return new StringBuffer().append(sdf.format(c.getTime())).append(" 23:59:59.999").toString();
            case Type_Month_Begin:
                c.set(Calendar.DAY_OF_MONTH, 1);
                return new StringBuffer().append(sdf.format(c.getTime())).append(" 00:00:00.000").toString();
            case Type_Month_End:
                // Day 1, then one month ahead, then one day back lands on this month's last day.
                // From the 10th of a 30-day month that is the 1st, then next month's 1st, then the
                // 30th. Setting day 1 first avoids clamping when adding a month from the 31st.
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.add(Calendar.MONTH, 1);
                c.add(Calendar.DAY_OF_MONTH, -1);
                return new StringBuffer().append(sdf.format(c.getTime())).append(" 23:59:59.999").toString();
        }
        return "";
    }


    /**
     * 获得该月第一天
     *
     * @param date 日期
     * @return String
     */
    public static String getFirstDay(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", locale);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, 0);
        GregorianCalendar calendar = (GregorianCalendar) Calendar.getInstance();
        calendar.setTime(c.getTime());
        // Only the day field changes, so the given year and month stay; the time is fixed as "
        // 00:00:00", without the milliseconds getDate appends.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String day_first = sdf.format(calendar.getTime());
        return new StringBuffer().append(day_first).append(" 00:00:00").toString();
    }

    // 获取指定日期上个月的最后一天
    public static String getLastDay(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", locale);
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // The two month shifts cancel apart from day clamping (the 31st can come back as the
        // 28th). That does not matter, because day 1 is set next, and day 1 minus one day is the
        // previous month's last day.
        ca.add(Calendar.MONTH, -1);
        ca.add(Calendar.MONTH, 1);
        ca.set(Calendar.DAY_OF_MONTH, 1);
        ca.add(Calendar.DAY_OF_MONTH, -1);
        String last = sdf.format(ca.getTime());
        return new StringBuffer().append(last).append(" 23:59:59").toString();
    }


    /**
     * 获取指定位数的随机数
     *
     * @param digit 位数
     */
    public static String getRandom(int digit) {
        // Zero or negative counts give "".
        if (digit <= 0) {
            return "";
        } else {
            String result = "";
            for (int i = 0; i < digit; i++) {
                // Each position is an independent digit from 0 to 9, so leading zeros are kept: 4
                // digits may give "0371".
                result += new Random().nextInt(10);
            }
            return result;
        }
    }

    public static String getTime(String pattern) {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
        return sdf.format(d);
    }

    /**
     * 13位时间戳按指定格式转日期时间
     */
    public static String convert13TimeStampToDateString(long time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        // time is milliseconds since the epoch, formatted in the default time zone.
        return format.format(new Date(time));

    }

    /**
     * 按指定格式把日期时间转13位时间戳，解析失败返回0
     */
    public static long convertDateStringTo13TimeStamp(String dateStr, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
            // parse reads from the start of the string and may stop before trailing text; the
            // result is in milliseconds.
            Date date = format.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public static String ConvertTime(String time, String oldFormat, String newFormat) {
        if (BaseUtils.isEmpty(time)) {
            return "";
        }
        String result = "";
        SimpleDateFormat sdf = new SimpleDateFormat(newFormat, locale);
        SimpleDateFormat oldSdf = new SimpleDateFormat(oldFormat, locale);
        try {
            Date oldDate = oldSdf.parse(time);
            result = sdf.format(oldDate);
        } catch (Exception e) {
            Log.e("转化错误", e.getMessage());
            // A failed parse falls back to the epoch date in newFormat, such as "1970-01-01" for
            // "yyyy-MM-dd". That literal matches its own pattern, so the recursion ends after one
            // call; an invalid newFormat throws earlier, when the first formatter is built outside
            // the try.
            result = ConvertTime("1970/01/01 00:00:00", "yyyy/MM/dd HH:mm:ss", newFormat);
        }
        return result;
    }

    /**
     * 传入格式化参数，返回当前月第一天的时间字符串
     *
     * @param style 时间格式化风格 eg.yyyy年MM月dd日 HH:mm
     */
    public static String ConvertTime(String style) {
        SimpleDateFormat sdf = new SimpleDateFormat(style);
        Calendar ca = Calendar.getInstance();
        ca.add(Calendar.MONTH, 0);
        // Only the day changes, so the current time of day is kept, unlike getTimesMonth.
        ca.set(Calendar.DAY_OF_MONTH, 1);
        return sdf.format(ca.getTime());
    }

    /**
     * 判断是否是这周
     */
    public static boolean isThisWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        // WEEK_OF_YEAR must match and the times must be less than 7 days apart, so the same week
        // number a year apart does not match; week boundaries follow the default locale.
        long nowMillis = calendar.getTimeInMillis();
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(new Date(time));
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        return paramWeek == currentWeek && Math.abs(nowMillis - time) < 7L * 24 * 60 * 60 * 1000;
    }


    /**
     * 判断是否是今天
     */
    public static boolean isToday(long time) {
        return isThisTime(time, "yyyy-MM-dd");
    }

    /**
     * 判断是否是本月
     */
    public static boolean isThisMonth(long time) {
        return isThisTime(time, "yyyy-MM");
    }

    private static boolean isThisTime(long time, String pattern) {
        Date date = new Date(time);
        // Both instants are formatted with the same pattern in the default time zone; equal
        // strings mean the same day ("yyyy-MM-dd") or month ("yyyy-MM") as now.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(date);//参数时间
        String now = sdf.format(new Date());//当前时间
        if (param.equals(now)) {
            return true;
        }
        return false;
    }


    public static String getTimeDifferenceString(String startTime, String endTime) {
        String timeDifference = "";

        // Both inputs have minute precision, so the gap is whole minutes and the seconds branch
        // only returns "0秒".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);
            // 毫秒ms
            long diff = d2.getTime() - d1.getTime();

            // The gap splits into whole days, then the leftover hours and minutes, and only the
            // largest unit of at least 1 is returned: 90 minutes gives 0 days and 1 hour, so
            // "1小时". An end before the start makes every part zero or negative, so the result is
            // "0秒".
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            // 时间分割
            long sec = diff / 1000;
            long second = sec - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;
            if (days >= 1) {
                return days + "天";
            } else if (hours >= 1) {
                return hours + "小时";
            } else if (minutes >= 1) {
                return minutes + "分";
            } else {
                return second + "秒";
            }

        } catch (ParseException e) {
            // If either string fails to parse, "" is returned.
            e.printStackTrace();
        }

        return timeDifference;
    }

    /**
     * 返回时间差
     *
     * @param type 为1时返回毫秒差，否则返回几天几小时几分的文字
     */
    public static String getTimeDifferenceDayHourMinute(String startTime, String endTime, int type) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);
            // 毫秒ms
            long diff = d2.getTime() - d1.getTime();
            // Same split as getTimeDifferenceString, but the smaller units are kept: 1 day 2 hours
            // 5 minutes gives "1天2小时5分". Type 1 returns the raw millisecond gap instead, such as
            // "3600000" for one hour.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            // 时间分割
            long sec = diff / 1000;
            long second = sec - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;

            switch (type) {
                case 1:
                    return String.valueOf(diff);
            }

            if (days >= 1) {
                return days + "天" + hours + "小时" + minutes + "分";
            } else if (hours >= 1) {
                return hours + "小时" + minutes + "分";
            } else if (minutes >= 1) {
                return minutes + "分";
            } else {
                return second + "秒";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param path 图片路径
     * @return 图片EXIF拍摄时间，没有则取文件修改时间
     */
    public static String getPictureTime(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // EXIF stores this tag as "yyyy:MM:dd HH:mm:ss", so the returned format depends on the
            // source, unlike the dash-separated fallbacks.
            String dateTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
            if (BaseUtils.isEmpty(dateTime)) {
                // Opening the stream throws if the file cannot be opened, which sends control to
                // the catch and returns the current time instead.
                FileInputStream ins = new FileInputStream(path);
                ins.close();
                File file = new File(path);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateTime = format.format(new Date(file.lastModified()));
            }
            return dateTime;
        } catch (Exception e) {
            return getTime("yyyy-MM-dd HH:mm:ss");
        }
    }


    //获取时间差多少天
    public static long getTimeDifference(String startTime, String endTime) {

        long days = 0;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);

            // 毫秒ms
            long diff = d2.getTime() - d1.getTime();

            // Division truncates toward zero, so 47 hours gives 1 day and any gap under a day
            // gives 0; a parse failure also leaves 0.
            days = diff / (1000 * 60 * 60 * 24);
            long hours = diff / (1000 * 60 * 60);
            long minutes = diff / (1000 * 60);
            // 时间分割
            long sec = diff / 1000;
            long hour = diff / (1000 * 60 * 60);
            long minute = diff / (1000 * 60);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return days;
    }

    //获取本月开始时间
    public static Date getTimesMonth() {
        Calendar calendar = Calendar.getInstance();
        // Hours, minutes and seconds become zero but the millisecond field keeps its current
        // value; the next line moves to the month's minimum day, 1.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    //获取本月最后一天
    public static String getMonthLastDay() {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        // Day 0 of next month is normalised by the lenient Calendar to this month's last day: from
        // the 15th of a 30-day month it becomes the 30th.
        now.add(Calendar.MONTH, 1);
        now.set(Calendar.DAY_OF_MONTH, 0);
        SimpleDateFormat ft = new SimpleDateFormat("yyyy/MM/dd");
        return ft.format(now.getTime());

    }
}
