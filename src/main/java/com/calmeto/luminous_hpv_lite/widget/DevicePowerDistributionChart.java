/*
 * A card holding a title, a tips icon and a radar chart of per-device power values. The
 * constructors inflate the layout, and initChart then styles the chart, attaches a
 * DevicePowerMarker and creates one RadarDataSet over the list field. setData rebuilds that list
 * and the spoke labels from the supplied items, then redraws. Each item's title serves both as its
 * spoke label and as the entry data the marker reads.
 */
package com.calmeto.luminous_hpv_lite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.selrivia.datalibrary.DevicePowerDistributionList;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DevicePowerDistributionChart extends CardView implements View.OnClickListener {
    private Context mContext;
    private TextView titleView;
    private ImageView imageView;

    /**
     * Spoke labels, index-aligned with list: entry i is labelled axis.get(i).
     */
    private List<String> axis = new ArrayList<>();
    /**
     * Entries the data set was built over in initChart; setData clears and refills it.
     */
    private List<RadarEntry> list = new ArrayList<>();

    private RadarChart radarChart;
    private RadarDataSet radarDataSet;
    private XAxis xAxis;
    /**
     * Assigned only in setData from a non-empty input, so it is null until the first such call.
     */
    private RadarData radarData;

    public DevicePowerDistributionChart(Context context) {
        super(context);
        mContext = context;
        initView(context);
        initChart();
    }

    public DevicePowerDistributionChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
        initChart();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.custom_device_power_distribution, this);
        titleView = findViewById(R.id.tv_title);
        imageView = findViewById(R.id.iv_tips);
        radarChart = findViewById(R.id.device_radar);

        titleView.setText(getResources().getText(R.string.is_china_181));
        // The card itself handles taps on the tips icon in onClick.
        imageView.setOnClickListener(this);
    }

    public void initChart() {
        radarChart.getLegend().setEnabled(false);
        int textColor = radarChart.getContext().getColor(R.color.color_404943);
        radarChart.setNoDataText(mContext.getResources().getString(R.string.no_data));
        radarChart.setNoDataTextColor(textColor);
        radarChart.setDrawWeb(true);
        radarChart.setRotationEnabled(false);
        radarChart.setWebColor(ContextCompat.getColor(mContext, R.color.color_E6707973));
        radarChart.setWebColorInner(ContextCompat.getColor(mContext, R.color.color_E6707973));
        radarChart.getYAxis().setAxisMinimum(0);
        YAxis yAxis = radarChart.getYAxis();
        yAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_191C1A));
        // The radial scale is fixed at 0 to 16, and with 5 forced labels they fall at 0, 4, 8, 12
        // and 16.
        yAxis.setAxisMaximum(16);
        yAxis.setAxisMinimum(0);
        yAxis.setLabelCount(5, true);

        // The marker shows the touched point's title and value.
        DevicePowerMarker marker = new DevicePowerMarker(mContext);
        marker.setChartView(radarChart);
        radarChart.setMarker(marker);

        xAxis = radarChart.getXAxis();
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_404943));
        xAxis.setTextSize(16f);

        // Created once over the list field; setData hands it new values instead of replacing the
        // set.
        radarDataSet = new RadarDataSet(list, "");
        radarDataSet.setColor(ContextCompat.getColor(mContext, R.color.color_5B8FF9));
        radarDataSet.setLineWidth(2f);
        radarDataSet.setDrawFilled(true);
        radarDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_device_power_distribution));
        radarDataSet.setDrawValues(false);
        radarDataSet.setDrawIcons(true);
        radarDataSet.setDrawHighlightCircleEnabled(true);
        radarDataSet.setHighlightCircleFillColor(ContextCompat.getColor(mContext, R.color.color_5B8FF9));
        radarDataSet.setHighlightCircleInnerRadius(0f);
        radarDataSet.setHighlightCircleOuterRadius(5f);
        radarDataSet.setHighlightCircleStrokeColor(ContextCompat.getColor(mContext, R.color.color_CC5B8FF9));
        radarDataSet.setHighlightCircleStrokeWidth(10f);
        // Crosshair lines are off, so a highlight shows only as the circle configured above.
        radarDataSet.setDrawHorizontalHighlightIndicator(false);
        radarDataSet.setDrawVerticalHighlightIndicator(false);

        Description description = new Description();
        description.setEnabled(false);
        radarChart.setDescription(description);
    }

    public void setData(List<DevicePowerDistributionList.DevicePowerDistributionInfo> list) {
        axis.clear();
        // Clears any highlight before the entries change, so the marker is not left on an old
        // point.
        radarChart.highlightValue(null);
        this.list.clear();
        if (!EmptyUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                // Each item's title is stored as the entry's data so DevicePowerMarker can show
                // it.
                this.list.add(new RadarEntry(list.get(i).getValue(), list.get(i).getTitle()));
                axis.add(list.get(i).getTitle());
            }
            radarDataSet.setValues(this.list);
            // Spokes are labelled by entry index from axis.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(axis));
            radarData = new RadarData(radarDataSet);
        }
        // When EmptyUtil reports the input empty, radarData is not rebuilt, so the chart receives
        // whatever radarData already holds, or null before any non-empty call.
        radarChart.setData(radarData);
        radarChart.invalidate();
    }

    @Override
    public void onClick(View view) {
        // Tapping the tips icon shows a short toast with the is_china_182 string.
        ToastUtils.showToastSHORT(mContext, getResources().getString(R.string.is_china_182));
    }
}
