/*
 * Shows one project's basic and property information and lets an authorized user edit it, delete
 * the project or replace its image. setUpView reads the launch extras, shows the block of property
 * views that matches itemType and re-points the shared TextView fields at that block. Every
 * onResume asks the presenter for tasks 68 (basic info) and 69 (property info), and onDataBack
 * renders the results. The image flow runs from a click on the top area, through the permission
 * check and a camera or gallery choice, to ImagePicker's crop, path resolution, a size check,
 * upload task 11 and then update task 83. Deletion needs a typed confirmation before task 67 runs,
 * and success also closes the project details screen.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.info;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_basic_information.EditProjectBasicInfoActivity;
import com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_property_information.EditIncomeStandardActivity;
import com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_property_information.EditProjectPropertyInfoActivity;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.calmeto.luminous_hpv_lite.util.ConfirmDeleteDevicePopup;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.DeleteFailedPopup;
import com.calmeto.luminous_hpv_lite.util.FileSizeUtil;
import com.calmeto.luminous_hpv_lite.util.PermissionPageUtils;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsPropertyInfo;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：项目基础信息和项目属性信息
 */
public class ProjectInfoDetailsActivity extends BaseMvpActivity<ProjectInfoDetailsModel> implements View.OnClickListener , OnSelectListener {

    /**
     * 项目图片logo
     */
    @BindView(R.id.iv_project_logo)
    ImageView ivProjectImage;

    /**
     * 修改图片区域
     */
    @BindView(R.id.rl_top_layout)
    RelativeLayout rlTopLayout;

    /**
     * 返回
     */
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;

    /**
     * pop弹窗
     */
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;

    /**
     * 修改基本信息
     */
    @BindView(R.id.iv_modify_basic_information)
    ImageView ivProjectModifyBasicInformation;

    /**
     * 修改属性信息
     */
    @BindView(R.id.iv_modify_property_information)
    ImageView ivProjectModifyPropertyInformation;

    /**
     * 项目名称
     */
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;

    /**
     * 时区
     */
    @BindView(R.id.tv_timezone_name)
    TextView tvTimezoneName;

    /**
     * 所在国家
     */
    @BindView(R.id.tv_country_district_name)
    TextView tvCountryDistrictName;

    /**
     * 省市县
     */
    @BindView(R.id.rl_province_city_county)
    RelativeLayout rlProvinceCityCounty;

    /**
     * 省市县
     */
    @BindView(R.id.tv_province_city_county_name)
    TextView tvProvinceCityCountyName;

    /**
     * 项目地址
     */
    @BindView(R.id.tv_project_location_name)
    TextView tvProjectLocationName;

    /**
     * 经度
     */
    @BindView(R.id.rl_longitude)
    RelativeLayout rlLongitude;

    /**
     * 经度
     */
    @BindView(R.id.tv_longitude_name)
    TextView tvLongitudeName;

    /**
     * 纬度
     */
    @BindView(R.id.tv_latitude_name)
    TextView tvLatitudeName;

    /**
     * 项目分组
     */
    @BindView(R.id.tv_projects_grouping_name)
    TextView tvProjectsGroupingName;

    /**
     * 备注
     */
    @BindView(R.id.tv_projects_describe)
    TextView tvProjectsDescribe;

    /**
     * Container for the layout used when itemType is neither 1 nor 4; it holds its own copies of
     * the installation-date, factory, currency and cost views.
     */
    @BindView(R.id.ll_current_project_details)
    View llCurrentDetails;

    /**
     * Container shared by itemType 1 and 4 for install date, factory, grid-connection date, design
     * power and planned generation.
     */
    @BindView(R.id.ll_energy_storage_project_details)
    View llEnergyStorageDetails;

    /**
     * Income block shown only for itemType 4, holding the purchase and selling price views as well
     * as currency, cost and subsidy.
     */
    @BindView(R.id.ll_energy_storage_income_standard)
    View llEnergyStorageIncome;

    /**
     * Income block shown only for itemType 1, holding the coal, CO2, tree-planting and
     * per-kilowatt income views as well as currency, cost and subsidy.
     */
    @BindView(R.id.ll_environment_income_info)
    View llEnvironmentIncomeInfo;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * 查看授权
     */
    @BindView(R.id.tv_permission_viewable)
    TextView tvPermissionViewable;

    /**
     * 安装日期
     */
    @BindView(R.id.tv_installation_date)
    TextView tvInstallationDate;

    /**
     * 组串厂家
     */
    @BindView(R.id.tv_design_factory)
    TextView tvDesignFactory;

    /**
     * 并网日期
     */
    @BindView(R.id.tv_grid_connection_date)
    TextView tvGridConnectionDate;

    /**
     * 设计功率
     */
    @BindView(R.id.tv_design_power)
    TextView tvDesignPower;

    /**
     * 计划发电量
     */
    @BindView(R.id.tv_power_generation)
    TextView tvPowerGeneration;

    /**
     * 货币
     */
    @BindView(R.id.tv_currency_income)
    TextView tvCurrencyIncome;

    /**
     * 项目成本
     */
    @BindView(R.id.tv_project_cost)
    TextView tvProjectCost;

    /**
     * 补贴
     */
    @BindView(R.id.tv_subsidy)
    TextView tvSubsidy;

    /**
     * 购电价格
     */
    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;

    /**
     * 售电价格
     */
    @BindView(R.id.tv_selling_price)
    TextView tvSellingPrice;

    /**
     * 标准煤
     */
    @BindView(R.id.tv_standard_coal)
    TextView tvStandardCoal;

    /**
     * Written only when itemType is 1, after setUpView has re-pointed it into the environment
     * income block.
     */
    @BindView(R.id.tv_co2_reduction)
    TextView tvCo2Reduction;

    /**
     * 植树量
     */
    @BindView(R.id.tv_planting_amount)
    TextView tvPlantingAmount;

    /**
     * 每千瓦发电收益
     */
    @BindView(R.id.tv_generation_income)
    TextView tvGenerationIncome;

    /**
     * 修改收益标准区域
     */
    @BindView(R.id.rl_income_standard_information)
    RelativeLayout rlIncomeStandard;


    /**
     * 修改收益标准
     */
    @BindView(R.id.iv_income_standard_information)
    ImageView ivIncomeStandardInformation;


    /**
     * Built anew on each tap of the right arrow and shown over contentView; the delete row inside
     * contentView dismisses it, so it is set whenever that row can be tapped.
     */
    private CustomPopWindow popWindow;

    /**
     * Inflated once in setUpView; its delete row is wired to this activity's onClick and
     * relabelled as the delete-project action.
     */
    private View contentView;

    private ProjectInfoDetailsActivity mContext;

    /**
     * Read from the "itemType" extra with a default of 0; 4 and 1 pick the two extended layouts
     * and any other value picks the plain one.
     */
    private int itemType;

    /**
     * Loaded from shared preferences; setGrant only shows the grant hint and edit controls when
     * this is null.
     */
    private LoginInfo loginVo;

    /**
     * Starts as an empty bean, then is replaced by the application-wide project in setUpView;
     * onResume uses its itemId when no id arrived in the intent.
     */
    private ProjectParamsInfo.RecordsBean mProjectInfo = new ProjectParamsInfo.RecordsBean();

    /**
     * Replaced by each successful task 68 response; task 11 writes the new image path into it
     * before sending it back with task 83.
     */
    private ProjectInfoDetailsBasicInfo mProjectBasicInfo = new ProjectInfoDetailsBasicInfo();

    /**
     * Replaced by each successful task 69 response and passed whole to the property and
     * income-standard edit screens.
     */
    private ProjectInfoDetailsPropertyInfo mProjectPropertyInfo = new ProjectInfoDetailsPropertyInfo();

    /**
     * Trial-mode flag from shared preferences; when true, setGrant is skipped, so the grant hint
     * and edit controls stay as the layout defines them.
     */
    private boolean trialCodeType;

    /**
     * Sent as the payload of the "modify_picture_succeed" event after a successful image update.
     */
    private String path = "";

    /**
     * Id sent with the fetch and delete requests; filled from the "mItemId" extra that start()
     * puts in the intent.
     */
    private String mItemId = "";

    @Override
    public int setLayout() {
        return R.layout.activity_project_info_details;
    }

    @Override
    public void setUpView() {
        // mContext keeps a typed reference to this activity for building popups from within
        // listeners.
        mContext = this;
        Intent intent = getIntent();
        mItemId = intent.getStringExtra("mItemId");
        itemType = intent.getIntExtra("itemType", 0);
        tvTitle.setText(getString(R.string.is_china_35));
        ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);

        trialCodeType = (boolean) SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);

        // The ButterKnife fields were bound once, but several included layouts reuse the same view
        // ids, so each branch looks them up again inside the container it makes visible;
        // setPropertyInfoData then writes to the views the user can see.
        if (itemType == 4) {
            llEnergyStorageDetails.setVisibility(View.VISIBLE);
            rlIncomeStandard.setVisibility(View.VISIBLE);
            llEnergyStorageIncome.setVisibility(View.VISIBLE);
            tvInstallationDate = llEnergyStorageDetails.findViewById(R.id.tv_installation_date);
            tvDesignFactory = llEnergyStorageDetails.findViewById(R.id.tv_design_factory);
            tvGridConnectionDate = llEnergyStorageDetails.findViewById(R.id.tv_grid_connection_date);
            tvDesignPower = llEnergyStorageDetails.findViewById(R.id.tv_design_power);
            tvPowerGeneration = llEnergyStorageDetails.findViewById(R.id.tv_power_generation);

            tvCurrencyIncome = llEnergyStorageIncome.findViewById(R.id.tv_currency_income);
            tvProjectCost = llEnergyStorageIncome.findViewById(R.id.tv_project_cost);
            tvPurchasePrice = llEnergyStorageIncome.findViewById(R.id.tv_purchase_price);
            tvSellingPrice = llEnergyStorageIncome.findViewById(R.id.tv_selling_price);
            tvSubsidy = llEnergyStorageIncome.findViewById(R.id.tv_subsidy);
        } else if (itemType == 1) {
            llEnergyStorageDetails.setVisibility(View.VISIBLE);
            rlIncomeStandard.setVisibility(View.VISIBLE);
            llEnvironmentIncomeInfo.setVisibility(View.VISIBLE);
            tvInstallationDate = llEnergyStorageDetails.findViewById(R.id.tv_installation_date);
            tvDesignFactory = llEnergyStorageDetails.findViewById(R.id.tv_design_factory);
            tvGridConnectionDate = llEnergyStorageDetails.findViewById(R.id.tv_grid_connection_date);
            tvDesignPower = llEnergyStorageDetails.findViewById(R.id.tv_design_power);
            tvPowerGeneration = llEnergyStorageDetails.findViewById(R.id.tv_power_generation);

            tvCurrencyIncome = llEnvironmentIncomeInfo.findViewById(R.id.tv_currency_income);
            tvProjectCost = llEnvironmentIncomeInfo.findViewById(R.id.tv_project_cost);
            tvSubsidy = llEnvironmentIncomeInfo.findViewById(R.id.tv_subsidy);
            tvStandardCoal = llEnvironmentIncomeInfo.findViewById(R.id.tv_standard_coal);
            tvCo2Reduction = llEnvironmentIncomeInfo.findViewById(R.id.tv_co2_reduction);
            tvPlantingAmount = llEnvironmentIncomeInfo.findViewById(R.id.tv_planting_amount);
            tvGenerationIncome = llEnvironmentIncomeInfo.findViewById(R.id.tv_generation_income);
        } else {
            // Only four fields are re-pointed here; the date, power, generation and subsidy fields
            // keep the views ButterKnife bound and are still written by setPropertyInfoData.
            llCurrentDetails.setVisibility(View.VISIBLE);
            tvInstallationDate = llCurrentDetails.findViewById(R.id.tv_installation_date);
            tvDesignFactory = llCurrentDetails.findViewById(R.id.tv_design_factory);
            tvCurrencyIncome = llCurrentDetails.findViewById(R.id.tv_currency_income);
            tvProjectCost = llCurrentDetails.findViewById(R.id.tv_project_cost);
        }

        // The cached project lets setFirstInfoData show the name and time zone at once, before the
        // two network requests in onResume return.
        mProjectInfo = SmartLinkApplication.getFrameApplication().getProjectInfo();
        setFirstInfoData();
        ivArrowsLeft.setOnClickListener(this);
        ivArrowsRight.setOnClickListener(this);
        ivProjectModifyBasicInformation.setOnClickListener(this);
        ivProjectModifyPropertyInformation.setOnClickListener(this);
        ivIncomeStandardInformation.setOnClickListener(this);

        // Inflated with a null parent because it becomes the content of a CustomPopWindow, not
        // part of this activity's layout.
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_delete_layout, null);
        contentView.findViewById(R.id.rl_delete_device).setOnClickListener(this);
        ((TextView) contentView.findViewById(R.id.tv_delete_device)).setText(getString(R.string.del_project));
    }

    @Override
    public void setUpData() {

    }

    /**
     * 项目授权提示
     */
    private void setGrant() {
        // Hidden first so that a later response cannot leave an old hint showing when the
        // conditions below no longer hold.
        tvPermissionViewable.setVisibility(View.GONE);
        // 判断是否是普通用户
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER() && loginVo == null) {
            // A grant hint appears only when a grant type is present; with no grant type the
            // method skips to revealing the edit controls without any hint.
            if (!EmptyUtil.isEmpty(mProjectBasicInfo) && !EmptyUtil.isEmpty(mProjectBasicInfo.grantType)) {
                tvPermissionViewable.setVisibility(View.VISIBLE);
                // 根据返回的授权类型去判断是可查看还是可编辑
                if (mProjectBasicInfo.grantType == 0) {
                    // 可查看，不显示编辑入口
                    tvPermissionViewable.setText(
                            String.format(getString(R.string.project_authorization_hint),
                                    getString(R.string.project),
                                    EmptyUtil.isEmpty(mProjectBasicInfo.grantAccount) ? getString(R.string.app_name) : mProjectBasicInfo.grantAccount,
                                    getString(R.string.look_over)));
                    // Returning here keeps the menu arrow, the image click listener and the three
                    // edit icons hidden, so a view-only grant cannot reach any edit path.
                    return;
                } else {
                    // 可编辑
                    tvPermissionViewable.setText(
                            String.format(getString(R.string.project_authorization_hint),
                                    getString(R.string.project),
                                    EmptyUtil.isEmpty(mProjectBasicInfo.grantAccount) ? getString(R.string.app_name) : mProjectBasicInfo.grantAccount,
                                    getString(R.string.authorization)));
                }
            }

            // rlTopLayout gets its click listener only here, so the image-change flow can start
            // only after a task 68 response has passed the checks above.
            ivArrowsRight.setVisibility(View.VISIBLE);
            rlTopLayout.setOnClickListener(this);
            ivProjectModifyBasicInformation.setVisibility(View.VISIBLE);
            ivProjectModifyPropertyInformation.setVisibility(View.VISIBLE);
            ivIncomeStandardInformation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置第一屏数据
     */
    private void setFirstInfoData() {
        // Null when the application holds no current project; the fields then keep their layout
        // text until task 68 returns.
        if (mProjectInfo != null) {
            tvProjectName.setText(mProjectInfo.itemName == null ? "" : mProjectInfo.itemName);
            // Falls back to "GMT+08" when no time zone is stored; otherwise the value goes through
            // DateUtils.numSplitTime for display.
            tvTimezoneName.setText(mProjectInfo.timeZone == null ? "GMT+08" : DateUtils.numSplitTime(mProjectInfo.timeZone));
        }
    }


    /**
     * 设置基础信息
     */
    private void setBasicInfoData() {
        // Also sets the project name and time zone again, so the server values replace the cached
        // ones shown by setFirstInfoData.
        if (mProjectBasicInfo != null) {
            // The stored img is turned into a full URL against Constants.IMG_BASE_URL;
            // icon_logo_bg is the placeholder Glide shows while loading or on failure.
            GlideUtil.loadImage(ivProjectImage, BitmapUtil.getImgUrl(mProjectBasicInfo.img, Constants.IMG_BASE_URL), R.mipmap.icon_logo_bg);
            tvProjectName.setText(mProjectBasicInfo.itemName == null ? "" : mProjectBasicInfo.itemName);
            tvTimezoneName.setText(mProjectBasicInfo.timeZone == null ? "GMT+08" : DateUtils.numSplitTime(mProjectBasicInfo.timeZone));
            tvCountryDistrictName.setText(mProjectBasicInfo.country == null ? getString(R.string.is_china_56) : mProjectBasicInfo.country);

            // Only a country equal to the literal Chinese country name keeps the
            // province/city/area row; any other or null country hides it.
            if (mProjectBasicInfo.country != null && "中国".equals(mProjectBasicInfo.country)) {
                // A null province shows an empty row; otherwise province, city and area are joined
                // with single spaces.
                tvProvinceCityCountyName.setText(mProjectBasicInfo.province == null ? "" : mProjectBasicInfo.province + " " + mProjectBasicInfo.city + " " + mProjectBasicInfo.area);
            } else {
                rlProvinceCityCounty.setVisibility(View.GONE);
            }
            tvProjectLocationName.setText(mProjectBasicInfo.address == null ? "" : mProjectBasicInfo.address);
            // Shown as the localized label, a space, the number and a degree sign; the latitude
            // line below uses the same format.
            tvLongitudeName.setText(String.valueOf(mProjectBasicInfo.lng) == null ? "" : getString(R.string.is_china_32) + " " + mProjectBasicInfo.lng + "°");
            tvLatitudeName.setText(String.valueOf(mProjectBasicInfo.lat) == null ? "" : getString(R.string.is_china_33) + " " + mProjectBasicInfo.lat + "°");
            tvProjectsGroupingName.setText(mProjectBasicInfo.itemGroupName == null ? "" : mProjectBasicInfo.itemGroupName);
            tvProjectsDescribe.setText(mProjectBasicInfo.introduce == null ? "" : mProjectBasicInfo.introduce);
        }
    }

    /**
     * 设置属性信息
     */
    private void setPropertyInfoData() {
        // Each property value comes from a number through String.valueOf and
        // StringUtils.subZeroAndDot, or from a string with an empty fallback.
        if (mProjectPropertyInfo != null) {
            // Server dates arrive as "yyyy-MM-dd HH:mm:ss" and are cut to the date part; a null
            // date leaves the view's earlier text unchanged.
            if (mProjectPropertyInfo.iiInstallDate != null) {
                String installDate = DateUtils.getFormatDate(mProjectPropertyInfo.iiInstallDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                tvInstallationDate.setText("".equals(installDate) ? "" : installDate);
            }
            if (mProjectPropertyInfo.iiParallelInDate != null) {
                String gridConnectionDate = DateUtils.getFormatDate(mProjectPropertyInfo.iiParallelInDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                tvGridConnectionDate.setText("".equals(gridConnectionDate) ? "" : gridConnectionDate);
            }
            // The price fields exist only in the itemType 4 income block and the environment
            // fields only in the itemType 1 block, so each set is written only for its own type.
            if (itemType == 4) {
                tvPurchasePrice.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.buyElectricityPrice)));
                tvSellingPrice.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.sellElectricityPrice)));
            } else if (itemType == 1) {
                tvStandardCoal.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.erSavingStandardCoal)));
                tvCo2Reduction.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.erCarbonDioxideEmission)));
                tvPlantingAmount.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.erEqTreePlanting)));
                tvGenerationIncome.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.irKilowattGeneratingIncome)));
            }
            // The unit string is appended straight after the formatted number, with no separator.
            tvDesignPower.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.iiDesignPower)) + mProjectPropertyInfo.iiDesignPowerUnit);
            tvPowerGeneration.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.iiPlanGeneratedEnergy)) + mProjectPropertyInfo.iiPlanGeneratedEnergyUnit);
            tvSubsidy.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.irKilowattSubsidy)));
            tvDesignFactory.setText(TextUtils.isEmpty(mProjectPropertyInfo.iiDesignManuf) ? "" : mProjectPropertyInfo.iiDesignManuf);
            tvCurrencyIncome.setText(TextUtils.isEmpty(mProjectPropertyInfo.irCurrencyCode) ? "" : mProjectPropertyInfo.irCurrencyCode);
            tvProjectCost.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.irItemCost)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An id from the intent wins; only the empty default falls back to the cached project's
        // itemId.
        if ("".equals(mItemId)) {
            mItemId = mProjectInfo.itemId;
        }
        // Both requests run on every resume, so returning from an edit screen refreshes the page
        // without any extra call.
        mPresenter.getData(this, 68, mItemId);
        mPresenter.getData(this, 69, mItemId);
    }

    @Override
    public ProjectInfoDetailsModel setModel() {
        return new ProjectInfoDetailsModel();
    }

    /**
     * task is the request id that was passed to mPresenter.getData, and result[0] carries that
     * request's response bean.
     */
    @Override
    public void onDataBack(int task, Object... result) {
        switch (task) {
            /**
             * 图片上传
             */
            case 11:
                ImageBean imageBean = (ImageBean) result[0];
                // err 0 means the upload worked and dat holds the stored image path, which is
                // shown at once before the project record is updated.
                if (imageBean.err == 0) {
                    String imgUrlLog = imageBean.dat;
                    Log.i(TAG, "onDataBack: " + BitmapUtil.getImgUrl(imgUrlLog, Constants.IMG_BASE_URL));
                    GlideUtil.loadImage(ivProjectImage, BitmapUtil.getImgUrl(imgUrlLog, Constants.IMG_BASE_URL), R.mipmap.icon_logo_bg);
                    // The new path is written into the basic-info bean, and the whole bean is sent
                    // with task 83, so the update also carries every other basic field as last
                    // loaded.
                    if (mProjectBasicInfo != null) {
                        if (mProjectInfo != null) {
                            mProjectBasicInfo.img = imgUrlLog;
                            mPresenter.getData(this, 83, mProjectBasicInfo);
                        }
                    }
                } else {
                    showToast(imageBean.desc);
                }
                break;

            /**
             * 图片更新
             */
            case 83:
                BaseInfo upImageBean = (BaseInfo) result[0];
                // Success needs code 0 and a non-null data; on failure the toast shows message, or
                // errorMessage when message is empty.
                if (upImageBean.code == 0 && upImageBean.data != null) {
                    EventBus.getDefault().post(new MessageEvent("modify_picture_succeed", path));
                    showToast(getString(R.string.up_data_yes));
                } else {
                    showToast(EmptyUtil.isEmpty(upImageBean.message) ? upImageBean.errorMessage : upImageBean.message);
                }
                break;

            /**
             * 项目删除
             */
            case 67:
                BaseInfo baseInfo = (BaseInfo) result[0];
                // On success the project details screen is also removed through AppManager and
                // this screen finishes, so the user does not return to a deleted project.
                if (baseInfo.code == 0) {
                    showToast(getString(R.string.del_yes));
                    EventBus.getDefault().post(new MessageEvent("delete_project_succeed"));
                    // 删除项目成功后移除项目详情界面
                    AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(ProjectDetailsActivity.class));
                    finish();
                } else if (baseInfo.code == 3) {
                    // 项目无法删除时弹窗提示
                    DeleteFailedPopup deleteFailedPopup = new DeleteFailedPopup(this,
                            getString(R.string.dialog_13), getString(R.string.dialog_14));

                    new XPopup.Builder(mContext)
                            .autoOpenSoftInput(false)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(deleteFailedPopup)
                            .show();
                } else {
                    showToast(EmptyUtil.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
                }
                break;

            /**
             * 基础信息
             */
            case 68:
                BaseInfo projectInfoDetailsBasicInfo = (BaseInfo) result[0];
                // Grant handling runs before the fields are filled, and only outside trial mode.
                if (projectInfoDetailsBasicInfo.code == 0 && projectInfoDetailsBasicInfo.data != null) {
                    mProjectBasicInfo = (ProjectInfoDetailsBasicInfo) projectInfoDetailsBasicInfo.data;
                    // 非试用模式下设置项目授权提示
                    if (!trialCodeType) setGrant();
                    setBasicInfoData();
                } else {
                    showToast(projectInfoDetailsBasicInfo.message);
                }
                break;

            /**
             * 属性信息
             */
            case 69:
                BaseInfo projectInfoDetailsPropertyInfo = (BaseInfo) result[0];
                if (projectInfoDetailsPropertyInfo.code == 0 && projectInfoDetailsPropertyInfo.data != null) {
                    mProjectPropertyInfo = (ProjectInfoDetailsPropertyInfo) projectInfoDetailsPropertyInfo.data;
                    setPropertyInfoData();
                } else {
                    showToast(projectInfoDetailsPropertyInfo.message);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Results go first to ImagePicker so its own camera, gallery and crop requests are handled;
     * the switch below only acts on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code used by onPremins for the GET_CONTENT picker; the picked content
                // Uri is resolved to a file path and uploaded.
                case 1000004:
                    handleImageOnKitKat(data);
                    break;
                // Request code shared by the three edit screens; the screen's data itself is
                // refetched by onResume, which runs after this result.
                case 1000007:
                    setUpData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_arrows_left:
                finish();
                break;

            //pop弹窗
            case R.id.iv_arrows_right:
                popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
                // Drop-down under the right arrow, shifted 50 pixels to the left.
                popWindow.showAsDropDown(ivArrowsRight, -50, 0);
                break;

            //删除项目
            case R.id.rl_delete_device:
                popWindow.dissmiss();
                ConfirmDeleteDevicePopup confirmDeleteDevicePopup = new ConfirmDeleteDevicePopup(mContext,
                        getString(R.string.dialog_09), getString(R.string.dialog_10));

                confirmDeleteDevicePopup.setCustomEditTextListener(content -> {
                    // Deletion is sent only when the confirmation text equals "YES" exactly,
                    // case-sensitive; any other input just repeats the hint as a toast.
                    if ("YES".equals(content)) {
                        mPresenter.getData(mContext, 67, mItemId);
                    } else {
                        showToast(getString(R.string.dialog_10));
                    }
                });

                new XPopup.Builder(mContext)
                        .autoOpenSoftInput(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(confirmDeleteDevicePopup)
                        .show();
                break;

            //修改项目基本信息
            case R.id.iv_modify_basic_information:
                Intent editProjectBasicInfo = new Intent(this, EditProjectBasicInfoActivity.class);
                editProjectBasicInfo.putExtra("mInfoBean", mProjectBasicInfo);
                startActivityForResult(editProjectBasicInfo, 1000007);
                break;

            //修改项目属性信息
            case R.id.iv_modify_property_information:
                if (mProjectBasicInfo != null) {
                    // The property bean does not carry the business id from its own response, so
                    // it is copied from the basic info before the edit screen gets it; with no
                    // basic info the bean is sent as it is.
                    mProjectPropertyInfo.itemBusinessId = mProjectBasicInfo.itemBusinessId;
                }
                Intent editProjectPropertyInfo = new Intent(this, EditProjectPropertyInfoActivity.class);
                editProjectPropertyInfo.putExtra("mInfoBean", mProjectPropertyInfo);
                editProjectPropertyInfo.putExtra("itemType", itemType);
                startActivityForResult(editProjectPropertyInfo, 1000007);
                break;

            //修改收益标准
            case R.id.iv_income_standard_information:
                if (mProjectBasicInfo != null) {
                    mProjectPropertyInfo.itemBusinessId = mProjectBasicInfo.itemBusinessId;
                }
                Intent editIncomeStandard = new Intent(this, EditIncomeStandardActivity.class);
                editIncomeStandard.putExtra("mInfoBean", mProjectPropertyInfo);
                editIncomeStandard.putExtra("itemType", itemType);
                startActivityForResult(editIncomeStandard, 1000007);
                break;
            /**
             * 权限判断获取相机权限和写内存权限
             * */
            case R.id.rl_top_layout:
                // When PermissionPageUtils.lacksPermission(CAMERA) returns false, camera and
                // storage access are requested through XXPermissions before the chooser opens;
                // otherwise the chooser opens at once.
                if (!PermissionPageUtils.lacksPermission(Manifest.permission.CAMERA)) {
                    XXPermissions.with(this)
                            .permission(Manifest.permission.CAMERA)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The chooser opens only when every requested permission was
                                    // granted; a partial grant does nothing.
                                    if (all) {
                                        new XPopup.Builder(v.getContext())
                                                .asBottomList(null,
                                                        new String[]{getString(R.string.photo), getString(R.string.xiang_che)},
                                                        ProjectInfoDetailsActivity.this
                                                )
                                                .show();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never means the user blocked the prompt for good, so the
                                    // app's permission settings page is opened.
                                    if (never) {
                                        XXPermissions.startPermissionActivity(ProjectInfoDetailsActivity.this, permissions);
                                    }
                                }
                            });
                } else {
                    new XPopup.Builder(v.getContext())
                            .asBottomList(null,
                                    new String[]{getString(R.string.photo), getString(R.string.xiang_che)},
                                    ProjectInfoDetailsActivity.this
                            )
                            .show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 相册
     */
    private void onPremins() {
        // Opens the system content picker for any image type; the answer comes back in
        // onActivityResult under request code 1000004.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, 1000004);
    }

    @Override
    public void onSelect(int position, String text) {
        // Position follows the list built in onClick: 0 is the first entry and starts the camera,
        // 1 is the second and opens the gallery, and both crop through cropCallback.
        switch (position) {
            case 0:
                ImagePicker.getInstance().startCamera(this, true, cropCallback);
                break;
            case 1:
                ImagePicker.getInstance().startGallery(this, true, cropCallback);
                break;
            default:
                break;
        }
    }

    private final PickCallback cropCallback = new PickCallback() {

        @Override
        public void cropConfig(ActivityBuilder builder) {
            // The crop box is locked to 750:400 and the output is asked for at 750 by 400 pixels,
            // so every uploaded logo has the same shape.
            builder
                    .setMultiTouchEnabled(false)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(750, 400)
                    .setFixAspectRatio(true)
                    .setAspectRatio(750, 400);
        }

        @Override
        public void onCropImage(@NonNull Uri uri) {
            // Turns the cropped Uri into a file path; it stays null for an unmatched document
            // authority or scheme, and displayImage then shows the no-photo toast.
            String imagePath = null;
            //如果是document类型的uri，则通过document id处理
            if (DocumentsContract.isDocumentUri(ProjectInfoDetailsActivity.this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // Media document ids take the form type:number, so the part after the colon
                    // becomes the _ID filter; for example "image:42" gives the selection "_id=42".
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.ImageColumns._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Download document ids are parsed as a long and appended to the public
                    // downloads Uri before the query.
                    Uri downloadsUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(downloadsUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                //如果是content类型的uri，则使用普通方式处理
                imagePath = getImagePath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                //如果是file类型的uri，直接获取文件路径即可
                imagePath = uri.getPath();
            }
            displayImage(imagePath);
        }

        @Override
        public void onPermissionDenied(@NonNull String[] permissions, @NonNull String message) {
        }

    };

    /**
     * 4.4及以上系统使用这个方法处理图片
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        // Uses the same resolution as onCropImage, but for a Uri returned directly by the
        // GET_CONTENT picker.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型的uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1]; //解析出数字格式的id
                String selection = MediaStore.Images.ImageColumns._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                Uri downloadsUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(downloadsUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的uri，直接获取文件路径即可
            imagePath = uri.getPath();
        }
        displayImage(imagePath);
    }

    /**
     * 4.4以下系统使用这个方法处理图片
     */
    private void handleImageBeforeKitKat(Intent data) {
        // Queries the Uri directly with no document handling, so it relies on the content provider
        // exposing the DATA column.
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    /**
     * 获取图片路径
     */
    private String getImagePath(Uri uri, String selection) {
        // Returns the DATA column of the first row, or null when the query gives no cursor or no
        // rows; the cursor is closed either way.
        String path = null;
        //通过Uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

            }
            cursor.close();
        }
        return path;
    }

    /**
     * 展示图片
     */
    private void displayImage(String imagePath) {
        // A null path comes from a Uri that could not be resolved and only shows the no-photo
        // toast.
        if (imagePath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            File file = new File(imagePath);
            Log.i(TAG, "displayImage: " + file.getName());
            // 3 表示以MB为单位
            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(imagePath, 3);
            Log.i(TAG, "displayImage: " + fileOrFilesSize);
            Log.i(TAG, "displayImage11: " + file.length());
            // Files over 1.0 MB are refused before upload; for example a size of 1.2 shows the
            // too-large toast and sends nothing, while 0.8 goes on to task 11.
            if (fileOrFilesSize > 1.0) {
                showToast(getString(R.string.file_no));
                return;
            }
            // 上传图片
            mPresenter.getData(this, 11, file);
        } else {
            Toast.makeText(this, getString(R.string.photo_no), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 跳转方法
     */
    public static void start(Context context, String mItem, int type) {
        // Puts the two extras that setUpView reads back: the project id as "mItemId" and the
        // layout type as "itemType".
        Intent intent = new Intent();
        intent.setClass(context, ProjectInfoDetailsActivity.class);
        intent.putExtra("mItemId", mItem);
        intent.putExtra("itemType", type);
        context.startActivity(intent);
    }
}
