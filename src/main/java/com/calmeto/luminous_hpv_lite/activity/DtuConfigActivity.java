/*
 * Shows the DTU settings screen, binding its views with ButterKnife, and starts AbleActivity with
 * an integer extra under the key CollectorWifi when the dtu_ble icon is tapped.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.able.AbleActivity;
import com.selrivia.frame10.frame.BaseActivity;

/**
 * DTU 设置项
 */
public class DtuConfigActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.dtu_ble)
    ImageView dtuBle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dtu_config);
        // Binding must come after setContentView, because the binder searches the decor view for
        // ids that exist only once the layout is inflated; titleText is usable only after this
        // line.
        ButterKnife.bind(this);
        titleText.setText(R.string.dtu);
    }

    /**
     * title_text is registered for clicks too but matches no case in the switch, so tapping it
     * does nothing; title_finish closes the screen.
     */
    @OnClick({R.id.title_finish, R.id.title_text, R.id.dtu_ble})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.dtu_ble:
                Intent intent = new Intent(this, AbleActivity.class);
                intent.putExtra("CollectorWifi", 3);
                startActivity(intent);
                break;
        }
    }
}
