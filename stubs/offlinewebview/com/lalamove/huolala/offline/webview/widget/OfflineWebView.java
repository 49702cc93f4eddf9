// Stand-in for huolala's offline-package WebView com.lalamove.huolala.offline.webview.widget.OfflineWebView: a plain
// WebView (no offline packages); delayAndLoadSecondUrl() loads the last URL again once, a moment later.
package com.lalamove.huolala.offline.webview.widget;

import android.content.Context;
import android.webkit.WebView;

public class OfflineWebView extends WebView {
    private String lastUrl;
    private boolean retried;

    public OfflineWebView(Context context) {
        super(context);
    }

    @Override
    public void loadUrl(String url) {
        lastUrl = url;
        super.loadUrl(url);
    }

    public void delayAndLoadSecondUrl() {
        if (!retried && lastUrl != null) {
            retried = true;
            String url = lastUrl;
            postDelayed(() -> super.loadUrl(url), 1000);
        }
    }
}
