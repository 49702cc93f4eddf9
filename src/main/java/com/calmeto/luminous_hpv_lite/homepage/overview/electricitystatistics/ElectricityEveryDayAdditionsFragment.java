/*
 * Shows one day of electricity statistics as a line chart with a tappable legend, choosing its
 * request from the "type" argument that a newInstance overload puts in the arguments bundle.
 * setUpView reads the arguments, styles the chart and fills the fallback palette. setUpData sends
 * the first request for today, and onEventRefresh sends it again for a day posted on EventBus.
 * Results arrive in onDataBack, which switches on the same request codes and turns the payload
 * into a list of series. That list goes to setChartItemData for drawing and to
 * initDeviceParameterLegend for the legend, and tapping a legend entry redraws the chart with only
 * the selected series.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.electricitystatistics;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.adapter.DeviceParameterLegendTwoAdapter;
import com.calmeto.luminous_hpv_lite.model.ElectricityStatisticsModel;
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
import com.google.gson.Gson;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterBean;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterData;
import com.selrivia.datalibrary.DeviceParameterLegendTwoData;
import com.selrivia.datalibrary.ElectricityDayMessageEvent;
import com.selrivia.datalibrary.ElectricityStatisticsBean;
import com.selrivia.datalibrary.TdpVo.TDPElectricityConsumptionInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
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

/**
 * 每日数据新增
 */
public class ElectricityEveryDayAdditionsFragment extends BaseMvpFragment<ElectricityStatisticsModel> {

    @BindView(R.id.line_chart_devices_day_add)
    LineChart lcDevicesDayAdd;
    @BindView(R.id.rv_parameter_legend)
    RecyclerView rvParameterLegend;
    @BindView(R.id.cl_unit)
    ConstraintLayout unitLayout;
    @BindView(R.id.radioGroup)
    RadioGroup unitRadio;
    @BindView(R.id.tv_unit)
    TextView unitText;
    /**
     * Shown in place of the chart and legend whenever isShowChar(false) runs.
     */
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;

    /**
     * Day currently shown. setUpData sets it to today and each refresh event replaces it, so a
     * unit switch re-requests the same day.
     */
    private String Date;
    /**
     * Sent with unit-aware requests and changed only by the unit radio group; the default 1
     * matches the default unitTxt of " kW".
     */
    private int UnitType=1; //0w 1kw
    private int type = 0;//0-全部电站电费新增数据(不包含电价)，1-单个电站电费新增数据(不包含电价),2-单个逆变器电费新增数据（不包含电价），3-储能电池充放电量，4-电量消耗统计（TDP数据充放电）
    //电站/设备id
    private String plantId = "";
    private String devaddr = "";
    private String devcode = "";
    private String pn = "";
    private String sn = "";
    /**
     * Only the six-argument device overload of newInstance stores it. It is read for types 2 to 4,
     * defaults to 0 and is sent only with request code 207.
     */
    private int socketOrder = 0;

    /**
     * Fallback palette of 34 color resource ids, filled in setUpView. A series whose typeCode is
     * above 5 takes the entry at its index modulo the list size, so the 35th such series reuses
     * the first color.
     */
    ArrayList<Integer> colors = new ArrayList<>();
    /**
     * HH:mm labels of the first series' points; cleared and refilled on each non-empty redraw.
     */
    private ArrayList<String> xAxisTime = new ArrayList<>();
    /**
     * Parses each point's ts, which must be a date, a space, and a time with seconds, or the point
     * is skipped.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Formats the parsed time into the HH:mm string used as the marker title and stored in
     * xAxisTime.
     */
    private SimpleDateFormat sdfTwo = new SimpleDateFormat("HH:mm");
    /**
     * Suffix appended to every value in the marker popup; switched together with UnitType by the
     * unit radio.
     */
    private String unitTxt=" kW";
    @Override
    public int setLayout() {
        // Constants.isTdp picks between two layouts, and ButterKnife needs both to contain every
        // view bound above, including the unit radio group.
        return Constants.isTdp ? R.layout.fragment_tdp_electricity_every_day_additions : R.layout.fragment_electricity_every_day_additions;
    }

    @Override
    public void setUpView() {
        // getArguments() must be non-null, so the fragment has to be created through a newInstance
        // overload. A missing key falls back to type 0 and an empty plantId.
        type = getArguments().getInt("type", 0);
        plantId = getArguments().getString("plantId", "");
        // Device identifiers are read only for the device-level types; for types 0 and 1 they stay
        // empty strings.
        if (type == 2 || type == 3 || type == 4) {
            devaddr = getArguments().getString("devaddr", "");
            devcode = getArguments().getString("devcode", "");
            pn = getArguments().getString("pn", "");
            sn = getArguments().getString("sn", "");
            socketOrder = getArguments().getInt("socketOrder", 0);
        }

        // Chart styling is applied once here, before any data arrives, so later setData calls keep
        // these axis and marker settings.
        initHistoricalDataLineChart(lcDevicesDayAdd);

        Collections.addAll(colors, R.color.color_5B8FF9, R.color.color_61DDAA,
                R.color.color_65789B, R.color.color_F6BD16, R.color.color_7262FD, R.color.color_78D3F8,
                R.color.color_9661BC, R.color.color_F6903D, R.color.color_008685, R.color.color_F08BB4,
                R.color.color_4C86C0, R.color.color_FFB169, R.color.color_3C7042, R.color.color_AC8EFF,
                R.color.color_C35682, R.color.color_9EE06A, R.color.color_43939C, R.color.color_CDDDFD,
                R.color.color_CDF3E4, R.color.color_CED4DE, R.color.color_FCEBB9, R.color.color_D3CEFD,
                R.color.color_D3EEF9, R.color.color_DECFEA, R.color.color_FFE0C7, R.color.color_BBDEDE,
                R.color.color_FFE0ED, R.color.color_D2E1EF, R.color.color_FFEBD9, R.color.color_CEDBD0,
                R.color.color_EAE3FF, R.color.color_F0D5E0, R.color.color_ECF9E1, R.color.color_D0E4E6);

    }

    /**
     * Configures the chart for a single day. It allows horizontal drag and zoom only, fixes the x
     * range to 0 to 24 and starts the left y axis at 0. The built-in legend is off because the
     * RecyclerView legend replaces it, and a custom marker shows the per-point details built in
     * setChartItemData.
     */
    private void initHistoricalDataLineChart(LineChart chart) {
        int color = chart.getContext().getColor(R.color.color_707973);
        chart.setOnChartValueSelectedListener(null);
        //左下角对应的说明
        chart.getDescription().setEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.9f);
        //交互设置
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setScaleXEnabled(true);
        // Vertical scaling is off, so zooming only stretches the time axis while the y axis stays
        // anchored at 0.
        chart.setScaleYEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(false);
        chart.setBackgroundColor(Color.TRANSPARENT);
        //设置图表的边距
        chart.setExtraOffsets(0f, 30f, 0f, 15f);
        //图表没有数据是，显示的文字
        chart.setNoDataText(getString(R.string.no_data));
        //图表上没有数据时，文字的颜色
        chart.setNoDataTextColor(color);

        //线条及注释
        //最底部显示的注释
        Legend l = chart.getLegend();
        l.setEnabled(false);
        //注释位置、样式设置
        l.setYEntrySpace(20f);


        //X轴底部的表注设置
        //X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(color);
        xAxis.setDrawGridLines(false);//设置x轴线
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(chart.getContext().getColor(R.color.color_29191C1A));
        //到底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //避免图形覆盖
        xAxis.setAvoidFirstLastClipping(true);

        //设置最小点
        xAxis.setAxisMinimum(0f);
        // The x range is fixed whatever the data, so the axis always spans the whole 0 to 24
        // interval even when the day has few points.
        xAxis.setAxisMaximum(24f);

        // Eleven labels are requested but not forced, letting the chart pick steps. The formatter
        // below prints whole numbers, e.g. 12.6 gives "13".
        xAxis.setLabelCount(11, false);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            DecimalFormat mFormat = new DecimalFormat("####");

            @Override
            public String getFormattedValue(float value) {
                return mFormat.format(value);
            }
        });

        //Y轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextSize(10f);
        leftAxis.setEnabled(true);
        leftAxis.setTextColor(color);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 5f, 0f);
        leftAxis.setGridColor(chart.getContext().getColor(R.color.color_eff1ed));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setDrawAxisLine(false);

        leftAxis.setLabelCount(11, false);
        // Granularity is off, so labels may fall at fractional steps when all values are small.
        leftAxis.setGranularityEnabled(false);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setTextSize(10f);
        rightAxis.setEnabled(false);
        rightAxis.setTextColor(color);

        rightAxis.setDrawGridLines(false);
        rightAxis.setGranularityEnabled(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setLabelCount(10, false);
        rightAxis.setAxisMinimum(0f);


        //Maker创建的方法需要重写Maker类，返回一个CustomMaker
        DeviceHistoryCustomMarkerView mv = new DeviceHistoryCustomMarkerView(requireContext());
        mv.setChartView(chart);
        chart.setMarker(mv);
    }

    /**
     * Rebuilds the chart from a list of series, one LineDataSet per item in list order.
     * colorsSelect supplies colors by position for items whose typeCode is above 5. It is called
     * with the full list and the fallback palette after a response, and with the selected subset
     * and their legend colors after a legend tap. colorsSelect must therefore be non-empty
     * whenever list holds such an item.
     */
    private void setChartItemData(List<ElectricityStatisticsBean.ElectricityStatisticsItems> list, ArrayList<Integer> colorsSelect) {
        //取消之前选中的点的高亮
        lcDevicesDayAdd.highlightValue(null);
        //1.重置数据
        lcDevicesDayAdd.fitScreen();

        // An empty list, e.g. when every legend entry is deselected, sets empty data instead of
        // leaving the old lines drawn.
        if (list.size() == 0) {
            lcDevicesDayAdd.setData(new LineData());
            lcDevicesDayAdd.invalidate();
            return;
        }
        xAxisTime.clear();
        LineData data = new LineData();
        // Taken once, so every point in this redraw is compared against the same current time.
        Date date = new Date();
        for (int j = 0; j < list.size(); j++) {
            ArrayList<Entry> values = new ArrayList<>();
            ArrayList<ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData> list_vals = list.get(j).getVals();
            for (int i = 0; i < list_vals.size(); i++) {
                try {
                    //集合中的时间大于当前时间，没有意义的事件
                    long l = sdf.parse(list_vals.get(i).getTs()).getTime();
                    // Points stamped at or after this moment are skipped, so today's curve stops
                    // at the present time; on a past day every point passes.
                    if (l < date.getTime()) {
                        Date date1 = new Date(l);
                        String s = sdfTwo.format(date1);
                        // Only the first series feeds xAxisTime, so labels are not added once per
                        // series.
                        if (j == 0) {
                            xAxisTime.add(s);
                        }
                        // For this time index i, collects one marker row per series that has a
                        // non-empty value at the same index. Points are therefore aligned by
                        // position across series, not by timestamp, and a shorter series adds no
                        // row.
                        ArrayList<DeviceHistoryCustomMarkerViewParameterData> list_parameter = new ArrayList<>();
                        for (int index = 0; index < list.size(); index++) {
                            ElectricityStatisticsBean.ElectricityStatisticsItems statisticsItems = list.get(index);
                            ArrayList<ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData> list_vals_maker = statisticsItems.getVals();
                            if (i < list_vals_maker.size() && !EmptyUtil.isEmpty(list_vals_maker.get(i).getVal())) {
                                // typeCode 5 or below takes a fixed color from ColorUtils. Other
                                // codes take the caller's color at index modulo its size, e.g.
                                // index 36 with the 34-color palette gives entry 2.
                                if (statisticsItems.getTypeCode() <= 5){
                                    int res = ColorUtils.replaceColorEnergyStorage(statisticsItems.getTypeCode());
                                    String type = statisticsItems.getType();
                                    String val = list_vals_maker.get(i).getVal() + unitTxt;
                                    list_parameter.add(new DeviceHistoryCustomMarkerViewParameterData(res,type,val));
                                }else{
                                    int res = colorsSelect.get(index % colorsSelect.size());
                                    String type = statisticsItems.getType();
                                    String val = list_vals_maker.get(i).getVal() + unitTxt;
                                    list_parameter.add(new DeviceHistoryCustomMarkerViewParameterData(res,type,val));
                                }
                            }
                        }
                        // Only points with a non-empty val get an Entry; the marker list built
                        // above for an empty point is dropped.
                        if (!EmptyUtil.isEmpty(list_vals.get(i).getVal())) {
                            // The x value comes from the time after the space in ts. For example,
                            // a ts ending in " 13:45:00" passes "13:45:00" to
                            // ChartUtils.getXChartTimeContains, and its string result is parsed as
                            // a float.
                            float xValue = Float.parseFloat(ChartUtils.getXChartTimeContains(
                                    list_vals.get(i).getTs().split(" ")[1]));
                            //Y轴
                            float yValue = Float.parseFloat(list_vals.get(i).getVal());
                            //X值---Y值---鼠标点击图标显示的时候显示的内容
                            DeviceHistoryCustomMarkerViewParameterBean dataChart = new DeviceHistoryCustomMarkerViewParameterBean(s, list_parameter);
                            // Attaching the marker bean as entry data lets the marker show the
                            // HH:mm title and every series' value at this point.
                            values.add(new Entry(xValue, yValue, dataChart));
                        }
                    }
                } catch (ParseException e) {
                    // A ts that fails to parse skips only that one point; the rest of the series
                    // is still drawn.
                    e.printStackTrace();
                }
            }
            LineDataSet lcDevice = new LineDataSet(values, "");
            lcDevice.setAxisDependency(YAxis.AxisDependency.LEFT);
            // The line and its fill use the same color rule as the marker rows and the legend, so
            // each series matches its legend swatch.
            if (list.get(j).getTypeCode() <= 5){
                lcDevice.setColor(requireContext().getColor(ColorUtils.replaceColorEnergyStorage(list.get(j).getTypeCode())));
                lcDevice.setFillColor(requireContext().getColor(ColorUtils.replaceColorEnergyStorage(list.get(j).getTypeCode())));
            }else {
                lcDevice.setColor(requireContext().getColor(colorsSelect.get(j % colorsSelect.size())));
                lcDevice.setFillColor(requireContext().getColor(colorsSelect.get(j % colorsSelect.size())));
            }
            lcDevice.setLineWidth(1f);
            lcDevice.setDrawFilled(true);
            // Fill alpha 65 of 255 is about a quarter opacity, so overlapping filled areas of
            // several series stay see-through.
            lcDevice.setFillAlpha(65);
            //设置平滑度
            lcDevice.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lcDevice.setDrawCircleHole(false);
            //不绘制数据点
            lcDevice.setDrawCircles(false);
            //设置点击后的点的颜色
            lcDevice.setHighLightColor(ContextCompat.getColor(requireContext(),R.color.color_29191C1A));
            //点击点后的高亮线的宽度
            lcDevice.setHighlightLineWidth(1f);
            lcDevice.setDrawHorizontalHighlightIndicator(false);
            data.addDataSet(lcDevice);
        }
        // Value labels are off for all sets; values appear only in the marker.
        data.setDrawValues(false);
        lcDevicesDayAdd.setData(data);
        lcDevicesDayAdd.invalidate();

    }


    /**
     * 设置Legend数据
     */
    private void initDeviceParameterLegend(List<ElectricityStatisticsBean.ElectricityStatisticsItems> list) {
        //某个实例下获取的曲线类型数组个数集合
        List<DeviceParameterLegendTwoData> list_legend = new ArrayList<>();
        // Builds one legend entry per series in list order, with the same color rule as
        // setChartItemData. The legend position therefore equals the series index, which the click
        // handler uses to map entries back to list.
        for (int i = 0; i < list.size(); i++) {
            ElectricityStatisticsBean.ElectricityStatisticsItems statisticsItems = list.get(i);
            if (list.get(i).getTypeCode() <= 5){
                list_legend.add(new DeviceParameterLegendTwoData(ColorUtils.replaceColorEnergyStorage(statisticsItems.getTypeCode()),statisticsItems.getType()));
            }else {
                list_legend.add(new DeviceParameterLegendTwoData(colors.get(i % colors.size()),statisticsItems.getType()));
            }
        }
        // A new adapter and new entry objects replace the old ones on every response, so
        // selections made on earlier data are not carried over.
        DeviceParameterLegendTwoAdapter deviceParameterLegendTwoAdapter = new DeviceParameterLegendTwoAdapter(requireContext(),Constants.isTdp ? R.layout.item_tdp_device_parameter_legend_three : R.layout.item_device_parameter_legend_two, list_legend);
        deviceParameterLegendTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            //取反点击当前选择的项
            list_legend.get(position).setSelect(!list_legend.get(position).isSelect());
            deviceParameterLegendTwoAdapter.notifyItemChanged(position);
            List<ElectricityStatisticsBean.ElectricityStatisticsItems> list_selected_device_data = new ArrayList<>();
            ArrayList<Integer> colors_select = new ArrayList<>();
            for (int i = 0; i < list_legend.size(); i++) {
                if (list_legend.get(i).isSelect()) {
                    // list_legend is built one-to-one from list above, so this check passes for
                    // every entry.
                    if (list.size() > i) {
                        list_selected_device_data.add(list.get(i));
                        colors_select.add(list_legend.get(i).getLegendResource());
                    }
                }
            }
            setChartItemData(list_selected_device_data,colors_select);
        });
        RecyclerView.LayoutManager layoutManager = rvParameterLegend.getLayoutManager();
        // Centring applies only when the layout set a FlexboxLayoutManager; any other manager is
        // left as is.
        if (layoutManager instanceof  FlexboxLayoutManager) {
            FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager)layoutManager;
            flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        }
        rvParameterLegend.setAdapter(deviceParameterLegendTwoAdapter);
    }

    @Override
    public void setUpData() {
        // Keeps today's date for the unit radio listener, which re-requests with this field.
        Date = DateUtil.getYyyyMmDd();
        // Each type sends its own request code and argument list, and onDataBack dispatches on the
        // same codes, with 125, 129 and 133 sharing one handler.
        if (type == 0) {
            mPresenter.getData(requireContext(), 125, DateUtil.getYyyyMmDd());
        } else if (type == 1) {
            mPresenter.getData(requireContext(), 129, DateUtil.getYyyyMmDd(),plantId,1);
        } else if (type == 2){
            // Only type 2 shows the W/kW selector and hides the fixed unit label; its first
            // request sends the current UnitType.
            unitText.setVisibility(View.GONE);
            unitLayout.setVisibility(View.VISIBLE);
            mPresenter.getData(requireContext(), 133, DateUtil.getYyyyMmDd(), devaddr, devcode, pn, sn,UnitType);
        } else if (type == 3) {
            mPresenter.getData(requireContext(), 186, 1, DateUtil.getYyyyMmDd(), devaddr, devcode, pn, sn);
        } else if (type == 4) {
            mPresenter.getData(requireContext(), 207, devcode, devaddr, sn, pn, 1, DateUtil.getYyyyMmDd(), socketOrder);
        }
        // The listener is set for every type, but the group is made visible only for type 2. It
        // updates unitTxt before requesting code 133 again with the stored Date and device fields,
        // so the redraw shows the new suffix.
        unitRadio.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_kw) {
                UnitType=1;
                unitTxt=" kW";
            } else if (checkedId == R.id.radio_w) {
                UnitType=0;
                unitTxt=" W";
            }
            mPresenter.getData(requireContext(),133, Date, devaddr, devcode, pn, sn,UnitType);
        });
    }

    /**
     * Runs when an ElectricityDayMessageEvent is posted while registered, between onStart and
     * onDestroy. It keeps the event's day in Date and repeats the type's request for that day,
     * with codes 125, 129 and 133 also sending UnitType.
     */
    @Subscribe
    public void onEventRefresh(ElectricityDayMessageEvent event) {
        Date = event.getTime(); //保存日期
        if (type == 0) {
            mPresenter.getData(requireContext(), 125, event.getTime(),UnitType);
        } else if (type == 1) {
            mPresenter.getData(requireContext(), 129, event.getTime(), plantId, UnitType);
        } else if (type == 2) {
            mPresenter.getData(requireContext(), 133, event.getTime(), devaddr, devcode, pn, sn,UnitType);
        } else if (type == 3) {
            mPresenter.getData(requireContext(), 186, 1, event.getTime(), devaddr, devcode, pn, sn);
        } else if (type == 4) {
            mPresenter.getData(requireContext(), 207, devcode, devaddr, sn, pn, 1, event.getTime(), socketOrder);
        }
    }

    @Override
    public ElectricityStatisticsModel setModel() {
        return new ElectricityStatisticsModel();
    }

    /**
     * obj[0] is cast to V2BaseInfo for every handled code. Code 0 means success; any other value
     * shows errorMessage if present and switches to the no-data view. Codes not listed leave the
     * view unchanged.
     */
    @Override
    public void onDataBack(int code, Object... obj) {
        switch (code) {
            case 125:
            case 129:
            case 133:
                V2BaseInfo resultBean_one = (V2BaseInfo) obj[0];
                if (resultBean_one.code == 0) {
                    if (resultBean_one.data != null) {
                        // For these codes data is cast directly, so the presenter must already
                        // have turned it into an ElectricityStatisticsBean.
                        ElectricityStatisticsBean electricityStatisticsBean = (ElectricityStatisticsBean) resultBean_one.data;
                        ArrayList<ElectricityStatisticsBean.ElectricityStatisticsItems> list_items = electricityStatisticsBean.getItems();
                        if (EmptyUtil.isEmpty(list_items)){
                            // A null or empty items list shows the no-data view without calling
                            // setChartItemData, so the old chart data stays but is hidden.
                            isShowChar(false);
                        }else{
                            isShowChar(true);
                            // Chart and legend are rebuilt from the same full list and palette, so
                            // legend indices match chart series.
                            setChartItemData(list_items,colors);
                            initDeviceParameterLegend(list_items);
                        }
                    }else{
                        isShowChar(false);
                    }
                } else {
                    if (resultBean_one.errorMessage != null) {
                        showToast(resultBean_one.errorMessage);
                    }
                    isShowChar(false);
                }
                break;
            // Handled the same way as the shared case above; only the request code differs.
            case 186:
                V2BaseInfo resultBean_four = (V2BaseInfo) obj[0];
                if (resultBean_four.code == 0) {
                    if (resultBean_four.data != null) {
                        ElectricityStatisticsBean electricityStatisticsBean = ((ElectricityStatisticsBean) resultBean_four.data);
                        ArrayList<ElectricityStatisticsBean.ElectricityStatisticsItems> items = electricityStatisticsBean.getItems();
                        if (EmptyUtil.isEmpty(items)){
                            isShowChar(false);
                        }else{
                            isShowChar(true);
                            setChartItemData(items,colors);
                            initDeviceParameterLegend(items);
                        }
                    }else{
                        isShowChar(false);
                    }
                } else {
                    if (resultBean_four.errorMessage != null) {
                        showToast(resultBean_four.errorMessage);
                    }
                    isShowChar(false);
                }
                break;
            case 207:
                // Code 207 returns data of another shape. It is written back to JSON and parsed as
                // TDPElectricityConsumptionInfo, turning whatever object Gson produced into the
                // typed class.
                Gson gson = new Gson();
                V2BaseInfo v2BaseInfo = (V2BaseInfo) obj[0];
                if (v2BaseInfo.code == 0) {
                    TDPElectricityConsumptionInfo tdpElectricityConsumptionInfo = gson.fromJson(gson.toJson(v2BaseInfo.data), TDPElectricityConsumptionInfo.class);
                    // A missing vals becomes an empty list, so the emptiness check below leads to
                    // the no-data view. If data is null, Gson writes "null" and parses it back to
                    // null, and the data check below takes the no-data branch.
                    if (tdpElectricityConsumptionInfo != null && tdpElectricityConsumptionInfo.getVals() == null) {
                        tdpElectricityConsumptionInfo.setVals(new ArrayList<>());
                    }
                    if (v2BaseInfo.data != null) {
                        ArrayList<TDPElectricityConsumptionInfo.ValsDTO> vals = tdpElectricityConsumptionInfo.getVals();
                        if (EmptyUtil.isEmpty(vals)) {
                            isShowChar(false);
                        } else {
                            isShowChar(true);
                            // The readings are wrapped into one series with typeCode 4. Its color
                            // comes from ColorUtils, and setChartItemData and the legend treat it
                            // like the other responses.
                            ElectricityStatisticsBean electricityStatisticsBean = new ElectricityStatisticsBean();
                            if (electricityStatisticsBean.getItems() == null) {
                                electricityStatisticsBean.setItems(new ArrayList<>());
                            }
                            ElectricityStatisticsBean.ElectricityStatisticsItems electricityStatisticsItems = new ElectricityStatisticsBean.ElectricityStatisticsItems();
                            electricityStatisticsItems.setTypeCode(4);
                            electricityStatisticsItems.setType(getString(R.string.electricity_consumption_statistics));
                            ArrayList<ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData> electricityStatisticsData = new ArrayList<>();
                            if (tdpElectricityConsumptionInfo.getVals() != null) {
                                for (TDPElectricityConsumptionInfo.ValsDTO valsDTO : vals) {
                                    ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData vals1 = new ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData();
                                    // Each reading keeps its ts and val unchanged, so ts must
                                    // follow the date, space, time form that sdf parses.
                                    vals1.setTs(valsDTO.ts);
                                    vals1.setVal(valsDTO.val);
                                    electricityStatisticsData.add(vals1);
                                }
                            }
                            electricityStatisticsItems.setVals(electricityStatisticsData);
                            electricityStatisticsBean.getItems().add(electricityStatisticsItems);
                            setChartItemData(electricityStatisticsBean.getItems(), colors);
                            initDeviceParameterLegend(electricityStatisticsBean.getItems());
                        }
                    } else {
                        isShowChar(false);
                    }
                } else {
                    if (v2BaseInfo.errorMessage != null) {
                        showToast(v2BaseInfo.errorMessage);
                    }
                    isShowChar(false);
                }
                break;
        }
    }

    /**
     * Switches between the no-data layout and the chart with its legend; it changes visibility
     * only and never touches chart data.
     */
    private void isShowChar(boolean isShow){
        llDevNoData.setVisibility(isShow ? View.GONE : View.VISIBLE);
        lcDevicesDayAdd.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rvParameterLegend.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times per instance, and EventBus throws on a second registration,
        // so this registers only when not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with onStart, so events are still received while the fragment
        // is stopped but not destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param type 0-全部电站电费新增数据，1-单个电站电费新增数据，2-单个逆变器电费新增数据
     */
    public static ElectricityEveryDayAdditionsFragment newInstance(int type) {
        // Only type is stored; plantId and the device fields read in setUpView fall back to empty
        // strings.
        ElectricityEveryDayAdditionsFragment f = new ElectricityEveryDayAdditionsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    /**
     * @param type    0-全部电站电费新增数据，1-单个电站电费新增数据，2-单个逆变器电费新增数据
     * @param plantId 电站id
     */
    public static ElectricityEveryDayAdditionsFragment newInstance(int type, final String plantId) {
        // Stores plantId, which type 1 requests send; device fields stay empty.
        ElectricityEveryDayAdditionsFragment f = new ElectricityEveryDayAdditionsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("plantId", plantId);
        f.setArguments(args);
        return f;
    }

    public static ElectricityEveryDayAdditionsFragment newInstance(int type, final String devaddr, String devcode, String pn, String sn) {
        // Stores the four device identifiers read for types 2 to 4; socketOrder is not set and
        // falls back to 0 in setUpView.
        ElectricityEveryDayAdditionsFragment f = new ElectricityEveryDayAdditionsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("devaddr", devaddr);
        args.putString("devcode", devcode);
        args.putString("pn", pn);
        args.putString("sn", sn);
        f.setArguments(args);
        return f;
    }

    public static ElectricityEveryDayAdditionsFragment newInstance(int type, final String devaddr, String devcode, String pn, String sn, int socketOrder) {
        // Same as the overload above plus socketOrder, which only the code 207 request of type 4
        // sends.
        ElectricityEveryDayAdditionsFragment f = new ElectricityEveryDayAdditionsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("devaddr", devaddr);
        args.putString("devcode", devcode);
        args.putString("pn", pn);
        args.putString("sn", sn);
        args.putInt("socketOrder", socketOrder);
        f.setArguments(args);
        return f;
    }

}
