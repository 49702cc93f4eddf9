/*
 * Hosts the web page for creating a project inside a WebView and links it to native features
 * through JavaScript bridge objects. setUpView reads the launch extras and applies the light or
 * dark colors. setUpData then loads the stored login credentials and calls setToWebViewClient,
 * which configures the WebView, registers four bridges and loads a URL built from the server
 * choice, preferences and those credentials. The page calls the bridges to close the screen, open
 * device adding, ask for location or pick an image. Location fixes and uploaded image URLs are
 * pushed back into the page by evaluating its reciveLocation and getSelectImgH5 functions, and
 * image uploads go through the presenter with flag 11, whose result comes back in onDataBack.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.create;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.model.NewCreateProjectModel;
import com.calmeto.luminous_hpv_lite.util.FileSizeUtil;
import com.calmeto.luminous_hpv_lite.util.MapUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.luminous_hpv_lite.util.PermissionPageUtils;
import com.calmeto.luminous_hpv_lite.widget.PermissionPopWindow;
import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.datalibrary.LoginInfo;
import com.calmeto.luminous_hpv_lite.util.ConstantData;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.selrivia.frame10.constants.Constants;
import org.greenrobot.eventbus.EventBus;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.selrivia.frame10.util.CommonDialog;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.NetworkUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class CreateProjectWebActivity extends BaseMvpActivity<NewCreateProjectModel> implements LocationListener {
    private static final String TAG = "CreateProjectWebActivity";
    /**
     * Credentials filled in setUpData from whichever stored login record exists and appended to
     * the page URL; if neither record exists they stay null and are concatenated as the text null.
     */
    private String token; //h5访问令牌
    private String secret;
    private String auth;
    private String userId;
    /**
     * Copied from the launch intent in setUpView; only goBackUrl is read again, by onToBack, which
     * returns it as the activity result.
     */
    private String goBackUrl, dynamicsParams, role, vw, acceptLanguage, custom;
    /**
     * Extra keys shared by getCallIntent, which writes them, and setUpView, which reads them, so a
     * renamed key must change in both; note that VM holds the text "vw".
     */
    private static final String GO_BACK_URL = "goBackUrl";
    private static final String DYNAMICS_PARAMS = "dynamicsParams";
    private static final String ROLE = "role";
    private static final String VM = "vw";
    private static final String ACCEPT_LANGUAGE = "acceptLanguage";
    private static final String CUSTOM = "custom";

    @BindView(R.id.iv_load)
    ImageView ivLoad;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_load)
    RelativeLayout rlLoad;
    @BindView(R.id.project_web)
    WebView mWebView;
    @BindView(R.id.main)
    ConstraintLayout main;

    /**
     * Delay of the one-off check posted in setToWebViewClient that decides whether to show the
     * WebView or the loading layout.
     */
    private final long timeoutMillis = 10000L; // 超时时间（毫秒）
    /**
     * Set by the main-frame error callbacks and read in onPageFinished, where true keeps the
     * WebView hidden after loading ends.
     */
    private boolean loadFail = false;
    /**
     * Main-looper handler used for the load timeout check and the delayed getSelectImgH5 call, so
     * both run on the UI thread where WebView calls are allowed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Sent to the page as the mode query parameter; it is only assigned here, so the page is
     * always asked for the light mode.
     */
    private String mode = "light";
    /**
     * Base page address picked by server type in setToWebViewClient; it stays null if the server
     * type matches none of the three branches.
     */
    private String urlString;
    /**
     * Full URL of the last uploaded image; when the server returns an empty path it keeps its
     * earlier value, initially empty, and that value is still sent to the page.
     */
    private String avatarPath = "";

    private int isDebug = 0;

    /**
     * A new dialog is created for each upload in displayImage and closed in onDataBack or
     * onFailed.
     */
    private LoadingDialog loadingDialog;

    /**
     * Reads the skin flag isLightDark, defaulting to true: true gives dark status-bar text with
     * white backgrounds, and false gives black backgrounds, so the loading layout matches the main
     * layout in both cases. It also starts the loading GIF.
     */
    private void retryMode() {
        boolean isLightDark = QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark");
        ImmersionBar.with(this).statusBarDarkFont(isLightDark).keyboardEnable(true).init();
        GlideUtil.loadImageGif(this, ivLoad, R.mipmap.icon_web_load,0);
        main.setBackgroundColor(getColor(isLightDark ? R.color.white : R.color.black));
        rlLoad.setBackgroundColor(getColor(!isLightDark ? R.color.black : R.color.white));
    }

    @Override
    public void setUpView() {
        // Each extra is null when the activity is started without getCallIntent.
        goBackUrl = getIntent().getStringExtra(GO_BACK_URL);
        dynamicsParams = getIntent().getStringExtra(DYNAMICS_PARAMS);
        role = getIntent().getStringExtra(ROLE);
        vw = getIntent().getStringExtra(VM);
        acceptLanguage = getIntent().getStringExtra(ACCEPT_LANGUAGE);
        custom = getIntent().getStringExtra(CUSTOM);
        retryMode();
    }

    @Override
    public void setUpData() {

        // Looks up the record stored under "user_" plus DEADER_USER first and falls back to the
        // LOGIN_USER record only when the first is missing.
        LoginInfo user = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (user != null) {
            token = user.token;
            secret = user.secret;
            auth = user.auth;
            userId = user.userId;
        } else {
            LoginInfo loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (loginInfo != null) {
                token = loginInfo.token;
                secret = loginInfo.secret;
                auth = loginInfo.auth;
                userId = loginInfo.userId;
            }
        }
        // Must come after the credentials are read, because the page URL built there embeds auth,
        // secret and token.
        setToWebViewClient();
        // The toolbar back button closes the screen without setting a result.
        ivBack.setOnClickListener(v -> finish());

    }

    @Override
    public NewCreateProjectModel setModel() {
        return new NewCreateProjectModel();
    }

    @Override
    public void onDataBack(int flag, Object... response) {
        // Flag 11 matches the request sent by displayImage, so only image-upload results are
        // handled here.
        if (flag == 11) {
            ImageBean imageBean = (ImageBean) response[0];
            // err 0 means success. dat is a server path appended to IMG_BASE_URL; for example, dat
            // "img/a.jpg" gives IMG_BASE_URL followed by "img/a.jpg".
            if (imageBean.err == 0) {
                String dat = imageBean.dat;
                if (!StringUtils.isEmpty(dat)) {
                    avatarPath = Constants.IMG_BASE_URL+ dat;
                }
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // The dialog is closed before the URL is handed to the page, and the page is
                // called only on success.
                getSelectImgH5(avatarPath);
            } else {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // On failure the server's description is shown when present, and the page is not
                // told.
                if (!TextUtils.isEmpty(imageBean.desc)) {
                    showToast(imageBean.desc);
                }
            }
        }
    }


    /**
     * Sets up the whole WebView: it posts the timeout check, applies settings, registers the
     * bridges and clients, clears stored state and finally loads the page. loadUrl is last, so
     * every bridge and client is in place before the first request.
     */
    private void setToWebViewClient() {
        // Runs once, 10 seconds after setup: below 100 percent progress it hides the WebView and
        // shows the loading layout, otherwise it shows the WebView and hides the layout.
        handler.postDelayed(() -> {
            if (mWebView.getProgress() < 100) {
                // 加载超时，处理相应逻辑
                mWebView.setVisibility(View.GONE);
                rlLoad.setVisibility(View.VISIBLE);
            } else {
                mWebView.setVisibility(View.VISIBLE);
                rlLoad.setVisibility(View.GONE);
            }

        }, timeoutMillis);
        openJavaScript();
        // Each bridge is exposed under the same name as its class and method, so the page calls it
        // as goBack.goBack(param) and so on.
        mWebView.addJavascriptInterface(new goBack(), "goBack");
        mWebView.addJavascriptInterface(new sendLocation(), "sendLocation");
        mWebView.addJavascriptInterface(new getSelectImg(), "getSelectImg");
        mWebView.addJavascriptInterface(new updateProjectList(), "updateProjectList");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView never navigates to a URL the page tries to
                // open, and nothing here opens it elsewhere, so only the loadUrl in this method
                // loads content.
                return true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only main-frame responses count: a 404 marks the load as failed, and any other
                // HTTP error status clears the flag again.
                if (request.isForMainFrame()) {
                    if (errorResponse.getStatusCode() == 404) {
                        loadFail = true;
                    } else {
                        loadFail = false;
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    int errCode = error.getErrorCode();
                    // Code -2 is WebViewClient.ERROR_HOST_LOOKUP; a failed host lookup counts as
                    // failure only when the device has no network connection, and every other
                    // error code counts right away.
                    if (errCode != -2) {
                        loadFail = true;
                    } else {
                        if (!NetworkUtils.isConnected(CreateProjectWebActivity.this)) {
                            loadFail = true;
                        }
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load when the certificate is rejected.
                handler.cancel();
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading layout is hidden when the page finishes, whether it succeeded or
                // not, and the loadFail flag decides if the WebView is shown.
                rlLoad.setVisibility(View.GONE);
                if (loadFail) {
                    mWebView.setVisibility(View.GONE);
                } else {
                    mWebView.setVisibility(View.VISIBLE);
                }

            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Returning true stops the default console output for every level, so only ERROR
                // messages reach the log, through the line below.
                ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                String message = consoleMessage.message();
                String sourceId = consoleMessage.sourceId();
                int lineNumber = consoleMessage.lineNumber();
                // 只输出错误级别的日志
                if (messageLevel == ConsoleMessage.MessageLevel.ERROR) {
                    Log.i(TAG, "Console error= " + message + " -- From line= " + lineNumber + " -- of= " + sourceId);
                }
                return true; // 表示已经处理了这个消息
            }
        });
        // Cache, form data and history are cleared before each load; together with LOAD_NO_CACHE
        // the page is always fetched fresh, and the WebView starts with no back history.
        mWebView.clearCache(true);
        mWebView.clearFormData();
        mWebView.clearHistory();

        String lang = LanguageUtil.getI18n();
        // Time zone, debug flag and account type come from preferences, each defaulting to 0; this
        // isDebug is a local variable read from the "isH5Debug" key.
        int timeZone = SharedPrefrenceUtils.getInteger(SpConfig.TIME_ZONE, 0);
        int isDebug = SharedPrefrenceUtils.getInteger("isH5Debug", 0);
        int accountType = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0);
        String isUrl = UrlConstant.isUrl();
        // The H5 page that goes with the server in use (production, test, development).
        if (isUrl.equals(Constants.Online)) {
                urlString = "https://h5.webapp.example/master/#/createproject";
        } else if (isUrl.equals(Constants.TestServer)) {
                urlString = "http://test.webapp.example:9191/#/createproject";
        } else if (isUrl.equals(Constants.DevelopServer)) {
                urlString = "http://192.168.1.83:8081/#/createproject";
        }
        // Values are concatenated without URL encoding. For example, timeZone 8, lang "en",
        // accountType 1 and isDebug 0 give
        // "?timeZone=8&i18n=en&lang=en&project=IOT&app=Android&accountType=1&isBang=1&isCurrentLoggedUser=1&isDebug=0&vss=0&customTheme=shixiao&mode=light"
        // followed by the credentials.
        String realUrl = urlString + "?timeZone=" + timeZone + "&i18n=" + lang + "&lang=" + lang + "&project=IOT&app=Android&accountType=" + accountType + "&isBang=1&isCurrentLoggedUser=1&isDebug=" + isDebug + "&vss=0&customTheme=shixiao&mode="+mode+"&auth="+ auth+ "&secret=" + secret + "&token=" +token;
        // Only the base address is logged, not the full URL with its query.
        Log.i(TAG, urlString);

        mWebView.loadUrl(realUrl);
    }

    /**
     * Applies the WebView settings; JavaScript and DOM storage must be on for the page and the
     * bridges to work, so this runs before the bridges are added.
     */
    private void openJavaScript() {

        WebSettings wSet = mWebView.getSettings();
        // 在某些应用程序中，内容来自 HTTPS 和 HTTP 源时会引发问题。通常情况下，出于安全考虑，默认禁用混合内容
        wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        wSet.setDomStorageEnabled(true);
        // 它控制 WebView 是否支持文件 URI 方案
        wSet.setAllowFileAccess(false);
        // Both file and content URI loading are off, so the page cannot open local files or
        // content providers by URL.
        wSet.setAllowContentAccess(false);
        // 它在某些应用程序中可能会导致问题，因为网页可能会尝试打开新窗口或标签页
        wSet.setSupportMultipleWindows(false);

        // 该方法控制 WebView 是否以概览模式加载页面，即缩小内容以适应屏幕宽度
        wSet.setLoadWithOverviewMode(true);
        // Together with overview mode, the page's viewport width is used and the page is scaled to
        // the screen width.
        wSet.setUseWideViewPort(true);
        //WebView 中的文本默认使用 UTF-8 编码。如果你的网页内容使用了其他编码方式，例如 ISO-8859-1 或者 GBK，那么你可能需要手动设置正确的文本编码方式，否则可能会导致乱码或者异常
        wSet.setDefaultTextEncodingName("utf-8");

        // 不使用缓存
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Database storage is on; with DOM storage above, the page can keep client-side data
        // between its own reloads.
        wSet.setDatabaseEnabled(true);
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);

        wSet.setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);

        //设置自定义的UserAgent
        String userAgent = wSet.getUserAgentString() + "Android";
        wSet.setUserAgentString(userAgent);

        // 启用自动加载图片
        wSet.setLoadsImagesAutomatically(true);
        // 启用地理位置访问
        wSet.setGeolocationEnabled(true);
        // 固定文字缩放比例为100%
        wSet.setTextZoom(100);

    }

    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the activity starts. getOrDefault needs API 24, so below that both flags stay false
     * and the hint dialog is shown.
     */
    private ActivityResultLauncher<String[]> locationPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        try {
            boolean fineLocationGranted = false;
            boolean coarseLocationGranted;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fineLocationGranted = result.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false);
                coarseLocationGranted = result.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false);
            } else {
                coarseLocationGranted = false;
            }
            // Either fine or coarse location is enough to start listening; only when both are
            // refused does the settings hint appear.
            if (!fineLocationGranted && !coarseLocationGranted) {
                toHintDialog();
            } else {
                // This is the one-argument MapUtils overload, unlike the one in
                // getLocationPermissions, which also passes the activity.
                MapUtils.initLocationListener(this::onLocationChanged);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    /**
     * Called from the bridge thread. It checks only fine location; when that is missing, the
     * explanation popup is built on the UI thread, and only on API 24 and up. Otherwise it starts
     * location updates at once.
     */
    private void getLocationPermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            runOnUiThread(() -> {
                PermissionPopWindow permissionPopWindow = new PermissionPopWindow(CreateProjectWebActivity.this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    permissionPopWindow.setCustomConfirmListener(new PermissionPopWindow.ConfirmListener() {
                        @Override
                        public void OnListener() {
                            // Both permissions are asked for together, and the result lands in
                            // locationPermissionRequest.
                            locationPermissionRequest.launch(new String[] {
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            });
                        }

                        @Override
                        public void OnDisListener() {
                        }
                    });
                    new XPopup.Builder(CreateProjectWebActivity.this).dismissOnTouchOutside(false).asCustom(permissionPopWindow).show();
                }
            });


        } else {
            try {
                MapUtils.initLocationListener(CreateProjectWebActivity.this, this::onLocationChanged);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateAvatar() {
        // Only the camera permission is checked, but the request below also asks for external
        // storage write access, and the picker opens only if every requested permission is
        // granted.
        if (PermissionPageUtils.lacksPermission(Manifest.permission.CAMERA)) {
            new CommonDialog(this, R.style.CommonDialog, getString(R.string.permissions_camera_storage_hint), (dialog, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    XXPermissions.with(CreateProjectWebActivity.this)
                            .permission(Manifest.permission.CAMERA)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        showUpdateAvatarType();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    // On a permanent refusal the app shows a toast and opens the
                                    // app's permission settings screen; a plain refusal or a
                                    // partial grant ends silently.
                                    if (doNotAskAgain) {
                                        showToast(getString(R.string.ju_jue));
                                        XXPermissions.startPermissionActivity(CreateProjectWebActivity.this, permissions);
                                    }
                                }
                            });
                }
            }).setTitle(getString(R.string.tips)).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
        } else {
            showUpdateAvatarType();
        }
    }

    /**
     * Bottom list with the choices camera (position 0) and gallery (position 1); both start with
     * cropping enabled and report to cropCallback.
     */
    private void showUpdateAvatarType() {
        new XPopup.Builder(this)
                .asBottomList(getString(R.string.select_avatar_hint), new String[]{getString(R.string.photo), getString(R.string.album)},
                        null, -1, true, (position, text) -> {
                            if (position == 0) {
                                ImagePicker.getInstance().startCamera(CreateProjectWebActivity.this, true, cropCallback);
                            } else if (position == 1) {
                                ImagePicker.getInstance().startGallery(CreateProjectWebActivity.this, true, cropCallback);
                            }
                        }, R.layout.popup_bottom_impl_list, 0)
                .show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the camera, gallery and crop screens go to ImagePicker, which drives the
        // picking flow. The return from the location settings screen is left out, so the page must
        // ask for location again afterwards.
        if(requestCode != REQUEST_CODE_HINT_LOCATION){
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        }
    }

    /**
     * Receives the crop settings request and the cropped image from ImagePicker, then resolves the
     * image to a file path and starts the upload.
     */
    private final PickCallback cropCallback = new PickCallback() {

        @Override
        public void cropConfig(ActivityBuilder builder) {
            // The aspect ratio is fixed at 197:100 and the requested output is 750 by 380 pixels,
            // which matches it: 750/380 is about 1.97.
            builder
                    .setMultiTouchEnabled(false)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(750, 380)
                    .setFixAspectRatio(true)
                    .setScaleType(CropImageView.ScaleType.CENTER)
                    .setAutoZoomEnabled(false)
                    .setAspectRatio(197, 100);
        }

        @Override
        public void onCropImage(@NonNull Uri imageUri) {
            // Turns the crop result URI into a file path; if none of the branches matches, the
            // path stays null and displayImage shows the no-photo toast.
            String filePath = null;
            if (DocumentsContract.isDocumentUri(CreateProjectWebActivity.this, imageUri)) {
                String docId = DocumentsContract.getDocumentId(imageUri);
                if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                    // Media document ids have the form type:id, for example "image:42", which
                    // gives the selection "_id=42" on the external images table.
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    filePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                    // A downloads document id is read as a numeric row id and appended to the
                    // public downloads content URI.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    filePath = getImagePath(contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
                filePath = getImagePath(imageUri, null);
            } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
                filePath = imageUri.getPath();
            }
            displayImage(filePath);
        }

        @Override
        public void onPermissionDenied(@NonNull String[] permissions, String message) {
        }

    };


    /**
     * 查询Uri对应的图片路径
     */
    @SuppressLint("Range")
    private String getImagePath(Uri uri, String selection) {
        // Returns the DATA column of the first matching row, or null when the query gives no
        // cursor or no rows; the cursor is closed in both cases.
        String result = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return result;
    }

    /**
     * 校验图片大小并上传
     */
    private void displayImage(String imagePath) {
        if (imagePath != null) {
            File imgFile = new File(imagePath);
            // Size measured with FileSizeUtil unit 3; anything above 10 in that unit is refused
            // with a toast and is not uploaded.
            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(imagePath, 3);
            if (fileOrFilesSize > 10) {
                showToast(getString(R.string.file_no_two));
            } else {
                // A fresh dialog is shown for each upload and does not block the back key.
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setLoadingText(null);
                loadingDialog.setInterceptBack(false);
                loadingDialog.show();
                // Flag 11 links this request to onDataBack; a failed request ends in onFailed,
                // which closes the dialog.
                mPresenter.getData(this, 11, imgFile);
            }
        } else {
            showToast(getString(R.string.photo_no));
        }
    }


    @Override
    public int setLayout() {
        // The layout must contain every view bound above, or the bound fields are not set.
        return R.layout.activity_project_web;
    }


    /**
     * Request code for the location settings screen opened by toHintDialog; onActivityResult uses
     * it to skip ImagePicker forwarding.
     */
    private static final int REQUEST_CODE_HINT_LOCATION = 1000002;




    /*  JavascriptIterface 交给H5调用
     *  作用：调用原生方法
     */

    public class goBack {
        @JavascriptInterface
        public String goBack(String param) {
            //数据格式用String来接收
            Log.i(TAG, " goBack=" + param);
            // "4" is ignored, "5" opens device adding while keeping this screen, and any other
            // value, null included, closes the screen; each case returns an empty string to the
            // page.
            if ("4".equals(param)) {
                // "4" 不做处理
            } else if ("5".equals(param)) {
                startActivity(AddDeviceActivity.getCallIntent(CreateProjectWebActivity.this, TAG));
            } else {
                finish();
            }
            return "";
        }
    }


    /**
     * Bridge the page calls to ask for the device location. The argument is only logged, and the
     * answer comes later through reciveLocation.
     */
    public class sendLocation {

        @JavascriptInterface
        public String sendLocation(String param) {
            //数据格式用String来接收
            Log.i(TAG, " sendLocation=" + param);
            getLocationPermissions();
            return "";
        }
    }

    /**
     * Bridge the page calls to pick an image. updateAvatar shows dialogs, so it is moved to the UI
     * thread; the uploaded URL comes back later through getSelectImgH5.
     */
    public class getSelectImg {

        @JavascriptInterface
        public String getSelectImg(String param) {
            //数据格式用String来接收
            Log.i(TAG, " getSelectImg=" + param);
            runOnUiThread(() -> updateAvatar());
            return "";
        }
    }

    /**
     * Bridge the page calls once a project is saved; it broadcasts the event and closes this
     * screen.
     */
    public class updateProjectList {

        @JavascriptInterface
        public String updateProjectList(String param) {
            //数据格式用String来接收
            Log.i(TAG, " updateProjectList=" + param);
            // The project lists and the overview reload on this (their add_project_succeed subscribers).
            EventBus.getDefault().post(new MessageEvent(ConstantData.ADD_PROJECT_SUCCEED));
            finish();
            return "";
        }
    }


    /**
     * 自动定位
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            JSONObject userLocation = new JSONObject();
            if (location != null) {
                String userTimeZone = DateUtil.getSystemTimeZone();
                if (!MyUtil.isCheckLatLon(location.getLatitude(), location.getLongitude())) {
                    return;
                }
                Address addressObj = MapUtils.getAddress(location.getLatitude(), location.getLongitude());
                // Locality and sub-locality are joined with no separator, for example
                // "Springfield" and "Downtown" give "SpringfieldDowntown".
                String address = addressObj.getLocality() + (addressObj.getSubLocality() != null ? addressObj.getSubLocality() : "");
                userLocation.put("country", addressObj.getCountryName() != null ? addressObj.getCountryName() : "");
                userLocation.put("province", addressObj.getAdminArea() != null ? addressObj.getAdminArea() : "");
                userLocation.put("city", addressObj.getLocality() != null ? addressObj.getLocality() : "");
                userLocation.put("area", addressObj.getSubLocality() != null ? addressObj.getSubLocality() : "");
                userLocation.put("userAddress", addressObj.getFeatureName() != null ? addressObj.getFeatureName() : "");
                userLocation.put("timeZone", userTimeZone != null ? userTimeZone : "");
                userLocation.put("address", address != null ? address : "");
                // Latitude and longitude are taken from the geocoded address, not from the raw
                // fix.
                userLocation.put("lat", addressObj.getLatitude());
                userLocation.put("lng", addressObj.getLongitude());
                // The JSON text is placed inside single quotes as the argument of the page's
                // reciveLocation function.
                String result = "reciveLocation('" + userLocation + "')";
                Handler handler = new Handler(Looper.getMainLooper());
                // Posted to the main looper because evaluateJavascript must run on the UI thread,
                // while the location callback may come from elsewhere.
                handler.post(() -> mWebView.evaluateJavascript("javascript:" + result, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MapUtils.removeLocationListener(this::onLocationChanged);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d(TAG, "onStatusChanged");
    }

    @Override
    public void onProviderEnabled(String provider) {
        Log.d(TAG, "onProviderEnabled");
        try {
            // When the user turns a location provider back on, listening starts again.
            MapUtils.initLocationListener(this::onLocationChanged);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onProviderDisabled(String provider) {
        Log.d(TAG, "onProviderDisabled");
        // When a provider is turned off, the user is asked to open the location settings.
        toHintDialog();
    }

    @Override
    public void onFailed(int errorId, @NonNull Throwable throwable) {
        // Closes the upload dialog so it does not stay open after a failed request.
        super.onFailed(errorId, throwable);
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    /**
     * A dialog the user cannot cancel: No just dismisses it, while the settings button opens the
     * location settings with REQUEST_CODE_HINT_LOCATION.
     */
    private void toHintDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ti_shi))
                .setMessage(getString(R.string.phone_request_location))
                .setNegativeButton(getString(R.string.No), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .setPositiveButton(getString(R.string.go_to_setting), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    MapUtils.openLocationServer(CreateProjectWebActivity.this, REQUEST_CODE_HINT_LOCATION);
                }).setCancelable(false).show();
    }

    private void getSelectImgH5(String imagePath) {
        // The image URL is passed to the page's getSelectImgH5 function as a single-quoted string
        // literal.
        String result = "getSelectImgH5('" + imagePath + "')";
        // Runs 500 ms later on the UI thread; the value the page returns is only logged.
        handler.postDelayed(() -> {

            Log.d("getSelectImgH5   = ", result);

            mWebView.evaluateJavascript("javascript:" + result, value -> {
                Log.d("getSelectImgH5   = ", value);
                if ("null".equals(value)) {

                }
            });
        }, 500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. It closes the screen only when the WebView has no
        // history; otherwise it does nothing further.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (!mWebView.canGoBack()) {
                finish();


            }
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    // 常用的生命周期方法
    @Override
    protected void onResume() {
        super.onResume();
        // JavaScript is switched off in onStop and back on here, so page scripts are stopped while
        // the screen is not visible.
        if (mWebView != null) mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mWebView != null) mWebView.getSettings().setJavaScriptEnabled(false);
    }


    /**
     * Builds the launch intent with the six extras that setUpView reads back under the same keys.
     */
    public static Intent getCallIntent(Context from,String url,String params,String role1,String vw1,String language,String custom1) {
        Intent intent = new Intent(from, CreateProjectWebActivity.class);
        intent.putExtra(GO_BACK_URL, url);
        intent.putExtra(DYNAMICS_PARAMS, params);
        intent.putExtra(ROLE, role1);
        intent.putExtra(VM, vw1);
        intent.putExtra(ACCEPT_LANGUAGE, language);
        intent.putExtra(CUSTOM, custom1);
        return intent;
    }

    private void onToBack(){
        // Returns goBackUrl to the caller with RESULT_OK and closes the screen.
        Intent intentActivity = new Intent();
        intentActivity.putExtra(GO_BACK_URL, goBackUrl);
        setResult(RESULT_OK, intentActivity);
        finish();

    }
}
