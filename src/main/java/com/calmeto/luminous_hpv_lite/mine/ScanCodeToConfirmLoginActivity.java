/*
 * Shows a confirm or cancel screen for a login request identified by a key passed in the launching
 * intent. Both buttons send request 174 through the presenter with the key and a flag: true for
 * confirm, false for cancel. The reply arrives in onDataBack, which closes the screen when the
 * reply code is 0 and otherwise shows the reply's message. The skin inflater factory is installed
 * before super.onCreate, and the skin manager is registered only between onStart and onStop.
 */
package com.calmeto.luminous_hpv_lite.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.LayoutInflaterCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.NewMineModel;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.ui.BaseTitle;

public class ScanCodeToConfirmLoginActivity extends BaseMvpActivity<NewMineModel> {


    @BindView(R.id.tv_confirm_login)
    TextView tvConfirmLogin;

    @BindView(R.id.tv_cancel_login)
    TextView tvCancelLogin;

    @BindView(R.id.scan_code_to_confirm_login_title)
    BaseTitle confirmLoginTitle;


    private QMUISkinManager skinManager;
    /**
     * Empty until setUpView reads the intent extra. It becomes null if the intent has no "key"
     * extra, and that value is then sent as is.
     */
    private String key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The factory must be attached before super.onCreate inflates any layout. A LayoutInflater
        // accepts a factory only once, and views inflated earlier would not get skin attributes.
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);
        skinManager = QMUISkinManager.defaultInstance(this);
    }

    @Override
    public void setUpView() {
        key = getIntent().getStringExtra("key");
    }

    @Override
    public void setUpData() {
        tvConfirmLogin.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // 174 selects the request, and the boolean says whether the login is confirmed;
                // the debounced listener keeps a quick double tap from sending it twice.
                mPresenter.getData(ScanCodeToConfirmLoginActivity.this, 174, true, key);
            }
        });

        tvCancelLogin.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                mPresenter.getData(ScanCodeToConfirmLoginActivity.this, 174, false, key);
            }
        });

        // The back arrow is hidden but keeps its space, so the title layout does not shift.
        confirmLoginTitle.getView(R.id.imgLeft).setVisibility(View.INVISIBLE);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_scan_code_to_confirm_login;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (skinManager != null) {
            // Registering here and unregistering in onStop means skin changes reach this screen
            // only while it is visible.
            skinManager.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    @Override
    public void onDataBack(int method, Object... result) {
        // Only replies to request 174 are handled. result[0] is expected to be a V2BaseInfo, and
        // any other type would throw a ClassCastException.
        if (method == 174) {
            V2BaseInfo baseInfo = (V2BaseInfo) result[0];
            // Code 0 closes the screen for both confirm and cancel. Any other code keeps it open
            // and shows the message only if it is non-empty.
            if (baseInfo.code == 0) {
                finish();
            } else {
                if (!TextUtils.isEmpty(baseInfo.message)) {
                    showToast(baseInfo.message);
                }
            }
        }
    }

    /**
     * Starts the screen with the login key under the same "key" extra that setUpView reads.
     */
    public static void start(Context context,String key){
        Intent intent=new Intent(context,ScanCodeToConfirmLoginActivity.class);
        intent.putExtra("key",key);
        context.startActivity(intent);
    }
}
