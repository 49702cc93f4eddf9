/*
 * Shows the registration-complete screen and sends the user on to V2LoginActivity. The close
 * button, the finish_login button and the back key all take the same path: AppManager removes its
 * tracked activities, the login screen starts, and this screen finishes.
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

import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseActivity;

public class YesRegistActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.finish_login)
    TextView finishLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yes_regist);
        ButterKnife.bind(this);
        titleText.setText(R.string.regist);


    }

    @OnClick({R.id.title_finish, R.id.finish_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                // Both buttons run identical steps, so changing one means changing the other and
                // onBackPressed to keep them matching.
                AppManager.getInstance().removeAllActivity();
                startActivity(new Intent(YesRegistActivity.this, V2LoginActivity.class));
                finish();
                break;
            case R.id.finish_login:
                AppManager.getInstance().removeAllActivity();
                startActivity(new Intent(YesRegistActivity.this, V2LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same steps as the buttons instead of returning to whatever screen
        // opened this one.
        AppManager.getInstance().removeAllActivity();
        startActivity(new Intent(YesRegistActivity.this, V2LoginActivity.class));
        finish();
        super.onBackPressed();

    }
}
