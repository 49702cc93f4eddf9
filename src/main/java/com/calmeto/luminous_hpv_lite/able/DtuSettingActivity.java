/*
 * Shows a BLE device passed in by intent, lets the user switch among three pages hosted in a
 * navigation fragment, and closes itself once the device is no longer connected. onCreate reads
 * the extras, fills the header labels, gets the NavController and starts a connection check that
 * runs once per second. The three tab views share one click handler that restyles them and
 * navigates. Child pages can read the device through getData. Each exit path disposes the check
 * before finishing, so it stops firing.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.BleBean;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.util.EmptyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DtuSettingActivity extends BaseActivity {
    @BindView(R.id.device_name)
    TextView deviceName;
    @BindView(R.id.chang_btn)
    TextView changBtn;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.zi_btn)
    TextView ziBtn;
    @BindView(R.id.mac)
    TextView mac;
    @BindView(R.id.fragment_container)
    FragmentContainerView fragmentContainer;

    /**
     * Read from the "bleDevice" extra in onCreate and passed to every connection check.
     */
    private BleDevice bleDevice;
    private NavController navController;

    /**
     * Subscription for the connection poll; onDispose disposes it on every exit.
     */
    private Disposable mDisposable;
    private String mPn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dtu_setting);
        ButterKnife.bind(this);
        //拿数据
        if (getIntent() != null) {
            bleDevice = getIntent().getParcelableExtra("bleDevice");
            mPn = getIntent().getStringExtra("PN");
            Log.e("DtuSetting", "PN = " + mPn);
        }

        // Both labels are set only when the device has a non-empty name, so otherwise the PN label
        // also keeps its layout text. For example, PN "A1" shows "PN:A1".
        if (!TextUtils.isEmpty(bleDevice.getName())) {
            deviceName.setText(bleDevice.getName());
            mac.setText("PN:" + mPn);
        }

        // The cast assumes fragment_container holds a NavHostFragment; its controller drives the
        // tab navigation.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        navController = navHostFragment.getNavController();
        //每隔1秒检测一次蓝牙的连接状态
        setConnect();
    }

    public BleBean getData() {
        // Only bleDevice is set, and each call returns a new BleBean.
        BleBean bleBean = new BleBean();
        // The start destination attaches while setContentView runs, before onCreate reads the extras.
        bleBean.bleDevice = getIntent().getParcelableExtra("bleDevice");
        return bleBean;
    }

    @OnClick({R.id.iv_back, R.id.chang_btn, R.id.tv_current, R.id.zi_btn})
    public void onViewClicked(View view) {
        // Each tab case first resets all three tabs through setBtnView and then highlights the
        // tapped one. It navigates only if the current destination differs, so tapping the tab
        // already shown only restyles it.
        switch (view.getId()) {
            case R.id.iv_back:
                //跳转
                intoBleScanActivity();
                break;
            case R.id.chang_btn:
                setBtnView();
                changBtn.setTextColor(getColor(R.color.white));
                changBtn.setBackground(getDrawable(R.drawable.bg_008860_4dp_left_status));
                if (Navigation.findNavController(fragmentContainer).getCurrentDestination().getId() != R.id.Chang) {
                    Navigation.findNavController(DtuSettingActivity.this, R.id.fragment_container).navigate(R.id.to_ChangFragment);
                }
                break;
            case R.id.tv_current:
                setBtnView();
                tvCurrent.setTextColor(getColor(R.color.white));
                tvCurrent.setBackground(getDrawable(R.color.color_008860));
                if (Navigation.findNavController(fragmentContainer).getCurrentDestination().getId() != R.id.Current) {
                    Navigation.findNavController(DtuSettingActivity.this, R.id.fragment_container).navigate(R.id.to_CurrentFragment);

                }

                break;
            case R.id.zi_btn:
                setBtnView();
                ziBtn.setTextColor(getColor(R.color.white));
                ziBtn.setBackground(getDrawable(R.drawable.bg_008860_4dp_right_status));
                if (Navigation.findNavController(fragmentContainer).getCurrentDestination().getId() != R.id.Custom) {
                    Navigation.findNavController(DtuSettingActivity.this, R.id.fragment_container).navigate(R.id.to_CustomFragment);
                }
                break;
        }
    }

    private void setBtnView() {
        // Restores the unselected text and background on all three tabs, so only the caller's tab
        // ends up highlighted.
        changBtn.setTextColor(Color.parseColor("#73777f"));
        changBtn.setBackground(getDrawable(R.drawable.bg_fdfcff_4dp_left_status));
        tvCurrent.setTextColor(Color.parseColor("#73777f"));
        tvCurrent.setBackgroundColor(Color.parseColor("#fdfcff"));
        ziBtn.setTextColor(Color.parseColor("#73777f"));
        ziBtn.setBackground(getDrawable(R.drawable.bg_fdfcff_4dp_right_status));
    }

    @Override
    protected void onDestroy() {
        // Disposing here also covers exits that do not pass through intoBleScanActivity.
        onDispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Disposes and finishes before the default back handling runs.
        intoBleScanActivity();
        super.onBackPressed();
    }

    private void setConnect() {
        // interval(1, SECONDS) first emits after one second, so checks run at about 1 s, 2 s, 3 s
        // and so on. Results are handled on the main thread because they may call finish.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // A null BluetoothManager is treated like a disconnection, so either case
                    // leaves the screen.
                    if (BleManager.getInstance().getBluetoothManager() != null) {
                        if (!BleManager.getInstance().isConnected(bleDevice)) {
                            intoBleScanActivity();
                        }
                    } else {
                        intoBleScanActivity();
                    }
                });
    }

    public void intoBleScanActivity() {
        // Disposing before finish stops further ticks from calling finish again while the activity
        // closes.
        onDispose();
        finish();
    }

    private void onDispose() {
        // Disposes only when EmptyUtil does not report the subscription as empty. Disposing a
        // subscription that is already disposed has no further effect.
        if (!EmptyUtil.isEmpty(mDisposable)) {
            mDisposable.dispose();
        }
    }
}
