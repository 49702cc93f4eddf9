/*
 * Shows a web page in a WebView and bridges it to native features. setUpView copies the launch
 * extras written by getCallIntent into fields, and setToWebViewClient builds the page URL from the
 * active API base, time zone, language, mode and credentials, then loads it behind a loading
 * layer. After every page finish, the page receives an init object and then dynamic parameters,
 * the second only from the first call's callback. The page calls back through four injected
 * objects to close the screen, open device adding, ask for location, or pick, crop and upload an
 * image whose URL is sent back. The loadFail flag, set by the error callbacks, decides which layer
 * onPageFinished shows and whether onBackPressed closes the screen or asks the page to step back.
 */
package com.calmeto.luminous_hpv_lite.web;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.balcony_storage.bean.CustomStyleBean;
import com.calmeto.luminous_hpv_lite.balcony_storage.bean.FunInfoBean;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.model.NewMineModel;
import com.calmeto.luminous_hpv_lite.util.FileSizeUtil;
import com.calmeto.luminous_hpv_lite.util.LocationUtils;
import com.calmeto.luminous_hpv_lite.util.MapUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.luminous_hpv_lite.util.PermissionPageUtils;
import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.CommonDialog;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.NetworkUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.AppTools;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Implements LocationListener so the platform can deliver fixes and provider changes here;
 * onLocationChanged is also handed to MapUtils as a method reference.
 */
public class OneWebActivity extends BaseMvpActivity<NewMineModel> implements LocationListener {


    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * Layer toggled against the WebView: shown while the page is still loading or after a failed
     * main-frame load, gone once content is shown.
     */
    @BindView(R.id.rl_load_layout)
    RelativeLayout mRlLoadLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_load)
    ImageView ivLoad;
    @BindView(R.id.iv_fail)
    ImageView ivFail;

    private long timeoutMillis = 10000; // 默认超时时间为10秒
    private static final String TAG = "OneWebActivity";
    /**
     * Set only by the API-base switch in setToWebViewClient; shouldOverrideUrlLoading also reads
     * it to decide which links stay inside the WebView. It stays null when no case of that switch
     * matches.
     */
    private String urlString;
    private String goBackUrl;
    /**
     * Extra key shared by getCallIntent, setUpView and onToBack, so the same key is used for
     * writing and reading.
     */
    private static final String GO_BACK_URL = "goBackUrl";
    private String dynamicsParams;
    private static final String DYNAMICS_PARAMS = "dynamicsParams";
    private String custom;
    private static final String CUSTOM = "custom";

    private String theme;
    private static final String THEME = "theme";

    private String mode;
    private static final String MODE = "mode";

    private String role;
    private static final String ROLE = "role";

    private String token;
    private static final String TOKEN = "token";

    private String secret;
    private static final String SECRET = "secret";

    private String auth;
    private static final String AUTH = "auth";

    private String sign;
    private static final String SIGN = "sign";

    private String vw;
    /**
     * The constant named VM holds the key "vw"; getCallIntent writes its vm argument under it and
     * setUpView reads it back into vw.
     */
    private static final String VM = "vw";

    private String acceptLanguage;
    private static final String ACCEPT_LANGUAGE = "acceptLanguage";


    //判断url是否加載失敗  false 沒有錯誤   true 有錯誤
    private boolean loadFail = false;
    /**
     * Main-looper handler used for every delayed step: the 200 ms loading check, the 500 ms init
     * after page finish, and the 500 ms delayed script calls.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the URL of the last uploaded image. It starts empty and is overwritten only when the
     * server returns a non-empty path, so an empty path sends the page the previous value again.
     */
    private String avatarPath = "";
    /**
     * Created anew for each upload in displayImage; closed by onDataBack on either outcome and by
     * onFailed, so the spinner never outlives the request.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the countdown subscription from setTimer so onDispose can stop it before the screen
     * finishes.
     */
    private Disposable disposable = null;
    /**
     * Replaced as a whole by setCustomStyleList; getCustomStyleList returns the current list
     * itself.
     */
    private ArrayList<CustomStyleBean> mCustomStyleList = new ArrayList<>();
    /**
     * Matched in onRequestPermissionsResult to pick out the location request made by
     * getLocationPermissions.
     */
    private final static int LOCATION_PERMISSION_REQUEST_CODE = 1001;

    /**
     * Returns the layout id; the status bar is set up here as a side effect, with dark icons, and
     * keyboardEnable lets the bar library adjust the layout when the soft keyboard shows.
     */
    @Override
    public int setLayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        return R.layout.activity_one_web;
    }

    /**
     * Copies each launch extra into its field. A missing extra leaves the field null, and string
     * concatenation later puts the text "null" into the URL and script strings.
     */
    @Override
    public void setUpView() {
        goBackUrl = getIntent().getStringExtra(GO_BACK_URL);
        dynamicsParams = getIntent().getStringExtra(DYNAMICS_PARAMS);

        mode = getIntent().getStringExtra(MODE);
        theme = getIntent().getStringExtra(THEME);
        role = getIntent().getStringExtra(ROLE);
        token = getIntent().getStringExtra(TOKEN);
        secret = getIntent().getStringExtra(SECRET);
        auth = getIntent().getStringExtra(AUTH);
        sign = getIntent().getStringExtra(SIGN);
        vw = getIntent().getStringExtra(VM);
        acceptLanguage = getIntent().getStringExtra(ACCEPT_LANGUAGE);
        custom = getIntent().getStringExtra(CUSTOM);
    }

    /**
     * Starts the page load and wires the toolbar back icon. That icon calls finish directly, so
     * unlike onToBack it sets no result for the caller.
     */
    @Override
    public void setUpData() {
        setToWebViewClient();
        ivBack.setOnClickListener(v -> finish());
    }


    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    /**
     * Flag 11 is the value displayImage passes to mPresenter.getData, so this branch handles the
     * image upload reply. On err 0 the returned relative path is joined to the image base URL and
     * sent to the page; otherwise the server message is shown as a toast if there is one. The
     * dialog is closed on both paths first.
     */
    @Override
    public void onDataBack(int flag, Object... args) {
        //上传图片结果
        if (flag == 11) {
            ImageBean model = (ImageBean) args[0];
            if (model.err == 0) {
                String img = model.dat;
                if (!StringUtils.isEmpty(img)) {
                    avatarPath = Constants.IMG_BASE_URL + img;
                }
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                getSelectImgH5(avatarPath);
            } else {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                if (TextUtils.isEmpty(model.desc)) {
                    return;
                }
                showToast(model.desc);
            }
        }
    }

    /**
     * Sets up the loading animation, WebView settings, JavaScript bridges and both clients, then
     * builds the URL and loads it. The bridges and clients are installed before loadUrl so the
     * first page already sees them.
     */
    private void setToWebViewClient() {
        //************************************加载动画************************************//
        GlideUtil.loadImageGif(this, ivLoad, R.mipmap.icon_web_load, 0);

        // After 200 ms, a page below 100 percent progress gets the loading layer with the spinner;
        // a page already complete is shown directly with the layer hidden.
        handler.postDelayed(() -> {
            if (mWebView.getProgress() < 100) {
                mWebView.setVisibility(View.GONE);
                mRlLoadLayout.setVisibility(View.VISIBLE);
                ivLoad.setVisibility(View.VISIBLE);
                ivFail.setVisibility(View.GONE);

            } else {
                mWebView.setVisibility(View.VISIBLE);
                mRlLoadLayout.setVisibility(View.GONE);
                ivLoad.setVisibility(View.GONE);
                ivFail.setVisibility(View.VISIBLE);
            }
        }, 200);
        //************************************加载动画************************************//

        openJavaScript();

        // Each bridge object is exposed to page script under its own name, so the page calls, for
        // example, goBack.goBack(code). Bridge methods run on a WebView background thread, which
        // is why sendLocation and getSelectImg hop to the UI thread.
        mWebView.addJavascriptInterface(new goBack(), "goBack");
        mWebView.addJavascriptInterface(new sendLocation(), "sendLocation");
        mWebView.addJavascriptInterface(new getSelectImg(), "getSelectImg");
        mWebView.addJavascriptInterface(new updateProjectList(), "updateProjectList");

        mWebView.setWebViewClient(new WebViewClient() {
            // Cancelling stops any load whose certificate fails validation. The page then ends in
            // the error path rather than being shown.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                handler.cancel();
                super.onReceivedSslError(webView, handler, sslError);

            }

            // Only main-frame responses count. A 404 marks the load failed, and any other HTTP
            // error status resets the flag, so a main-frame 500 still leaves the page shown.
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                //捕获HTTP请求错误
                if (request.isForMainFrame()) {
                    //主页面
                    if (errorResponse.getStatusCode() == 404) {
                        //404
                        loadFail = true;
                    } else {
                        loadFail = false;
                    }
                }
            }

            // Error code -2 is WebViewClient.ERROR_HOST_LOOKUP. A failed host lookup marks failure
            // only when the device reports no connection; every other main-frame error code marks
            // failure. Nothing here clears the flag: it returns to false only through a non-404
            // main-frame HTTP error.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                //捕获网络请求错误
                if (request.isForMainFrame()) {
                    if (error.getErrorCode() != -2) {
                        loadFail = true;
                    } else {
                        if (!NetworkUtils.isConnected(OneWebActivity.this)) {
                            loadFail = true;
                        }
                    }
                }
            }


            // Runs after each finished load, failed ones included. It shows the back icon, picks
            // the content or failure layer from loadFail, and 500 ms later sends the page its init
            // data again, so each in-page navigation re-runs the init.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                ivBack.setVisibility(View.VISIBLE);

                if (loadFail) {  //加载失败
                    mWebView.setVisibility(View.GONE);
                    mRlLoadLayout.setVisibility(View.VISIBLE);
                    ivLoad.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                } else {
                    mWebView.setVisibility(View.VISIBLE);
                    mRlLoadLayout.setVisibility(View.GONE);
                    ivLoad.setVisibility(View.VISIBLE);
                    ivFail.setVisibility(View.GONE);
                }

                handler.postDelayed(() -> {
                    //1. 初始化项目库数据
                    initFunCreateFile();
                }, 500);
            }

            // A link whose host matches the configured page host, ignoring case, loads in this
            // WebView. Any other host, or a link without one, goes to the system with ACTION_VIEW,
            // and a missing handler is only logged. Returning true always keeps the WebView's
            // default handling from running as well.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri target = Uri.parse(url);
                String host = Uri.parse(urlString).getHost();
                if (host != null && host.equalsIgnoreCase(target.getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, target));
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "no activity for " + url);
                    }
                }
                return true;
            }
        });
        // Logs only console messages at ERROR level; returning true for every message stops the
        // WebView's own console logging.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                String message = consoleMessage.message();
                String sourceId = consoleMessage.sourceId();
                int lineNumber = consoleMessage.lineNumber();

                // 处理 JavaScript 错误
                if (messageLevel == ConsoleMessage.MessageLevel.ERROR) {
                    // 在这里处理 JavaScript 错误信息
                    Log.i(TAG, "Console error= " + message + " -- From line= " + lineNumber + " -- of= " + sourceId);
                }

                return true;
            }
        });

        // Clears the cache, form data and history before the load; together with LOAD_NO_CACHE
        // this makes the page fetch its resources fresh and start with an empty back stack.
        mWebView.clearCache(true);
        mWebView.clearFormData();
        mWebView.clearHistory();

        String i18n = LanguageUtil.getI18n();
        // The time zone stored in preferences and the debug switch both default to 0 when unset.
        int timeZone = SharedPrefrenceUtils.getInteger(SpConfig.TIME_ZONE, 0);
        int isH5Debug = SharedPrefrenceUtils.getInteger("isH5Debug", 0);

        // Each known API base maps to its own page address; for any other base, urlString keeps
        // its previous value.
        switch (UrlConstant.isUrl()) {
            case "http://api.dev.alpha-service.example/":
                //测试地址
                urlString = "http://192.168.1.83:8081/#/createproject";
                break;
            case "http://api.test.alpha-service.example/":
                //测试地址
                urlString = "http://test.h5host.example:9191/#/createproject";
                break;
            case "http://api.alpha-service.example/":
                //发布地址
                urlString = "https://h5.h5host.example/master/#/createproject";
                break;
        }
        // The language goes out as both i18n and lang. The values are appended as they are, so a
        // null mode, auth, secret or token appears literally as "null".
        String url = urlString + "?timeZone=" + timeZone + "&i18n=" + i18n + "&lang=" + i18n + "&project=IOT&app=Android&isBang=1&isCurrentLoggedUser=1&isDebug=" + isH5Debug + "&vss=0&mode=" + mode + "&auth=" + auth + "&secret=" + secret + "&token=" + token;
        // Logs only the base address, without the query that carries the credentials.
        Log.i(TAG, urlString);
        mWebView.loadUrl(url);
    }


    /**
     * Ticks once per second starting at 0 on a new thread and handles each tick on the main
     * thread. The check 10 - tick <= 1 first holds at tick 9, about nine seconds in; it then
     * disposes the timer, shows a timeout toast and finishes.
     */
    private void setTimer() {
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if ((10 - aLong) <= 1) {
                        onDispose();
                        ToastUtils.showToastSHORT(this, getString(R.string.request_timed_out));
                        finish();
                    }
                });
    }

    /**
     * Disposes only when EmptyUtil reports the subscription as present, so calling it before
     * setTimer does nothing.
     */
    private void onDispose() {
        if (!EmptyUtil.isEmpty(disposable)) {
            disposable.dispose();
        }
    }

    /**
     * 开启web 的js支持
     */
    private void openJavaScript() {
        // Applied before the first load; the page depends on JavaScript, DOM storage and
        // geolocation, while file and content access stay off.
        WebSettings settings = mWebView.getSettings();

        // Compatibility mode lets the WebView decide which HTTP resources a secure page may still
        // load, instead of blocking them all.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //HTTP和HTTPS混合模式

        settings.setDomStorageEnabled(true); //允许js访问 DOM storage
        settings.setAllowFileAccess(false); //关闭所有文件访问

        settings.setAllowContentAccess(false);
        settings.setSupportMultipleWindows(false);

        settings.setLoadWithOverviewMode(true); //设置加载进来的页面自适应手机屏幕
        settings.setUseWideViewPort(true);

        settings.setDefaultTextEncodingName("utf-8");//设置编码格式

        // Never uses the HTTP cache, in line with the clearCache call before the load.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不缓存
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);


        settings.setJavaScriptEnabled(true);//启用JS功能
        settings.setBlockNetworkImage(false);
        // The marker is appended with no separator, so the agent ends in "...Android" and the page
        // can detect the app by it.
        String ua = settings.getUserAgentString();
        settings.setUserAgentString(ua + "Android");
        settings.setLoadsImagesAutomatically(true);
        //支持地理位置
        settings.setGeolocationEnabled(true);
        // Fixing text zoom at 100 keeps the system font-size setting from rescaling the page
        // layout.
        settings.setTextZoom(100);
    }


    /**
     * The varargs parameter is not read: only fine location is checked. With the permission
     * granted, the location map is read and sent at once; otherwise the system prompt opens and
     * onRequestPermissionsResult carries on.
     */
    private void getLocationPermissions(String... permissions) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            HashMap locationHashMap = getLocationHashMap();
            reciveLocation(locationHashMap);
        }
    }

    /**
     * Calls super first so other request codes reach the base class. For the location code, a
     * grant of the first result continues the same way as an already granted permission; a denial
     * or empty result shows a hint toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                HashMap locationHashMap = getLocationHashMap();
                reciveLocation(locationHashMap);
            } else {
                showToast(getString(R.string.permission_location1));
            }
        }
    }


    /*
     * 开启相机相册
     * */
    private void updateAvatar() {
        // Without camera permission an explanation dialog comes first; only on confirm are camera
        // and storage permission requested together. The picker opens only when all are granted. A
        // partial grant does nothing, and a permanent denial sends the user to the app's settings
        // page.
        if (PermissionPageUtils.lacksPermission(android.Manifest.permission.CAMERA)) {
            new CommonDialog(this, R.style.CommonDialog, getString(R.string.permissions_camera_storage_hint), (dialog, confirm) -> {
                dialog.dismiss();
                if (!confirm) {
                    return;
                }

                XXPermissions.with(this).permission(android.Manifest.permission.CAMERA)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    showUpdateAvatarType();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    showToast(getString(R.string.ju_jue));
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(OneWebActivity.this, permissions);
                                }
                            }
                        });
            }).setTitle(getString(R.string.tips)).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
        } else {
            showUpdateAvatarType();
        }
    }

    /**
     * Position 0 opens the camera and position 1 the gallery. Both use crop mode with
     * cropCallback, so the image reaches the upload only after cropping.
     */
    private void showUpdateAvatarType() {
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.photo));
        items.add(getString(R.string.album));
        new XPopup.Builder(this).asBottomList(getString(R.string.select_avatar_hint), items.toArray(new String[]{}), null, -1, true, (position, text) -> {
            if (position == 0) {
                ImagePicker.getInstance().startCamera(this, true, cropCallback);
            } else if (position == 1) {
                ImagePicker.getInstance().startGallery(this, true, cropCallback);
            }
        }, R.layout.popup_bottom_impl_list, 0).show();
    }

    /**
     * Code 1000002 is the one toHintDialog passes to MapUtils.openLocationServer, so this is the
     * return from location settings; if fine location is granted, the listener is started. Every
     * other result goes to ImagePicker, which carries on the camera, gallery and crop steps.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 1000002) {

            try {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    MapUtils.initLocationListener(this::onLocationChanged);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ImagePicker.getInstance().onActivityResult(this,
                    requestCode, resultCode, data);

        }


    }


    /**
     * Turns the cropped image Uri into a file path, then hands it to displayImage for the size
     * check and upload.
     */
    private final PickCallback cropCallback = new PickCallback() {
        @Override
        public void onCropImage(@NonNull Uri uri) {
            String imagePath = null;

            // For a media document the id after the colon becomes a row query: a document id
            // "image:42" gives the selection "_id=42". For a downloads document the whole id is
            // parsed as a long and appended to the downloads Uri, so a non-numeric id throws
            // NumberFormatException.
            if (DocumentsContract.isDocumentUri(OneWebActivity.this, uri)) {
                // 如果是document类型的uri，则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1]; // 解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content: //downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // 如果是content类型的uri，则使用普通方式处理
                imagePath = getImagePath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // 如果是file类型的uri，直接获取图片路径即可
                imagePath = uri.getPath();
            }
            displayImage(imagePath); // 根据图片路径显示图片
        }

        @Override
        public void onPermissionDenied(String[] requestPermissions, String deniedPermission) {

        }

        // Fixes the crop frame at a 197:100 ratio and asks for a 750 by 380 output, close to the
        // same ratio.
        @Override
        public void cropConfig(ActivityBuilder builder) {
            builder.setMultiTouchEnabled(false)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(750, 380)
                    .setFixAspectRatio(true)
                    .setScaleType(CropImageView.ScaleType.CENTER)
                    .setAutoZoomEnabled(false)
                    .setAspectRatio(197, 100);

        }

    };

    /**
     * Closes the upload dialog on a failed request so the spinner doesn't stay up; the base class
     * handles the rest of the failure.
     */
    @Override
    public void onFailed(int flag, Throwable error) {
        super.onFailed(flag, error);
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    //----------------------------------------------------定位功能------------------------------------------------
    //----------------------------------------------------定位功能------------------------------------------------

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Builds a JSON object from the reverse-geocoded address and passes it to the page's
        // changeLocation. Coordinates that MyUtil.isCheckLatLon rejects end the call without
        // notifying the page. Any exception, such as a null address from MapUtils.getAddress being
        // dereferenced, is printed and the page gets nothing.
        try {
            JSONObject jsonObject = new JSONObject();
            if (location != null) {

                String timeZone = DateUtil.getSystemTimeZone();

                if (!MyUtil.isCheckLatLon(location.getLatitude(), location.getLongitude())) {
                    return;
                }
                Address address = MapUtils.getAddress(location.getLatitude(), location.getLongitude());

                String countryName = address.getLocality();
                String province = address.getSubLocality();

                BigDecimal latitude = BigDecimal.valueOf(address.getLatitude());
                BigDecimal longitude = BigDecimal.valueOf(address.getLongitude());

                latitude = latitude.setScale(2, RoundingMode.HALF_UP);
                longitude = longitude.setScale(2, RoundingMode.HALF_UP);
                // Each address part falls back to an empty string, so the page always gets string
                // fields rather than missing keys.
                jsonObject.put("country", address.getCountryName() != null ? address.getCountryName() : "");
                jsonObject.put("province", address.getAdminArea() != null ? address.getAdminArea() : "");
                jsonObject.put("city", address.getLocality() != null ? address.getLocality() : "");
                jsonObject.put("area", address.getSubLocality() != null ? address.getSubLocality() : "");
                jsonObject.put("userAddress", address.getFeatureName() != null ? address.getFeatureName() : "");

                jsonObject.put("timeZone", timeZone != null ? timeZone : "");
                // Latitude and longitude come from the geocoded address, not from the raw fix, and
                // go out unrounded.
                jsonObject.put("lat", address.getLatitude());
                jsonObject.put("lng", address.getLongitude());


                // JSON作为JS字符串字面量传入，避免地址中的引号破坏脚本
                String script = "changeLocation(" + JSONObject.quote(jsonObject.toString()) + ")";
                // Posted to the main looper because WebView methods have to run on the UI thread,
                // whatever thread delivered the fix.
                new Handler(Looper.getMainLooper()).post(() -> {
                    mWebView.evaluateJavascript("javascript:" + script, null);

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the user switches a location provider back on, the listener is registered again through
     * MapUtils.
     */
    @Override
    public void onProviderEnabled(@NonNull String provider) {
        Log.d(TAG, "onProviderEnabled");
        try {
            MapUtils.initLocationListener(this::onLocationChanged);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Losing the provider prompts the user to open the location settings.
     */
    @Override
    public void onProviderDisabled(@NonNull String provider) {
        Log.d(TAG, "onProviderDisabled");
        toHintDialog();
    }

    /**
     * The dialog can't be dismissed by tapping outside it. Its settings button uses request code
     * 1000002, which onActivityResult matches to restart the listener on return.
     */
    private void toHintDialog() {
        new AlertDialog.Builder(this).setTitle(getString(R.string.ti_shi))
                .setMessage(getString(R.string.phone_request_location))
                .setNegativeButton(getString(R.string.No), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(getString(R.string.go_to_setting), (dialog, which) -> {
                    dialog.dismiss();
                    MapUtils.openLocationServer(this, 1000002);
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Reads the DATA column of the first matching row. The result is null when the query returns
     * no cursor or no rows, and the cursor is closed on both paths.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null); // 查询数据库获取路径信息
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Size unit 3 is megabytes: a 12 MB file is rejected with a toast, while exactly 10 MB passes.
     * An accepted file shows a loading dialog with back interception off and is uploaded with flag
     * 11, which onDataBack handles.
     */
    private void displayImage(String imagePath) {
        if (imagePath != null) {
            File file = new File(imagePath);
            // 单位为MB
            if (FileSizeUtil.getFileOrFilesSize(imagePath, 3) > 10) {
                showToast(getString(R.string.file_no_two));
                return;
            }

            loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingText(null);
            loadingDialog.setInterceptBack(false);
            loadingDialog.show();
            mPresenter.getData(OneWebActivity.this, 11, file);

        } else {
            showToast(getString(R.string.photo_no));
        }
    }


    /**
     * Builds the init object for the page from the launch fields, the current language, fixed app
     * and project values, the permission map and the header map, then starts the two-step init.
     * The header's user agent combines the app version name and the Android release.
     */
    private void initFunCreateFile() {
        String language = LanguageUtil.getI18n();
        String apkVersionName = AppTools.getVersionName(this);
        String userAgent = "SmartValue/" + apkVersionName + "(Android:" + Build.VERSION.RELEASE + ")";
        FunInfoBean funInfoBean = new FunInfoBean();

        funInfoBean.setToken(token);
        funInfoBean.setSecret(secret);
        funInfoBean.setAuth(auth);
        funInfoBean.setApp("Android");
        funInfoBean.setProject("IOT");

        funInfoBean.setMode(mode);
        funInfoBean.setI18n(language);
        funInfoBean.setTheme(theme);
        funInfoBean.setCustom(custom);

        funInfoBean.setPermission(getPermissionHashMap());
        funInfoBean.setHeader(getHeaderHashMap("IOT", language, "application/json", role, userAgent, acceptLanguage, vw, auth, apkVersionName, token, sign));
        //初始化用户信息
        initFunInfo(funInfoBean);
    }

    /**
     * A fixed set of feature flags sent to the page on every init; nothing here depends on the
     * user's role. A repeated key leaves a single entry in the map.
     */
    private static HashMap<String, Object> getPermissionHashMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        //APP
        hashMap.put("appMonitor", true); //app监控
        hashMap.put("EVMonitorEditProject", false); // 监控:编辑项目
        hashMap.put("EVMonitorDeleteDatalogger", false); // 监控:删除数采
        hashMap.put("monitorDeleteProject", true); // 监控:删除项目
        hashMap.put("monitorRebootDatalogger", true); // 监控:重启数采
        hashMap.put("EVWarningIgnoreStraegyList", false); // 监控:告警忽略策略列表
        hashMap.put("EVWarningStraegy", false); // 监控:告警策略
        hashMap.put("EVMonitorResetDatalogger", false); // 监控:重置数采
        hashMap.put("monitorDatalogger", true); // 监控:数采
        hashMap.put("EVAppWarnning", false); // 监控:App告警
        hashMap.put("EVCreateDealer", false); // 监控:创建经销商

        hashMap.put("EVMonitorAddDevice", false); // 监控:添加设备
        hashMap.put("warningList", true); // 监控:告警列表
        hashMap.put("monitorOverview", true); // 监控:监控总览
        hashMap.put("EVMonitorEditDevice", false); // 监控:编辑设备
        hashMap.put("EVDealerRecord", false); // 监控:经销商记录
        hashMap.put("EVMonitorRebootDatalogger", false); // 监控:重启数采
        hashMap.put("EVWarningIgnoreList", false); // 监控:告警忽略列表
        hashMap.put("EVDeleteDealer", false); // 监控:删除经销商
        hashMap.put("monitorEditDevice", true); // 监控:编辑设备
        hashMap.put("monitorDeleteDevice", true); // 监控:删除设备
        hashMap.put("EVOwnerRecord", false); // 监控:业主记录
        hashMap.put("EVCreateDealer", false); // 监控:创建经销商
        hashMap.put("EVUserEnableOrDisable", false); // 监控:启用/禁用用户

        hashMap.put("EVWarningPush", false); // 监控:告警推送
        hashMap.put("EVMonitorDeviceDebug", false); // 监控:debug
        hashMap.put("EVMonitorDataloggerAssign", false); // 监控:分配数采
        hashMap.put("EVMonitorDatalogger", false); // 监控:数采
        hashMap.put("BLEAutomaticSearch", true); // 监控:自动查找
        hashMap.put("monitorEditProject", true); // 监控:编辑项目
        hashMap.put("monitorEditDatalogger", true); // 监控:编辑数采
        hashMap.put("monitorProject", true); // 监控:项目列表
        hashMap.put("EVCreateRole", false); // 监控:创建角色
        hashMap.put("warningPush", true); // 监控:告警推送
        hashMap.put("EVMonitorDevice", false); // 监控:设备
        hashMap.put("EVAppMonitor", false); // 监控:App监控
        hashMap.put("EVResetPwdOwner", false); // 监控:重置业主密码
        hashMap.put("monitorAddProject", true); // 监控:添加项目
        hashMap.put("monitorAddDevice", true); // 监控:添加设备
        hashMap.put("EVMonitorAddProject", false); // 监控:创建项目
        hashMap.put("warningIgnoreList", true); // 监控:告警忽略列表
        hashMap.put("monitorDevice", true); // 监控:设备
        hashMap.put("EVMonitorDeleteDevice", false); // 监控:删除设备
        hashMap.put("EVMonitorProject", false); // 监控:项目列表
        hashMap.put("userOwner", false); // 监控:业主
        hashMap.put("appWarnning", true); // 监控:App告警
        hashMap.put("EVMonitorProjectMap", false); // 监控:项目地图
        hashMap.put("EVWarningIgnore", false); // 监控:告警忽略
        hashMap.put("EVWarningIgnoreStraegy", false); // 监控:忽略策略
        hashMap.put("EVMonitorDeviceControl", false); // 监控:远程控制
        hashMap.put("EVMonitorEditDatalogger", false); // 监控: 编辑数采
        hashMap.put("EVOwnerEnableOrDisable", false); // 监控:启用/禁用业主
        hashMap.put("monitorProjectMap", true); // 监控项目地图

        hashMap.put("EVMonitorDataloggerImport", false); // 监控:导入数采

        hashMap.put("monitorDeleteDatalogger", true); // 监控:删除数采
        hashMap.put("EVResetPwdDealer", false); // 监控:重置经销商密码
        hashMap.put("EVMonitorDeviceRecord", false); // 监控:设备记录
        hashMap.put("EVAppUser", false); // 监控:app用户
        hashMap.put("userDealer", false); // 监控:经销商
        hashMap.put("warningIgnore", true); // 监控:忽略告警
        hashMap.put("EVMonitorDataloggerOrderAssign", false); // 监控:指定企业和创建日期分配数采
        hashMap.put("monitorDeviceControl", true); // 监控:远程控制
        hashMap.put("EVMonitorDeleteProject", false); // 监控:删除项目
        hashMap.put("EVWarningList", false); // 监控:告警列表
        return hashMap;
    }

    /**
     * The language is stored under both i18n and lang, and the vm argument goes under the key
     * "vw". The Content-Type value comes from the caller.
     */
    private static HashMap<String, Object> getHeaderHashMap(String project, String i18n, String contentType, String role, String userAgent, String acceptLanguage, String vm, String auth, String versionName, String token, String sign) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("project", project);
        hashMap.put("i18n", i18n);
        hashMap.put("lang", i18n);
        hashMap.put("role", role);
        hashMap.put("Content-Type", contentType);//application/json
        hashMap.put("User-Agent", userAgent);
        hashMap.put("acceptLanguage", acceptLanguage);
        hashMap.put("vw", vm);
        hashMap.put("auth", auth);
        hashMap.put("version", versionName);
        hashMap.put("token", token);
        hashMap.put("sign", sign);
        return hashMap;
    }


    /**
     * 1. 初始化信息
     */
    private void initFunInfo(FunInfoBean funInfoBean) {
        // The JSON is embedded as a JavaScript template literal. The dynamic parameters are sent
        // only from the evaluation callback, so the page always gets initFunInfo first.
        Gson gson = new Gson();
        String funInfoJson = gson.toJson(funInfoBean);
        Log.i(TAG, "initFunInfo");

        String script = "initFunInfo(`" + funInfoJson + "`)";
        mWebView.evaluateJavascript("javascript:" + script, s -> {
            Log.i(TAG, "initFunInfo   = " + s);
            initDynamicsParam(dynamicsParams);
        });
    }

    /**
     * 2. 初始化动态参数 initDynamicsParam
     */
    private void initDynamicsParam(String dynamicsParamString) {
        // The incoming string is replaced by JSON of a map built from fixed arguments plus role,
        // so the page gets these values whatever the dynamicsParams extra held. The result goes in
        // single quotes.
        Gson gson = new Gson();
        HashMap<String, Object> hashMap = getParamMap(2, 11, 0, 0, "我的项目-07", role, 0, "569925842089979905");
        dynamicsParamString = gson.toJson(hashMap);
        String script = "initDynamicsParam('" + dynamicsParamString + "')";

        mWebView.evaluateJavascript("javascript:" + script, s -> {
            Log.i(TAG, "initDynamicsParam   = " + s);
        });
    }

    /**
     * Public and static so the values sent to initDynamicsParam can be built outside the activity;
     * the int arguments are boxed into the map as numbers.
     */
    public static HashMap<String, Object> getParamMap(int businessId, int itemType, int uid, int devaddr, String itemName, String role, int devcode, String pid) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("businessId", businessId);
        paramsMap.put("itemType", itemType);
        paramsMap.put("uid", uid);
        paramsMap.put("devaddr", devaddr);
        paramsMap.put("itemName", itemName);
        paramsMap.put("role", role);
        paramsMap.put("devcode", devcode);
        paramsMap.put("pid", pid);
        return paramsMap;
    }

    //提供自定义样式实现，使用了搜索框的项目库
    private void customStyle(ArrayList<CustomStyleBean> list, String theme) {

        // The style list goes as a JSON template literal and the theme as a single-quoted string,
        // matching the two arguments customStyle expects.
        Gson gson = new Gson();
        String customStyle = gson.toJson(list);
        String script = "customStyle(`" + customStyle + "`,'" + theme + "')";
        mWebView.evaluateJavascript("javascript:" + script, s -> {
            Log.i(TAG, "customStyle  = " + s);
        });


    }

    public ArrayList<CustomStyleBean> getCustomStyleList() {
        return mCustomStyleList;
    }

    /**
     * Replaces the list with two entries of three hex colours each.
     */
    public void setCustomStyleList() {
        ArrayList<CustomStyleBean> customStyleList = new ArrayList<>();

        CustomStyleBean bean = new CustomStyleBean("#4E75FF", "#4E9CFF", "#FFFFFF");
        CustomStyleBean bean1 = new CustomStyleBean("#97ABF1", "#5B8FF9", "#161616");

        customStyleList.add(bean);
        customStyleList.add(bean1);

        mCustomStyleList = customStyleList;
    }

    //切换模式
    private void changeMode(String mode) {
        // Mode, theme and language are each passed as a single-quoted string to the matching page
        // function; the callback only logs the result.
        String script = "changeMode('" + mode + "')";
        mWebView.evaluateJavascript("javascript:" + script, s -> {
            Log.i(TAG, "changeMode  = " + s);
        });

    }

    //切换主题
    private void changeTheme(String theme) {
        String script = "changeTheme('" + theme + "')";
        mWebView.evaluateJavascript("javascript:" + script, s -> {
            Log.i(TAG, "changeTheme  = " + s);
        });

    }


    //自定义语言
    private void customLanguage(String language) {

        String script = "customLanguage('" + language + "')";
        mWebView.evaluateJavascript("javascript:" + script, s -> {
            Log.i(TAG, "customLanguage  = " + s);
        });

    }


    /**
     * Takes coordinates from LocationUtils and stores them back into it before reading the names.
     * The time zone is the raw offset in seconds, which ignores daylight saving: UTC+8 gives
     * 28,800,000 ms, then "28800". Country, province and city each go under two keys for the page.
     */
    private HashMap<String, Object> getLocationHashMap() {

        LocationUtils locationUtils = new LocationUtils(this);

        //获取经纬度
        Location location = locationUtils.getLngAndLat();
        locationUtils.setLatitude(location.getLatitude());
        locationUtils.setLongitude(location.getLongitude());
        TimeZone tz = TimeZone.getDefault();
        // xxx ms -> xx s
        int offSetTime = tz.getRawOffset() / 1000;
        String zoneId = String.valueOf(offSetTime);

        Map<String, Object> lngMap = new HashMap<>();
        lngMap.put("timeZone", zoneId);
        lngMap.put("country", locationUtils.getCountryName());
        lngMap.put("countryName", locationUtils.getCountryName());
        lngMap.put("province", locationUtils.getProvince());
        lngMap.put("provinceName", locationUtils.getProvince());
        lngMap.put("city", locationUtils.getCity());
        lngMap.put("cityName", locationUtils.getCity());
        lngMap.put("area", locationUtils.getArea());
        lngMap.put("address", locationUtils.getCityWithArea());
        lngMap.put("lng", locationUtils.getLongitude());
        lngMap.put("lat", locationUtils.getLatitude());
        HashMap<String, Object> map = new HashMap<String, Object>(lngMap);
        return map;
    }

    /**
     * After 500 ms the map goes as JSON in a template literal to the page's reciveLocation; the
     * callback only logs what the page returns.
     */
    private void reciveLocation(HashMap<String, Object> hashMap) {
        handler.postDelayed(() -> {
            Gson gson = new Gson();
            String dynamicsParamString = gson.toJson(hashMap);
            String script = "reciveLocation(`" + dynamicsParamString + "`)";
            mWebView.evaluateJavascript("javascript:" + script, s -> {
                //回调
                Log.d("reciveLocation   = ", s);
                if ("null".equals(s)) {

                }
            });
        }, 500);
    }

    /**
     * After 500 ms the image URL goes to the page as a single-quoted string; avatarPath is empty
     * here if no upload has succeeded yet.
     */
    private void getSelectImgH5(String rootUrl) {
        handler.postDelayed(() -> {

            String script = "getSelectImgH5('" + rootUrl + "')";
            Log.d("getSelectImgH5   = ", script);
            mWebView.evaluateJavascript("javascript:" + script, s -> {
                //回调
                Log.d("getSelectImgH5   = ", s);
                if ("null".equals(s)) {

                }
            });
        }, 500);
    }

    /**
     * Page-requested navigation by code: "5" opens the device-adding screen on top, "4" does
     * nothing, and any other code, null included, closes this screen. The empty string is returned
     * to the page script.
     */
    public class goBack {
        @JavascriptInterface
        public String goBack(String code) {
            Log.i(TAG, " goBack=" + code);
            if ("4".equals(code)) {

            } else if ("5".equals(code)) {
                startActivity(AddDeviceActivity.getCallIntent(OneWebActivity.this, "OneWebActivity"));
            } else {
                finish();
            }
            return "";
        }
    }

    /**
     * Closes the screen whatever code the page passes, so the caller can refresh its list on
     * return.
     */
    public class updateProjectList {
        @JavascriptInterface
        public String updateProjectList(String code) {
            Log.i(TAG, " updateProjectList=" + code);
            //刷新界面
            finish();
            return "";
        }
    }

    /**
     * Moves to the UI thread before the permission check, because the check may show a system
     * dialog. The permissions passed along are not read by getLocationPermissions.
     */
    public class sendLocation {
        @JavascriptInterface
        public String sendLocation(String code) {
            Log.i(TAG, " sendLocation=" + code);
            runOnUiThread(() -> getLocationPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION));
            return "";
        }
    }

    /**
     * Moves to the UI thread because updateAvatar may show dialogs and the picker.
     */
    public class getSelectImg {
        @JavascriptInterface
        public String getSelectImg(String code) {
            Log.i(TAG, " getSelectImg=" + code);

            runOnUiThread(() -> updateAvatar());

            return "";
        }
    }

    /**
     * Required by LocationListener; status changes need no handling here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's release is handled here, once per press; other keys reach the page.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            //按返回键操作并且能回退网页
            if (mWebView.canGoBack()) {
                // Going back in the WebView history consumes the event. With no history left,
                // onToBack returns the go-back URL and finishes; super is not called for this
                // release, so the default back handling doesn't run from here.
                mWebView.goBack();

                return true;
            } else {//结束activity
                onToBack();
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * After a failed load the default back handling runs. Otherwise, 500 ms later, the page's
     * returnPreviousPage is called and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        if (loadFail) {
            super.onBackPressed();
        } else {
            handler.postDelayed(() -> {
                String script = "returnPreviousPage()";
                mWebView.evaluateJavascript("javascript:" + script, s -> {
                    //回调
                    Log.d("returnPreviousPage   = ", s);
                    if ("null".equals(s)) {

                    }
                });
            }, 500);
        }

    }

    /**
     * Turns JavaScript back on after onStop switched it off, so the page is scripted again only
     * while the screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mWebView != null) {
            mWebView.getSettings().setJavaScriptEnabled(false);
        }
    }

    /**
     * Hands goBackUrl back with RESULT_OK, so a caller that started this screen for a result can
     * read it under the same key.
     */
    private void onToBack() {
        Intent intent = new Intent();
        intent.putExtra(GO_BACK_URL, goBackUrl);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Writes each argument under the key setUpView reads it from; vm is stored under "vw" and
     * comes back as the vw field.
     */
    public static Intent getCallIntent(@NonNull Context context,
                                       String goBackUrl,
                                       String dynamicsParams,
                                       String mode,
                                       String theme,
                                       String role,
                                       String token,
                                       String secret,
                                       String auth,
                                       String sign,
                                       String vm,
                                       String acceptLanguage,
                                       String custom
    ) {
        Intent intent = new Intent(context, OneWebActivity.class);
        intent.putExtra(GO_BACK_URL, goBackUrl);
        intent.putExtra(DYNAMICS_PARAMS, dynamicsParams);
        intent.putExtra(MODE, mode);
        intent.putExtra(THEME, theme);
        intent.putExtra(ROLE, role);
        intent.putExtra(TOKEN, token);
        intent.putExtra(SECRET, secret);
        intent.putExtra(AUTH, auth);
        intent.putExtra(SIGN, sign);
        intent.putExtra(VM, vm);
        intent.putExtra(ACCEPT_LANGUAGE, acceptLanguage);
        intent.putExtra(CUSTOM, custom);

        return intent;
    }
}
