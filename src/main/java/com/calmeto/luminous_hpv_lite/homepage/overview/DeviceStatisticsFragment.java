/*
 * Shows a bar chart of device counts by status, along with the total device count. Every onResume
 * calls refresh, which asks the presenter for request type 109 and passes the "type" argument as a
 * string. The answer comes back through onDataBack under the same type. A zero code feeds both the
 * chart and the total label; any other code shows its error message as a toast. Tapping the count
 * row switches the host activity's selected item and posts an EventBus event 200 ms later.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.EnergyStorageModel;
import com.calmeto.luminous_hpv_lite.util.IRefreshSubView;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.selrivia.datalibrary.DeviceStatusInfoBean;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.bean.StatusStatisticsData;
import com.selrivia.frame10.design.MyBarScaleMapLayout;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class DeviceStatisticsFragment extends BaseMvpFragment<EnergyStorageModel> implements IRefreshSubView {


    @BindView(R.id.scale_map)
    MyBarScaleMapLayout scaleMap;
    @BindView(R.id.tv_device_count)
    TextView tvDeviceCount;

    @Override
    public int setLayout() {
        return R.layout.fragment_device_statistics;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the chart and count whenever the fragment becomes
        // visible again, not only on first creation.
        refresh();
    }

    @OnClick(R.id.ll_device_count)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_device_count) {
            ((NewMainActivity) requireActivity()).setSelectedItemId(1);
            // Posting through the text view's handler sends the MessageEvent 200 ms after the
            // selected item has been switched, not in the same click.
            tvDeviceCount.postDelayed(() -> EventBus.getDefault().post(new MessageEvent("is_device_or_project", true)), 200);
        }
    }

    //设置柱状图数据
    private void setScaleMapData(DeviceStatusInfoBean data) {

        // The list holds five entries in a fixed order: normal, standby, fault, warning, offline.
        // Each entry gets a label, its count as text, a color and its share of the total.
        ArrayList<StatusStatisticsData> list = new ArrayList<>();

        // Each count is cast to float before dividing, so 6 of a total of 8 gives a share of 0.75
        // rather than an integer quotient.
        Collections.addAll(list,
                new StatusStatisticsData(
                        getString(R.string.is_china_13),
                        String.valueOf(data.getNomarlStatusNum()),
                        R.color.color_28C79C,
                        ((float) data.getNomarlStatusNum()) / data.getTotalNum()),

                new StatusStatisticsData(
                        getString(R.string.dai_ji),
                        String.valueOf(data.getStandbyStatusNum()),
                        R.color.color_54A0FF,
                        ((float) data.getStandbyStatusNum()) / data.getTotalNum()),

                new StatusStatisticsData(
                        getString(R.string.is_china_18),
                        String.valueOf(data.getFaultStatusNum()),
                        R.color.color_FF6B6B,
                        ((float) data.getFaultStatusNum()) / data.getTotalNum()),

                new StatusStatisticsData(
                        getString(R.string.gao_jin),
                        String.valueOf(data.getWarningStatusNum()),
                        R.color.color_F5B936,
                        ((float) data.getWarningStatusNum()) / data.getTotalNum()),

                new StatusStatisticsData(
                        getString(R.string.is_china_14),
                        String.valueOf(data.getOffLineStatusNum()),
                        R.color.color_94A3B3,
                        ((float) data.getOffLineStatusNum()) / data.getTotalNum()));

        scaleMap.setList(list);

    }

    @Override
    public EnergyStorageModel setModel() {
        return new EnergyStorageModel();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void onDataBack(int type, Object... args) {
        // Only request type 109, the one refresh sends, is handled; results for any other type are
        // ignored.
        switch (type) {
            case 109:
                // args[0] must be a V2BaseInfo; any other type fails the cast.
                V2BaseInfo info = (V2BaseInfo) args[0];
                if (info.code == 0) {
                    // A null data payload leaves both the chart and the count as they were.
                    if (info.data != null) {
                        setScaleMapData((DeviceStatusInfoBean) info.data);

                        tvDeviceCount.setText(String.valueOf(((DeviceStatusInfoBean) info.data).getTotalNum()));
                    }
                } else {
                    // An error with no message is dropped silently.
                    if (info.errorMessage != null) {
                        showToast(info.errorMessage);

                    }
                }
                break;
        }
    }

    /**
     * The type stored here is read back by refresh on every resume. Because it lives in the
     * arguments bundle, it survives fragment recreation.
     */
    public static DeviceStatisticsFragment newInstance(int type) {
        DeviceStatisticsFragment fragment = new DeviceStatisticsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refresh() {
        // getArguments is dereferenced directly, so the fragment must have been given arguments,
        // as newInstance does.
        int type = getArguments().getInt("type", 0);
        mPresenter.getData(requireContext(), 109, String.valueOf(type));

    }

}
