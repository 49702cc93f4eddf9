/*
 * Shows whether the user has an email bound and opens ReplaceEmailNumActivity to bind or change
 * it. onCreate reads a serialized MineInfo from the "userData" extra. A non-empty userEmail
 * switches the page to change mode (emailType 1) and shows the current address; otherwise it stays
 * in bind mode (0). The mode goes on as the "emailType" extra, and this page closes itself when
 * the launched screen returns result code 7.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.frame10.frame.BaseActivity;

public class EmailBindActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.email_bindIcon)
    ImageView emailBindIcon;
    @BindView(R.id.you_emailNum)
    TextView youEmailNum;
    @BindView(R.id.replace_email_num)
    TextView replaceEmailNum;
    @BindView(R.id.bind_email)
    TextView bindEmail;
    private MineInfo userData;
    /**
     * 邮箱绑定页面类型，0 为绑定 ， 1 为更换
     */
    private int emailType = 0;
    private ActivityResultLauncher<Intent> launcher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_bind);
        // Must follow setContentView so the annotated fields can be found in the inflated layout.
        ButterKnife.bind(this);
        userData = (MineInfo) getIntent().getSerializableExtra("userData");
        // A missing extra, a null email and an empty email all take the bind branch.
        if (userData != null && !TextUtils.isEmpty(userData.userEmail)) {
            emailBindIcon.setImageDrawable(getDrawable(R.drawable.email_yes_bang_icon));
            youEmailNum.setText(getString(R.string.you_email_num) + " " + userData.userEmail);
            replaceEmailNum.setText(getString(R.string.replace_email_text));
            bindEmail.setText(getString(R.string.replace_email));
            titleText.setText(getString(R.string.replace_email));
            emailType = 1;
        } else {
            //绑定
            titleText.setText(getString(R.string.bind_email));
            emailType = 0;
        }
        // The activity result API requires registration before the activity is started, which is
        // why this happens in onCreate. Any result code other than 7 leaves this page open.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 7) {
                //更换成功 ，完结当前页面；
                finish();

            }
        });

    }


    @OnClick({R.id.title_finish, R.id.bind_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.bind_email:
                //跳转邮箱编辑页面
                Intent intent = new Intent(this, ReplaceEmailNumActivity.class);
                intent.putExtra("emailType", emailType);
                launcher.launch(intent);
                break;
        }
    }
}
