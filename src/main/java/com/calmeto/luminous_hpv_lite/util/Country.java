package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;

import com.sahooz.library.countrypicker.PyEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A country of the country list: dialling code, English name, name in the app's language, ISO
 * locale code, sort key and flag. load() fills the list from the platform's ISO countries; a picked
 * country comes back as JSON (fromJson).
 */
public class Country implements PyEntity {
    private static final List<Country> countries = new ArrayList<>();
    public int code;
    public String name;
    public String translate;
    public String locale;
    public String pinyin;
    public int flag;

    public Country(int code, String name, String translate, String locale, String pinyin, int flag) {
        this.code = code;
        this.name = name;
        this.translate = translate;
        this.locale = locale;
        this.pinyin = pinyin;
        this.flag = flag;
    }

    public static void load(Context context) throws IOException, JSONException {
        countries.clear();
        Locale appLocale = context.getResources().getConfiguration().locale;
        for (String iso : Locale.getISOCountries()) {
            Locale l = new Locale("", iso);
            String translate = l.getDisplayCountry(appLocale);
            countries.add(new Country(0, l.getDisplayCountry(Locale.ENGLISH), translate, iso, translate, 0));
        }
    }

    public static Country fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            return new Country(o.optInt("code"), o.optString("name"), o.optString("translate"),
                    o.optString("locale"), o.optString("pinyin"), o.optInt("flag"));
        } catch (JSONException e) {
            return null;
        }
    }

    public static void destroy() {
        countries.clear();
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }
}
