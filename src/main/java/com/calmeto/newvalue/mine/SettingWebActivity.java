/*
 * Hosts a settings web page in a WebView and gives the page a JavaScript bridge into the app.
 * setUpData loads the stored login credentials and builds the page URL from them, the app version,
 * the language and a theme mode, then loads it. It also enables JavaScript and DOM and database
 * storage, registers the JSMore bridge under nine names and registers a launcher for notification
 * settings. Bridge calls come from page script off the main thread, so every reply to the page is
 * posted to the main looper and sent with evaluateJavascript. Fields are shared between calls:
 * changeNotify sets noticeType, which the launcher callback reports, and getAction type 3 sets
 * cachePath, which clearCache reads.
 */
package com.calmeto.newvalue.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.login.util.SimpleUtil;
import com.calmeto.luminous_hpv_lite.model.NewMineModel;
import com.calmeto.luminous_hpv_lite.popup.SharePop;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.luminous.HPVLite.R;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.AppLanguageUtils;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.AppCacheUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingWebActivity extends BaseMvpActivity<NewMineModel> {

    /**
     * Passes phone and email as extras; openUrl later forwards them to the account-security page,
     * with null replaced by an empty string.
     */
    public static void newInstance(Context context, String userPhone, String userEmail) {
        Intent intent = new Intent(context, SettingWebActivity.class);
        intent.putExtra("userPhone", userPhone);
        intent.putExtra("userEmail", userEmail);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_setting_web;
    }

    @Override
    public void onDataBack(int taskId, Object... parms) {
    }

    @Override
    public void setUpView() {
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    @BindView(R.id.setting_web)
    WebView settingWeb;
    private String url;
    private String urlHead;
    private String token, secret, auth;
    private String version;
    private ActivityResultLauncher<Intent> launcher;
    private int noticeType = 0;
    private String cachePath;
    private String cacheSize;
    private String mode = "light";
    private String userPhone;
    private String userEmail;

    /**
     * Credentials are read first from the object stored under "user_" plus Constants.DEADER_USER,
     * and only if that is absent from SpConfig.LOGIN_USER; if both are absent, token, secret and
     * auth stay null.
     */
    @Override
    public void setUpData() {
        LoginInfo user = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (user != null) {
            token = user.token;
            secret = user.secret;
            auth = user.auth;
        } else {
            LoginInfo loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (loginInfo != null) {
                token = loginInfo.token;
                secret = loginInfo.secret;
                auth = loginInfo.auth;
            }
        }
        userPhone = getIntent().getStringExtra("userPhone");
        userEmail = getIntent().getStringExtra("userEmail");
        // The version name gets a "V" prefix, so 2.1.0 becomes "V2.1.0"; the same string goes into
        // the URL and into the share popup.
        version = "V" + MyUtil.getAppVersionName(SmartLinkApplication.getFrameApplicationContext());
        // settings page matching the current API environment
        urlHead = UrlConstant.isUrl().equals(com.selrivia.frame10.constants.Constants.Online) ? "https://h5.vendor.example/PortalH5/#/setting" :
                (UrlConstant.isUrl().equals(com.selrivia.frame10.constants.Constants.TestServer) ? "http://test.vendor.example:9200/#/setting" : "http://dev.vendor.example:9203/#/setting");
        // The same i18n code is sent as both the i18n and lang parameters, and mode is always
        // "light" because nothing reassigns it.
        String language = LanguageUtil.getI18n();
        url = urlHead + "?token=" + token + "&secret=" + secret + "&auth=" + auth + "&i18n=" + language + "&lang=" + language
                + "&toApp=1&isBang=1&project=IOT&app=Android&version=" + version + "&customTheme=shixiao&mode=" + mode;

        if (null != url) {
            settingWeb.loadUrl(url);
        }
        // The page's scripts and the bridge objects registered below only work with JavaScript
        // enabled.
        settingWeb.getSettings().setJavaScriptEnabled(true);

        WebSettings webSettings = settingWeb.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // Each name gets its own JSMore, but every instance exposes all of the annotated methods,
        // so page script can reach any bridge method through any of these names.
        settingWeb.addJavascriptInterface(new JSMore(), "goBack");
        settingWeb.addJavascriptInterface(new JSMore(), "openUrl");
        settingWeb.addJavascriptInterface(new JSMore(), "getAppearance");
        settingWeb.addJavascriptInterface(new JSMore(), "changeNotify");
        settingWeb.addJavascriptInterface(new JSMore(), "shareApp");
        settingWeb.addJavascriptInterface(new JSMore(), "updateAction");
        settingWeb.addJavascriptInterface(new JSMore(), "changeLanguage");
        settingWeb.addJavascriptInterface(new JSMore(), "getAction");
        settingWeb.addJavascriptInterface(new JSMore(), "clearCache");

        // Runs when the user returns from the notification settings opened by changeNotify. It
        // sends the page changeNotifyAction with JSON such as {"type":1,"status":"1"}. Status is
        // "1" whatever the result, and type is the noticeType saved before the launch.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", noticeType);
                        obj.put("status", "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String method = "changeNotifyAction('" + obj.toString() + "')";

                    // The WebView must be driven from its UI thread, so the script call is posted
                    // to the main looper.
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mHandler.post(() -> settingWeb.evaluateJavascript("javascript:" + method, null));
                }
        );
    }

    /**
     * Page script calls these methods on a WebView background thread, so any call back into the
     * WebView is posted to the main looper.
     */
    public class JSMore {

        /**
         * The argument is ignored; the call closes this activity.
         */
        @JavascriptInterface
        public void goBack(String url) {
            finish();
        }

        /**
         * The argument is JSON such as {"url":"...","type":1}. Type 1 opens the account security
         * page with phone and email, and any other type opens a plain web page. Bad JSON or a
         * missing key is caught and only printed.
         */
        @JavascriptInterface
        public void openUrl(String url) {
            try {
                JSONObject jsonObject = new JSONObject(url);
                String urlS = jsonObject.getString("url");
                int type = jsonObject.getInt("type");
                if (type == 1) {
                    AccountSecurityWebActivity.InitFun.INSTANCE.newInstance(SettingWebActivity.this, urlS, userPhone != null ? userPhone : "", userEmail != null ? userEmail : "");
                } else {
                    SimpleUtil.showWebUrlActivity(SettingWebActivity.this, urlS);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * The argument is ignored; a fixed address is opened through an ACTION_VIEW intent in
         * whatever app handles it.
         */
        @JavascriptInterface
        public void updateAction(String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://aam.vendor.example/applist/App?appId=YOUR_APP_ID"));
            startActivity(intent);
        }

        /**
         * The type is kept in noticeType so the launcher callback can report it back; only type 1
         * opens this app's system notification settings.
         */
        @JavascriptInterface
        public void changeNotify(String style) {
            try {
                JSONObject object = new JSONObject(style);
                noticeType = object.getInt("type");
                if (noticeType == 1) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getApplicationContext().getPackageName());

                    // These extra keys repeat the package, and add the uid, for settings screens
                    // that read these names instead of EXTRA_APP_PACKAGE.
                    intent.putExtra("app_package", getApplicationContext().getPackageName());
                    intent.putExtra("app_uid", getApplicationContext().getApplicationInfo().uid);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    launcher.launch(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void getAppearance(String style) {
        }

        /**
         * The popup's callback writes the bitmap as qr_code.png in the public Pictures directory,
         * overwriting any earlier file of that name. It shows a toast on success and only prints
         * write failures. The popup ignores outside touches and is kept after it is dismissed.
         */
        @JavascriptInterface
        public void shareApp() {
            SharePop p = new SharePop(SettingWebActivity.this, version, bitmap -> {
                String fileName = "qr_code";
                File pngFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName + ".png");

                try (FileOutputStream fos = new FileOutputStream(pngFile)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    ToastUtils.showShort(R.string.save_success);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
            new XPopup.Builder(SettingWebActivity.this)
                    .autoOpenSoftInput(false)
                    .isViewMode(false)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(p)
                    .show();
        }

        /**
         * The argument is JSON with isSystem, plus langName and langCode when isSystem is not 1.
         * With isSystem 1, the label is the follow_system string and the code comes from
         * LanguageUtil.getLanguage(). Every choice is saved before the restart so the restarted
         * screens read it, and LANGUAGE_INDEX is 0 for the system choice and 1 otherwise.
         */
        @JavascriptInterface
        public void changeLanguage(String languageSelections) {
            try {
                JSONObject object = new JSONObject(languageSelections);
                int isSystem = object.getInt("isSystem");
                String language = "";
                String languageMark = "";
                if (isSystem == 1) {
                    language = getString(com.calmeto.ble.R.string.follow_system);
                    languageMark = LanguageUtil.getLanguage();
                } else {
                    language = object.getString("langName");
                    languageMark = object.getString("langCode");
                }
                SharedPrefrenceUtils.saveInteger("isSystem", isSystem);
                SharedPrefrenceUtils.saveBoolean(SpConfig.LANGUAGE_SELECT, true);
                SharedPrefrenceUtils.saveInteger(SpConfig.LANGUAGE_INDEX, isSystem == 1 ? 0 : 1);
                SharedPrefrenceUtils.saveString(SpConfig.LANGUAGE, language);
                SharedPrefrenceUtils.saveString(SpConfig.LANGUAGE_MARK, languageMark);
                // languageMark must be language and region joined by an underscore, e.g. "zh_CN"
                // gives "zh" and "CN" for changeAppLanguage.
                String[] split = languageMark.split("_");
                // Changing the locale and restarting touch the activity, so both are posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    AppLanguageUtils.changeAppLanguage(SettingWebActivity.this, split[0], split[1]);
                    AppLanguageUtils.toRestartActivity(SmartLinkApplication.getFrameApplicationContext(), 0);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Page requests by type: 1 posts an empty task, 2 replies changeNotifyAction('1'), and 3
         * replies with the language choice and then the cache size. Other types do nothing.
         */
        @JavascriptInterface
        public void getAction(String actionJson) {
            try {
                JSONObject object = new JSONObject(actionJson);
                int actionType = object.getInt("type");
                switch (actionType) {
                    case 1:
                        new Handler(Looper.getMainLooper()).post(() -> {

                        });
                        break;
                    case 2:
                        new Handler(Looper.getMainLooper()).post(() -> settingWeb.evaluateJavascript("javascript:changeNotifyAction('1')", null));
                        break;
                    case 3:
                        // isSystem defaults to 1 when it was never saved, so the page gets '1'
                        // (follow system) until changeLanguage stores a choice; after that it gets
                        // the saved language name.
                        int isSystem = SharedPrefrenceUtils.getInteger("isSystem", 1);
                        String language = SharedPrefrenceUtils.getString(SpConfig.LANGUAGE);
                        new Handler(Looper.getMainLooper()).post(() -> {
                            String method;
                            if (isSystem == 1) {
                                method = "changeLanguageAction('" + "1" + "')";
                            } else {
                                method = "changeLanguageAction('" + language + "')";
                            }
                            settingWeb.evaluateJavascript("javascript:" + method, video -> {
                            });
                        });

                        // cachePath is kept in a field for clearCache; the size is computed on the
                        // bridge thread and sent as getCache('<size>').
                        cachePath = PathUtils.getExternalAppCachePath();

                        cacheSize = AppCacheUtil.getAppCacheAndAppPathCache(SettingWebActivity.this, cachePath);

                        String getCacheCall = "getCache('" + cacheSize + "')";

                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(() -> settingWeb.evaluateJavascript("javascript:" + getCacheCall, video -> {

                        }));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e("x", "xx");
        }

        /**
         * Clears the cache using the cachePath stored by getAction type 3, then calls getCache
         * with an empty string; clearType is ignored.
         */
        @JavascriptInterface
        public void clearCache(String clearType) {
            AppCacheUtil.clearAllCache(SettingWebActivity.this, cachePath);
            AppCacheUtil.getAppCacheAndAppPathCache(SettingWebActivity.this, cachePath);

            String getCacheCall = "getCache('')";

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> settingWeb.evaluateJavascript("javascript:" + getCacheCall, video -> {

            }));
        }

    }
}
