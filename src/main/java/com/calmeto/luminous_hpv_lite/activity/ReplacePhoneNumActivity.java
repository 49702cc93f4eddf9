/*
 * Lets the user bind or replace the account phone number. The phone field decides whether the code
 * button is usable. A code request (flag 9) starts a 59-second countdown. A confirm request (flag
 * 47) stores the new number and closes the screen. Each request goes through the presenter from
 * BaseMvpActivity, and its answer comes back to onDataBack or onFailed under the same flag. The
 * phone watcher, the code button handler, the countdown and onFailed share isSendCode, which
 * blocks both watcher updates and new code requests while a countdown runs.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.ReplacePhoneModel;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.PhoneCodeInfo;
import com.selrivia.datalibrary.ReplacePhoneInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.ext.RegularUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * The phoneType intent extra picks the title and the success text: 0 means bind, and any other
 * value means replace.
 */
public class ReplacePhoneNumActivity extends BaseMvpActivity<ReplacePhoneModel> {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_phone)
    EditText phoneView;
    @BindView(R.id.code_btn)
    TextView codeBtn;
    @BindView(R.id.check_code)
    EditText checkCode;
    @BindView(R.id.btn_confirm)
    TextView confirmBtn;
    private Disposable disposable;
    private int phoneType;
    /**
     * Set after a successful code send and cleared when the countdown ends or any request fails.
     */
    private boolean isSendCode = false;

    @Override
    public int setLayout() {
        return R.layout.activity_replace_phone_num;
    }

    @Override
    public void setUpView() {
        //设置标题
        phoneType = getIntent().getIntExtra("phoneType", 0);
        titleText.setText(phoneType == 0 ? getString(R.string.bind_phone) : getString(R.string.replace_phone_num));
    }

    @Override
    public void setUpData() {
        //旧手机详情是否符合条件
        phoneView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ignored during a countdown, so edits cannot re-enable the code button early.
                if (!isSendCode) {
                    String trim = s.toString().trim().replace(" ", "");
                    boolean matches = Patterns.PHONE.matcher(trim).matches();
                    // Needs the platform phone pattern and exactly 11 characters once spaces are
                    // removed: "138 0013 8000" becomes 11 digits and enables the button, while a
                    // 10-digit number that matches the pattern does not.
                    codeBtn.setSelected(matches && trim.length() == 11);
                    codeBtn.setEnabled(matches && trim.length() == 11);
                    codeBtn.setBackground(matches && trim.length() == 11 ? ContextCompat.getDrawable(ReplacePhoneNumActivity.this, R.drawable.register_button_shape) : ContextCompat.getDrawable(ReplacePhoneNumActivity.this, R.drawable.register_button_hui_shape));
                }
            }
        });

        //验证码是否符合条件
        checkCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim().replace(" ", "");
                // Confirm needs only a non-empty phone field and a non-empty trimmed code; the
                // phone format is checked on click.
                if (!EmptyUtils.isEmpty(phoneView.getText().toString()) && !EmptyUtils.isEmpty(trim)) {
                    confirmBtn.setSelected(true);
                    confirmBtn.setEnabled(true);
                    confirmBtn.setBackground(getDrawable(R.drawable.register_button_shape));
                } else {
                    confirmBtn.setSelected(false);
                    confirmBtn.setEnabled(false);
                    confirmBtn.setBackground(getDrawable(R.drawable.register_button_hui_shape));
                }
            }
        });
    }

    @Override
    public ReplacePhoneModel setModel() {
        return new ReplacePhoneModel();
    }

    @Override
    public void onDataBack(int flag, Object... objects) {
        switch (flag) {
            case 9:
                // Code 0 means the message was sent and starts the countdown; other codes show the
                // server message when it has one.
                PhoneCodeInfo codeInfo = (PhoneCodeInfo) objects[0];
                if (codeInfo.code == 0) {
                    showToast(getString(R.string.duan_send));
                    isSendCode = true;
                    startTime();
                } else  if (!StringUtils.isEmpty(codeInfo.message)){
                    showToast(codeInfo.message);
                }
                break;

            case 47:
                ReplacePhoneInfo account = (ReplacePhoneInfo) objects[0];
                if (account.code == 0) {
                    showToast(phoneType == 0 ? getString(R.string.bind_success) : getString(R.string.replace_success));
                    KeyboardUtils.hideSoftInput(ReplacePhoneNumActivity.this);
                    // Keeps the number under SpConfig.phone and, when a login user is stored, as
                    // that user's account.
                    SharedPrefrenceUtils.saveString(SpConfig.phone, getContent(phoneView));
                    LoginInfo userObject = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
                    if (userObject != null) {
                        userObject.account = getContent(phoneView);
                    }
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, userObject);
                    // Result code 6 reports the change to the caller.
                    setResult(6);
                    finish();
                } else
                    showToast(account.message);
                break;
        }
    }

    /**
     * The same countdown as the email screen. Tick 0 shows "59s". Tick 59 shows the re-request
     * text, re-enables the button, clears isSendCode and stops the timer. Any previous timer is
     * disposed first so only one countdown drives the button.
     */
    private void startTime() {
        if (null != disposable) {
            disposable.dispose();
        }
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    codeBtn.setBackground(getDrawable(R.drawable.register_button_hui_shape));
                    codeBtn.setText((59 - aLong) > 0 ? (59 - aLong) + "s" : getString(R.string.re_request));
                    codeBtn.setEnabled(aLong >= 59);
                    if (59 - aLong <= 0) {
                        // Disposing on the final tick stops any further ticks.
                        disposable.dispose();
                        isSendCode = false;
                        codeBtn.setBackground(getDrawable(R.drawable.register_button_shape));
                    }
                });
    }

    @OnClick({R.id.code_btn, R.id.btn_confirm, R.id.title_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.code_btn:
                //拿验证码
                if (TextUtils.isEmpty(phoneView.getText().toString())) {
                    showToast(getString(R.string.request_phone_num));
                    return;
                }

                //防连点
                if (ToolUtil.isFastClick()) {
                    return;
                }

                // No new code can be requested while a countdown is running.
                if (isSendCode) {
                    return;
                }

                if (!RegularUtils.isPhone(phoneView.getText().toString())) {
                    showToast(getString(R.string.phone_no));
                    return;
                }

                // Sends the raw field text, the literal "86" and a fixed "zh_CN" tag; the reply
                // comes back under flag 9.
                mPresenter.getData(this, 9, phoneView.getText().toString(), "86","zh_CN");
                break;
            case R.id.btn_confirm:
                //是否输入手机号
                if (TextUtils.isEmpty(phoneView.getText().toString())) {
                    showToast(getString(R.string.request_phone_num));
                    return;
                }

                //手机号是否正确
                if (!RegularUtils.isPhone(phoneView.getText().toString())) {
                    showToast(getString(R.string.phone_no));
                    return;
                }

                //是否输入验证码
                if (TextUtils.isEmpty(getContent(checkCode))) {
                    showToast(getString(R.string.request_code));
                    return;
                }

                // The verification code goes first and the phone second; the reply comes back
                // under flag 47.
                mPresenter.getData(this, 47, getContent(checkCode), getContent(phoneView));
                break;
        }
    }

    @Override
    public void onFailed(int flag, Throwable e) {
        super.onFailed(flag, e);
        // Clearing isSendCode after a failure lets the user request a code again and lets the
        // watcher update the button.
        isSendCode = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so ticks no longer reach the views of a destroyed activity.
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
    }
}
