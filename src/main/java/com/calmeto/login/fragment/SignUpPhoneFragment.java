/*
 * Drives the phone-number sign-up form: the user enters a phone number, asks for an SMS code, then
 * types the code and a password twice and submits. Text watchers and the policy checkbox enable
 * the request-code and sign-up buttons only when their inputs are filled. onViewClicked validates
 * the input and passes requests to the presenter by queue number. Results return through
 * onDataBack: success on 184 sends the 9 code request, success on 9 starts a 59-second countdown,
 * and success on 105 opens the success screen. The countdown state lives in the static
 * SignUpActivity.isPhoneCode and phoneCodeNumber, so it is shared beyond this fragment instance.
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
import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.activity.SignUpActivity;
import com.calmeto.login.activity.SignUpSuccessActivity;
import com.calmeto.login.model.SignUpModel;
import com.calmeto.login.util.PrivacySecondDialog;
import com.calmeto.login.util.SimpleUtil;
import com.selrivia.datalibrary.PhoneCodeInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.Shutil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.DialogUtil;
import com.mivovex.utils.StringUtil;
import com.mivovex.utils.ext.RegularUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class SignUpPhoneFragment extends BaseMvpFragment<SignUpModel> {

    @BindView(R2.id.et_input_phone_account)
    EditText inputAccount;//手机号/邮箱

    @BindView(R2.id.line_accout)
    View inputAccountLine;//分割线

    @BindView(R2.id.et_input_code)
    EditText inputCode;//验证码

    @BindView(R2.id.line_code)
    View inputCodeLine;//分割线

    @BindView(R2.id.et_input_pwd)
    EditText inputPwd;//密码

    @BindView(R2.id.line_pwd)
    View inputPwdLine;//分割线

    @BindView(R2.id.et_input_pwd_confirm)
    EditText inputPwdConfirm;//确认密码

    @BindView(R2.id.line_pwd_confirm)
    View inputPwdConfirmLine;//分割线

    @BindView(R2.id.cb_agree_policy)
    CheckBox agreePolicy;//用户协议
    @BindView(R2.id.tv_request_code)
    TextView requestCode;//获取验证码

    @BindView(R2.id.cb_pwd_visi)
    CheckBox pwdVisi;//显示密码

    @BindView(R2.id.cb_pwd_visi_confirm)
    CheckBox pwdVisiConfirm;//显示确认密码

    @BindView(R2.id.txt_phone)
    TextView phoneOrEmail;//手机号或者邮箱提示语

    @BindView(R2.id.tv_area)
    TextView tvArea;//区号

    @BindView(R2.id.tv_sign_up)
    TextView tvSignUp;//注册

    /**
     * Account text with surrounding whitespace and all inner spaces removed, refreshed on each
     * edit by the account watcher; this is the value the code request sends.
     */
    private String phoneNumber;
    /**
     * Countdown subscription; non-null means a countdown is running, and setTimer checks this so
     * it never starts a second one.
     */
    private Disposable disposable;

    @Override
    public int setLayout() {
        return R.layout.fragment_sign_up_phone;
    }

    @Override
    public void setUpView() {
        // With no countdown in progress the form is put in phone mode and the code button is
        // reset; otherwise the label first shows the seconds stored by the last countdown and a
        // countdown is started.
        if (!SignUpActivity.isPhoneCode) {
            updateView(ConvertUtils.dp2px(8), true);
        } else {
            requestCode.setText(SignUpActivity.phoneCodeNumber + "s");
            setTimer();
        }


        // Only the account watcher drives the request-code button; the code, password and
        // confirmation watchers and the checkbox refresh the sign-up button.
        setTextChangedAct(inputAccount);
        setOnFocusChangeListener(inputAccount, inputAccountLine);

        setTextChangedPwd(inputCode);
        setOnFocusChangeListener(inputCode, inputCodeLine);

        setTextChangedPwd(inputPwd);
        setOnFocusChangeListener(inputPwd, inputPwdLine);

        setTextChangedPwd(inputPwdConfirm);
        setOnFocusChangeListener(inputPwdConfirm, inputPwdConfirmLine);

        // Ticking or unticking the box runs the same four-field check as the text watchers; the
        // box's own state is checked again only on submit.
        agreePolicy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            boolean isClickRegister = isClickRegister();
            tvSignUp.setSelected(isClickRegister);
            tvSignUp.setEnabled(isClickRegister);
            tvSignUp.setBackground(isClickRegister ? ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape) : ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from focusing or showing the keyboard is printed and otherwise ignored, so
        // resuming never fails here.
        try {
            if (inputAccount == null || inputAccount.getContext() == null) {
                return;
            }
            inputAccount.requestFocus();
            final EditText account = inputAccount;
            // The keyboard is requested after a 350 ms delay on a Timer thread, giving the focus
            // request time to take effect; the EditText is captured in a final local for use
            // inside the inner class.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) account.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(account, 0x0002);
                }
            }, 350);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the fragment becomes visible again is the account field made focusable,
        // focused and given the keyboard.
        if (!hidden) {
            try {
                if (inputAccount == null || inputAccount.getContext() == null) {
                    return;
                }
                inputAccount.setFocusable(true);
                inputAccount.setFocusableInTouchMode(true);
                inputAccount.requestFocus();
                KeyboardUtils.showSoftInput(inputAccount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public SignUpModel setModel() {
        return new SignUpModel();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void onDataBack(int queueNo, Object... objects) {
        // Queue numbers match the ones passed to mPresenter.getData in this class, and objects[0]
        // is cast to the result type of that request.
        switch (queueNo) {
            case 9:
                PhoneCodeInfo phoneCodeInfo = (PhoneCodeInfo) objects[0];
                // A zero code means the SMS was sent; the shared flag is set before setTimer so
                // the account watcher leaves the button alone during the countdown.
                if (phoneCodeInfo.code == 0) {
                    showToast(getString(R.string.phone_code_sent));
                    SignUpActivity.isPhoneCode = true;
                    setTimer();
                } else {
                    showToast(phoneCodeInfo.data);
                }
                break;
            case 105:
                V2BaseInfo info = (V2BaseInfo) objects[0];
                // On success the entered account and the plain password go to the success screen
                // as extras; on failure the message shown depends on whether the app language is
                // Chinese.
                if (info.code == 0) {
                    Intent intent = new Intent(requireContext(), SignUpSuccessActivity.class);
                    intent.putExtra("username", getContent(inputAccount)); //手机或者邮箱
                    intent.putExtra("pwd", getContent(inputPwd)); //密码
                    startActivity(intent);
                } else {
                    showToast(LanguageUtil.checkLanguageZh() ? info.errorMessage : info.message);
                }
                break;
            case 184:
                V2BaseInfo v2BaseInfo = (V2BaseInfo) objects[0];
                // The number is checked again because it may have been edited while the 184
                // request was pending; only a number that RegularUtils.isPhone accepts is sent
                // with queue 9.
                if (v2BaseInfo.code == 0) {
                    if (TextUtils.isEmpty(phoneNumber)) {
                        showToast(getString(R.string.empty_phone_number));
                    } else if (RegularUtils.isPhone(phoneNumber)) {
                        mPresenter.getData(requireContext(), 9, phoneNumber);
                    } else {
                        showToast(getString(R.string.wrong_phone_number));
                    }
                } else {
                    // errorMessage is the fallback when message is empty.
                    showToast(EmptyUtil.isEmpty(v2BaseInfo.message) ? v2BaseInfo.errorMessage : v2BaseInfo.message);
                }
                break;
        }
    }

    @OnClick({R2.id.cb_pwd_visi, R2.id.cb_pwd_visi_confirm, R2.id.tv_request_code, R2.id.tv_policy, R2.id.tv_sign_up})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cb_pwd_visi) {
            // HideReturnsTransformationMethod shows the password as plain text and
            // PasswordTransformationMethod masks it; afterwards the cursor is put back at the end
            // of the text.
            if (pwdVisi.isChecked()) {
                inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            inputPwd.setSelection(inputPwd.getText().length());
        } else if (view.getId() == R.id.cb_pwd_visi_confirm) {
            if (pwdVisiConfirm.isChecked()) {
                inputPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                inputPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            inputPwdConfirm.setSelection(inputPwdConfirm.getText().length());
        } else if (view.getId() == R.id.tv_request_code) {
            // Rapid repeat taps are dropped, and nothing is sent while a countdown runs. Queue 184
            // goes first with an empty string and the phone number, and its success sends the
            // actual code request in onDataBack.
            if (ToolUtil.isFastClick()) return;
            if (!SignUpActivity.isPhoneCode) {
                mPresenter.getData(requireContext(), 184, "", phoneNumber);
            }
        } else if (view.getId() == R.id.tv_policy) {
            SimpleUtil.showPolicyDetailActivity(requireContext(), true);
        } else if (view.getId() == R.id.tv_sign_up) {
            // Checks run in this order and stop at the first failure, each with its own toast:
            // code present, password present, confirmation present, password length 6 to 32
            // inclusive (5 or 33 characters fail), StringUtil.isContainAll accepts the password,
            // and both passwords are equal.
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
            if (!StringUtil.isContainAll(getContent(this.inputPwd))) {
                showToast(getString(R.string.pwd_number_letter));
                return;
            }
            if (!getContent(inputPwd).equals(getContent(inputPwdConfirm))) {
                showToast(getString(R.string.different_pwd_input));
                return;
            }
            // Queue 105 is sent only once the policy is accepted, with account, code and the
            // digest from Shutil.encryptToSHA instead of the plain password.
            if (agreePolicy.isChecked()) {
                mPresenter.getData(requireContext(), 105, getContent(inputAccount), getContent(inputCode), Shutil.encryptToSHA(getContent(inputPwd)));
            } else {
                // Without agreement a dialog is shown instead; accepting it only ticks the box, so
                // the user must tap sign-up again to submit.
                PrivacySecondDialog dialog = new PrivacySecondDialog(requireContext(), getString(R.string.notice), new PrivacySecondDialog.SecondPrivacyOnClickListener() {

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
                });
                DialogUtil.showDialog(dialog);
            }
        }
    }

    /**
     * Sets the prompt, hints and area-code visibility for phone or email mode and moves the
     * account field to the given left margin with a 13 dp top margin. It ends by resetting the
     * code button, which also stops any running countdown.
     */
    private void updateView(int startMargin, boolean isPhone) {
        phoneOrEmail.setText(isPhone ? getString(R.string.sign_in_via_phone) : getString(R.string.sign_up_via_email));
        inputAccount.setHint(isPhone ? R.string.hint_input_phone : R.string.hint_input_email);
        inputCode.setHint(R.string.hint_input_code);
        tvArea.setVisibility(isPhone ? View.VISIBLE : View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) inputAccount.getLayoutParams();
        layoutParams.setMargins(startMargin, ConvertUtils.dp2px(13), 0, 0);
        inputAccount.setLayoutParams(layoutParams);
        resetTimer();
    }

    private void setOnFocusChangeListener(EditText editText, View line) {
        // Each field's underline takes the focused colour while that field has focus and the
        // neutral colour otherwise.
        editText.setOnFocusChangeListener((v, hasFocus) -> line.setBackgroundResource(hasFocus ? R.color.color_008860 : R.color.color_d9d9d7));
    }

    private void setTextChangedAct(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped so a number typed in groups still counts; for example "123
                // 4567 8901" becomes the 11-character "12345678901".
                phoneNumber = s.toString().trim().replace(" ", "");
                // During a countdown the timer controls the code button, so the watcher leaves it
                // unchanged.
                if (!SignUpActivity.isPhoneCode) {
                    boolean isPhone = RegularUtils.isPhone(phoneNumber);
                    // The button is active only for a number that RegularUtils.isPhone accepts and
                    // that is exactly 11 characters long.
                    requestCode.setSelected(isPhone && phoneNumber.length() == 11);
                    requestCode.setEnabled(isPhone && phoneNumber.length() == 11);
                    requestCode.setBackground(isPhone && phoneNumber.length() == 11 ? ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape) : ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
                }
            }
        });
    }


    private void setTextChangedPwd(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isClickRegister = isClickRegister();
                tvSignUp.setSelected(isClickRegister);
                tvSignUp.setEnabled(isClickRegister);
                tvSignUp.setBackground(isClickRegister ? ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape) : ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
            }
        });
    }

    /**
     * True only when account, code, password and confirmation all have content; formats are
     * checked on submit, not here, and the policy checkbox is not part of this test.
     */
    private boolean isClickRegister() {
        boolean isNumber = !EmptyUtil.isEmpty(getContent(inputAccount));
        boolean isCode = !EmptyUtil.isEmpty(getContent(inputCode));
        boolean isPwd = !EmptyUtil.isEmpty(getContent(inputPwd));
        boolean isConfirmPwd = !EmptyUtil.isEmpty(getContent(inputPwdConfirm));

        return isNumber && isCode && isPwd && isConfirmPwd;
    }

    //定时任务
    private void setTimer() {
        // Runs only while the fragment is attached, because the ticks call requireContext, and
        // only when no countdown is already subscribed.
        if (isAdded()) {
            if (disposable == null) {
                // interval emits 0, 1, 2, … with the first tick at once, so the label reads 59s,
                // 58s, …; at tick 59 (59 - 59 = 0) it switches to the request-again text and
                // enables the button. Ticks are observed on the main thread so they can update
                // views.
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (requestCode != null) {
                                requestCode.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
                                requestCode.setText(59 - aLong > 0 ? (59 - aLong) + "s" : requireContext().getString(R.string.request_code_again));
                                requestCode.setEnabled(59 - aLong <= 0);
                                // When the count reaches zero, the shared flag is cleared, the
                                // subscription is disposed and nulled so setTimer can start again,
                                // and the button gets the active background back.
                                if (59 - aLong <= 0) {
                                    //销毁资源
                                    if (disposable != null) {
                                        SignUpActivity.isPhoneCode = false;
                                        disposable.dispose();
                                        disposable = null;
                                        requestCode.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape));
                                    }
                                } else {
                                    // The remaining seconds are stored in the shared static field
                                    // so setUpView can show them when the form is rebuilt during a
                                    // countdown.
                                    SignUpActivity.phoneCodeNumber = 59 - aLong;
                                }
                            }
                        });
            }
        }

    }


    //默认赋值
    private void resetTimer() {
        // Puts the code button in its default disabled state and stops any running countdown;
        // SignUpActivity.isPhoneCode is left unchanged.
        requestCode.setText(getString(R.string.get_sms_code));
        requestCode.setEnabled(false);
        requestCode.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFailed(int queueNo, Throwable e) {
        super.onFailed(queueNo, e);
        // Any failed request clears the shared flag, so the account watcher controls the code
        // button again and the next tap can send a request.
        SignUpActivity.isPhoneCode = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here ends the ticks, which would otherwise keep updating the code button after
        // the fragment is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
