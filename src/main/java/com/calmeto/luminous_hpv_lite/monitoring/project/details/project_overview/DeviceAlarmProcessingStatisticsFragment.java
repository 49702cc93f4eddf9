/*
 * Shows a project item's handled and unhandled counts from HandleStatisticsData as a donut chart,
 * a total and a two-row list. setUpView prepares an empty chart. setUpData or upData request
 * response id 138 for the item id taken from the arguments. onDataBack then shows either the
 * no-data panel or the chart. setDeviceCountChartData runs only after a successful response with a
 * positive total, which keeps its divisions by that total away from zero; it builds chart slices
 * and list rows in one loop, so both share titles, counts and colours.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview;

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
import com.calmeto.luminous_hpv_lite.model.ProjectOverviewModel;
import com.calmeto.luminous_hpv_lite.util.MyPieChartCustomMarkerView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.selrivia.datalibrary.HandleStatisticsData;
import com.selrivia.datalibrary.OverviewMarkerViewData;
import com.selrivia.datalibrary.ProjectTypeData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceAlarmProcessingStatisticsFragment extends BaseMvpFragment<ProjectOverviewModel> {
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
     * Item id set in setUpData; until then it is null, and TextUtils.isEmpty treats null as empty,
     * so upData called earlier sends no request.
     */
    private String itemId;

    @Override
    public void setUpView() {
        initDeviceCountChart(pcAlarmHandlingStatistics);
    }

    @Override
    public void setUpData() {
        // A missing argument falls back to an empty string, which skips the request below.
        itemId = getArguments().getString("mItemId", "");
        if (!TextUtils.isEmpty(itemId)) {
            mPresenter.getData(requireContext(), 138, itemId);
        }
    }

    /**
     * Fills the total text, the chart and the list from one response. Callers must ensure handle +
     * unHandle is positive; with a zero total every fraction computed below would be NaN.
     */
    private void setDeviceCountChartData(HandleStatisticsData data) {
        int sum = data.getHandle() + data.getUnHandle();
        tvDeviceCount.setText(String.valueOf(sum));
        // These are colour resource ids, not colour values: the entry data and the list rows
        // receive ids, while colorsList holds the ints resolved through ContextCompat that
        // PieDataSet needs. Slice i takes id i % size.
        ArrayList<Integer> colors = new ArrayList<>();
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

        ArrayList<PieEntry> entries = new ArrayList<>();
        List<Integer> colorsList = new ArrayList<>();
        List<ProjectTypeData> datas = new ArrayList<>();
        // Index 0 is the unhandled count, titled with R.string.wei_chu_li, and index 1 is the
        // handled count, titled with R.string.yi_chu_li, so slice order and list-row order match.
        for (int i = 0; i < 2; i++) {
            int count = 0;
            if (i == 0) {
                count = data.getUnHandle();
            } else {
                count = data.getHandle();
            }
            String title = i ==0?getString(R.string.wei_chu_li) :getString(R.string.yi_chu_li);
            // The slice value is the share of the total: unHandle 1 and handle 3 give sum 4 and
            // values 0.25 and 0.75. The OverviewMarkerViewData attached as entry data carries the
            // title, colour id, label and raw count.
            entries.add(new PieEntry((float) (count) / ((float) sum),
                    new OverviewMarkerViewData(title,
                            colors.get(i % colors.size()),
                            getString(R.string.number_of_devices),
                            String.valueOf(count))));
            colorsList.add(ContextCompat.getColor(requireContext(), colors.get(i % colors.size())));

            // List percent text is fraction times 100, rounded half-up to two places, so 0.25
            // becomes "25.00" and 0.75 becomes "75.00"; a zero count skips the arithmetic and
            // shows plain "0".
            if ((float) (count) / ((float) sum) > 0) {
                BigDecimal b1 = BigDecimal.valueOf((float) (count) / ((float) sum));
                BigDecimal b2 = new BigDecimal(100);
                ProjectTypeData projectTypeData = new ProjectTypeData(colors.get(i % colors.size()), title, String.valueOf(count), b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                datas.add(projectTypeData);
            } else {
                ProjectTypeData projectTypeData = new ProjectTypeData(colors.get(i % colors.size()), title, String.valueOf(count), "0");
                datas.add(projectTypeData);
            }
        }

        // Slices have no gaps and shift 3 out when selected. Values get a percent formatter, but
        // setDrawValues(false) hides them, so percentages appear only in the list.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(3f);
        dataSet.setColors(colorsList);
        PieData data2 = new PieData(dataSet);
        data2.setValueFormatter(new PercentFormatter());
        data2.setValueTextSize(11f);
        data2.setValueTextColor(Color.WHITE);
        data2.setDrawValues(false);
        pcAlarmHandlingStatistics.setData(data2);

        // Clears any selection left from earlier data so no stale highlight stays, then invalidate
        // redraws with the new data.
        pcAlarmHandlingStatistics.highlightValues(null);
        pcAlarmHandlingStatistics.invalidate();

        // A new adapter per response replaces the previous rows instead of updating them.
        ProjectTypeAdapter adapter = new ProjectTypeAdapter(requireContext(), R.layout.item_project_alarm_type, datas);
        rvAlarmHandlingStatistics.setAdapter(adapter);
    }


    /**
     * One-time chart setup before any data: a donut with a 70% hole, where the hole and the ring
     * are transparent so the background shows through. Description, legend and centre text are off
     * because the total and the list live in separate views.
     */
    private void initDeviceCountChart(PieChart chart) {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(8, 6, 8, 6);
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterText("");
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.TRANSPARENT);
        chart.setTransparentCircleColor(Color.TRANSPARENT);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(70f);
        chart.setTransparentCircleRadius(0f);

        chart.setDrawCenterText(false);

        chart.setDrawRoundedSlices(true);
        // Slices start at -120 degrees and stay there because touch rotation is off; taps still
        // highlight a slice.
        chart.setRotationAngle(-120);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        chart.getLegend().setEnabled(false);
        // Empty no-data text together with null data keep the chart blank until
        // setDeviceCountChartData supplies entries.
        chart.setNoDataText("");
        chart.setData(null);

        MyPieChartCustomMarkerView markerView = new MyPieChartCustomMarkerView(requireContext());
        // set the marker to the chart
        markerView.setChartView(chart);
        chart.setMarker(markerView);
    }

    @Override
    public ProjectOverviewModel setModel() {
        return new ProjectOverviewModel();
    }

    @Override
    public void onDataBack(int netId, Object... t) {
        // Only response id 138 is handled here; t[0] is cast unchecked to the V2BaseInfo wrapper.
        if (netId == 138) {
            V2BaseInfo<HandleStatisticsData> info = (V2BaseInfo<HandleStatisticsData>)  t[0];
            if (info.code == 0) {
                // Null data counts as a zero total. A zero total and a failed code both show the
                // no-data panel. llTotal becomes INVISIBLE rather than GONE, so it keeps its
                // layout space.
                int sum = info.data == null ? 0 : info.data.getHandle() + info.data.getUnHandle();
                if (info.data != null && sum > 0) {
                    llDevNoData.setVisibility(View.GONE);
                    llTotal.setVisibility(View.VISIBLE);
                    setDeviceCountChartData(info.data);
                } else {
                    llDevNoData.setVisibility(View.VISIBLE);
                    llTotal.setVisibility(View.INVISIBLE);
                }
            } else {
                // On failure the server message is toasted when present, then the no-data state is
                // shown.
                if (info.errorMessage != null) {
                    showToast(info.errorMessage);
                }
                llDevNoData.setVisibility(View.VISIBLE);
                llTotal.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Arguments go through a Bundle so they come back when the system recreates the fragment.
     */
    public static DeviceAlarmProcessingStatisticsFragment newInstance(String  itemId, int type) {
        DeviceAlarmProcessingStatisticsFragment fragment = new DeviceAlarmProcessingStatisticsFragment();
        Bundle args = new Bundle();
        args.putString("mItemId",  itemId);
        args.putInt("type",  type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the same request as setUpData with the stored item id and returns this for call
     * chaining.
     */
    public DeviceAlarmProcessingStatisticsFragment upData() {
        if (!TextUtils.isEmpty(itemId)) {
            mPresenter.getData(requireContext(), 138, itemId);
        }
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_alarm_processing_statistics;
    }
}
