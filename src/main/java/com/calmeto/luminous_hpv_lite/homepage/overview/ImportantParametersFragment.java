/*
 * Shows output power against installed capacity as a percentage in a circular wave, plus a list of
 * energy counters that folds to four rows or unfolds to twelve. refresh sends request 123 for the
 * capacity and request 124 for live data. onDataBack stores each half, and both cases call
 * setPowerNormalization, so the percentage is computed whichever reply comes last. The rows are
 * item objects held in defaultList and moreList and updated in place by index, so the adapter only
 * needs a change notification. Data is reloaded on every onResume and whenever refresh is called
 * from outside.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.adapter.ImportantParametersAdapter;
import com.calmeto.luminous_hpv_lite.model.EnergyStorageModel;
import com.calmeto.luminous_hpv_lite.util.DeleteFailedPopup;
import com.calmeto.luminous_hpv_lite.util.IRefreshSubView;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.EnergyDetailData;
import com.selrivia.datalibrary.ImportantParametersItemData;
import com.selrivia.datalibrary.ItemBusinessDesignPowerData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.design.waveview.WaveHelper;
import com.selrivia.frame10.design.waveview.WaveView;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.mivovex.utils.ext.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

public class ImportantParametersFragment extends BaseMvpFragment<EnergyStorageModel> implements IRefreshSubView {

    @BindView(R.id.wave_view)
    WaveView waveView;

    @BindView(R.id.tv_wave_view_value)
    TextView tvWaveViewValue;

    @BindView(R.id.tv_current_generating_capacity_value)
    TextView tvCurrentGeneratingCapacityValue;

    @BindView(R.id.tv_current_generating_capacity_unit)
    TextView tvCurrentGeneratingCapacityUnit;

    @BindView(R.id.tv_installed_capacity_value)
    TextView tvInstalledCapacityValue;

    @BindView(R.id.tv_installed_capacity_unit)
    TextView tvInstalledCapacityUnit;

    @BindView(R.id.rv_important_parameters)
    RecyclerView rvImportantParameters;
    private ImportantParametersAdapter adapter;

    /**
     * This is the list the adapter shows: the four fixed rows, plus all eight moreList items at
     * positions 4 to 11 while unfolded.
     */
    private ArrayList<ImportantParametersItemData> defaultList = new ArrayList<>();
    /**
     * These rows are hidden while folded but still updated on every 124 reply. Unfolding appends
     * these same objects, so the shown rows carry current values.
     */
    private ArrayList<ImportantParametersItemData> moreList = new ArrayList<>();

    /**
     * True while the moreList items are inside defaultList. onViewClicked uses it to choose
     * between inserting and removing them.
     */
    private boolean isUnfold = false;


    @BindView(R.id.tv_more_name)
    TextView tvMoreName;

    @BindView(R.id.iv_more)
    ImageView ivMore;

    private WaveHelper mWaveHelper;

    /**
     * Installed capacity as received, in designPowerUnit. A value of 0 means no 123 reply has
     * arrived yet, and setPowerNormalization then returns early.
     */
    private float ii_design_power = 0;

    /**
     * Latest output power from a 124 reply, divided as received, with no unit conversion.
     */
    private float outputPower = 0f;

    /**
     * ii_design_power scaled by its unit; recomputed on each setPowerNormalization call.
     */
    private float designPower;
    private String designPowerUnit;

    @Override
    public void setUpData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading happens here rather than in the empty setUpData, so the figures are requested
        // again each time the fragment resumes.
        refresh();
    }

    /**
     * The wave runs without end, so it stops with the view it moves. A new view starts its own in
     * setUpView.
     */
    @Override
    public void onDestroyView() {
        mWaveHelper.cancel();
        super.onDestroyView();
    }

    @Override
    public void setUpView() {
        // Rows start as "0" kWh until the first 124 reply. Their order fixes the indexes written
        // in onDataBack, so any change here needs the same change there.
        Collections.addAll(defaultList,
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_one, getString(R.string.is_china_121), "0", "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_two, getString(R.string.total_power_generation), "0", "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_three, getString(R.string.electricity_consumption_today), "0", "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_four, getString(R.string.total_electricity_consumption), "0", "kWh"));

        Collections.addAll(moreList,
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_five, getString(R.string.sell_electricity_today), "0", "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_six, getString(R.string.total_electricity_sold), "0", "kWh"),



                new ImportantParametersItemData(R.mipmap.icon_important_parameters_five, getString(R.string.buy_electricity_today), "0", "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_six, getString(R.string.total_purchase_of_electricity), "0", "kWh"),


                new ImportantParametersItemData(R.mipmap.icon_important_parameters_seven, getString(R.string.charge_today), "0", "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_eight, getString(R.string.total_charge), "0", "kWh"),


                new ImportantParametersItemData(R.mipmap.icon_important_parameters_seven, getString(R.string.today_discharge_volume), "0", "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_eight, getString(R.string.total_discharge), "0", "kWh")
        );

        // The adapter is given defaultList itself, so adding to or removing from that list changes
        // the rows once the adapter is notified.
        adapter = new ImportantParametersAdapter(R.layout.item_important_parameters, defaultList);
        rvImportantParameters.setAdapter(adapter);

        waveView.setShapeType(WaveView.ShapeType.CIRCLE);
        waveView.setBorder((int) getResources().getDimension(R.dimen.wave_border), 0xff3a8dda);
        waveView.setShowBehindLine(true);
        waveView.setWaveColor(Color.parseColor("#79B5EC"), Color.parseColor("#9BCAF6"));
        mWaveHelper = new WaveHelper(waveView);
        // The level starts empty and only setPowerNormalization changes it afterwards.
        waveView.setWaterLevelRatio(0f);
        mWaveHelper.start();
    }


    @Override
    public EnergyStorageModel setModel() {
        return new EnergyStorageModel();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_important_parameters;
    }


    @Override
    public void onDataBack(int tag, Object... o) {
        switch (tag) {

            case 123:

                V2BaseInfo baseInfo = (V2BaseInfo) o[0];
                if (baseInfo.code == 0) {
                    if (baseInfo.data != null) {
                        ii_design_power = ((ItemBusinessDesignPowerData) baseInfo.data).getIi_design_power();
                        designPowerUnit = ((ItemBusinessDesignPowerData) baseInfo.data).getUnit();

                        // Float.toString gives the short decimal form, such as 12.34567, rather
                        // than the full binary expansion of the float. Dividing by 1 at scale 4
                        // with HALF_UP only rounds: 12.34567 becomes 12.3457 and 5.0 becomes
                        // 5.0000 before subZeroAndDot.
                        BigDecimal b1 = new BigDecimal(Float.toString(ii_design_power));
                        BigDecimal b2 = b1.divide(new BigDecimal(Integer.toString(1)), 4, RoundingMode.HALF_UP);
                        String formatCapacity = b2.toString();

                        tvInstalledCapacityValue.setText(StringUtils.subZeroAndDot(formatCapacity));
                        tvInstalledCapacityUnit.setText(((ItemBusinessDesignPowerData) baseInfo.data).getUnit());

                        // The capacity may arrive after the output power, so the percentage is
                        // recomputed here as well.
                        setPowerNormalization();
                    }
                } else {
                    // A failed reply keeps the previous values; a toast appears only when the
                    // reply carries a message.
                    if (baseInfo.errorMessage != null) {
                        showToast(baseInfo.errorMessage);
                    }
                }
                break;
            case 124://实时数据

                V2BaseInfo energyDeta = (V2BaseInfo) o[0];
                if (energyDeta.code == 0) {
                    if (energyDeta.data != null) {

                        outputPower = ((EnergyDetailData) energyDeta.data).getOutputPower();
                        tvCurrentGeneratingCapacityValue.setText(StringUtils.subZeroAndDot(String.valueOf(outputPower)));
                        tvCurrentGeneratingCapacityUnit.setText(((EnergyDetailData) energyDeta.data).getOutputPowerUnit());

                        // The output power may arrive after the capacity, so the percentage is
                        // recomputed here too.
                        setPowerNormalization();

                        EnergyDetailData detailData = (EnergyDetailData) energyDeta.data;

                        // The indexes follow the order set in setUpView: today and total
                        // generation, then today and total usage. The first four stay correct
                        // while unfolded, because the moreList items are appended after them.
                        defaultList.get(0).setParametersValue(detailData.getEnergyToday());
                        defaultList.get(0).setParametersUnit(detailData.getEnergyTodayUnit());
                        defaultList.get(1).setParametersValue(detailData.getEnergyTotal());
                        defaultList.get(1).setParametersUnit(detailData.getEnergyTotalUnit());
                        defaultList.get(2).setParametersValue(detailData.getUsageEnergyToday());
                        defaultList.get(2).setParametersUnit(detailData.getUsageEnergyTodayUnit());
                        defaultList.get(3).setParametersValue(detailData.getUsageEnergyTotal());
                        defaultList.get(3).setParametersUnit(detailData.getUsageEnergyTotalUnit());

                        // moreList holds pairs, today then total: selling, buying, battery charge
                        // and battery discharge.
                        moreList.get(0).setParametersValue(detailData.getSellEnergyToday());
                        moreList.get(0).setParametersUnit(detailData.getSellEnergyTodayUnit());
                        moreList.get(1).setParametersValue(detailData.getSellEnergyTotal());
                        moreList.get(1).setParametersUnit(detailData.getSellEnergyTotalUnit());
                        moreList.get(2).setParametersValue(detailData.getBuyFromEnergyToday());
                        moreList.get(2).setParametersUnit(detailData.getBuyFromEnergyTodayUnit());
                        moreList.get(3).setParametersValue(detailData.getBuyFromEnergyTotal());
                        moreList.get(3).setParametersUnit(detailData.getBuyFromEnergyTotalUnit());
                        moreList.get(4).setParametersValue(detailData.getBatteryChargeEnergyToday());
                        moreList.get(4).setParametersUnit(detailData.getBatteryChargeEnergyTodayUnit());
                        moreList.get(5).setParametersValue(detailData.getBatteryChargeEnergyTotal());
                        moreList.get(5).setParametersUnit(detailData.getBatteryChargeEnergyTotalUnit());
                        moreList.get(6).setParametersValue(detailData.getBatteryDischargeEnergyToday());
                        moreList.get(6).setParametersUnit(detailData.getBatteryDischargeEnergyTodayUnit());
                        moreList.get(7).setParametersValue(detailData.getBatteryDischargeEnergyTotal());
                        moreList.get(7).setParametersUnit(detailData.getBatteryDischargeEnergyTotalUnit());

                        // One full redraw covers both lists, since every value may have changed.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (energyDeta.errorMessage != null) {
                        showToast(energyDeta.errorMessage);
                    }
                }
                break;
        }
    }

    /**
     * Needs both halves. It returns at once until a capacity is stored, and does nothing while
     * either power is 0. Capacity in MW, GW or TW is multiplied by 1,000, 1,000,000 or
     * 1,000,000,000; any other unit string is used as is. Example: 5 MW gives 5000, and an output
     * of 1250 gives a ratio of 0.25, shown from "25.00" with the level at 0.25. An output of 6000
     * gives 1.2, shown as 100 with the level full.
     */
    private void setPowerNormalization() {
        if (ii_design_power == 0) {
            return;
        }
        if ("MW".equals(designPowerUnit)) {
            designPower = ii_design_power * 1000;
        } else if ("GW".equals(designPowerUnit)) {
            designPower = ii_design_power * 1000_000;
        } else if ("TW".equals(designPowerUnit)) {
            designPower = ii_design_power * 1000_000_000;
        } else {
            designPower = ii_design_power;
        }

        // With an output of 0, the label and the level keep whatever they showed before.
        if (designPower != 0 && outputPower != 0) {

            float ratio = outputPower / designPower;

            if (ratio > 1) {
                tvWaveViewValue.setText("100");
                waveView.setWaterLevelRatio(1f);
            } else {
                // A negative ratio or capacity also leaves the label and the level unchanged.
                if (ratio > 0 && ii_design_power > 0) {
                    // The value is kept to two decimals before subZeroAndDot; for example, a ratio
                    // of 0.3333 is shown from "33.33".
                    DecimalFormat df = new DecimalFormat("0.00");
                    tvWaveViewValue.setText(StringUtils.subZeroAndDot(df.format(ratio * 100f)));
                    waveView.setWaterLevelRatio(ratio);
                }
            }
        }
    }


    /**
     * The type travels in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static ImportantParametersFragment newInstance(int type) {
        ImportantParametersFragment fragment = new ImportantParametersFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 展开与收起，功率归一化说明
     *
     * @param view 点击事件
     */
    @OnClick({R.id.ll_more, R.id.ll_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_more:
                // Folding removes the eight moreList items from positions 4 to 11. This relies on
                // defaultList holding exactly the four fixed rows whenever the list is folded.
                if (isUnfold) {
                    defaultList.removeAll(moreList);
                    adapter.notifyItemRangeRemoved(4, moreList.size());
                    tvMoreName.setText(getString(R.string.more));
                    ivMore.setImageResource(R.drawable.ic_down_more);
                } else {
                    // Unfolding appends the items after the fixed rows, so 4 rows become 12 and
                    // positions 4 to 11 are reported as inserted.
                    defaultList.addAll(moreList);
                    adapter.notifyItemRangeInserted(4, moreList.size());
                    tvMoreName.setText(getString(R.string.close_one));
                    ivMore.setImageResource(R.drawable.ic_up_more);
                }
                // The flag is flipped only after the list changes, so the branch above reads the
                // old state.
                isUnfold = !isUnfold;
                break;
            case R.id.ll_hint:
                // Shows the power normalization title and hint in a popup that is destroyed on
                // dismiss and keeps the soft keyboard closed.
                DeleteFailedPopup popup = new DeleteFailedPopup(requireContext(),
                        getString(R.string.power_normalization),
                        getString(R.string.power_normalization_hint));
                new XPopup.Builder(requireContext())
                        .autoOpenSoftInput(false)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(popup)
                        .show();
                break;
        }
    }

    @Override
    public void refresh() {
        // Both requests go out together and their replies may return in either order, which
        // setPowerNormalization handles.
        mPresenter.getData(requireContext(), 123, "");//装机容量
        mPresenter.getData(requireContext(), 124, "");//实时数据
    }
}
