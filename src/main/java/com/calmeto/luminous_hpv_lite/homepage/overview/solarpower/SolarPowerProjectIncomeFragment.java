/*
 * Shows a project's income and environmental-benefit figures on a solar-power card and opens an
 * edit screen for its income settings. newInstance stores the item id, item type and grant type in
 * the arguments, and setUpView reads them back before setUpData configures the card. Each onResume
 * sends two presenter requests, codes 0x45 and 0xa5, for the same item id. Their results come back
 * through onDataBack, which keeps the property info and benefit data in fields and fills the card
 * from the 0xa5 result. upData resends only the 0xa5 request.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.os.Bundle;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.SolarPowerModel;
import com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_property_information.EditIncomeStandardActivity;
import com.calmeto.luminous_hpv_lite.widget.CustomSolarPowerCardView;
import com.calmeto.manager.constants.PermissionPathKt;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ProjectBenefitsData;
import com.selrivia.datalibrary.ProjectInfoDetailsPropertyInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

public class SolarPowerProjectIncomeFragment extends BaseMvpFragment<SolarPowerModel> {

    private String mItemId;
    private int itemType = 0;
    private String grantType = "";
    /**
     * Both start as empty objects, so the edit screen gets non-null data even if it opens before
     * any response arrives.
     */
    private ProjectInfoDetailsPropertyInfo mProjectPropertyInfo = new ProjectInfoDetailsPropertyInfo();
    private ProjectBenefitsData mECERInfo = new ProjectBenefitsData();

    @BindView(R.id.card_solar_power)
    CustomSolarPowerCardView solarPowerCardView;

    @Override
    public void setUpView() {
        // Needs the arguments set by newInstance; a missing grantType becomes the text "null", not
        // the field's initial empty string.
        mItemId = getArguments().getString("mItemId", "");
        itemType = getArguments().getInt("itemType", 0);
        grantType = getArguments().getString("grantType", "null");
    }

    @Override
    public void setUpData() {
        solarPowerCardView.setTitle(R.string.is_china_135);
        solarPowerCardView.setIsProjectIncome(true);
        // The lambda reads mProjectPropertyInfo and mECERInfo when the click happens, so it passes
        // the latest responses, not the values at setup.
        solarPowerCardView.setProjectInfoSetting(grantType, PermissionPathKt.getACCOUNT_TYPE_OWNER(), v ->
                EditIncomeStandardActivity.start(requireContext(), mProjectPropertyInfo, mECERInfo, itemType));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so the figures reload each time the fragment comes
        // back into view.
        mPresenter.getData(requireContext(), 0x45, mItemId);
        mPresenter.getData(requireContext(), 0xa5, mItemId);
    }

    @Override
    public SolarPowerModel setModel() {
        return new SolarPowerModel();
    }

    @Override
    public void onDataBack(int where, Object... obj) {
        switch (where) {
            case 0x45:
                BaseInfo infoBase = (BaseInfo) obj[0];
                // On a failed code or null data the field keeps its previous value, at first the
                // empty object.
                if (infoBase.code == 0) {
                    if (infoBase.data != null) {
                        mProjectPropertyInfo = (ProjectInfoDetailsPropertyInfo) infoBase.data;
                    }
                }
                break;
            case 0xa5:
                V2BaseInfo info = (V2BaseInfo) obj[0];
                // Only a successful response with data replaces mECERInfo and fills the income and
                // benefit rows from it.
                if (info.code == 0 && info.data != null) {
                    mECERInfo = (ProjectBenefitsData) info.data;
                    solarPowerCardView
                            .setIncome(mECERInfo.getIrCurrencyCode(), mECERInfo.getMoney(), mECERInfo.getIrKilowattSubsidy(), mECERInfo.getIrItemCost())
                            .setDataList(mECERInfo.getMoney(),
                                    mECERInfo.getIrCurrencyCode(),
                                    requireActivity().getResources().getString(R.string.is_china_179),
                                    requireActivity().getResources().getString(R.string.is_china_178),
                                    requireActivity().getResources().getString(R.string.is_china_180),
                                    mECERInfo.getErCarbonDioxideEmission(),
                                    mECERInfo.getErSavingStandardCoal(),
                                    mECERInfo.getErEqTreePlanting());
                } else {
                    // On failure the card shows zeros with the "¥" symbol, while mECERInfo keeps
                    // its previous value, which the edit screen still receives.
                    solarPowerCardView
                            .setIncome("¥", "0", "0","0")
                            .setDataList("0", "¥",
                                    requireActivity().getResources().getString(R.string.is_china_179),
                                    requireActivity().getResources().getString(R.string.is_china_178),
                                    requireActivity().getResources().getString(R.string.is_china_180),
                                    "0",
                                    "0", "0");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_solar_power_project_income;
    }

    /**
     * The only place the arguments read in setUpView are stored; creating the fragment any other
     * way leaves them unset.
     */
    public static SolarPowerProjectIncomeFragment newInstance(String mItemId, int itemType,String grantType) {
        SolarPowerProjectIncomeFragment fragment = new SolarPowerProjectIncomeFragment();
        Bundle args = new Bundle();
        args.putString("mItemId", mItemId);
        args.putInt("itemType", itemType);
        args.putString("grantType",grantType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refreshes only the benefit data; returns this so calls can be chained.
     */
    public SolarPowerProjectIncomeFragment upData() {
        mPresenter.getData(requireContext(), 0xa5, mItemId);
        return this;
    }
}
