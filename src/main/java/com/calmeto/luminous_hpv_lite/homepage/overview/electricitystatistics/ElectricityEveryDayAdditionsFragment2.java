/*
 * Shows one day's electricity figures as an area-spline chart with a tappable legend below it. The
 * factory methods store a type code and identifiers in the arguments, setUpView reads them and
 * builds the chart options once, and setUpData sends the first request for today through the
 * presenter, with a request flag chosen by type. onDataBack gets the reply under that same flag
 * and turns each returned item into one chart series and one legend entry, or shows the no-data
 * panel instead. While registered with EventBus, a new date arrives as an
 * ElectricityDayMessageEvent and repeats the request for that date and the current unit.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.electricitystatistics;

import android.os.Bundle;
import android.view.MotionEvent;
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
import com.calmeto.luminous_hpv_lite.util.ColorUtils;
import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartModel;
import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartView;
import com.github.AAChartModel.AAChartCore.AAChartCreator.AASeriesElement;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AADateTimeLabelFormats;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AALabels;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAOptions;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAStyle;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AATitle;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AATooltip;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAXAxis;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAYAxis;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.selrivia.datalibrary.DeviceParameterLegendTwoData;
import com.selrivia.datalibrary.ElectricityDayMessageEvent;
import com.selrivia.datalibrary.ElectricityStatisticsBean;
import com.selrivia.datalibrary.TdpVo.TDPElectricityConsumptionInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 电量统计-当日电量新增新图表
 */

public class ElectricityEveryDayAdditionsFragment2 extends BaseMvpFragment<ElectricityStatisticsModel> {
    @BindView(R.id.line_chart_devices_day_add)
    AAChartView lcDevicesDayAdd;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;
    /**
     * Legend list under the chart, rebuilt with a new adapter each time data arrives.
     */
    @BindView(R.id.rv_parameter_legend)
    RecyclerView rvParameterLegend;

    /**
     * Unit selector container, made visible only for type 2 in setUpData.
     */
    @BindView(R.id.cl_unit)
    ConstraintLayout unitLayout;
    @BindView(R.id.tv_unit)
    TextView unitText;
    /**
     * Its checked change sets UnitType and sends a new request for the date held in Date.
     */
    @BindView(R.id.radioGroup)
    RadioGroup  unitRadio;

    private AAChartModel aaChartModel;
    private AAOptions aaOptions;
    private AATooltip aaTooltip;
    private AAXAxis aaxAxis;

    /**
     * Unit code sent with requests: radio_kw sets 1, radio_w sets 0, and it starts at 1.
     */
    private int UnitType = 1;

    /**
     * Picks the request in setUpData and onEventRefresh: 0 sends no identifiers, 1 sends plantId,
     * and 2, 3 and 4 send the device identifiers. Any other value reads no arguments and sends no
     * request.
     */
    private int type = 0;
    private String plantId = "";
    private String devaddr = "";
    private String devcode = "";
    private String pn = "";
    private String sn = "";
    private int socketOrder = 0;    //TDP逆变器的输出口

    /**
     * Colour resource ids in palette order, filled in setUpView. Items past the end wrap with i %
     * size, so with 34 entries item 34 reuses entry 0.
     */
    ArrayList<Integer> colors = new ArrayList<>();
    private ArrayList<String> xAxisTime = new ArrayList<>();
    private String unitTxt = " kw";
    /**
     * Date last requested: today's in setUpData, then the event's. The unit radio requests with
     * it, so changing unit keeps the chosen day.
     */
    private String Date ;

    @Override
    public int setLayout() {
        int uiMode = getResources().getConfiguration().uiMode;
        return R.layout.fragment_electricity_every_day_additions2;
    }

    @Override
    public void setUpView() {
        // getArguments() must be non-null here, so the fragment has to be created through one of
        // the newInstance methods.
        type = getArguments().getInt("type", 0);
        if (type == 1) {
            plantId = getArguments().getString("plantId", "");
        } else if (type == 2 || type == 3 || type ==4) {
            // Missing keys fall back to empty strings, and socketOrder to 0.
            devaddr = getArguments().getString("devaddr", "");
            devcode = getArguments().getString("devcode", "");
            pn = getArguments().getString("pn", "");
            sn = getArguments().getString("sn", "");

            socketOrder = getArguments().getInt("socketOrder", 0);

        }
        // Builds aaOptions before any reply can arrive, because setChartItemData writes its series
        // into it.
        initHistoricalDataLineChart(lcDevicesDayAdd);
        Collections.addAll(colors,
                R.color.color_5B8FF9,
                R.color.color_61DDAA,
                R.color.color_65789B,
                R.color.color_F6BD16,
                R.color.color_7262FD,
                R.color.color_78D3F8,
                R.color.color_9661BC,
                R.color.color_F6903D,
                R.color.color_008685,
                R.color.color_F08BB4,
                R.color.color_4C86C0,
                R.color.color_FFB169,
                R.color.color_3C7042,
                R.color.color_AC8EFF,
                R.color.color_C35682,
                R.color.color_9EE06A,
                R.color.color_43939C,
                R.color.color_CDDDFD,
                R.color.color_CDF3E4,
                R.color.color_CED4DE,
                R.color.color_FCEBB9,
                R.color.color_D3CEFD,
                R.color.color_D3EEF9,
                R.color.color_DECFEA,
                R.color.color_FFE0C7,
                R.color.color_BBDEDE,
                R.color.color_FFE0ED,
                R.color.color_D2E1EF,
                R.color.color_FFEBD9,
                R.color.color_CEDBD0,
                R.color.color_EAE3FF,
                R.color.color_F0D5E0,
                R.color.color_ECF9E1,
                R.color.color_D0E4E6);

    }


    /**
     * Builds the shared aaOptions: the model gives the area-spline style, then the x axis, y axis
     * and tooltip built here replace the model's. The object is kept in a field and reused by
     * every later draw.
     */
    private void initHistoricalDataLineChart(AAChartView chartView) {
        aaChartModel = new AAChartModel()
                .chartType("areaspline")//图表类型
                .dataLabelsEnabled(false)//是否显示数字
                .legendEnabled(false)//是否显示底部标题
                .zoomType("x")//缩放动作类型
                .xAxisGridLineWidth(1f)//x轴分割线
                .markerRadius(0.5)
                .markerSymbol("triangle-down")//符号
                .markerSymbolStyle("normal");
        AATooltip tooltip = new AATooltip();
        tooltip.enabled = true;//是否显示文字
        tooltip.followTouchMove = false;
        // Tooltip header formats per time unit; hour, minute and second all show the full date and
        // time.
        AADateTimeLabelFormats f = new AADateTimeLabelFormats();
        f.year = "%Y";
        f.month = "%Y-%m";
        f.day = "%Y-%m-%d";
        f.hour("%Y-%m-%d %H:%M:%S");
        f.minute("%Y-%m-%d %H:%M:%S");
        f.second("%Y-%m-%d %H:%M:%S");
        tooltip.dateTimeLabelFormats(f);
        tooltip.shared(true);
        AAXAxis xAxis = new AAXAxis();
        xAxis.visible = true;
        // A datetime axis reads each point's x as epoch milliseconds; tickInterval 3600000 ms puts
        // a tick every hour.
        xAxis.type = "datetime";
        xAxis.tickmarkPlacement = "on";
        xAxis.tickWidth = 0.5;
        xAxis.gridLineDashStyle = "LongDash";
        xAxis.gridLineWidth = 0.5;
        xAxis.tickInterval = 3600000;
        xAxis.tickLength = 3;
        // Tick label formats; day, hour and second labels all show only the two-digit hour.
        AADateTimeLabelFormats _f = new AADateTimeLabelFormats();
        _f.year = "%Y";
        _f.month = "%m";
        _f.day = "%H";
        _f.hour("%H");
        _f.month("%H");
        _f.second("%H");
        xAxis.dateTimeLabelFormats = _f;
        AAYAxis aaYAxis = new AAYAxis();//Y轴样式设置
        // Whole-number y labels spread over about six ticks.
        aaYAxis.allowDecimals = false;
        aaYAxis.visible = true;
        aaYAxis.tickAmount = 6;
        aaYAxis.tickWidth = 0.5;
        aaYAxis.gridLineWidth = 0.5;
        aaYAxis.gridLineDashStyle = "LongDash";
        AALabels aaLabels = new AALabels();
        aaLabels.enabled = true;
        aaLabels.format = "{value}";
        aaLabels.style = new AAStyle();
        aaYAxis.labels = aaLabels;
        AATitle aaTitle = new AATitle();
        aaTitle.text = "";
        aaYAxis.title = aaTitle;
        aaYAxis.opposite = false;
        // Converts the model first; the axis and tooltip fields set after this replace what the
        // conversion produced.
        aaOptions = aaChartModel.aa_toAAOptions();
        aaOptions.xAxis = xAxis;//x轴
        aaOptions.yAxis = aaYAxis;//y轴
        aaOptions.tooltip = tooltip;//提示
        // Stops parent views from taking the touch stream, so drags and x zoom reach the chart.
        // Returning false still lets the chart handle the event.
        lcDevicesDayAdd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((AAChartView) v).requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Replaces all series and redraws. Each item becomes one series. Type codes up to 5 take their
     * colour from the type code; other codes take the matching colour from colorsItem.
     */
    private void setChartItemData(List<ElectricityStatisticsBean.ElectricityStatisticsItems> mItems,ArrayList<Integer> colorsItem) {

        xAxisTime.clear();
        // One series per item at the same index, so index i also picks the palette colour.
        AASeriesElement[] eles = new AASeriesElement[mItems.size()];
        for (int i = 0; i < mItems.size(); i++) {
            AASeriesElement ele = new AASeriesElement();
            ele.name(mItems.get(i).getType());
            ele.lineWidth(1);
            ele.tooltip(aaTooltip);
            ele.yAxis(0);
            ele.fillOpacity(0.15);
            if (mItems.get(i).getTypeCode() <= 5) {
                ele.color(ColorUtils.replaceColorEnergyStorage(mItems.get(i).getTypeCode()));
            } else {
                // Resolves the colour resource to ARGB, masks off alpha and prints six hex digits,
                // e.g. 0xFF112233 becomes "#112233".
                ele.color(String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(requireContext(), colorsItem.get(i % colorsItem.size()))));
            }
            ele.borderRadiusTopLeft("20%");
            ele.borderRadiusTopRight("20%");
            List<Object[]> list = new ArrayList<>();
            for (int j = 0; j < mItems.get(i).getVals().size(); j++) {
                // Each parsed timestamp is moved forward by 28,800,000 ms (eight hours) before it
                // is plotted.
                long date = DateUtil.convertTimeStringToMillis(mItems.get(i).getVals().get(j).getTs(),"yyyy-MM-dd HH:mm:ss")+28800000;
                // A null value is kept as a null y instead of zero. A non-null string must parse
                // as a float, or parseFloat throws NumberFormatException.
                if (mItems.get(i).getVals().get(j).getVal() != null) {
                    list.add(new Object[]{date, Float.parseFloat(mItems.get(i).getVals().get(j).getVal())});
                } else {
                    list.add(new Object[]{date, null});
                }

            }
            ele.data(list.toArray());
            eles[i] = ele;
        }
        // Replaces the whole series array, so an empty item list draws an empty chart.
        aaOptions.series(eles);
        lcDevicesDayAdd.aa_drawChartWithChartOptions(aaOptions);
    }

    /**
     * Builds one legend entry per item with the same colour rule as the chart. Tapping an entry
     * flips its selected flag and redraws the chart from only the selected entries, in legend
     * order, each with that entry's colour resource.
     */
    private void initDeviceParameterLegend(List<ElectricityStatisticsBean.ElectricityStatisticsItems> mItems1) {
        ArrayList<DeviceParameterLegendTwoData> legendList = new ArrayList<>();
        for (int i = 0; i < mItems1.size(); i++) {
            if (mItems1.get(i).getTypeCode() <= 5) {
                legendList.add(new DeviceParameterLegendTwoData(ColorUtils.replaceColorEnergyStorage(mItems1.get(i).getTypeCode()), mItems1.get(i).getType()));
            } else {
                legendList.add(new DeviceParameterLegendTwoData(colors.get(i % colors.size()), mItems1.get(i).getType()));
            }
        }
        // Constants.isTdp picks between two row layouts for the legend.
        DeviceParameterLegendTwoAdapter legendAdapter = new DeviceParameterLegendTwoAdapter(requireContext(),Constants.isTdp ?R.layout.item_tdp_device_parameter_legend_three: R.layout.item_device_parameter_legend_two, legendList);
        legendAdapter.setOnItemClickListener((adapter, view, position) -> {
            legendList.get(position).setSelect(!legendList.get(position).isSelect());
            legendAdapter.notifyItemChanged(position);
            List<ElectricityStatisticsBean.ElectricityStatisticsItems> mItemsNew = new ArrayList<>();
            ArrayList<Integer> colorsNew = new ArrayList<>();
            for (int i = 0; i < legendList.size(); i++) {
                if (legendList.get(i).isSelect()) {
                    // Skips legend positions that have no matching item.
                    if (mItems1.size() > i) {
                        mItemsNew.add(mItems1.get(i));
                        colorsNew.add(legendList.get(i).getLegendResource());
                    }
                }
            }
            setChartItemData(mItemsNew,colorsNew);
        });
        // Centres the legend rows only when the list uses a FlexboxLayoutManager.
        RecyclerView.LayoutManager layoutManager = rvParameterLegend.getLayoutManager();
        if (layoutManager instanceof FlexboxLayoutManager) {
            ((FlexboxLayoutManager) layoutManager).setJustifyContent(JustifyContent.CENTER);
        }
        rvParameterLegend.setAdapter(legendAdapter);
    }

    /**
     * Stores today in Date and sends the first request. Each branch passes its own flag and
     * argument order to the presenter, and the same flag comes back to onDataBack.
     */
    @Override
    public void setUpData() {
        Date = DateUtil.getYyyyMmDd();
        if (type == 0) {
            mPresenter.getData(requireContext(), 125, DateUtil.getYyyyMmDd());
        } else if (type == 1) {
            mPresenter.getData(requireContext(), 129, DateUtil.getYyyyMmDd(),plantId,UnitType);
        } else if (type == 2) {
            //inverter
            unitText.setVisibility(View.GONE);
            // Only type 2 shows the unit selector; the separate unit label is hidden.
            unitLayout.setVisibility(View.VISIBLE);
            mPresenter.getData(requireContext(), 133, DateUtil.getYyyyMmDd(), devaddr, devcode, pn, sn,UnitType);
        } else if (type == 3) {
            mPresenter.getData(requireContext(), 186, 1, DateUtil.getYyyyMmDd(), devaddr, devcode, pn, sn);
        } else if (type == 4) {
            mPresenter.getData(requireContext(), 207, devcode, devaddr, sn, pn, 1, DateUtil.getYyyyMmDd(),socketOrder);
        }

        // Switching unit updates UnitType and asks again with flag 133, the date in Date and the
        // device identifiers.
        unitRadio.setOnCheckedChangeListener((group, checkedId) -> {
            switch(checkedId){
                case R.id.radio_w:
                    UnitType = 0;
                    unitTxt = " w";
                    break;
                case R.id.radio_kw:
                    UnitType = 1;
                    unitTxt = " kw";
                    break;
            }

            mPresenter.getData(requireContext(), 133, Date, devaddr, devcode, pn, sn,UnitType);

            });

    }


    /**
     * Runs while the fragment is registered, from onStart until onDestroy. Stores the event's date
     * in Date, so a later unit change asks for that same day, then repeats the request for the
     * current type.
     */
    @Subscribe
    public void onEventRefresh(ElectricityDayMessageEvent messageEvent) {
        Date = messageEvent.getTime();
        if (type == 0) {
            mPresenter.getData(requireContext(), 125, messageEvent.getTime(),UnitType);
        } else if (type == 1) {
            mPresenter.getData(requireContext(), 129, messageEvent.getTime(),plantId,UnitType);
        } else if (type == 2) {
            //inverter
            mPresenter.getData(requireContext(), 133, messageEvent.getTime(), devaddr, devcode, pn, sn,UnitType);
        } else if (type == 3) {
            mPresenter.getData(requireContext(), 186, 1, messageEvent.getTime(), devaddr, devcode, pn, sn);
        } else if (type == 4) {
            mPresenter.getData(requireContext(), 207, devcode, devaddr, sn, pn, 1, messageEvent.getTime(),socketOrder);
        }
    }


    @Override
    public ElectricityStatisticsModel setModel() {
        return new ElectricityStatisticsModel();
    }

    /**
     * Flags 125, 129, 133 and 186 return an ElectricityStatisticsBean. Flag 207 returns another
     * payload that is first rebuilt into the same bean shape. A code of 0 with items shows the
     * chart, draws the series and rebuilds the legend. Any other result shows the no-data panel,
     * with a toast when the server sent an error message.
     */
    @Override
    public void onDataBack(int flag, Object... objects) {
        if (flag == 125 || flag == 129 || flag == 133 || flag == 186) {
            V2BaseInfo<ElectricityStatisticsBean> info = ((V2BaseInfo<ElectricityStatisticsBean>) objects[0]);
            if (info.code == 0) {
                if (info.data != null) {
                    if (EmptyUtil.isEmpty(info.data.getItems())) {
                        isShowChar(false);
                    } else {

                        isShowChar(true);
                        setChartItemData(info.data.getItems(),colors);
                        initDeviceParameterLegend(info.data.getItems());
                    }
                } else {
                    isShowChar(false);

                }

            } else {
                if (info.errorMessage != null) {
                    showToast(info.errorMessage);
                }
                isShowChar(false);

            }
        } else if (flag == 207) {
            //tdp逆变器新接口按天逻辑
            Gson gson = new Gson();
            V2BaseInfo info = ((V2BaseInfo) objects[0]);
            if (info.code == 0) {
                // Round-trips the untyped data through JSON so Gson can map it onto
                // TDPElectricityConsumptionInfo.
                TDPElectricityConsumptionInfo electricityItemInfo = gson.fromJson(gson.toJson(info.data), TDPElectricityConsumptionInfo.class);
                // A missing vals list becomes empty, so the emptiness check below shows the
                // no-data panel.
                if (electricityItemInfo != null && electricityItemInfo.getVals() == null) {
                    electricityItemInfo.setVals(new ArrayList<>());
                }
                if (info.data != null) {
                    ArrayList<TDPElectricityConsumptionInfo.ValsDTO> datas = electricityItemInfo.getVals();
                    if (EmptyUtil.isEmpty(datas)) {
                        isShowChar(false);
                    } else {

                        isShowChar(true);

                        //将接口内的数据重新制成ElectricityStatisticsBean类
                        ElectricityStatisticsBean electricityStatisticsBean = new ElectricityStatisticsBean();
                        if (electricityStatisticsBean.getItems() == null) {
                            electricityStatisticsBean.setItems(new ArrayList<>());
                        }
                        ElectricityStatisticsBean.ElectricityStatisticsItems items = new ElectricityStatisticsBean.ElectricityStatisticsItems();
                        items.setTypeCode(4);
                        items.setType(getString(R.string.electricity_consumption_statistics));
                        ArrayList<ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData> dataArrayList = new ArrayList<>();
                        if (electricityItemInfo.getVals() != null) {
                            for (TDPElectricityConsumptionInfo.ValsDTO data : datas) {
                                ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData electricityStatisticsData = new ElectricityStatisticsBean.ElectricityStatisticsItems.ElectricityStatisticsData();
                                electricityStatisticsData.setTs(data.ts);
                                electricityStatisticsData.setVal(data.val);
                                dataArrayList.add(electricityStatisticsData);
                            }
                        }
                        items.setVals(dataArrayList);
                        electricityStatisticsBean.getItems().add(items);
                        setChartItemData(electricityStatisticsBean.getItems(),colors);
                        initDeviceParameterLegend(electricityStatisticsBean.getItems());
                    }
                } else {
                    isShowChar(false);

                }

            } else {
                if (info.errorMessage != null) {
                    showToast(info.errorMessage);
                }
                isShowChar(false);

            }
        }


    }

    /**
     * Switches between the no-data panel and the chart with its legend, so only one of the two is
     * visible.
     */
    private void isShowChar(boolean isShow) {
        llDevNoData.setVisibility(isShow ? View.GONE : View.VISIBLE);
        lcDevicesDayAdd.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rvParameterLegend.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Registers at most once. EventBus throws on a second registration, and onStart can run again
     * on the same instance. Registration lasts until onDestroy, so events also arrive while the
     * fragment is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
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
     * Stores only the type; the plant and device fields stay empty strings.
     */
    public static ElectricityEveryDayAdditionsFragment2 newInstance(int type) {

        ElectricityEveryDayAdditionsFragment2 fragment = new ElectricityEveryDayAdditionsFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * setUpView reads plantId only when the type is 1.
     */
    public static ElectricityEveryDayAdditionsFragment2 newInstance(int type, String plantId) {

        ElectricityEveryDayAdditionsFragment2 fragment = new ElectricityEveryDayAdditionsFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("plantId", plantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * setUpView reads the device identifiers only for types 2, 3 and 4; socketOrder stays 0.
     */
    public static ElectricityEveryDayAdditionsFragment2 newInstance(int type, String devaddr, String devcode, String pn, String sn) {

        ElectricityEveryDayAdditionsFragment2 fragment = new ElectricityEveryDayAdditionsFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("devaddr", devaddr);
        bundle.putString("devcode", devcode);
        bundle.putString("pn", pn);
        bundle.putString("sn", sn);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also stores socketOrder, which only the type 4 request sends.
     */
    public static ElectricityEveryDayAdditionsFragment2 newInstance(int type, String devaddr, String devcode, String pn, String sn, int socketOrder) {

        ElectricityEveryDayAdditionsFragment2 fragment = new ElectricityEveryDayAdditionsFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("devaddr", devaddr);
        bundle.putString("devcode", devcode);
        bundle.putString("pn", pn);
        bundle.putString("sn", sn);
        bundle.putInt("socketOrder", socketOrder);
        fragment.setArguments(bundle);
        return fragment;
    }
}
