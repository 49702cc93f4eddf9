/*
 * Draws a device's power curves for one day in an MPAndroidChart LineChart, with a legend below
 * that filters the series. newInstance stores the device address, code, pn and sn in the
 * arguments, and setUpView reads them back, configures the chart and fills the colour palette.
 * setUpData requests response 212 for the date given by DateUtil, and a
 * SolarPowerElectricityDayMessageEvent requests the same data for the event's date. onDataBack
 * turns each returned series into a line and builds a legend whose taps redraw the chart with only
 * the selected series. Events are received from onStart until onDestroy.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.adapter.DeviceParameterLegendTwoAdapter;
import com.calmeto.luminous_hpv_lite.model.SolarPowerStatisticsModel;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data.ChartUtils;
import com.calmeto.luminous_hpv_lite.util.ColorUtils;
import com.calmeto.luminous_hpv_lite.util.DeviceHistoryCustomMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterBean;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterData;
import com.selrivia.datalibrary.DeviceParameterLegendTwoData;
import com.selrivia.datalibrary.ElectricityStatisticsBean;
import com.selrivia.datalibrary.SolarPowerElectricityDayMessageEvent;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.DateUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RealTimePowerFragment extends BaseMvpFragment<SolarPowerStatisticsModel> {

    @BindView(R.id.line_chart_devices_day_add)
    LineChart lcDevicesDayAdd;

    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;

    @BindView(R.id.rv_parameter_legend)
    RecyclerView rvParameterLegend;

    private int type = 0;

    private String plantId = "";
    private String devaddr = "";
    private String devcode = "";
    private String pn = "";
    private String sn = "";
    /**
     * Holds colour resource ids, not colour values, and each is resolved with getColor where it is
     * used. Series with typeCode above 5 take colors[index % size]. With the 34 entries added in
     * setUpView, the series at index 34 reuses the first colour.
     */
    ArrayList<Integer> colors = new ArrayList<>();
    //x轴显示的时间轴
    private ArrayList<String> xAxisTime = new ArrayList<>();
    /**
     * Parses the ts strings of the reply. sdfTwo formats the same instants as HH:mm text for the
     * marker and for xAxisTime.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private SimpleDateFormat sdfTwo = new SimpleDateFormat("HH:mm");

    /**
     * type is always 2 here. The values are read back in setUpView, and keeping them in the
     * arguments lets them survive the fragment being recreated.
     */
    public static RealTimePowerFragment newInstance(String devAddr, String devCode, String devPn, String devSn) {
        RealTimePowerFragment fragment = new RealTimePowerFragment();
        Bundle args = new Bundle();
        args.putInt("type", 2);
        args.putString("devaddr", devAddr);
        args.putString("devcode", devCode);
        args.putString("pn", devPn);
        args.putString("sn", devSn);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_real_time_power;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void setUpView() {
        // Missing keys fall back to 0 or to the empty string, and those values are then sent as
        // they are in the requests.
        this.type = getArguments().getInt("type", 0);
        this.devaddr = getArguments().getString("devaddr", "");
        this.devcode = getArguments().getString("devcode", "");
        this.pn = getArguments().getString("pn", "");
        this.sn = getArguments().getString("sn", "");
        initHistoricalDataLineChart(lcDevicesDayAdd);
        //34种颜色
        Collections.addAll(colors,R.color.color_5B8FF9, R.color.color_61DDAA, R.color.color_65789B, R.color.color_F6BD16,
                R.color.color_7262FD, R.color.color_78D3F8, R.color.color_9661BC, R.color.color_F6903D,
                R.color.color_008685, R.color.color_F08BB4, R.color.color_4C86C0, R.color.color_FFB169,
                R.color.color_3C7042, R.color.color_AC8EFF, R.color.color_C35682, R.color.color_9EE06A,
                R.color.color_43939C, R.color.color_CDDDFD, R.color.color_CDF3E4, R.color.color_CED4DE,
                R.color.color_FCEBB9, R.color.color_D3CEFD, R.color.color_D3EEF9, R.color.color_DECFEA,
                R.color.color_FFE0C7, R.color.color_BBDEDE, R.color.color_FFE0ED, R.color.color_D2E1EF,
                R.color.color_FFEBD9, R.color.color_CEDBD0, R.color.color_EAE3FF, R.color.color_F0D5E0,
                R.color.color_ECF9E1, R.color.color_D0E4E6);
    }

    /**
     * Fixes the x axis to the range 0 to 24 and starts the left y axis at 0. It hides the right
     * axis and the built-in legend, whose place the RecyclerView legend takes, and allows zoom
     * only along x.
     */
    private void initHistoricalDataLineChart(LineChart lineChart) {
        int color = lineChart.getContext().getColor(R.color.color_404943);

        lineChart.setOnChartValueSelectedListener(null);
        lineChart.getDescription().setEnabled(false);       //没有描述
        lineChart.setTouchEnabled(true);                //设置是否可以触摸
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setNoDataText(getString(R.string.no_data));
        lineChart.setNoDataTextColor(color);

        // 是否可以拖动
        lineChart.setDragEnabled(true);
        //是否可以缩放 x和y轴, 默认是true
        lineChart.setScaleEnabled(true);
        //是否可以缩放 仅x轴
        lineChart.setScaleXEnabled(true);
        //是否可以缩放 仅y轴
        lineChart.setScaleYEnabled(false);
        //设置背景
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setPinchZoom(false);
        lineChart.setBackgroundColor(Color.TRANSPARENT);
        lineChart.setExtraOffsets(15, 30, 20, 0);

        //不显示图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(color);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(lineChart.getContext().getColor(R.color.color_29191C1A));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        //其他属性
        //最小值
        xAxis.setAxisMinimum(0F);
        //最大值
        xAxis.setAxisMaximum(24F);
        xAxis.setLabelCount(13);
        xAxis.setGranularityEnabled(true);

        //实际上就是按照总刻度数份显示完24小时
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The pattern "####" has no decimal places, so each label is a rounded whole
                // number; for example, 7.2 shows as 7.
                return new DecimalFormat("####").format(value);
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        //轴上标签字的大小
        leftAxis.setTextSize(10f);
        //轴是否有效
        leftAxis.setEnabled(true);
        //轴文字颜色
        leftAxis.setTextColor(color);
        //是否显示网格
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 5f, 0f);
        //轴网格颜色
        leftAxis.setGridColor(lineChart.getContext().getColor(R.color.color_eff1ed));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setDrawAxisLine(false);     //轴线
        leftAxis.setGranularityEnabled(false);
        //左侧最小值
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setTextSize(10f);
        rightAxis.setEnabled(false);
        rightAxis.setTextColor(color);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGranularityEnabled(false);
        rightAxis.setDrawAxisLine(false);
        //右侧最小值
        rightAxis.setAxisMinimum(0f);

        // 设置标记视图
        DeviceHistoryCustomMarkerView markerView = new DeviceHistoryCustomMarkerView(requireContext());
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
    }

    /**
     * 设置折线集合
     */
    private void setChartItemData(List<ElectricityStatisticsBean.ElectricityStatisticsItems> items, ArrayList<Integer> colors) {
        // Clearing the highlight and zoom first keeps a redraw, after a legend tap or a new date,
        // from holding a marker or zoom left over from the previous data.
        lcDevicesDayAdd.highlightValue(null);
        //重置缩放
        lcDevicesDayAdd.fitScreen();
        // With no series, for example when every legend entry is deselected, the chart gets an
        // empty LineData.
        if (items.size() == 0) {
            lcDevicesDayAdd.setData(new LineData());
            lcDevicesDayAdd.invalidate();
        } else {
            if (!xAxisTime.isEmpty()) {
                xAxisTime.clear();
            }
            LineData lineData = new LineData();
            // Points at or after this moment are skipped, so for the current day the curve ends at
            // the present time. For example, at 10:30 a point stamped 10:35:00 is left out.
            Date currentDate = new Date();
            for (int i = 0; i < items.size(); i++) {
                ArrayList<Entry> values = new ArrayList<>();
                List<ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData> points = items.get(i).getVals();

                for (int j = 0; j < points.size(); j++) {
                    try {
                        ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData point = points.get(j);
                        // A ts that sdf cannot parse throws ParseException, which is caught below,
                        // so only that point is lost.
                        Date pointDate = sdf.parse(point.getTs());
                        if (pointDate.getTime() < currentDate.getTime()) {
                            String time = sdfTwo.format(new Date(pointDate.getTime()));

                            if (i == 0){
                                //向X轴时间集合中添加时间
                                xAxisTime.add(time);
                            }

                            ArrayList<DeviceHistoryCustomMarkerViewParameterData> values1 = new ArrayList<>();
                            // For the marker, this loop collects the reading of every series at
                            // the same index j. Each series is therefore expected to list its
                            // points in the same order and to have at least as many points as
                            // series i. Empty values are left out of the marker.
                            for (int k = 0; k < items.size(); k++) {
                                ElectricityStatisticsBean.ElectricityStatisticsItems items1 = items.get(k);
                                List<ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData> val = items1.getVals();
                                boolean value = !EmptyUtil.isEmpty(val.get(j).getVal());
                                if (value) {
                                    // A typeCode of 5 or lower maps to a fixed colour through
                                    // ColorUtils.replaceColorSolarPower, and higher codes take a
                                    // palette colour by series index. The lines below use the same
                                    // rule, so the marker colours match the lines.
                                    if (items1.getTypeCode() <= 5) {
                                        values1.add(new DeviceHistoryCustomMarkerViewParameterData(
                                                ColorUtils.replaceColorSolarPower(items1.getTypeCode()),
                                                items1.getType(),
                                                val.get(j).getVal() + " kW"
                                        ));
                                    } else {
                                        values1.add(new DeviceHistoryCustomMarkerViewParameterData(
                                                colors.get(k % colors.size()),
                                                items1.getType(),
                                                val.get(j).getVal() + " kW"
                                        ));
                                    }
                                }
                            }

                            // A point with an empty value still gets an xAxisTime entry and a
                            // marker list above, but it gets no Entry, so the line skips it.
                            if (!EmptyUtil.isEmpty(point.getVal())) {
                                //点数据
                                String xEntryValue = ChartUtils.getXChartTime(point.getTs());
                                // x comes from ChartUtils.getXChartTime and y from the value
                                // string, both through Float.parseFloat. The x value is drawn on
                                // the 0 to 24 axis set up in initHistoricalDataLineChart.
                                values.add(new Entry(
                                        Float.parseFloat(xEntryValue),
                                        Float.parseFloat(point.getVal()),
                                        new DeviceHistoryCustomMarkerViewParameterBean(time, values1)
                                ));
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                LineDataSet lineDataSet = new LineDataSet(values, "");
                //依赖左侧Y轴
                lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

                if (items.get(i).getTypeCode()<=5) {
                    lineDataSet.setColor(requireContext().getColor(ColorUtils.replaceColorSolarPower(items.get(i).getTypeCode())));
                    // 设置所有折线填充颜色
                    lineDataSet.setFillColor(requireContext().getColor(ColorUtils.replaceColorSolarPower(items.get(i).getTypeCode())));
                }else {
                    lineDataSet.setColor(requireContext().getColor(colors.get(i % colors.size())));
                    // 设置所有折线填充颜色
                    lineDataSet.setFillColor(requireContext().getColor(colors.get(i % colors.size())));
                }
                //设置曲线的宽度
                lineDataSet.setLineWidth(1F);
                lineDataSet.setDrawFilled(true);
                // Fill alpha runs from 0 to 255, so 65 draws the area under each line at about 25
                // percent opacity.
                lineDataSet.setFillAlpha(65);
                // Smooths each line into horizontal Bezier curves between its points.
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                //是否绘制小圆圈
                lineDataSet.setDrawCircleHole(false);
                //禁止显示折线圆点
                lineDataSet.setDrawCircles(false);
                //添加点击监听线
                lineDataSet.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.color_29191C1A));
                lineDataSet.setHighlightLineWidth(1f);
                lineDataSet.setDrawHorizontalHighlightIndicator(false);
                lineData.addDataSet(lineDataSet);

            }

            // Hides the number labels on the points, since the marker set on the chart shows
            // values on touch.
            lineData.setDrawValues(false);
            lcDevicesDayAdd.setData(lineData);
            lcDevicesDayAdd.invalidate();

        }
    }

    /**
     * 初始化当前查询设备的参数字段显示
     */
    private void initDeviceParameterLegend(List<ElectricityStatisticsBean.ElectricityStatisticsItems> items) {

        ArrayList<DeviceParameterLegendTwoData> data = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getTypeCode() <= 5) {
                data.add(new DeviceParameterLegendTwoData(ColorUtils.replaceColorSolarPower(items.get(i).getTypeCode()), items.get(i).getType()));
            } else {
                data.add(new DeviceParameterLegendTwoData(colors.get(i % colors.size()), items.get(i).getType()));
            }
        }
        DeviceParameterLegendTwoAdapter deviceParameterLegendAdapter = new DeviceParameterLegendTwoAdapter(requireContext(), R.layout.item_device_parameter_legend_two, data);
        deviceParameterLegendAdapter.setOnItemClickListener((adapter, view, position) -> {
            data.get(position).setSelect(!data.get(position).isSelect());
            deviceParameterLegendAdapter.notifyItemChanged(position);

            List<ElectricityStatisticsBean.ElectricityStatisticsItems> sCItems = new ArrayList<>();
            ArrayList<Integer> newColors = new ArrayList<>();

            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect()) {
                    if (items.size() > i) {
                        sCItems.add(items.get(i));
                        newColors.add(data.get(i).getLegendResource());
                    }
                }
            }

            // When nothing is selected, this passes an empty list, which clears the chart through
            // the empty branch of setChartItemData.
            setChartItemData(sCItems, newColors);

        });

        //进行判断   当显示不开，换行显示
        RecyclerView.LayoutManager layoutManager = rvParameterLegend.getLayoutManager();
        // The layout manager is not set in this class. Centring applies only when it is a
        // FlexboxLayoutManager.
        if (layoutManager instanceof FlexboxLayoutManager) {
            FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager) layoutManager;
            flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        }
        rvParameterLegend.setAdapter(deviceParameterLegendAdapter);

    }

    @Override
    public void setUpData() {
        // The reply comes back to onDataBack under id 212.
        mPresenter.getData(requireContext(), 212,
                DateUtil.getYyyyMmDd(),
                devaddr,
                devcode,
                pn,
                sn
        );
    }

    /**
     * 通知刷新
     *
     * @param solarPowerElectricityDayMessageEvent 日期选择事件
     */
    @Subscribe
    public void onEventRefresh(SolarPowerElectricityDayMessageEvent solarPowerElectricityDayMessageEvent) {
        mPresenter.getData(requireContext(), 212,
                solarPowerElectricityDayMessageEvent.getTime(),
                devaddr,
                devcode,
                pn,
                sn
        );
    }

    @Override
    public SolarPowerStatisticsModel setModel() {
        return new SolarPowerStatisticsModel();
    }

    @Override
    public void onDataBack(int ResponseId, Object... result) {
        // Every failure path calls isShowChar(false): a non-zero code (after a toast when
        // errorMessage is present), null data, or an empty item list. On success, the chart is
        // drawn with the full palette and the legend is rebuilt.
        if (ResponseId == 212) {
            V2BaseInfo samplingInfo = (V2BaseInfo) result[0];
            if (samplingInfo.code == 0) {// code 0成功
                if (samplingInfo.data != null) {
                    //需要返回的数据
                    ElectricityStatisticsBean electricityStatisticsBean = (ElectricityStatisticsBean) samplingInfo.data;
                    List<ElectricityStatisticsBean.ElectricityStatisticsItems> items = electricityStatisticsBean.getItems();
                    if (EmptyUtil.isEmpty(items)) {
                        isShowChar(false);
                    } else {
                        isShowChar(true);

                        setChartItemData(items, colors);
                        initDeviceParameterLegend(items);
                    }
                } else {
                    isShowChar(false);
                }
            } else {
                if (samplingInfo.errorMessage != null) {
                    showToast(samplingInfo.errorMessage);
                }
                isShowChar(false);
            }

        }
    }

    /**
     * true 显示图表 false无数据显示
     *
     * @param isShow true 显示 false 不显示图表
     */
    private void isShowChar(boolean isShow) {
        // The chart and the legend are always shown or hidden together, opposite to the no-data
        // layout.
        llDevNoData.setVisibility(isShow ? View.GONE : View.VISIBLE);
        lcDevicesDayAdd.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rvParameterLegend.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times before onDestroy, and EventBus throws when the same
        // subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onStart, so the fragment keeps receiving date events
        // while stopped, until it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
