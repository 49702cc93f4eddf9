/*
 * Sign-up screen that shows a phone form or an email form in the ll_frameLayout container and
 * switches between them with two tabs. setUpView builds the fragment list from the app language.
 * Outside Chinese only the email form exists and the phone tab is hidden; otherwise the phone form
 * comes first and the email form second. updateView both swaps the fragment and highlights the
 * chosen tab. The code numbers and flags are public static, so every instance and any other class
 * share one copy.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.fragment.SignUpEmailFragment;
import com.calmeto.login.fragment.SignUpPhoneFragment;
import com.calmeto.login.model.SignUpModel;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 注册
 */
public class SignUpActivity extends BaseMvpActivity<SignUpModel> {

    @BindView(R2.id.tv_sign_up_via_phone)
    TextView signUpViaPhone;
    @BindView(R2.id.tv_sign_up_via_email)
    TextView signUpViaEmail;


    private List<Fragment> mFragments;
    /**
     * Static, so the value outlives any single instance of the screen.
     */
    public static SignUpActivity mContext;

    public static long phoneCodeNumber;
    public static long emailCodeNumber;

    /**
     * Both flags are reset to false each time setUpView runs.
     */
    public static boolean isPhoneCode;
    public static boolean isEmailCode;
    @BindView(R2.id.view_line_phone)
    View linePhone;
    @BindView(R2.id.view_line_email)
    View lineEmail;
    @BindView(R2.id.layout_email)
    ConstraintLayout layoutEmail;
    @BindView(R2.id.layout_phone)
    ConstraintLayout layoutPhone;

    @Override
    public int setLayout() {
        return R.layout.activity_sign_up;
    }

    @Override
    public void setUpView() {
        isPhoneCode = false;
        isEmailCode = false;
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
        // Index 0 is always the first fragment added: the email form for other languages, the
        // phone form for Chinese.
        if (!LanguageUtil.getAppCurrentLanguageISChina()) {
            mFragments.add(new SignUpEmailFragment());
            layoutPhone.setVisibility(View.GONE);
            setAddFragmentPosition(0);
            // With only one fragment, updateView skips the replace and only sets the tab colors
            // and lines.
            updateView(false);
        } else {
            mFragments.add(new SignUpPhoneFragment());
            mFragments.add(new SignUpEmailFragment());
            layoutPhone.setVisibility(View.VISIBLE);
            setAddFragmentPosition(0);
            // With two fragments, updateView(true) also replaces the container content with index
            // 0 and adds a back stack entry.
            updateView(true);
        }
    }

    @Override
    public void setUpData() {

    }

    /**
     * Adds the fragment without a back stack entry. commitAllowingStateLoss does not throw if the
     * activity state is already saved, but the change can then be lost when the state is restored.
     */
    public void setAddFragmentPosition(int position) {
        Fragment fragment = mFragments.get(position);
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out).add(R.id.ll_frameLayout, fragment).commitAllowingStateLoss();
    }

    /**
     * Like setAddFragmentPosition, but replaces whatever the container shows and records the step
     * on the back stack.
     */
    public void setReplaceFragmentPosition(int position) {
        Fragment fragment = mFragments.get(position);
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out).replace(R.id.ll_frameLayout, fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public SignUpModel setModel() {
        return new SignUpModel();
    }

    @Override
    public void onDataBack(int method, Object... bean) {
    }

    @OnClick({R2.id.iv_return, R2.id.tv_sign_up_via_phone, R2.id.tv_sign_up_via_email})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_return) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_sign_up_via_phone) {
            updateView(true);
        } else if (view.getId() == R.id.tv_sign_up_via_email) {
            updateView(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard first, then finish() closes the screen whatever the back stack holds.
        KeyboardUtils.hideSoftInput(this);
        finish();
        super.onBackPressed();

    }

    private void updateView(boolean isPhone) {
        // Fragments are swapped only when there are two: index 0 for phone and 1 for email, so
        // tapping the email tab in Chinese shows index 1.
        if (!EmptyUtil.isEmpty(mFragments) && mFragments.size() > 1) {
            setReplaceFragmentPosition(isPhone ? 0 : 1);
        }
        // The chosen tab gets color_008860 and a visible underline, and the other tab gets black
        // and a hidden line.
        signUpViaPhone.setTextColor(isPhone ? ContextCompat.getColor(this, R.color.color_008860) : ContextCompat.getColor(this, R.color.black));
        linePhone.setVisibility(isPhone ? View.VISIBLE : View.GONE);
        signUpViaEmail.setTextColor(isPhone ? ContextCompat.getColor(this, R.color.black) : ContextCompat.getColor(this, R.color.color_008860));
        lineEmail.setVisibility(isPhone ? View.GONE : View.VISIBLE);
    }

}
