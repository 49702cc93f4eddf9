/*
 * Lets a developer type a web address, then open it, copy it, or turn on WebView debugging.
 * ButterKnife binds the five views after setContentView. Each button reads the input box at the
 * moment of the click, trimmed of surrounding spaces. Opening passes the text to the H5 shell web
 * screen as extra "mWebUrl", and copying puts it on the system clipboard labeled "url".
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.web.H5ShellWebActivity;

/**
 * Hidden H5 debug shell: opens the address typed in the box in the H5 shell web screen, copies it,
 * or turns on WebView debugging.
 */
public class H5ShellActivity extends AppCompatActivity {
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.et_input_box)
    EditText etInputBox;
    @BindView(R.id.tv_into)
    TextView tvInto;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_h5_debug)
    TextView tvH5Debug;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_shell);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout; before this call they are null.
        ButterKnife.bind(this);
        ivFinish.setOnClickListener(v -> finish());
        tvInto.setOnClickListener(v -> startActivity(new Intent(this, H5ShellWebActivity.class)
                .putExtra("mWebUrl", etInputBox.getText().toString().trim())));
        tvCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("url", etInputBox.getText().toString().trim()));
        });
        // The setting is process-wide and applies to every WebView of the app; nothing on this
        // screen turns it off again.
        tvH5Debug.setOnClickListener(v -> WebView.setWebContentsDebuggingEnabled(true));
    }
}
