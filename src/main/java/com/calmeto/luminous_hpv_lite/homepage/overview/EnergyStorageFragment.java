/*
 * Shows income figures and hosts three child fragments, one per container: key parameters, device
 * statistics and electricity statistics. Income comes from a two-step chain: refresh sends request
 * 124, the energy total from that reply is sent on as request 137, and the 137 reply fills the
 * four income text views. setFragments builds all three children inside one transaction held in
 * ft. A pull on the refresh layout asks each child that implements IRefreshSubView to reload, and
 * a timer closes the spinner.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview;

import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.EnergyStorageModel;
import com.calmeto.luminous_hpv_lite.util.IRefreshSubView;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.EnergyDetailData;
import com.selrivia.datalibrary.ProjectBenefitsData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

public class EnergyStorageFragment extends BaseMvpFragment<EnergyStorageModel> implements IRefreshSubView {

    @BindView(R.id.tv_energy_conservation_hint_two)
    TextView tvIncomeFromPowerGenerationUnit;

    @BindView(R.id.tv_income_from_power_generation)
    TextView tvIncomeFromPowerGeneration;

    @BindView(R.id.tv_energy_conservation_hint_three)
    TextView tvIncomeFromPowerGenerationTotalUnit;

    @BindView(R.id.tv_income_from_power_generation_total)
    TextView tvIncomeFromPowerGenerationTotal;

    @BindView(R.id.srl_energy_storage)
    SmartRefreshLayout srlEnergyStorage;

    private Fragment mElectricityStatisticsFragment;
    private Fragment mDeviceStatisticsFragment;
    private Fragment mImportantParametersFragment;
    /**
     * Shared by the three init methods. setFragments sets it just before they run and commits it
     * right after, so an init method must only be called between those two steps.
     */
    private FragmentTransaction ft;

    @Override
    public void setUpData() {
        refresh();
    }

    @Override
    public void setUpView() {
        //添加 关键参数 设备统计 发电统计
        setFragments();
        // The spinner closes after a fixed 400 ms, not when a reply arrives, so closing it says
        // nothing about whether the reload worked.
        srlEnergyStorage.setOnRefreshListener(refreshLayout -> {

            srlEnergyStorage.postDelayed(() -> {
                // The field is nulled when the bindings are cleared, so this check keeps a
                // callback that fires after the view is gone from touching it.
                if (srlEnergyStorage != null) {
                    //结束刷新
                    srlEnergyStorage.finishRefresh();
                }
            }, 400);
            // 刷新子页面
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof IRefreshSubView) {
                    ((IRefreshSubView) fragment).refresh();
                }
            }
        });

    }

    private void setFragments() {
        // One transaction for all three children, so they are added or shown together at a single
        // commit.
        ft = getChildFragmentManager().beginTransaction();
        //关键参数
        initImportantParameters();
        initDeviceStatistics();
        initElectricityStatistics();
        // commitAllowingStateLoss does not throw if the host state was already saved; the change
        // can then be lost when the fragment is restored.
        ft.commitAllowingStateLoss();
    }


    /**
     * 发电统计
     */
    private void initElectricityStatistics() {

        // Created and added only when the container has no instance yet. Otherwise the existing
        // instance is shown, so each container holds one fragment.
        if (mElectricityStatisticsFragment == null) {
            mElectricityStatisticsFragment = getChildFragmentManager().findFragmentById(R.id.fl_electricity_statistics);
        }
        if (mElectricityStatisticsFragment == null) {
            mElectricityStatisticsFragment = ElectricityStatisticsFragment.newInstance(0);
            ft.add(R.id.fl_electricity_statistics, mElectricityStatisticsFragment);
        } else {
            ft.show(mElectricityStatisticsFragment);
        }
    }

    //设备统计
    private void initDeviceStatistics() {
        // Uses the same lookup, then add-or-show steps as initElectricityStatistics, for the
        // device statistics container.
        if (mDeviceStatisticsFragment == null) {
            mDeviceStatisticsFragment = getChildFragmentManager().findFragmentById(R.id.fl_device_statistics);
        }
        if (mDeviceStatisticsFragment == null) {
            mDeviceStatisticsFragment = DeviceStatisticsFragment.newInstance(4);
            ft.add(R.id.fl_device_statistics, mDeviceStatisticsFragment);
        } else {
            ft.show(mDeviceStatisticsFragment);
        }
    }


    private void initImportantParameters() {
        if (mImportantParametersFragment == null) {
            mImportantParametersFragment = getChildFragmentManager().findFragmentById(R.id.fl_important_parameters);
        }
        if (mImportantParametersFragment == null) {
            mImportantParametersFragment = ImportantParametersFragment.newInstance(0);
            ft.add(R.id.fl_important_parameters, mImportantParametersFragment);
        } else {
            ft.show(mImportantParametersFragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("xxxx", "EnergyStorageFragment");
    }


    @Override
    public EnergyStorageModel setModel() {
        return new EnergyStorageModel();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_energy_storage;
    }

    @Override
    public void onDataBack(int tag, Object... o) {
        // Only the energy total is used from this reply, as the argument of request 137. When the
        // code is nonzero, or the data or the total is null, no 137 request goes out and the
        // income views keep their previous text.
        if (tag == 124) {//实时数据
            V2BaseInfo baseInfo = (V2BaseInfo) o[0];
            if (baseInfo.code == 0) {
                if (baseInfo.data != null) {

                    if (((EnergyDetailData) baseInfo.data).getEnergyTotal() != null) {
                        mPresenter.getData(requireActivity(), 137, ((EnergyDetailData) baseInfo.data).getEnergyTotal());
                    }
                }

            }
        } else if (tag == 137) {
            V2BaseInfo baseInfo = (V2BaseInfo) o[0];
            if (baseInfo.code == 0) {
                if (baseInfo.data != null) {
                    String currencyCode = ((ProjectBenefitsData) baseInfo.data).getIrCurrencyCode();
                    // The currency code fills the format argument of both unit labels.
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the reply is handled.
                    String formatUnit = String.format(requireActivity().getString(R.string.energy_conservation_hint_two), currencyCode);
                    tvIncomeFromPowerGenerationUnit.setText(formatUnit);
                    tvIncomeFromPowerGeneration.setText(MyUtil.moneyConversion(requireActivity(), ((ProjectBenefitsData) baseInfo.data).getItemYesterdayIncome()));
                    String formatUnit2 = String.format(requireActivity().getString(R.string.energy_conservation_hint_three), currencyCode);
                    tvIncomeFromPowerGenerationTotalUnit.setText(formatUnit2);
                    tvIncomeFromPowerGenerationTotal.setText(MyUtil.moneyConversion(requireActivity(), ((ProjectBenefitsData) baseInfo.data).getItemIncome()));
                }
            }

        }
    }

    @Override
    public void refresh() {
        // This is only the first step of the chain; request 137 is sent from onDataBack.
        mPresenter.getData(requireActivity(), 124);  //查询实时详情，获取收益
    }

}
