/*
 * Shows one socket's electricity readings for today and hosts a statistics fragment below them.
 * setUpView reads the device identifiers and socket number from the intent, raises the global
 * Constants.isTdp flag, and places a single ElectricityStatisticsFragment in child_frame.
 * setUpData sets up the title and fires request 207, which pull-to-refresh repeats. onDataBack
 * fills five readings and the total unit from the reply, with '--' and kWh as fallbacks, and both
 * it and onFailed end the refresh spinner and the blocking loading dialog. onDestroy lowers isTdp
 * again.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.overview.ElectricityStatisticsFragment;
import com.calmeto.luminous_hpv_lite.manager.FragmentChangeManager;
import com.calmeto.luminous_hpv_lite.model.SmartSocketDetailsModel;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrivia.datalibrary.TdpVo.TDPElectricityConsumptionInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.design.LoadView;
import com.selrivia.frame10.frame.BaseH5MvpActivity;
import com.selrivia.frame10.util.StatusBarUtil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.ext.StringUtils;

import java.util.ArrayList;

/**
 * 用电统计
 */
public class ElectricityUsageStatisticsActivity extends BaseH5MvpActivity<SmartSocketDetailsModel> implements View.OnClickListener {

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.tv_total_power)
    TextView tvTotalPower;
    @BindView(R.id.tv_total_power_unit)
    TextView tvTotalPowerUnit;
    @BindView(R.id.tv_electricity)
    TextView tvElectricity;
    @BindView(R.id.tv_electricity_power)
    TextView tvElectricityPower;
    @BindView(R.id.tv_current_voltage)
    TextView tvCurrentVoltage;
    @BindView(R.id.tv_current_current)
    TextView tvCurrentCurrent;
    @BindView(R.id.tv_current_power_consumption)
    TextView tvCurrentPowerConsumption;
    @BindView(R.id.child_frame)
    FrameLayout childFrame;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    /**
     * Latest parsed reply; its vals list is never null once set.
     */
    private TDPElectricityConsumptionInfo listData;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentChangeManager mFragmentChangeManager;
    private LoadView mLoadView = null;
    /**
     * When absent from the intent, socketOrder is 1 and devcode and devaddr are 0.
     */
    private int devcode, devaddr, socketOrder;
    private String pn;
    private String sn;

    @Override
    public void setUpView() {
        // Global flag raised for the lifetime of this screen and lowered in onDestroy.
        Constants.isTdp = true;
        StatusBarUtil.setStatusBarColor(ElectricityUsageStatisticsActivity.this, R.color.black, 0.1f);
        Intent intent = getIntent();
        if (intent != null) {
            // Read as a double and truncated toward zero, so 2.0 becomes 2; under Android's Intent
            // rules a missing extra, or one stored as another type, yields the default 1.
            socketOrder = (int) getIntent().getDoubleExtra("socketOrder", 1);
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
        }

        // devcode and devaddr are handed over as strings; the fragment gets the same identifiers
        // that request 207 uses.
        ElectricityStatisticsFragment electricityStatisticsFragment = ElectricityStatisticsFragment.newInstance(4,
                String.valueOf(devcode), String.valueOf(devaddr), sn, socketOrder, pn);
        fragments.add(electricityStatisticsFragment);
        // Only one fragment is registered with the manager, attached to child_frame.
        mFragmentChangeManager = new FragmentChangeManager(getSupportFragmentManager(), R.id.child_frame, fragments);
    }

    @Override
    public void setUpData() {
        initListener();
        tvTitleLeft.setVisibility(View.GONE);
        ivArrowsRight.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.electricity_consumption_statistics);
        // The today label always uses kWh, unlike the total label, which takes its unit from the
        // reply.
        tvElectricity.setText(getString(R.string.electricity_consumption_today) + " (kWh)");
        onDataRefresh();
    }

    @Override
    public SmartSocketDetailsModel setModel() {
        return new SmartSocketDetailsModel();
    }

    private void onDataRefresh() {
        // showLoading reuses one non-cancelable dialog, so every request must end in
        // cancelLoading; onDataBack and onFailed both call it.
        showLoading();
        // Asks for today's date from DateUtil.getYyyyMmDd() for the given socket; the reply comes
        // back in onDataBack under 207.
        mPresenter.getData(this, 207, devcode, devaddr, sn, pn, 1, DateUtil.getYyyyMmDd(), socketOrder);
    }

    private void initListener() {
        ivArrowsLeft.setOnClickListener(this);
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onDataRefresh();
            }
        });
    }

    @Override
    public void onDataBack(int what, Object... objects) {
        switch (what) {
            case 207:
                Gson gson = new Gson();
                V2BaseInfo result = (V2BaseInfo) objects[0];
                // Stops the pull-to-refresh spinner before branching, so it ends whether or not
                // the reply succeeded.
                srlRefresh.finishRefresh();
                if (result.code == 0 && result.data != null) {
                    // result.data is untyped on the raw V2BaseInfo, so it is serialised to JSON
                    // and parsed again to get a TDPElectricityConsumptionInfo.
                    TDPElectricityConsumptionInfo data = gson.fromJson(gson.toJson(result.data), TDPElectricityConsumptionInfo.class);
                    if (data.getVals() == null) {
                        // Replaces a missing list with an empty one, so listData.getVals() is
                        // never null.
                        data.setVals(new ArrayList<>());
                    }
                    listData = data;
                    if (listData.todayEnergy != null) {
                        // Today's energy and the socket total are the only readings passed through
                        // decimalDeal with 2 and then subZeroAndDot; current, power and voltage
                        // are shown as received.
                        String todayEnergy = StringUtils.subZeroAndDot(
                                ToolUtil.decimalDeal(listData.todayEnergy, 2));
                        tvElectricityPower.setText(todayEnergy);
                    } else {
                        tvElectricityPower.setText("--");
                    }
                    if (listData.currentEnergy != null) {
                        tvCurrentCurrent.setText(listData.currentEnergy);
                    } else {
                        tvCurrentCurrent.setText("--");
                    }
                    if (listData.currentPower != null) {
                        tvCurrentPowerConsumption.setText(listData.currentPower);
                    } else {
                        tvCurrentPowerConsumption.setText("--");
                    }
                    if (listData.voltage != null) {
                        tvCurrentVoltage.setText(listData.voltage);
                    } else {
                        tvCurrentVoltage.setText("--");
                    }
                    if (listData.socketTotal != null) {
                        String socketTotal = StringUtils.subZeroAndDot(
                                ToolUtil.decimalDeal(listData.socketTotal, 2));
                        tvTotalPower.setText(socketTotal);
                    } else {
                        tvTotalPower.setText("--");
                    }
                    if (listData.socketTotalUnit != null) {
                        // The unit from the reply is shown in brackets after the label, and kWh is
                        // used when the reply has none.
                        tvTotalPowerUnit.setText(getString(R.string.total_power) +
                                "(" + listData.socketTotalUnit + ")");
                    } else {
                        tvTotalPowerUnit.setText(getString(R.string.total_power) +
                                "(kWh)");
                    }

                } else {
                    // A non-zero code or missing data resets every value to "--" and the unit to kWh.
                    tvCurrentCurrent.setText("--");
                    tvCurrentPowerConsumption.setText("--");
                    tvCurrentVoltage.setText("--");
                    tvTotalPower.setText("--");
                    tvElectricityPower.setText("--");
                    tvTotalPowerUnit.setText(getString(R.string.total_power) +
                            "(kWh)");
                }
                cancelLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            default:
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_electricity_usage_statistics;
    }

    @Override
    public void onFailed(int what, Throwable e) {
        super.onFailed(what, e);
        // Ends the spinner and the dialog on failure too; the user cannot dismiss that dialog, so
        // it would otherwise stay on screen.
        if (srlRefresh != null) {
            srlRefresh.finishRefresh();
        }
        cancelLoading();
    }

    @Override
    protected void onDestroy() {
        Constants.isTdp = false;
        // Dismisses the dialog before the window goes away, which avoids Android's leaked-window
        // error.
        cancelLoading();
        super.onDestroy();
    }

    private void showLoading() {
        // Created once and reused across refreshes.
        if (mLoadView == null) {
            mLoadView = new LoadView(this, getResources().getString(R.string.loding));
        }
        mLoadView.setCanceledOnTouchOutside(false);
        mLoadView.setCancelable(false);
        mLoadView.show();
    }

    private void cancelLoading() {
        // Does nothing if the dialog was never created.
        if (mLoadView != null) {
            mLoadView.dismiss();
        }
    }
}
