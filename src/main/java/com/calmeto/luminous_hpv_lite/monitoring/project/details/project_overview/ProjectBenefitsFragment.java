/*
 * Shows one project's income figures and opens the editor for its income settings. setUpView reads
 * the item id, item type and grant type from the arguments, wires the hint popup and the settings
 * icon, and decides whether the icon is visible. Each onResume requests ids 69 and 146. onDataBack
 * keeps the 69 result for the editor and writes the 146 result into five money fields. The
 * settings icon hands whatever both results last stored, starting from empty objects, to
 * EditIncomeStandardActivity.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.ProjectOverviewModel;
import com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_property_information.EditIncomeStandardActivity;
import com.calmeto.luminous_hpv_lite.util.DeleteFailedPopup;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.manager.constants.PermissionPathKt;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.AllEssECERIncomeOfItemIdData;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsPropertyInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.mivovex.utils.EmptyUtil;

public class ProjectBenefitsFragment extends BaseMvpFragment<ProjectOverviewModel> {
    @BindView(R.id.img_project_info_setting)
    ImageView imgProjectInfoSetting;
    @BindView(R.id.tv_income_from_power_generation)
    TextView tvIncomeFromPowerGeneration;
    @BindView(R.id.tv_income_from_power_generation_total)
    TextView tvIncomeFromPowerGenerationTotal;
    @BindView(R.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R.id.tv_subsidy)
    TextView tvSubsidy;
    @BindView(R.id.tv_expenditures)
    TextView tvExpenditures;
    @BindView(R.id.iv_hint)
    ImageView ivHint;

    private String mItemId = "";  // 项目itemId
    private int itemType = 0; // 项目类型
    /**
     * Bundle.getString with a default returns "null" here when the argument is missing or null,
     * not an empty string.
     */
    private String grantType = "";

    /**
     * Both start as empty instances and are replaced only by successful non-null responses, so the
     * settings click never passes null.
     */
    private ProjectInfoDetailsPropertyInfo mProjectPropertyInfo = new ProjectInfoDetailsPropertyInfo();
    private AllEssECERIncomeOfItemIdData mECERInfo = new AllEssECERIncomeOfItemIdData();

    @Override
    public void setUpView() {
        mItemId = getArguments().getString("mItemId", "");
        itemType = getArguments().getInt("itemType", 0);
        grantType = getArguments().getString("grantType", "null");
        // The hint icon opens a DeleteFailedPopup through XPopup, with a title and body from
        // string resources; isDestroyOnDismiss releases the popup after each close.
        ivHint.setOnClickListener(view -> {
            DeleteFailedPopup wave = new DeleteFailedPopup(requireContext(), getString(R.string.is_china_135), getString(R.string.project_benefits_hint));

            new XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(wave)
                    .show();
        });

        // An empty grantType leaves the icon's layout visibility unchanged, "0" hides it, and any
        // other value shows it only when the account-type owner flag is true.
        if (!EmptyUtil.isEmpty(grantType)) {
            if ("0".equals(grantType)) {
                imgProjectInfoSetting.setVisibility(View.GONE);
            } else {
                imgProjectInfoSetting.setVisibility(PermissionPathKt.getACCOUNT_TYPE_OWNER() ? View.VISIBLE : View.GONE);
            }
        }

        // The debounced listener ignores rapid repeat taps, so one tap opens the editor only once.
        imgProjectInfoSetting.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                EditIncomeStandardActivity.start(requireContext(), mProjectPropertyInfo, mECERInfo,itemType);
            }
        });
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume, rather than in the empty setUpData, refetches both results
        // each time the fragment comes back into view, including after the editor closes.
        mPresenter.getData(requireContext(), 69, mItemId);
        mPresenter.getData(requireContext(), 146, mItemId); //收益总信息
    }

    @Override
    public ProjectOverviewModel setModel() {
        return new ProjectOverviewModel();
    }

    @Override
    public void onDataBack(int netId, Object... t) {
        // A failed code or null data leaves the previous texts and mECERInfo untouched.
        if (netId == 146) {
            V2BaseInfo<AllEssECERIncomeOfItemIdData> info = (V2BaseInfo<AllEssECERIncomeOfItemIdData>) t[0];
            if (info.code == 0 && info.data != null) {
                mECERInfo = info.data;
                tvIncomeFromPowerGeneration.setText(MyUtil.moneyConversion(requireContext(), mECERInfo.getSumGenerateEle())); //发电收益
                tvIncomeFromPowerGenerationTotal.setText(MyUtil.moneyConversion(requireContext(), mECERInfo.getIrItemCost())); //总收益

                tvEarnings.setText(MyUtil.moneyConversion(requireContext(), mECERInfo.getSumSellEle())); //收益
                tvSubsidy.setText(MyUtil.moneyConversion(requireContext(), mECERInfo.getSumIrKilowattSubsidy())); //补贴
                tvExpenditures.setText(MyUtil.moneyConversion(requireContext(), mECERInfo.getSumBuyEle())); //支出
            }
        } else if (netId == 69) {
            // Only kept for the settings click; nothing on screen changes.
            BaseInfo<ProjectInfoDetailsPropertyInfo> info = (BaseInfo<ProjectInfoDetailsPropertyInfo>) t[0];
            if (info.code == 0 && info.data != null) {
                mProjectPropertyInfo = info.data;
            }
        }
    }

    /**
     * itemType and grantType travel in the Bundle with the item id and are read back in setUpView.
     */
    public static ProjectBenefitsFragment newInstance(String itemId, int itemType, String grantType) {
        ProjectBenefitsFragment fragment = new ProjectBenefitsFragment();
        Bundle args = new Bundle();
        args.putString("mItemId", itemId);
        args.putInt("itemType", itemType);
        args.putString("grantType", grantType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refreshes only the income totals (id 146); the property info from id 69 is fetched again
     * only on the next resume.
     */
    public ProjectBenefitsFragment upData() {
        mPresenter.getData(requireContext(), 146, mItemId); //收益总信息
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_project_benefits;
    }

}
