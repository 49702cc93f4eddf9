/*
 * Lets the user pick which of three servers the app talks to, with the labels taken from
 * Constants. The current choice is shown only by which of three check icons is visible. initData
 * derives it from the saved IS_TEST and IS_DEVELOP flags, and the row clicks only move the icon.
 * The right_text button reads the visible icon back, saves the flags, sets UrlConstant.type and
 * the BaseApiService base addresses, then restarts the app from SplashActivity.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.android.network.api.BaseApiService;
import com.calmeto.login.activity.SplashActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseActivity;
import com.mivovex.utils.ext.AppTools;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

/**
 * 地址切换 条目
 */
public class UrlCutActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.iv_online)
    ImageView ivOnline;
    @BindView(R.id.tv_test_server)
    TextView tvTextServer;
    @BindView(R.id.iv_test_server)
    ImageView ivTextServer;
    @BindView(R.id.tv_develop_server)
    TextView tvDevelopServer;
    @BindView(R.id.iv_develop_server)
    ImageView ivDevelopServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_cut);
        ButterKnife.bind(this);

        // The shared title bar shows the back button and the right-hand confirm text on this
        // screen.
        titleFinish.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        titleText.setText(getString(R.string.url));
        initData();
    }

    private void initData() {
        tvOnline.setText(Constants.Online);
        tvTextServer.setText(Constants.TestServer);
        tvDevelopServer.setText(Constants.DevelopServer);
        // If IS_TEST is false the icon is on online, whatever IS_DEVELOP holds. IS_TEST true with
        // IS_DEVELOP true selects develop, and IS_TEST true alone selects test. Both flags default
        // to false, so with nothing saved the screen shows online.
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        if (isTest) {
            //切换到测试服
            ivOnline.setVisibility(View.INVISIBLE);
            if (isDevelop) {
                ivTextServer.setVisibility(View.INVISIBLE);
                ivDevelopServer.setVisibility(View.VISIBLE);
            } else {
                ivTextServer.setVisibility(View.VISIBLE);
                ivDevelopServer.setVisibility(View.INVISIBLE);
            }
        } else {
            ivOnline.setVisibility(View.VISIBLE);
            ivTextServer.setVisibility(View.INVISIBLE);
            ivDevelopServer.setVisibility(View.INVISIBLE);
        }
    }


    @OnClick({R.id.title_finish, R.id.right_text, R.id.ll_online, R.id.ll_develop_servers, R.id.ll_text_servers})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.right_text:
                // The visible icon is the only record of the pending choice. initData and every
                // row click leave exactly one icon visible, so exactly one branch below runs. The
                // restart after the chain happens on every confirm, even when the choice is
                // unchanged.
                if (ivOnline.getVisibility() == View.VISIBLE) {

                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TEST, false);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_DEVELOP, false);
                    // type becomes 1 for online, 3 for test and 4 for develop. The flags saved in
                    // each branch are the ones initData reads next time; for example, test saves
                    // IS_TEST true and IS_DEVELOP false.
                    UrlConstant.type = 1;
                    BaseApiService.INSTANCE.updateBaseUrl("http://api.cloud.example/",
                            "http://vss.cloud.example/vss/cloud/");

                } else if (ivTextServer.getVisibility() == View.VISIBLE) {

                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TEST, true);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_DEVELOP, false);
                    UrlConstant.type = 3;
                    BaseApiService.INSTANCE.updateBaseUrl("http://api.test.cloud.example/",
                            "http://203.0.113.10:9114/vss/cloud/");

                } else if (ivDevelopServer.getVisibility() == View.VISIBLE) {
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TEST, true);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_DEVELOP, true);
                    UrlConstant.type = 4;
                    BaseApiService.INSTANCE.updateBaseUrl("http://api.dev.cloud.example/",
                            "http://api.dev.cloud.example/vss/cloud/");

                }
                // 重启app
                AppTools.INSTANCE.restartApp(this, SplashActivity.class);
                break;
            case R.id.ll_online:
                // Row clicks store nothing, so leaving without pressing right_text keeps the
                // previously saved server.
                ivOnline.setVisibility(View.VISIBLE);
                ivTextServer.setVisibility(View.INVISIBLE);
                ivDevelopServer.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_develop_servers:
                ivOnline.setVisibility(View.INVISIBLE);
                ivTextServer.setVisibility(View.INVISIBLE);
                ivDevelopServer.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_text_servers:
                ivOnline.setVisibility(View.INVISIBLE);
                ivTextServer.setVisibility(View.VISIBLE);
                ivDevelopServer.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }
}
