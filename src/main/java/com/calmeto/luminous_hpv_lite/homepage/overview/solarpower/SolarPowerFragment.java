/*
 * Hosts the solar-power overview page: it places five child fragments into fixed frame containers
 * and wires pull-to-refresh to them. setUpView first runs setFragments, which opens one child
 * transaction, lets each init method either add a new child under a fixed tag or show an existing
 * one, and then commits. A pull on the refresh layout calls refresh on every attached child that
 * implements IRefreshSubView, and it ends the spinner on a timer rather than waiting for the
 * children's data.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.overview.DeviceStatisticsFragment;
import com.calmeto.luminous_hpv_lite.model.SolarPowerModel;
import com.calmeto.luminous_hpv_lite.util.IRefreshSubView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.util.List;

public class SolarPowerFragment extends BaseMvpFragment<SolarPowerModel> {
    @BindView(R.id.srl_solar_power)
    SmartRefreshLayout srlSolarPower;
    @BindView(R.id.fl_solar_power_important_parameters)
    FrameLayout flSolarPowerImportantParameters;
    @BindView(R.id.fl_solar_power_device_statistics)
    FrameLayout flSolarPowerDeviceStatistics;
    @BindView(R.id.fl_solar_power_electricity_statistics)
    FrameLayout flSolarPowerElectricityStatistics;
    @BindView(R.id.fl_energy_conservation)
    FrameLayout flEnergyConservation;
    @BindView(R.id.fl_device_power_distribution)
    FrameLayout flDevicePowerDistribution;

    /**
     * Shared by the init methods, which are valid only between beginTransaction and commit inside
     * setFragments.
     */
    private FragmentTransaction ft;
    /**
     * Each reference is filled either by a new instance or by a lookup of its tag, so a child that
     * was restored by the fragment manager is reused instead of being added twice.
     */
    private Fragment mSolarPowerImportantParametersFragment;
    private Fragment mDeviceStatisticsFragment;
    private Fragment mSolarPowerEnergyGenerationStatisticsFragment;
    private Fragment mEnergyConservationFragment;
    private Fragment mDevicePowerDistributionFragment;

    @Override
    public SolarPowerModel setModel() {
        return new SolarPowerModel();
    }

    @Override
    public void onDataBack(int reqId, Object... params) {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        setFragments();
        // The spinner always ends 400 ms after the pull, whether or not the children's requests
        // have returned.
        srlSolarPower.setOnRefreshListener(refreshLayout -> {
            srlSolarPower.postDelayed(() -> {
                // The view field can be nulled by unbind before the delayed runnable runs, so the
                // check prevents calling finishRefresh on a released layout.
                if (srlSolarPower != null)
                    srlSolarPower.finishRefresh();
            }, 400);
            // Only attached children are reached, and a child that does not implement
            // IRefreshSubView is skipped without error.
            List<Fragment> mFragmentList = getChildFragmentManager().getFragments();
            for (Fragment mFragment : mFragmentList) {
                if (mFragment instanceof IRefreshSubView) {
                    ((IRefreshSubView) mFragment).refresh();
                }
            }
        });
    }

    private void setFragments() {
        // All five adds or shows go into one transaction, so the sections appear together when it
        // is committed.
        try {
            ft = getChildFragmentManager().beginTransaction();
            initImportantParameters();
            initDeviceStatistics();
            initElectricityStatistics();
            initEnergyConservation();
            initDevicePowerDistribution();
            // commitAllowingStateLoss lets the commit proceed even after the host's state has been
            // saved, where commit would throw.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initImportantParameters() {
        // The assignment inside the condition runs only when the field is null; if the tag lookup
        // finds a fragment, the else branch shows it. For example, after recreation the field is
        // null, the lookup returns the restored child, and ft.show is queued instead of ft.add.
        if (mSolarPowerImportantParametersFragment == null
                && (mSolarPowerImportantParametersFragment = getChildFragmentManager().findFragmentByTag("SolarPowerImportantParametersFragment")) == null) {
            mSolarPowerImportantParametersFragment = SolarPowerImportantParametersFragment.newInstance();
            ft.add(R.id.fl_solar_power_important_parameters, mSolarPowerImportantParametersFragment, "SolarPowerImportantParametersFragment");
        } else {
            ft.show(mSolarPowerImportantParametersFragment);
        }
    }

    private void initDeviceStatistics() {
        if (mDeviceStatisticsFragment == null
                && (mDeviceStatisticsFragment = getChildFragmentManager().findFragmentByTag("DeviceStatisticsFragment")) == null) {
            // The argument 1 is passed as shown, and its meaning lies inside
            // DeviceStatisticsFragment.
            mDeviceStatisticsFragment = DeviceStatisticsFragment.newInstance(1);
            ft.add(R.id.fl_solar_power_device_statistics, mDeviceStatisticsFragment, "DeviceStatisticsFragment");
        } else {
            ft.show(mDeviceStatisticsFragment);
        }
    }

    private void initElectricityStatistics() {
        if (mSolarPowerEnergyGenerationStatisticsFragment == null
                && (mSolarPowerEnergyGenerationStatisticsFragment = getChildFragmentManager().findFragmentByTag("SolarPowerEnergyGenerationStatisticsFragment")) == null) {
            mSolarPowerEnergyGenerationStatisticsFragment = SolarPowerEnergyGenerationStatisticsFragment.newInstance();
            ft.add(R.id.fl_solar_power_electricity_statistics, mSolarPowerEnergyGenerationStatisticsFragment, "SolarPowerEnergyGenerationStatisticsFragment");
        } else {
            ft.show(mSolarPowerEnergyGenerationStatisticsFragment);
        }
    }

    private void initEnergyConservation() {
        if (mEnergyConservationFragment == null
                && (mEnergyConservationFragment = getChildFragmentManager().findFragmentByTag("EnergyConservationFragment")) == null) {
            mEnergyConservationFragment = EnergyConservationFragment.newInstance();
            ft.add(R.id.fl_energy_conservation, mEnergyConservationFragment, "EnergyConservationFragment");
        } else {
            ft.show(mEnergyConservationFragment);
        }
    }

    private void initDevicePowerDistribution() {
        if (mDevicePowerDistributionFragment == null
                && (mDevicePowerDistributionFragment = getChildFragmentManager().findFragmentByTag("DevicePowerDistributionFragment")) == null) {
            mDevicePowerDistributionFragment = DevicePowerDistributionFragment.newInstance();
            ft.add(R.id.fl_device_power_distribution, mDevicePowerDistributionFragment, "DevicePowerDistributionFragment");
        } else {
            ft.show(mDevicePowerDistributionFragment);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_solar_power;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("xxxx", "SolarPowerFragment");
    }
}
