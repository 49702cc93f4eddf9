/*
 * Shows a setup-complete screen titled with the pei_zhi_yes string. The title_finish icon closes
 * it with finish(). The wan_cheng button hands this class's instance to AppManager.removeActivity.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseActivity;

public class CollectorWifiYesActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.wan_cheng)
    TextView wanCheng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collector_wifi_yes);
        // Binding must follow setContentView, because ButterKnife looks up the ids in the content
        // that was just set.
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.pei_zhi_yes));
    }

    @OnClick({R.id.title_finish, R.id.wan_cheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.wan_cheng:
                finishActivity();
                break;
        }
    }

    /**
     * Looks up this class's instance through AppManager and hands it to removeActivity instead of
     * calling finish() directly.
     */
    public void finishActivity() {
        AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(CollectorWifiYesActivity.class));
    }
}
