/*
 * Screen that takes a phone number for password recovery. It works like the email screen but
 * validates synchronously on each edit. setUpView sets the field to digits with a 13-character cap
 * and attaches listeners. Every edit stores the spaceless number and enables the verification
 * button only for an 11-character value that passes the phone format check. Clicking the button
 * sends request 184 through the presenter, and a reply code of 81 opens the phone retrieval
 * activity with the stored number. Tapping the area code only shows a tip.
 */
package com.calmeto.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.login.R;
import com.calmeto.login.activity.RetrieveViaPhoneActivity;
import com.calmeto.login.model.ForgetPwdModel;
import com.calmeto.login.util.ChangedTextWatcher;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.ext.RegularUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPwdPhoneFragment extends BaseMvpFragment<ForgetPwdModel> {

    @BindView(R.id.tv_login_notice)
    TextView loginNotice;
    @BindView(R.id.et_code_info)
    EditText codeInfo;
    @BindView(R.id.line_phone_binding)
    View lineBindPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_verification_code)
    TextView verCode;
    @BindView(R.id.iv_lock)
    ImageView lock;

    /**
     * Fixed at 0, so updateView takes the phone branch: 25 dp left margin, number input, phone
     * icon and area code visible.
     */
    private int retrieveWay = 0;
    private Timer timer;
    private ChangedTextWatcher watcher;
    /**
     * Last edited number with all spaces removed; null until the first edit.
     */
    private String phoneNumber;

    public ForgetPwdPhoneFragment() {
        timer = new Timer();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_forget_pwd_phone;
    }

    @Override
    public void setUpView() {
        // retrieveWay 0 gives a maximum length of 13 characters.
        updateView(retrieveWay, codeInfo, retrieveWay == 1 ? 50 : 13);
        setTextChanged(codeInfo);
    }

    @Override
    public void setUpData() {
    }

    @Override
    public ForgetPwdModel setModel() {
        return new ForgetPwdModel();
    }

    private void updateView(int way, EditText editText, int maxSize) {
        if (watcher != null) {
            codeInfo.removeTextChangedListener(watcher);
            watcher = null;
        }
        // Runs on every call here because retrieveWay is 0; it moves the field 25 dp right,
        // converted to pixels.
        if (way == 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) codeInfo.getLayoutParams();
            lp.leftMargin = ConvertUtils.dp2px(25);
            codeInfo.setLayoutParams(lp);
        }
        watcher = new ChangedTextWatcher(way, codeInfo, verCode);
        codeInfo.addTextChangedListener(watcher);
        //忘记密码
        tvArea.setVisibility(way == 1 ? View.GONE : View.VISIBLE);
        lineBindPhone.setVisibility(way == 1 ? View.GONE : View.VISIBLE);
        loginNotice.setText(way == 1 ? getString(R.string.pls_input_binding_email) : getString(R.string.input_binding_phone));
        //电话绑定
        editText.setInputType(way == 1 ? InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_NUMBER);
        lock.setImageResource(way == 1 ? R.drawable.icon_login_email : R.drawable.icon_login_phone);
        // The 13-character cap is above the 11 characters the button needs, so a 12-character
        // entry fits in the field but leaves the button disabled.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxSize)});
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Shows the keyboard 300 ms later, on the Timer thread. Nothing is shown if the
        // fragment is detached by then.
        timer.schedule(new TimerTask() {
            public void run() {
                Context context = getActivity();
                if (context == null) {
                    return;
                }
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 300);
    }

    @Override
    public void onDataBack(int method, Object... objects) {
        if (method == 184) {
            V2BaseInfo baseInfo = (V2BaseInfo) objects[0];
            // Code 0 shows the not-registered toast and code 81 continues. Any other code shows
            // message, or errorMessage when message is empty.
            if (baseInfo.code == 0) {
                ToastUtils.showShort(getResources().getString(R.string.phone_not_registered));
            } else if (baseInfo.code == 81) {
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShort(getString(R.string.hint_input_phone));
                } else {
                    // Checks the stored number again before starting the next screen; only isPhone
                    // is applied here, not the 11-character length the button requires.
                    if (RegularUtils.isPhone(phoneNumber)) {
                        Intent intent = new Intent(requireActivity(), RetrieveViaPhoneActivity.class);
                        intent.putExtra("phone", phoneNumber);
                        intent.putExtra("function", 0);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getString(R.string.pls_check_phone_format));
                    }
                }
            } else {
                ToastUtils.showShort(EmptyUtil.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
            }
        }
    }


    @OnClick({R.id.tv_verification_code, R.id.tv_area})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_verification_code) {
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                KeyboardUtils.hideSoftInput(requireActivity());
            }
            // The email argument is empty and the phone number is second, the reverse of the email
            // fragment's order.
            mPresenter.getData(requireActivity(), 184, "", phoneNumber);
        } else if (view.getId() == R.id.tv_area) {
            ToastUtils.showShort(getString(R.string.area_code_tips));
        }
    }

    private void setTextChanged(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs synchronously on every edit, unlike the email screen's debounced background
                // check.
                phoneNumber = s.toString().trim().replace(" ", "");
                boolean numberAvailable = RegularUtils.isPhone(phoneNumber);
                //电话绑定
                verCode.setSelected(numberAvailable && phoneNumber.length() == 11);
                verCode.setEnabled(numberAvailable && phoneNumber.length() == 11);
                verCode.setBackground(numberAvailable && phoneNumber.length() == 11 ? ContextCompat.getDrawable(requireActivity(), R.drawable.login_via_shape) : ContextCompat.getDrawable(requireActivity(), R.drawable.login_via_shape_grey));
            }
        });
    }
}
