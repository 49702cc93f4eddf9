/*
 * Shows one device's realtime power chart in a single hosted fragment, placed under a
 * pull-to-refresh layout. setUpView applies the status bar colour and skin values. setUpData reads
 * the device identifiers from the intent, adds the fragment and wires the refresh, then starts one
 * refresh automatically. On each refresh the fragment reloads if it is attached, and the spinner
 * closes after a fixed delay. The skin manager is registered in onStart and unregistered in
 * onStop.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.util.StatusBarUtil;

public class MicroInverterPVStatisticalChartActivity extends BaseMvpActivity<ICommonModel> implements View.OnClickListener {

    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.cl_all_title_bar)
    ConstraintLayout clAllTitleBar;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.srl_solar_power)
    SmartRefreshLayout srlSolarPower;
    private QMUISkinManager skinManager;
    private FragmentTransaction ft;
    private MicroInverterPVRealtimePowerFragment microInverterPVRealtimePowerFragment;

    /**
     * Filled from intent extras in setUpData; strings stay null and ints fall back to 0 when an
     * extra is missing or there is no intent.
     */
    private String pn, sn;
    private int devcode, devaddr, bizType;

    @Override
    public int setLayout() {
        return R.layout.activity_micro_inverter_pv_statistical_chart;
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_arrows_left) {
            finish();
        }
    }

    @Override
    public void setUpView() {
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
        setPageSkin();
    }

    @Override
    public void setUpData() {
        tvTitle.setText(getString(R.string.statistical_chart));
        if (getIntent() != null) {
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
            bizType = getIntent().getIntExtra("bizType", 0);
        }
        // This must precede the refresh listener because that listener dereferences
        // microInverterPVRealtimePowerFragment without a null check.
        setFragments();
        ivArrowsLeft.setOnClickListener(this::onClick);
        srlSolarPower.setOnRefreshListener(refreshLayout -> {
            // The isAdded check skips a refresh that fires before the fragment transaction has
            // taken effect, since the commit is only scheduled.
            if (microInverterPVRealtimePowerFragment.isAdded()) microInverterPVRealtimePowerFragment.upData();
            // The spinner is closed after 400 ms whether or not the fragment has finished loading;
            // the null check covers the field being cleared by unbind before the delay ends.
            srlSolarPower.postDelayed(() -> {
                if (srlSolarPower != null) srlSolarPower.finishRefresh();
            }, 400);
        });
        // A 100 ms delayed autoRefresh triggers the refresh listener above, which makes the
        // fragment's first data load.
        new Handler().postDelayed(() -> {
            if (srlSolarPower != null) srlSolarPower.autoRefresh();
        }, 100);


    }

    /**
     * The fragment is added and shown in one transaction, kept in ft between these two methods.
     */
    private void setFragments() {
        ft = getSupportFragmentManager().beginTransaction();
        initRealtimePower();
        // commitAllowingStateLoss lets the commit go through even after the activity's state is
        // saved; in that case the transaction may be lost on restore.
        ft.commitAllowingStateLoss();
    }

    private void initRealtimePower() {
        // The arguments are passed as devaddr first and then devcode, both converted to strings.
        microInverterPVRealtimePowerFragment = MicroInverterPVRealtimePowerFragment.newInstance(String.valueOf(devaddr), String.valueOf(devcode), pn, sn, bizType);
        if (!microInverterPVRealtimePowerFragment.isAdded()) {
            ft.add(R.id.fl_solar_power_electricity_statistics, microInverterPVRealtimePowerFragment);
        }
        ft.show(microInverterPVRealtimePowerFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart registration pairs with onStop unregistration, so skin changes only reach this
        // activity while it is visible.
        skinManager = QMUISkinManager.defaultInstance(this);
        if (skinManager != null) {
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

    private void setPageSkin() {
        // The builder comes from a shared pool and is returned by release at the end, so it must
        // not be used after that call.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        QMUISkinHelper.setSkinValue(tvTitle, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(ivArrowsLeft, builder.src(R.attr.Icon_arrows_back_PV));
        QMUISkinHelper.setSkinValue(clAll, builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(clAllTitleBar, builder.background(R.attr.On_background_PV));
        builder.release();
    }

    @Override
    public ICommonModel setModel() {
        // No model is supplied, and onDataBack ignores every callback, so this screen makes no
        // requests of its own.
        return null;
    }

    @Override
    public void onDataBack(int what, Object... objects) {

    }


}
