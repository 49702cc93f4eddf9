package com.example.mypicker;

import java.util.Calendar;

/**
 * Date helpers of the picker module.
 */
public class DateUtil {

    /**
     * Number of days in the given month (1-12) of the given year, leap years included.
     */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
