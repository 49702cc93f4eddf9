/*
 * Shows month, year or all-time energy generation as a grouped bar chart with a tappable legend.
 * The scope comes from the factory methods: everything (type 0), one plant (type 1) or one device
 * (type 2). The tab is given by index 1, 2 or 3. setUpView reads the arguments and prepares the
 * chart, and both setUpData and EventBus refresh events go through requestData. The presenter's
 * reply arrives in onDataBack, which passes it to parseData only when its request code matches
 * this instance's type and index. parseData then either shows the no-data view or draws the chart
 * and builds the legend.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.energygenerationstatistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.adapter.DeviceParameterLegendThreeAdapter;
import com.calmeto.luminous_hpv_lite.model.SolarPowerStatisticsModel;
import com.calmeto.luminous_hpv_lite.util.ColorUtils;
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
import com.google.android.flexbox.JustifyContent;
import com.selrivia.datalibrary.DeviceParameterLegendTwoData;
import com.selrivia.datalibrary.ElectricityStatisticsBean;
import com.selrivia.datalibrary.OverviewMarkerViewData;
import com.selrivia.datalibrary.SolarPowerElectricityMonthYearTotalMessageEvent;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 本月，本年，累计统计tab
 */
public class MonthYearTotalEnergyGenerationStatisticsFragment extends BaseMvpFragment<SolarPowerStatisticsModel> {

    @BindView(R.id.bar_chart_devices_add)
    BarChart                       barChartDevicesAdd;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout                   llDevNoData;
    @BindView(R.id.rv_parameter_legend)
    RecyclerView                   rvParameterLegend;
    /**
     * Palette of color resource ids, filled in setUpView. A series whose type code is above 5
     * takes entry i modulo the palette size, so series past the end reuse earlier colors.
     */
    ArrayList<Integer> colors = new ArrayList<>();
    /**
     * Scope set by the factory methods: 0 for the overall figures, 1 for a plant given by plantId,
     * 2 for a device given by devaddr, devcode, pn and sn.
     */
    private int    type       = 0;
    /**
     * Tab: 1 queries a year-month, 2 a year and 3 the all-time totals. It also decides how
     * setChartData builds x positions and labels, and which refresh events apply.
     */
    private int    index      = 0;
    private String plantId    = "";
    private String devaddr    = "";
    private String devcode    = "";
    private String pn         = "";
    private String sn         = "";

    @Override
    public void setUpView() {
        type = getArguments().getInt("type", 0);
        index = getArguments().getInt("index", 0);
        // Only the identifiers that the scope needs are read, and the others keep their empty
        // defaults.
        if (type == 1) {
            plantId = getArguments().getString("plantId", "");
        } else if (type == 2) {
            devaddr = getArguments().getString("devaddr", "");
            devcode = getArguments().getString("devcode", "");
            pn = getArguments().getString("pn", "");
            sn = getArguments().getString("sn", "");
        }

        MpChart.initBarChart(barChartDevicesAdd);
        // Each BarEntry later carries an OverviewMarkerViewData with time, color, series name and
        // value for this marker.
        MyOverviewCustomMarkerView mv = new MyOverviewCustomMarkerView(requireContext());
        mv.setChartView(barChartDevicesAdd);
        barChartDevicesAdd.setMarker(mv);
        Collections.addAll(colors, R.color.color_5B8FF9, R.color.color_61DDAA, R.color.color_65789B, R.color.color_F6BD16, R.color.color_7262FD, R.color.color_78D3F8, R.color.color_9661BC, R.color.color_F6903D, R.color.color_008685, R.color.color_F08BB4, R.color.color_4C86C0, R.color.color_FFB169, R.color.color_3C7042, R.color.color_AC8EFF, R.color.color_C35682, R.color.color_9EE06A, R.color.color_43939C, R.color.color_CDDDFD, R.color.color_CDF3E4, R.color.color_CED4DE, R.color.color_FCEBB9, R.color.color_D3CEFD, R.color.color_D3EEF9, R.color.color_DECFEA, R.color.color_FFE0C7, R.color.color_BBDEDE, R.color.color_FFE0ED, R.color.color_D2E1EF, R.color.color_FFEBD9, R.color.color_CEDBD0, R.color.color_EAE3FF, R.color.color_F0D5E0, R.color.color_ECF9E1, R.color.color_D0E4E6);
    }

    /**
     * 设置趋势数据
     */
    private void setChartData(BarChart mChart, List<ElectricityStatisticsBean.ElectricityStatisticsItems> items, ArrayList<Integer> colors) {
        //x轴时间
        ArrayList<String> xVals = new ArrayList<>();

        // Clears any highlight and zoom left from earlier data, since the legend can redraw the
        // same chart with fewer series.
        mChart.highlightValue(null);
        mChart.fitScreen();
        // No series, as when every legend entry is deselected: an empty BarData clears the chart,
        // and the axis setup below, which reads the first data set, is skipped.
        if (items.size() == 0) {
            BarData barData = new BarData();
            mChart.setData(barData);
            mChart.invalidate();
            return;
        }
        List<BarDataSet> dataSets = new ArrayList<>();
        BarData barData = new BarData();
        float maxY = 0;
        // One BarDataSet per series, colored by the same rule the legend uses.
        for (int i = 0; i < items.size(); i++) {
            ArrayList<BarEntry> yVals = new ArrayList<>();
            for (int j = 0; j < items.get(i).getVals().size(); j++) {
                // Default x is the 1-based position within the series, so the fifth value sits at
                // x = 5.
                float pos = j + 1;
                String time = items.get(i).getVals().get(j).getTs();
                String[] arr = time == null ? new String[0] : time.split("-");


                // Total tab: x is the number before the first dash, or the whole time when it has
                // none. Every series adds its full time string to xVals, so the label count below
                // covers all series.
                if (index == 3) {
                    if (time != null && !time.isEmpty()) {
                        pos = time.contains("-") ? Integer.parseInt(arr[0]) : Integer.parseInt(time);
                        xVals.add(time);
                    }
                } else if (index == 2) {
                    if (i == 0 && arr.length >= 2) {
                        xVals.add(arr[1]);
                    }
                } else if (index == 1) {
                    if (i == 0 && arr.length >= 3) {
                        xVals.add(arr[2]);
                    }
                }

                String val = items.get(i).getVals().get(j).getVal();
                // Missing values and "--" are plotted as zero; any other string must parse as a
                // float.
                if (TextUtils.isEmpty(val) || "--".equals(val)) {
                    val = "0";
                }
                // Largest value over all series, used for the left axis top on the total tab.
                if (maxY < Float.valueOf(val)) {
                    maxY = Float.valueOf(val);
                }
                OverviewMarkerViewData overviewMarkerViewData;
                // Type codes up to 5 use the fixed color from ColorUtils, and others take the
                // palette entry for the series index, so marker, bar and legend share one color.
                if (items.get(i).getTypeCode() <= 5) {
                    overviewMarkerViewData = new OverviewMarkerViewData(items.get(i).getVals().get(j).getTs(), ColorUtils.replaceColorSolarPower(items.get(i).getTypeCode()), items.get(i).getType(), val + " kWh");
                } else {
                    overviewMarkerViewData = new OverviewMarkerViewData(items.get(i).getVals().get(j).getTs(), colors.get(i % colors.size()), items.get(i).getType(), val + " kWh");
                }

                yVals.add(new BarEntry(pos, Float.parseFloat(val), overviewMarkerViewData));
            }
            BarDataSet set1 = new BarDataSet(yVals, "");
            set1.setDrawValues(false);

            if (items.get(i).getTypeCode() <= 5) {
                set1.setColor(requireContext().getColor(ColorUtils.replaceColorSolarPower(items.get(i).getTypeCode())));
            } else {
                set1.setColor(requireContext().getColor(colors.get(i % colors.size())));
            }
            set1.setHighLightAlpha(20);
            dataSets.add(set1);
            barData.addDataSet(set1);
        }

        mChart.setData(barData);
        BarData data = mChart.getBarData();

        // Each group of bars fills one x unit. With n series a bar is 0.95/n wide and groupSpace
        // adds 0.05, e.g. 2 series give 0.475 + 0.475 + 0.05 = 1.0.
        int groupCount = data.getDataSetCount();
        float groupSpace = 0.05f;
        float barWidth = 0.95f / groupCount;

        data.setBarWidth(barWidth);
        // Prepends "0" so IndexAxisValueFormatter maps index 0 to "0" and x = 1 to the first real
        // label, matching the 1-based positions.
        if (index != 3 && !EmptyUtil.isEmpty(xVals)) {
            xVals.add(0, "0");
        }
        // The first data set decides the entry count and the starting x used by the axis range and
        // grouping.
        List<BarEntry> values = dataSets.get(0).getValues();
        int size = values.size();
        if (size > 0) {
            // Start x truncated to an int: 1 on the month and year tabs, the first parsed number
            // on the total tab.
            float x = (int) values.get(0).getX();
            XAxis xAxis = mChart.getXAxis();
            // Total tab prints raw x values as integers and opens the axis one unit before the
            // first value.
            if (index == 3) {
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return "" + (int) value;
                    }
                });
                xAxis.setLabelCount(xVals.size());
                xAxis.setAxisMinimum((int) x - 1);
            } else {
                xAxis.setLabelCount(size);
                xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
                xAxis.setAxisMinimum(0f);
            }
            // Axis max is one group width per entry past the start, e.g. 12 entries from x = 1 end
            // at 13.
            xAxis.setAxisMaximum(mChart.getBarData().getGroupWidth(groupSpace, 0f) * values.size() + x);
            // With more than one series, groupBars places each entry's bars side by side within
            // its group starting at x, and labels are centered on the groups.
            if (groupCount > 1) {
                mChart.groupBars(x, groupSpace, 0f);
                xAxis.setCenterAxisLabels(true);
            } else {
                xAxis.setCenterAxisLabels(false);
            }
            mChart.setScaleXEnabled(true);
            // Over 10 entries only about half the labels are requested, e.g. 31 entries ask for
            // 15.
            if (values.size() > 10) {
                xAxis.setLabelCount(size / 2);
            }
            if (index == 3) {
                // Adds 10% headroom on the total tab, e.g. a max of 200 gives a top of 220.
                mChart.getAxisLeft().setAxisMaximum(maxY + maxY / 10f);
            }
        }
        mChart.invalidate();
    }

    /**
     * Builds one legend entry per series with the same color rule as setChartData. Tapping an
     * entry toggles its selection and redraws the chart from the selected series only.
     */
    private void initDeviceParameterLegend(List<ElectricityStatisticsBean.ElectricityStatisticsItems> items) {
        ArrayList<DeviceParameterLegendTwoData> deviceParameterLegendBeans = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getTypeCode() <= 5) {
                deviceParameterLegendBeans.add(new DeviceParameterLegendTwoData(ColorUtils.replaceColorSolarPower(items.get(i).getTypeCode()), items.get(i).getType()));
            } else {
                deviceParameterLegendBeans.add(new DeviceParameterLegendTwoData(colors.get(i % colors.size()), items.get(i).getType()));
            }

        }
        DeviceParameterLegendThreeAdapter deviceParameterLegendThreeAdapter = new DeviceParameterLegendThreeAdapter(requireContext(), R.layout.item_device_parameter_legend_three, deviceParameterLegendBeans);
        deviceParameterLegendThreeAdapter.setOnItemClickListener((adapter, view, position) -> {
            deviceParameterLegendBeans.get(position).setSelect(!deviceParameterLegendBeans.get(position).isSelect());
            deviceParameterLegendThreeAdapter.notifyItemChanged(position);
            // Rebuilds the series list and a matching color list from the selected entries. In
            // setChartData the filtered index i then points at the color that series had in the
            // legend. The size check skips entries without a series.
            List<ElectricityStatisticsBean.ElectricityStatisticsItems> items2 = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            for (int i = 0; i < deviceParameterLegendBeans.size(); i++) {
                if (deviceParameterLegendBeans.get(i).isSelect() && items.size() > i) {
                    items2.add(items.get(i));
                    colors.add(deviceParameterLegendBeans.get(i).getLegendResource());
                }
            }
            setChartData(barChartDevicesAdd, items2, colors);
        });
        // Legend items are centered only when the RecyclerView already uses a
        // FlexboxLayoutManager.
        RecyclerView.LayoutManager layoutManager = rvParameterLegend.getLayoutManager();
        if (layoutManager instanceof FlexboxLayoutManager) {
            FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager) layoutManager;
            flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        }
        rvParameterLegend.setAdapter(deviceParameterLegendThreeAdapter);
    }

    @Override
    public void setUpData() {
        // An empty time makes requestData fall back to the current month or year from DateUtil.
        requestData("");
    }

    /**
     * EventBus 跟新数据
     */
    @Subscribe
    public void onEventRefresh(SolarPowerElectricityMonthYearTotalMessageEvent event) {
        // Only events for this tab that carry a time are handled, and that time replaces the
        // default date in the request.
        if (index == event.getType() && event.getTime() != null && !event.getTime().isEmpty()) {
            requestData(event.getTime());
        }
    }

    /**
     * Request codes are 153–155 overall, 157–159 plant and 161–163 device, each for index 1, 2, 3.
     * Month and year requests send a time; total requests do not. onDataBack matches replies by
     * the same codes.
     */
    private void requestData(String time) {
        if (type == 0) {
            if (index == 1) {
                mPresenter.getData(requireContext(), 153, EmptyUtils.isEmpty(time) ? DateUtil.getYyyyMm() : time);
            } else if (index == 2) {
                mPresenter.getData(requireContext(), 154, EmptyUtils.isEmpty(time) ? DateUtil.getYyyy() : time);
            } else if (index == 3) {
                mPresenter.getData(requireContext(), 155);
            }
        } else if (type == 1) {
            if (index == 1) {
                mPresenter.getData(requireContext(), 157, EmptyUtils.isEmpty(time) ? DateUtil.getYyyyMm() : time, plantId);
            } else if (index == 2) {
                mPresenter.getData(requireContext(), 158, EmptyUtils.isEmpty(time) ? DateUtil.getYyyy() : time, plantId);
            } else if (index == 3) {
                mPresenter.getData(requireContext(), 159, plantId);
            }
        } else if (type == 2) {
            if (index == 1) {
                mPresenter.getData(requireContext(), 161, EmptyUtils.isEmpty(time) ? DateUtil.getYyyyMm() : time, devaddr, devcode, pn, sn);
            } else if (index == 2) {
                mPresenter.getData(requireContext(), 162, EmptyUtils.isEmpty(time) ? DateUtil.getYyyy() : time, devaddr, devcode, pn, sn);
            } else if (index == 3) {
                mPresenter.getData(requireContext(), 163, devaddr, devcode, pn, sn);
            }
        }

    }

    @Override
    public SolarPowerStatisticsModel setModel() {
        return new SolarPowerStatisticsModel();
    }

    @Override
    public void onDataBack(int type, Object... values) {
        // Each reply is handled only when its code belongs to both this instance's index and
        // scope; any other code is ignored.
        if (type == 153 && index == 1 && this.type == 0) {
            parseData(values);
        } else if (type == 154 && index == 2 && this.type == 0) {
            parseData(values);
        } else if (type == 155 && index == 3 && this.type == 0) {
            parseData(values);
        } else if (type == 157 && index == 1 && this.type == 1) {
            parseData(values);
        } else if (type == 158 && index == 2 && this.type == 1) {
            parseData(values);
        } else if (type == 159 && index == 3 && this.type == 1) {
            parseData(values);
        } else if (type == 161 && index == 1 && this.type == 2) {
            parseData(values);
        } else if (type == 162 && index == 2 && this.type == 2) {
            parseData(values);
        } else if (type == 163 && index == 3 && this.type == 2) {
            parseData(values);
        }
    }

    private void parseData(Object[] values) {
        // values[0] is cast to V2BaseInfo, whose data on code 0 is cast to
        // ElectricityStatisticsBean.
        V2BaseInfo data = (V2BaseInfo) values[0];
        // Code 0 with items draws the chart and legend. Null data, no items or another code shows
        // the no-data view, with the server message toasted when present.
        if (data.code == 0) {
            if (data.data != null) {
                ArrayList<ElectricityStatisticsBean.ElectricityStatisticsItems> items = ((ElectricityStatisticsBean) data.data).getItems();
                if (EmptyUtil.isEmpty(items)) {
                    isShowChar(false);
                } else {
                    isShowChar(true);
                    setChartData(barChartDevicesAdd, items, colors);
                    initDeviceParameterLegend(items);
                }
            } else {
                isShowChar(false);
            }
        } else {
            if (data.errorMessage != null) {
                showToast(data.errorMessage);
            }
            isShowChar(false);
        }
    }

    /**
     * Either the no-data layout or the chart and legend are visible, never both.
     */
    private void isShowChar(boolean isData) {
        llDevNoData.setVisibility(isData ? View.GONE : View.VISIBLE);
        barChartDevicesAdd.setVisibility(isData ? View.VISIBLE : View.GONE);
        rvParameterLegend.setVisibility(isData ? View.VISIBLE : View.GONE);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_electricity_month_year_total_additions;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is checked because onStart runs on each return to the foreground, while
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 总
     */
    public static MonthYearTotalEnergyGenerationStatisticsFragment newInstance(int index) {
        // Scope 0: only the tab index is stored.
        MonthYearTotalEnergyGenerationStatisticsFragment fragment = new MonthYearTotalEnergyGenerationStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("type", 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 电站
     */
    public static MonthYearTotalEnergyGenerationStatisticsFragment newInstance(int index, String plantId) {
        // Scope 1: requests also carry plantId.
        MonthYearTotalEnergyGenerationStatisticsFragment fragment = new MonthYearTotalEnergyGenerationStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("type", 1);
        bundle.putString("plantId", plantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 单个逆变器
     */
    public static MonthYearTotalEnergyGenerationStatisticsFragment newInstance(int index, String devaddr, String devcode, String pn, String sn) {
        // Scope 2: requests carry the four device identifiers in this order.
        MonthYearTotalEnergyGenerationStatisticsFragment fragment = new MonthYearTotalEnergyGenerationStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("type", 2);
        bundle.putString("devaddr", devaddr);
        bundle.putString("devcode", devcode);
        bundle.putString("pn", pn);
        bundle.putString("sn", sn);
        fragment.setArguments(bundle);
        return fragment;
    }
}
