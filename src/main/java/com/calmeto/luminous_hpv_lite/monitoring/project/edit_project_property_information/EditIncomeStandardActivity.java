/*
 * Lets the user edit a project's income standard and save it through the presenter. A caller opens
 * it with start, passing property info, either benefits data or storage data, and an item type.
 * Type 4 shows the storage section and type 1 the environment section. setUpView points the shared
 * fields at the views inside the visible section, then fills them: first from mInfoBean, and then
 * currency and cost are overwritten from whichever extra data was given. Save checks that the
 * required fields are filled, writes them back into mInfoBean and sends request 82. onDataBack
 * finishes with RESULT_OK when the returned code is 0, otherwise it shows the server message.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_property_information;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.selrivia.datalibrary.AllEssECERIncomeOfItemIdData;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ProjectBenefitsData;
import com.selrivia.datalibrary.ProjectInfoDetailsPropertyInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.ext.StringUtils;

public class EditIncomeStandardActivity extends BaseMvpActivity<EditProjectPropertyInfoModel> implements View.OnClickListener {

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_energy_storage_income_standard)
    View llEnergyStorageIncomeStandard;
    @BindView(R.id.rl_currency_income)
    RelativeLayout rlCurrencyIncome;
    @BindView(R.id.tv_currency_income)//币种
    TextView tvCurrencyIncome;
    @BindView(R.id.et_electricity_price)
    EditText tvBuyPrice;//购电价格
    @BindView(R.id.et_selling_electricity_price)
    EditText tvSellingPrice;//售电价格
    @BindView(R.id.iv_timezone)
    ImageView ivTimeZone;
    @BindView(R.id.et_project_cost)
    EditText etProjectCost;//项目成本
    /**
     * Has no binding of its own; setUpView assigns it from inside the section chosen by itemType.
     */
    EditText tvSubsidy;


    @BindView(R.id.ll_environment_income)
    View llEnvironmentIncome;
    @BindView(R.id.et_photovoltaic)
    EditText tvPhotovoltaicIncome;//光伏发电收入
    @BindView(R.id.et_standard_coal)
    EditText tvStandardCoal;//节约标煤
    @BindView(R.id.et_co2_reduction)//二氧化碳减排
    EditText tvCo2Reduction;
    @BindView(R.id.et_planting_amount)//植树造林
    EditText tvPlantingAmount;

    //----1光伏-----4储能 ---
    private int itemType;
    /**
     * Same object as this; used as the context for the currency dialog and the presenter call.
     */
    private EditIncomeStandardActivity mContext;
    /**
     * Deserialized from the intent extra; save writes the edited values into this copy and sends
     * it whole.
     */
    private ProjectInfoDetailsPropertyInfo mInfoBean = null;
    private ProjectBenefitsData mECERInfo = null;
    private AllEssECERIncomeOfItemIdData mEssECERInfo = null;
    /**
     * Index of the last currency picked in the dialog, starting at 0; the dialog callback stores
     * it and the next opening receives it.
     */
    private volatile int incomeIndex;

    @Override
    public int setLayout() {
        return R.layout.activity_edit_income_standard;
    }

    @Override
    public void setUpView() {
        mContext = this;
        tvTitle.setText(getString(R.string.is_china_147));
        ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);
        ivArrowsLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        Intent intent = getIntent();
        mInfoBean = (ProjectInfoDetailsPropertyInfo) intent.getSerializableExtra("mInfoBean");
        mECERInfo = (ProjectBenefitsData) intent.getSerializableExtra("mECERInfo");
        mEssECERInfo = (AllEssECERIncomeOfItemIdData) intent.getSerializableExtra("mEssECERInfo");
        itemType = getIntent().getIntExtra("itemType", 0);
        // Lookups inside the visible section replace the window-wide bindings, so reads and writes
        // hit the views the user can see.
        if (itemType == 4) {
            llEnergyStorageIncomeStandard.setVisibility(View.VISIBLE);
            tvCurrencyIncome = llEnergyStorageIncomeStandard.findViewById(R.id.tv_currency_income);
            rlCurrencyIncome = llEnergyStorageIncomeStandard.findViewById(R.id.rl_currency_income);
            etProjectCost = llEnergyStorageIncomeStandard.findViewById(R.id.et_project_cost);
            tvBuyPrice = llEnergyStorageIncomeStandard.findViewById(R.id.et_electricity_price);
            tvSellingPrice = llEnergyStorageIncomeStandard.findViewById(R.id.et_selling_electricity_price);
            tvSubsidy = llEnergyStorageIncomeStandard.findViewById(R.id.et_subsidy);
            // The currency row gets its click listener only in these two branches.
            rlCurrencyIncome.setOnClickListener(this);
        } else if (itemType == 1) {
            llEnvironmentIncome.setVisibility(View.VISIBLE);
            tvCurrencyIncome = llEnvironmentIncome.findViewById(R.id.tv_currency_income);
            rlCurrencyIncome = llEnvironmentIncome.findViewById(R.id.rl_currency_income);
            etProjectCost = llEnvironmentIncome.findViewById(R.id.et_project_cost);//项目成本
            tvPhotovoltaicIncome = llEnvironmentIncome.findViewById(R.id.et_photovoltaic);//光伏发电收入
            tvStandardCoal = llEnvironmentIncome.findViewById(R.id.et_standard_coal);
            tvCo2Reduction = llEnvironmentIncome.findViewById(R.id.et_co2_reduction);
            tvPlantingAmount = llEnvironmentIncome.findViewById(R.id.et_planting_amount);
            tvSubsidy = llEnvironmentIncome.findViewById(R.id.et_subsidy);
            rlCurrencyIncome.setOnClickListener(this);
        }
        // Runs after the view references are swapped, so the values land in the visible section.
        setBasicInfoData();

    }

    @Override
    public void setUpData() {

    }

    /**
     * Fills the form in three passes: mInfoBean gives the per-type fields, currency, cost and
     * subsidy, then mECERInfo and then mEssECERInfo, when present, overwrite currency and cost.
     * Because each start overload passes only one of those two, the cost shown comes from that
     * one.
     */
    private void setBasicInfoData() {
        if (mInfoBean != null) {
            if (itemType == 4) {
                tvBuyPrice.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.buyElectricityPrice)));
                tvSellingPrice.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.sellElectricityPrice)));
            } else if (itemType == 1) {
                tvPhotovoltaicIncome.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.irKilowattGeneratingIncome)));
                tvStandardCoal.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.erSavingStandardCoal)));
                tvCo2Reduction.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.erCarbonDioxideEmission)));
                tvPlantingAmount.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.erEqTreePlanting)));
            }
            // A missing currency code shows as "--".
            tvCurrencyIncome.setText(mInfoBean.irCurrencyCode == null ? "--" : mInfoBean.irCurrencyCode);
            etProjectCost.setText(String.valueOf(mInfoBean.irItemCost) == null ? "--" : StringUtils.subZeroAndDot(String.valueOf(mInfoBean.irItemCost)));
            tvSubsidy.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.irKilowattGeneratingIncome)));
            // The subsidy field ends up showing irKilowattSubsidy, the value that save writes back
            // from it.
            tvSubsidy.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.irKilowattSubsidy)));
        }
        if (mECERInfo != null) {
            tvCurrencyIncome.setText(mECERInfo.getIrCurrencyCode() == null ? "--" : mECERInfo.getIrCurrencyCode());
            etProjectCost.setText(String.valueOf(mECERInfo.getIrItemCost()) == null ? "--" : StringUtils.subZeroAndDot(String.valueOf(mECERInfo.getIrItemCost())));
        }
        if (mEssECERInfo != null) {
            tvCurrencyIncome.setText(mEssECERInfo.getIrCurrencyCode() == null ? "--" : mEssECERInfo.getIrCurrencyCode());
            etProjectCost.setText(String.valueOf(mEssECERInfo.getIrItemCost()) == null ? "--" : StringUtils.subZeroAndDot(String.valueOf(mEssECERInfo.getIrItemCost())));
        }


    }

    @Override
    public EditProjectPropertyInfoModel setModel() {
        return new EditProjectPropertyInfoModel();
    }

    /**
     * Only code 82, the save request sent from onClick, is handled; other codes are ignored.
     */
    @Override
    public void onDataBack(int requestCode, Object... objects) {
        BaseInfo info = null;
        switch (requestCode) {
            case 82://修改保存
                info = (BaseInfo) objects[0];
                // Code 0 counts as success: an empty result intent is set and the screen closes;
                // any other code keeps the screen open and toasts the server message.
                if (info.code == 0) {
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else {
                    showToast(info.message);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen loses focus, so it does not stay open over
        // the next screen.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.rl_currency_income://修改币种
                // Hides the keyboard first so it does not sit over the currency dialog.
                if (KeyboardUtils.isSoftInputVisible(EditIncomeStandardActivity.this)) {
                    KeyboardUtils.hideSoftInput(EditIncomeStandardActivity.this);
                }
                // Builds the dialog list from the currency array resource; the callback keeps the
                // chosen index in incomeIndex for the next opening.
                MyUtil.initCurrencyDialog(mContext, MyUtil.getCurrencyList(this,R.array.money_array), mContext.getString(R.string.is_china_98),
                        tvCurrencyIncome, ivTimeZone, incomeIndex, index -> incomeIndex = index);
                break;
            case R.id.tv_save://保存修改的信息
                // Checks run in order, currency first and then the fields of the current type; the
                // first empty one shows its toast and returns, so no request is sent.
                if (TextUtils.isEmpty(getContent(tvCurrencyIncome))) {
                    showToast(getString(R.string.is_china_129));
                    return;
                }
                if (itemType == 4) {
                    if (TextUtils.isEmpty(getContent(tvBuyPrice))) {
                        showToast(getString(R.string.is_china_142));
                        return;
                    }
                    if (TextUtils.isEmpty(getContent(tvSellingPrice))) {
                        showToast(getString(R.string.is_china_143));
                        return;
                    }
                } else if (itemType == 1) {
                    if (TextUtils.isEmpty(getContent(tvPhotovoltaicIncome))) {
                        showToast(getString(R.string.is_china_171));
                        return;
                    }
                    if (TextUtils.isEmpty(getContent(tvStandardCoal))) {
                        showToast(getString(R.string.is_china_172));
                        return;
                    }
                    if (TextUtils.isEmpty(getContent(tvCo2Reduction))) {
                        showToast(getString(R.string.is_china_173));
                        return;
                    }
                    if (TextUtils.isEmpty(getContent(tvPlantingAmount))) {
                        showToast(getString(R.string.is_china_174));
                        return;
                    }
                }

                // Values are written into mInfoBean only after every check has passed.
                mInfoBean.irCurrencyCode = getContent(tvCurrencyIncome);
                if (itemType == 4) {
                    mInfoBean.buyElectricityPrice = Double.parseDouble(getContent(tvBuyPrice));
                    mInfoBean.sellElectricityPrice = Double.parseDouble(getContent(tvSellingPrice));
                } else if (itemType == 1) {
                    mInfoBean.irKilowattGeneratingIncome = Double.parseDouble(getContent(tvPhotovoltaicIncome));
                    mInfoBean.erCarbonDioxideEmission = Double.parseDouble(getContent(tvCo2Reduction));
                    mInfoBean.erEqTreePlanting = Double.parseDouble(getContent(tvPlantingAmount));
                    mInfoBean.erSavingStandardCoal = Double.parseDouble(getContent(tvStandardCoal));
                }
                // Empty text or the literal text "null" saves as 0.0, for example "" gives 0.0 and
                // "12.5" gives 12.5.
                mInfoBean.irKilowattSubsidy = (TextUtils.isEmpty(getContent(tvSubsidy)) || "null".equals(getContent(tvSubsidy))) ? 0.0 : Double.parseDouble(getContent(tvSubsidy));
                mInfoBean.irItemCost = (TextUtils.isEmpty(getContent(etProjectCost)) || "null".equals(getContent(etProjectCost))) ? 0.0 : Double.parseDouble(getContent(etProjectCost));//项目成本
                // Request code 82 ties this call to the matching case in onDataBack.
                mPresenter.getData(mContext, 82, mInfoBean);
                break;

            default:
                break;
        }
    }


    /**
     * Opens the screen with benefits data, whose currency and cost override those in infoBean;
     * started without a request code.
     */
    public static void start(Context context, ProjectInfoDetailsPropertyInfo infoBean, ProjectBenefitsData mECERInfo, int type) {
        Intent intent = new Intent();
        intent.setClass(context, EditIncomeStandardActivity.class);
        intent.putExtra("mInfoBean", infoBean);
        intent.putExtra("mECERInfo", mECERInfo);
        intent.putExtra("itemType", type);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload but carries storage data under the "mEssECERInfo" key instead.
     */
    public static void start(Context context, ProjectInfoDetailsPropertyInfo infoBean, AllEssECERIncomeOfItemIdData mEssECER, int type) {
        Intent intent = new Intent();
        intent.setClass(context, EditIncomeStandardActivity.class);
        intent.putExtra("mInfoBean", infoBean);
        intent.putExtra("mEssECERInfo", mEssECER);
        intent.putExtra("itemType", type);
        context.startActivity(intent);
    }


}
