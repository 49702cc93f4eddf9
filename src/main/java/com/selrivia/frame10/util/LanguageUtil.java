/*
 * Works out which language the app is using, from either the language mark and index stored in
 * shared preferences or the device and resource locales. A stored value wins when present. The
 * device default locale fills in when the mark is empty or, in getI18n, when the index is 0.
 */
package com.selrivia.frame10.util;

import android.content.Context;

import com.selrivia.frame10.constants.SpConfig;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.Locale;

/**
 * use:        app多语言工具类
 */
public class LanguageUtil {

    //中文
    public static final int LANGUAGE_ZH = 0;
    //英语
    public static final int LANGUAGE_EN = 1;


    /**
     * description 判断语言是否为中文
     */
    public static boolean checkLanguageZh() {
        boolean isChinese = false;
        try {
            // The device locale is used only when the stored mark is empty; any mark containing
            // "zh", such as "zh_CN" or "zh_TW", counts as Chinese.
            String language = SharedPrefrenceUtils.getString(SpConfig.LANGUAGE_MARK, "zh_CN");
            if (EmptyUtil.isEmpty(language)) {
                language = Locale.getDefault().getLanguage();
                if (language.contains("zh")) {
                    isChinese = true;
                }
            } else {
                if (language.contains("zh")) {
                    isChinese = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isChinese;
    }

    /**
     * 返回语言类型
     */
    public static int isZh(Context context) {
        // A null context counts as Chinese; otherwise the result is 0 for Chinese, 1 for English
        // and 3 for any other language, such as "fr".
        if (context != null) {
            Locale locale = context.getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            language = language.toLowerCase();

            if (language.contains("zh")) {
                return LANGUAGE_ZH;
            } else {
                if (language.contains("en")) {
                    return LANGUAGE_EN;
                }
                return 3;
            }
        }
        return LANGUAGE_ZH;
    }


    /**
     * description 获取相应地区码
     */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "_" + locale.getCountry();//zh_CN//en_GB
    }

    /**
     * 获取应用内语言简称
     */
    public static String getI18n() {
        int i18nIndex = SharedPrefrenceUtils.getInteger(SpConfig.LANGUAGE_INDEX, 0);
        String i18nStr = SharedPrefrenceUtils.getString(SpConfig.LANGUAGE_MARK, "zh_CN");
        // An index of 0 overrides any stored mark, so the result follows the device locale, such
        // as "en_US", until a non-zero index is saved.
        if (EmptyUtil.isEmpty(i18nStr) || i18nIndex == 0) {
            i18nStr = getLanguage();
        }
        return i18nStr;
    }

    /**
     * description 判断应用当前语言是否为简体中文
     */
    public static boolean getAppCurrentLanguageISChina() {
        // True only for an exact "zh_CN", so a stored or device value of "zh_TW" returns false.
        return getI18n().equals("zh_CN") ? true : getI18n().equals("zh_CN") ? true :false;
    }

}
