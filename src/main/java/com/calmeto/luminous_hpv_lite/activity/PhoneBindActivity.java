/*
 * Shows whether the user has a phone number bound and leads to binding or replacing it. onCreate
 * reads a MineInfo from the "userData" extra. A non-empty userPhone switches the texts to replace
 * mode and sets phoneType to 1. A missing MineInfo or an empty number leaves bind mode with
 * phoneType 0. The bind button opens ReplacePhoneNumActivity with that phoneType through a result
 * launcher, and a result code of 6 from it closes this screen as well.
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
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.util.LanguageUtil;

public class PhoneBindActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.phone_bindIcon)
    ImageView phoneBindIcon;
    @BindView(R.id.you_phoneNum)
    TextView youPhoneNum;
    @BindView(R.id.bind_phone)
    TextView bindPhone;
    @BindView(R.id.replace_phone_num)
    TextView replacePhoneNum;
    private MineInfo userData;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * 0 when no number is bound, 1 when one is; forwarded unchanged as the "phoneType" extra.
     */
    private int phoneType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_bind);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        userData = (MineInfo) intent.getSerializableExtra("userData");
        if (userData != null) {
            if (!TextUtils.isEmpty(userData.userPhone)){
                phoneBindIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.phone_yes_bang_icon));
                // The leading space separates the label from the number. When
                // LanguageUtil.checkLanguageZh returns false, "CN+86 " takes the place of that
                // space.
                String uPhone = " " + userData.userPhone;
                if (!LanguageUtil.checkLanguageZh()){
                    uPhone = "CN+86 " + userData.userPhone;
                }
                youPhoneNum.setText(getString(R.string.you_phone_num) + uPhone);
                replacePhoneNum.setText(getString(R.string.replace_phone_text));
                bindPhone.setText(getString(R.string.replace_phone));
                titleText.setText(getString(R.string.replace_phone));
                phoneType = 1;
            } else {
                phoneType = 0;
                titleText.setText(getString(R.string.bind_phone));
            }
        } else {
            phoneType = 0;
            titleText.setText(getString(R.string.bind_phone));
        }
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity reaches the STARTED state.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Any other result code leaves this screen open.
            if (result.getResultCode() == 6){
                finish();
            }
        });
    }

    /**
     * Both ids share this handler, so the switch on the view id picks the action.
     */
    @OnClick({R.id.bind_phone, R.id.title_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_phone:
                Intent intent = new Intent(this, ReplacePhoneNumActivity.class);
                intent.putExtra("phoneType",phoneType);
                intentActivityResultLauncher.launch(intent);
                break;
            case R.id.title_finish:
                finish();
                break;
        }
    }
}
