/*
 * Static helpers for small UI and data chores: splitting and defaulting strings, parsing longs,
 * checking lists, validating passwords, copying and reading clipboard text, throttling clicks,
 * formatting decimals, opening wireless settings and bucketing a 0–100 value into five levels. The
 * two isFastClick overloads share one static timestamp, so a call to either changes what the other
 * returns next.
 */
package com.selrivia.frame10.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.frame10.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToolUtil {

    /**
     * 字符串转数组
     */
    public static List<String> StringToArray(String s, String sp) {
        // The separator is a regular expression, so "." splits on every character; trailing empty
        // strings are dropped, and the fixed-size list throws on add or remove.
        return Arrays.asList(s.split(sp));
    }

    /**
     * 返回Activity是否可用
     *
     * @param activity
     * @return
     */
    public static boolean isActivityActive(Activity activity) {
        if (null == activity || activity.isFinishing()) {
            return false;
        } else {
            return true;
        }
    }

    public static String getString(String str) {

        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        return "";

    }

    public static long getLongValue(String id) {
        if (!TextUtils.isEmpty(id)) {
            try {
                // Non-numeric or out-of-range input is caught and falls through to 0, so callers
                // cannot tell failure from a real 0.
                return Long.parseLong(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static <T> boolean isList(List<T> list) {
        return list != null && list.size() > 0;
    }


    /**
     * 验证密码 6到16位的字母、数字、字符组合
     *
     * @param pwd
     * @return
     */
    public static boolean isPassword(String pwd) {
        // Lookaheads reject a leading digit, all digits, all letters and symbols only; "abc123"
        // passes, "1abc23" fails on its first digit and "abcdefg" fails as all letters. A null pwd
        // throws at matcher.
        Pattern p = Pattern.compile("^(?![0-9])(?![0-9]+$)(?![a-zA-Z]+$)(?![_\\-@&=]*$)[0-9A-Za-z_\\-@&=]{6,16}$");
        Matcher m = p.matcher(pwd);
        boolean matches = m.matches();
        Log.i("TAG", "isPassword: 是否密码正则匹配" + matches);
        return matches;
    }

    /**
     * 复制数据
     *
     * @param content
     */

    public static void copyToClipboard(Context context, String content) {
        ToastUtils.showShort(context.getString(R.string.copy) + content);
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", content));
    }

    /**
     * 粘贴数据
     *
     * @param context
     * @return
     */
    public static String pasteToClipboard(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        // Item text comes back untrimmed and non-text items give ""; only the fallback for an
        // absent or empty clip trims.
        if (clipData != null && clipData.getItemCount() > 0) {
            CharSequence text = clipData.getItemAt(0).getText();
            return text == null ? "" : text.toString();
        } else {
            CharSequence text = clipboardManager.getText();
            return text == null ? "" : text.toString().trim();
        }
    }

    /**
     * Starts at 0, so the first check is never reported as fast.
     */
    private static long lastClickTime = 0;

    private static final int MIN_DELAY_TIME = 1000;

    //1s内只能点击一次
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // Only accepted clicks move the timestamp: with 5000 stored, a click at 5600 gives true
        // and keeps 5000; one at 6000 gives false and stores 6000.
        if ((curClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            lastClickTime = curClickTime;
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Shares the timestamp, so a click accepted here restarts the 1 s window of the other
     * overload.
     */
    public static boolean isFastClick(int miDelay) {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= miDelay) {
            lastClickTime = curClickTime;
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }


    /**
     * 对接下来显示的数据小数位数处理
     */
    public static String decimalDeal(String strNum, int decimalPlaces) {
        String defaultNum = "0.00";
        // Null, empty or blank input gives "0.00" whatever decimalPlaces is.
        if (strNum != null && !strNum.trim().equals("")) { //若数值不为空
            if (StringUtil.isNumeric(strNum)) { //为数值类型字符串 ie:123.4567
                try {
                    float fractionNum = Float.parseFloat(strNum);
                    // Locale.US keeps a dot separator; "123.4567" with 2 places gives "123.46".
                    // Float keeps about seven significant digits, and a negative decimalPlaces
                    // makes the format throw, returning "0.00".
                    strNum = String.format(Locale.US, "%." + decimalPlaces + "f", fractionNum);
                    return strNum;
                } catch (Exception e) { //无法解析的字符串 ie:123sdca123
                    e.printStackTrace();
                    return defaultNum;
                }
            } else { //不为数值类型字符串 ie:asd
                return defaultNum;
            }
        } else {
            return defaultNum;
        }
    }

    /**
     * 设置wifi
     *
     * @param context
     */
    public static void setNetworkMethod(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        context.startActivity(intent);
    }

    /**
     * 获取wifi信号等级
     *
     * @param rssi
     */
    public static int getWifiNum(int rssi) {
        // Buckets of 20: 1–20 gives 1, 55 gives 3, 81–100 gives 5; zero, negatives and values
        // above 100 give 0.
        if (0 < rssi && rssi <= 20) {
            return 1;
        } else if (20 < rssi && rssi <= 40) {
            return 2;
        } else if (40 < rssi && rssi <= 60) {
            return 3;
        } else if (60 < rssi && rssi <= 80) {
            return 4;
        } else if (80 < rssi && rssi <= 100) {
            return 5;
        }
        return 0;
    }
}
