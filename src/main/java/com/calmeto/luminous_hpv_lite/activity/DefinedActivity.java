/*
 * Builds a scan view centred on the screen, with a square bounding box sized from a fixed dp
 * value, and forwards each Activity lifecycle call to it so the camera view starts, pauses and
 * releases with the screen. The first non-empty result stops scanning and ends the activity with
 * RESULT_OK.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.calmeto.luminous_hpv_lite.databinding.ActivityDefinedBinding;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.RemoteView;

/**
 * The QR/bar-code scanner that the login, Mine and web-login screens start for a result: the
 * caller's class name comes in extra "class", the scanned text goes back in extra "scanResult".
 */
public class DefinedActivity extends AppCompatActivity {
    /**
     * Side of the square scan box in dp, converted to pixels with the screen density.
     */
    private static final int SCAN_FRAME_SIZE = 240;
    private RemoteView remoteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDefinedBinding binding = ActivityDefinedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backImg.setOnClickListener(v -> finish());
        // remoteView is assigned further down in onCreate, but this lambda only reads it on a
        // click, which comes after that assignment.
        binding.flushBtn.setOnClickListener(v -> remoteView.switchLight());
        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Half the box side in pixels. For example, density 3 gives 720 px and half 360, so on a
        // 1080-pixel-wide screen the box spans x 180 to 900.
        int half = (int) (SCAN_FRAME_SIZE * density) / 2;
        Rect rect = new Rect(width / 2 - half, height / 2 - half, width / 2 + half, height / 2 + half);
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(8191).build();
        remoteView.setOnResultCallback(result -> {
            // Guards against an empty callback array, a null first entry and empty text, and only
            // the first result is used.
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                // Paused so the view does not keep scanning while the activity finishes.
                remoteView.pauseContinuouslyScan();
                Intent data = new Intent();
                // The caller's "class" extra is passed back unchanged, and it is null if the
                // caller set none.
                data.putExtra("class", getIntent().getStringExtra("class"));
                data.putExtra("scanResult", result[0].getOriginalValue());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // Given the same saved state, and run before the view is attached and before onStart
        // forwards to it.
        remoteView.onCreate(savedInstanceState);
        binding.rim.addView(remoteView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Each lifecycle override calls super first and then the same method on remoteView, keeping
     * the scanner in step with the activity.
     */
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
