/*
 * Asks for a verification code for the cancellation request whose id arrives in the intent, and
 * strips spaces from the input as they are typed. A checkbox switches the code between hidden and
 * plain text. On submit, the SHA hash of the code is sent as request type 56. A reply code of 0
 * opens LogOutResultActivity with the same id through the launcher. When that screen returns 11,
 * this screen sets 11 as well and finishes, passing the result on to whatever started it.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.LogOutModel;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.Shutil;

/**
 * 注销码确认
 */
public class LogoutCountConfirmActivity extends BaseMvpActivity<LogOutModel> {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.et_pwd)
    EditText mPassword;
    @BindView(R.id.cb_pwd_visi)
    CheckBox pwdVisi;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Read from the intent extra "id", with 0 as the default; it is passed on to both the request
     * and the result screen.
     */
    private int id;

    @Override
    public int setLayout() {
        return R.layout.activity_logout_count_confirm;
    }

    @Override
    public void setUpView() {
        id = getIntent().getIntExtra("id", 0);
        titleText.setText(getString(R.string.zhu_xiao_requset));
        // Any result code other than 11 leaves this screen open so the user can try again.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
            if (result.getResultCode() == 11) {
                setResult(11);
                finish();
            }
        });
        setTextChanged(mPassword);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public LogOutModel setModel() {
        return new LogOutModel();
    }

    @Override
    public void onDataBack(int type, Object... t) {
        switch (type) {
            case 56:
                BaseInfo info = (BaseInfo) t[0];
                if (info.code == 0) {
                    Intent intent = new Intent(this, LogOutResultActivity.class);
                    intent.putExtra("id", id);
                    launcher.launch(intent);
                } else {
                    // Unlike the result screen, the server's own message is shown here rather than
                    // a code lookup.
                    showToast(info.message);
                }
                break;
        }
    }

    @OnClick({R.id.cb_pwd_visi, R.id.title_finish, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_pwd_visi:
                // When checked, the code is shown as plain text; when unchecked, it is masked.
                if (pwdVisi.isChecked()) {
                    mPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Keeps the cursor at the end of the text after the display mode changes.
                mPassword.setSelection(getContent(mPassword).length());
                break;

            case R.id.title_finish:
                finish();
                break;

            case R.id.btn_logout:
                String pwd = getContent(mPassword);
                // Empty input shows a prompt and sends nothing.
                if (!TextUtils.isEmpty(pwd)) {
                    // Only the hash of the text is passed to the presenter, never the typed text
                    // itself.
                    mPresenter.getData(this,56, id, Shutil.encryptToSHA(getContent(mPassword)));
                } else {
                    showToast(getString(R.string.qin_yan_zheng_code));
                }

                break;
        }
    }

    /**
     * 监听EditText内容的变化,剔除输入的空格
     *
     * @param editText 输入框1
     */
    private void setTextChanged(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Splitting on " " and joining the parts removes every space. Example: "a b "
                // becomes "ab", since split drops the trailing empty part. setText fires this
                // callback again, but the new text has no space, so the loop stops.
                if (s.toString().contains(" ")) {
                    //当密码输入框中包含空格时进行剔除处理
                    String[] temp = s.toString().split(" ");
                    String tmp = "";
                    for (int i = 0; i < temp.length; i++) {
                        tmp += temp[i];
                    }
                    editText.setText(tmp);
                    // start is where the edit started. Example: typing a space after "ab" gives
                    // start 2, so the cursor stays at 2 in "ab".
                    editText.setSelection(start);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
