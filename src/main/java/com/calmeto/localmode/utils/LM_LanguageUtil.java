/*
 * Reports the UI language from either a context's configuration or the JVM default locale.
 */
package com.calmeto.localmode.utils;

import android.content.Context;

import java.util.Locale;

public class LM_LanguageUtil {

    public static final int LANGUAGE_ZH = 0;
    public static final int LANGUAGE_EN = 1;
    /**
     * Returns LANGUAGE_ZH for any language code containing "zh", LANGUAGE_EN for one containing
     * "en", and 3 otherwise; a null context returns 0, the same value as Chinese.
     */
    public static int isZh(Context context) {
        String language;

        if(context != null){
            Locale locale = context.getResources().getConfiguration().locale;
            language = locale.getLanguage().toLowerCase();
            if (language.contains("zh")) {
                return LANGUAGE_ZH;
            }else if (language.contains("en")) {
                return LANGUAGE_EN;
            }
            return 3;
        }
        return 0;
    }

    public static boolean checkLanguageZh() {
        boolean isChinese;//判断当前系统语言是否为中文

        try {
            // Needs an exact match, unlike isZh, and any exception is treated as not Chinese.
            String currentLanguage = Locale.getDefault().getLanguage();
            isChinese = currentLanguage.equals("zh");
        } catch (Exception e) {
            e.printStackTrace();
            isChinese = false;
        }
        return isChinese;
    }
}
