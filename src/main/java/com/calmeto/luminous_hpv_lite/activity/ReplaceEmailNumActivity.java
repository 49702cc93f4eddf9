/*
 * Lets the user bind or replace the account email. The email field decides whether the code button
 * is usable. A code request (flag 8) starts a 59-second countdown. A confirm request (flag 48)
 * saves the new email on the device and closes the screen. Each request goes through the presenter
 * from BaseMvpActivity, and its answer comes back to onDataBack or onFailed under the same flag.
 * The email watcher, the countdown and onFailed share the isSendCode field: while it is true, the
 * watcher leaves the code button alone so the countdown controls its state.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.mine.AccountSecurityActivity;
import com.calmeto.luminous_hpv_lite.model.ReplaceEmailModel;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.ReplaceEmailInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.ext.RegularUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Screen whose emailType intent extra picks the title and the success text: 0 means bind, and any
 * other value means replace.
 */
public class ReplaceEmailNumActivity extends BaseMvpActivity<ReplaceEmailModel> {


    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.yuan_email)
    EditText yuanEmail;
    @BindView(R.id.check_code)
    EditText checkCode;
    @BindView(R.id.code_btn)
    TextView codeBtn;
    @BindView(R.id.yse_btn)
    TextView yseBtn;
    /**
     * Countdown subscription created by startTime; it is null until the first successful code send
     * and is set back to null in onDestroy.
     */
    private Disposable disposable;
    private int emailType;
    /**
     * True from a successful code send until the countdown ends or a request fails; while it is
     * set, edits to the email field leave the code button unchanged.
     */
    private boolean isSendCode = false;

    @Override
    public int setLayout() {
        return R.layout.activity_replace_email_num;
    }

    @Override
    public void setUpView() {
        //设置标题
        emailType = getIntent().getIntExtra("emailType", 0);
        // A missing extra gives 0, so the screen falls back to the bind title.
        titleText.setText(emailType == 0 ? getString(R.string.bind_email) : getString(R.string.replace_email));

        // Outside Chinese, both input fields switch to 14sp text, the unit that setTextSize(float)
        // uses.
        if (!LanguageUtil.checkLanguageZh()) {
            checkCode.setTextSize(14);
            yuanEmail.setTextSize(14);
        }
    }

    @Override
    public void setUpData() {
        //旧邮件详情是否符合条件
        yuanEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skipped during a countdown, so typing cannot re-enable the code button early.
                if (!isSendCode) {
                    String trim = s.toString().trim().replace(" ", "");
                    boolean matches = Patterns.EMAIL_ADDRESS.matcher(trim).matches();
                    codeBtn.setSelected(matches && trim.contains(".com"));
                    codeBtn.setEnabled(matches && trim.contains(".com"));
                    codeBtn.setBackground(matches && trim.contains(".com") ? ContextCompat.getDrawable(ReplaceEmailNumActivity.this, R.drawable.register_button_shape) : ContextCompat.getDrawable(ReplaceEmailNumActivity.this, R.drawable.register_button_hui_shape));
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
                // The email is checked here only for emptiness, and its format is checked again on
                // click; this runs only when the code field changes.
                if (!EmptyUtils.isEmpty(yuanEmail.getText().toString()) && !EmptyUtils.isEmpty(trim)) {
                    yseBtn.setSelected(true);
                    yseBtn.setEnabled(true);
                    yseBtn.setBackground(getDrawable(R.drawable.register_button_shape));
                } else {
                    yseBtn.setSelected(false);
                    yseBtn.setEnabled(false);
                    yseBtn.setBackground(getDrawable(R.drawable.register_button_hui_shape));
                }
            }
        });
    }

    @Override
    public ReplaceEmailModel setModel() {
        return new ReplaceEmailModel();
    }

    @Override
    public void onDataBack(int flag, Object... objects) {
        // The flags match the ones passed to mPresenter.getData in onViewClicked: 8 answers the
        // code request and 48 answers the bind or replace request.
        switch (flag) {
            case 8:
                // The IS_SEND_EMAIL preference is cleared on every code response, whether or not
                // it succeeded.
                SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SEND_EMAIL, false);
                EmailCodeInfo codeInfo = (EmailCodeInfo) objects[0];
                // Code 0 means the email was sent; any other code shows the server message if it
                // has one, and isSendCode keeps its value.
                if (codeInfo.code == 0) {
                    showToast(getString(R.string.email_send));
                    isSendCode = true;
                    startTime();
                } else  if (!StringUtils.isEmpty(codeInfo.message)){
                    showToast(codeInfo.message);
                }
                break;

            case 48:
                ReplaceEmailInfo replaceEmailInfo = (ReplaceEmailInfo) objects[0];
                if (replaceEmailInfo.code == 0) {
                    showToast(emailType == 0 ? getString(R.string.bind_success) : getString(R.string.replace_success));
                    KeyboardUtils.hideSoftInput(ReplaceEmailNumActivity.this);
                    // The new email is stored under the SpConfig.email key and also as the stored
                    // login user's account.
                    SharedPrefrenceUtils.saveString(SpConfig.email, getContent(yuanEmail));
                    LoginInfo userObject = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
                    if (userObject != null) {
                        userObject.account = getContent(yuanEmail);
                    }
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, userObject);
                    // Result code 8 tells the caller the email changed. If AccountSecurityActivity
                    // is in the stack, every activity above it, this one included, is finished so
                    // the user lands there; otherwise only this screen closes.
                    setResult(8);
                    if (ActivityUtils.isActivityExistsInStack(AccountSecurityActivity.class)) {
                        ActivityUtils.finishToActivity(AccountSecurityActivity.class, false, true);
                    } else {
                        finish();
                    }
                } else
                    showToast(replaceEmailInfo.message);
                break;
        }
    }

    /**
     * Ticks once a second, starting immediately, and delivers each tick on the main thread. Tick 0
     * shows "59s" and tick 58 shows "1s". At tick 59, 59 - 59 = 0, so the button shows the
     * re-request text, becomes enabled, gets its active background back, clears isSendCode and
     * stops the timer. Any earlier timer is disposed first so two countdowns never write to the
     * button.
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
                    // The button stays disabled for ticks 0 through 58.
                    codeBtn.setEnabled(aLong >= 59);
                    if (59 - aLong <= 0) {
                        if (disposable != null)
                            disposable.dispose();
                        isSendCode = false;
                        codeBtn.setBackground(getDrawable(R.drawable.register_button_shape));
                    }
                });

    }

    @OnClick({R.id.title_finish, R.id.code_btn, R.id.yse_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            // Checks run in order (empty email, email format, empty code) and stop at the first
            // failure with a toast.
            case R.id.yse_btn:
                //是否输入邮箱
                if (TextUtils.isEmpty(yuanEmail.getText().toString())) {
                    showToast(getString(R.string.need_email));
                    return;
                }


                //邮箱是否正确
                if (!RegularUtils.isEmail(yuanEmail.getText().toString())) {
                    showToast(getString(R.string.email_no));
                    return;
                }

                //是否输入验证码
                if (TextUtils.isEmpty(getContent(checkCode))) {
                    showToast(getString(R.string.request_code));
                    return;
                }

                // The code goes first and the email second; the reply arrives in onDataBack under
                // flag 48.
                mPresenter.getData(this, 48, getContent(checkCode), getContent(yuanEmail));
                break;
            case R.id.code_btn:
                // The same email checks as confirm, repeated because the click arrives here even
                // if the watcher's state is stale.
                if (TextUtils.isEmpty(getContent(yuanEmail))) {
                    showToast(getString(R.string.need_email));
                    return;
                }

                if (!RegularUtils.isEmail(getContent(yuanEmail))) {
                    showToast(getString(R.string.email_no));
                    return;
                }
                // Passes the literal "86" and a locale tag picked from the app language, either
                // zh_CN or en_US.
                mPresenter.getData(this, 8, getContent(yuanEmail), "86", LanguageUtil.checkLanguageZh() ? "zh_CN" : "en_US");
                break;
        }
    }

    @Override
    public void onFailed(int flag, Throwable e) {
        super.onFailed(flag, e);
        // A failed request clears isSendCode so the email watcher can update the code button
        // again.
        isSendCode = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick reaches the views after the activity is destroyed.
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
    }

}
