/*
 * Shows the forgotten-password screen, switching between a phone form and an email form held as
 * fragments in one container. setUpView reads the "way" extra, builds the fragment list by app
 * language and adds the first fragment. It then calls updateView, which swaps in the fragment at
 * that index and recolours the two tab titles and underlines. Tab clicks set retrieveWay and call
 * updateView again, so when both fragments exist the way value is also the list index: 0 is phone
 * and 1 is email.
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
import com.calmeto.login.fragment.ForgetPwdEmailFragment;
import com.calmeto.login.fragment.ForgetPwdPhoneFragment;
import com.calmeto.login.model.ForgetPwdModel;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 忘记密码 (根据不同的方式 手机或者是邮箱,直接跳转到不同的界面)
 */
public class ForgetPwdActivity extends BaseMvpActivity<ForgetPwdModel> {
    public static SignUpActivity mContext;
    @BindView(R2.id.cl_forget_pwd_phone)
    ConstraintLayout phoneRl;
    @BindView(R2.id.tv_login_phone)
    TextView phoneTitle;
    @BindView(R2.id.view_line_phone)
    View linePhone;
    @BindView(R2.id.cl_forget_pwd_email)
    ConstraintLayout emailRl;
    @BindView(R2.id.tv_login_email)
    TextView emailTitle;
    @BindView(R2.id.view_line_email)
    View lineEmail;
    /**
     * Selected method from the "way" extra or a tab click; 1 means email, and any other value
     * shows the phone styling.
     */
    private int retrieveWay;
    private List<Fragment> mFragments;
    @Override
    public int setLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void setUpView() {

        retrieveWay = this.getIntent().getIntExtra("way", 0);
        if (mFragments == null) mFragments = new ArrayList<>();
        //根据语言来默认加载的界面。
        if (LanguageUtil.getAppCurrentLanguageISChina()) {
            mFragments.add(new ForgetPwdPhoneFragment());
            mFragments.add(new ForgetPwdEmailFragment());
            phoneRl.setVisibility(View.VISIBLE);
        } else {
            mFragments.add(new ForgetPwdEmailFragment());
            // With the phone tab hidden the list holds only the email fragment, so index 0 is
            // email and updateView never replaces it.
            phoneRl.setVisibility(View.GONE);
        }
        // Places the first fragment in the empty container; updateView may then replace it with
        // the fragment for retrieveWay.
        setAddFragmentPosition(0);
        updateView(retrieveWay);
    }

    public void setAddFragmentPosition(int position) {
        Fragment fragment = mFragments.get(position);
        getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out,
                        R.anim.slide_left_in, R.anim.slide_right_out).
                add(R.id.ll_frameLayout, fragment).
                commitAllowingStateLoss();
    }

    /**
     * Replaces the container's fragment and records the transaction on the back stack;
     * commitAllowingStateLoss lets it run even after the activity's state has been saved, at the
     * cost of the change not being restored.
     */
    public void setReplaceFragmentPosition(int position) {
        Fragment fragment = mFragments.get(position);
        getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out,
                        R.anim.slide_left_in, R.anim.slide_right_out).
                replace(R.id.ll_frameLayout, fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public ForgetPwdModel setModel() {
        return new ForgetPwdModel();
    }

    private void updateView(int way) {

        // Replacement happens only when both fragments exist; with a list of one, get(1) for way 1
        // would throw, so the guard leaves the email fragment in place.
        if (!EmptyUtil.isEmpty(mFragments) && mFragments.size() > 1) {
            setReplaceFragmentPosition(way);
        }

        // For way 1 the email title turns color_008860 with its underline shown and the phone
        // title turns black without one; way 0 does the reverse.
        phoneTitle.setTextColor(way == 1 ? ContextCompat.getColor(this, R.color.black) : ContextCompat.getColor(this, R.color.color_008860));
        linePhone.setVisibility(way == 1 ? View.GONE : View.VISIBLE);
        emailTitle.setTextColor(way == 1 ? ContextCompat.getColor(this, R.color.color_008860) : ContextCompat.getColor(this, R.color.black));
        lineEmail.setVisibility(way == 1 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R2.id.iv_return, R2.id.tv_login_phone, R2.id.tv_login_email})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_return) {
            onBackPressed();
        }
        if (view.getId() == R.id.tv_login_phone) {
            retrieveWay = 0;
            updateView(0);
        }
        if (view.getId() == R.id.tv_login_email) {
            retrieveWay = 1;
            updateView(1);
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before closing so it does not stay open over the previous
        // screen.
        KeyboardUtils.hideSoftInput(this);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onDataBack(int eventId, Object... args) {

    }
}
