/*
 * Lets a user choose a new password after a verification step. onCreate takes the check code and
 * user id from the launching intent, and setUpView attaches watchers to both password fields. A
 * tap on confirm checks the input on the device, then asks the presenter for request 103 with the
 * SHA-encoded password. The answer comes back through onDataBack, which opens the success screen
 * when the returned code is 0 and otherwise shows the server message.
 */
package com.calmeto.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.model.ResetPwdModel;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.Shutil;
import com.mivovex.utils.StringUtil;

public class ResetPwdActivity extends BaseMvpActivity<ResetPwdModel> {

    @BindView(R2.id.et_pwd)
    EditText inputPwd;
    @BindView(R2.id.et_pwd_again)
    EditText inputPwdConfirm;
    @BindView(R2.id.cb_pwd_visi)
    CheckBox pwdVisi;
    @BindView(R2.id.cb_pwd_again_visi)
    CheckBox pwdAgainVisi;
    @BindView(R2.id.tv_confirm)
    TextView confirm;

    private String phone;
    private String checkCode;
    /**
     * Read with a default of 0, so a missing extra is later sent as the string "0".
     */
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        checkCode = getIntent().getStringExtra("checkCode");
        userId = getIntent().getIntExtra("userId",0);

    }

    @Override
    public int setLayout() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void setUpView() {
        // Each field gets a watcher that also reads the other field, so editing either one decides
        // again whether confirm is active.
        setBackgroundChanged(inputPwd, inputPwdConfirm);
        setBackgroundChanged(inputPwdConfirm, inputPwd);
        setTextChanged(inputPwd);
        setTextChanged(inputPwdConfirm);

    }

    @Override
    public void setUpData() {

    }

    @Override
    public ResetPwdModel setModel() {
        return new ResetPwdModel();
    }

    @Override
    public void onDataBack(int method, Object... bean) {
        switch (method) {
            //重置密码
            case 103:
                V2BaseInfo baseModel6 = (V2BaseInfo) bean[0];
                if (baseModel6.code == 0) {
                    startActivity(new Intent(this, ResetPwdSuccessActivity.class));
                } else {
                    showToast(baseModel6.message);
                }
                break;
        }
    }

    @OnClick({R2.id.tv_confirm, R2.id.cb_pwd_visi, R2.id.cb_pwd_again_visi, R2.id.iv_finish})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_finish) {
            finish();
        } else if (view.getId() == R.id.cb_pwd_visi) {
            if (pwdVisi.isChecked()) {
                inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the display mode changes.
            inputPwd.setSelection(getContent(inputPwd).length());
        } else if (view.getId() == R.id.cb_pwd_again_visi) {
            if (pwdAgainVisi.isChecked()) {
                inputPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                inputPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            inputPwdConfirm.setSelection(getContent(inputPwdConfirm).length());
        } else if (view.getId() == R.id.tv_confirm) {
            // Hides the soft keyboard first, whether or not a check below fails.
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
            // Checks run in order and stop at the first failure with a single toast: empty first
            // field, empty second field, length outside 6 to 16, the StringUtil rule, and only
            // after all of those the match between the two fields.
            if (TextUtils.isEmpty(getContent(inputPwd))) {
                showToast(getString(R.string.sign_up_04));
                return;
            } else if (TextUtils.isEmpty(getContent(inputPwdConfirm))) {
                showToast(getString(R.string.sign_up_05));
                return;
            } else if (getContent(inputPwd).length() < 6 || getContent(inputPwd).length() > 16) {
                showToast(getString(R.string.pwd_too_simple));
                return;
            } else {
                boolean f = StringUtil.isContainAll(getContent(inputPwd));
                if (!f) {
                    showToast(getString(R.string.pwd_number_letter));
                    return;
                }
            }

            if (!getContent(inputPwd).equals(getContent(inputPwdConfirm))) {
                showToast(getString(R.string.different_pwd_input));
                return;
            } else {
                // Only the SHA-encoded password leaves the screen, together with the check code
                // and the user id as text.
                mPresenter.getData(this, 103, Shutil.encryptToSHA(getContent(inputPwd)), checkCode, String.valueOf(userId));
            }
        }
    }


    /**
     * Removes every space as it is typed or pasted. For "ab cd" the split gives "ab" and "cd", the
     * field is reset to "abcd", and the cursor goes to the start index of the edit.
     */
    private void setTextChanged(final EditText pet) {
        pet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    // setText fires this watcher again, but the new text has no spaces, so the
                    // second pass changes nothing.
                    pet.setText(str1);
                    pet.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * pet1 is the field being watched, and pet2 is the other password field.
     */
    private void setBackgroundChanged(final EditText pet1, final EditText pet2) {
        pet1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm becomes green and clickable only when both fields hold at least 6
                // characters, so 6 and 5 keep it grey. The upper limit of 16 is checked only on
                // tap.
                if (s.toString().length() >= 6 && pet2.getText().toString().length() >= 6) {
                    confirm.setBackground(ContextCompat.getDrawable(ResetPwdActivity.this, R.drawable.login_via_shape));
                    confirm.setClickable(true);
                } else {
                    confirm.setBackground(ContextCompat.getDrawable(ResetPwdActivity.this, R.drawable.login_via_shape_grey));
                    confirm.setClickable(false);
                }
            }
        });
    }


}
