/*
 * Hosts a web page in a WebView and acts as its native bridge: it loads the URL from the launching
 * intent, pushes session, header, permission and device parameters into the page by calling page
 * functions, and answers the page's calls for navigation, location and image picking. Loading is
 * guarded by a spinner and a one-second poll that finishes the activity about nine seconds after a
 * page starts unless the page finishes first. Location and photo requests pass through runtime
 * permission checks before the location lookup or the camera and gallery chooser runs. Their
 * results return either through evaluateJavascript calls such as getLocationH5 and getSelectImgH5
 * or through the WebView's file chooser callback. The request codes 1, 2 and 3 tie each started
 * activity to its branch in onActivityResult.
 */
package com.calmeto.luminous_hpv_lite.balcony_storage;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.ble.util.JumpPermissionManagement;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.DeviceDetailsWebActivity;
import com.calmeto.luminous_hpv_lite.balcony_storage.bean.FunInfoBean;
import com.calmeto.luminous_hpv_lite.balcony_storage.bean.JumpToBean;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.calmeto.luminous_hpv_lite.util.LocationUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.design.LoadView;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.NetworkUtils;
import com.mivovex.utils.ext.AppTools;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static com.calmeto.manager.constants.PermissionPathKt.*;

public class YTGCWebActivity extends AppCompatActivity {

    WebView mWebView;

    private String urlString;
    /**
     * Copied from the launching intent's extras in onCreate and sent to the page by
     * initDynamicsParam; string fields stay null when the extra is absent, and int fields default
     * to 0.
     */
    private String mPn, mSn, mPid, mItemName, isDeviceList, mLng, mLat;
    private int mBusinessId, mItemType, mUid, mDevaddr, mDevcode;
    /**
     * Request code for the location settings screen opened by toHintAlertDialog; onActivityResult
     * re-checks GPS when it sees this code.
     */
    private final int REQUEST_LOCATION_PERMISSION_CODE = 1;
    /**
     * Request code takePhoto uses when a WebView file chooser callback is waiting;
     * onActivityResult sends such results to chooseAbove.
     */
    private final int REQUEST_PHONE_PERMISSION_CODE = 2;
    /**
     * Request code takePhoto uses when the page asked for an image through getSelectImg;
     * onActivityResult sends the chosen URI text to getSelectImgH5.
     */
    private final int REQUEST_READ_PERMISSION_CODE = 3;
    /**
     * Single-URI upload callback read by chooseBelow; it is cleared after each answer so one
     * callback is never answered twice.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending file chooser callback set by onShowFileChooser; it is answered in chooseAbove or in
     * the permission denial path, then set back to null.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * URI of the file takePhoto creates for the camera's output; it is used as the fallback result
     * when the picker returns no data, and updatePhotos sends it with the media scan broadcast.
     */
    private Uri imageUri;
    /**
     * Created during construction on the main thread, so delayed posts through it run on the main
     * thread, where WebView calls must happen.
     */
    private Handler handler = new Handler();

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. When the page launched from Jumpto returns RESULT_OK with a
     * non-empty goBackUrl extra, this WebView loads that URL.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String goBackUrl = result.getData().getStringExtra("goBackUrl");
            if (!EmptyUtils.isEmpty(goBackUrl)) {
                mWebView.loadUrl(goBackUrl);
            }
        }
    });

    /**
     * Restarts the load timeout: any earlier poll is disposed first, so only one runs at a time.
     * interval(0, 1s) emits 0, 1, 2 and so on, starting at once, and (10 - aLong) <= 1 first holds
     * at aLong = 9, so about nine seconds after the start the spinner is dismissed, a timeout
     * toast shows and the activity finishes.
     */
    private void setTimer() {
        if (!EmptyUtil.isEmpty(disposable)) {
            disposable.dispose();
        }
        disposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // 如果循环次数大于10次，停止轮询 (次数可以自己设置)
                    if ((10 - aLong) <= 1) {
                        // Disposing here stops further ticks, so the toast and finish run only
                        // once.
                        onDispose();
                        ToastUtils.showToastSHORT(YTGCWebActivity.this, getString(R.string.request_timed_out));
                        finish();
                    }
                });

    }

    /**
     * Shared stop for the load timeout and the spinner; it is called on page finish, on load
     * errors through gotoBack, when there is no network, and when the page sends "4" to goBack.
     */
    private void onDispose() {
        if (!EmptyUtil.isEmpty(disposable)) {
            disposable.dispose();
        }
        cancelLoading();
    }

    /**
     * Holds the current timeout poll; it is replaced on each setTimer call and is null until the
     * first page starts.
     */
    private Disposable disposable = null;

    /**
     * Created lazily and reused, so repeated showLoading calls show the same dialog instead of
     * stacking new ones.
     */
    private LoadView mLoadView = null;

    /**
     * The dialog can't be dismissed by touch or back, so only cancelLoading, reached through
     * onDispose, closes it.
     */
    private void showLoading() {
        if (mLoadView == null) {
            mLoadView = new LoadView(this, getResources().getString(R.string.loding));
        }
        mLoadView.setCanceledOnTouchOutside(false);
        mLoadView.setCancelable(false);
        mLoadView.show();
    }

    private void cancelLoading() {
        if (mLoadView != null) {
            mLoadView.dismiss();
        }
    }

    /**
     * The extras are read before setToWebViewClient because the page callbacks read them later in
     * initDynamicsParam; the spinner is shown before the first load so that onDispose has
     * something to dismiss.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ytgc_web);

        mWebView = findViewById(R.id.webView);

        // The same URL serves as the host reference in shouldOverrideUrlLoading, so links are kept
        // inside the WebView only when their host matches this one.
        urlString = getIntent().getStringExtra("WebUrl");

        mPn = getIntent().getStringExtra("pn");
        mBusinessId = getIntent().getIntExtra("businessId", 0);
        mItemType = getIntent().getIntExtra("itemType", 0);
        mUid = getIntent().getIntExtra("uid", 0);
        mDevaddr = getIntent().getIntExtra("devaddr", 0);
        mItemName = getIntent().getStringExtra("itemName");
        mSn = getIntent().getStringExtra("sn");
        mLng = getIntent().getStringExtra("lng");
        mLat = getIntent().getStringExtra("lat");
        mDevcode = getIntent().getIntExtra("devcode", 0);
        mPid = getIntent().getStringExtra("pid");
        isDeviceList = getIntent().getStringExtra("isDeviceList");

        Log.i("DevTag", urlString);

        showLoading();
        setToWebViewClient();

    }

    /**
     * The system UI flags are set again each time the window regains focus, for example after a
     * dialog or another activity has covered it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideNavigationBar();
        }
    }

    /**
     * Lays content out behind the status and navigation bars and makes both bars transparent; the
     * navigation bar stays visible, because SYSTEM_UI_FLAG_HIDE_NAVIGATION is not among the flags.
     */
    private void hideNavigationBar() {

        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Settings and the JavaScript objects are installed before loadUrl, so the first page can
     * already reach window.goBack, window.Jumpto, window.getLocation and window.getSelectImg. Each
     * object exposes one method with the same name as the object.
     */
    private void setToWebViewClient() {

        openJavaScript();
        mWebView.addJavascriptInterface(new goBack(), "goBack");
        mWebView.addJavascriptInterface(new Jumpto(), "Jumpto");
        mWebView.addJavascriptInterface(new getLocation(), "getLocation");
        mWebView.addJavascriptInterface(new getSelectImg(), "getSelectImg");


        // A VmPolicy built with no detections replaces the process-wide VM policy, so none of its
        // checks apply after this point.
        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(vmPolicy);
        mWebView.setWebViewClient(new WebViewClient() {
            // Keeps the function and parameter injection to one run per client, after the first
            // finished page; it is set only when the delayed task actually runs.
            private boolean initEntry = false;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                setTimer();
                if (!NetworkUtils.isOpenNetwork(YTGCWebActivity.this)) {
                    onDispose();
                    ToastUtils.showToastSHORT(YTGCWebActivity.this,  getString(R.string.no_network));
                    finish();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
//                1、H5在window上挂载一个initFunInfo(funInfo)方法用来初始化功能信息
//                2、H5在window上挂载一个initDynamicsParam(funInfo)方法用来初始化动态参数
                onDispose();

                if (!initEntry) {
                    handler.postDelayed(() -> {
                        initEntry = true;

                        initFunCreateFile();
                        initDynamicsParam();
                    }, 500);
                }
            }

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
                        Log.e("YTGCWebActivity", "no activity for " + url);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("YTGCWebActivity", "Console error=" + error.toString() + " -- request=" + request.getUrl().getPath());
                int errorCode = error.getErrorCode();
                if (errorCode <= 4) {
                    String msg = errorCode + " -空- " + error.getDescription();
                    gotoBack(msg);
                }

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int statusCode = errorResponse.getStatusCode();
                if (statusCode == 400 || statusCode == 403 || statusCode == 404) {
                    String msg = statusCode + " -Http- " + errorResponse.getReasonPhrase();
                    gotoBack(msg);
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            //打印控制台的消息
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                String message = consoleMessage.message();
                String sourceId = consoleMessage.sourceId();
                int lineNumber = consoleMessage.lineNumber();
                if (messageLevel == ConsoleMessage.MessageLevel.ERROR) {
                    Log.d("YTGCWebActivity", "Console error= " + message + " -- From line= " + lineNumber + " -- of= " + sourceId);
                }
                return true;
            }


            //加载选择文件资源
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = filePathCallback;
                updateAvatar();
                return true;
            }
        });
        // Cache, form data and history are cleared before the first load, so the page starts from
        // network content, and back history begins with urlString.
        mWebView.clearCache(true);//清除缓存
        mWebView.clearFormData();//清除自动完成填充的表单数据
        mWebView.clearHistory();//清除浏览的历史记录
        mWebView.loadUrl(urlString);
    }

    /**
     * Sets the WebView up for the hosted page: JavaScript and DOM storage on, HTTP content inside
     * HTTPS pages blocked, universal access from file URLs off, and text zoom fixed at 100 percent
     * so the system font scale doesn't change the layout.
     */
    private void openJavaScript() {

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //缩放到屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //开启本地Dom
        webSettings.setDomStorageEnabled(true);
        //可以访问文件
        webSettings.setAllowFileAccess(true);

        webSettings.setDatabaseEnabled(false);
        //启动地理定位
        webSettings.setGeolocationEnabled(true);

        //javaScript 可以自动打开window
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置播放是否需要用户的动作
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        //设置允许执行JS脚本
        webSettings.setJavaScriptEnabled(true);
        //不阻止加载网络图片
        webSettings.setBlockNetworkImage(false);
        //设置UA
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "Android");
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置utf-8的解码
        webSettings.setDefaultTextEncodingName("utf-8");
        //没有网络加载缓存数据,网络恢复加载最新数据
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //固定文字缩放比例
        webSettings.setTextZoom(100);
        mWebView.getRootView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    /**
     * After 500 ms this stops the timeout and the spinner; the message passed in is not used by
     * this method.
     */
    private void gotoBack(String tag) {

        Handler tempHandler = new Handler();
        tempHandler.postDelayed(() -> {
            onDispose();
        }, 500);
    }

    /**
     * Exposed to the page as window.goBack. JavascriptInterface methods run on a WebView
     * background thread, not the main thread. "4" stops the timeout and spinner, "5" opens
     * AddDeviceActivity, and any other value, including null, finishes the activity; it always
     * returns an empty string.
     */
    public class goBack {

        @JavascriptInterface
        public String goBack(String obj) {
            Log.d("YTGCWebActivity", " goBack=" + obj);
            if ("4".equals(obj)) {
                onDispose();
            } else if ("5".equals(obj)) {
                // The item id and name from the current project record are used when they are not
                // empty; otherwise the current device's pid and group name are used in their
                // place.
                DeviceListInfo.DeviceItemInfo data2 = SmartLinkApplication.getFrameApplication().getDeviceInfo();
                ProjectParamsInfo.RecordsBean record = SmartLinkApplication.getFrameApplication().getProjectInfo();
                startActivity(AddDeviceActivity.getCallIntent(YTGCWebActivity.this,
                        EmptyUtil.isEmpty(record.itemId) ? data2.pid : record.itemId,
                        EmptyUtil.isEmpty(record.itemName) ? data2.deviceGroupName : record.itemName,
                        true,"YTGCWebActivity"));
            } else {
                finish();
            }
            return "";
        }
    }

    /**
     * Exposed as window.getSelectImg; the argument is only logged. Because no file chooser
     * callback is normally pending on this path, takePhoto starts the chooser with request code 3
     * and the result reaches the page through getSelectImgH5.
     */
    public class getSelectImg {

        @JavascriptInterface
        public String getSelectImg(String obj) {
            Log.d("YTGCWebActivity", " getSelectImg=" + obj);
            updateAvatar();
            return "";
        }
    }

    /**
     * Exposed as window.Jumpto. The argument must be JSON for a JumpToBean; its url opens
     * DeviceDetailsWebActivity through launcher, whose result may load a goBackUrl back into this
     * WebView.
     */
    public class Jumpto {

        @JavascriptInterface
        public String Jumpto(String obj) {
            Log.d("YTGCWebActivity", " jumpto=" + obj);
            Type type = new TypeToken<JumpToBean>() {
            }.getType();
            JumpToBean jumpToBean = new Gson().fromJson(obj.toString(), type);
            jumpToBean.getDynamicsParams();
            Intent intent = new Intent(YTGCWebActivity.this, DeviceDetailsWebActivity.class);
            intent.putExtra("WebUrl", jumpToBean.getUrl());
            // Fixed extra passed along with every jump to the details page.
            intent.putExtra("productSolution", "11");
            launcher.launch(intent);//跳转

            return "";
        }
    }

    /**
     * Exposed as window.getLocation; the argument is only logged.
     */
    public class getLocation {

        @JavascriptInterface
        public String getLocation(String obj) {
            Log.d("YTGCWebActivity", " getLocation=" + obj);
            // The permission request and the later dialog or settings launch need the main thread,
            // so the work is posted there from the bridge thread.
            runOnUiThread(() -> getLocationPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION));
            return "";
        }
    }

    /**
     * Passed to JumpPermissionManagement.GoToSetting when photo permissions are permanently
     * denied. On RESULT_OK it takes the returned URI, passes it with 480 and 960 to
     * BitmapUtil.decodeUri, encodes the bitmap as Base64 JPEG and hands the text to the page's
     * getSelectImgH5 on the WebView's thread.
     */
    private final ActivityResultLauncher<Intent> takePictureLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            Uri uri = intent.getData();
                            uri.getPath();
                            Bitmap bitmap = BitmapUtil.decodeUri(YTGCWebActivity.this, uri, 480, 960);
                            String result1 = bitmapToBase64(bitmap);
                            LogUtils.d("YTGCWebActivity", "bitmapToBase64= " + result1);
                            File file = new File(uri.toString());
                            LogUtils.d("YTGCWebActivity", "file= " + file);
                            String getSelectImgH5 = "javascript:getSelectImgH5('" + result1 + "')";
                            mWebView.post(() -> mWebView.evaluateJavascript(getSelectImgH5, value -> {
                            }));
                        }
                    });

    /**
     * Compresses at JPEG quality 100 into memory and encodes with flag 0, which is Base64.DEFAULT;
     * that flag adds line breaks to the output.
     */
    public String bitmapToBase64(Bitmap decodeByteArray) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] bytes = out.toByteArray();
        return Base64.encodeToString(bytes, 0);
    }

    // 从相机取图片
    private void takePhoto() {
        // Builds an IMG_<date>_<time>.jpg name, creates the file if it is absent, and keeps its
        // URI in imageUri so the camera writes the full-size photo there.
        File cameraSavePath = null;//照片要存放的文件

        String cameraSavePathPic = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();

        Calendar now = Calendar.getInstance(Locale.CHINA);//日历类
        //获取时间
        String dateStr = DateFormat.format("yyyyMMdd_hhmmss", now).toString();
        String finalPath = "IMG_" + dateStr + ".jpg";
        cameraSavePath = new File(cameraSavePathPic + finalPath);

        //创建图片
        if (!cameraSavePath.exists()) {
            try {
                cameraSavePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //安卓7.0及以上使用FileProvider生成uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            // From Android 7.0 on, a content URI from FileProvider is used, and the authority must
            // match a provider declared with that name; older versions get a plain file URI.
            imageUri = FileProvider.getUriForFile(YTGCWebActivity.this,
                    getPackageName() + ".provider.CustomFileProvider", cameraSavePath);
        } else {
            imageUri = Uri.fromFile(cameraSavePath);
        }

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // MediaStore.EXTRA_OUTPUT参数不设置时,系统会自动生成一个uri,但是只会返回一个缩略图
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                imageUri);

        // A gallery picker is the main chooser option and the camera intent is added as an extra
        // initial option, so the user may pick an existing image or take a new one with the same
        // request.
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(i, getString(R.string.select));
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraIntent});
        //网页文件选择的结果回调给它的callback(2)，getSelectImg的结果经getSelectImgH5交给页面(3)
        startActivityForResult(chooser, mUploadCallbackAboveL != null ? REQUEST_PHONE_PERMISSION_CODE : REQUEST_READ_PERMISSION_CODE);
    }

    /**
     * Gathers the stored token, auth, user id and secret plus language and app version, signs
     * them, and sends everything to the page as one FunInfoBean through initFunInfo. It runs once,
     * from onPageFinished, before initDynamicsParam.
     */
    private void initFunCreateFile() {
        String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
        String user_auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
        String language = LanguageUtil.getI18n();
        String user_id = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
        String secret = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
        String version_name = AppTools.getVersionName(this);
        String app = "Android";
        // Built from the app version and Build.VERSION.RELEASE in the form "SEG
        // CloudTM/<version>(Android:<release>)".
        String userAgent = "SEG CloudTM" + "/" + version_name + "(" + app + ":" + Build.VERSION.RELEASE + ")";

        StringBuilder paramStrBuilder = new StringBuilder();
        long timeStamp = System.currentTimeMillis();

        // The signed text is the current millis, then the secret, then the token, joined with no
        // separator, as with 1700 + "s" + "t" giving "1700st"; its lowercase SHA-1 goes into the
        // header as sign.
        paramStrBuilder.append(timeStamp).append(secret).append(token);
        String sign = MyUtil.sha1ToLowerCase(paramStrBuilder.toString().getBytes());

        FunInfoBean funInfoEntity = new FunInfoBean();
        // The bean fields get an empty string when the stored value is empty, while the header map
        // below takes the raw token and auth values.
        String token1 = EmptyUtil.isEmpty(token) ? "" : token;
        String secret1 = EmptyUtil.isEmpty(secret) ? "" : secret;
        String user_auth1 = EmptyUtil.isEmpty(user_auth) ? "" : user_auth;
        String project = "IOT";
        String mode = "light";
        String theme = "default";

        funInfoEntity.setToken(token1);
        funInfoEntity.setSecret(secret1);
        funInfoEntity.setAuth(user_auth1);
        funInfoEntity.setApp(app);
        funInfoEntity.setProject(project);
        funInfoEntity.setMode(mode);
        funInfoEntity.setI18n(language);
        funInfoEntity.setTheme(theme);
        HashMap<String, Object> permissionMap = getPermissionHashMap();
        funInfoEntity.setPermission(permissionMap);

        // The content type is fixed to application/json.
        HashMap<String, Object> headerMap = getHeaderHashMap(project, language, "application/json", userAgent,user_auth,version_name,token, sign);

        funInfoEntity.setHeader(headerMap);

        initFunInfo(funInfoEntity);
    }

    /**
     * Maps each key the page checks to the value of a statically imported permission getter,
     * covering owner monitor and warning entries and dealer project, device, datalogger, user and
     * warning entries. Keys are spelled as the page expects, such as appWarnning and
     * EVWarningIgnoreStraegy, so renaming any one of them changes what the page sees.
     */
    private static HashMap<String, Object> getPermissionHashMap() {
        HashMap<String, Object> permissionMap = new HashMap<>();

        permissionMap.put("appMonitor", getOWNER_APP_MONITOR());
        permissionMap.put("appWarnning", getOWNER_APP_WARNING());

        permissionMap.put("EVAppMonitor", getDEALER_EV_MONITOR());
        permissionMap.put("EVAppWarnning", getDEALER_EV_WARNING());
        permissionMap.put("EVAppUser", getDEALER_EV_USER());

        permissionMap.put("monitorOverview", getOWNER_MONITOR_OVERVIEW());
        permissionMap.put("monitorProject", getOWNER_MONITOR_PROJECT());
        permissionMap.put("monitorAddProject", getOWNER_MONITOR_CREATE_PROJECT());
        permissionMap.put("monitorEditProject", getOWNER_MONITOR_EDIT_PROJECT());
        permissionMap.put("monitorDeleteProject", getOWNER_MONITOR_DELETE_PROJECT());

        permissionMap.put("monitorDevice", getOWNER_MONITOR_DEVICE());
        permissionMap.put("monitorAddDevice", getOWNER_MONITOR_CREATE_DEVICE());
        permissionMap.put("monitorEditDevice", getOWNER_MONITOR_EDIT_DEVICE());
        permissionMap.put("monitorDeleteDevice", getOWNER_MONITOR_DELETE_DEVICE());
        permissionMap.put("monitorDeviceControl", getOWNER_MONITOR_DEVICE_CONTROL());

        permissionMap.put("monitorDatalogger", getOWNER_MONITOR_DATALOGGER());
        permissionMap.put("monitorEditDatalogger", getOWNER_MONITOR_EDIT_DATALOGGER());
        permissionMap.put("monitorDeleteDatalogger", getOWNER_MONITOR_DELETE_DATALOGGER());
        permissionMap.put("monitorRebootDatalogger", getOWNER_MONITOR_REBOOT_DATALOGGER());

        //Google Map
        permissionMap.put("monitorProjectMap", getOWNER_MONITOR_PROJECT_MAP());

        //owner
        permissionMap.put("warningIgnore", getOWNER_WARNING_IGNORE_TAB());
        permissionMap.put("warningList", getOWNER_WARNING_LIST_TAB());
        permissionMap.put("warningIgnoreList", getOWNER_WARNING_IGNORE_LIST_TAB());
        permissionMap.put("warningPush", getOWNER_WARNING_PUSH_TAB());

        //蓝牙扫描连接
        permissionMap.put("BLEAutomaticSearch", getOWNER_MONITOR_BLE_SEARCH());

        //dealer
        permissionMap.put("EVMonitorProject", getDEALER_EV_MONITOR_PROJECT());
        permissionMap.put("EVMonitorAddProject", getDEALER_EV_MONITOR_CREATE_PROJECT());
        permissionMap.put("EVMonitorEditProject", getDEALER_EV_MONITOR_EDIT_PROJECT());
        permissionMap.put("EVMonitorDeleteProject", getDEALER_EV_MONITOR_DELETE_PROJECT());

        //dealer device
        permissionMap.put("EVMonitorDevice", getDEALER_EV_MONITOR_DEVICE());
        permissionMap.put("EVMonitorAddDevice", getDEALER_EV_MONITOR_DEVICE_CREATE());
        permissionMap.put("EVMonitorEditDevice", getDEALER_EV_MONITOR_DEVICE_EDIT());
        permissionMap.put("EVMonitorDeleteDevice", getDEALER_EV_MONITOR_DEVICE_DELETE());
        permissionMap.put("EVMonitorDeviceDebug", getDEALER_EV_MONITOR_DEVICE_DEBUG());
        //Record
        permissionMap.put("EVMonitorDeviceRecord", getDEALER_EV_MONITOR_DEVICE_RECORD());
        // 逆变器控制
        permissionMap.put("EVMonitorDeviceControl", getDEALER_EV_MONITOR_DEVICE_CONTROL());

        //dealer - datalogger
        permissionMap.put("EVMonitorDatalogger", getDEALER_EV_MONITOR_DATALOGGER());
        permissionMap.put("EVMonitorDataloggerImport", getDEALER_EV_MONITOR_DATALOGGER_IMPORT());
        permissionMap.put("EVMonitorDataloggerAssign", getDEALER_EV_MONITOR_DATALOGGER_ASSIGN());

        //订单分配
        permissionMap.put("EVMonitorDataloggerOrderAssign", getDEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN());

        permissionMap.put("EVMonitorEditDatalogger", getDEALER_EV_MONITOR_EDIT_DATALOGGER());
        permissionMap.put("EVMonitorRebootDatalogger", getDEALER_EV_MONITOR_DATALOGGER_REBOOT());
        //重置
        permissionMap.put("EVMonitorResetDatalogger", getDEALER_EV_MONITOR_DATALOGGER_RESET());

        //删除
        permissionMap.put("EVMonitorDeleteDatalogger", getDEALER_EV_MONITOR_DATALOGGER_DELETE());

        //Google Map
        permissionMap.put("EVMonitorProjectMap", getDEALER_EV_MONITOR_PROJECT_MAP());

        //dealer - user
        permissionMap.put("userDealer", getDEALER_EV_USER_DEALER());
        permissionMap.put("userOwner", getDEALER_EV_USER_OWNER());
        permissionMap.put("EVCreateDealer", getDEALER_EV_USER_DEALER_CREATE());
        permissionMap.put("EVCreateRole", getDEALER_EV_USER_ROLE_CREATE());
        permissionMap.put("EVUserEnableOrDisable", getDEALER_EV_USER_DEALER_ENABLE_OR_DISABLE());
        permissionMap.put("EVOwnerEnableOrDisable", getDEALER_EV_USER_OWNER_ENABLE_OR_DISABLE());
        permissionMap.put("EVResetPwdDealer", getDEALER_EV_USER_DEALER_RESET());
        permissionMap.put("EVResetPwdOwner", getDEALER_EV_USER_OWNER_RESET());
        permissionMap.put("EVDeleteDealer", getDEALER_EV_USER_DEALER_DELETE());

        permissionMap.put("EVDealerRecord", getDEALER_EV_USER_DEALER_RECORD());
        permissionMap.put("EVOwnerRecord", getDEALER_EV_USER_OWNER_RECORD());

        //dealer warning
        permissionMap.put("EVWarningIgnore", getDEALER_EV_WARNING_IGNORE());
        permissionMap.put("EVWarningIgnoreList", getDEALER_EV_WARNING_IGNORE_LIST());
        permissionMap.put("EVWarningIgnoreStraegy", getDEALER_EV_WARNING_IGNORE_STRAEGY());
        permissionMap.put("EVWarningIgnoreStraegyList", getDEALER_EV_WARNING_IGNORE_STRAEGY_LIST());
        permissionMap.put("EVWarningPush", getDEALER_EV_WARNING_PUSH());
        permissionMap.put("EVWarningList", getDEALER_EV_WARNING_LIST());
        permissionMap.put("EVWarningStraegy", getDEALER_EV_WARNING_STRATEGY());

        return permissionMap;
    }

    /**
     * Packs the request header values the page should use into a map; the keys, including Auth,
     * token and sign, are sent in this exact form inside funInfo.header.
     */
    private static HashMap<String, Object> getHeaderHashMap(String project, String language, String type,
                                                            String userAgent, String user_auth, String version_name, String token, String sign) {
        HashMap<String, Object> headerMap = new HashMap<>();
        headerMap.put("project", project);
        headerMap.put("i18n", language);
        headerMap.put("Content-Type", type);
        headerMap.put("User-Agent", userAgent);
        headerMap.put("Auth", user_auth);
        headerMap.put("version", version_name);
        headerMap.put("token", token);
        headerMap.put("sign", sign);
        return headerMap;
    }

    /**
     * Asks LocationUtils for a location, stores its latitude and longitude back into it, then
     * builds the map that getLocationH5 sends to the page. country and countryName carry the same
     * value, as do province and provinceName and city and cityName, and address takes
     * getCityWithArea.
     */
    private HashMap<String, Object> getLocationHashMap() {
        LocationUtils locationUtils = new LocationUtils(YTGCWebActivity.this);
        Location lngAndLat = locationUtils.getLngAndLat();
        locationUtils.setLatitude(lngAndLat.getLatitude());
        locationUtils.setLongitude(lngAndLat.getLongitude());

        HashMap<String, Object> headerMap = new HashMap<>();

        // Sent as a fixed string for every call, whatever the device's own time zone.
        headerMap.put("timeZone", "28800");
        headerMap.put("country", locationUtils.getCountryName());
        headerMap.put("countryName", locationUtils.getCountryName());
        headerMap.put("province", locationUtils.getProvince());
        headerMap.put("provinceName", locationUtils.getProvince());
        headerMap.put("city", locationUtils.getCity());
        headerMap.put("cityName", locationUtils.getCity());
        headerMap.put("area", locationUtils.getArea());
        headerMap.put("address", locationUtils.getCityWithArea());
        headerMap.put("lng", locationUtils.getLongitude());
        headerMap.put("lat", locationUtils.getLatitude());

        return headerMap;
    }

    /**
     * The JSON is wrapped in backticks so that its double quotes do not end the JavaScript string
     * literal; the page is expected to define a global initFunInfo.
     */
    private void initFunInfo(FunInfoBean funInfoEntity) {
        String json = new Gson().toJson(funInfoEntity);
        String initFunInfo = "javascript:initFunInfo(`" + json + "`)";

        // The result callback only logs the value returned by the page function; nothing else
        // depends on it.
        mWebView.evaluateJavascript(initFunInfo, value -> {
            Log.d("initFunInfo   = ", value);
            if (!"null".equals(value)) {
            }
        });
    }

    /**
     * Calls the page's getHearder with only the token, in single quotes; the JSON built on the
     * next line is not passed on.
     */
    private void getHearder(FunInfoBean funInfoEntity) {
        String token = funInfoEntity.getToken();
        new Gson().toJson(funInfoEntity);
        String getHearder = "javascript:getHearder('" + token + "')";
        mWebView.evaluateJavascript(getHearder, value -> {
            Log.d("getHearder   = ", value);
            if (!"null".equals(value)) {
            }
        });
    }

    /**
     * Tells the page that adding a device has ended; it is called from onResume.
     */
    private void finishAddDevice() {
        String finishAddDevice = "javascript:finishAddDevice()";
        mWebView.evaluateJavascript(finishAddDevice, value -> {
            Log.d("finishAddDevice   = ", value);
            if (!"null".equals(value)) {
            }
        });
    }

    /**
     * The JSON is built right away, but the page call runs 500 ms later through the main-thread
     * handler, in a backtick-quoted string like initFunInfo.
     */
    private void getLocationH5(HashMap<String, Object> headerMap) {
        String json = new Gson().toJson(headerMap);
        handler.postDelayed(() -> {
            String getLocationH5 = "javascript:getLocationH5(`" + json + "`)";

            mWebView.evaluateJavascript(getLocationH5, value -> {
                Log.d("getLocationH5   = ", value);
                if (!"null".equals(value)) {
                }
            });
        }, 500);

    }

    /**
     * Collects the device and project parameters from the intent extras plus the stored role and
     * temperature and sends them to the page's initDynamicsParam. Absent string extras are left
     * out of the map, while the numeric fields and lng, lat and temperature are always present,
     * with 0 or "0" as the fallback.
     */
    private void initDynamicsParam() {
        // Read with a default of 0 when no account type is stored.
        Integer role = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0); //角色类型
        String temperature = (String) SharedPrefrenceUtils.getObject("Temperature"); //温度

        HashMap<String, Object> dynamicsParamMap = new HashMap<>();
        if (!EmptyUtil.isEmpty(mPn)) {
            dynamicsParamMap.put("pn", mPn);
        }
        if (!EmptyUtil.isEmpty(mSn)) {
            dynamicsParamMap.put("sn", mSn);
        }
        if (!EmptyUtil.isEmpty(mPid)) {
            dynamicsParamMap.put("pid", mPid);
        }
        if (!EmptyUtil.isEmpty(mItemName)) {
            dynamicsParamMap.put("itemName", mItemName);
        }
        if (!EmptyUtil.isEmpty(role)) {
            dynamicsParamMap.put("role", role);
        }
        if (!EmptyUtil.isEmpty(isDeviceList)) {
            dynamicsParamMap.put("isDeviceList", isDeviceList);
        }
        // Each int is boxed and checked with EmptyUtil.isEmpty and falls back to 0 on empty, so
        // these four keys and devcode are always present in the map.
        dynamicsParamMap.put("businessId", EmptyUtil.isEmpty(Integer.valueOf(mBusinessId)) ? 0 : mBusinessId);
        dynamicsParamMap.put("itemType", EmptyUtil.isEmpty(Integer.valueOf(mItemType)) ? 0 : mItemType);
        dynamicsParamMap.put("uid", EmptyUtil.isEmpty(Integer.valueOf(mUid)) ? 0 : mUid);
        dynamicsParamMap.put("devaddr", EmptyUtil.isEmpty(Integer.valueOf(mDevaddr)) ? 0 : mDevaddr);
        // Coordinates stay strings and fall back to the string "0", not a number, when the extra
        // was absent.
        dynamicsParamMap.put("lng", EmptyUtil.isEmpty(mLng) ? "0" : mLng);
        dynamicsParamMap.put("lat", EmptyUtil.isEmpty(mLat) ? "0" : mLat);
        dynamicsParamMap.put("devcode", EmptyUtil.isEmpty(Integer.valueOf(mDevcode)) ? 0 : mDevcode);
        dynamicsParamMap.put("temperature", EmptyUtil.isEmpty(temperature) ? "0" : temperature);

        String json = new Gson().toJson(dynamicsParamMap);
        LogUtils.i(json);
        // Unlike initFunInfo, this call wraps the JSON in single quotes.
        String initParams = "javascript:initDynamicsParam('" + json + "')";

        //1、H5在window上挂载一个initFunInfo(funInfo)方法用来初始化功能信息
        //2、H5在window上挂载一个initDynamicsParam(funInfo)方法用来初始化动态参数
        mWebView.evaluateJavascript(initParams, value -> {
            Log.d("initDynamicsParam   = ", value);
            if (!"null".equals(value)) {
            }
        });
    }

    /**
     * Expects at least two permissions and checks only the first two. If both are granted, the
     * location goes straight to the page; otherwise XXPermissions asks for them.
     */
    private void getLocationPermissions(String... permissions) {

        if (!BleH5PermissionUtils.getInstance().verifyPermissions(getApplicationContext(), permissions[0], permissions[1])) {
            XXPermissions.setCheckMode(false);
            XXPermissions.with(YTGCWebActivity.this)
                    .permission(permissions[0])
                    .permission(permissions[1])
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // The location is sent only when every requested permission was
                                // granted; a partial grant sends nothing.
                                getLocationH5(getLocationHashMap());
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // After a permanent denial, XXPermissions opens the app's permission
                            // settings page; a plain denial does nothing, and the page gets no
                            // reply.
                            if (never) {
                                XXPermissions.startPermissionActivity(YTGCWebActivity.this, permissions);
                            }
                        }
                    });

        } else {
            getLocationH5(getLocationHashMap());
        }

    }

    /**
     * Routes results by request code: 3 sends the chosen image URI to the page, 1 re-checks GPS
     * after the location settings screen, and 2 answers the pending WebView file chooser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled for code 3, so a cancelled pick sends nothing to the page.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // A gallery pick returns its URI in the data, while the camera path returns no data
            // and the photo sits at imageUri. The page gets the URI text, not the image contents.
            Uri uri = data != null && data.getData() != null ? data.getData() : imageUri;
            uri.getPath();
            String getSelectImgH5 = "javascript:getSelectImgH5('" + uri + "')";
            mWebView.post(() -> mWebView.evaluateJavascript(getSelectImgH5, value -> {
            }));
        }
        //判断返回码，获取请求码
        if (requestCode == REQUEST_LOCATION_PERMISSION_CODE) {
            //判断GPS 定位授权
            boolean gpsIsOpen = checkGPSIsOpen();

            // With GPS on, the location goes to the page; with GPS still off, the settings prompt
            // shows again, and its cancel button finishes the activity.
            if (gpsIsOpen) {
                getLocationH5(getLocationHashMap());
            } else {
                onPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
        // Both a successful pick and a cancel go to chooseAbove, which answers the WebView
        // callback either way.
        if (requestCode == REQUEST_PHONE_PERMISSION_CODE) {
            //处理拍照或选图的结果
            chooseAbove(resultCode, data);
        }
    }

    /**
     * Turns the picker's result into the Uri array for the pending file chooser. With RESULT_OK,
     * the data's ClipData URIs are collected, but a non-null data string then replaces them with
     * that single URI, as when one URI in the data string wins over two clip items. With no data
     * at all, the camera file imageUri is sent. Any other result sends null, and the callback is
     * always cleared at the end.
     */
    public void chooseAbove(int resultCode, Intent intent) {
        Log.i(">>>>>>>>>", "调用方法  chooseAbove   " + intent);

        if (RESULT_OK == resultCode) {
            //通知相册刷新
            updatePhotos();
            // On RESULT_OK with no callback waiting, the method returns early, so it doesn't reach
            // the final clearing; the field is already null in that case.
            if (null == mUploadCallbackAboveL) {
                return;
            }
            if (intent != null) {
                Uri[] results = null;
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the data string is set it takes precedence over the ClipData list built
                // above.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
                //将选中的结果回调到WebView
                mUploadCallbackAboveL.onReceiveValue(results);
            } else {
                //没有返回数据时使用拍照保存的图片
                Log.i(">>>>>>>>>", "自己命名的图片：" + imageUri.toString());
                // The camera writes to the EXTRA_OUTPUT file and returns no data, so the stored
                // file URI stands in as the result.
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }
        } else if (mUploadCallbackAboveL != null) {
            // A cancel or failure answers with null, so the WebView can open its file chooser
            // again later.
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared so that a later result with request code 2 can't answer a callback that was
        // already answered.
        mUploadCallbackAboveL = null;
    }

    /**
     * Single-URI version of chooseAbove: on RESULT_OK it sends the data's URI, null when the data
     * carries none, or imageUri when there is no data at all; any other result sends null.
     * mUploadMessage is cleared after every answer, except when it was already null.
     */
    public void chooseBelow(int resultCode, Intent intent) {
        Log.i(">>>>>>>>>", "调用方法  chooseBelow");
        if (RESULT_OK == resultCode) {
            //通知相册刷新
            updatePhotos();
            if (mUploadMessage == null) {
                return;
            }
            if (intent != null) {
                Uri result = intent.getData();
                if (result != null) {
                    mUploadMessage.onReceiveValue(result);
                } else {
                    mUploadMessage.onReceiveValue(null);
                }
            } else {
                mUploadMessage.onReceiveValue(imageUri);
            }
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }
        mUploadMessage = null;
    }

    /**
     * 更新相册
     */
    private void updatePhotos() {
        // 通知相册更新
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Broadcasts a media scan for imageUri, the camera file, even when the image came from the
        // gallery.
        mediaScanIntent.setData(imageUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * GPS定位
     * 判断是否开启gps
     */
    private boolean checkGPSIsOpen() {
        // Reports only whether the GPS provider is enabled; network location doesn't count. With
        // no LocationManager it returns false.
        boolean isOpen;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * Only ACCESS_FINE_LOCATION leads to the settings prompt; any other value does nothing.
     */
    private void onPermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                toHintAlertDialog();
                break;
        }
    }

    /**
     * The permission set depends on the API level: from Android 13 on, the camera and media image
     * and video read permissions are asked for; below it, the camera and external storage read and
     * write permissions. Either way exactly three are passed, which getPhotoPermission requires.
     */
    private void updateAvatar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPhotoPermission(Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            getPhotoPermission(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Checks and requests exactly three permissions by index, so fewer than three arguments would
     * throw. With all granted, the chooser opens through takePhoto.
     */
    private void getPhotoPermission(String... permissions) {
        if (!BleH5PermissionUtils.getInstance().verifyPermissions(getApplicationContext(), permissions[0], permissions[1], permissions[2])) {
            XXPermissions.setCheckMode(false);
            XXPermissions.with(YTGCWebActivity.this)
                    .permission(permissions[0])
                    .permission(permissions[1])
                    .permission(permissions[2])
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                takePhoto();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // On any denial the pending file chooser gets null, so the WebView is
                            // not left waiting for an answer.
                            if (mUploadCallbackAboveL != null) {
                                mUploadCallbackAboveL.onReceiveValue(null);
                                mUploadCallbackAboveL = null;
                            }
                            // After a permanent denial, the settings page opens through
                            // takePictureLauncher, whose RESULT_OK handler expects image data in
                            // the returned intent.
                            if (never) {
                                //永久拒绝，去跳转页面
                                JumpPermissionManagement.GoToSetting(YTGCWebActivity.this, takePictureLauncher);
                            }
                        }
                    });

        } else {
            //拍照或者选择图片
            takePhoto();
        }
    }

    /**
     * The dialog can't be dismissed without a choice: cancel finishes the activity, and the other
     * button opens the location source settings with request code 1, whose result onActivityResult
     * checks for GPS again.
     */
    private void toHintAlertDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ti_shi))
                .setMessage(getString(R.string.phone_request_location))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    finish();
                })
                .setPositiveButton(getString(R.string.go_to_setting), (dialog, which) -> {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, REQUEST_LOCATION_PERMISSION_CODE);
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Runs on every resume, including the first one right after onCreate and any return from
     * AddDeviceActivity, so the page's finishAddDevice must tolerate repeated calls.
     */
    @Override
    protected void onResume() {
        super.onResume();
        finishAddDevice();
    }

}
