/*
 * Formatting helpers for chart axis labels, plus a random-number string and an asset JSON loader.
 * They turn clock or timestamp strings into labels such as "04:16:00", "04.16" or a decimal hour
 * like "4.48". The timestamp-based methods first pass the input through getFormatDate, which
 * parses "yyyy-MM-dd HH:mm:ss" and reformats it with the shared locale, then split the result on
 * ':'. The decimal-hour path chains decimalMinute, decimalAdd and numSubString, and the random
 * helper also truncates through numSubString.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class ChartUtils {


    /**
     * Shared by both getFormatDate overloads for parsing and formatting; it is read once when the
     * class loads, so a later change of system locale is not seen unless this field is reassigned.
     */
    public static Locale formatlocale = Locale.getDefault();

    /**
     * Returns a random whole number from 1 to rand as a string, or 1 to 59 when rand is -1. For
     * example, Math.random()*59+1 lies in [1, 60), and numSubString with length 0 keeps only the
     * digits before the dot. When istwo is set, a single digit is zero-padded, so 7 becomes "07".
     */
    public static String getIntRandom(boolean istwo, int rand) {
        String s;
        int maxRand = rand == -1 ? 59 : rand;
        s = numSubString(String.valueOf(Math.random() * maxRand + 1), 0);
        if (istwo && s.length() == 1) {
            s = "0" + s;
        }
        return s;
    }


    /**
     * 传入 String 类型时间
     * return E.G "04:16:00"
     */
    public static String getXChartStringToTime(String s) {
        if (s != null && s.length() > 0) {
            // A dot is treated as the hour/minute separator, so "4.1600" becomes "4:1600" and ends
            // as "04:16:00".
            if (s.contains(".")) {
                s = s.replace(".", ":");
            }
            String[] arrays = new String[2];
            if (s.length() > 0 && s.contains(":")) {
                arrays = s.split(":");
            } else {
                arrays[0] = s;
                arrays[1] = "0000";
            }
            StringBuilder sb = new StringBuilder();
            String hour = arrays[0];
            String minute = arrays[1];
            if (hour.length() < 2) {
                sb.append("0");
            }
            sb.append(hour);
            sb.append(":");
            // Only a four-digit part is split into minutes and seconds; any other length is
            // written as "00:00", so "4:16" gives "04:00:00".
            if (minute.length() == 4) {
                try {
                    sb.append(minute, 0, 2);
                    sb.append(":");
                    sb.append(minute, 2, minute.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sb.append("00:00");
            }
            s = sb.toString();
        } else {
            s = "";
        }

        return s;
    }

    /**
     * 返回值带有分钟的时间
     * E.G "04.16"
     */
    public static String getXChartTimeContains(String s) {
        if (s != null && s.length() > 0) {
            String[] arrays = null;
            // Input with no ':' yields "". Otherwise the first two parts are joined with a dot, so
            // "04:16:00" gives "04.16".
            if (s != null && s.contains(":")) {
                arrays = s.split(":");
            }
            if (arrays == null) {
                return "";
            }
            s = arrays[0] + "." + arrays[1];
        } else {
            s = "";
        }
        return s;
    }

    /**
     * 去除秒的时间
     * E.G "04.16"
     */
    public static String getXChartTime(String s) {
        if (s != null && s.length() > 0) {
            // Keeps only the clock part of a full timestamp. On a parse failure getFormatDate
            // returns null, the contains check is skipped and the method returns "".
            s = getFormatDate(s, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
            String[] arrays = null;
            if (s != null && s.contains(":")) {
                arrays = s.split(":");
            }
            if (arrays == null) {
                return "";
            }
            s = arrays[0] + "." + arrays[1];
        } else {
            s = "";
        }
        return s;
    }

    /**
     * 以小时的小数形式显示时间（分、秒折算为小时）
     */
    public static String getXChartTime1(String s) {
        String[] arrays = null;
        if (s != null && s.length() > 0) {
            // A null from a failed parse makes split throw; the catch leaves arrays null, and the
            // method then returns "".
            s = getFormatDate(s, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
            try {
                arrays = s.split(":");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (arrays == null) {
                return "";
            }
            // Worked example for "yyyy-MM-dd 04:30:30": minutes 30 × 0.016 = 0.480, seconds 30 ×
            // 0.0003 = 0.0090, and the hour sum 4.4890 is cut by numSubString to "4.48".
            BigDecimal bm = decimalMinute(Double.parseDouble(arrays[1]), 0);
            BigDecimal bs = decimalMinute(Double.parseDouble(arrays[2]), 1);
            BigDecimal bh = decimalAdd(Double.parseDouble(arrays[0]), bm, bs);
            s = numSubString(bh.toString(), 3);
        } else {
            s = "";
        }
        return s;
    }

    //获取标准分钟
    private static BigDecimal decimalMinute(double data, int isSecond) {
        BigDecimal bm = new BigDecimal(data);
        // The per-minute factor is 1/60 cut down to three places, 0.016. The per-second factor
        // divides that by 60 again, rounded to four places, giving 0.0003. Minutes therefore carry
        // scale 3 and seconds scale 4.
        BigDecimal bo = new BigDecimal(1).divide(new BigDecimal(60), 3, BigDecimal.ROUND_DOWN);
        if (isSecond == 1) {
            bm = bm.multiply(bo.divide(new BigDecimal(60), 4, BigDecimal.ROUND_HALF_UP));
        } else {
            bm = bm.multiply(bo);
        }
        return bm;
    }

    //获取标准时间
    private static BigDecimal decimalAdd(double dhour, BigDecimal bminute, BigDecimal bhsecond) {
        // Adds the hour to the already scaled minute and second parts. Because the minute term has
        // scale 3, the sum always prints with a decimal point, e.g. 4 + 0.000 + 0.0000 is
        // "4.0000".
        BigDecimal bh = new BigDecimal(dhour);
        bh = bh.add(bminute).add(bhsecond);
        return bh;
    }

    //按小数点位置截取字符串，失败时返回 "0.000"
    private static String numSubString(String s, int length) {
        String value = "0.000";
        if (s != null && !s.trim().equals("")) {
            try {
                // length counts from the dot: 0 keeps the integer part, and 3 keeps two decimals
                // ("4.4890" → "4.48"). With no dot and length 0 the end index is -1, so substring
                // throws and "0.000" is returned.
                value = s.substring(0, s.indexOf(".") + length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * 返回修定义格式的时间
     */
    public static String getFormatDate(String date, String oldPattern, String dateFormat) {
        // Returns null for null input or when date does not match oldPattern, so callers receive
        // null rather than an exception.
        if (date == null) {
            return null;
        }
        java.text.SimpleDateFormat sdf;
        try {
            sdf = new java.text.SimpleDateFormat(oldPattern, formatlocale);
            Date d = sdf.parse(date);
            return getFormatDate(d, dateFormat);
        } catch (Exception e) {
            return null;
        }
    }

    private static String getFormatDate(Date date, String dateFormat) {
        if (date == null) {
            return "";
        }
        java.text.SimpleDateFormat sdf;
        // If dateFormat is not a valid pattern the SimpleDateFormat constructor throws, and the
        // date is formatted with "yyyy-MM-dd HH:mm:ss" instead.
        try {
            sdf = new java.text.SimpleDateFormat(dateFormat, formatlocale);
            return sdf.format(date);
        } catch (Exception e) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
            sdf = new java.text.SimpleDateFormat(dateFormat, formatlocale);
            try {
                return sdf.format(date);
            } catch (Exception e2) {
                return null;
            }
        }
    }

    // 读取文件
    public static JSONObject getJsonObject(Context context, String jsonFileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try {
            // Lines are appended without their line breaks.
            BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(jsonFileName)));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure clears the partial text, so the empty string fails to parse below and
            // null is returned. Null is likewise returned for text that is not a JSON object.
            sb.delete(0, sb.length());
        }
        String tt = sb.toString().trim();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(tt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
