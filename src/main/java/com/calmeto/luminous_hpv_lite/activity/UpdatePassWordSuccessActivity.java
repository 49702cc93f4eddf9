/*
 * Shows the password-changed confirmation. Its close button only finishes this screen, and because
 * the UpdatePassWordActivity launcher callback finishes on any result, that screen closes too. The
 * yes button logs the user out: it clears stored session values, closes the open activities and
 * starts V2LoginActivity.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseActivity;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

public class UpdatePassWordSuccessActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.yes)
    TextView yes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pass_word_success);
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.upPassword));


    }

    @OnClick({R.id.title_finish, R.id.yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.yes:
                //清除登录状态
                SharedPrefrenceUtils.clear(SpConfig.IS_NOT_PROJECT);
                // Together with the line above, these remove the project flag, token, secret and
                // the saved name and password, so none of the old session values stay stored.
                SharedPrefrenceUtils.clear(SpConfig.TOKEN);
                SharedPrefrenceUtils.clear(SpConfig.SECRET);
                SharedPrefrenceUtils.clear("name");
                SharedPrefrenceUtils.clear("password");
                // The open activities are closed before the login screen starts, so login does not
                // sit on top of the old stack; CLEAR_TOP also removes anything above an existing
                // login instance.
                ActivityUtils.finishAllActivities(true);
                Intent intent = new Intent(this, V2LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	//清除之前的activity
                startActivity(intent);
                finish();
                break;
        }
    }
}
