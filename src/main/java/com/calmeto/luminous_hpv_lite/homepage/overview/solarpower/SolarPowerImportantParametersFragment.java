/*
 * Shows four key figures as tiles in a RecyclerView, either for all plants or for one device. The
 * "type" argument picks the mode: 0 from the no-arg factory, 1 from the factory that takes the
 * device's devaddr, devcode, pn and sn. setUpView builds the four default items and the adapter
 * over them. refresh asks the presenter for request 150 or 151 to match the mode, and onDataBack
 * writes the returned values, and for 151 also units, into those same items before notifying the
 * adapter. refresh runs on every resume, on each DeviceOverviewMessageEvent posted through
 * EventBus, and when the parent page calls it through IRefreshSubView.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.adapter.ImportantParametersAdapter;
import com.calmeto.luminous_hpv_lite.model.SolarPowerModel;
import com.calmeto.luminous_hpv_lite.util.IRefreshSubView;
import com.selrivia.datalibrary.DeviceOverviewMessageEvent;
import com.selrivia.datalibrary.ImportantParametersItemData;
import com.selrivia.datalibrary.SolarPowerEnergyDetailData;
import com.selrivia.datalibrary.SolarPowerOverviewData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.ext.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SolarPowerImportantParametersFragment extends BaseMvpFragment<SolarPowerModel> implements IRefreshSubView {
    @BindView(R.id.rv_solar_power_important_parameters)
    RecyclerView rvSolarPowerImportantParameters;

    private ImportantParametersAdapter adapter;
    /**
     * Stays 0 until setUpView reads the arguments, so a refresh before that sends request 150.
     */
    private int type = 0;
    /**
     * The same list is handed to the adapter, and onDataBack edits its items in place by index 0
     * to 3.
     */
    private ArrayList<ImportantParametersItemData> defaultList = new ArrayList<>();
    /**
     * Filled only in mode 1. In mode 0 they stay empty and are not sent.
     */
    private String devaddr = "";
    private String devcode = "";
    private String pn = "";
    private String sn = "";

    @Override
    public SolarPowerModel setModel() {
        return new SolarPowerModel();
    }

    @Override
    public void onDataBack(int reqId, Object... params) {
        // Each request id comes from refresh, so 150 arrives in mode 0 and 151 in mode 1. Both
        // branches expect the four items that setUpView added.
        switch (reqId) {
            case 150:
                V2BaseInfo<SolarPowerOverviewData> mDatas = (V2BaseInfo<SolarPowerOverviewData>) params[0];
                // A code other than 0, or no data, leaves the items unchanged, so the tiles keep
                // their earlier values, "0" at first.
                if (mDatas.code == 0 && mDatas.data != null) {// 成功
                    SolarPowerOverviewData data = mDatas.data;
                    // In mode 0 the units stay as set in setUpView: count units, kW, then kWh
                    // twice. Only the values change.
                    defaultList.get(0).setParametersValue(StringUtils.subZeroAndDot(data.getPowerCount()));
                    defaultList.get(1).setParametersValue(StringUtils.subZeroAndDot(data.getOutputPower()));
                    defaultList.get(2).setParametersValue(StringUtils.subZeroAndDot(data.getEnergyDay()));
                    defaultList.get(3).setParametersValue(StringUtils.subZeroAndDot(data.getEnergyTotal()));
                    // 通知刷新数据
                    adapter.notifyDataSetChanged();
                }
                break;
            case 151:
                V2BaseInfo<SolarPowerEnergyDetailData> mDeviceData = (V2BaseInfo<SolarPowerEnergyDetailData>) params[0];
                // In mode 1 the server sends both value and unit, so the initial kWh labels are
                // replaced by whatever unit each period reports.
                if (mDeviceData.code == 0 && mDeviceData.data != null) {// 成功
                    SolarPowerEnergyDetailData data = mDeviceData.data;
                    defaultList.get(0).setParametersValue(StringUtils.subZeroAndDot(data.getEnergyDay()));
                    defaultList.get(0).setParametersUnit(data.getEnergyDayUnit());
                    defaultList.get(1).setParametersValue(StringUtils.subZeroAndDot(data.getEnergyMonth()));
                    defaultList.get(1).setParametersUnit(data.getEnergyMonthUnit());
                    defaultList.get(2).setParametersValue(StringUtils.subZeroAndDot(data.getEnergyYear()));
                    defaultList.get(2).setParametersUnit(data.getEnergyYearUnit());
                    defaultList.get(3).setParametersValue(StringUtils.subZeroAndDot(data.getEnergyTotal()));
                    defaultList.get(3).setParametersUnit(data.getEnergyTotalUnit());
                    // 通知刷新数据
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void setUpView() {
        // getInt falls back to 0 when "type" is absent. Both factories always set it.
        type = getArguments().getInt("type", 0);
        if (type == 1) {
            devaddr = getArguments().getString("devaddr", "");
            devcode = getArguments().getString("devcode", "");
            pn = getArguments().getString("pn", "");
            sn = getArguments().getString("sn", "");
        }
        // The items are added in a fixed order, and onDataBack depends on that order, for example
        // index 1 being output power in mode 0 and this month's energy in mode 1.
        if (type == 0) {
            defaultList.add(new ImportantParametersItemData(R.mipmap.icon_important_parameters_seventeen, getString(R.string.plants), "0", getString(R.string.units)));
            defaultList.add(new ImportantParametersItemData(R.mipmap.icon_important_parameters_eighteen, getString(R.string.power_generation), "0", "kW"));
            defaultList.add(new ImportantParametersItemData(R.mipmap.icon_important_parameters_nineteen, getString(R.string.is_china_121), "0", "kWh"));
            defaultList.add(new ImportantParametersItemData(R.mipmap.icon_important_parameters_twenty, getString(R.string.total_power_generation), "0", "kWh"));
        } else if (type == 1) {
            defaultList.add(new ImportantParametersItemData(R.mipmap.icon_important_parameters_one, getString(R.string.is_china_121), "0", "kWh"));
            defaultList.add(new ImportantParametersItemData(R.mipmap.icon_important_parameters_eleven, getString(R.string.this_months_power_generation), "0", "kWh"));
            defaultList.add(new ImportantParametersItemData(R.mipmap.icon_important_parameters_twelve, getString(R.string.electricity_generation_this_year), "0", "kWh"));
            defaultList.add(new ImportantParametersItemData(R.mipmap.icon_important_parameters_two, getString(R.string.total_power_generation), "0", "kWh"));
        }
        // The adapter is created here, after the list is filled, and onDataBack dereferences it,
        // so responses must not arrive before setUpView.
        adapter = new ImportantParametersAdapter(R.layout.item_important_parameters, defaultList);
        rvSolarPowerImportantParameters.setAdapter(adapter);
    }

    /**
     * 刷新数据
     */
    @Subscribe
    public void onEventRefresh(DeviceOverviewMessageEvent mDeviceOverviewMessageEvent) {
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps repeated onStart calls from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each return to the foreground, in addition to event-driven and pull-driven
        // reloads.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens in onDestroy rather than onStop, so events are still received
        // while the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Used by SolarPowerFragment for the all-plants view. It sets type 0 and passes no device
     * fields.
     */
    public static SolarPowerImportantParametersFragment newInstance() {
        SolarPowerImportantParametersFragment mFragment = new SolarPowerImportantParametersFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", 0);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    /**
     * For example, newInstance("A1","C2","P3","S4") sets type 1, and every refresh then sends
     * request 151 with the date from DateUtil.getYyyyMmDd followed by A1, C2, P3 and S4.
     */
    public static SolarPowerImportantParametersFragment newInstance(String devaddr, String devcode, String pn, String sn) {
        SolarPowerImportantParametersFragment mFragment = new SolarPowerImportantParametersFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", 1);
        mBundle.putString("devaddr", devaddr);
        mBundle.putString("devcode", devcode);
        mBundle.putString("pn", pn);
        mBundle.putString("sn", sn);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_solar_power_important_parameters;
    }

    @Override
    public void refresh() {
        // Any type other than 0 or 1 sends no request.
        if (type == 0) {
            mPresenter.getData(requireContext(), 150);
        } else if (type == 1) {
            // The date is taken from DateUtil.getYyyyMmDd at each call, so a refresh after
            // midnight asks for the new day.
            mPresenter.getData(requireContext(), 151, DateUtil.getYyyyMmDd(), devaddr, devcode, pn, sn);
        }
    }
}
