/*
 * Hosts a web page in a WebView with JavaScript and DOM storage on, loading the URL from the
 * starting intent. The page reaches native code through a bridge object registered under the name
 * "goBack". Back presses walk the WebView's own history first and leave the screen only once no
 * earlier page remains.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.luminous_hpv_lite.databinding.ActivityWebDeviceDetailsBinding;

/**
 * The device-control H5 page given in extra "WebUrl". The page's goBack(url) closes it; a URL it
 * passes goes back to the opener as "goBackUrl".
 */
public class DeviceDetailsWebActivity extends AppCompatActivity {
    private ActivityWebDeviceDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebDeviceDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageView.setOnClickListener(v -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.addJavascriptInterface(new goBack(), "goBack");
        binding.webView.loadUrl(getIntent().getStringExtra("WebUrl"));
    }

    public class goBack {
        @JavascriptInterface
        public void goBack(String url) {
            // JavaScript interface calls arrive on a WebView background thread, so setting the
            // result and finishing are posted to the UI thread.
            runOnUiThread(() -> {
                // A null or empty url sets no result, so the opener gets the default canceled
                // result.
                if (!TextUtils.isEmpty(url)) {
                    setResult(RESULT_OK, new Intent().putExtra("goBackUrl", url));
                }
                finish();
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
