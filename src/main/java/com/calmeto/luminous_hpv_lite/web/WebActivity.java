/*
 * Shows one page in a WebView under a title bar. The back button closes the screen, and after each
 * page load the bar shows that page's title.
 */
package com.calmeto.luminous_hpv_lite.web;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.luminous_hpv_lite.databinding.ActivityWebBinding;

/**
 * Shows the page given in extra "WebUrl" under a title bar that carries the page's title.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebBinding binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.titleFinish.setOnClickListener(v -> finish());
        // Script and DOM storage are turned on for pages that rely on them.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                // Runs after each page load, including pages reached by links, so the bar follows
                // the page being shown.
                binding.titleBar.titleText.setText(view.getTitle());
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("WebUrl"));
    }
}
