/*
 * Lets the user enter a phone number or an email address and go on to request a verification code
 * for it. setUpView reads the "way" extra into retrieveWay and styles the form through updateView,
 * with a length limit of 50 for email or 13 for phone. It also attaches a text watcher that
 * receives the verification-code view. A click on that view validates the input and starts the
 * email or phone retrieval screen with "function" set to 1.
 */
package com.calmeto.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.model.ForgetPwdModel;
import com.calmeto.login.util.ChangedTextWatcher;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.ext.RegularUtils;

import java.util.Timer;
import java.util.TimerTask;

public class OtherLoginActivity extends BaseMvpActivity<ForgetPwdModel> {
    @BindView(R2.id.tv_login_notice)
    TextView loginNotice;
    @BindView(R2.id.et_code_info)
    EditText codeInfo;
    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.tv_verification_code)
    TextView verCode;
    @BindView(R2.id.iv_lock)
    ImageView lock;
    @BindView(R2.id.tv_login_title)
    TextView loginTitle;
    private String phoneNumber;
    private int retrieveWay;
    /**
     * One timer for the activity; each updateView call schedules another keyboard task on it.
     */
    private Timer timer = new Timer();
    @Override
    public int setLayout() {
        return R.layout.activity_other_login;
    }

    @Override
    public void setUpView() {
        retrieveWay = this.getIntent().getIntExtra("way", 0);
        updateView(retrieveWay, codeInfo, retrieveWay == 1 ? 50 : 13);
        codeInfo.addTextChangedListener(new ChangedTextWatcher(retrieveWay, codeInfo, verCode));
    }

    @Override
    public void setUpData() {

    }

    @Override
    public ForgetPwdModel setModel() {
        return new ForgetPwdModel();
    }

    private void updateView(int way, EditText editText, int length) {
        loginTitle.setText(way == 1 ? getString(R.string.login_in_email) : getString(R.string.login_in_phone));
        // INVISIBLE rather than GONE keeps the area code's space, so the layout does not shift in
        // email mode.
        tvArea.setVisibility(way == 1 ? View.INVISIBLE : View.VISIBLE);
        loginNotice.setText(way == 1 ? getString(R.string.mailbox) : getString(R.string.phone_number));
        editText.setInputType(way == 1 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_NUMBER);
        lock.setImageResource(way == 1 ? R.drawable.icon_login_email : R.drawable.icon_login_phone);
        // Replaces any earlier filters; in phone mode at most 13 characters can be typed, spaces
        // included even though they are stripped later.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Delay so the soft keyboard opens after the view has gained focus
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 300);
    }

    @OnClick({R2.id.iv_return, R2.id.tv_area, R2.id.tv_verification_code})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_return) {
            KeyboardUtils.hideSoftInput(this);
            finish();
        }
        // The three id checks are separate ifs, but the ids differ, so one click runs at most one
        // branch.
        if (view.getId() == R.id.tv_verification_code) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
            Intent intent;
            if (retrieveWay == 1) {
                if (TextUtils.isEmpty(codeInfo.getText().toString())) {
                    showToast(getString(R.string.hint_input_email));
                } else if (RegularUtils.isEmail(codeInfo.getText().toString())) {
                    intent = new Intent(this, RetrieveViaEmailActivity.class);
                    intent.putExtra("email", codeInfo.getText().toString());
                    // Both retrieval screens started from this activity receive function 1.
                    intent.putExtra("function", 1);
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.wrong_email_address));
                }
            } else {
                // This check sees the raw text, so input of only spaces passes it and reaches
                // isPhone as an empty string after stripping.
                if (TextUtils.isEmpty(codeInfo.getText().toString())) {
                    showToast(getString(R.string.hint_input_phone));
                } else {
                    // Spaces are removed before validation and sending, so "12 34" becomes "1234";
                    // the stripped value is also kept in phoneNumber.
                    phoneNumber = codeInfo.getText().toString().replace(" ", "");
                    if (RegularUtils.isPhone(phoneNumber)) {
                        intent = new Intent(this, RetrieveViaPhoneActivity.class);
                        intent.putExtra("phone", phoneNumber);
                        intent.putExtra("function", 1);
                        startActivity(intent);
                    } else {
                        showToast(getString(R.string.pls_check_phone_format));
                    }
                }
            }
        }
        if (view.getId() == R.id.tv_area) {
            showToast(getString(R.string.area_code_tips));
        }
    }

    @Override
    public void onDataBack(int eventId, Object... args) {

    }
}
