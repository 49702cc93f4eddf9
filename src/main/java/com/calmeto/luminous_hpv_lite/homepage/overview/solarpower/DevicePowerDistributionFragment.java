/*
 * Shows a device power distribution chart filled from a presenter request with code 169, issued on
 * every resume and on refresh. The reply arrives in onDataBack. A successful reply's item list is
 * padded with "--kW" placeholder rows up to three entries and handed to the chart. Codes other
 * than 169 are ignored.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.SolarPowerModel;
import com.calmeto.luminous_hpv_lite.util.IRefreshSubView;
import com.calmeto.luminous_hpv_lite.widget.DevicePowerDistributionChart;
import com.selrivia.datalibrary.DevicePowerDistributionList;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.util.List;

/**
 * 设备功率信息分布
 */
public class DevicePowerDistributionFragment extends BaseMvpFragment<SolarPowerModel> implements IRefreshSubView {


    @BindView(R.id.chart_power)
    DevicePowerDistributionChart distributionChart;

    @Override
    public int setLayout() {
        return R.layout.fragment_device_power_distribution;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetching here means the chart is reloaded each time the fragment comes back to the
        // foreground, not only on first display.
        refresh();
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
    }


    @Override
    public SolarPowerModel setModel() {
        return new SolarPowerModel();
    }

    @Override
    public void onDataBack(int what, Object... data) {
        switch (what) {

            case 169:

                V2BaseInfo info = (V2BaseInfo) data[0];

                // Only code 0 with non-null data updates the chart, so a failed reply leaves
                // whatever the chart showed before.
                if (info.code == 0 && info.data != null) {
                    List<DevicePowerDistributionList.DevicePowerDistributionInfo> items = ((DevicePowerDistributionList) info.data).getItems();
                    // The placeholders are appended to the list returned by getItems. With one
                    // item, two are added; with two items, one is added; either way the chart gets
                    // three entries. Zero items or three or more pass through unchanged.
                    if (items.size() == 1) {
                        items.add(new DevicePowerDistributionList.DevicePowerDistributionInfo("--kW", 0));
                        items.add(new DevicePowerDistributionList.DevicePowerDistributionInfo("--kW", 0));
                    } else if (items.size() == 2) {
                        items.add(new DevicePowerDistributionList.DevicePowerDistributionInfo("--kW", 0));
                    }
                    distributionChart.setData(items);
                }
                break;
        }
    }

    public static DevicePowerDistributionFragment newInstance() {
        return new DevicePowerDistributionFragment();
    }

    @Override
    public void refresh() {
        // requireContext throws if the fragment is not attached, so refresh is only valid while
        // attached.
        mPresenter.getData(requireContext(), 169);
    }
}
