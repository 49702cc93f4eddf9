package com.selrivia.frame10.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.calmeto.frame10.R;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.datalibrary.LanguageInfo;
import com.selrivia.frame10.constants.SpConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * App language: the list the user picks from and the switch to the chosen locale.
 */
public class AppLanguageUtils {
    private static final String[][] LANGUAGES = {
            {"English", "en_US"}, {"简体中文", "zh_CN"}, {"繁體中文", "zh_TW"}, {"Deutsch", "de_DE"},
            {"Español", "es_ES"}, {"Italiano", "it_IT"}, {"Polski", "pl_PL"}, {"Português", "pt_BR"},
            {"Русский", "ru_RU"}, {"Svenska", "sv_SE"}, {"Tiếng Việt", "vi_VN"}, {"日本語", "ja_JP"}};

    /**
     * A context whose resources use the language (and sets it as the default locale and on the
     * given context's resources).
     */
    public static Context changeAppLanguage(Context context, String language, String country) {
        Locale locale = new Locale(language, country);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    /**
     * Entry 0 is "follow system" with the device's language mark, then the app's languages; the
     * entry at the stored LANGUAGE_INDEX is selected.
     */
    public static List<LanguageInfo> getLanguageList(Context context) {
        int index = SharedPrefrenceUtils.getInteger(SpConfig.LANGUAGE_INDEX, 0);
        List<LanguageInfo> list = new ArrayList<>();
        list.add(new LanguageInfo(context.getString(R.string.follow_system), LanguageUtil.getLanguage(), index == 0));
        for (String[] language : LANGUAGES) {
            list.add(new LanguageInfo(language[0], language[1], list.size() == index));
        }
        return list;
    }

    /**
     * Restarts the app's task so every screen is made again in the new language: type 1 (from the
     * login screen) back at the login screen, otherwise at the launcher screen.
     */
    public static void toRestartActivity(Context context, int type) {
        Intent intent;
        if (type == 1) {
            intent = new Intent().setClassName(context, "com.calmeto.login.activity.V2LoginActivity");
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent().setClassName(context, "com.calmeto.login.activity.SplashActivity");
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
