/*
 * Shows a bar chart of device additions for one of three periods chosen by the "index" argument: 1
 * requests data for a year-month, 2 for a year and 3 for the overall total. setUpView picks the
 * title and colors and prepares the chart. setUpData asks the presenter for request id 111, 112 or
 * 113, and onDataBack sends the matching result into parseData, which shows either the total,
 * chart and legend or the no-data view. Each item in the result becomes one bar data set, and
 * several sets are grouped side by side. Tapping a legend entry rebuilds the chart from the
 * selected types only, and a MonthYearTotalMessageEvent of the same type reloads the data for a
 * new time.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.deviceadd;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.HomePageModel;
import com.calmeto.luminous_hpv_lite.homepage.adapter.DeviceParameterLegendThreeAdapter;
import com.calmeto.luminous_hpv_lite.util.MpChart;
import com.calmeto.luminous_hpv_lite.util.MyOverviewCustomMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.selrivia.datalibrary.DeviceEveryDayAdditionsBean;
import com.selrivia.datalibrary.DeviceParameterLegendTwoData;
import com.selrivia.datalibrary.MonthYearTotalMessageEvent;
import com.selrivia.datalibrary.OverviewMarkerViewData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.DateUtil;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 月 年 总计 新增
 */
public class DeviceMonthYearTotalAdditionsFragment extends BaseMvpFragment<HomePageModel> {


    @BindView(R.id.bar_chart_devices_add)
    BarChart barChartDevicesAdd;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;
    @BindView(R.id.ll_devices_add)
    LinearLayout llDeviceAdd;
    @BindView(R.id.tv_device_add_count)
    TextView tvDeviceAddCount;
    @BindView(R.id.tv_device_add_name)
    TextView tvDeviceAddName;
    @BindView(R.id.rv_parameter_legend)
    RecyclerView rvParameterLegend;
    //index 1 月 2 年 3 总计
    private int index = 0;

    /**
     * Holds color resource ids, not resolved colors; data set i takes entry i modulo the list
     * size, so a 35th device type reuses the first of the 34 colors added in setUpView.
     */
    private ArrayList<Integer> colors = new ArrayList<>();


    @Override
    public void setUpView() {
        // index stays 0 until this line runs, and with 0 setUpData sends no request and the month
        // title is kept.
        index = getArguments().getInt("index", 0);
        String deviceAddName = getString(R.string.new_equipment_added_in_the_month);
        if (index == 2) {
            deviceAddName = getString(R.string.new_equipment_added_in_the_year);
        } else if (index == 3) {
            deviceAddName = getString(R.string.total_new_equipment);
        }
        // 图例颜色
        Collections.addAll(colors, R.color.color_5B8FF9, R.color.color_61DDAA, R.color.color_65789B,
                R.color.color_F6BD16, R.color.color_7262FD, R.color.color_78D3F8, R.color.color_9661BC,
                R.color.color_F6903D, R.color.color_008685, R.color.color_F08BB4, R.color.color_4C86C0,
                R.color.color_FFB169, R.color.color_3C7042, R.color.color_AC8EFF, R.color.color_C35682,
                R.color.color_9EE06A, R.color.color_43939C, R.color.color_CDDDFD, R.color.color_CDF3E4,
                R.color.color_CED4DE, R.color.color_FCEBB9, R.color.color_D3CEFD, R.color.color_D3EEF9,
                R.color.color_DECFEA, R.color.color_FFE0C7, R.color.color_BBDEDE, R.color.color_FFE0ED,
                R.color.color_D2E1EF, R.color.color_FFEBD9, R.color.color_CEDBD0, R.color.color_EAE3FF,
                R.color.color_F0D5E0, R.color.color_ECF9E1, R.color.color_D0E4E6);
        tvDeviceAddName.setText(deviceAddName);
        MpChart.initBarChart(barChartDevicesAdd);
        MyOverviewCustomMarkerView markerView = new MyOverviewCustomMarkerView(requireContext());
        markerView.setChartView(barChartDevicesAdd);
        // 不为空时，实现点击每根柱状图上面显示具体值
        barChartDevicesAdd.setMarker(markerView);
    }

    /**
     * Builds one BarDataSet per item of deviceList, colored by the same position in colors, so a
     * caller passing a filtered list must pass its colors in matching order. For index 1 and 2 the
     * x positions are 1, 2, 3 and so on, while index 3 uses the integer in front of the first dash
     * of ts; axis labels come only from the first item's entries, except for index 3.
     */
    private void setChartData(BarChart barChart, List<DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData> deviceList, ArrayList<Integer> colors) {
        List<String> xValues = new ArrayList<>();
        // Clearing the highlight and zoom first keeps a marker or zoom level from the previous
        // data off the new bars.
        barChart.highlightValue(null);
        barChart.fitScreen();
        // An empty list, as when every legend entry is deselected, replaces the chart with empty
        // BarData so the old bars disappear.
        if (deviceList.size() == 0) {
            barChart.setData(new BarData());
            barChart.invalidate();
            return;
        }

        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        BarData data = new BarData();
        String tsString = "";
        // 所有类型创建柱状图
        for (int i = 0; i < deviceList.size(); i++) {
            //每类下的所有数据创建柱状图
            DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData bean = deviceList.get(i);
            List<DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData.InfosData> infos = bean.getInfos();
            ArrayList<BarEntry> yValues = new ArrayList<>();
            for (int j = 0; j < infos.size(); j++) {
                // The default x is the 1-based position of the entry, so the first bar sits at 1
                // and x = 0 stays free for the "0" label added later.
                float xIn = j + 1;
                LogUtils.e("FFH = " + xIn);
                tsString = infos.get(j).getTs();
                String[] split = tsString == null ? new String[0] : tsString.split("-");
                // For index 3 the x position is numeric: a ts "7-x" gives x 7, and a ts without a
                // dash is parsed whole, so ts must then start with digits.
                if (index == 3) {
                    if (tsString != null && !tsString.isEmpty()) {
                        if (tsString.contains("-")) {
                            xIn = Integer.parseInt(split[0]);
                        } else {
                            xIn = Integer.parseInt(tsString);
                        }
                        xValues.add(tsString);
                    }
                } else if (index == 2) {
                    // Only the first data set supplies labels, taking the second dash-separated
                    // part of ts; later sets share these labels by position.
                    if (i == 0 && split.length >= 2) {
                        xValues.add(split[1]);
                    }
                } else if (index == 1) {
                    if (i == 0 && split.length >= 3) {
                        xValues.add(split[2]);
                    }
                }
                DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData.InfosData dateBean = infos.get(j);
                // The marker payload keeps the color resource id, the type name and the value as
                // text for the tapped bar.
                OverviewMarkerViewData data1 = new OverviewMarkerViewData(dateBean.getTs(), colors.get(i % colors.size()), dateBean.getDevTypeName(), String.valueOf(dateBean.getValues()));
                yValues.add(new BarEntry(xIn, dateBean.getValues(), data1));
            }

            BarDataSet set = new BarDataSet(yValues, deviceList.get(i).getDevTypeName());
            set.setDrawValues(false);
            set.setColor(requireContext().getColor(colors.get(i % colors.size())));

            set.setHighLightAlpha(20);
            dataSets.add(set);
            data.addDataSet(set);
        }
        barChart.setData(data);

        // Bars in a group fill 0.95 of each x unit, split evenly: 2 data sets give 0.475 each, and
        // with groupSpace 0.05 the group width below is 2 × 0.475 + 0.05 = 1.0 for any count.
        float barWidth = 0.95f / barChart.getBarData().getDataSetCount();
        float barSpace = 0;
        float groupSpace = 0.05f;
        barChart.getBarData().setBarWidth(barWidth);
        // A leading "0" label shifts the list so that IndexAxisValueFormatter shows xValues[1],
        // the first entry's label, under x = 1, which matches the 1-based x positions.
        if (index != 3 && !EmptyUtil.isEmpty(xValues)) {
            xValues.add(0, "0");
        }
        // Axis bounds come from the first data set only, which exists here because deviceList had
        // at least one item; its entry list is still empty if that item had no infos.
        List<BarEntry> list = dataSets.get(0).getValues();
        if (!list.isEmpty()) {
            float groupSpaceWidth = barChart.getBarData().getGroupWidth(groupSpace, barSpace);

            float xAxisMin = (int) list.get(0).getX();
            // 【x轴】
            XAxis xAxis = barChart.getXAxis();

            if (index == 3) {
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return "" + (int) value;
                    }
                });
                //x轴label数量
                xAxis.setLabelCount(xValues.size());
                // Leaves one unit of padding before the first numeric x, since the bars start at
                // xAxisMin.
                xAxis.setAxisMinimum(xAxisMin - 1);
            } else {
                //x轴label数量
                xAxis.setLabelCount(list.size());
                xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
                xAxis.setAxisMinimum(0);
            }

            //x坐标轴最值
            if (index == 2) {
                // With a group width of 1.0 this is the entry count plus the first x: 12 entries
                // starting at 1 end the axis at 13.
                xAxis.setAxisMaximum(list.size() * groupSpaceWidth + xAxisMin);
            } else if (index == 1) {
                // For index 1 the maximum is fixed, not derived: 32 with more than two data sets,
                // 29 when the last ts processed contains "-02-", and 31 otherwise.
                if (dataSets.size() > 2) {
                    xAxis.setAxisMaximum(32);
                } else if (tsString.contains("-02-")) {
                    xAxis.setAxisMaximum(29);
                } else {
                    xAxis.setAxisMaximum(31);
                }
            } else {
                xAxis.setAxisMaximum(list.size() * groupSpaceWidth + xAxisMin);
            }
            //设置数据分组  多条柱状图
            if (barChart.getBarData().getDataSetCount() > 1) {
                // groupBars moves every set's bars so the groups start at xAxisMin, which is why
                // labels are centered under the groups only in this branch.
                barChart.groupBars(xAxisMin, groupSpace, barSpace);
                xAxis.setCenterAxisLabels(true);
            } else {
                xAxis.setCenterAxisLabels(false);
            }
            barChart.setScaleXEnabled(true);

            // Above 10 entries half as many labels are requested, so 31 entries ask for 15,
            // overriding the counts set above.
            if (list.size() > 10) {
                xAxis.setLabelCount(list.size() / 2);
            }
        }

        barChart.setMaxVisibleValueCount(31);
        barChart.invalidate();
    }

    /**
     * Fills the legend with one item per device type, using the same color indexing as
     * setChartData so that legend and bars match.
     */
    private void initDeviceParameterLegend(List<DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData> deviceList) {
        List<DeviceParameterLegendTwoData> list = new ArrayList<>();
        for (int i = 0; i < deviceList.size(); i++) {
            list.add(new DeviceParameterLegendTwoData(colors.get(i % colors.size()), deviceList.get(i).getDevTypeName()));
        }

        DeviceParameterLegendThreeAdapter parameterLegendAdapter = new DeviceParameterLegendThreeAdapter(requireContext(), R.layout.item_device_parameter_legend_three, list);
        // Each tap toggles one entry and redraws the chart from all selected types in their
        // original order, each paired with its legend resource so colors stay the same when other
        // types are hidden.
        parameterLegendAdapter.setOnItemClickListener((adapter, view, position) -> {
            list.get(position).setSelect(!list.get(position).isSelect());
            parameterLegendAdapter.notifyItemChanged(position);

            List<DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData> selectSocData = new ArrayList<>();
            ArrayList<Integer> selectTypeColor = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // The size check keeps list and deviceList aligned; both are built from the same
                // deviceList, so they have equal length here.
                if (list.get(i).isSelect() && deviceList.size() > i) {
                    selectSocData.add(deviceList.get(i));
                    selectTypeColor.add(list.get(i).getLegendResource());
                }
            }
            setChartData(barChartDevicesAdd, selectSocData, selectTypeColor);

        });
        RecyclerView.LayoutManager layoutManager = rvParameterLegend.getLayoutManager();
        if (layoutManager instanceof FlexboxLayoutManager) {
            FlexboxLayoutManager fl = (FlexboxLayoutManager) layoutManager;
            // 居中
            fl.setJustifyContent(2);
        }
        rvParameterLegend.setAdapter(parameterLegendAdapter);
    }


    @Override
    public void setUpData() {
        if (index == 1) {
            mPresenter.getData(requireContext(), 111, DateUtil.getYyyyMm());
        } else if (index == 2) {
            showLog(DateUtil.getYyyy());
            mPresenter.getData(requireContext(), 112, DateUtil.getYyyy());
        } else if (index == 3) {
            mPresenter.getData(requireContext(), 113);
        }
    }

    @Subscribe
    public void onEventRefresh(MonthYearTotalMessageEvent event) {
        // Events for another period type are ignored, and a null or empty time skips the reload
        // even for index 3, whose request does not use it.
        if (index == event.getType()) {
            if (event.getTime() != null && !event.getTime().isEmpty()) {
                if (index == 1) {
                    mPresenter.getData(requireContext(), 111, event.getTime());
                } else if (index == 2) {
                    mPresenter.getData(requireContext(), 112, event.getTime());
                } else if (index == 3) {
                    mPresenter.getData(requireContext(), 113);
                }
            }
        }
    }

    @Override
    public void onDataBack(int urlId, Object... objs) {
        // A result is parsed only when its request id matches this fragment's index, so a result
        // for another id leaves the view unchanged.
        if (urlId == 111 && index == 1) {
            parseData(objs);
        } else if (urlId == 112 && index == 2) {
            parseData(objs);
        } else if (urlId == 113 && index == 3) {
            parseData(objs);
        }
    }

    private void parseData(Object[] objs) {
        // objs[0] must be a V2BaseInfo; code 0 means success, and data is then read as a
        // DeviceEveryDayAdditionsBean.
        V2BaseInfo beans = (V2BaseInfo) objs[0];
        if (beans.code == 0) {
            if (beans.data != null) {
                List<DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData> dataList = ((DeviceEveryDayAdditionsBean) beans.data).getItems();
                Integer allCount = ((DeviceEveryDayAdditionsBean) beans.data).getTotal();
                // A total of 0 shows the no-data view even when items are present.
                if (!EmptyUtil.isEmpty(dataList) && allCount != 0) {
                    isShowChar(true);
                    tvDeviceAddCount.setText(String.valueOf(allCount));
                    setChartData(barChartDevicesAdd, dataList, colors);
                    initDeviceParameterLegend(dataList);
                } else {
                    isShowChar(false);
                }
            } else {
                isShowChar(false);
            }

        } else {
            // The error text is shown only when present, and the no-data view is shown on every
            // failure path.
            if (beans.errorMessage != null) {
                showToast(beans.errorMessage);
            }
            isShowChar(false);
        }
    }

    /**
     * Switches the chart, legend and count layout together against the no-data layout, so exactly
     * one of the two is visible.
     */
    private void isShowChar(boolean isShow) {
        llDeviceAdd.setVisibility(isShow ? View.VISIBLE : View.GONE);
        llDevNoData.setVisibility(isShow ? View.GONE : View.VISIBLE);
        barChartDevicesAdd.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rvParameterLegend.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The guard keeps EventBus from rejecting a second registration when onStart runs again
        // after the fragment was stopped; unregistering waits for onDestroy, so events still
        // arrive while stopped.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public HomePageModel setModel() {
        return new HomePageModel();
    }

    /**
     * setUpView reads the index stored here, which should be 1, 2 or 3.
     */
    public static DeviceMonthYearTotalAdditionsFragment newInstance(int index) {

        DeviceMonthYearTotalAdditionsFragment fragment = new DeviceMonthYearTotalAdditionsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_month_year_total_additions;
    }
}
