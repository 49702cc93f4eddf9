/*
 * Lets a signed-in user change their password. setUpView shows the account of the MineInfo passed
 * as the "userData" extra. onViewClicked checks the three fields and sends request code 44 through
 * the presenter, with the user id, the old password and the new password. onDataBack handles the
 * reply for that same code: on success it opens UpdatePassWordSuccessActivity through the launcher
 * registered in setUpData. Every input field also gets a watcher that strips spaces as they are
 * typed.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.UpdatePasswordModel;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.StringUtil;

/**
 * 修改密码
 */
public class UpdatePassWordActivity extends BaseMvpActivity<UpdatePasswordModel> {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.et_input_pwd)
    EditText inputPwd;
    @BindView(R.id.et_input_new_pwd)
    EditText inputNewPassword;
    @BindView(R.id.et_input_new_pwd_confirm)
    EditText confirmPassword;
    private MineInfo userData;
    private ActivityResultLauncher<Intent> launcher;



    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.upPassword));
        // The caller must pass a MineInfo under "userData". Without it userData is null, so
        // setting the name throws here, and the later request would also fail when it reads
        // userData.id.
        userData = (MineInfo) getIntent().getSerializableExtra("userData");
        name.setText(userData.account);
    }

    @Override
    public void setUpData() {
        // The callback ignores the result code, so any return from the success screen closes this
        // screen too, including that screen's own close button.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    finish();
                });
        setTextChanged(inputPwd);
        setTextChanged(inputNewPassword);
        setTextChanged(confirmPassword);
    }

    @Override
    public UpdatePasswordModel setModel() {
        return new UpdatePasswordModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_update_pass_word;
    }


    @Override
    public void onDataBack(int code, Object... data) {
        switch (code){
            case 44:
                V2BaseInfo updatepwd= (V2BaseInfo) data[0];
                // A code of 0 counts as success. Otherwise the toast shows message, or
                // errorMessage when message is empty.
                if (updatepwd.code==0){
                    launcher.launch(new Intent(this,UpdatePassWordSuccessActivity.class));
                }else {
                    showToast(TextUtils.isEmpty(updatepwd.message)?updatepwd.errorMessage:updatepwd.message);
                }
                break;

            default:break;
        }
    }

    @OnClick({R.id.title_finish, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_confirm:
                if (KeyboardUtils.isSoftInputVisible(this)){
                    KeyboardUtils.hideSoftInput(this);
                }
                // The checks run in this order and stop at the first failure, so only one toast
                // appears: empty old, empty new, empty confirm, length, the
                // StringUtil.isContainAll rule, then match.
                if(TextUtils.isEmpty(getContent(inputPwd))){
                    showToast(getString(R.string.sign_up_06));
                    return;
                }
                if (TextUtils.isEmpty(getContent(inputNewPassword))) {
                    showToast(getString(R.string.sign_up_04));
                    return;
                }
                if (TextUtils.isEmpty(getContent(confirmPassword))) {
                    showToast(getString(R.string.sign_up_05));
                    return;
                }
                // Allowed lengths are 6 to 16 inclusive: a 5-character password is rejected, while
                // 6 or 16 characters pass.
                if (getContent(inputNewPassword).length() < 6 || getContent(inputNewPassword).length() > 16) {
                    showToast(getString(R.string.pwd_too_simple));
                    return;
                }

                if (!StringUtil.isContainAll(getContent(inputNewPassword))){
                    showToast(getString(R.string.pwd_number_letter));
                    return;
                }
                if (!getContent(inputNewPassword).equals(getContent(confirmPassword))) {
                    showToast(getString(R.string.different_pwd_input));
                    return;
                }

                // confirmPassword is sent as the new password; the equality check above makes it
                // the same text as inputNewPassword.
                mPresenter.getData(this, 44,userData.id,getContent(inputPwd),getContent(confirmPassword));

                break;

        }
    }
    private void setTextChanged(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are removed by splitting on them and rejoining the pieces. Typing a space
                // after "ab" in "abc" gives "ab c" with start 2; this becomes "abc", and the
                // cursor goes back to index 2. setText calls this watcher again, but the new text
                // has no space, so it stops there. Text before start never keeps a space, so start
                // never exceeds the new length.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    editText.setText(str1);
                    editText.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
