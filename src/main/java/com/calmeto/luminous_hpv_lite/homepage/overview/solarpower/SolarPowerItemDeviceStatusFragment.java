/*
 * Shows a plant's device status breakdown: a ring chart and a legend list of device counts per
 * status, plus an online-rate percentage. setUpView prepares an empty chart. setUpData then
 * requests code 109 for the plant id passed through newInstance, and upData can repeat that
 * request. onDataBack hands a successful reply to setDeviceCountChartData, which builds the chart
 * slices and the legend rows from the same five status counts. A failed reply swaps the content
 * area for a no-data layout.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.adapter.ProjectTypeAdapter;
import com.calmeto.luminous_hpv_lite.model.SolarPowerModel;
import com.calmeto.luminous_hpv_lite.util.MyPieChartCustomMarkerView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.selrivia.datalibrary.DeviceStatusInfoBean;
import com.selrivia.datalibrary.OverviewMarkerViewData;
import com.selrivia.datalibrary.ProjectTypeData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.bean.StatusStatisticsData;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.mivovex.utils.ext.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设备运行情况界面
 *
 **/
public class SolarPowerItemDeviceStatusFragment extends BaseMvpFragment<SolarPowerModel> {


    /**
     * Filled in by the generated ViewBinding class; llDevNoData and llTotal are shown and hidden
     * opposite each other in onDataBack.
     */
    @BindView(R.id.pc_alarm_handling_statistics)
    PieChart pcAlarmHandlingStatistics;
    @BindView(R.id.rv_alarm_handling_statistics)
    RecyclerView rvAlarmHandlingStatistics;
    @BindView(R.id.tv_device_count)
    TextView tvDeviceCount;
    @BindView(R.id.ll_item_no_data)
    LinearLayout llDevNoData;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;

    /**
     * Read from the arguments in setUpData and reused by upData; it is null until setUpData runs,
     * so an earlier upData sends no request.
     */
    private String plantId;

    @Override
    public void setUpView() {
        initDeviceCountChart(pcAlarmHandlingStatistics);
    }

    /**
     * Configures the chart once. It is drawn as a ring with percent values, no description, no
     * legend and no touch rotation, and a tap shows the custom marker instead of drawn labels.
     */
    private void initDeviceCountChart(PieChart mDeviceCountChart) {
        mDeviceCountChart.setUsePercentValues(true);
        mDeviceCountChart.getDescription().setEnabled(false);
        mDeviceCountChart.setExtraOffsets(8, 6, 8, 6);
        mDeviceCountChart.setDragDecelerationFrictionCoef(0.95f);
        mDeviceCountChart.setCenterText("");
        mDeviceCountChart.setDrawHoleEnabled(true);
        mDeviceCountChart.setHoleColor(Color.TRANSPARENT);
        mDeviceCountChart.setTransparentCircleColor(Color.TRANSPARENT);
        mDeviceCountChart.setTransparentCircleAlpha(110);

        // The hole takes 70 percent of the radius, so only a thin ring of slices is visible behind
        // the transparent centre.
        mDeviceCountChart.setHoleRadius(70);
        mDeviceCountChart.setTransparentCircleRadius(0f);

        mDeviceCountChart.setDrawCenterText(false);

        mDeviceCountChart.setDrawRoundedSlices(true);
        mDeviceCountChart.setRotationAngle(-120);

        // disable rotation of the chart by touch
        mDeviceCountChart.setRotationEnabled(false);
        // Tapping a slice highlights it, and a highlight is what makes the marker set below
        // appear.
        mDeviceCountChart.setHighlightPerTapEnabled(true);

        Legend l = mDeviceCountChart.getLegend();
        l.setEnabled(false);

        // An empty no-data text and null data keep the chart blank, rather than showing a message,
        // until the first reply arrives.
        mDeviceCountChart.setNoDataText("");
        mDeviceCountChart.setData(null);

        MyPieChartCustomMarkerView mv = new MyPieChartCustomMarkerView(requireContext());
        //自定义显示box
        mv.setChartView(mDeviceCountChart);
        mDeviceCountChart.setMarker(mv);
    }

    /**
     * Builds the chart entries, their colours and the legend rows in one pass over five statuses,
     * so all three lists share the same order.
     */
    private void setDeviceCountChartData(DeviceStatusInfoBean deviceStatusInfo) {

        // Every slice fraction is a status count divided by this total.
        int total = deviceStatusInfo.getTotalNum();


        // The online rate is scaled to percent before formatting; for example a rate of 0.5
        // becomes 50.0 and then has "%" appended.
        tvDeviceCount.setText(StringUtils.subZeroAndDot(String.valueOf(Float.valueOf(deviceStatusInfo.getOnlineRate()) * 100)) + "%");

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        List<Integer> colors = new ArrayList<>();
        List<ProjectTypeData> data = new ArrayList<>();
        List<StatusStatisticsData> deviceStatusCount = new ArrayList<StatusStatisticsData>();
        // The five statuses are listed in a fixed order, each with its name, its count as text,
        // its colour resource and its fraction of the total.
        Collections.addAll(deviceStatusCount,
                new StatusStatisticsData(getString(R.string.is_china_13),
                        String.valueOf(deviceStatusInfo.getNomarlStatusNum()),
                        R.color.color_28C79C,
                        (float) deviceStatusInfo.getNomarlStatusNum() / deviceStatusInfo.getTotalNum()),

                new StatusStatisticsData(getString(R.string.is_china_18),
                        String.valueOf(deviceStatusInfo.getFaultStatusNum()),
                        R.color.color_FF6B6B,
                        (float) deviceStatusInfo.getFaultStatusNum() / deviceStatusInfo.getTotalNum()),
                new StatusStatisticsData(getString(R.string.gao_jin),
                        String.valueOf(deviceStatusInfo.getWarningStatusNum()),
                        R.color.color_F5B936,
                        (float) deviceStatusInfo.getWarningStatusNum() / deviceStatusInfo.getTotalNum()),
                new StatusStatisticsData(getString(R.string.dai_ji),
                        String.valueOf(deviceStatusInfo.getStandbyStatusNum()),
                        R.color.color_54A0FF,
                        (float) deviceStatusInfo.getStandbyStatusNum() / deviceStatusInfo.getTotalNum()),
                new StatusStatisticsData(getString(R.string.is_china_14),
                        String.valueOf(deviceStatusInfo.getOffLineStatusNum()),
                        R.color.color_94A3B3,
                        (float) deviceStatusInfo.getOffLineStatusNum() / deviceStatusInfo.getTotalNum()));

        // Each status gets a marker payload holding its name, colour, a device-count label and its
        // count; the chart shows this payload when the slice is tapped.
        for (int i = 0; i < deviceStatusCount.size(); i++) {
            StatusStatisticsData deviceStatusType = deviceStatusCount.get(i);
            OverviewMarkerViewData markerViewData = new OverviewMarkerViewData(deviceStatusType.getStatusName(), deviceStatusType.getDotColor(), getString(R.string.number_of_devices), deviceStatusType.getStatisticsQuantity());

            if (!TextUtils.isEmpty(deviceStatusType.getStatisticsQuantity())) {
                // The fraction is worked out again from the count text. For example, 3 of 8
                // devices gives 0.375.
                float v = (Float.parseFloat(deviceStatusType.getStatisticsQuantity())) / total;
                //告警图饼状图数据
                entries.add(new PieEntry(v, markerViewData));

                //告警饼状图颜色
                colors.add(ContextCompat.getColor(requireContext(), deviceStatusType.getDotColor()));

                //比例图例数据
                if (v > 0) {
                    // The legend percentage is the fraction times 100, rounded half-up to two
                    // places. For example, 0.375 becomes "37.50".
                    BigDecimal number1 = BigDecimal.valueOf(v);
                    BigDecimal number2 = new BigDecimal(100);
                    data.add(new ProjectTypeData(deviceStatusType.getDotColor(), deviceStatusType.getStatusName(), deviceStatusType.getStatisticsQuantity(), number1.multiply(number2).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                } else {
                    // A zero count still gets a legend row with "0". Its pie entry is also kept,
                    // so the colours stay matched to the entries by position.
                    data.add(new ProjectTypeData(deviceStatusType.getDotColor(), deviceStatusType.getStatusName(), deviceStatusType.getStatisticsQuantity(), "0"));
                }
            }
        }
        //告警百分比饼状图
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        // No gap between slices, and a tapped slice moves out by 3 units.
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(3f);
        // Colours are applied to entries by index, which is why every entry above adds exactly one
        // colour.
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        // Slice values are not drawn, so the percent formatter and text settings above do not show
        // on the ring.
        pieData.setDrawValues(false);
        pcAlarmHandlingStatistics.setData(pieData);
        // Clears any highlight from earlier data so an old marker does not stay over the new
        // slices; invalidate then redraws.
        pcAlarmHandlingStatistics.highlightValues(null);
        pcAlarmHandlingStatistics.invalidate();


        //比例图例
        ProjectTypeAdapter alarmAlarmTypeAdapter = new ProjectTypeAdapter(requireContext(), R.layout.item_project_alarm_type, data);
        // A new adapter is built on every reply, so the legend always reflects only the latest
        // data list.
        rvAlarmHandlingStatistics.setAdapter(alarmAlarmTypeAdapter);

    }

    @Override
    public void setUpData() {
        // The key matches the one written by newInstance; a missing key gives an empty id, and no
        // request is made.
        plantId = getArguments().getString("plantId", "");
        if (!TextUtils.isEmpty(plantId)) {
            // Requests status data for the plant; the reply comes back through onDataBack under
            // the same code 109.
            mPresenter.getData(requireContext(), 109, "1", plantId);
        }
    }

    @Override
    public SolarPowerModel setModel() {
        return new SolarPowerModel();
    }

    @Override
    public void onDataBack(int mCode, Object... result) {
        switch (mCode) {
            case 109:
                // A code of 0 with data shows the totals and renders them. A code of 0 with null
                // data leaves the current views as they are.
                V2BaseInfo info1 = (V2BaseInfo) result[0];
                if (info1.code == 0) {
                    if (info1.data != null) {
                        llDevNoData.setVisibility(View.GONE);
                        llTotal.setVisibility(View.VISIBLE);
                        DeviceStatusInfoBean deviceStatusInfo = (DeviceStatusInfoBean) info1.data;
                        setDeviceCountChartData(deviceStatusInfo);
                    }
                } else {
                    // Any non-zero code shows the no-data layout, and the totals become INVISIBLE,
                    // so they keep their space in the layout.
                    llDevNoData.setVisibility(View.VISIBLE);
                    llTotal.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Stores the plant id in the arguments so it survives fragment re-creation and can be read in
     * setUpData.
     */
    public static SolarPowerItemDeviceStatusFragment newInstance(String plantId) {
        SolarPowerItemDeviceStatusFragment fragment = new SolarPowerItemDeviceStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("plantId", plantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Repeats the status request using the id saved by setUpData, and returns this fragment so
     * calls can be chained.
     */
    public SolarPowerItemDeviceStatusFragment upData() {
        if (!TextUtils.isEmpty(plantId)) {
            mPresenter.getData(requireContext(), 109, "1", plantId);
        }
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_solar_power_item_device_status;
    }
}
