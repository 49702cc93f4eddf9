/*
 * Formats, parses and compares date strings with SimpleDateFormat, and drives a date display made
 * of a TextView and an arrow ImageView. The shared static powerTypeIndex picks day, month or year
 * granularity for getTime. getTime also reads the static calendar, moves it one unit at a time and
 * keeps it between calls. getTime compares the shown date with today at that granularity, and the
 * initDatePicker confirm callback compares at day granularity; both then pick the arrow icon
 * through setIvArrowsRight. The isToday overloads normalise loose input through timeCompletion
 * before an exact string match, and smaller helpers turn second offsets into GMT labels and
 * weekday codes into localized names.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.ToastUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class DateUtils {
    public static final String DATE_FORMAT_FULL = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_FULL_MM = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_YEAR_MOUTH_DAY = "yyyy-MM-dd";
    public static final String DATE_FORMAT_YEAR_MOUTH = "yyyy-MM";
    public static final String DATE_FORMAT_MM = "MM";
    public static final String DATE_FORMAT_YEAR = "yyyy";
    public static final String DATE_FORMAT_DD = "dd";
    public static final String DATE_FORMAT_YY = "yy";
    public static final String DATE_FORMAT_HH_MM_SS = "HH:mm:ss";
    public static final String DATE_FORMAT_HH_MM = "HH:mm";

    /**
     * Values for powerTypeIndex and for isToday's powerDateIndex; any other value selects day
     * granularity in getTime's step unit and in isToday(String, int).
     */
    public static final int DATE_TYPE_MONTH = 1;
    public static final int DATE_TYPE_YEAR = 2;

    public static String dailyTime;
    /**
     * 定义系统默认Locale
     */
    private static Locale formatLocale = Locale.getDefault();

    /**
     * Formatter instances built once with the default locale; CompareDate(String, String) parses
     * through formatModel3, so both of its arguments must be in yyyy-MM-dd form.
     */
    public static SimpleDateFormat formatModel1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat formatModel2 = new SimpleDateFormat("yyyyMMddHHmmss");
    public static SimpleDateFormat formatModel3 = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat formatModel4 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat formatModel5 = new SimpleDateFormat("yyyy年MM月dd日");
    private static SimpleDateFormat formatModel6 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat formatModel7 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat formatModel8 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    public static SimpleDateFormat formatModel9 = new SimpleDateFormat("M月d日");
    private static SimpleDateFormat formatModel10 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    public static SimpleDateFormat formatModel11 = new SimpleDateFormat("yyyy.MM.dd");
    public static SimpleDateFormat formatModel12 = new SimpleDateFormat("MM/dd HH:mm");
    public static SimpleDateFormat formatModel13 = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat formatModelToken = new SimpleDateFormat("yyyyMMddHH");
    /**
     * Index into dateFormat: 0 for day, DATE_TYPE_MONTH, DATE_TYPE_YEAR. getTime reads it on every
     * call to pick both the step unit and the output pattern; index 3 of dateFormat holds an empty
     * pattern.
     */
    public static int powerTypeIndex = 0;
    /**
     * Starts null and getTime only replaces it on a dateType 0 call, so a call that sets or shifts
     * it needs an earlier assignment.
     */
    public static Calendar calendar = null;
    public static int datType = 0;
    /**
     * 按powerTypeIndex取对应的日期格式
     */
    public static final String[] dateFormat = {"yyyy-MM-dd", "yyyy-MM", "yyyy", ""};


    /**
     * initDatePicker's confirm callback calls this on every confirmed pick, after the text and
     * arrow have been updated.
     */
    public static interface DateSelectedListener {
        void Refresh();
    }

    /**
     * Builds a new formatter in the default locale on each call, so no formatter state is shared
     * between callers; an invalid pattern throws IllegalArgumentException to the caller.
     */
    public static String DateFormat(String fommat, Date date) {
        SimpleDateFormat sformat = new SimpleDateFormat(fommat);
        String s = sformat.format(date);
        return s;
    }

    /**
     * 时间戳转日期
     *
     * @param timeZone
     * @return
     */
    public static String formatMillisToString(int timeZone) {
        // Moves the current instant back by (28800 - timeZone) seconds and formats it in the
        // device zone; for timeZone 3600 the shift is 25,200 seconds, and for 28800 it is zero.
        long time = System.currentTimeMillis() - ((28800 - timeZone) * 1000L);
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * 获取指定格式的系统时间
     *
     * @param fmt 所要转换的格式
     * @return
     */
    public static String getFormatCurrentTime(String fmt) {
        // An invalid fmt pattern throws from the constructor, so the catch retries with
        // DATE_FORMAT_FULL; null comes back only if that second attempt fails too.
        try {
            SimpleDateFormat format = new SimpleDateFormat(fmt, formatLocale);
            return format.format(System.currentTimeMillis());
        } catch (Exception e) {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_FULL, formatLocale);
            try {
                return format.format(System.currentTimeMillis());
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        }
    }

    /**
     * 将Date转化制定格式的String
     *
     * @param date 需要转化的时间
     * @param fmt  所要转换的格式
     * @return
     */
    public static String getFormatDate(Date date, String fmt) {
        // A null date yields an empty string, while the String overload below turns a null input
        // into null.
        if (date == null) {
            return "";
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(fmt, formatLocale);
            return format.format(date);
        } catch (Exception e) {
            // As in getFormatCurrentTime, a bad pattern falls back to the full date-time pattern.
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_FULL, formatLocale);
            try {
                return format.format(date);
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        }
    }

    /**
     * 将String转换为指定格式时间
     *
     * @param dateStr
     * @param fmt        原时间需要转换的格式
     * @param formatStyle 需要转换时到的格式
     * @return
     */
    public static String getFormatDate(String dateStr, String fmt, String formatStyle) {
        if (dateStr == null) {
            return null;
        }
        // A parse failure, an invalid fmt or any other exception returns null. An invalid
        // formatStyle does not, because the Date overload falls back to DATE_FORMAT_FULL. For
        // example, "12:30:00" parsed with HH:mm:ss and reformatted with HH:mm gives "12:30".
        try {
            SimpleDateFormat format = new SimpleDateFormat(fmt, formatLocale);
            return getFormatDate(format.parse(dateStr), formatStyle);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Normalises the input to yyyy-MM-dd through timeCompletion and compares it as text with
     * today's date, so one-digit or slash-separated parts still match: a slash form with month 5
     * and day 7 becomes yyyy-05-07.
     */
    public static boolean isToday(String dateString) {
        try {
            if (TextUtils.isEmpty(dateString)) {
                return false;
            }

            // Longer input, such as a full date-time, keeps only its first ten characters.
            if (dateString.length() > 10) {
                dateString = dateString.substring(0, 10);
            }

            Calendar calendar1 = Calendar.getInstance();

            String todayText = DateFormat(DATE_FORMAT_YEAR_MOUTH_DAY, calendar1.getTime());
            dateString = timeCompletion(dateString, null);
            // With no unit, timeCompletion needs three dash-separated parts; fewer makes its array
            // lookup throw, it returns null, and that counts as not today.
            if (null == dateString) return false;
            return dateString.equals(todayText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compares at the granularity named by dateUnit, "year" or "month" in any letter case, with
     * any other text meaning day; a null dateUnit throws inside the try and the method returns
     * false.
     */
    public static boolean isToday(String dateString, String dateUnit) {
        try {
            if (TextUtils.isEmpty(dateString)) {
                return false;
            }

            if (dateString.length() > 10) {
                dateString = dateString.substring(0, 10);
            }

            Calendar calendar = Calendar.getInstance();

            String todayText = DateFormat(DATE_FORMAT_YEAR_MOUTH_DAY, calendar.getTime());
            if (!TextUtils.isEmpty(dateString)) {
                if (dateUnit.toLowerCase().equals("year")) {
                    todayText = DateFormat(DATE_FORMAT_YEAR, calendar.getTime());
                } else if (dateUnit.toLowerCase().equals("month")) {
                    todayText = DateFormat(DATE_FORMAT_YEAR_MOUTH, calendar.getTime());
                }
            }

            // For unit "month", an input written yyyy/3/9 becomes yyyy-03 and is matched against
            // today's yyyy-MM text.
            dateString = timeCompletion(dateString, dateUnit);
            if (null == dateString) return false;
            if (dateString.equals(todayText)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Maps powerDateIndex to a unit name and pattern. DATE_TYPE_YEAR gives "year" and yyyy, so
     * only the year part of the input must equal the current year; any other index compares whole
     * days.
     */
    public static boolean isToday(String dateString, int powerDateIndex) {
        try {
            if (TextUtils.isEmpty(dateString)) {
                return false;
            }

            if (dateString.length() > 10) {
                dateString = dateString.substring(0, 10);
            }

            Calendar calendar = Calendar.getInstance();

            // todayText holds a pattern at first and becomes today's formatted text only after
            // timeCompletion has succeeded.
            String todayText = DATE_FORMAT_YEAR_MOUTH_DAY;
            String dateUnit = "day";
            if (powerDateIndex == DateUtils.DATE_TYPE_MONTH) {
                dateUnit = "month";
                todayText = DATE_FORMAT_YEAR_MOUTH;
            } else if (powerDateIndex == DateUtils.DATE_TYPE_YEAR) {
                dateUnit = "year";
                todayText = DATE_FORMAT_YEAR;
            }
            dateString = timeCompletion(dateString, dateUnit);
            if (null == dateString) return false;
            todayText = DateFormat(todayText, calendar.getTime());
            if (dateString.equals(todayText)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Normalises a dash or slash date: slashes become dashes, each part after the first that is
     * not two characters long gets a leading zero, and the result is cut to year, year-month or
     * year-month-day. Text with neither separator comes back unchanged, and any exception, such as
     * too few parts for the unit, gives null.
     */
    private static String timeCompletion(String dateString, String dateUnit) {
        try {
            if (!dateString.contains("-")) {
                if (dateString.contains("/")) {
                    dateString = dateString.replaceAll("/", "-");
                } else {
                    return dateString;
                }
            }

            String[] dateArr = dateString.split("-");

            String[] strings = new String[dateArr.length];
            for (int i = 0; i < dateArr.length; i++) {
                strings[i] = dateArr[i];
                if (i > 0) {
                    // One zero is prepended to any part whose length is not two, e.g. 7 becomes 07
                    // and a three-character part becomes four characters.
                    if (dateArr[i].length() != 2) {
                        strings[i] = "0" + dateArr[i];
                    }
                }
            }
            if (dateUnit != null) {
                if (dateUnit.toLowerCase().equals("year")) {
                    // For "year", the string is cut to its year part.
                    dateString = strings[0];
                } else if (dateUnit.toLowerCase().equals("month")) {
                    dateString = String.format("%s-%s", strings[0], strings[1]);
                } else {
                    dateString = String.format("%s-%s-%s", strings[0], strings[1], strings[2]);
                }
            } else {
                dateString = String.format("%s-%s-%s", strings[0], strings[1], strings[2]);
            }
            return dateString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 比较两日期先后
     *
     * @return 前小于后 返回-1
     * 前等于后 返回0
     * 前大于后返回1
     * 非法操作 返回-2
     */
    public static int CompareDate(String curSelectedDate, String yesterdayTime) {
        // Both strings parse as yyyy-MM-dd to midnight. An empty second argument is replaced by
        // the current instant, time of day included, so today's date compared with it gives -1
        // except at exactly midnight. Date.compareTo returns exactly -1, 0 or 1, which the
        // callers' switch cases rely on.
        try {
            Date curSelectedData = formatModel3.parse(curSelectedDate);
            Date yesterdayData = new Date();
            if (!EmptyUtil.isEmpty(yesterdayTime))
                yesterdayData = formatModel3.parse(yesterdayTime);
            return curSelectedData.compareTo(yesterdayData);
        } catch (ParseException e) {
            e.printStackTrace();
            return -2;
        }

    }

    /**
     * 比较两日期先后
     *
     * @return 前小于后 返回-1
     * 前等于后 返回0
     * 前大于后返回1
     */
    public static int CompareDate(Date curSelectedData, Date yesterdayData) {
        // Compares full instants, time of day included; getTime passes values already truncated to
        // the unit so that equal days, months or years give 0.
        return curSelectedData.compareTo(yesterdayData);
    }

    /**
     * 点击调整时间
     *
     * @param tvTime
     * @param mIvArrowsRight
     * @param curSelectedDate 当前选中日期 yyyy-MM-dd
     * @param dateType 0:今天, -1:前一个, 1:后一个, 8:取当前显示的时间
     */
    public static String getTime(TextView tvTime, ImageView mIvArrowsRight, String curSelectedDate, int dateType) {
        // Recomputes the shown date from curSelectedDate and dateType, updates tvTime and the
        // arrow, and returns the formatted text; the dateType 8 case returns the TextView's own
        // text instead.
        String dateString = "";
        int calType = Calendar.DATE;
        // The step unit follows powerTypeIndex: day by default, month for DATE_TYPE_MONTH, year
        // for DATE_TYPE_YEAR.
        if (powerTypeIndex == DATE_TYPE_MONTH) {
            calType = Calendar.MONTH;
        } else if (powerTypeIndex == DATE_TYPE_YEAR) {
            calType = Calendar.YEAR;
        } else {
            calType = Calendar.DATE;
        }

        // A parse failure is only logged and leaves the static calendar at its previous value, so
        // a later -1 or 1 step moves from there.
        if (!TextUtils.isEmpty(curSelectedDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_YEAR_MOUTH_DAY);
            try {
                calendar.setTime(sdf.parse(curSelectedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // dateType 0 replaces the calendar with now, discarding the date parsed above; values
        // other than 0, -1, 1 and 8 leave the calendar as set.
        if (dateType == 0) {
            calendar = Calendar.getInstance();
        } else if (dateType == -1) {
            // In month mode, a curSelectedDate in month 03 with dateType -1 yields the text
            // yyyy-02.
            calendar.add(calType, -1);
        } else if (dateType == 1) {
            calendar.add(calType, 1);
        } else if (dateType == 8) {
            // Returns before any formatting, so the views and the calendar stay unchanged.
            return getCurrentTime(tvTime);
        }

        try {
            dateString = DateFormat(dateFormat[powerTypeIndex], calendar.getTime());

            SimpleDateFormat unitFormat = new SimpleDateFormat(dateFormat[powerTypeIndex]);
            // Both sides are formatted and reparsed with the unit pattern, which truncates them to
            // the start of their day, month or year, so the current month compares 0 rather than
            // -1. Today is the first argument, so 1 means the shown date lies in the past.
            int result = CompareDate(unitFormat.parse(DateFormat(dateFormat[powerTypeIndex], new Date())), unitFormat.parse(dateString));
            // -1 (shown date after today) sets the arrow but leaves the old text; 0 and 1 write
            // the new text, and only 1 uses the other arrow icon.
            switch (result) {
                case -1:
                    setIvArrowsRight(mIvArrowsRight, true);
                    break;
                case 0:
                    setIvArrowsRight(mIvArrowsRight, true);
                    tvTime.setText(dateString);
                    break;
                case 1:
                    setIvArrowsRight(mIvArrowsRight, false);
                    tvTime.setText(dateString);
                    break;
                default:

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateString;
    }

    /**
     * Shared by both picker methods and replaced on each call.
     */
    private static TimePickerBuilder timePickerBuilder;


    /**
     * 日期选择方法
     *
     * @param context
     * @param curSelectedDate  0000-00-00
     * @param mIvArrowsRight
     * @param tvTime
     * @param dateSelectedListener
     */
    public static void initDatePicker(final Context context, String curSelectedDate, ImageView mIvArrowsRight,
                                      TextView tvTime, DateSelectedListener dateSelectedListener) {

        // Opens a year-month-day picker. It starts at curSelectedDate, or at now when that is
        // empty or unparseable, and is limited to dates from the fixed lower bound up to the
        // current moment.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January; only year, month and day are set, and
        // the time of day stays that of now.
        minDate.set(2020, 0, 1);


        //已选日期
        if (!TextUtils.isEmpty(curSelectedDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_YEAR_MOUTH_DAY);
            try {
                selectedDate.setTime(sdf.parse(curSelectedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //时间选择器
        timePickerBuilder = new TimePickerBuilder(context, (Date date, View v) -> {
            // The picked date is compared with today the way getTime does, at day granularity. A
            // past date switches the arrow icon, and a past date or today writes the text. Refresh
            // runs afterwards whatever the result.
            String dateString = DateUtils.DateFormat(DATE_FORMAT_YEAR_MOUTH_DAY, date);
            int result = DateUtils.CompareDate(DateUtils.DateFormat(DATE_FORMAT_YEAR_MOUTH_DAY, new Date()), dateString);

            switch (result) {
                case -1:
                    DateUtils.setIvArrowsRight(mIvArrowsRight, true);
                    break;

                case 0:
                    DateUtils.setIvArrowsRight(mIvArrowsRight, true);
                    tvTime.setText(dateString);
                    break;

                case 1:
                    DateUtils.setIvArrowsRight(mIvArrowsRight, false);
                    tvTime.setText(dateString);
                    break;
                default:

                    break;
            }
            dateSelectedListener.Refresh();

        });

        // Six labels are supplied although setType shows only the year, month and day columns.
        final String year = context.getString(R.string.year);
        final String mouth = context.getString(R.string.month);
        final String day = context.getString(R.string.day);
        final String hour = context.getString(R.string.hour);
        final String min = context.getString(R.string.minute);
        final String second = context.getString(R.string.second);

        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setLabel(year, mouth, day, hour, min, second);
        timePickerBuilder.setDate(selectedDate);
        timePickerBuilder.setCancelText(context.getString(R.string.cancel));
        timePickerBuilder.setSubmitText(context.getString(R.string.confirm));
        // The upper bound is the moment of the call, so dates after today cannot be picked.
        timePickerBuilder.setRangDate(minDate, Calendar.getInstance());
        TimePickerView timePickerView = timePickerBuilder.build();
        timePickerView.show();
    }

    /**
     * Opens a year-month-day picker and writes the confirmed date to tvTime only if it is not
     * before curSelectedDate, or not before the current moment when curSelectedDate is empty.
     * Otherwise a toast is shown and the text stays.
     */
    public static void initTimePicker(final Context context, String curSelectedDate, TextView tvTime) {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        //已选日期
        if (!TextUtils.isEmpty(curSelectedDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_YEAR_MOUTH_DAY);
            try {
                selectedDate.setTime(sdf.parse(curSelectedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //时间选择器
        Calendar minDate = Calendar.getInstance();
        // Fixed range bounds; month 11 is December, since Calendar months are zero-based.
        minDate.set(2020, 0, 1);

        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2040, 11, 31);

        timePickerBuilder = new TimePickerBuilder(context, (Date date, View v) -> {
            // curSelectedDate is parsed again inside the callback, giving midnight of that day,
            // rather than reusing selectedDate.
            Date t = null;
            if (!TextUtils.isEmpty(curSelectedDate)) {
                try {
                    t = new SimpleDateFormat(DATE_FORMAT_YEAR_MOUTH_DAY).parse(curSelectedDate);
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
            }

            // A negative result means the picked date lies before the reference; the toast text
            // comes from the string resources and the callback returns without touching tvTime.
            int result = CompareDate(date, StringUtils.isEmpty(curSelectedDate) ? new Date() : t);
            if (result < 0) {
                ToastUtils.showToastSHORT(context, context.getString(R.string.is_china_153));
                return;
            }
            String time = DateUtils.DateFormat(DATE_FORMAT_YEAR_MOUTH_DAY, date);
            tvTime.setText(time);

        });

        final String year = context.getString(R.string.year);
        final String mouth = context.getString(R.string.month);
        final String day = context.getString(R.string.day);
        final String hour = context.getString(R.string.hour);
        final String min = context.getString(R.string.minute);
        final String second = context.getString(R.string.second);

        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setLabel(year, mouth, day, hour, min, second);
        timePickerBuilder.setDate(selectedDate);
        timePickerBuilder.setCancelText(context.getString(R.string.cancel));
        timePickerBuilder.setSubmitText(context.getString(R.string.confirm));
        timePickerBuilder.setRangDate(minDate, maxDate);
        TimePickerView timePickerView = timePickerBuilder.build();
        timePickerView.show();
    }

    public static String getCurrentTime(TextView tvTime) {
        // A null view gives an empty string; getTime returns this for dateType 8.
        return tvTime == null ? "" : tvTime.getText().toString();
    }


    /**
     * true selects the grey1 icon, used for today or later dates, and false selects the grey icon,
     * used for past dates by both getTime and the date picker callback.
     */
    public static void setIvArrowsRight(ImageView mIvArrowsRight, boolean right) {
        if (right) {
            mIvArrowsRight.setImageResource(R.mipmap.icon_arrows_grey1_right);
        } else {
            mIvArrowsRight.setImageResource(R.mipmap.icon_arrows_grey_right);
        }
    }

    /**
     * Delegates to DateUtil.SplitTime and returns its result as is.
     */
    public static String SplitTime(String timeZone) {
        timeZone = DateUtil.SplitTime(timeZone);
        return timeZone;
    }

    /**
     * Takes an offset in seconds as text and returns a label of whole hours padded to two digits:
     * "28800" gives "GMT +08", "-18000" gives "GMT -05" and "-36000" gives "GMT -10". A fractional
     * hour count, such as -19800 giving -5.5, fails the integer check and the input comes back
     * unchanged. Non-numeric text makes Double.parseDouble throw NumberFormatException.
     */
    public static String numSplitTime(String timeZone) {
        Double doubleTimeZone = Double.parseDouble(timeZone) / 3600;

        // stripTrailingZeros turns 8.0 into "8", so whole hours pass the integer pattern while 5.5
        // stays "5.5".
        String absTimeZone = new BigDecimal(Math.abs(doubleTimeZone)).stripTrailingZeros().toPlainString();
        boolean isInteger = Pattern.compile("^(-?[1-9]\\d*)|0$").matcher(absTimeZone).matches();
        if (!isInteger) return timeZone;

        int nSplitTime = Integer.parseInt(absTimeZone);
        // The sign is taken from the double, since absTimeZone has dropped it.
        nSplitTime = doubleTimeZone < 0 ? -nSplitTime : nSplitTime;//判断正负

        String message;
        if (nSplitTime > 0 && nSplitTime < 10) {//正小于10 +
            message = "GMT +0" + nSplitTime;
        } else if (nSplitTime >= 10) {//正大于等于10 +
            message = "GMT +" + nSplitTime;
        } else if (nSplitTime <= 0 && nSplitTime > -10) {//负大于-10 -
            // absTimeZone is used here so that the minus sign is written once, before the padding
            // zero.
            message = "GMT -0" + absTimeZone;
        } else if (nSplitTime <= -10) {//负小于等于-10 -
            message = "GMT " + nSplitTime;
        } else {
            message = "";
        }
        return message;


    }

    /**
     * 定时任务方法
     * 根据时间转标识转星期几
     *
     * @param btnNumber 时间标识
     * @return
     */
    public static String getWeek(List<String> btnNumber) {
        // Maps codes "0" to "6" to the localized names of Sunday through Saturday, in list order
        // and joined by single spaces. Unknown codes are skipped and repeats are kept, so
        // ["1","3"] gives the Monday and Wednesday names separated by one space.
        String week = "";
        for (String strings : btnNumber) {
            switch (strings) {
                case "0":
                    week = week + StringUtils.getString(R.string.sunday) + " ";
                    break;
                case "1":
                    week = week + StringUtils.getString(R.string.monday) + " ";
                    break;
                case "2":
                    week = week + StringUtils.getString(R.string.tuesday) + " ";
                    break;
                case "3":
                    week = week + StringUtils.getString(R.string.wednesday) + " ";
                    break;
                case "4":
                    week = week + StringUtils.getString(R.string.thursday) + " ";
                    break;
                case "5":
                    week = week + StringUtils.getString(R.string.friday) + " ";
                    break;
                case "6":
                    week = week + StringUtils.getString(R.string.saturday) + " ";
                    break;

            }
        }
        // Each name was appended with a trailing space, so the last character is dropped; the
        // emptiness check avoids substring(0, -1) when no code matched.
        if (!week.isEmpty()) {
            //去掉末尾的空格
            week = week.substring(0, week.length() - 1);
        }
        return week;
    }

    /**
     * description 根据需求补零的
     * 方法
     */
    public static String getNumBeforeZero(int num) {
        // Pads 0 to 9 to two digits, e.g. 7 becomes "07"; negatives and values of 10 or more, such
        // as -3 or 12, come back unpadded.
        if (num >= 0 && num < 10) {
            return "0" + num;
        } else {
            return "" + num;
        }
    }


}
