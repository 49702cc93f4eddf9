package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.luminous_hpv_lite.R;

import butterknife.ButterKnife;

/**
 * Collector set-up: the brand and device type entered here go, with the collector data the
 * previous step passed (load, lat, lon, name, address, shiTime, pn, pid, path), to the protocol pick.
 */
public class CollectorConFigureActivity extends AppCompatActivity {
    ImageView titleFinish;
    TextView titleText;
    ImageView rightIcon;
    RecyclerView deviceRecy;
    TextView brand;
    RecyclerView brandRecy;
    TextView deviceAll;
    EditText shouSuo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_con_figure);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_finish) {
            finish();
        } else {
            Intent intent = new Intent(this, ProtocolActivity.class).putExtras(getIntent());
            intent.putExtra("devbrand", brand.getText().toString());
            intent.putExtra("devtype", deviceAll.getText().toString());
            startActivity(intent);
        }
    }
}
