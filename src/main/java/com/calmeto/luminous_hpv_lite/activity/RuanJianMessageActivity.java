/*
 * Shows the app name and installed version, then asks the presenter for update info with request
 * code 51. onDataBack splits the installed version and the server's Android version into parts and
 * passes both to MyUtil.needUpdate. When an update is needed, it shows the new version and a dot.
 * Three rows open an external page, a guide page that depends on the language, or the privacy
 * policy. The check row opens its page whether or not an update was found.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.login.util.SimpleUtil;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.GenXinModel;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.selrivia.datalibrary.UpdateAppInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;

/**
 * 软件信息
 */
public class RuanJianMessageActivity extends BaseMvpActivity<GenXinModel> {
    @BindView(R.id.app_name)
    TextView appName;
    @BindView(R.id.version_Name)
    TextView versionName;

    @BindView(R.id.tv_update_version)
    TextView tvUpdateVersion;
    @BindView(R.id.iv_update_version_dot)
    ImageView ivDot;

    @BindView(R.id.check_Liner)
    RelativeLayout check_for_update;
    /**
     * Latest update info from the server; stays null until request 51 succeeds.
     */
    private UpdateAppInfo.UpdateAppBean upDateData;
    /**
     * Set on each successful response and read only inside onDataBack.
     */
    private boolean isNeedUpdate = false;

    @Override
    public void setUpView() {


        //获取apk包的信息
        String versionInfo = MyUtil.getAppVersionName(SmartLinkApplication.getFrameApplicationContext());
        appName.setText(R.string.app_name);
        // Prefixed with "V", so a version name 1.2.3 shows as V1.2.3.
        versionName.setText("V" + versionInfo);

    }

    @Override
    public void setUpData() {
        // Request code 51 must match the branch in onDataBack.
        mPresenter.getData(RuanJianMessageActivity.this, 51);
    }

    @Override
    public GenXinModel setModel() {
        return new GenXinModel();
    }

    @Override
    public void onDataBack(int i, Object... objects) {
        if (i == 51) {
            UpdateAppInfo data = (UpdateAppInfo) objects[0];
            // Any nonzero err shows a network error toast and leaves the update views unchanged.
            if (data.err == 0) {//success
                upDateData = data.dat;
                // With no update data there is nothing to compare, so the views stay as they are.
                if (EmptyUtil.isEmpty(upDateData)) return;
                String androidVersion = upDateData.getAndroidVersion();
                String appVersionName = MyUtil.getAppVersionName(SmartLinkApplication.getFrameApplicationContext());
                // Splits on literal dots, so "1.2.3" becomes {"1","2","3"}; the server version is
                // split the same way below.
                String[] split = appVersionName.split("[.]");
                // An empty server version ends handling here, after the local split has already
                // run.
                if (EmptyUtil.isEmpty(androidVersion)) return;
                String[] split1 = androidVersion.split("[.]");

                // The installed parts go first and the server parts second; the decision is left
                // to needUpdate.
                isNeedUpdate = MyUtil.needUpdate(split, split1);
                // When no update is needed the views are not touched, so they keep the state the
                // layout gave them.
                if (isNeedUpdate) {

                    tvUpdateVersion.setText("V" + upDateData.androidVersion);
                    tvUpdateVersion.setVisibility(View.VISIBLE);
                    ivDot.setVisibility(View.VISIBLE);
                }
            } else {
                showToast(getString(R.string.network_err));
            }
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_ruan_jian_message;
    }

    @OnClick({R.id.direction_for_use_Liner, R.id.check_Liner, R.id.privacy_policy_Liner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_Liner:
                // The current language code is appended to the query, and the link goes to any app
                // that can view it.
                String url = "https://apps.vendor.example/applist/SmartValue?appId=YOUR_APP_ID&i18n=" + LanguageUtil.getLanguage();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                break;
            case R.id.direction_for_use_Liner:
                // A Chinese language setting gets the default page; other settings get the English
                // variant.
                String blePromptUrl =
                        LanguageUtil.checkLanguageZh() ? "https://energy-guide.example/"
                                :
                                "https://energy-guide.example/?_l=en";
                SimpleUtil.showWebUrlActivity(this, blePromptUrl);
                break;
            case R.id.privacy_policy_Liner:
                SimpleUtil.showPolicyDetailActivity(this,true);
                break;
        }
    }
}
