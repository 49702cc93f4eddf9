/*
 * Lets the user confirm or cancel a position passed in by the caller, with the address editable.
 * start packs the coordinates and address into the intent and launches it through the caller's
 * result launcher, and onCreate reads them back into the views. Confirming returns the same
 * coordinates with whatever text the address field holds. The back arrow and cancel both finish
 * without setting a result.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.luminous_hpv_lite.databinding.ActivityGoogleMapBinding;

/**
 * Location picker of the project screens: shows the given position and address; confirm returns
 * RESULT_OK with "latitude", "longitude" and the (edited) "address".
 */
public class GoogleMapActivity extends AppCompatActivity {

    /**
     * The launcher must already be registered by the caller; its callback receives the result this
     * screen sets.
     */
    public static void start(Activity activity, ActivityResultLauncher<Intent> launcher, double latitude, double longitude, String address) {
        launcher.launch(new Intent(activity, GoogleMapActivity.class)
                .putExtra("latitude", latitude).putExtra("longitude", longitude).putExtra("address", address));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGoogleMapBinding binding = ActivityGoogleMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra reads as 0.0, so the screen then shows "0.0" for that coordinate.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        binding.tvAddressLat.setText(String.valueOf(latitude));
        binding.tvAddressLng.setText(String.valueOf(longitude));
        binding.etAddress.setText(getIntent().getStringExtra("address"));
        binding.ivArrowsLeft.setOnClickListener(v -> finish());
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvAffirm.setOnClickListener(v -> {
            // The coordinates are the values captured when the screen opened; only the address can
            // change here.
            setResult(RESULT_OK, new Intent().putExtra("latitude", latitude).putExtra("longitude", longitude)
                    .putExtra("address", binding.etAddress.getText().toString()));
            finish();
        });
    }
}
