/*
 * Shows a web page in a WebView and lets that page ask the app for a QR code scan. onCreate reads
 * the URL from the intent, and setToWebViewClient configures the settings through openJavaScript,
 * starts the load and installs the clients and the JavaScript bridge. When the page calls
 * scanQRCode, the app checks or requests the camera permission on the UI thread, then launches
 * DefinedActivity through scanCodeLauncher. The scanned text comes back in scanCodeLauncher's
 * callback and goes to scanPnCode, which hands it to the page's own scanPnCode function. One
 * main-looper Handler runs the load timeout, the delayed reveal after each page finish and the
 * delayed script call, so all of them touch the WebView on the UI thread.
 */
package com.calmeto.luminous_hpv_lite.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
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

import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.login.util.PermissionPageUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.DefinedActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selrivia.frame10.util.CommonDialog;
import com.selrivia.frame10.util.NetworkUtils;
import com.selrivia.frame10.util.TopDescriptionPop;
import com.mivovex.utils.ext.ToastUtils;

import org.json.JSONObject;

public class LoginWebActivity extends AppCompatActivity {
    private static final String TAG = "LoginWebActivity";
    private static final String URL_STRING = "urlString";

    private WebView mWebView;
    private String urlString;
    private long timeoutMillis = 5000L;
    /**
     * Set only by the main-frame error callbacks below: false on a 404 or a connection error, true
     * on any other HTTP error status.
     */
    private boolean loadSucceed = false;
    /**
     * Bound to the main looper so that each delayed runnable runs on the UI thread, where WebView
     * calls must happen.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 接收扫码结果
     */
    private ActivityResultLauncher<Intent> scanCodeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only RESULT_OK with a non-empty "scanResult" extra reaches scanPnCode; a
                // cancelled scan, missing data or an empty result is dropped silently. The
                // launcher is registered in a field initializer, so registration happens before
                // the activity starts, as androidx requires.
                if (result.getResultCode() == AppCompatActivity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String extra = data.getStringExtra("scanResult");
                        if (TextUtils.isEmpty(extra)) return;
                        scanPnCode(extra);
                    }
                }
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain R.id.webView, since mWebView is used without a null check.
        setContentView(R.layout.activity_one_web);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

        // The caller must put the page address under the "urlString" key.
        urlString = getIntent().getStringExtra(URL_STRING);

        mWebView = findViewById(R.id.webView);
        setToWebViewClient(urlString);
    }

    private void setToWebViewClient(String urlString) {
        // The settings are applied before loadUrl, so the first request already uses JavaScript
        // and the changed user agent.
        openJavaScript();
        Log.i(TAG, urlString);
        mWebView.loadUrl(urlString);
        // If loading has not reached 100% within timeoutMillis (5000 ms), the WebView is hidden.
        // onPageFinished shows it again once the page has loaded.
        handler.postDelayed(() -> {
            if (mWebView.getProgress() < 100) {
                mWebView.setVisibility(View.GONE);
            }
        }, timeoutMillis);
        //背景透明
        mWebView.setBackgroundColor(0);

        //绑定js方法
        mWebView.addJavascriptInterface(new scanQRCode(), "scanQRCode");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override//监听SSL证书错误
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler refuses the page on any certificate error instead of
                // proceeding.
                handler.cancel();
                super.onReceivedSslError(view, handler, error);
            }

            @Override// 监听404
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Subresource errors such as images or scripts are ignored; only the top-level
                // document changes loadSucceed.
                if (request.isForMainFrame()) { // 判断是否需要处理
                    int statusCode = errorResponse.getStatusCode();
                    if (statusCode == 404) { // 在errorResponse中得到错误信息
                        loadSucceed = false;
                    } else {
                        loadSucceed = true;
                    }
                }
            }

            @Override // 监听网络链接错误
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) { // 判断是否需要处理
                    // A failed host lookup counts as a failure only when NetworkUtils reports no
                    // connection; with a connection, the flag is left unchanged.
                    if (error.getErrorCode() == ERROR_HOST_LOOKUP) {
                        if (!NetworkUtils.isConnected(LoginWebActivity.this))
                            loadSucceed = false;
                    } else {
                        loadSucceed = false;
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, including later navigations, and undoes any
                // hiding done by the load timeout 500 ms later.
                handler.postDelayed(() -> {
                    mWebView.setVisibility(View.VISIBLE);
                }, 500);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);                  //使用当前WebView处理跳转
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override//日志打印
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                ConsoleMessage.MessageLevel consoleMessageLevel = consoleMessage.messageLevel();
                String message = consoleMessage.message();
                String sourceId = consoleMessage.sourceId();
                int lineNumber = consoleMessage.lineNumber();
                // Only ERROR-level console messages reach logcat, with their source and line.
                // Returning true marks every message as handled.
                if (consoleMessageLevel == ConsoleMessage.MessageLevel.ERROR) {
                    Log.i(TAG, "Console error= " + message +
                            " -- From line= " + lineNumber + " -- of= " + sourceId);
                }

                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath,
                                             FileChooserParams fileChooserParams) {
                return true;
            }
        });
        // Discards the cache, saved form data and back/forward history held by this WebView.
        mWebView.clearCache(true);
        mWebView.clearFormData();
        mWebView.clearHistory();

    }

    private void openJavaScript() {
        WebSettings webSettings = mWebView.getSettings();
        // Lets an HTTPS page load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setDomStorageEnabled(true);  //开启DOM存储功能
        /* file、content协议是否可访问 */
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        /* 是否支持多窗口 */
        webSettings.setSupportMultipleWindows(false);
        /* 图片缩放 */
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        /* 接受的文本编码 */
        webSettings.setDefaultTextEncodingName("utf-8");
        /*
         * 不使用缓存
         * LOAD_CACHE_ONLY：不使用网络，只读取本地缓存数据
         * LOAD_NO_CACHE：不使用缓存，只从网络获取数据
         * LOAD_CACHE_ELSE_NETWORK，只要本地有就读取，没有就请求网络
         */
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDatabaseEnabled(true);
        /* 支持通过js打开新的窗口 */
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        /* 是否开启js支持 */
        webSettings.setJavaScriptEnabled(true);
        /* 是否阻塞网络图片 */
        webSettings.setBlockNetworkImage(false);
        /* 设置ua */
        
        String ua = webSettings.getUserAgentString();
        // The suffix is appended with no separator, so a user agent ending in "Safari/537.36"
        // becomes "Safari/537.36Android".
        webSettings.setUserAgentString(ua + "Android");
        // 图片是否自动加载
        webSettings.setLoadsImagesAutomatically(true);
        // 开启定位
        webSettings.setGeolocationEnabled(true);
        // 设置字体默认缩放大小
        webSettings.setTextZoom(100);

    }

    //调取二维码
    public class scanQRCode {
        /**
         * JavaScript calls this on a WebView background thread, not the UI thread, so the camera
         * request is handed to the UI thread. It returns "" at once; the scan result arrives later
         * through scanPnCode.
         */
        @JavascriptInterface
        public String scanQRCode(String result) {
            // The argument from the page is only logged; it does not affect the scan.
            Log.i(TAG, " scanQRCode=" + result);
            runOnUiThread(() -> setRequestCamera());
            return "";
        }
    }

    private void setRequestCamera() {
        // If the camera is not granted yet, a popup explains the need before the system prompt
        // appears. The request below runs in both cases.
        if (!BleH5PermissionUtils.getInstance().verifyPermissions(this, Manifest.permission.CAMERA)) {
            //提示权限用途
            String hint = getString(R.string.permissions_camera_storage_hint);
            toHintTopDescriptionPop(this, hint);
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(isAllGranted -> {
                    // The explanation popup is dismissed as soon as any permission answer arrives,
                    // whether granted or not.
                    if (topDescriptionPop != null) {
                        topDescriptionPop.dismiss();
                    }
                    if (isAllGranted) {
                        startScan();
                    } else {
                        // On denial, confirming opens the app's permission settings page through
                        // PermissionPageUtils, and cancelling shows a short toast.
                        new CommonDialog(this, R.style.CommonDialog, getString(R.string.permissions_camera_storage_hint), (dialog, confirm) -> {
                            dialog.dismiss();
                            if (confirm) {
                                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(this);
                                permissionPageUtils.jumpPermissionPage();
                            } else {
                                ToastUtils.showToastSHORT(this, getString(R.string.is_china_07));
                            }
                        }).setTitle(getString(R.string.tips))
                                .setNegativeButton(getString(R.string.cancel))
                                .setPositiveButton(getString(R.string.confirm))
                                .show();
                    }
                });
    }

    /**
     * Holds the most recent explanation popup. It stays null until permission has first been
     * missing.
     */
    private TopDescriptionPop topDescriptionPop;

    private void toHintTopDescriptionPop(Activity activity, String hint) {
        topDescriptionPop = new TopDescriptionPop(activity, "", hint);
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.asCustom(topDescriptionPop).show();
    }

    /**
     * 扫码
     */
    private void startScan() {
        // DefinedActivity is started through scanCodeLauncher, so its result comes back to the
        // launcher callback and not to onActivityResult.
        Intent intent = new Intent(this, DefinedActivity.class);
        Bundle bundle = new Bundle();
        // Tells DefinedActivity the fully qualified class name of the activity that started it.
        bundle.putString("class", getClass().getName());
        intent.putExtras(bundle);
        scanCodeLauncher.launch(intent);
    }

    private void scanPnCode(String pnCode) {

        // Waits 500 ms before calling into the page, and the main handler keeps evaluateJavascript
        // on the UI thread.
        handler.postDelayed(() -> {
            // 以转义后的字符串字面量传入，避免扫码内容被当作脚本执行
            String methodStr = "scanPnCode(" + JSONObject.quote(pnCode) + ")";
            // For the scanned text ab"c this builds javascript:scanPnCode("ab\"c"); in JavaScript
            // the "javascript:" prefix parses as a statement label, so the call still runs.
            String code = "javascript:" + methodStr;
            // value is the JSON-encoded return value of the page function, and a function that
            // returns nothing yields the text null.
            mWebView.evaluateJavascript(code, value -> {
                Log.d("scanPnCode   = ", value);
                "null".equals(value);
            });
        }, 500);
    }}
