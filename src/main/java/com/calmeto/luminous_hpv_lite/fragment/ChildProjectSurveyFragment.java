/*
 * Shows a survey of one project's devices. The project record comes from the host activity on
 * attach, and its online and offline counts fill the total labels and a ring chart. Two requests
 * then fetch status counts and a per-type breakdown, and the replies arrive in onDataBack keyed by
 * request code 38 or 39. Code 38 fills the normal and warning labels. Code 39 builds a solid pie
 * whose slice percentages use deviceTotal from setUpView as their base and whose colours come from
 * colorMap, which setUpData fills.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.ProjectMessageActivity;
import com.calmeto.luminous_hpv_lite.model.ProjectSurveyModel;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.luminous_hpv_lite.util.PieChartManagger;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceTypeInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.datalibrary.ProjectInfo;
import com.selrivia.datalibrary.ProjectWarningNumInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildProjectSurveyFragment extends BaseMvpFragment<ProjectSurveyModel> {
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.solid_pieChart)
    PieChart solidPieChart;
    @BindView(R.id.device_num)
    TextView deviceNum;
    @BindView(R.id.on_lin_num)
    TextView onLinNum;
    @BindView(R.id.off_status_num)
    TextView offStatusNum;
    @BindView(R.id.normal_num)
    TextView normalNum;
    @BindView(R.id.warning_num)
    TextView warningNum;
    /**
     * Project record used by the whole fragment; its itemId is sent with both requests.
     */
    private NewProjectInfo.RecordsBean data;
    /**
     * Slices and colours for the per-type pie, kept in step by position: entry i is drawn with
     * colour i.
     */
    private List<PieEntry> SolidYvals = new ArrayList<>();
    private List<Integer> SolidColors = new ArrayList<>();
    /**
     * Sum of offline and online devices, set in setUpView, and the denominator for each type's
     * percentage.
     */
    private int deviceTotal;
    /**
     * Palette keyed 0 to 9; per-type slices pick key (i + 1) % 10, so colours repeat after ten
     * types.
     */
    private Map<Integer, String> colorMap = new HashMap<>();
    private ArrayList<ProjectInfo.ItemsBean> dataList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be ProjectMessageActivity; any other host throws
        // ClassCastException here.
        data = ((ProjectMessageActivity) context).getData();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_child_project_survey;
    }

    @Override
    public void setUpView() {
        deviceTotal = data.deviceOffline + data.deviceOnline;
        deviceNum.setText(data.deviceOffline + data.deviceOnline + "");
        onLinNum.setText(data.deviceOnline + "");
        offStatusNum.setText(data.deviceOffline + "");
    }

    private void showhodlePieChart() {
        List<PieEntry> pieEntries2 = new ArrayList<>();
        pieEntries2.add(new PieEntry(5, "逆变器 5台 " + BaiFenBi(5 / 13d)));
        pieEntries2.add(new PieEntry(6, "汇流箱 6台 " + BaiFenBi(6 / 13d)));
        pieEntries2.add(new PieEntry(2, "气象仪 2台 " + BaiFenBi(2 / 13d)));
        List<Integer> sliceColors = new ArrayList<>();
        sliceColors.add(Color.parseColor(MyUtil.getRandColor()));
        sliceColors.add(Color.parseColor(MyUtil.getRandColor()));
        sliceColors.add(Color.parseColor(MyUtil.getRandColor()));

        new PieChartManagger(solidPieChart).showSolidPieChart(pieEntries2, sliceColors);
    }

    /**
     * Formats a fraction as a percent string by rounding to three decimals with half-down rounding
     * and then multiplying by 100, so 5/13 (about 0.3846) becomes 0.385 and then about 38.5 before
     * the % is added.
     */
    public String BaiFenBi(double b) {
        BigDecimal bigDecimal = new BigDecimal(b);
        return bigDecimal.setScale(3, BigDecimal.ROUND_HALF_DOWN).doubleValue() * 10 * 10 + "%";
    }

    private void showRingPieChart() {

        List<PieEntry> pieEntries1 = new ArrayList<>();

        // Offline is added first and online second, and the colour list below follows the same
        // order, so offline is drawn in the blue and online in the grey.
        pieEntries1.add(new PieEntry(data.deviceOffline, getString(R.string.li_xian)));
        pieEntries1.add(new PieEntry(data.deviceOnline, getString(R.string.zai_xian)));

        List<Integer> sliceColors1 = new ArrayList<>();
        sliceColors1.add(Color.parseColor("#46A2FF"));
        sliceColors1.add(Color.parseColor("#828282"));

        // 初始化 PieChartManager 并显示环形图
        PieChartManagger managger1 = new PieChartManagger(pieChart);
        managger1.showRingPieChart(pieEntries1, sliceColors1);
    }

    @Override
    public void setUpData() {
        showRingPieChart();
        // Both requests carry the same project id, and their replies come back to onDataBack under
        // these codes.
        mPresenter.getData(getActivity(), 38, data.itemId);
        mPresenter.getData(getActivity(), 39, data.itemId);
        // Keys 0 to 9 must all be present, because onDataBack passes colorMap.get((i + 1) % 10)
        // straight to Color.parseColor.
        colorMap.put(1, "#D775E0");
        colorMap.put(2, "#9669F0");
        colorMap.put(3, "#3F64D6");
        colorMap.put(4, "#2FA7C2");
        colorMap.put(5, "#73E6B6");
        colorMap.put(6, "#47D17A");
        colorMap.put(7, "#ACE942");
        colorMap.put(8, "#E9CD42");
        colorMap.put(9, "#E8935B");
        colorMap.put(0, "#E85B5B");
        for (int i = 0; i < 13; i++) {
            Log.i(TAG, "setUpView: " + (i + 1) % 10);
        }
    }

    @Override
    public ProjectSurveyModel setModel() {
        return new ProjectSurveyModel();
    }

    @Override
    public void onDataBackWithLoadType(int requestCode, int loadReflsh_type, Object... objects) {
        super.onDataBackWithLoadType(requestCode, loadReflsh_type, objects);

    }

    @Override
    public void onDataBack(int requestCode, Object... objects) {
        switch (requestCode) {
            case 38:
                ProjectWarningNumInfo GongInfo = (ProjectWarningNumInfo) objects[0];
                // A code of 0 means success; any other code is turned into a message from the dev
                // group of code strings and shown as a toast.
                if (GongInfo.code == 0) {
                    normalNum.setText(GongInfo.data.nomarlStatusNum + "");
                    warningNum.setText(GongInfo.data.warningStatusNum + "");
                } else {
                    showToast(SmartLinkApplication.getCodeString("dev", GongInfo.code));
                }
                break;
            case 39:
                BaseInfo<List<DeviceTypeInfo>> SurveyInfopos = (BaseInfo<List<DeviceTypeInfo>>) objects[0];

                if (SurveyInfopos.code == 0) {
                    for (int i = 0; i < SurveyInfopos.data.size(); i++) {
                        // Each label gives the name, the count with the unit string, and a whole
                        // percent of deviceTotal; a type with 6 of 13 devices gives 6 / 13 * 100 ≈
                        // 46.15, which rounds to 46%.
                        SolidYvals.add(new PieEntry(SurveyInfopos.data.get(i).count, SurveyInfopos.data.get(i).name + "   " + SurveyInfopos.data.get(i).count + getString(R.string.tai) + "   " + (int) Math.round((double) (SurveyInfopos.data.get(i).count) / deviceTotal * 10 * 10) + "%"));

                        // Index 0 takes key 1, index 8 takes key 9, index 9 takes key 0, and index
                        // 10 wraps back to key 1.
                        SolidColors.add(Color.parseColor(colorMap.get((i + 1) % 10)));
                    }
                    // The chart is drawn from the field lists once every type has been added.
                    new PieChartManagger(solidPieChart).showSolidPieChart(SolidYvals, SolidColors);
                } else {
                    showToast(SmartLinkApplication.getCodeString("dev", SurveyInfopos.code));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isHidden();
    }
}
