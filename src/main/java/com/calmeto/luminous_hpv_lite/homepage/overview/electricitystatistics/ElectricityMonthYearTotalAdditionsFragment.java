/*
 * Loads electricity statistics for a month (index 1), a year (index 2) or a cumulative span (index
 * 3) and draws them as a grouped bar chart with a tappable legend. The newInstance factories store
 * index and type (the scope) as arguments, which setUpView reads. setUpData then sends one
 * presenter request whose key depends on both, and onDataBack routes the matching reply to
 * parseData or parseConsumptionData. Those toggle the no-data view and call setChartData and
 * initDeviceParameterLegend; a legend click redraws the chart with only the selected series.
 * EventBus refresh events and the kWh/GWh switch send new requests, whose replies also come back
 * through onDataBack.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.electricitystatistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.mypicker.DateUtil;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.adapter.DeviceParameterLegendThreeAdapter;
import com.calmeto.luminous_hpv_lite.model.ElectricityStatisticsModel;
import com.calmeto.luminous_hpv_lite.util.ColorUtils;
import com.calmeto.luminous_hpv_lite.util.MpChart;
import com.calmeto.luminous_hpv_lite.util.MyOverviewCustomMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.selrivia.datalibrary.DeviceParameterLegendTwoData;
import com.selrivia.datalibrary.ElectricityMonthYearTotalMessageEvent;
import com.selrivia.datalibrary.ElectricityStatisticsBean;
import com.selrivia.datalibrary.OverviewMarkerViewData;
import com.selrivia.datalibrary.TdpVo.TDPElectricityConsumptionInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 年月总量新增
 */
public class ElectricityMonthYearTotalAdditionsFragment extends BaseMvpFragment<ElectricityStatisticsModel> {

    /**
     * Every bound id must exist in both layouts that setLayout can choose, since the same fields
     * are bound whichever one is inflated.
     */
    @BindView(R.id.bar_chart_devices_add)
    com.github.mikephil.charting.charts.BarChart barChartDevicesAdd;
    @BindView(R.id.rv_parameter_legend)
    RecyclerView rvParameterLegend;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;
    /**
     * Unit selector; its change listener is set in setUpData and reloads the data with the chosen
     * unit.
     */
    @BindView(R.id.radioGroup)
    RadioGroup unitRadio;
    @BindView(R.id.cl_unit)
    ConstraintLayout unitLayout;
    @BindView(R.id.tv_unit)
    TextView unitText;
    /**
     * UnitType is sent with the type 2 requests (the radio listener sets 1 for kWh and 3 for GWh).
     * unitTxt is appended to every marker value, so the tooltip shows the unit that was last
     * requested.
     */
    private int UnitType = 1;
    private String unitTxt = " kWh";
    /**
     * Time string from the last refresh event aimed at this view. While it is null or empty, the
     * unit switch falls back to the DateUtil month or year string.
     */
    private String Date;
    /**
     * Color resource ids for series whose type code is above 5, picked by series index modulo the
     * list size. setChartData and the legend index it the same way, so bar colors match legend
     * colors.
     */
    ArrayList<Integer> colors = new ArrayList<>();


    /**
     * 1：指定日期,月报表, 2:指定日期,年报,3:累计
     */
    private int index = 0;
    /**
     * 0:在看home site  1:在看SITE  2:在看gird
     */
    private int type = 0;

    @Override
    public int setLayout() {
        // Constants.isTdp picks between two layouts that are bound to the same views.
        return Constants.isTdp ? R.layout.fragment_tdp_electricity_month_year_total_additions : R.layout.fragment_electricity_month_year_total_additions;
    }

    /**
     * plantId        电站id
     * devaddr        设备参数
     * devcode        设备编号
     * pn             设备Pn
     * sn             设备Sn
     * socketOrder 智能插座   index
     */
    private String plantId = "", devaddr = "", devcode = "", pn = "", sn = "";

    /**
     * Sent only in type 4 requests; factories that do not take it leave it at 0.
     */
    private int socketOrder = 0;

    @Override
    public void setUpView() {
        // Reads the keys that newInstance wrote. Only type 1 reads plantId, and only types 2 to 4
        // read the device fields; a missing key falls back to 0 or an empty string.
        type = getArguments().getInt("type", 0);
        index = getArguments().getInt("index", 0);
        if (type == 1) {
            plantId = getArguments().getString("plantId", "");
        } else if (type == 2 || type == 3 || type == 4) {
            devaddr = getArguments().getString("devaddr", "");
            devcode = getArguments().getString("devcode", "");
            pn = getArguments().getString("pn", "");
            sn = getArguments().getString("sn", "");
            socketOrder = getArguments().getInt("socketOrder", 0);
        }

        // Applies the shared bar chart setup, then installs the custom marker that the selection
        // listener in setChartData turns on or off.
        MpChart.initBarChart(barChartDevicesAdd);
        MyOverviewCustomMarkerView mv = new MyOverviewCustomMarkerView(requireContext());
        mv.setChartView(barChartDevicesAdd);  // For bounds control
        barChartDevicesAdd.setMarker(mv);

        // The palette is filled here, before any request is sent, so parseData and
        // parseConsumptionData can pass it to setChartData. It holds 34 colors.
        Collections.addAll(colors,
                R.color.color_5B8FF9, R.color.color_61DDAA, R.color.color_65789B, R.color.color_F6BD16, R.color.color_7262FD,
                R.color.color_78D3F8, R.color.color_9661BC, R.color.color_F6903D, R.color.color_008685, R.color.color_F08BB4,
                R.color.color_4C86C0, R.color.color_FFB169, R.color.color_3C7042, R.color.color_AC8EFF, R.color.color_C35682,
                R.color.color_9EE06A, R.color.color_43939C, R.color.color_CDDDFD, R.color.color_CDF3E4, R.color.color_CED4DE,
                R.color.color_FCEBB9, R.color.color_D3CEFD, R.color.color_D3EEF9, R.color.color_DECFEA, R.color.color_FFE0C7,
                R.color.color_BBDEDE, R.color.color_FFE0ED, R.color.color_D2E1EF, R.color.color_FFEBD9, R.color.color_CEDBD0,
                R.color.color_EAE3FF, R.color.color_F0D5E0, R.color.color_ECF9E1, R.color.color_D0E4E6);

    }

    /**
     * Rebuilds the chart with one BarDataSet per item and one bar per value. list must be indexed
     * like the items, which is why a legend click passes its own filtered color list. An empty
     * item list leaves an empty chart and skips all axis setup.
     */
    private void setChartData(BarChart chart, List<ElectricityStatisticsBean.ElectricityStatisticsItems> mElectricityStatisticsItems, ArrayList<Integer> list) {
        ArrayList<String> xVals = new ArrayList<String>();
        // Clears any old highlight and zoom, so a redraw such as after a legend toggle does not
        // keep a selection or zoom from the previous data.
        chart.highlightValue(null);
        chart.fitScreen();
        // Reached when every legend entry is deselected; an empty BarData removes all bars.
        if (mElectricityStatisticsItems.size() == 0) {
            chart.setData(new BarData());
            chart.invalidate();
            return;
        }
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        BarData barData = new BarData();
        // ts is declared outside the loops so the month-length step below can use the last
        // timestamp read.
        String ts = "";
        for (int i = 0; i < mElectricityStatisticsItems.size(); i++) {
            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            for (int j = 0; j < mElectricityStatisticsItems.get(i).getVals().size(); j++) {
                ts = mElectricityStatisticsItems.get(i).getVals().get(j).getTs();
                String[] Tso = ts == null ? new String[0] : ts.split("-");
                // By default bars sit at 1-based positions in value order: the first value is at x
                // = 1, which the "0" label added later accounts for.
                float inDex = j + 1;
                // In the cumulative view the x position comes from the timestamp: the part before
                // the first dash if there is one, otherwise the whole string. Every series adds
                // its full ts to xVals, whose size later sets the label count. A null or empty ts
                // keeps x = j + 1 and adds no label.
                if (index == 3) {
                    if (ts != null && !ts.isEmpty()) {
                        if (ts.contains("-")) {
                            inDex = Integer.parseInt(Tso[0]);
                        } else {
                            inDex = Integer.parseInt(ts);
                        }
                        xVals.add(ts);
                    }
                } else if (index == 2) {
                    if (i == 0) {
                        if (Tso.length >= 2) {
                            xVals.add(Tso[1]);
                        }
                    }
                } else if (index == 1) {
                    if (i == 0) {
                        if (Tso.length >= 3) {
                            xVals.add(Tso[2]);
                        }
                    }
                }
                String val = mElectricityStatisticsItems.get(i).getVals().get(j).getVal();
                // Blank values and the "--" placeholder are drawn as zero-height bars, and the
                // marker then shows 0 with the unit.
                if (TextUtils.isEmpty(val) || "--".equals(val)) {
                    val = "0";
                }
                OverviewMarkerViewData info;
                // Type codes up to 5 get fixed colors from ColorUtils; other codes cycle through
                // list by series index. With the 34-color palette, series 35 wraps to the second
                // color.
                if (mElectricityStatisticsItems.get(i).getTypeCode() <= 5) {
                    info = new OverviewMarkerViewData(mElectricityStatisticsItems.get(i).getVals().get(j).getTs(),
                            ColorUtils.replaceColorEnergyStorage(mElectricityStatisticsItems.get(i).getTypeCode()),
                            mElectricityStatisticsItems.get(i).getType(),
                            val + unitTxt);
                } else {
                    info = new OverviewMarkerViewData(mElectricityStatisticsItems.get(i).getVals().get(j).getTs(),
                            list.get(i % list.size()),
                            mElectricityStatisticsItems.get(i).getType(),
                            val + unitTxt);
                }

                // The marker info is attached to each entry as its data object.
                BarEntry barEntry = new BarEntry(inDex, Float.parseFloat(val), info);
                values.add(barEntry);
            }
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setDrawValues(false);
            // Uses the same color rule as the marker info, so bar and tooltip colors agree.
            if (mElectricityStatisticsItems.get(i).getTypeCode() <= 5) {
                set1.setColor(requireContext().getColor(ColorUtils.replaceColorEnergyStorage(mElectricityStatisticsItems.get(i).getTypeCode())));
            } else {
                set1.setColor(requireContext().getColor(list.get(i % list.size())));
            }
            set1.setHighLightAlpha(20);
            dataSets.add(set1);
            barData.addDataSet(set1);
        }

        // Shows the marker only if some series has a non-zero value at the tapped x, so a group of
        // all-zero bars gets no tooltip. The listener reads chart.getBarData() at tap time, so it
        // always works on the data set last.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                float xValue = e.getX(); // 获取点击柱状图的 X 值
                List<IBarDataSet> dataSets1 = chart.getBarData().getDataSets();
                List<Entry> entries = new ArrayList<>();
                for (IBarDataSet dataSet : dataSets1) {
                    entries.addAll(dataSet.getEntriesForXValue(xValue)); // 获取该 X 值进行柱状图的所有数据类型(Y)
                }
                for (Entry entry : entries) { // 遍历当前 X 轴存在的所有数据类型下的数据, 只要存在不为 0 的数据, 就显示提示框
                    if (entry.getY() != 0) {
                        chart.setDrawMarkers(true);
                        return;
                    }
                }
                chart.setDrawMarkers(false);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        chart.setData(barData);

        // With barSpace at 0, the bar width makes each group exactly 1 wide: n * (0.95 / n) + 0.05
        // = 1. For example, two series give bars 0.475 wide, so each group fills one x unit.
        float groupSpace = 0.05f;
        float barSpace = 0.00f;
        float barWidth = 0.95f / barData.getDataSetCount() - barSpace;

        barData.setBarWidth(barWidth);
        // Puts a "0" label first because IndexAxisValueFormatter labels x by list index; x = 1
        // then maps to the first real label, matching the 1-based bar positions.
        if (index != 3) {
            if (!EmptyUtil.isEmpty(xVals)) {
                xVals.add(0, "0");
            }
        }

        // Axis start, label count and the default axis end are all taken from the first series
        // only.
        BarDataSet barDataSet = (BarDataSet) dataSets.get(0);
        List<BarEntry> entries = barDataSet.getValues();
        if (!entries.isEmpty()) {
            int from = (int) entries.get(0).getX();
            XAxis xAxis = chart.getXAxis();
            // Cumulative labels print x as an integer, because x already holds the parsed
            // timestamp part. The axis starts one unit before the first bar.
            if (index == 3) {
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return "" + (int) value;
                    }
                });
                xAxis.setLabelCount(xVals.size());
                xAxis.setAxisMinimum(from - 1);
            } else {
                xAxis.setLabelCount(entries.size());
                xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
                xAxis.setAxisMinimum(0f);

            }
            // ts still holds the last timestamp read in the loop. Its first two dash-separated
            // parts give the year and month for the day count. For a 30-day month the axis ends at
            // 30.999, so the bar at x = 30 stays inside it. Without a last timestamp the axis ends
            // as in the other views.
            if (index == 1 && ts != null) {
                String[] split = ts.split("-");
                int year = Integer.parseInt(split[0]);
                int month = Integer.parseInt(split[1]);
                xAxis.setAxisMaximum(DateUtil.getMonthDays(year, month) + 0.999F);
            } else {
                // Since each group is 1 wide, the axis ends at from plus the number of values; for
                // example, 12 values starting at x = 1 end at 13.
                xAxis.setAxisMaximum((barData.getGroupWidth(groupSpace, barSpace) * entries.size() + from));
            }

            // Only two or more series are grouped. groupBars moves the bars so the groups start at
            // from, and the labels are centered under each group; a single series keeps its bars
            // at their own x.
            if (chart.getBarData().getDataSetCount() > 1) {
                chart.groupBars((float) from, groupSpace, barSpace);
                xAxis.setCenterAxisLabels(true);

            } else {
                xAxis.setCenterAxisLabels(false);
            }

            chart.setScaleXEnabled(true);
            // Past 10 values the label count is halved to avoid crowding; for example, 31 days
            // give 15 labels.
            if (entries.size() > 10) {
                xAxis.setLabelCount(entries.size() / 2);
            }
        }
        chart.invalidate();
    }

    /**
     * Builds one legend entry per series, using the same color rule as setChartData. A click flips
     * that entry's selection and redraws the chart with only the selected series, passing their
     * legend colors as the palette so each kept series keeps its color. The click handler relies
     * on legendList and list sharing indexes.
     */
    private void initDeviceParameterLegend(List<ElectricityStatisticsBean.ElectricityStatisticsItems> list) {
        ArrayList<DeviceParameterLegendTwoData> legendList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTypeCode() <= 5) {
                legendList.add(new DeviceParameterLegendTwoData(ColorUtils.replaceColorEnergyStorage(list.get(i).getTypeCode()), list.get(i).getType()));
            } else {
                legendList.add(new DeviceParameterLegendTwoData(colors.get(i % colors.size()), list.get(i).getType()));
            }
        }
        DeviceParameterLegendThreeAdapter deviceParameterLegendThreeAdapter = new DeviceParameterLegendThreeAdapter(requireContext(), Constants.isTdp ? R.layout.item_tdp_device_parameter_legend_three : R.layout.item_device_parameter_legend_three, legendList);
        deviceParameterLegendThreeAdapter.setOnItemClickListener((adapter, view, position) -> {
            legendList.get(position).setSelect(!legendList.get(position).isSelect());
            deviceParameterLegendThreeAdapter.notifyItemChanged(position);

            List<ElectricityStatisticsBean.ElectricityStatisticsItems> mElectricityStatisticsItems = new ArrayList<>();
            // listNew gets an entry for every selected series, including those colored by
            // ColorUtils, so its indexes stay aligned with mElectricityStatisticsItems.
            ArrayList<Integer> listNew = new ArrayList<>();
            for (int j = 0; j < legendList.size(); j++) {
                if (legendList.get(j).isSelect() && list.size() > j) {
                    mElectricityStatisticsItems.add(list.get(j));
                    listNew.add(legendList.get(j).getLegendResource());
                }
            }
            setChartData(barChartDevicesAdd, mElectricityStatisticsItems, listNew);
        });

        // Centers the legend items only when the RecyclerView already uses a flexbox layout
        // manager.
        RecyclerView.LayoutManager layoutManager = rvParameterLegend.getLayoutManager();
        if (layoutManager instanceof FlexboxLayoutManager) {
            FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager) layoutManager;
            flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        }
        rvParameterLegend.setAdapter(deviceParameterLegendThreeAdapter);
    }

    @Override
    public void setUpData() {
        // Sends the first request using the DateUtil month or year string, or no time for the
        // cumulative view. Each key must match a branch in onDataBack, or its reply is ignored.
        if (type == 0) {
            if (index == 1) {
                mPresenter.getData(requireContext(), 126, com.mivovex.utils.DateUtil.getYyyyMm());
            } else if (index == 2) {
                mPresenter.getData(requireContext(), 127, com.mivovex.utils.DateUtil.getYyyy());
            } else if (index == 3) {
                mPresenter.getData(requireContext(), 128);
            }
        } else if (type == 1) {
            if (index == 1) {
                mPresenter.getData(requireContext(), 130, com.mivovex.utils.DateUtil.getYyyyMm(), plantId);
            } else if (index == 2) {
                mPresenter.getData(requireContext(), 131, com.mivovex.utils.DateUtil.getYyyy(), plantId);
            } else if (index == 3) {
                mPresenter.getData(requireContext(), 132, plantId);
            }
        } else if (type == 2) {
            // Only type 2 shows the unit selector in place of the fixed unit text, and only its
            // requests carry UnitType.
            unitText.setVisibility(View.GONE);
            unitLayout.setVisibility(View.VISIBLE);
            if (index == 1) {
                mPresenter.getData(requireContext(), 134, com.mivovex.utils.DateUtil.getYyyyMm(), devaddr, devcode, pn, sn, UnitType);
            } else if (index == 2) {
                mPresenter.getData(requireContext(), 135, com.mivovex.utils.DateUtil.getYyyy(), devaddr, devcode, pn, sn, UnitType);
            } else if (index == 3) {
                mPresenter.getData(requireContext(), 136, devaddr, devcode, pn, sn, UnitType);
            }
        } else if (type == 3) {
            if (index == 1) {
                // Types 3 and 4 use one key per type for all periods and pass 2, 3 or 4 as a
                // separate argument instead, with an empty time for the cumulative view.
                mPresenter.getData(requireContext(), 186, 2, com.mivovex.utils.DateUtil.getYyyyMm(), devaddr, devcode, pn, sn);
            } else if (index == 2) {
                mPresenter.getData(requireContext(), 186, 3, com.mivovex.utils.DateUtil.getYyyy(), devaddr, devcode, pn, sn);
            } else if (index == 3) {
                mPresenter.getData(requireContext(), 186, 4, "", devaddr, devcode, pn, sn);
            }
        } else if (type == 4) {
            if (index == 1) {
                mPresenter.getData(requireContext(), 207,
                        devcode, devaddr, sn, pn, 2, com.mivovex.utils.DateUtil.getYyyyMm(), socketOrder);
            } else if (index == 2) {
                mPresenter.getData(requireContext(), 207,
                        devcode, devaddr, sn, pn, 3, com.mivovex.utils.DateUtil.getYyyy(), socketOrder);
            } else if (index == 3) {
                mPresenter.getData(requireContext(), 207,
                        devcode, devaddr, sn, pn, 4, "", socketOrder);
            }
        }
        // The listener is attached for every type but reloads only with the type 2 keys and the
        // device fields. It prefers the time from the last refresh event, so a unit switch keeps
        // the period on screen. unitTxt changes before the request, so the redrawn markers show
        // the new unit. Any other checked id keeps the unit and still reloads.
        unitRadio.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_kWh) {
                UnitType = 1;
                unitTxt = " kWh";
            } else if (checkedId == R.id.radio_GWh) {
                UnitType = 3;
                unitTxt = " GWh";
            }
            if (index == 1) {
                mPresenter.getData(requireContext(), 134,
                        StringUtils.isEmpty(Date) ? com.mivovex.utils.DateUtil.getYyyyMm() : Date, devaddr, devcode, pn, sn, UnitType);
            } else if (index == 2) {
                mPresenter.getData(requireContext(), 135,
                        StringUtils.isEmpty(Date) ? com.mivovex.utils.DateUtil.getYyyy() : Date, devaddr, devcode, pn, sn, UnitType);
            } else if (index == 3) {
                mPresenter.getData(requireContext(), 136, devaddr, devcode, pn, sn, UnitType);
            }
        });
    }


    /**
     * Date is stored only for events meant for this view, so a later unit switch uses a time of
     * the right form even when this event does not trigger a reload. A reload happens only when
     * the event is meant for this view (its
     * type equals index) and it carries a time. The cumulative requests do not use that time.
     */
    @Subscribe
    public void onEventRefresh(ElectricityMonthYearTotalMessageEvent event) {
        if (index == event.getType()) {
            Date = event.getTime();
        }
        if (index == event.getType() && (event.getTime() != null && !event.getTime().isEmpty())) {
            // Uses the same key table as setUpData, with the event's time in place of the DateUtil
            // string.
            if (type == 0) {
                if (index == 1) {
                    mPresenter.getData(requireContext(), 126, event.getTime());
                } else if (index == 2) {
                    mPresenter.getData(requireContext(), 127, event.getTime());
                } else if (index == 3) {
                    mPresenter.getData(requireContext(), 128);
                }
            } else if (type == 1) {
                if (index == 1) {
                    mPresenter.getData(requireContext(), 130, event.getTime(), plantId);
                } else if (index == 2) {
                    mPresenter.getData(requireContext(), 131, event.getTime(), plantId);
                } else if (index == 3) {
                    mPresenter.getData(requireContext(), 132, plantId);
                }
            } else if (type == 2) {
                if (index == 1) {
                    mPresenter.getData(requireContext(), 134, event.getTime(), devaddr, devcode, pn, sn, UnitType);
                } else if (index == 2) {
                    mPresenter.getData(requireContext(), 135, event.getTime(), devaddr, devcode, pn, sn, UnitType);
                } else if (index == 3) {
                    mPresenter.getData(requireContext(), 136, devaddr, devcode, pn, sn, UnitType);
                }
            } else if (type == 3) {
                if (index == 1) {
                    mPresenter.getData(requireContext(), 186, 2, event.getTime(), devaddr, devcode, pn, sn);
                } else if (index == 2) {
                    mPresenter.getData(requireContext(), 186, 3, event.getTime(), devaddr, devcode, pn, sn);
                } else if (index == 3) {
                    mPresenter.getData(requireContext(), 186, 4, "", devaddr, devcode, pn, sn);
                }
            } else if (type == 4) {
                if (index == 1) {
                    mPresenter.getData(requireContext(), 207,
                            devcode, devaddr, sn, pn, 2, event.getTime(), socketOrder);
                } else if (index == 2) {
                    mPresenter.getData(requireContext(), 207,
                            devcode, devaddr, sn, pn, 3, event.getTime(), socketOrder);
                } else if (index == 3) {
                    mPresenter.getData(requireContext(), 207,
                            devcode, devaddr, sn, pn, 4, "", socketOrder);
                }
            }

        }
    }

    @Override
    public ElectricityStatisticsModel setModel() {
        return new ElectricityStatisticsModel();
    }

    /**
     * Parses a reply only if its key matches a request that this instance's type and index would
     * send. Keys 186 and 207 are shared by all three periods, so only type is checked for them.
     * Key 207 replies need conversion first.
     */
    @Override
    public void onDataBack(int key, Object... objs) {
        if (key == 126 && index == 1 && type == 0) {
            parseData(objs);
        } else if (key == 127 && index == 2 && type == 0) {
            parseData(objs);
        } else if (key == 128 && index == 3 && type == 0) {
            parseData(objs);
        } else if (key == 130 && index == 1 && type == 1) {
            parseData(objs);
        } else if (key == 131 && index == 2 && type == 1) {
            parseData(objs);
        } else if (key == 132 && index == 3 && type == 1) {
            parseData(objs);
        } else if (key == 134 && index == 1 && type == 2) {
            parseData(objs);
        } else if (key == 135 && index == 2 && type == 2) {
            parseData(objs);
        } else if (key == 136 && index == 3 && type == 2) {
            parseData(objs);
        } else if (key == 186 && type == 3) {
            parseData(objs);
        } else if (key == 207 && type == 4) {
            parseConsumptionData(objs);
        }
    }

    /**
     * Turns a type 4 reply into the single-series form that parseData works with. The data goes
     * through a Gson JSON round trip into TDPElectricityConsumptionInfo, and its values become one
     * series with type code 4, which puts it on the ColorUtils color path. A non-zero code shows
     * the error message, if any, and the no-data view.
     */
    private void parseConsumptionData(Object[] objs) {
        Gson gson = new Gson();
        V2BaseInfo baseInfo = (V2BaseInfo) objs[0];
        if (baseInfo.code == 0) {
            TDPElectricityConsumptionInfo data = gson.fromJson(gson.toJson(baseInfo.data), TDPElectricityConsumptionInfo.class);
            // A null value list becomes an empty one, so the emptiness check below leads to the
            // no-data view instead of a null list.
            if (data != null && data.getVals() == null) {
                data.setVals(new ArrayList<>());
            }
            if (baseInfo.data != null) {
                ArrayList<TDPElectricityConsumptionInfo.ValsDTO> items = data.getVals();
                if (EmptyUtil.isEmpty(items)) {
                    isShowChar(false);
                } else {
                    isShowChar(true);
                    ElectricityStatisticsBean bean = new ElectricityStatisticsBean();
                    if (bean.getItems() == null) {
                        bean.setItems(new ArrayList<>());
                    }
                    ElectricityStatisticsBean.ElectricityStatisticsItems item = new ElectricityStatisticsBean.ElectricityStatisticsItems();
                    item.setTypeCode(4);
                    item.setType(getString(R.string.electricity_consumption_statistics));
                    ArrayList<ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData> list = new ArrayList<>();
                    if (data.getVals() != null) {
                        for (TDPElectricityConsumptionInfo.ValsDTO qnty : items) {
                            ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData row = new ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData();
                            row.setTs(qnty.ts);
                            row.setVal(qnty.val);
                            list.add(row);
                        }
                    }
                    item.setVals(list);
                    bean.getItems().add(item);

                    setChartData(barChartDevicesAdd, bean.getItems(), colors);
                    initDeviceParameterLegend(bean.getItems());
                }

            } else {
                isShowChar(false);
            }
        } else {
            if (baseInfo.errorMessage != null) {
                showToast(baseInfo.errorMessage);
            }
            isShowChar(false);
        }
    }

    /**
     * Handles every other key, whose data is already an ElectricityStatisticsBean. A non-zero
     * code, null data or an empty item list shows the no-data view; otherwise the chart and legend
     * are rebuilt from the items with the full palette.
     */
    private void parseData(Object[] objs) {
        V2BaseInfo baseInfo = (V2BaseInfo) objs[0];
        if (baseInfo.code == 0) {
            if (baseInfo.data != null) {
                ArrayList<ElectricityStatisticsBean.ElectricityStatisticsItems> items = ((ElectricityStatisticsBean) baseInfo.data)
                        .getItems();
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
            if (baseInfo.errorMessage != null) {
                showToast(baseInfo.errorMessage);
            }
            isShowChar(false);
        }
    }

    /**
     * Switches between the no-data view and the chart with its legend; the two states are never
     * shown together.
     */
    private void isShowChar(boolean isData) {
        llDevNoData.setVisibility(isData ? View.GONE : View.VISIBLE);
        barChartDevicesAdd.setVisibility(isData ? View.VISIBLE : View.GONE);
        rvParameterLegend.setVisibility(isData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times per instance, and EventBus rejects a second registration
        // of the same subscriber, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until onDestroy, so refresh events still reach the fragment while it
        // is stopped.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Factories write the argument keys that setUpView reads. This one sets only index and type,
     * for scopes that need no plant or device fields.
     */
    public static ElectricityMonthYearTotalAdditionsFragment newInstance(int index, int type) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("type", type);
        ElectricityMonthYearTotalAdditionsFragment fragment = new ElectricityMonthYearTotalAdditionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For type 1, the only scope that reads plantId.
     */
    public static ElectricityMonthYearTotalAdditionsFragment newInstance(int index, int type, String plantId) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("type", type);
        args.putString("plantId", plantId);
        ElectricityMonthYearTotalAdditionsFragment fragment = new ElectricityMonthYearTotalAdditionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For device scopes; socketOrder is not written and is read back as 0.
     */
    public static ElectricityMonthYearTotalAdditionsFragment newInstance(int index, int type, String devaddr, String devcode, String pn, String sn) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("type", type);
        args.putString("devaddr", devaddr);
        args.putString("devcode", devcode);
        args.putString("pn", pn);
        args.putString("sn", sn);
        ElectricityMonthYearTotalAdditionsFragment fragment = new ElectricityMonthYearTotalAdditionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores socketOrder, which only type 4 requests send.
     */
    public static ElectricityMonthYearTotalAdditionsFragment newInstance(int index, int type, String devaddr, String devcode, String pn, String sn, int socketOrder) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("type", type);
        args.putString("devaddr", devaddr);
        args.putString("devcode", devcode);
        args.putString("pn", pn);
        args.putString("sn", sn);
        args.putInt("socketOrder", socketOrder);
        ElectricityMonthYearTotalAdditionsFragment fragment = new ElectricityMonthYearTotalAdditionsFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
