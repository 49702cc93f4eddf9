/*
 * Shows how many devices were added on a chosen day, as a headline total and a multi-line chart
 * with one line per device type, plus a tappable legend. setUpView prepares the chart once, and
 * setUpData asks the presenter for today's figures under request code 110. A DayMessageEvent asks
 * again for another day. onDataBack receives the result, toggles between chart and empty views,
 * draws the lines through setChartData, and builds the legend. Tapping a legend entry redraws the
 * chart with only the selected series, each keeping its original color.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.deviceadd;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.HomePageModel;
import com.calmeto.luminous_hpv_lite.homepage.adapter.DeviceParameterLegendTwoAdapter;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data.ChartUtils;
import com.calmeto.luminous_hpv_lite.util.DeviceHistoryCustomMarkerView;
import com.calmeto.luminous_hpv_lite.util.MpChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.selrivia.datalibrary.DayMessageEvent;
import com.selrivia.datalibrary.DeviceEveryDayAdditionsBean;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterBean;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterData;
import com.selrivia.datalibrary.DeviceParameterLegendTwoData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 每日新设备增加数量
 */
public class DeviceEveryDayAdditionsFragment extends BaseMvpFragment<HomePageModel> {


    @BindView(R.id.line_chart_devices_day_add)
    LineChart lcDevicesDayAdd;
    @BindView(R.id.ll_new_devices_added_today)
    LinearLayout llNewDevicesAddedToday;

    @BindView(R.id.tv_new_devices_added_today)
    TextView tvNewDevicesAddedToday;

    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;

    @BindView(R.id.rv_parameter_legend)
    RecyclerView rvParameterLegend;

    /**
     * Formats point timestamps into the label text carried by each chart point for the marker
     * view.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Holds color resource ids, not color ints; series i uses entry i modulo the list size,
     * converted with getColor when drawn.
     */
    private ArrayList<Integer> colors = new ArrayList<>();


    /**
     * Stores the index under the "index" key of the fragment arguments.
     */
    public static DeviceEveryDayAdditionsFragment newInstance(int index) {
        DeviceEveryDayAdditionsFragment fragment = new DeviceEveryDayAdditionsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_every_day_additions;
    }

    @Override
    public void setUpView() {

        // Adds 34 palette resources in order, so the 35th series wraps back to the first color.
        Collections.addAll(colors, R.color.color_5B8FF9, R.color.color_61DDAA, R.color.color_65789B,
                R.color.color_F6BD16, R.color.color_7262FD, R.color.color_78D3F8, R.color.color_9661BC,
                R.color.color_F6903D, R.color.color_008685, R.color.color_F08BB4, R.color.color_4C86C0,
                R.color.color_FFB169, R.color.color_3C7042, R.color.color_AC8EFF, R.color.color_C35682,
                R.color.color_9EE06A, R.color.color_43939C, R.color.color_CDDDFD, R.color.color_CDF3E4,
                R.color.color_CED4DE, R.color.color_FCEBB9, R.color.color_D3CEFD, R.color.color_D3EEF9,
                R.color.color_DECFEA, R.color.color_FFE0C7, R.color.color_BBDEDE, R.color.color_FFE0ED,
                R.color.color_D2E1EF, R.color.color_FFEBD9, R.color.color_CEDBD0, R.color.color_EAE3FF,
                R.color.color_F0D5E0, R.color.color_ECF9E1, R.color.color_D0E4E6);


        MpChart.initLineChart(lcDevicesDayAdd);

        // Adds 20 units of right padding on top of the shared chart setup.
        lcDevicesDayAdd.setExtraRightOffset(20);

        DeviceHistoryCustomMarkerView markerView = new DeviceHistoryCustomMarkerView(requireContext());
        markerView.setChartView(lcDevicesDayAdd);
        lcDevicesDayAdd.setMarker(markerView);

        lcDevicesDayAdd.setScaleXEnabled(true);
        lcDevicesDayAdd.setDragEnabled(true);

        // Truncates the float x value before appending ":00", so 13.7 is shown as "13:00".
        lcDevicesDayAdd.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value) + ":00";
            }
        });

    }


    /**
     * 设置图表数据
     */
    private void setChartData(List<DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData> data, ArrayList<Integer> color) {

        /**
         * 清除点击的高亮
         */
        lcDevicesDayAdd.highlightValue(null);

        /**
         * 自动显示曲线完整
         */
        lcDevicesDayAdd.fitScreen();

        // An empty LineData replaces any earlier lines, so deselecting every legend entry blanks
        // the chart instead of leaving stale series. The highlight and zoom are already reset at
        // this point.
        if (data.size() == 0) {
            LineData mDataEmpty = new LineData();
            lcDevicesDayAdd.setData(mDataEmpty);
            lcDevicesDayAdd.invalidate();
            return;
        }

        /**
         * 创建折线集合对象
         */
        LineData lineData = new LineData();
        /**
         * 当前时间
         */
        Date date = new Date();

        //循环生成多条折线
        for (int a = 0; a < data.size(); a++) {

            //获取设备曲线数据
            List<DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData.InfosData> deviceEveryDayAdditionsMinBeanDataList = data.get(a).getInfos();

            /**
             * 创建坐标点集合
             */
            ArrayList<Entry> values = new ArrayList<>();

            //循环创建点
            for (int b = 0; b < deviceEveryDayAdditionsMinBeanDataList.size(); b++) {

                // Series a and the marker loop below both index other series by the same position
                // b, so every series must have at least as many points as series a, with points at
                // matching positions.
                DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData.InfosData infosData = deviceEveryDayAdditionsMinBeanDataList.get(b);

                // Points at or after the current time are skipped, so the chart stops at "now" for
                // today's date.
                long longtime = DateUtil.stringToLong(infosData.getTs());

                //去除现在时间之后的数据点
                if (longtime < date.getTime()) {

                    String format = sdf.format(new Date(longtime));

                    //创建list存储所有参数点
                    ArrayList<DeviceHistoryCustomMarkerViewParameterData> list = new ArrayList<>();

                    // Builds the marker content for this time slot from every series passed in.
                    // Each entry takes its color from the same color list as the lines, so after
                    // legend filtering the marker colors still match the lines.
                    for (int i = 0; i < data.size(); i++) {
                        List<DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData.InfosData> infos = data.get(i).getInfos();
                        if (!EmptyUtil.isEmpty(infos.get(b).getValues())) {
                            list.add(new DeviceHistoryCustomMarkerViewParameterData(color.get(i % color.size()), infos.get(b).getDevTypeName().trim(), String.valueOf(infos.get(b).getValues()).trim()));
                        }
                    }

                    //点数值不为空,才添加这个点
                    if (!EmptyUtil.isEmpty(infosData.getValues())) {
                        // A point is only plotted when its value is non-empty. The value is parsed
                        // as a float, and the x position comes from ChartUtils' conversion of the
                        // timestamp string.
                        String xTime = ChartUtils.getXChartTime(infosData.getTs().trim()).trim();
                        values.add(new Entry(Float.parseFloat(xTime), Float.parseFloat(String.valueOf(infosData.getValues()).trim()), new DeviceHistoryCustomMarkerViewParameterBean(format, list)));
                    }

                }
            }

            //创建新折线
            LineDataSet mDataSet = new LineDataSet(values, data.get(a).getDevTypeName());
            // All series share the left axis, so their values are compared on a single scale.
            mDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            //设置折现颜色
            mDataSet.setColor(requireContext().getColor(color.get(a % color.size())));
            //设置点圆的颜色
            mDataSet.setCircleColor(Color.WHITE);
            //设置空心圈颜色
            mDataSet.setCircleHoleColor(requireContext().getColor(color.get(a % color.size())));
            //设置折线宽度
            mDataSet.setLineWidth(4f);
            //圆点大小
            mDataSet.setCircleRadius(4f);
            //空心圈大小
            mDataSet.setCircleHoleRadius(3f);

            //折线下覆盖颜色透明度
            mDataSet.setFillAlpha(65);

            //如果为true,则在点的位置会显示一个实心的小圆形
            mDataSet.setDrawCircleHole(true);
            //设置点上是否显示坐标点的值，默认是true
            mDataSet.setDrawValues(false);

            //线条模式为平滑曲线
            mDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            // Only a thin vertical highlight line is drawn on tap; the horizontal indicator is
            // turned off.
            mDataSet.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.color_29191C1A));
            //点击点时,显示的竖状实线宽度
            mDataSet.setHighlightLineWidth(1f);
            //是否绘制横向的线
            mDataSet.setDrawHorizontalHighlightIndicator(false);

            //添加一条折线到画面
            lineData.addDataSet(mDataSet);
        }


        // Setting the data and then invalidating forces a redraw with the new series set.
        lcDevicesDayAdd.setData(lineData);
        lcDevicesDayAdd.invalidate();

    }

    /**
     * 初始化选择的设备参数列表
     */
    private void initDeviceParameterLegend(List<DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData> data) {
        // Each legend entry is built at the same index and with the same palette modulo rule as
        // the lines, so entry i and line i share a color.
        ArrayList<DeviceParameterLegendTwoData> data1 = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            data1.add(new DeviceParameterLegendTwoData(colors.get(i % colors.size()), data.get(i).getDevTypeName()));
        }

        DeviceParameterLegendTwoAdapter adapter = new DeviceParameterLegendTwoAdapter(requireContext(), R.layout.item_device_parameter_legend_two, data1);
        // Toggles the tapped entry, then rebuilds the series and color lists from every selected
        // entry. For example, with three types where only the second is deselected, params is [s0,
        // s2] and colors1 is [c0, c2].
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            data1.get(position).setSelect(!data1.get(position).isSelect());
            adapter.notifyItemChanged(position);
            /**
             * 刷新图表
             */
            List<DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData> params = new ArrayList<>();
            ArrayList<Integer> colors1 = new ArrayList<>();
            for (int i = 0; i < data1.size(); i++) {
                if (data1.get(i).isSelect()) {
                    // Guards against legend entries beyond the series list.
                    if (data.size() > i) {
                        params.add(data.get(i));
                        colors1.add(data1.get(i).getLegendResource());
                    }
                }
            }
            setChartData(params, colors1);
        });

        // Centering is applied only when the RecyclerView already uses a FlexboxLayoutManager.
        RecyclerView.LayoutManager layoutManager = rvParameterLegend.getLayoutManager();
        if (layoutManager instanceof FlexboxLayoutManager) {
            ((FlexboxLayoutManager) layoutManager).setJustifyContent(JustifyContent.CENTER);
        }

        rvParameterLegend.setAdapter(adapter);
    }


    @Override
    public void setUpData() {
        // Request code 110 ties this call to the branch handled in onDataBack.
        mPresenter.getData(requireContext(), 110, DateUtil.getYyyyMmDd());
    }

    @Override
    public HomePageModel setModel() {
        return new HomePageModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... data) {

        if (requestCode == 110) {

            V2BaseInfo<DeviceEveryDayAdditionsBean> baseInfo = (V2BaseInfo<DeviceEveryDayAdditionsBean>) data[0];
            // A code of 0 means success. Any other code shows the error message, if one is
            // present, and hides the chart.
            if (baseInfo.code == 0) {
                if (baseInfo.data != null) {
                    List<DeviceEveryDayAdditionsBean.DeviceEveryDayAdditionsData> items = baseInfo.data.getItems();
                    Integer total = baseInfo.data.getTotal();
                    // An empty item list or a total of zero shows the no-data view instead of an
                    // empty chart.
                    if (EmptyUtil.isEmpty(items) || total == 0) {
                        isShowChar(false);
                    } else {

                        isShowChar(true);
                        tvNewDevicesAddedToday.setText(String.valueOf(total));
                        // The full palette is used here because every series is drawn on first
                        // load.
                        setChartData(items, colors);

                        initDeviceParameterLegend(items);
                    }
                } else {
                    isShowChar(false);
                }
            } else {
                if (baseInfo.errorMessage != null) showToast(baseInfo.errorMessage);
                isShowChar(false);
            }
        }
    }

    /**
     * 是否显示数据
     */
    private void isShowChar(boolean isShow) {
        // Keeps the no-data layout and the chart group mutually exclusive.
        llNewDevicesAddedToday.setVisibility(isShow ? View.VISIBLE : View.GONE);
        llDevNoData.setVisibility(isShow ? View.GONE : View.VISIBLE);
        lcDevicesDayAdd.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rvParameterLegend.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while the fragment lives, so the check prevents double
        // registration. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventRefresh(DayMessageEvent event) {
        // Refetches for the date carried by the event, reusing code 110 so the same result
        // handling applies.
        mPresenter.getData(requireContext(), 110, event.getTime());
    }
}
