/*
 * Hosts a web page inside an OfflineWebView that is created in code and added full-size to the
 * layout's web container. onCreate builds the view, applies the settings from initWebViewSettings,
 * starts loading the page, then attaches a WebViewClient. That client keeps every navigation
 * inside this view and logs load failures. On a main-frame error it also calls the view's
 * delayAndLoadSecondUrl.
 */
package com.calmeto.newvalue.offline;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lalamove.huolala.offline.webview.widget.OfflineWebView;
import com.luminous.HPVLite.R;

public class OfflineWeb2Activity extends AppCompatActivity {
    private OfflineWebView webView;
    String url = "https://dev.portal.example:9164/#/home?offweb=act3-2108-turntable&data=1";

    private static final int REQUEST_CODE = 1001;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_web2);
        FrameLayout webContainer = findViewById(R.id.web_container);
        // The OfflineWebView is built in code rather than inflated, so the container only needs to
        // be an empty FrameLayout with id web_container.
        webView = new OfflineWebView(this);
        webContainer.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initWebViewSettings(webView);
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            // Every link is loaded in this same view. Returning true tells WebView the app has
            // handled the navigation, so no external browser is opened.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This callback fires for subresource failures as well as the main frame, so only
                // a main-frame failure triggers delayAndLoadSecondUrl before the error is logged.
                if (request.isForMainFrame()) {
                    webView.delayAndLoadSecondUrl();
                }
                Log.e("onReceivedError", "onReceivedError" + error.getErrorCode() + " ==  " + error.getDescription());
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error responses, such as a 404 on any resource, are only logged. They do
                // not trigger the retry that onReceivedError does.
                Log.e("onReceivedHttpError", "onReceivedHttpError");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL errors are logged and the load is cancelled.
                Log.e("onReceivedSslError", "onReceivedSslError");
                handler.cancel();
            }
        });
    }

    /**
     * Configures the given WebView's touch handling and WebSettings. Public and parameterised, so
     * it can be applied to a view other than the field.
     */
    public void initWebViewSettings(WebView webView) {
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch event unconsumed, so the WebView still scrolls,
                // zooms and clicks as normal.
                return false;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // This later call overrides the earlier setSupportMultipleWindows(true), so the view ends
        // up with multiple windows disabled.
        webSettings.setSupportMultipleWindows(false);
    }
}
