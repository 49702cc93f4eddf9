/*
 * Final screen of the password reset. It loads no data and ignores the back key. Its login button
 * opens V2LoginActivity with FLAG_ACTIVITY_CLEAR_TOP and then finishes this screen.
 */
package com.calmeto.login.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.model.ResetPwdModel;
import com.selrivia.frame10.frame.BaseMvpActivity;

public class ResetPwdSuccessActivity extends BaseMvpActivity<ResetPwdModel> {

    @Override
    public int setLayout() {
        return R.layout.activity_reset_pwd_success;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public ResetPwdModel setModel() {
        // No model is created, as this screen sends no requests.
        return null;
    }

    @Override
    public void onDataBack(int method, Object... bean) {

    }

    @OnClick(R2.id.tv_login)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_login) {
            Intent intent = new Intent(this, V2LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Left empty so that back does nothing; the login button is the only way off this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
