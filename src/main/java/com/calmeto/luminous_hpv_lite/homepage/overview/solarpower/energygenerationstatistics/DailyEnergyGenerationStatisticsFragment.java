/*
 * Shows one day of solar power readings as a filled multi-series line chart, with a tappable
 * legend below it. The factory methods store a mode in the arguments: 0 sends no ids, 1 sends a
 * plant id and 2 sends four device fields. setUpView reads those arguments, configures the chart
 * and fills the color palette. setUpData and EventBus date events call requestData, whose result
 * arrives in onDataBack. onDataBack then either shows the empty view or builds the chart and the
 * legend from the same item list. Toggling a legend entry rebuilds the chart from only the
 * selected series.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.energygenerationstatistics;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.localmode.utils.EmptyUtils;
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
import com.selrivia.datalibrary.ElectricityStatisticsBean.ElectricityStatisticsItems;
import com.selrivia.datalibrary.SolarPowerElectricityDayMessageEvent;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.DateUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DailyEnergyGenerationStatisticsFragment extends BaseMvpFragment<SolarPowerStatisticsModel> {


    /**
     * Bound by the generated view binding from the fragment layout, together with the two fields
     * below, so they are only usable after binding.
     */
    @BindView(R.id.line_chart_devices_day_add)
    LineChart lcDevicesDayAdd;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;
    @BindView(R.id.rv_parameter_legend)
    RecyclerView rvParameterLegend;


    /**
     * Mode read from the arguments: 0 needs no ids, 1 uses plantId, 2 uses the four device fields;
     * any other value makes requestData send nothing.
     */
    private int type = 0;
    private String plantId = "";
    private String devaddr = "";
    private String devcode = "";
    private String pn = "";
    private String sn = "";


    /**
     * Color resource ids picked by series index for series whose typeCode is above 5.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    private ArrayList<String> xAxisTime = new ArrayList<>();
    /**
     * Parses each point's timestamp, which must match this full date-time pattern or that point is
     * skipped by the catch in setChartItemData.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Formats a point's time as the hour:minute text shown in its marker, e.g. 2024-05-01 13:05:00
     * becomes 13:05.
     */
    private SimpleDateFormat sdfTwo = new SimpleDateFormat("HH:mm");

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    @Override
    public void setUpView() {


        // The arguments come from a newInstance factory; fields for other modes keep their
        // empty-string defaults.
        type = getArguments().getInt("type", 0);
        if (type == 1) {
            plantId = getArguments().getString("plantId", "");
        } else if (type == 2) {
            devaddr = getArguments().getString("devaddr", "");
            devcode = getArguments().getString("devcode", "");
            pn = getArguments().getString("pn", "");
            sn = getArguments().getString("sn", "");
        }

        // The chart is configured once here, before any data can arrive through onDataBack.
        initHistoricalDataLineChart(lcDevicesDayAdd);


        //设置数据5B8FF9，#61DDAA，#65789B,#F6BD16,#7262FD,#78D3F8,#9661BC,#F6903D,#008685,#F08BB4,#4C86C0,#FFB169
        // 3C7042 AC8EFF C35682 9EE06A 43939C CDDDFD
        // CDF3E4 CED4DE FCEBB9 D3CEFD D3EEF9 DECFEA
        // FFE0C7 BBDEDE FFE0ED D2E1EF FFEBD9 CEDBD0
        // EAE3FF F0D5E0 ECF9E1 D0E4E6
        Collections.addAll(colors, new Integer[]{
                R.color.color_5B8FF9, R.color.color_61DDAA, R.color.color_65789B,
                R.color.color_F6BD16, R.color.color_7262FD, R.color.color_78D3F8,
                R.color.color_9661BC, R.color.color_F6903D, R.color.color_008685,
                R.color.color_F08BB4, R.color.color_4C86C0, R.color.color_FFB169,
                R.color.color_3C7042, R.color.color_AC8EFF, R.color.color_C35682,
                R.color.color_9EE06A, R.color.color_43939C, R.color.color_CDDDFD,
                R.color.color_CDF3E4, R.color.color_CED4DE, R.color.color_FCEBB9,
                R.color.color_D3CEFD, R.color.color_D3EEF9, R.color.color_DECFEA,
                R.color.color_FFE0C7, R.color.color_BBDEDE, R.color.color_FFE0ED,
                R.color.color_D2E1EF, R.color.color_FFEBD9, R.color.color_CEDBD0,
                R.color.color_EAE3FF, R.color.color_F0D5E0, R.color.color_ECF9E1,
                R.color.color_D0E4E6});
    }


    //曲线图
    private void initHistoricalDataLineChart(LineChart mLineChart) {
        // One text color is shared by the axis labels and the no-data message.
        @ColorInt int textColor = mLineChart.getContext().getColor(R.color.color_404943);

        // Taps are handled by the marker view set at the end of this method, not by a selection
        // listener.
        mLineChart.setOnChartValueSelectedListener(null);
        mLineChart.getDescription().setEnabled(false);
        //可以触摸
        mLineChart.setTouchEnabled(true);
        // Friction near 1 lets a fling keep scrolling for a while before it stops.
        mLineChart.setDragDecelerationFrictionCoef(0.9f);

        //设置没有数据时显示的文字
        mLineChart.setNoDataText(getString(R.string.no_data));
        //设置没有数据时显示文字的颜色
        mLineChart.setNoDataTextColor(textColor);

        //启用拖动
        mLineChart.setDragEnabled(true);
        // 可以缩放
        mLineChart.setScaleEnabled(true);
        // Zoom works only along the time axis, so the power scale stays fixed while the user zooms
        // into part of the day.
        mLineChart.setScaleXEnabled(true);
        mLineChart.setScaleYEnabled(false);

        mLineChart.setDrawGridBackground(false);
        // 突出显示
        mLineChart.setHighlightPerDragEnabled(true);
        //设置是否可以双指缩放
        mLineChart.setPinchZoom(false);

        //设置背景
        mLineChart.setBackgroundColor(Color.TRANSPARENT);

        // 设置图表的边距
        mLineChart.setExtraOffsets(15f, 30f, 20f, 0f);

        Legend l = mLineChart.getLegend();
        // The built-in legend is hidden because the RecyclerView below the chart acts as the
        // legend.
        l.setEnabled(false);

        //x轴
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(textColor);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(mLineChart.getContext().getColor(R.color.color_29191C1A));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //避免x轴首尾标签被裁剪
        xAxis.setAvoidFirstLastClipping(true);
        // The axis spans 0 to 24 as hours of the day; with 13 labels and granularity 1, labels
        // fall on about every second hour.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(24);
        xAxis.setLabelCount(13);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
        // Rounds each label to a whole number with no decimals, so 12.0 shows as 12.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // value是x轴的数据
                DecimalFormat data = new DecimalFormat("####");
                return data.format(value);
            }
        });

        //左边y轴
        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setTextSize(10f);
        leftAxis.setEnabled(true);
        leftAxis.setTextColor(textColor);
        leftAxis.setDrawGridLines(true);
        // Grid lines are dashed, 10 pixels drawn then 5 skipped.
        leftAxis.enableGridDashedLine(10f, 5f, 0f);
        leftAxis.setGridColor(mLineChart.getContext().getColor(R.color.color_eff1ed));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGranularityEnabled(false);
        // Values start at zero, so the filled area under each curve is anchored to the axis.
        leftAxis.setAxisMinimum(0f);


        //右边y轴
        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setTextSize(10f);
        // The right axis is turned off; its other settings only matter if it is enabled again.
        rightAxis.setEnabled(false);
        rightAxis.setTextColor(textColor);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGranularityEnabled(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);


        //点击后显示的框框  自定义
        DeviceHistoryCustomMarkerView mv = new DeviceHistoryCustomMarkerView(requireContext());
        mv.setChartView(mLineChart);
        mLineChart.setMarker(mv);
    }


    /**
     * Builds one line per item, using colors only for items whose typeCode is above 5. The colors
     * argument is the full palette on first load, or the selected items' legend colors after a
     * legend toggle, so index i keeps matching its legend entry.
     */
    private void setChartItemData(List<ElectricityStatisticsItems> items, ArrayList<Integer> colors) {
        // Clears any highlight and resets zoom first, so a marker or zoom window from the previous
        // data does not carry over.
        lcDevicesDayAdd.highlightValue(null);
        lcDevicesDayAdd.fitScreen();
        // With no items, such as when every legend entry is turned off, the chart gets an empty
        // data object and is redrawn blank.
        if (items.size() == 0) {
            LineData data = new LineData();
            lcDevicesDayAdd.setData(data);
            lcDevicesDayAdd.invalidate();
            return;
        }

        // Hour labels are collected from the first series only.
        xAxisTime.clear();

        LineData data = new LineData();

        // The current time is taken once, so every series is cut at the same moment.
        Date dateNow = new Date();
        long dateNowLong = dateNow.getTime();
        for (int i = 0; i < items.size(); i++) {
            ArrayList<Entry> values = new ArrayList<>();


            ArrayList<ElectricityStatisticsItems.ElectricityStatisticsData> vals = items.get(i).getVals();
            for (int j = 0; j < vals.size(); j++) {
                try {
                    ElectricityStatisticsItems.ElectricityStatisticsData electricityStatisticsData = vals.get(j);
                    // A null or badly formatted timestamp throws here and the catch skips just
                    // this point.
                    long timeLong = sdf.parse(electricityStatisticsData.getTs()).getTime();
                    //判断 是否超过当前时间
                    if (timeLong >= dateNowLong) {
                        continue;
                    }
                    String time = sdfTwo.format(new Date(timeLong));
                    if (i == 0) {
                        xAxisTime.add(time);
                    }


                    ArrayList<DeviceHistoryCustomMarkerViewParameterData> paramData = new ArrayList<>();
                    // The marker for point j collects value j from every series. Series are
                    // aligned by index. A series with no point j is left out of the marker.
                    for (int k = 0; k < items.size(); k++) {
                        if (j < items.get(k).getVals().size() && !EmptyUtil.isEmpty(items.get(k).getVals().get(j).getVal())) {
                            // Type codes up to 5 get a fixed color from ColorUtils; higher codes
                            // take palette entry k modulo its size, matching the series colors set
                            // below.
                            if (items.get(k).getTypeCode() <= 5) {
                                paramData.add(new DeviceHistoryCustomMarkerViewParameterData(ColorUtils.replaceColorSolarPower(items.get(k).getTypeCode()), items.get(k).getType(), items.get(k).getVals().get(j).getVal() + " kW"));
                            } else {
                                paramData.add(new DeviceHistoryCustomMarkerViewParameterData(colors.get(k % colors.size()), items.get(k).getType(), items.get(k).getVals().get(j).getVal() + " kW"));
                            }
                        }
                    }

                    // Points with an empty value still count for the marker loop above, but no
                    // entry is plotted for them.
                    if (!EmptyUtil.isEmpty(electricityStatisticsData.getVal())) {
                        // The x position comes from the timestamp through ChartUtils, and together
                        // with y it must parse as a float, or the point is skipped.
                        float entriesX = Float.parseFloat(ChartUtils.getXChartTime(electricityStatisticsData.getTs()));
                        float entriesY = Float.parseFloat(electricityStatisticsData.getVal());
                        // Each entry carries its time text and all series' values, so the marker
                        // can show every series at that point.
                        DeviceHistoryCustomMarkerViewParameterBean parameterBean = new DeviceHistoryCustomMarkerViewParameterBean(time, paramData);
                        values.add(new Entry(entriesX, entriesY, parameterBean));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // The label is empty because the chart's own legend is hidden.
            LineDataSet d = new LineDataSet(values, "");
            d.setAxisDependency(YAxis.AxisDependency.LEFT);
            if (items.get(i).getTypeCode() <= 5) {
                // The same resource color is used for the line and its fill, so each series reads
                // as one color.
                d.setColor(requireContext().getColor(ColorUtils.replaceColorSolarPower(items.get(i).getTypeCode())));
                d.setFillColor(requireContext().getColor(ColorUtils.replaceColorSolarPower(items.get(i).getTypeCode())));
            } else {
                d.setColor(requireContext().getColor(colors.get(i % colors.size())));
                d.setFillColor(requireContext().getColor(colors.get(i % colors.size())));
            }
            d.setLineWidth(1f);
            d.setDrawFilled(true);
            // Fill alpha 65 out of 255 keeps overlapping filled areas see-through.
            d.setFillAlpha(65);
            // Horizontal Bezier smooths the curve while keeping it monotonic between points in x.
            d.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            //设置圆点不显示 只有当镂空圆显示 才能调节  镂空圆的粗细
            d.setDrawCircleHole(false);
            // Point circles are hidden, so only the smooth line and fill are drawn.
            d.setDrawCircles(false);

            //点击折线后显示的线的颜色
            d.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.color_29191C1A));
            d.setHighlightLineWidth(1f);
            // Only a vertical guide is drawn at the touched point.
            d.setDrawHorizontalHighlightIndicator(false);

            data.addDataSet(d);
        }


        // Value labels are turned off for all sets at once, after every set is added.
        data.setDrawValues(false);
        lcDevicesDayAdd.setData(data);
        lcDevicesDayAdd.invalidate();
    }


    /**
     * Builds legend rows in the same order as items, so row i and item i share one color. Tapping
     * a row flips its selected flag and redraws the chart from the selected rows.
     */
    private void initDeviceParameterLegend(List<ElectricityStatisticsItems> items) {
        List<DeviceParameterLegendTwoData> list = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getTypeCode() <= 5) {
                // Colors are chosen by the same typeCode rule as in setChartItemData, so legend
                // and lines match.
                list.add(new DeviceParameterLegendTwoData(ColorUtils.replaceColorSolarPower(items.get(i).getTypeCode()), items.get(i).getType()));
            } else {
                list.add(new DeviceParameterLegendTwoData(colors.get(i % colors.size()), items.get(i).getType()));
            }
        }

        DeviceParameterLegendTwoAdapter adapter = new DeviceParameterLegendTwoAdapter(requireContext(), R.layout.item_device_parameter_legend_two, list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            // Only the tapped row is re-rendered; the chart is then rebuilt from the whole
            // selection.
            list.get(position).setSelect(!list.get(position).isSelect());
            adapter.notifyItemChanged(position);

            List<ElectricityStatisticsItems> newList = new ArrayList<>();
            ArrayList<Integer> newColor = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    // The bound check keeps a row index past the end of items from being read, so
                    // only rows that line up with an item are plotted.
                    if (items.size() > i) {
                        newList.add(items.get(i));
                        // The row's own color goes with the item, because indexes shift once rows
                        // are filtered out.
                        newColor.add(list.get(i).getLegendResource());
                    }
                }
            }

            setChartItemData(newList, newColor);
        });

        RecyclerView.LayoutManager layoutManager = rvParameterLegend.getLayoutManager();
        // Centering applies only when the RecyclerView already uses a FlexboxLayoutManager; other
        // layout managers are left unchanged.
        if (layoutManager instanceof FlexboxLayoutManager) {
            ((FlexboxLayoutManager) layoutManager).setJustifyContent(JustifyContent.CENTER);
        }
        rvParameterLegend.setAdapter(adapter);

    }


    @Override
    public void setUpData() {
        // An empty time makes requestData use today's date on first load.
        requestData("");
    }

    /**
     * Called by EventBus with a chosen day, so the same chart can reload for another date.
     */
    @Subscribe
    public void onEventRefresh(SolarPowerElectricityDayMessageEvent event) {
        requestData(event.getTime());
    }

    /**
     * Sends the mode's request code and ids to the presenter; the same code returns in onDataBack.
     */
    private void requestData(String time) {
        if (type == 0) {
            mPresenter.getData(requireContext(),
                    152,
                    EmptyUtils.isEmpty(time) ? DateUtil.getYyyyMmDd() : time);
        } else if (type == 1) {
            mPresenter.getData(requireContext(),
                    156,
                    EmptyUtils.isEmpty(time) ? DateUtil.getYyyyMmDd() : time,
                    plantId);
        } else if (type == 2) {
            mPresenter.getData(requireContext(),
                    212,
                    EmptyUtils.isEmpty(time) ? DateUtil.getYyyyMmDd() : time,
                    devaddr,
                    devcode,
                    pn,
                    sn);
        }
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_electricity_every_day_additions;
    }

    @Override
    public SolarPowerStatisticsModel setModel() {
        return new SolarPowerStatisticsModel();
    }

    @Override
    public void onDataBack(int RequestCode, Object... result) {
        // All four codes carry the same response type and are handled the same way.
        switch (RequestCode) {
            case 152:
            case 156:
            case 160:
            case 212:
                V2BaseInfo<ElectricityStatisticsBean> everyDayData = (V2BaseInfo<ElectricityStatisticsBean>) result[0];
                // Code 0 is success; the chart is shown only when data is present and has at least
                // one item.
                if (everyDayData.code == 0) {
                    if (everyDayData.data != null) {
                        if (EmptyUtil.isEmpty(everyDayData.data.getItems())) {
                            isShowChar(false);
                        } else {
                            isShowChar(true);
                            // The chart is built with the full palette, and the legend is rebuilt
                            // with all items.
                            setChartItemData(everyDayData.data.getItems(), colors);
                            initDeviceParameterLegend(everyDayData.data.getItems());
                        }

                    } else {
                        isShowChar(false);
                    }
                    break;
                } else {
                    // A failed response shows its error message when there is one, and always
                    // falls back to the no-data view.
                    if (everyDayData.errorMessage != null) {
                        showToast(everyDayData.errorMessage);
                    }
                    isShowChar(false);
                }
                break;
        }
    }


    /**
     * Shows either the chart with its legend or the no-data layout, never both.
     */
    private void isShowChar(boolean b) {
        llDevNoData.setVisibility(b ? View.GONE : View.VISIBLE);
        lcDevicesDayAdd.setVisibility(b ? View.VISIBLE : View.GONE);
        rvParameterLegend.setVisibility(b ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice when onStart runs again after onStop, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops date events from reaching this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Mode 0 sends only the date, with no plant or device ids.
     */
    public static DailyEnergyGenerationStatisticsFragment newInstance() {
        DailyEnergyGenerationStatisticsFragment fragment = new DailyEnergyGenerationStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Mode 1 scopes the request to one plant.
     */
    public static DailyEnergyGenerationStatisticsFragment newInstance(String plantId) {
        DailyEnergyGenerationStatisticsFragment fragment = new DailyEnergyGenerationStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("plantId", plantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Mode 2 scopes the request to one device by these four fields.
     */
    public static DailyEnergyGenerationStatisticsFragment newInstance(String devaddr, String devcode, String pn, String sn) {
        DailyEnergyGenerationStatisticsFragment fragment = new DailyEnergyGenerationStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("devaddr", devaddr);
        bundle.putString("devcode", devcode);
        bundle.putString("pn", pn);
        bundle.putString("sn", sn);
        fragment.setArguments(bundle);
        return fragment;
    }

}
