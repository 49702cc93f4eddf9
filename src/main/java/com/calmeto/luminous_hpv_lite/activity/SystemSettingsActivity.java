/*
 * Shows the system settings page with the app version and two clickable items: a back icon that
 * closes the page and a row that opens RuanJianMessageActivity.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

public class SystemSettingsActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.ruan_jina_liner)
    RelativeLayout ruanJinaLiner;
    @BindView(R.id.version_Name)
    TextView versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_settings);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.system_setting));
        // The version label reads "V" followed by the version name that MyUtil returns for the
        // application context.
        versionName.setText("V" + MyUtil.getAppVersionName(SmartLinkApplication.getFrameApplicationContext()));

    }
    @OnClick({R.id.title_finish, R.id.ruan_jina_liner})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.title_finish:
                finish();
                break;
            case R.id.ruan_jina_liner:
                startActivity(new Intent(this, RuanJianMessageActivity.class));
                break;
        }
    }
}
