/*
 * Displays one collector's fields from a serialized object passed in the intent. When the extra is
 * absent the views stay as laid out. The status line shows the online string only for status 1,
 * and the offline string for every other value.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.databinding.ActivityQuaryCollectorBinding;
import com.selrivia.datalibrary.QuaryCollectorInfo;

/** A collector from the search list (extra "CollectorData"): its name, PN, model and state. */
public class QuaryCollectorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQuaryCollectorBinding binding = ActivityQuaryCollectorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.leftFinish.setOnClickListener(v -> finish());
        // The cast requires the sender to have put this exact type; a null extra skips the whole
        // fill.
        QuaryCollectorInfo.ItemsBean collector = (QuaryCollectorInfo.ItemsBean) getIntent().getSerializableExtra("CollectorData");
        if (collector != null) {
            binding.name.setText(collector.alias);
            binding.num.setText(collector.pn);
            binding.model.setText(collector.typeName);
            binding.status.setText(collector.status == 1 ? R.string.zai_xian : R.string.li_xian);
        }
    }
}
