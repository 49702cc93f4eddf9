/*
 * Hosts one WebView whose settings, client and start address are all set once in onCreate. The
 * title bar is hidden when the launching intent asks for that, and the back key walks the page
 * history before leaving the screen.
 */
package com.calmeto.luminous_hpv_lite.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.luminous_hpv_lite.databinding.ActivityWebNotitleBarBinding;

/**
 * Shows the page given in extra "WebUrl"; with extra "isTitleGone" the page fills the screen and
 * brings its own title.
 */
public class NewNoTitleWebActivity extends AppCompatActivity {
    private ActivityWebNotitleBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebNotitleBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra defaults to false, which keeps the title bar visible.
        binding.clTitle.setVisibility(getIntent().getBooleanExtra("isTitleGone", false) ? View.GONE : View.VISIBLE);
        binding.titleFinish.setOnClickListener(v -> finish());
        // Script and DOM storage are turned on for pages that rely on them.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                // Runs after each page finishes loading, including pages reached by links, so the
                // title follows the page being shown.
                binding.titleText.setText(view.getTitle());
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("WebUrl"));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history; only when there is none does it
        // close the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
