/*
 * Shows a collector's network setup state and lets the user start setup through AbleActivity.
 * setUpView reads the pn and status extras. For status 1 it shows the collector label, an
 * unconnected marker, the ble button and a right-side "later" text. Tapping wifi_btn or ble_btn
 * starts AbleActivity for a result. When that returns result 666, onActivityResult switches the
 * screen to its configured state. The right text, the title's finish icon, the wan_cheng button
 * and the back key all go through finishActivity, which brings ProjectMessageActivity forward.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.able.AbleActivity;
import com.calmeto.luminous_hpv_lite.model.CollectorWifiModel;
import com.selrivia.frame10.frame.BaseMvpActivity;

public class CollectorWifiActivity extends BaseMvpActivity<CollectorWifiModel> {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.wifi_signal)
    ImageView wifiSignal;
    @BindView(R.id.collector_pn)
    TextView collectorPn;
    @BindView(R.id.collector_sign)
    TextView collectorSign;
    @BindView(R.id.wan_cheng)
    TextView wanCheng;
    @BindView(R.id.wifi_btn)
    TextView wifiBtn;
    @BindView(R.id.wei_lian_jie)
    ImageView weiLianJie;
    @BindView(R.id.ble_btn)
    TextView bleBtn;
    /**
     * Launch status from the intent; only the value 1 changes the layout here.
     */
    private int status;

    @Override
    public int setLayout() {
        return R.layout.activity_collector_wifi;
    }

    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.add_yes));
        String pn = getIntent().getStringExtra("pn");
        // A missing extra defaults to 1, so opening the screen without it still gives the
        // unconfigured layout.
        status = getIntent().getIntExtra("status", 1);// 1.已绑定未配网
        Log.i(TAG, "setUpView: " + status);
        // For any other status the layout's own defaults are shown unchanged.
        if (status == 1) {
            collectorPn.setText(getString(R.string.you_bang_ding_collector) + pn);
            collectorSign.setText(getString(R.string.collector_no_wifi));
            // wanCheng stays hidden until a 666 result makes it visible and replaces this text
            // with the complete string.
            wanCheng.setVisibility(View.GONE);
            wanCheng.setText(getString(R.string.wifi_setting));

            bleBtn.setVisibility(View.VISIBLE);
            bleBtn.setText(R.string.lan_ya_pei_zhi);

            weiLianJie.setVisibility(View.VISIBLE);
            wifiBtn.setVisibility(View.GONE);
            rightText.setText(R.string.shao_hou_setting);
            rightText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public CollectorWifiModel setModel() {
        return new CollectorWifiModel();
    }

    @Override
    public void onDataBack(int type, Object... objects) {

    }

    @Override
    public void onBackPressed() {
        // Starts ProjectMessageActivity before the default back handling finishes this activity.
        finishActivity();
        super.onBackPressed();
    }

    @Override
    public void setUpData() {

    }

    @OnClick({R.id.right_text, R.id.wifi_btn, R.id.title_finish, R.id.wan_cheng, R.id.ble_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_text:
                finishActivity();
                break;
            case R.id.title_finish:
                finishActivity();
                break;
            case R.id.wan_cheng:
                finishActivity();
                break;
            case R.id.wifi_btn:
            // Both buttons share one path: they send the CollectorWifi extra set to 1 and use
            // request code 800, which onActivityResult checks.
            case R.id.ble_btn:
                Intent intent = new Intent(CollectorWifiActivity.this, AbleActivity.class);
                intent.putExtra("CollectorWifi", 1);
                startActivityForResult(intent, 800);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 800 with result 666 counts as success; a cancelled or any other result
        // leaves the unconfigured layout as it is.
        if (requestCode == 800 && resultCode == 666) {
            weiLianJie.setVisibility(View.GONE);
            bleBtn.setVisibility(View.GONE);
            wanCheng.setVisibility(View.VISIBLE);
            wifiBtn.setVisibility(View.VISIBLE);
            collectorSign.setText(getString(R.string.collector_yes_wifi));
            wanCheng.setText(getString(R.string.complete));
            wifiBtn.setText(getString(R.string.gen_huan_wifi));
            rightText.setVisibility(View.GONE);
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes everything above an existing ProjectMessageActivity in the
     * task, this screen included, and brings that activity forward. If none exists, a new one
     * starts and this activity stays beneath it, because finish() is not called here.
     */
    public void finishActivity() {
        Intent intent = new Intent(CollectorWifiActivity.this, ProjectMessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
