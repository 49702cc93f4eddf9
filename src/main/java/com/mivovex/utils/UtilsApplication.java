package com.mivovex.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

/**
 * Base Application of the app: starts MMKV and the utility library before any subclass code, so
 * the MMKV stores and SharedPrefrenceUtils can be used from the subclass's onCreate.
 */
public abstract class UtilsApplication extends Application {
    private static Application sApp;

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        MMKV.initialize(this);
        Utils.init(this);
    }

    public static Application getApp() {
        return sApp != null ? sApp : Utils.getApp();
    }
}
