/*
 * Shows a project's asset details and saves them. setUpView reads a property bean, an instrument
 * bean and an item type from the launching intent. It then shows one of two form sections, points
 * the shared view fields at that section's children and fills them through setBasicInfoData. Types
 * 4 and 1 get the energy-storage section, with grid-connection date, design power and annual
 * planned energy plus their unit pickers; every other type gets the property section with the
 * currency picker. Save checks the fields, copies them into the property bean and passes it to the
 * presenter with request code 82. onDataBack closes the screen with RESULT_OK when the reply code
 * is 0 and otherwise shows the reply message.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_property_information;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.InstrumentViewOfItemIdData;
import com.selrivia.datalibrary.ProjectInfoDetailsPropertyInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.ext.StringUtils;

public class EditProjectPropertyInfoActivity extends BaseMvpActivity<EditProjectPropertyInfoModel> implements View.OnClickListener {

    private EditProjectPropertyInfoActivity mContext;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /*------------------项目资产信息-----------*/
    /*安装日期*/
    @BindView(R.id.iv_installation_date)
    ImageView ivInstallationDate;
    @BindView(R.id.iv_installation_date_need)
    ImageView ivInstallationDateNeed;
    @BindView(R.id.tv_installation_date)
    TextView tvInstallationDate;
    /*设计厂家*/
    @BindView(R.id.et_design_factory)
    EditText etDesignFactory;
    /*收益币种*/
    @BindView(R.id.rl_currency_income)
    RelativeLayout rlCurrencyIncome;
    @BindView(R.id.iv_currency_income_need)
    ImageView ivCurrencyIncomeNeed;
    @BindView(R.id.tv_currency_income)
    TextView tvCurrencyIncome;
    /*项目用款成本*/
    @BindView(R.id.et_project_cost)
    EditText etProjectCost;
    /*保存*/
    @BindView(R.id.tv_save)
    TextView tvSave;
    /*项目资产信息布局*/
    @BindView(R.id.ll_project_property_info)
    View llProjectPropertyInfo;
    @BindView(R.id.iv_timezone)
    ImageView ivTimeZone;

    /*------------------项目储能信息----------*/
    /*项目储能信息布局*/
    @BindView(R.id.ll_project_energy_storage_info)
    View llProjectEnergyStorageInfo;

    @BindView(R.id.ll_design_power)
    LinearLayout llDesignPower;
    @BindView(R.id.ll_annual_planned_power)
    LinearLayout llAnnualPlannedPower;
    @BindView(R.id.tv_annual_planned_power)
    EditText tvAnnualPlannedPower;
    @BindView(R.id.tv_annual_planned_power_unit)
    TextView tvAnnualPlannedPowerUnit;
    @BindView(R.id.iv_grid_connection)
    ImageView ivGridConnectionDate;
    @BindView(R.id.tv_grid_connection_date)
    TextView tvGridConnectionDate;
    @BindView(R.id.iv_design_power)
    ImageView ivDesignPower;

    /**
     * These two fields carry no binding annotation, so setUpView sets them only for types 4 and 1
     * and they stay null otherwise; later code tests tvDesignPower against null to tell which
     * section is in use.
     */
    EditText tvDesignPower;
    TextView tvDesignPowerUnit;
    @BindView(R.id.iv_planned_power)
    ImageView ivPlannedPower;

    /**
     * Null when the intent carried no property bean; save then creates an empty one before filling
     * it.
     */
    private ProjectInfoDetailsPropertyInfo mInfoBean = null;
    private InstrumentViewOfItemIdData mInstrumentInfo = null;
    /**
     * Loaded dates as yyyy-MM-dd text, handed to the pickers as their starting value; they stay
     * null when the bean lacks the date and are not updated by later picks.
     */
    private String installDate, formatDate;
    /**
     * Chosen positions in the currency, design power unit and planned energy unit lists, starting
     * at 0; each dialog callback stores the new index, which is passed back in on the next open.
     */
    private int incomeIndex, designIndex, plannedIndex;
    /**
     * Defaults to 0 when the extra is missing, and 0 falls into the property section branch.
     */
    private int itemType;

    @Override
    public int setLayout() {
        return R.layout.activity_edit_project_property_info;
    }

    @Override
    public void setUpView() {
        mContext = this;
        //设置标题栏
        tvTitle.setText(getString(R.string.is_china_102));
        ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);
        ivArrowsLeft.setOnClickListener(this);

        // getSerializableExtra returns null for an absent key, so either bean can be null from
        // here on.
        mInfoBean = (ProjectInfoDetailsPropertyInfo) this.getIntent().getSerializableExtra("mInfoBean");
        mInstrumentInfo = (InstrumentViewOfItemIdData) this.getIntent().getSerializableExtra("mInstrumentInfo");
        itemType = getIntent().getIntExtra("itemType", 0);
        /*项目类型， 1:工商业分布式
         2:户用分布式
         3:集中式光伏电站
         4:独立储能电站
         5:风电
         6:充电桩*/
        if (itemType == 4 || itemType == 1) {//储能电站
            // Both sections contain views with the same ids, so each field is looked up again
            // inside the visible section and no longer refers to a view found by searching the
            // whole window.
            llProjectEnergyStorageInfo.setVisibility(View.VISIBLE);
            llDesignPower = llProjectEnergyStorageInfo.findViewById(R.id.ll_design_power);
            llAnnualPlannedPower = llProjectEnergyStorageInfo.findViewById(R.id.ll_annual_planned_power);
            ivInstallationDate = llProjectEnergyStorageInfo.findViewById(R.id.iv_installation_date);
            tvInstallationDate = llProjectEnergyStorageInfo.findViewById(R.id.tv_installation_date);
            ivGridConnectionDate = llProjectEnergyStorageInfo.findViewById(R.id.iv_grid_connection);
            tvGridConnectionDate = llProjectEnergyStorageInfo.findViewById(R.id.tv_grid_connection_date);
            tvDesignPower = llProjectEnergyStorageInfo.findViewById(R.id.tv_design_power);
            tvDesignPowerUnit = llProjectEnergyStorageInfo.findViewById(R.id.tv_design_power_unit);

            etDesignFactory = llProjectEnergyStorageInfo.findViewById(R.id.et_design_factory);
            tvAnnualPlannedPower = llProjectEnergyStorageInfo.findViewById(R.id.tv_annual_planned_power);
            tvAnnualPlannedPowerUnit = llProjectEnergyStorageInfo.findViewById(R.id.tv_annual_planned_power_unit);
            ivDesignPower = llProjectEnergyStorageInfo.findViewById(R.id.iv_design_power);
            ivPlannedPower = llProjectEnergyStorageInfo.findViewById(R.id.iv_planned_power);

            // Only the visible section's views get click listeners, so onClick never sees clicks
            // from the hidden section's rows.
            llDesignPower.setOnClickListener(this);
            llAnnualPlannedPower.setOnClickListener(this);

            ivInstallationDate.setOnClickListener(this);
            ivGridConnectionDate.setOnClickListener(this);
        } else {
            llProjectPropertyInfo.setVisibility(View.VISIBLE);
            ivInstallationDate = llProjectPropertyInfo.findViewById(R.id.iv_installation_date);
            tvInstallationDate = llProjectPropertyInfo.findViewById(R.id.tv_installation_date);
            rlCurrencyIncome = llProjectPropertyInfo.findViewById(R.id.rl_currency_income);
            etDesignFactory = llProjectPropertyInfo.findViewById(R.id.et_design_factory);

            ivInstallationDate.setOnClickListener(this);
            rlCurrencyIncome.setOnClickListener(this);
        }
        // The save button is looked up outside both sections and is wired up for every type.
        tvSave.setOnClickListener(this);
        /*标题前红点不需要*/
        ivInstallationDateNeed.setVisibility(View.INVISIBLE);
        ivCurrencyIncomeNeed.setVisibility(View.INVISIBLE);
        // Runs after the section views are chosen, so the loaded values land in the views that
        // save reads back.
        setBasicInfoData();
    }


    @Override
    public void setUpData() {

    }

    /**
     * Copies the beans into the form. When both beans are given and the energy section is shown,
     * the instrument's design power and unit overwrite the values taken from the property bean.
     */
    private void setBasicInfoData() {
        //yyyy-MM-dd HH:mm:ss
        if (mInfoBean != null) {
            if (mInfoBean.iiInstallDate != null) {//安装日期
                // The stored value carries a time of day; only the date part is shown, and an
                // empty conversion result shows "--", which save treats as missing.
                installDate = DateUtils.getFormatDate(mInfoBean.iiInstallDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                tvInstallationDate.setText("".equals(installDate) ? "--" : installDate);
            }
            if (mInfoBean.iiParallelInDate != null) {//并网日期
                formatDate = DateUtils.getFormatDate(mInfoBean.iiParallelInDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                tvGridConnectionDate.setText("".equals(formatDate) ? "--" : formatDate);
            }
            if (itemType == 4 || itemType == 1) {//工商业 储能电站
                // tvDesignPower is non-null here because setUpView assigned it under the same type
                // test.
                tvDesignPower.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.iiDesignPower)));
                tvDesignPowerUnit.setText(mInfoBean.iiDesignPowerUnit);//设计功率单位

                tvAnnualPlannedPower.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.iiPlanGeneratedEnergy)));
                tvAnnualPlannedPowerUnit.setText(mInfoBean.iiPlanGeneratedEnergyUnit);//年计划发电量单位

            }
            //基本信息
            String Ttt = "--";
            etDesignFactory.setText(mInfoBean.iiDesignManuf == null ? Ttt : mInfoBean.iiDesignManuf);    //设计厂家
            // Save treats a "--" currency as no choice: outside types 4 and 1 the check rejects
            // it, and the bean keeps its old code.
            tvCurrencyIncome.setText(mInfoBean.irCurrencyCode == null ? Ttt : mInfoBean.irCurrencyCode);    //   币种列表
            etProjectCost.setText(String.valueOf(mInfoBean.irItemCost) != null ? StringUtils.subZeroAndDot(String.valueOf(mInfoBean.irItemCost)) : Ttt); //项目成本
        }
        // A non-null tvDesignPower means the energy section is active, so the instrument values
        // have a place to go.
        if (mInstrumentInfo != null && tvDesignPower != null) {
            tvDesignPower.setText(StringUtils.subZeroAndDot(String.valueOf(mInstrumentInfo.getIiDesignPower())));
            tvDesignPowerUnit.setText(mInstrumentInfo.getIiDesignPowerUnit());
        }
    }


    @Override
    public EditProjectPropertyInfoModel setModel() {
        return new EditProjectPropertyInfoModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... objs) {
        // 82 is the code that save sends, so this reply belongs to the update request.
        if (82 == requestCode) {
            BaseInfo bean = (BaseInfo) objs[0];
            if (bean.code == 0) {
                // The caller receives RESULT_OK with an empty intent and can reload on its own.
                setResult(RESULT_OK, new Intent());
                finish();
            } else
                showToast(bean.message);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrows_left: //返回
                finish();
                break;
            case R.id.iv_installation_date://安装日期
                // Each picker branch first closes the soft keyboard an edit field may have opened,
                // then opens its dialog.
                if (KeyboardUtils.isSoftInputVisible(EditProjectPropertyInfoActivity.this)) {
                    KeyboardUtils.hideSoftInput(EditProjectPropertyInfoActivity.this);
                }
                // The picker starts from the loaded date and is handed tvInstallationDate, the
                // view that save reads the date from.
                DateUtils.initTimePicker(EditProjectPropertyInfoActivity.this, installDate, tvInstallationDate);
                break;
            case R.id.iv_grid_connection://并网日期
                if (KeyboardUtils.isSoftInputVisible(EditProjectPropertyInfoActivity.this)) {
                    KeyboardUtils.hideSoftInput(EditProjectPropertyInfoActivity.this);
                }
                DateUtils.initTimePicker(EditProjectPropertyInfoActivity.this, formatDate, tvGridConnectionDate);
                break;
            case R.id.rl_currency_income://收益币种
                if (KeyboardUtils.isSoftInputVisible(EditProjectPropertyInfoActivity.this)) {
                    KeyboardUtils.hideSoftInput(EditProjectPropertyInfoActivity.this);
                }
                // The arguments are the currency names from R.array.money_array, a title, the text
                // view that shows the choice, an arrow icon, the current index and a callback that
                // stores the new index.
                MyUtil.initCurrencyDialog(mContext, MyUtil.getCurrencyList(EditProjectPropertyInfoActivity.this, R.array.money_array), mContext.getString(R.string.is_china_98), tvCurrencyIncome, ivTimeZone, incomeIndex, index -> incomeIndex = index);
                break;
            case R.id.ll_design_power://设计功率单位
                if (KeyboardUtils.isSoftInputVisible(EditProjectPropertyInfoActivity.this)) {
                    KeyboardUtils.hideSoftInput(EditProjectPropertyInfoActivity.this);
                }
                // Same dialog helper, here with the design power unit list, writing into
                // tvDesignPowerUnit and keeping designIndex.
                MyUtil.initCurrencyDialog(mContext, MyUtil.getCurrencyList(EditProjectPropertyInfoActivity.this, R.array.design_power), mContext.getString(R.string.is_china_119), tvDesignPowerUnit, ivDesignPower, designIndex, index -> designIndex = index);
                break;
            case R.id.ll_annual_planned_power://年计划发电量单位
                if (KeyboardUtils.isSoftInputVisible(EditProjectPropertyInfoActivity.this)) {
                    KeyboardUtils.hideSoftInput(EditProjectPropertyInfoActivity.this);
                }
                // Same dialog helper, here with the planned energy unit list, writing into
                // tvAnnualPlannedPowerUnit and keeping plannedIndex.
                MyUtil.initCurrencyDialog(mContext, MyUtil.getCurrencyList(EditProjectPropertyInfoActivity.this, R.array.annual_planned_power), mContext.getString(R.string.is_china_134), tvAnnualPlannedPowerUnit, ivPlannedPower, plannedIndex, index -> plannedIndex = index);
                break;
            // The checks run in order; the first one that fails shows its toast and returns, so
            // nothing is sent.
            case R.id.tv_save://保存
                // "--" counts as missing because setBasicInfoData shows it when a date could not
                // be formatted.
                if (TextUtils.isEmpty(getContent(tvInstallationDate)) || "--".equals(getContent(tvInstallationDate))) {//安装日期
                    showToast(getString(R.string.is_china_128));
                    return;
                }
                // The grid-connection date is required only for types 4 and 1, the only types
                // whose section shows it.
                if ((itemType == 4 || itemType == 1) && (TextUtils.isEmpty(getContent(tvGridConnectionDate)) || "--".equals(getContent(tvGridConnectionDate)))) {//并网日期
                    showToast(getString(R.string.is_china_128));
                    return;
                }
                // For types 4 and 1 only empty text fails, so "--" passes; other types must also
                // have picked a real currency.
                if (TextUtils.isEmpty(getContent(tvCurrencyIncome)) || (itemType != 4 && itemType != 1 && "--".equals(getContent(tvCurrencyIncome)))) {//收益币种
                    showToast(getString(R.string.is_china_129));
                    return;
                }
                if (itemType == 4 || itemType == 1) {//储能电站
                    // Only emptiness is checked for design power and planned energy; their text is
                    // parsed as a double below.
                    if (TextUtils.isEmpty(getContent(tvDesignPower))) {//设计功率
                        showToast(getString(R.string.is_china_140));
                        return;
                    }
                    if (TextUtils.isEmpty(getContent(tvAnnualPlannedPower))) {//年计划发电量
                        showToast(getString(R.string.is_china_141));
                        return;
                    }
                }
                //  收益币种成本 项目成本
                // Started without a property bean, the form is saved into an empty one.
                if (mInfoBean == null) mInfoBean = new ProjectInfoDetailsPropertyInfo();
                // Adding the fixed time turns the picked yyyy-MM-dd day into the yyyy-MM-dd
                // HH:mm:ss form that setBasicInfoData parses; a picked day D is stored as "D
                // 18:00:00".
                mInfoBean.iiInstallDate = getContent(tvInstallationDate) + " 18:00:00";
                mInfoBean.iiDesignManuf = getContent(etDesignFactory);
                // A "--" currency keeps the bean's previous code, which is null for a bean created
                // just above.
                mInfoBean.irCurrencyCode = "--".equals(getContent(tvCurrencyIncome)) ? mInfoBean.irCurrencyCode : getContent(tvCurrencyIncome);
                // Outside types 4 and 1 tvDesignPower is null, so the loaded value is kept. Otherwise the text
                // must parse as a double, since only emptiness is checked.
                if (tvDesignPower != null) mInfoBean.iiDesignPower = Double.parseDouble(getContent(tvDesignPower));

                if (itemType == 4 || itemType == 1) {//储能电站
                    mInfoBean.iiParallelInDate = getContent(tvGridConnectionDate) + " 18:00:00"; //并网日期
                    mInfoBean.iiDesignPowerUnit = getContent(tvDesignPowerUnit);//设计功率单位
                    // Non-numeric planned energy text makes parseDouble throw
                    // NumberFormatException, since only emptiness was checked.
                    mInfoBean.iiPlanGeneratedEnergy = Double.parseDouble(getContent(tvAnnualPlannedPower));//年计划发电量
                    mInfoBean.iiPlanGeneratedEnergyUnit = getContent(tvAnnualPlannedPowerUnit);//年计划发电量单位
                }
                // An empty cost field saves 0; any other text must parse as a double.
                mInfoBean.irItemCost = TextUtils.isEmpty(getContent(etProjectCost)) ? 0 : Double.parseDouble(getContent(etProjectCost));
                // Request code 82 is the code the model's getData and onDataBack both match on.
                mPresenter.getData(mContext, 82, mInfoBean);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(EditProjectPropertyInfoActivity.this);
    }

    /**
     * Either bean may be null. Its field then stays null and the matching fill step is skipped;
     * a save without a property bean fills an empty one.
     */
    public static void start(Context context, ProjectInfoDetailsPropertyInfo propertyInfo, InstrumentViewOfItemIdData instrumentInfo, int itemType) {
        Intent intent = new Intent();
        intent.setClass(context, EditProjectPropertyInfoActivity.class);
        // These keys must match the ones setUpView reads.
        intent.putExtra("mInfoBean", propertyInfo);
        intent.putExtra("mInstrumentInfo", instrumentInfo);
        intent.putExtra("itemType", itemType);
        context.startActivity(intent);
    }
}
