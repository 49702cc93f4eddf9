/*
 * Runs a full-screen camera scan and returns the first decoded text. The scanner view covers the
 * whole display and is inserted beneath the existing layout. onStart, onResume, onPause, onStop
 * and onDestroy each forward to the scanner method of the same name after the super call. The
 * first non-empty result sets result code 10010 with the text as "pn" and closes the screen, so
 * callers must check for that code rather than RESULT_OK.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.luminous_hpv_lite.databinding.ActivityQrCodeBinding;
import com.huawei.hms.hmsscankit.RemoteView;

/** Scans a collector's PN code; it goes back as result 10010 with extra "pn". */
public class QrCodeActivity extends AppCompatActivity {
    private RemoteView remoteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQrCodeBinding binding = ActivityQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.titleFinish.setOnClickListener(v -> finish());
        // remoteView is assigned a few lines below; the lambda reads the field only on click, and
        // by then onCreate has set it.
        binding.ivFlashlight.setOnClickListener(v -> remoteView.switchLight());
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The bounding box spans the full display, so a code anywhere in the preview can be
        // decoded; the format mask is passed through as given.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(new Rect(0, 0, width, height)).setFormat(8191).build();
        remoteView.setOnResultCallback(result -> {
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                // Scanning is paused first so the scanner stops decoding while the screen closes.
                remoteView.pauseContinuouslyScan();
                setResult(10010, new Intent().putExtra("pn", result[0].getOriginalValue()));
                finish();
            }
        });
        // The scanner's own onCreate must run before the view is added and before the lifecycle
        // forwards below; index 0 places it under the title bar and flashlight button.
        remoteView.onCreate(savedInstanceState);
        ((ViewGroup) binding.getRoot()).addView(remoteView, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }
}
