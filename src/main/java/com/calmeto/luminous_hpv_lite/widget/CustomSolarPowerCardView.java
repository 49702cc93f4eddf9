/*
 * A card that shows a title, an optional settings icon, an optional income summary row and a
 * horizontal list of metric tiles built for CustomSolarPowerAdapter. Setters return the view so
 * calls can be chained. setIsProjectIncome must run before setData or setDataList. It creates the
 * adapter they notify, and it decides whether the income row is shown and whether the income tile
 * is added. mData is handed to the adapter when it is created; later data is appended to mData and
 * the adapter is notified.
 */
package com.calmeto.luminous_hpv_lite.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.CustomSolarPowerAdapter;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.selrivia.datalibrary.SolarPowerInfo;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomSolarPowerCardView extends CardView {
    private Context mContext;

    private TextView titleView;
    private ImageView imgProjectInfoSetting;

    private ConstraintLayout layout;
    private TextView currencyView, projectBenefitsHint, subsidyIncomeHint, projectCostHint;
    private TextView projectBenefitsView, subsidyIncomeView, projectCostView;
    private RecyclerView recyclerView;

    private CustomSolarPowerAdapter adapter;

    /**
     * List passed to each adapter created in setIsProjectIncome; setData only ever appends to it.
     */
    private List<SolarPowerInfo> mData = new ArrayList<>();
    /**
     * Income mode: when true the income row is visible and setDataList leaves out the project
     * income tile.
     */
    private Boolean isIncome = false;

    public CustomSolarPowerCardView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public CustomSolarPowerCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.custom_solar_power_card, this);

        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_overview);
        // Tiles are laid out in a single horizontally scrolling row.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        layout = findViewById(R.id.ll_project_income);
        currencyView = findViewById(R.id.tv_currency_of_income);
        projectBenefitsHint = findViewById(R.id.tv_project_benefits_hint);
        subsidyIncomeHint = findViewById(R.id.tv_subsidy_income_hint);
        projectCostHint = findViewById(R.id.tv_project_cost_hint);
        projectBenefitsView = findViewById(R.id.tv_project_benefits);
        subsidyIncomeView = findViewById(R.id.tv_subsidy_income);
        projectCostView = findViewById(R.id.tv_project_cost);

        imgProjectInfoSetting = findViewById(R.id.img_project_info_setting);
    }

    public CustomSolarPowerCardView setTitle(String s) {
        titleView.setText(TextUtils.isEmpty(s) ? "" : s);
        return this;
    }

    /**
     * A resource id of 0 is ignored and the current title is kept.
     */
    public CustomSolarPowerCardView setTitle(Integer integer) {
        if (integer != 0) {
            titleView.setText(integer);
        }
        return this;
    }

    /**
     * A role of "0" hides the settings icon; any other non-empty role shows it only when isOut is
     * true; an empty role leaves its visibility as it was. The click listener is attached in every
     * case.
     */
    public void setProjectInfoSetting(String role, boolean isOut, OnClickListener listener) {
        if (!EmptyUtil.isEmpty(role)) {
            if ("0".equals(role)) {
                imgProjectInfoSetting.setVisibility(GONE);
            } else {
                imgProjectInfoSetting.setVisibility(isOut ? VISIBLE : GONE);
            }
        }
        // Wraps the caller's listener in a debouncing listener, so rapid repeated taps do not each
        // reach it.
        imgProjectInfoSetting.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                listener.onClick(view);
            }
        });
    }

    /**
     * A new adapter is created on every call with the current mData and mode, so changing mode
     * keeps the tiles already in mData.
     */
    public CustomSolarPowerCardView setIsProjectIncome(boolean isProjectIncome) {
        isIncome = isProjectIncome;
        layout.setVisibility(isIncome ? VISIBLE : GONE);
        adapter = new CustomSolarPowerAdapter(mContext, mData, isIncome);
        recyclerView.setAdapter(adapter);
        return this;
    }

    /**
     * Entries accumulate: each call appends after earlier ones rather than replacing them, and a
     * null or empty list changes nothing. Needs the adapter made by setIsProjectIncome.
     */
    public CustomSolarPowerCardView setData(List<SolarPowerInfo> list) {
        if (list != null && list.size() != 0) {
            mData.addAll(list);
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public CustomSolarPowerCardView setIncome(String currency, String projectBenefits,
                                              String subsidyIncome, String projectCost) {
        // An empty currency blanks the currency label and all three hints; otherwise the currency
        // is formatted into each hint string.
        currencyView.setText(TextUtils.isEmpty(currency) ? "" : currency);
        projectBenefitsHint.setText(
                TextUtils.isEmpty(currency) ? "" : String.format(mContext.getResources().getString(R.string.is_china_175), currency));
        subsidyIncomeHint.setText(
                TextUtils.isEmpty(currency) ? "" : String.format(mContext.getResources().getString(R.string.is_china_176), currency));
        projectCostHint.setText(
                TextUtils.isEmpty(currency) ? "" : String.format(mContext.getResources().getString(R.string.is_china_177), currency));

        // An empty amount is displayed as the conversion of "0"; a non-empty one goes through
        // subZeroAndDot and then moneyConversion.
        String toProjectBenefits = TextUtils.isEmpty(projectBenefits) ? "0" : StringUtils.subZeroAndDot(projectBenefits);
        String moneyOfProjectBenefits = MyUtil.moneyConversion(mContext, toProjectBenefits);
        projectBenefitsView.setText(moneyOfProjectBenefits);

        String toSubsidyIncome = TextUtils.isEmpty(subsidyIncome) ? "0" : StringUtils.subZeroAndDot(subsidyIncome);
        String moneyOfSubsidyIncome = MyUtil.moneyConversion(mContext, toSubsidyIncome);
        subsidyIncomeView.setText(moneyOfSubsidyIncome);

        String toProjectCost = TextUtils.isEmpty(projectCost) ? "0" : StringUtils.subZeroAndDot(projectCost);
        String moneyOfProjectCost = MyUtil.moneyConversion(mContext, toProjectCost);
        projectCostView.setText(moneyOfProjectCost);
        return this;
    }

    public CustomSolarPowerCardView setDataList(String projectIncome, String projectIncomeUnit,
                                                String carbonDioxideUnit, String savingStandardCoalUnit,
                                                String equivalentPlantingAmountUnit,
                                                String carbonDioxide, String savingStandardCoal,
                                                String equivalentPlantingAmount) {
        // Tiles are built in display order; each pairs a background, icon, label, converted value
        // and accent colour.
        List<SolarPowerInfo> list = new ArrayList<>();
        // The project income tile comes first and is added only outside income mode, so the list
        // holds four tiles then and three in income mode.
        if (!isIncome) {
            String toProjectIncome = TextUtils.isEmpty(projectIncome) ? "0" : StringUtils.subZeroAndDot(projectIncome);
            String moneyOfProjectIncome = MyUtil.moneyConversion(mContext, toProjectIncome);
            // The income tile's label is projectIncomeUnit formatted into the same string used for
            // the project benefits hint.
            list.add(new SolarPowerInfo(R.drawable.bg_project_income_layer, R.mipmap.icon_project_income,
                    String.format(mContext.getResources().getString(R.string.is_china_175), projectIncomeUnit), moneyOfProjectIncome, R.color.color_F6BD16));
        }

        String toCarbonDioxide = TextUtils.isEmpty(carbonDioxide) ? "0" : StringUtils.subZeroAndDot(carbonDioxide);
        String moneyOfCarbonDioxide = MyUtil.moneyConversion(mContext, toCarbonDioxide);
        list.add(new SolarPowerInfo(R.drawable.bg_carbon_dioxide_layer, R.mipmap.icon_carbon_dioxide,
                carbonDioxideUnit, moneyOfCarbonDioxide, R.color.color_5B8FF9));

        String toSavingStandardCoal = TextUtils.isEmpty(savingStandardCoal) ? "0" : StringUtils.subZeroAndDot(savingStandardCoal);
        String moneyOfSavingStandardCoal = MyUtil.moneyConversion(mContext, toSavingStandardCoal);
        list.add(new SolarPowerInfo(R.drawable.bg_saving_standard_coal_layer, R.mipmap.icon_saving_standard_coal,
                savingStandardCoalUnit, moneyOfSavingStandardCoal, R.color.color_F08BB4));

        String toEquivalentPlantingAmount = TextUtils.isEmpty(equivalentPlantingAmount) ? "0" : StringUtils.subZeroAndDot(equivalentPlantingAmount);
        String moneyOfEquivalentPlantingAmount = MyUtil.moneyConversion(mContext, toEquivalentPlantingAmount);
        list.add(new SolarPowerInfo(R.drawable.bg_equivalent_planting_amount_layer, R.mipmap.icon_equivalent_planting_amount,
                equivalentPlantingAmountUnit, moneyOfEquivalentPlantingAmount, R.color.color_9EE06A));

        // Goes through setData, so these tiles are appended after any already shown.
        setData(list);
        return this;
    }
}
