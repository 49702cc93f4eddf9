/*
 * Drives the email sign-up screen. The user enters an email, requests a verification code, then
 * enters the code and a password twice and submits. Text watchers keep the request-code and
 * sign-up buttons enabled only when their inputs allow it. Clicks call mPresenter.getData with
 * request ids 184, 8 and 106, and onDataBack handles each result: 184 is a pre-check that leads to
 * request 8, which sends the code and starts a 59-second countdown, and 106 is the final sign-up.
 * The countdown state is kept in static fields of SignUpActivity, so it outlives this fragment's
 * view.
 */
package com.calmeto.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.login.R;
import com.calmeto.login.activity.SignUpActivity;
import com.calmeto.login.activity.SignUpSuccessActivity;
import com.calmeto.login.model.SignUpModel;
import com.calmeto.login.util.PrivacySecondDialog;
import com.calmeto.login.util.SimpleUtil;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.Shutil;
import com.mivovex.utils.DialogUtil;
import com.mivovex.utils.StringUtil;
import com.mivovex.utils.ext.RegularUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class SignUpEmailFragment extends BaseMvpFragment<SignUpModel> {

    @BindView(4015)
    EditText inputAccount;

    @BindView(4203)
    View inputAccountLine;

    @BindView(4014)
    EditText inputCode;

    @BindView(4206)
    View inputCodeLine;

    @BindView(4017)
    EditText inputPwd;

    @BindView(4018)
    EditText inputPwdConfirm;

    @BindView(4217)
    View inputPwdConfirmLine;

    @BindView(4216)
    View inputPwdLine;

    @BindView(3885)
    CheckBox agreePolicy;

    @BindView(4765)
    TextView requestCode;

    @BindView(3890)
    CheckBox pwdVisi;


    @BindView(3891)
    CheckBox pwdVisiConfirm;

    @BindView(4819)
    TextView phoneOrEmail;
    @BindView(4615)
    TextView tvArea;
    @BindView(4773)
    TextView tvSignUp;

    /**
     * Subscription of the running countdown, null when none runs. setTimer starts a new countdown
     * only while this is null, so the stop paths dispose it and set it back to null.
     */
    private Disposable disposable;

    @Override
    public int setLayout() {
        return R.layout.fragment_sign_up_email;
    }

    @Override
    public void setUpView() {
        // While a countdown is marked as running, the last stored seconds value is shown and the
        // countdown is started again.
        // updateView is skipped here because it calls resetTimer, which would wipe that state.
        if (SignUpActivity.isEmailCode) {
            // The stored value is between 1 and 59, because a tick writes it only while 59 - aLong
            // is positive. The restarted interval counts from 0, so its first tick, emitted at
            // once, replaces this text with 59s.
            requestCode.setText(SignUpActivity.emailCodeNumber + "s");
            setTimer();
        } else {
            // Sets email mode with a 20 dp start margin, which also resets the request-code button
            // to its disabled idle state.
            updateView(ConvertUtils.dp2px(20), false);
        }

        // The account field gets the watcher that controls the request-code button; the other
        // three fields control the sign-up button.
        setTextChangedAct(inputAccount);
        setOnFocusChangeListener(inputAccount, inputAccountLine);

        setTextChangedPwd(inputCode);
        setOnFocusChangeListener(inputCode, inputCodeLine);

        setTextChangedPwd(inputPwd);
        setOnFocusChangeListener(inputPwd, inputPwdLine);

        setTextChangedPwd(inputPwdConfirm);
        setOnFocusChangeListener(inputPwdConfirm, inputPwdConfirmLine);

        // Repeats the text watchers' update of the sign-up button. isClickRegister does not read
        // this box, so whether it is ticked is checked only on submit.
        agreePolicy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            boolean panelEnable = isClickRegister();
            tvSignUp.setSelected(panelEnable);
            tvSignUp.setEnabled(panelEnable);
            tvSignUp.setBackground(panelEnable ? ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape) : ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again after being hidden, focus and the soft keyboard go
        // to the account field. The null check covers a call after bindings were cleared, and any
        // exception is only printed.
        if (!hidden) {
            try {
                if (inputAccount != null && inputAccount.getContext() != null) {
                    inputAccount.setFocusable(true);
                    inputAccount.setFocusableInTouchMode(true);
                    inputAccount.requestFocus();
                    KeyboardUtils.showSoftInput(inputAccount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (inputAccount != null && inputAccount.getContext() != null) {
                inputAccount.requestFocus();
                final EditText account = inputAccount;
                // The keyboard is requested after 350 ms from a java.util.Timer task, using the
                // field copied into a final local for the inner class.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) account.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(account, 2);
                    }
                }, 350);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDataBack(int which, Object... datas) {
        // Results arrive keyed by the request id passed to mPresenter.getData, with the response
        // object in datas[0]; other ids are ignored.
        switch (which) {
            // 注册结果
            case 106:
                // Code 0 means success, which passes the entered email and the plain password to
                // the success screen as the extras username and pwd. On failure the toast uses
                // errorMessage when the app language is Chinese and message otherwise.
                V2BaseInfo infoSignUp = (V2BaseInfo) datas[0];
                if (infoSignUp.code == 0) {
                    Intent intent = new Intent(requireContext(), SignUpSuccessActivity.class);
                    intent.putExtra("username", getContent(inputAccount));
                    intent.putExtra("pwd", getContent(inputPwd));
                    startActivity(intent);
                } else {
                    showToast(LanguageUtil.getAppCurrentLanguageISChina() ? infoSignUp.errorMessage : infoSignUp.message);
                }
                break;
            // 邮箱验证码发送结果
            case 8:
                // The IS_SEND_EMAIL preference is cleared whether or not sending succeeded. Only
                // code 0 raises the shared flag and starts the countdown; otherwise the data field
                // is shown as the message.
                SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SEND_EMAIL, false);
                EmailCodeInfo emailCodeInfo = (EmailCodeInfo) datas[0];
                if (emailCodeInfo.code == 0) {
                    showToast(getString(R.string.email_code_sent));
                    SignUpActivity.isEmailCode = true;
                    setTimer();
                } else {
                    showToast(emailCodeInfo.data);
                }
                break;

            // 请求验证码前的校验结果，通过后再发送邮箱验证码
            case 184:
                // Once the pre-check passes, the email is validated again before the code request.
                // Empty and malformed addresses get different toasts and send nothing. On failure
                // message is shown, or errorMessage when message is empty.
                V2BaseInfo infoCode = (V2BaseInfo) datas[0];
                if (infoCode.code == 0) {
                    if (TextUtils.isEmpty(emailNumber)) showToast(getString(R.string.empty_email_address));
                    else if (RegularUtils.isEmail(emailNumber)) mPresenter.getData(requireContext(), 8, emailNumber);
                    else showToast(getString(R.string.wrong_email_address));
                } else {
                    showToast(EmptyUtil.isEmpty(infoCode.message) ? infoCode.errorMessage : infoCode.message);
                }

                break;

        }
    }

    @Override
    public SignUpModel setModel() {
        return new SignUpModel();
    }

    @Override
    public void setUpData() {

    }

    /**
     * One handler for the two visibility toggles, the request-code button, the policy link and the
     * sign-up button, dispatched by view id.
     */
    @OnClick({4749, 3890, 3891, 4765, 4773})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cb_pwd_visi) {
            if (pwdVisi.isChecked()) {
                inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text.
            inputPwd.setSelection(inputPwd.getText().length());
        } else if (view.getId() == R.id.cb_pwd_visi_confirm) {
            if (pwdVisiConfirm.isChecked()) {
                inputPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                inputPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            inputPwdConfirm.setSelection(inputPwdConfirm.getText().length());
        } else if (view.getId() == R.id.tv_request_code) {
            // No pre-check is sent while a countdown runs. The empty string is the extra argument
            // of request 184.
            if (!SignUpActivity.isEmailCode) mPresenter.getData(requireContext(), 184, emailNumber, "");
        } else if (view.getId() == R.id.tv_policy) {
            // Opens the privacy policy page and then the policy detail screen, in that order.
            SimpleUtil.showWebUrlActivity(requireContext(), Constants.SMARTLINK_PRIVACY_POLICY_ZHCN_HTML);
            SimpleUtil.showPolicyDetailActivity(requireContext(), true);
        } else if (view.getId() == R.id.tv_sign_up) {
            // Checks run in order and stop at the first failure with its own toast. The code,
            // password and confirmation must be non-empty, the password length must be 6 to 32
            // inclusive, StringUtil.isContainAll must accept it, and both entries must match. For
            // example, a 5-character password stops at the length check even when both entries
            // match.
            if (TextUtils.isEmpty(getContent(inputCode))) {
                showToast(getString(R.string.sign_up_03));
                return;
            }
            if (TextUtils.isEmpty(getContent(inputPwd))) {
                showToast(getString(R.string.sign_up_04));
                return;
            }
            if (TextUtils.isEmpty(getContent(inputPwdConfirm))) {
                showToast(getString(R.string.sign_up_05));
                return;
            }
            if (getContent(inputPwd).length() < 6 || getContent(inputPwd).length() > 32) {
                showToast(getString(R.string.pwd_too_simple));
                return;
            }
            if (!StringUtil.isContainAll(getContent(inputPwd))) {
                showToast(getString(R.string.pwd_number_letter));
                return;
            }
            if (!getContent(inputPwd).equals(getContent(inputPwdConfirm))) {
                showToast(getString(R.string.different_pwd_input));
                return;
            }
            // Sign-up is sent only with the box ticked. The password goes through
            // Shutil.encryptToSHA first; the account and code are sent as entered.
            if (agreePolicy.isChecked()) {
                mPresenter.getData(requireContext(), 106, getContent(inputAccount), getContent(inputCode), Shutil.encryptToSHA(getContent(inputPwd)));
            } else {
                // Without the tick a dialog is shown instead. Accepting only ticks the box, so the
                // user must tap sign up again to submit.
                DialogUtil.showDialog(new PrivacySecondDialog(requireContext(), getString(R.string.notice), new PrivacySecondDialog.SecondPrivacyOnClickListener() {
                    @Override
                    public void positiveClickedListener() {
                        agreePolicy.setChecked(true);
                    }

                    @Override
                    public void negativeClickListener() {
                        agreePolicy.setChecked(false);
                    }

                    @Override
                    public void privacyClickListener() {
                        SimpleUtil.showPolicyDetailActivity(requireContext(), true);
                    }
                }));
            }
        }
    }


    /**
     * Latest account text with outer and inner spaces removed, written by the account watcher and
     * read by the code-request steps. It is null until the first edit, which TextUtils.isEmpty in
     * case 184 treats as empty.
     */
    private String emailNumber;

    /**
     * Switches the label, hints and area-code view between phone and email mode and sets the
     * account field's start margin to start pixels with a fixed 13 dp top margin. It ends by
     * resetting the countdown button.
     */
    private void updateView(int start, boolean isPhone) {
        phoneOrEmail.setText(isPhone ? getString(R.string.sign_in_via_phone) : getString(R.string.sign_up_via_email));
        inputAccount.setHint(isPhone ? R.string.hint_input_phone : R.string.hint_input_email);
        inputCode.setHint(R.string.hint_input_code);
        tvArea.setVisibility(isPhone ? View.VISIBLE : View.GONE);
        // The cast holds only while the account field's parent is a ConstraintLayout; otherwise it
        // throws ClassCastException.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) inputAccount.getLayoutParams();
        lp.setMargins(start, ConvertUtils.dp2px(13), 0, 0);
        inputAccount.setLayoutParams(lp);
        resetTimer();
    }

    private void setOnFocusChangeListener(EditText editText, View line) {
        // The underline takes color_008860 while its field has focus and color_d9d9d7 otherwise.
        editText.setOnFocusChangeListener((v, hasFocus) -> line.setBackgroundResource(hasFocus ? R.color.color_008860 : R.color.color_d9d9d7));
    }

    /**
     * @param editText 监听文本内容是否更改，用以改变【验证码】按钮可点背景图及setEnabled
     */
    private void setTextChangedAct(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                emailNumber = editable.toString().trim().replace(" ", "");
                if (!SignUpActivity.isEmailCode) {
                    // Text with Chinese characters raises a toast on every edit and leaves the
                    // button as it was. Otherwise the button is enabled exactly when
                    // RegularUtils.isEmail accepts the text.
                    if (com.calmeto.login.util.StringUtil.containsChinese(emailNumber)) {
                        ToastUtils.showShort(getString(R.string.email_chesen_fail));
                    } else {
                        boolean enable = RegularUtils.isEmail(emailNumber);
                        requestCode.setSelected(enable);
                        requestCode.setEnabled(enable);
                        requestCode.setBackground(enable ? ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape) : ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
                    }
                }
            }
        });
    }

    /**
     * @param editText 监听文本内容是否更改，用以改变【立即注册】按钮可点背景图及setEnabled
     */
    private void setTextChangedPwd(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit of the code or password fields. The button's selected,
                // enabled and background states all follow this one result.
                boolean panelEnable = isClickRegister();
                tvSignUp.setSelected(panelEnable);
                tvSignUp.setEnabled(panelEnable);
                tvSignUp.setBackground(panelEnable ? ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape) : ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
            }
        });
    }

    /**
     * @return true -者全部都不为空时，【立即注册】能够点击；反之，则不能点击
     */
    private boolean isClickRegister() {
        // Only emptiness is checked here; length and matching are left to the submit checks.
        boolean isEmailIt = !EmptyUtil.isEmpty(getContent(inputAccount));
        boolean isCodeIt = !EmptyUtil.isEmpty(getContent(inputCode));
        boolean isPwdIt = !EmptyUtil.isEmpty(getContent(inputPwd));
        boolean isPwd2It = !EmptyUtil.isEmpty(getContent(inputPwdConfirm));
        return isEmailIt && isCodeIt && isPwdIt && isPwd2It;
    }

    /**
     * Starts the countdown unless one already runs or the fragment is not attached. The interval
     * emits 0, 1, 2 and so on, one second apart starting at once, and each tick is handled on the
     * main thread.
     */
    private void setTimer() {
        if (isAdded()) {
            if (disposable == null) {
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            // requestCode is null once bindings are cleared, so later ticks change
                            // nothing.
                            if (requestCode != null) {
                                requestCode.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
                                // Remaining seconds are 59 - aLong. Tick 0 shows 59s and tick 58
                                // shows 1s. Tick 59 shows the request-again text, enables the
                                // button, clears the shared flag, stops the interval and restores
                                // the active background.
                                requestCode.setText(59 - aLong > 0 ? (59 - aLong) + "s" : requireContext().getString(R.string.request_code_again));
                                requestCode.setEnabled(59 - aLong <= 0);
                                if (59 - aLong <= 0) {
                                    if (disposable != null) {
                                        SignUpActivity.isEmailCode = false;
                                        disposable.dispose();
                                        disposable = null;
                                        requestCode.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape));
                                    }
                                } else {
                                    // Saved for setUpView, which shows it when the view is rebuilt
                                    // during a countdown.
                                    SignUpActivity.emailCodeNumber = 59 - aLong;
                                }
                            }
                        });
            }
        }
    }

    private void resetTimer() {
        // Restores the idle label and keeps the button disabled until the account watcher sees a
        // valid email.
        requestCode.setText(getString(R.string.get_sms_code));
        requestCode.setEnabled(false);
        requestCode.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFailed(int which, Throwable t) {
        super.onFailed(which, t);
        // A failed request with any id clears the countdown flag and stops the countdown.
        SignUpActivity.isEmailCode = false;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the interval so that no tick runs after the fragment is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }


}
