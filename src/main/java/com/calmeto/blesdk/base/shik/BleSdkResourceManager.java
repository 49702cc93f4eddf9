package com.calmeto.blesdk.base.shik;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Resources of the BLE SDK screens: the context they load from, their language and their skin.
 */
public class BleSdkResourceManager {

    private static final BleSdkResourceManager INSTANCE = new BleSdkResourceManager();

    private Context context;
    private Locale locale = Locale.getDefault();
    private int skin;

    public static BleSdkResourceManager getInstance() {
        return INSTANCE;
    }

    public void install(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The SDK screens are shown in this language and country from now on. */
    public void changeAppLanguage(String language, String country) throws Exception {
        if (context == null) {
            throw new IllegalStateException("BleSdkResourceManager not installed");
        }
        locale = new Locale(language, country);
    }

    /** The SDK screens take this skin index from now on. */
    public void changeSkin(int skin) throws Exception {
        if (context == null) {
            throw new IllegalStateException("BleSdkResourceManager not installed");
        }
        this.skin = skin;
    }

    /** A context for the SDK screens in the chosen language. */
    public Context wrap(Context base) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }
}
