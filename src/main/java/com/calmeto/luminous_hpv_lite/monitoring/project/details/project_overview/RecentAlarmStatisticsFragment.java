/*
 * Requests per-day values for each device type over a seven-day window and plots them as one
 * filled line per type, or shows a no-data layout instead. setUpView reads the item id and styles
 * the chart, setUpData sends request 145 through the presenter, and onDataBack passes the returned
 * items to setChartItemData. That method refills the shared xAxisTime labels and chartData in
 * place, so the x-axis formatter set up earlier reads labels filled later. upData repeats the
 * request using the window that setUpData stored.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.ProjectOverviewModel;
import com.calmeto.luminous_hpv_lite.util.DeviceHistoryCustomMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterBean;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterData;
import com.selrivia.datalibrary.RangeLevStatisticsData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class RecentAlarmStatisticsFragment extends BaseMvpFragment<ProjectOverviewModel> {

    /**
     * Sent with every request; it stays empty until setUpView reads it from the arguments.
     */
    private String mItemId = "";

    @BindView(R.id.line_chart_devices_day_add)
    LineChart lcDevicesDayAdd;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;
    /**
     * Set in setUpData and reused by upData, so a refresh asks for the same window instead of
     * moving it forward.
     */
    private String today;
    private String startTime;

    /**
     * Holds colour resource ids, not colour ints. Series i takes entry i modulo the size, so with
     * the 34 ids added in setUpView the series at index 34 wraps back to the first colour.
     */
    ArrayList<Integer> colors = new ArrayList<>();

    /**
     * One label per x position. setChartItemData fills it from the first series only, and the
     * x-axis formatter reads it.
     */
    private ArrayList<String> xAxisTime = new ArrayList<>();
    /**
     * A single LineData is reused across refreshes; setChartItemData clears and refills it.
     */
    private LineData chartData = new LineData();
    /**
     * sdf parses each day string, and sdfTwo reduces the parsed day to its two-digit day of month
     * for the label, e.g. the 3rd becomes "03".
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdfTwo = new SimpleDateFormat("dd");

    @Override
    public int setLayout() {
        return R.layout.fragment_recent_alarm_statistics;
    }

    @Override
    public void setUpView() {
        mItemId = getArguments().getString("mItemId", "");
        //历史数据图表
        initHistoricalDataLineChart(lcDevicesDayAdd);
        // The position of each id sets the colour of that series index, both for the line and in
        // the marker.
        Collections.addAll(colors, R.color.color_5B8FF9, R.color.color_61DDAA, R.color.color_65789B, R.color.color_F6BD16, R.color.color_7262FD,
                R.color.color_78D3F8, R.color.color_9661BC, R.color.color_F6903D, R.color.color_008685, R.color.color_F08BB4, R.color.color_4C86C0,
                R.color.color_FFB169, R.color.color_3C7042, R.color.color_AC8EFF, R.color.color_C35682, R.color.color_9EE06A, R.color.color_43939C,
                R.color.color_CDDDFD, R.color.color_CDF3E4, R.color.color_CED4DE, R.color.color_FCEBB9, R.color.color_D3CEFD, R.color.color_D3EEF9,
                R.color.color_DECFEA, R.color.color_FFE0C7, R.color.color_BBDEDE, R.color.color_FFE0ED, R.color.color_D2E1EF, R.color.color_FFEBD9,
                R.color.color_CEDBD0, R.color.color_EAE3FF, R.color.color_F0D5E0, R.color.color_ECF9E1, R.color.color_D0E4E6);
    }

    /**
     * 初始化折线图
     *
     * @param lineChart
     */
    private void initHistoricalDataLineChart(LineChart lineChart) {
        @ColorInt int xyAxisColors = lineChart.getContext().getColor(R.color.color_707973);
        //清空监听
        lineChart.setOnChartValueSelectedListener(null);
        // 关闭描述
        Description description = lineChart.getDescription();
        description.setEnabled(false);
        //整体布局
        //触摸
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        //没有数据时文字
        lineChart.setNoDataText(getString(R.string.no_data));
        lineChart.setNoDataTextColor(xyAxisColors);//设置无数据时文字颜色
        //启用/禁用X轴和Y轴上的拖动（平移）
        lineChart.setDragEnabled(true);
        //启用/禁用图表上的缩放
        lineChart.setScaleEnabled(true);
        //启用x轴上的缩放
        lineChart.setScaleXEnabled(true);
        //禁用y轴上的缩放
        lineChart.setScaleYEnabled(false);
        //不绘制网格背景
        lineChart.setDrawGridBackground(false);
        //拖动时高亮
        lineChart.setHighlightPerDragEnabled(true);
        //X轴和Y轴不同时缩放
        lineChart.setPinchZoom(false);
        //图表背景透明
        lineChart.setBackgroundColor(Color.TRANSPARENT);
        //图表边距
        lineChart.setExtraOffsets(15f, 15f, 40f, 15f);


        //lineChart的Legend图例相关
        Legend mLegend = lineChart.getLegend();
        //图例的放置方向
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //标签形式
        mLegend.setForm(Legend.LegendForm.CIRCLE);
        //设置图例整体居中显示
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);

        mLegend.setTextColor(lineChart.getContext().getColor(R.color.color_404943));//字体颜色
        mLegend.setWordWrapEnabled(true);
        mLegend.setEnabled(true);
        mLegend.setYOffset(10f);
        mLegend.setXOffset(-10f);

        //lineChart的XAxis相关
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(xyAxisColors); //文本颜色
        //启用/禁用此轴的绘图（竖）网格线。
        xAxis.setDrawGridLines(false);
        //控制是否开启X轴线
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(lineChart.getContext().getColor(R.color.color_29191C1A));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true); //第一条、第最后条展示是否完整可见

        xAxis.setGranularityEnabled(true);//开始间隔
        // The axis starts at 0 because each entry uses its day position i1 as x, so the first day
        // sits at 0.
        xAxis.setAxisMinimum(0f);

        // Turns an x value back into its day label by indexing xAxisTime; the int cast drops any
        // fraction.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return xAxisTime.get((int) value);
            }
        });

        //lineChart的自定义YAxis相关
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextSize(12f);
        leftAxis.setEnabled(true);
        leftAxis.setTextColor(xyAxisColors); //文本颜色
        leftAxis.setDrawGridLines(true);
        //虚线网格
        leftAxis.enableGridDashedLine(10f, 5f, 0f);
        leftAxis.setGridColor(lineChart.getContext().getColor(R.color.color_eff1ed));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGranularityEnabled(false);//开始间隔
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);//最小间隔

        // The last setting wins, so granularity ends up on with a step of 1. Ticks then fall on
        // whole counts, which the formatter below prints as integers.
        leftAxis.setGranularityEnabled(true);//开始间隔
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });

        //lineChart的自定义YAxis相关
        //Y轴为右边的时候
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setTextSize(10f);
        // Only the left axis is shown, and setChartItemData binds every data set to it.
        rightAxis.setEnabled(false);
        rightAxis.setTextColor(xyAxisColors); //文本颜色
        rightAxis.setDrawGridLines(false);
        rightAxis.setGranularityEnabled(false);//开始间隔
        //是否开启Y轴线
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);

        //主要是标注的有关设置
        DeviceHistoryCustomMarkerView historyCustomMarkerView = new DeviceHistoryCustomMarkerView(requireContext());
        // set the marker to the chart
        historyCustomMarkerView.setChartView(lineChart);
        // Each Entry built in setChartItemData carries a
        // DeviceHistoryCustomMarkerViewParameterBean as its data, which this marker can read from
        // the highlighted point.
        lineChart.setMarker(historyCustomMarkerView);
    }


    /**
     * Rebuilds the chart, adding one data set per item in list order. Each point's x is the day's
     * position i1 in that item's infos. Only the first item fills xAxisTime, so all axis labels
     * come from its days.
     */
    private void setChartItemData(List<RangeLevStatisticsData.RangeLevStatisticsItemsBean> items) {
        //清空原先点击的位置
        lcDevicesDayAdd.highlightValue(null);
        xAxisTime.clear();
        chartData.clearValues();

        Date nowTime = new Date();
        for (int i = 0; i < items.size(); i++) {
            ArrayList<Entry> mChartValues = new ArrayList<>();
            List<RangeLevStatisticsData.RangeLevStatisticsItemsBean.RangeLevStatisticsInfosBean> infos = items.get(i).getInfos();

            for (int i1 = 0; i1 < infos.size(); i1++) {
                try {
                    RangeLevStatisticsData.RangeLevStatisticsItemsBean.RangeLevStatisticsInfosBean infosBean = infos.get(i1);
                    Date date = sdf.parse(infosBean.getFormat());
                    long thisTime = date.getTime();

                    //当前时间之后的数据不显示出来
                    if (thisTime < nowTime.getTime()) {
                        String format = sdfTwo.format(new Date(thisTime));
                        // Taking labels only from the first series gives each day one label,
                        // however many series there are.
                        if (i == 0) {
                            xAxisTime.add(format);
                        }

                        ArrayList<DeviceHistoryCustomMarkerViewParameterData> parameterData = new ArrayList<>();
                        //标注中显示的各类型同一天的数据
                        for (int j = 0; j < items.size(); j++) {
                            List<RangeLevStatisticsData.RangeLevStatisticsItemsBean.RangeLevStatisticsInfosBean> innerInfos = items.get(j).getInfos();
                            if (!EmptyUtil.isEmpty(innerInfos.get(i1).getValues())) {
                                parameterData.add(new DeviceHistoryCustomMarkerViewParameterData(colors.get(j % colors.size()), items.get(j).getDevTypeName(), innerInfos.get(i1).getValues()));
                            }
                        }

                        // An empty value adds no entry, which leaves a gap at that x in this
                        // series while the label still exists.
                        if (!EmptyUtil.isEmpty(infosBean.getValues())) {
                            //点击时所用的数据
                            Entry entry = new Entry(i1, Float.parseFloat(infosBean.getValues()), new DeviceHistoryCustomMarkerViewParameterBean(infosBean.getFormat(), parameterData));
                            mChartValues.add(entry);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            LineDataSet dataset;
            dataset = new LineDataSet(mChartValues, items.get(i).getDevTypeName());
            // 依赖左边的Y轴
            dataset.setAxisDependency(YAxis.AxisDependency.LEFT);
            //统一颜色
            dataset.setColor(requireContext().getColor(colors.get(i % colors.size())));
            dataset.setLineWidth(1f);
            dataset.setDrawFilled(true);
            dataset.setFillAlpha(65);
            dataset.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataset.setFillColor(requireContext().getColor(colors.get(i % colors.size())));
            //不绘制数据点
            dataset.setDrawCircleHole(false);
            dataset.setDrawCircles(false);
            //高亮线样式，不显示水平高亮线
            dataset.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.color_29191C1A));
            dataset.setHighlightLineWidth(1);
            dataset.setDrawHorizontalHighlightIndicator(false);
            chartData.addDataSet(dataset);
        }
        //如果显示值为true lineChartData.setDrawValues(true)，否则值不显示
        chartData.setDrawValues(false);
        lcDevicesDayAdd.setData(chartData);
        //界面刷新
        lcDevicesDayAdd.invalidate();
    }

    @Override
    public void setUpData() {
        today = TimeUtils.getNowString();
        // The window start is today moved back seven days, in the same string format TimeUtils
        // uses for now.
        startTime = TimeUtils.getString(today, -7, TimeConstants.DAY);
        // onDataBack matches on 145 to route this reply. "7" and the two time strings are passed
        // on as they are.
        mPresenter.getData(requireContext(), 145, startTime, today, "7", mItemId);
    }

    @Override
    public ProjectOverviewModel setModel() {
        return new ProjectOverviewModel();
    }

    @Override
    public void onDataBack(int dataID, Object... objects) {
        if (dataID == 145) {
            V2BaseInfo v2BaseInfo = (V2BaseInfo) objects[0];
            if (v2BaseInfo.code == 0) {
                // The chart is filled only when code is 0 and the data holds at least one item.
                // Any other reply shows the no-data layout and leaves the chart's earlier data as
                // it was.
                if (v2BaseInfo.data != null && ((RangeLevStatisticsData) v2BaseInfo.data).getItems().size() > 0) {
                    llDevNoData.setVisibility(View.GONE);
                    setChartItemData(((RangeLevStatisticsData) v2BaseInfo.data).getItems());
                } else {
                    llDevNoData.setVisibility(View.VISIBLE);
                }
            } else {
                llDevNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the id under "mItemId", the key setUpView reads, so it is kept in the fragment
     * arguments when the fragment is re-created.
     */
    public static RecentAlarmStatisticsFragment newInstance(String itemId) {
        RecentAlarmStatisticsFragment fragment = new RecentAlarmStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mItemId", itemId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resends the request with the stored window and id, and returns this so the call can be
     * chained. It needs setUpData to have run first, since that is where today and startTime are
     * set.
     */
    public RecentAlarmStatisticsFragment upData() {
        mPresenter.getData(requireContext(), 145, startTime, today, "7", mItemId);
        return this;
    }
}
