/*
 * Shows the result of an account cancellation request and lets the user either withdraw it or
 * leave for the login screen. A withdrawal is confirmed in a popup and sent through the presenter
 * as request type 57, together with the id taken from the intent. A reply code of 0 sets result 11
 * and closes the screen. The leave button and the back key both run toV2LoginActivity. That method
 * may send request 220, clears stored session keys and permission flags, and then starts the login
 * screen.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.LogOutResultModel;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

/**
 * 注销审批信息
 */
public class LogOutResultActivity extends BaseMvpActivity<LogOutResultModel> {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * Comes from the intent extra "id" and is 0 when that extra is absent; it is the only argument
     * of the withdrawal request.
     */
    private int id;

    @Override
    public int setLayout() {
        return R.layout.activity_log_out_result;
    }

    @Override
    public void setUpView() {

        id = getIntent().getIntExtra("id", 0);
        titleText.setText(getString(R.string.application_result));
    }

    @Override
    public void setUpData() {
        // INVISIBLE hides the back arrow but keeps the space it takes up in the title bar.
        titleFinish.setVisibility(View.INVISIBLE);
    }

    @Override
    public LogOutResultModel setModel() {
        return new LogOutResultModel();
    }

    @Override
    public void onDataBack(int type, Object... t) {
        switch (type) {
            // Reply to the withdrawal request sent from the confirm popup.
            case 57:
                BaseInfo info = (BaseInfo) t[0];
                if (info.code == 0) {
                    // LogoutCountConfirmActivity's launcher checks for result code 11 and then
                    // finishes too, so both screens close.
                    setResult(
                            11);
                    finish();
                } else {
                    showToast(SmartLinkApplication.getCodeString("ppr", info.code));
                }
                break;
        }
    }


    @OnClick({R.id.finish_login, R.id.btn_withdrawal_applications})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_login:
                toV2LoginActivity();
                break;
            case R.id.btn_withdrawal_applications:
                // Only the confirm action sends the request; the cancel listener is null, so
                // cancelling just closes the popup.
                new XPopup.Builder(LogOutResultActivity.this)
                        .asConfirm(getString(R.string.ce_xiao_shen_qing), getString(R.string.que_reng_che_xiao), getString(R.string.No), getString(R.string.yes),
                                () -> {
                                    mPresenter.getData(this, 57, id);
                                }, null, false, R.layout.my_confim_popup)
                        .show();

                break;
        }
    }

    @Override
    public void onBackPressed() {
        toV2LoginActivity();
        super.onBackPressed();
    }

    private void toV2LoginActivity() {

        // These values are read before the clears below, because userId is still sent and userType
        // still chooses the branch after the stored keys are removed.
        String userType = (String) SharedPrefrenceUtils.getObject(SpConfig.USERTYPE);
        String userId = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
        String tokens = (String) SharedPrefrenceUtils.getObject(SpConfig.deviceToken);
        // Request 220 is sent only when no user type is stored; an empty stored device token is
        // replaced by Constants.DEVICE_TOKEN.
        if (StringUtils.isEmpty(userType)) {

            mPresenter.getData(this, 220,
                    userId,
                    StringUtils.isEmpty(tokens) ? Constants.DEVICE_TOKEN : tokens);
        }
        SharedPrefrenceUtils.clear(SpConfig.IS_NOT_PROJECT);
        SharedPrefrenceUtils.clear(SpConfig.USERID);
        SharedPrefrenceUtils.clear(SpConfig.TOKEN);
        SharedPrefrenceUtils.clear(SpConfig.AUTH);
        SharedPrefrenceUtils.clear(SpConfig.SECRET);

        SharedPrefrenceUtils.clear(SpConfig.ACCOUNT_TYPE);


        SharedPrefrenceUtils.clear("wifi_name");
        SharedPrefrenceUtils.clear("wifi_password");

        SharedPrefrenceUtils.clear("levelType");
        SharedPrefrenceUtils.clear("GroupId");

        // 用户注销动作时也要将权限路径至false.
        com.calmeto.manager.constants.PermissionPathKt.setDEALER_EV_MONITOR(false);
        com.calmeto.manager.constants.PermissionPathKt.setDEALER_EV_USER(false);
        com.calmeto.manager.constants.PermissionPathKt.setDEALER_EV_WARNING(false);
        com.calmeto.manager.constants.PermissionPathKt.setOWNER_APP_MONITOR(false);
        com.calmeto.manager.constants.PermissionPathKt.setOWNER_APP_WARNING(false);


        // For user type "2", only the entry "user_" + DEADER_USER is removed and the counter goes
        // down by one. Example: with DEADER_USER 1, "user_1" is cleared, the counter becomes 0,
        // and the user type is set back to "1". Any other type clears auto-login, user type and
        // login user, and finishes every activity.
        if (userType != null && userType.equals("2")) {//退出来自其他用户的列表
            SharedPrefrenceUtils.clear("user_" + Constants.DEADER_USER);
            Constants.DEADER_USER--;
            if (Constants.DEADER_USER == 0) {
                SharedPrefrenceUtils.putObject(SpConfig.USERTYPE, "1");
            }
        } else {
            SharedPrefrenceUtils.clear("ISAUTOLOGIN");
            SharedPrefrenceUtils.clear(SpConfig.USERTYPE);
            ActivityUtils.finishAllActivities(true);
            SharedPrefrenceUtils.clear(SpConfig.LOGIN_USER);
        }
        // The login screen starts in both branches, and this screen then finishes itself.
        ActivityUtils.startActivity(V2LoginActivity.class);
        finish();
    }
}
