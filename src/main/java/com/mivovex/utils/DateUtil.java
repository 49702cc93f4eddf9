package com.mivovex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    public static final String formatModel1 = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static String getYyyyMmDd() {
        return getYyyyMmDd(new Date());
    }

    public static String getYyyyMmDd(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String getYyyy() {
        return format("yyyy", new Date());
    }

    public static String getYyyyMm() {
        return format("yyyy-MM", new Date());
    }

    public static String getYyyyMmDdHmss() {
        return format(formatModel1, new Date());
    }

    public static String format(Date date) {
        return getYyyyMmDd(date);
    }

    /**
     * Compares two yyyy-MM-dd dates: 1 when the first is later, -1 when earlier, 0 when equal
     * (or unreadable).
     */
    public static int CompareDate(String date1, String date2) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            return Integer.signum(df.parse(date1).compareTo(df.parse(date2)));
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The date moved by amount units of the Calendar field.
     */
    public static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date == null ? new Date() : date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /**
     * {year, month (1-12), day, hour, minute, second} of the time.
     */
    public static int[] getTimes(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    public static int getMonthDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The device's UTC offset in seconds, as the cloud keeps time zones, e.g. "28800" or "-18000".
     */
    public static String getSystemTimeZone() {
        return String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000);
    }

    /**
     * The device's UTC offset as "GMT+08" (or "GMT+05:30").
     */
    public static String getCurrentTimeZone() {
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        String text = String.format(Locale.US, "GMT%s%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60);
        return minutes % 60 == 0 ? text : text + String.format(Locale.US, ":%02d", Math.abs(minutes) % 60);
    }

    /**
     * "GMT+08:00" (or "UTC-05:30", "+8") to the offset in seconds, as the cloud keeps time zones: "28800", "-19800".
     */
    public static String SplitTime(String timeZone) {
        String s = timeZone.replace("GMT", "").replace("UTC", "").trim();
        if (s.isEmpty()) {
            return "0";
        }
        boolean negative = s.startsWith("-");
        String[] parts = s.replace("+", "").replace("-", "").trim().split(":");
        float hours = Integer.parseInt(parts[0].trim()) + (parts.length > 1 ? Integer.parseInt(parts[1].trim()) / 60f : 0);
        if (negative) {
            hours = -hours;
        }
        return String.valueOf(Math.round(hours * 3600));
    }

    public static long convertTimeStringToMillis(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long stringToLong(String time) {
        return convertTimeStringToMillis(time, formatModel1);
    }

    /**
     * A millisecond time stamp as text in the pattern; other text is returned as it is.
     */
    public static String strFormatTimeStr(String time, String pattern) {
        try {
            return format(pattern, new Date(Long.parseLong(time.trim())));
        } catch (Exception e) {
            return time;
        }
    }
}
