/*
 * Fills one screen from the DeviceInfo.ItemsBean passed as a Parcelable extra, and the back icon
 * just finishes the activity.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.databinding.ActivityCollectorBinding;
import com.selrivia.datalibrary.DeviceInfo;

/** The collector of a device (extra "DeviceData"): the device's name, PN and state. */
public class CollectorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorBinding binding = ActivityCollectorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.leftFinish.setOnClickListener(v -> finish());
        // When the extra is missing, getParcelableExtra returns null and the views keep their
        // layout text.
        DeviceInfo.ItemsBean device = getIntent().getParcelableExtra("DeviceData");
        if (device != null) {
            binding.name.setText(device.deviceName);
            binding.num.setText(device.pn);
            // Only status 1 shows zai_xian; any other value, whether 0 or unknown, shows li_xian.
            binding.status.setText(device.deviceOnlineStatus == 1 ? R.string.zai_xian : R.string.li_xian);
        }
    }
}
