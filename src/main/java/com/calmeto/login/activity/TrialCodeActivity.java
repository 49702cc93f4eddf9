/*
 * Drives a trial sign-up screen with a phone tab and an email tab, each holding account,
 * verification-code and name fields. Text watchers turn each field into a boolean validity flag,
 * and changeEdit turns those flags into the enabled state of the sign-up buttons. A valid account
 * is also sent to the presenter under request code 184. onDataBack handles the answers by the same
 * codes: it chains 184 into 189, starts resend countdowns after 190 or 191, and after a successful
 * 192 or 193 sign-up shows a dialog whose callback requests 194. A successful 194 stores the login
 * session and opens the main screen.
 */
package com.calmeto.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.login.R;
import com.calmeto.login.model.TrialCodeModel;
import com.calmeto.login.util.SimpleUtil;
import com.calmeto.login.util.TrialCodeSuccedDialog;
import com.calmeto.manager.constants.PermissionPathKt;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.PhoneCodeInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.RegularUtils;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * onDataBack switches on the same numeric codes that this class passes to mPresenter.getData, so a
 * new request type needs a matching case there.
 */
public class TrialCodeActivity extends BaseMvpActivity<TrialCodeModel> {

    @BindView(4163)
    ImageView phoneAccountClear;
    @BindView(4164)
    ImageView phoneCodeClear;
    @BindView(4165)
    ImageView phoneNameClear;
    @BindView(4141)
    ImageView emailAccountClear;
    @BindView(4142)
    ImageView emailCodeClear;
    @BindView(4143)
    ImageView emailNameClear;

    @BindView(4019)
    EditText phoneAccount;
    @BindView(4020)
    EditText phoneCode;
    @BindView(4021)
    EditText phoneInputName;
    @BindView(4009)
    EditText emailAccount;
    @BindView(4010)
    EditText emailCode;
    @BindView(4011)
    EditText emailInputName;

    @BindView(4776)
    TextView signUpViaPhone;
    @BindView(4865)
    View linePhone;
    @BindView(4775)
    TextView signUpViaEmail;
    @BindView(4864)
    View lineEmail;
    @BindView(4741)
    TextView phoneRequestCode;
    @BindView(4671)
    TextView emailRequestCode;
    @BindView(4742)
    TextView phoneSignUp;
    @BindView(4673)
    TextView emailSignUp;

    @BindView(4195)
    ConstraintLayout phoneLayout;
    @BindView(4193)
    ConstraintLayout emailLayout;

    @BindView(4824)       //Phone number / Mailbox
    TextView phoneOrEmail;

    @BindView(3888)
    CheckBox phoneAgreePolicy;
    @BindView(3886)
    CheckBox emailAgreePolicy;

    @BindView(4213)
    View phoneLinePhone;
    @BindView(4214)
    View phoneLineCode;
    @BindView(4215)
    View phoneLineName;
    @BindView(4737)
    TextView tvPhoneAccount;
    @BindView(4738)
    TextView tvPhoneCode;
    @BindView(4739)
    TextView tvPhoneName;

    @BindView(4207)
    View emailLineAccount;
    @BindView(4208)
    View emailLineCode;
    @BindView(4209)
    View emailLineName;
    @BindView(4667)
    TextView tvEmailAccount;
    @BindView(4668)
    TextView tvEmailCode;
    @BindView(4669)
    TextView tvEmailName;

    /**
     * Countdown subscriptions from setPhoneTimer and setEmailTimer, kept so that the last tick and
     * onDestroy can dispose them.
     */
    private Disposable phoneDisposable;
    private Disposable emailDisposable;

    /**
     * While isPhoneSend is true, the phone account watcher ignores edits and the phone
     * request-code click does nothing.
     */
    private boolean isPhoneSend;
    private boolean isEmailSend;

    private int phoneNumber;
    private int emailNumber;

    /**
     * Validity flags for the phone tab, set by the text watchers and combined in changeEdit: only
     * when all three are true does the phone sign-up button enable.
     */
    private boolean isPhoneAccount;
    private boolean isPhoneCode;
    private boolean isPhoneName;

    /**
     * Validity flags for the email tab, combined in changeEdit the same way as the phone flags.
     */
    private boolean isEmailAccount;
    private boolean isEmailCode;
    private boolean isEmailName;

    @Override
    public void setUpData() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_trial_code;
    }

    @Override
    public void setUpView() {
        // Marks the trial flow in preferences; the flag is set back to false only when the final
        // login request (194) fails.
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, true);

        // Only a Chinese app language shows the phone tab; otherwise the screen opens on email and
        // the phone tab can't be chosen. updateView runs here before any watcher is attached, so
        // its field clearing fires none of them and every flag starts false.
        if (LanguageUtil.getAppCurrentLanguageISChina()) {
            signUpViaPhone.setVisibility(View.VISIBLE);
            updateView(true);
        } else {
            signUpViaPhone.setVisibility(View.GONE);
            updateView(false);
        }

        // Emptying a field goes through the watchers below, so each clear icon also resets that
        // field's flag, underline and tip.
        phoneAccountClear.setOnClickListener(v -> phoneAccount.setText(""));
        phoneCodeClear.setOnClickListener(v -> phoneCode.setText(""));
        phoneNameClear.setOnClickListener(v -> phoneInputName.setText(""));
        emailAccountClear.setOnClickListener(v -> emailAccount.setText(""));
        emailCodeClear.setOnClickListener(v -> emailCode.setText(""));
        emailNameClear.setOnClickListener(v -> emailInputName.setText(""));

        phoneAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The Editable identity check lets only callbacks for the field's current buffer
                // through. A callback for text that setText has already replaced, such as the one
                // left after the space-stripping watcher rewrites the field, is ignored.
                if (isPhoneSend || s != phoneAccount.getText()) {
                    return;
                }
                phoneAccountClear.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                // Validity here is only an exact trimmed length of 11; the format check with
                // RegularUtils.isPhone happens on the request-code click. At 11 characters the
                // number goes out under 184 with an empty email argument; any other length greys
                // out the request-code button.
                isPhoneAccount = s.toString().trim().length() == 11;
                changeEdit();
                // Editing clears the red underline and tip; the error look returns only when the
                // field loses focus.
                phoneLinePhone.setBackgroundColor(ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7));
                tvPhoneAccount.setVisibility(View.GONE);
                if (isPhoneAccount) {
                    mPresenter.getData(TrialCodeActivity.this, 184, "", phoneAccount.getText().toString());
                } else {
                    phoneRequestCode.setEnabled(false);
                    phoneRequestCode.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape_grey));
                }
            }
        });
        phoneAccount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // On focus loss an invalid number gets a red underline and the generic phone tip.
                // That tip text replaces any server message written into the same view by the 184
                // answer.
                phoneLinePhone.setBackgroundColor(isPhoneAccount ? ContextCompat.getColor(this, R.color.color_d9d9d7) : ContextCompat.getColor(this, R.color.calmeto_blue_error40));
                tvPhoneAccount.setText(getString(R.string.tips_red_phone));
                tvPhoneAccount.setVisibility(isPhoneAccount ? View.GONE : View.VISIBLE);
            }
        });

        phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneCodeClear.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                // Only an exact length of 6 counts as a full code, so 5 or 7 characters keep the
                // sign-up button disabled.
                isPhoneCode = s.toString().length() == 6;
                phoneLineCode.setBackgroundColor(ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7));
                tvPhoneCode.setVisibility(View.GONE);
                changeEdit();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        phoneCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Focus loss marks the code field red and shows its tip unless exactly six
                // characters were entered.
                phoneLineCode.setBackgroundColor(isPhoneCode ? ContextCompat.getColor(this, R.color.color_d9d9d7) : ContextCompat.getColor(this, R.color.calmeto_blue_error40));
                tvPhoneCode.setVisibility(isPhoneCode ? View.GONE : View.VISIBLE);
            }
        });
        phoneInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneNameClear.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                // A name is valid once it is non-empty; spaces never stay because the
                // setTextChanged watcher removes them.
                isPhoneName = !StringUtils.isEmpty(s);
                changeEdit();
                phoneLineName.setBackgroundColor(ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7));
                tvPhoneName.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        phoneInputName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                phoneLineName.setBackgroundColor(isPhoneName ? ContextCompat.getColor(this, R.color.color_d9d9d7) : ContextCompat.getColor(this, R.color.calmeto_blue_error40));
                tvPhoneName.setVisibility(isPhoneName ? View.GONE : View.VISIBLE);
            }
        });

        emailAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same stale-buffer guard as the phone account watcher, but without an
                // isPhoneSend-style flag.
                if (s != emailAccount.getText()) {
                    return;
                }
                emailAccountClear.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                // A trimmed address that passes RegularUtils.checkEmail goes out under 184 with
                // the email as the first argument and an empty phone, the reverse of the phone
                // watcher. An invalid address greys out the email request button.
                isEmailAccount = RegularUtils.checkEmail(s.toString().trim());
                emailLineAccount.setBackgroundColor(ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7));
                tvEmailAccount.setVisibility(View.GONE);
                changeEdit();
                if (isEmailAccount) {
                    mPresenter.getData(TrialCodeActivity.this, 184, emailAccount.getText().toString(), "");
                } else {
                    emailRequestCode.setEnabled(false);
                    emailRequestCode.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape_grey));
                }
            }
        });
        emailAccount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                emailLineAccount.setBackgroundColor(isEmailAccount ? ContextCompat.getColor(this, R.color.color_d9d9d7) : ContextCompat.getColor(this, R.color.calmeto_blue_error40));
                tvEmailAccount.setText(getString(R.string.tips_red_email));
                tvEmailAccount.setVisibility(isEmailAccount ? View.GONE : View.VISIBLE);
            }
        });

        emailCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailCodeClear.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                // Like the phone code, exactly six characters make the email code complete.
                isEmailCode = s.toString().length() == 6;
                changeEdit();
                emailLineCode.setBackgroundColor(ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7));
                tvEmailCode.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        emailCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                emailLineCode.setBackgroundColor(isEmailCode ? ContextCompat.getColor(this, R.color.color_d9d9d7) : ContextCompat.getColor(this, R.color.calmeto_blue_error40));
                tvEmailCode.setVisibility(isEmailCode ? View.GONE : View.VISIBLE);
            }
        });
        emailInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailNameClear.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                isEmailName = !StringUtils.isEmpty(s);
                changeEdit();
                emailLineName.setBackgroundColor(ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7));
                tvEmailName.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        emailInputName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                emailLineName.setBackgroundColor(isEmailName ? ContextCompat.getColor(this, R.color.color_d9d9d7) : ContextCompat.getColor(this, R.color.calmeto_blue_error40));
                tvEmailName.setVisibility(isEmailName ? View.GONE : View.VISIBLE);
            }
        });

        // These watchers are added after the field-specific ones. A pasted value with spaces is
        // first seen with its spaces, then the stripper's setText fires every watcher again with
        // the stripped text, so the flags end up computed from the final value.
        setTextChanged(phoneAccount);
        setTextChanged(phoneCode);
        setTextChanged(phoneInputName);
        setTextChanged(emailAccount);
        setTextChanged(emailCode);
        setTextChanged(emailInputName);

    }

    @Override
    public TrialCodeModel setModel() {
        return new TrialCodeModel();
    }

    /**
     * Handles presenter answers, keyed by the request code that was passed to getData. data[0] is
     * cast to the response type each code returns.
     */
    @Override
    public void onDataBack(int code, Object... data) {
        switch (code) {
            case 184:
                // A 184 answer with code 0 leads straight to a 189 request for the same account.
                V2BaseInfo baseInfo = (V2BaseInfo) data[0];
                if (baseInfo.code == 0) {
                    // The phone field wins when it is non-empty. Switching tabs clears both forms,
                    // so normally only the visible tab's account holds text.
                    if (!StringUtils.isEmpty(phoneAccount.getText().toString())) {
                        mPresenter.getData(TrialCodeActivity.this, 189, phoneAccount.getText().toString());
                    } else {
                        mPresenter.getData(TrialCodeActivity.this, 189, emailAccount.getText().toString());
                    }
                    // The visible tab's request button is enabled at once; the 189 answer then
                    // enables it or greys it out again.
                    if (phoneLayout.getVisibility() == View.VISIBLE) {
                        phoneRequestCode.setEnabled(true);
                        phoneRequestCode.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape));
                    }
                    if (emailLayout.getVisibility() == View.VISIBLE) {
                        emailRequestCode.setEnabled(true);
                        emailRequestCode.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape));
                    }
                } else {
                    // Codes 81 and 82 are handled per tab: the matching request button goes grey
                    // and the server message appears under that tab's account field. Every
                    // non-zero code, including these, then ends in a toast.
                    if (baseInfo.code == 81) {
                        phoneRequestCode.setEnabled(false);
                        phoneRequestCode.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape_grey));
                        tvPhoneAccount.setVisibility(View.VISIBLE);
                        tvPhoneAccount.setText(baseInfo.message);
                    }
                    if (baseInfo.code == 82) {
                        emailRequestCode.setEnabled(false);
                        emailRequestCode.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape_grey));
                        tvEmailAccount.setVisibility(View.VISIBLE);
                        tvEmailAccount.setText(baseInfo.message);
                    }
                    // With a Chinese language errorMessage is toasted; with any other language
                    // message is toasted.
                    showToast(LanguageUtil.getAppCurrentLanguageISChina() ? baseInfo.errorMessage : baseInfo.message);
                }
                break;
            case 189:
                V2BaseInfo info = (V2BaseInfo) data[0];
                // The request button of the visible tab is enabled and coloured only when the 189
                // answer's code is 0.
                if (phoneLayout.getVisibility() == View.VISIBLE) {
                    phoneRequestCode.setEnabled(info.code == 0);
                    phoneRequestCode.setBackground(info.code == 0 ? ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape) : ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape_grey));
                }
                if (emailLayout.getVisibility() == View.VISIBLE) {
                    emailRequestCode.setEnabled(info.code == 0);
                    emailRequestCode.setBackground(info.code == 0 ? ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape) : ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape_grey));
                }
                if (info.code != 0) {
                    // Unlike the 184 branch, errorMessage is used only when the language is
                    // Chinese and message is empty; otherwise message is shown.
                    showToast(LanguageUtil.getAppCurrentLanguageISChina() && EmptyUtil.isEmpty(info.message) ? info.errorMessage : info.message);
                }
                break;
            case 190:
                // A successful send starts the resend countdown; on failure the data field itself
                // is shown as the toast text.
                PhoneCodeInfo phoneCodeInfo = (PhoneCodeInfo) data[0];
                if (phoneCodeInfo.code == 0) {
                    showToast(getString(R.string.phone_code_sent));
                    setPhoneTimer();
                } else {
                    showToast(phoneCodeInfo.data);
                }
                break;
            case 191:
                EmailCodeInfo emailCodeInfo = (EmailCodeInfo) data[0];
                if (emailCodeInfo.code == 0) {
                    showToast(getString(R.string.email_code_sent));
                    setEmailTimer();
                } else {
                    showToast(emailCodeInfo.data);
                }
                break;
            // Phone and email sign-up answers share one handler because both return a V2BaseInfo.
            case 192:
            case 193:
                V2BaseInfo signUpInfo = (V2BaseInfo) data[0];
                if (signUpInfo.code == 0) {
                    // data holds the new user id as a String. Back presses and outside taps can't
                    // dismiss the dialog, and its callback requests 194 with that id.
                    String userId = (String) signUpInfo.data;
                    new XPopup.Builder(this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new TrialCodeSuccedDialog(this, userId, () -> mPresenter.getData(TrialCodeActivity.this, 194, userId))).show();
                } else {
                    String message = LanguageUtil.getAppCurrentLanguageISChina() && EmptyUtil.isEmpty(signUpInfo.message) ? signUpInfo.errorMessage : signUpInfo.message;
                    showToast(message);
                }
                break;
            case 194:
                V2BaseInfo loginInfo = (V2BaseInfo) data[0];
                if (loginInfo.code == 0) {
                    // A success with no data returns silently and leaves this screen open.
                    if (loginInfo.data == null) return;
                    // data is converted to text with String.valueOf before Gson parses it as a
                    // LoginVo.
                    LoginVo loginVo = new Gson().fromJson(String.valueOf(loginInfo.data), LoginVo.class);
                    SharedPrefrenceUtils.putObject(SpConfig.USERID, loginVo.userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN, loginVo.token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET, loginVo.secret);
                    // The AUTH value already stored in preferences goes into the saved LoginInfo
                    // next to the fresh userId, token, secret and account.
                    String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);

                    LoginInfo saveLoginInfo = new LoginInfo();
                    saveLoginInfo.userId = loginVo.userId;
                    saveLoginInfo.token = loginVo.token;
                    saveLoginInfo.secret = loginVo.secret;
                    saveLoginInfo.account = loginVo.account;
                    saveLoginInfo.auth = auth;
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, saveLoginInfo);
                    // Sets the owner permission flags true before the main screen opens.
                    PermissionPathKt.setOWNER_APP_MONITOR(true);
                    PermissionPathKt.setOWNER_APP_WARNING(true);
                    PermissionPathKt.setACCOUNT_TYPE_OWNER(true);

                    PermissionPathKt.setOWNER_MONITOR_OVERVIEW(true);
                    PermissionPathKt.setOWNER_MONITOR_PROJECT(true);
                    PermissionPathKt.setOWNER_MONITOR_DEVICE(true);

                    // The main screen is loaded by class name, so there is no compile-time
                    // reference to it. If the class is missing, only a stack trace is printed and
                    // this screen stays open.
                    try {
                        //跳转到新版主页面
                        Class<?> loadClass = Class.forName("com.calmeto.luminous_hpv_lite.NewMainActivity");
                        Intent intent = new Intent(TrialCodeActivity.this, loadClass);
                        intent.setAction("my.android.intent.action.NewMain");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.putExtra(IntentConfig.IS_DELETE, false);
                        startActivity(intent);
                        finish();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed login clears the trial flag set in setUpView. The toast shows data
                    // when message is empty.
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, false);
                    showToast(EmptyUtil.isEmpty(loginInfo.message) ? loginInfo.data : loginInfo.message);
                }
                break;
        }
    }

    /**
     * Branches compare view ids with R.id constants. A disabled view gets no clicks, so the
     * sign-up branches run only after changeEdit has enabled their button.
     */
    @OnClick({4169, 4776, 4775, 4740, 4670, 4741, 4671, 4742, 4673, 4736})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_return) {     //返回
            finish();
        } else if (view.getId() == R.id.tv_sign_up_via_phone) {
            updateView(true);
        } else if (view.getId() == R.id.tv_sign_up_via_email) {
            updateView(false);
        } else if (view.getId() == R.id.tv_phone_request_code) {  //获取短信验证码
            // A non-empty number must also pass RegularUtils.isPhone before request 190 is sent;
            // the 11-length check in the watcher does not cover format.
            if (!isPhoneSend) {
                if (TextUtils.isEmpty(phoneAccount.getText().toString())) {
                    showToast(getString(R.string.empty_phone_number));
                } else if (RegularUtils.isPhone(phoneAccount.getText().toString())) {
                    mPresenter.getData(TrialCodeActivity.this, 190, phoneAccount.getText().toString());
                } else {
                    showToast(getString(R.string.wrong_phone));
                }
            }
        } else if (view.getId() == R.id.tv_email_request_code) {  //获取邮件验证码
            // There is no send flag here. During the countdown, setEmailTimer keeps the button
            // disabled until the last tick.
            if (TextUtils.isEmpty(emailAccount.getText().toString())) {
                showToast(getString(R.string.empty_email_address));
            } else if (RegularUtils.checkEmail(emailAccount.getText().toString())) {
                mPresenter.getData(TrialCodeActivity.this, 191, emailAccount.getText().toString());
            } else {
                showToast(getString(R.string.wrong_email_address));
            }
        } else if (view.getId() == R.id.tv_phone_policy || view.getId() == R.id.tv_email_policy) {     //跳转协议
            SimpleUtil.showPolicyDetailActivity(this, true);
        } else if (view.getId() == R.id.tv_phone_sign_up) {   //手机注册
            // Checks run in order (code, then name, then the policy box), and the first one that
            // fails shows its toast and stops. The account itself is validated only by the watcher
            // flags.
            if (TextUtils.isEmpty(getContent(phoneCode))) {
                showToast(getString(R.string.sign_up_03));
                return;
            }
            if (TextUtils.isEmpty(getContent(phoneInputName))) {
                showToast(getString(R.string.empty_name));
                return;
            }
            if (phoneAgreePolicy.isChecked()) {
                mPresenter.getData(TrialCodeActivity.this, 192, getContent(phoneAccount), getContent(phoneCode), getContent(phoneInputName));
            } else {
                showToast(getString(R.string.disagree_with_privacy));
            }
        } else if (view.getId() == R.id.tv_email_sign_up) {   //邮箱注册
            // Same checks in the same order as the phone branch, ending in request 193 with
            // account, code and name.
            if (TextUtils.isEmpty(getContent(emailCode))) {
                showToast(getString(R.string.sign_up_03));
                return;
            }
            if (TextUtils.isEmpty(getContent(emailInputName))) {
                showToast(getString(R.string.empty_name));
                return;
            }
            if (emailAgreePolicy.isChecked()) {
                mPresenter.getData(TrialCodeActivity.this, 193, getContent(emailAccount), getContent(emailCode), getContent(emailInputName));
            } else {
                showToast(getString(R.string.disagree_with_privacy));
            }
        } else if (view.getId() == R.id.tv_phone_area) {    //手机区号
            showToast(getString(R.string.area_code_tips));
        }
    }

    /**
     * Switches tabs: it shows one form, hides the other, swaps the label text, highlights the
     * chosen tab with colour and underline, and focuses the chosen account field.
     */
    private void updateView(boolean isPhone) {
        phoneLayout.setVisibility(isPhone ? View.VISIBLE : View.GONE);
        emailLayout.setVisibility(isPhone ? View.GONE : View.VISIBLE);
        phoneOrEmail.setText(isPhone ? getString(R.string.phone_number) : getString(R.string.mailbox));
        signUpViaPhone.setTextColor(isPhone ? ContextCompat.getColor(TrialCodeActivity.this, R.color.color_008860) : ContextCompat.getColor(TrialCodeActivity.this, R.color.black));
        linePhone.setVisibility(isPhone ? View.VISIBLE : View.GONE);
        signUpViaEmail.setTextColor(isPhone ? ContextCompat.getColor(TrialCodeActivity.this, R.color.black) : ContextCompat.getColor(TrialCodeActivity.this, R.color.color_008860));
        lineEmail.setVisibility(isPhone ? View.GONE : View.VISIBLE);

        // Clearing all six fields fires their watchers when those are attached. Every flag then
        // drops to false and both request and sign-up buttons go grey, so no state carries over
        // between tabs.
        phoneAccount.setText("");
        phoneCode.setText("");
        phoneInputName.setText("");
        emailAccount.setText("");
        emailCode.setText("");
        emailInputName.setText("");

        setRequestFocus(isPhone ? phoneAccount : emailAccount);
    }

    /**
     * Adds a watcher that removes every space as it is typed or pasted.
     */
    private void setTextChanged(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: "12 34" splits into "12" and "34" and becomes "1234". The cursor goes
                // back to the position where the edit started.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String string = "";
                    for (int i = 0; i < str.length; i++) {
                        string += str[i];
                    }
                    // setText re-enters this watcher, but the new text has no spaces, so the
                    // nested call changes nothing and the recursion stops.
                    editText.setText(string);
                    editText.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Recomputes both sign-up buttons from all six flags on every call. It doesn't matter which
     * field changed or which tab is visible.
     */
    private void changeEdit() {
        if (isPhoneAccount && isPhoneCode && isPhoneName) {
            phoneSignUp.setEnabled(true);
            phoneSignUp.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape));
        } else {
            phoneSignUp.setEnabled(false);
            phoneSignUp.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape_grey));
        }

        if (isEmailAccount && isEmailCode && isEmailName) {
            emailSignUp.setEnabled(true);
            emailSignUp.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape));
        } else {
            emailSignUp.setEnabled(false);
            emailSignUp.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape_grey));
        }
    }


    /**
     * interval emits 0 at once, then 1, 2 and so on each second, observed on the main thread. Tick
     * 0 shows "59s", tick 58 shows "1s", and tick 59 gives 59 - 59 = 0, which re-enables the
     * button with the request-again text.
     */
    private void setPhoneTimer() {
        phoneDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    // Each tick sets the grey background first; only the last tick restores the
                    // normal shape, so the button looks disabled for the whole count.
                    phoneRequestCode.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape_grey));
                    phoneRequestCode.setText((59 - number > 0) ? ((59 - number) + "s") : getString(R.string.request_code_again));
                    phoneRequestCode.setEnabled(59 - number <= 0);
                    if (59 - number <= 0) {
                        // Disposing at zero stops the stream; otherwise the text would keep being
                        // overwritten each second.
                        phoneDisposable.dispose();
                        phoneRequestCode.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape));
                    }
                });
    }

    /**
     * Email version of the countdown, with the same 59-tick trace and the same last-tick dispose.
     */
    private void setEmailTimer() {
        emailDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    emailRequestCode.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape_grey));
                    emailRequestCode.setText((59 - number > 0) ? ((59 - number) + "s") : getString(R.string.request_code_again));
                    emailRequestCode.setEnabled(59 - number <= 0);
                    if (59 - number <= 0) {
                        emailDisposable.dispose();
                        emailRequestCode.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape));
                    }
                });
    }

    /**
     * Makes the account field focusable, focuses it and asks for the keyboard at once. It asks
     * again after a delay in case the first request came before the window was ready.
     */
    private void setRequestFocus(final EditText account) {
        account.setFocusable(true);
        account.setFocusableInTouchMode(true);
        account.requestFocus();
        KeyboardUtils.showSoftInput(account);
        Timer timer = new Timer();
        // The delayed request runs on the Timer's own background thread 350 ms later.
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) account.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 2 is InputMethodManager.SHOW_FORCED.
                inputManager.showSoftInput(account, 2);
            }
        }, 350);
    }

    /**
     * Disposes any running countdown so that no tick updates views after the activity is
     * destroyed. The null checks cover a countdown that never started.
     */
    @Override
    protected void onDestroy() {
        if (phoneDisposable != null) {
            phoneDisposable.dispose();
        }
        if (emailDisposable != null) {
            emailDisposable.dispose();
        }
        super.onDestroy();
    }
}
