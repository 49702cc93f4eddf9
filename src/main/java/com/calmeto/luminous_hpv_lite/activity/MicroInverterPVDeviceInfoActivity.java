/*
 * Shows a device's details screen. It reads the device identifiers from the launching Intent and
 * then asks the presenter for two independent data sets: collector data (request code 17, keyed by
 * pn) and product model info (request code 110, keyed by productId). Results come back
 * asynchronously through onDataBack, which switches on the same two codes and fills disjoint
 * groups of views, so arrival order does not matter. Pull-to-refresh repeats the same pair of
 * requests. Skin attributes are bound once in setUpView, and the activity is registered with the
 * QMUI skin manager only between onStart and onStop.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.MicroInverterPVDeviceInfoModel;
import com.calmeto.luminous_hpv_lite.monitoring.device.data_collector.DataCollectorDetailsActivity;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CollectorInfo;
import com.selrivia.datalibrary.ProductTypeInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.StatusBarUtil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.newAdd.GlideUtil;

/**
 * The generic argument is the model built in setModel; the inherited mPresenter issues the getData
 * requests whose answers arrive in onDataBack.
 */
public class MicroInverterPVDeviceInfoActivity extends BaseMvpActivity<MicroInverterPVDeviceInfoModel> implements View.OnClickListener {
    @BindView(R.id.cl_all_title_bar)
    ConstraintLayout clAllTitleBar;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.iv_device_info_logo)
    ImageView ivDeviceInfoLogo;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_brand_data)
    TextView tvBrandData;
    @BindView(R.id.tv_contact_address)
    TextView tvContactAddress;
    @BindView(R.id.tv_contact_address_data)
    TextView tvContactAddressData;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.tv_device_type_data)
    TextView tvDeviceTypeData;
    @BindView(R.id.tv_product_model)
    TextView tvProductModel;
    @BindView(R.id.tv_product_model_data)
    TextView tvProductModelData;
    @BindView(R.id.tv_rated_power)
    TextView tvRatedPower;
    @BindView(R.id.tv_rated_power_data)
    TextView tvRatedPowerData;
    @BindView(R.id.cl_collect_details)
    ConstraintLayout clCollectDetails;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_device_pn)
    TextView tvDevicePn;
    @BindView(R.id.tv_device_pn_value)
    TextView tvDevicePnValue;
    @BindView(R.id.iv_wifi_signal)
    ImageView ivWifiSignal;
    @BindView(R.id.tv_contact_status)
    TextView tvContactStatus;
    @BindView(R.id.tv_contact_status_value)
    TextView tvContactStatusValue;
    @BindView(R.id.tv_communication_mode)
    TextView tvCommunicationMode;
    @BindView(R.id.tv_communication_mode_value)
    TextView tvCommunicationModeValue;
    @BindView(R.id.tv_firmware_version)
    TextView tvFirmwareVersion;
    @BindView(R.id.tv_firmware_version_value)
    TextView tvFirmwareVersionValue;
    @BindView(R.id.tv_baud_rate)
    TextView tvBaudRate;
    @BindView(R.id.tv_baud_rate_value)
    TextView tvBaudRateValue;
    @BindView(R.id.tv_signal_value)
    TextView tvSignalValue;
    @BindView(R.id.tv_cloud_service_status)
    TextView tvCloudServiceStatus;
    @BindView(R.id.tv_cloud_service_status_value)
    TextView tvCloudServiceStatusValue;
    @BindView(R.id.tv_mdsp_version)
    TextView tvMDSPVersion;
    @BindView(R.id.tv_mdsp_version_data)
    TextView tvMDSPVersionData;
    @BindView(R.id.tv_arm_version)
    TextView tvARMVersion;
    @BindView(R.id.tv_arm_version_data)
    TextView tvARMVersionData;
    @BindView(R.id.tv_collect_model)
    TextView tvCollectModel;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.cl_device_info)
    ConstraintLayout clDeviceInfo;
    @BindView(R.id.cl_version_data)
    ConstraintLayout clVersionData;
    @BindView(R.id.cl_collect_data)
    ConstraintLayout clCollectData;


    /**
     * Fetched again on every onStart and may be null, so both lifecycle methods check it before
     * use.
     */
    private QMUISkinManager skinManager;

    /**
     * pn and deviceName come from Intent extras. alias stays null until a successful code-17
     * response sets it, so opening the collector details before that passes a null alias.
     */
    private String pn, sn, deviceName, alias;
    /**
     * Each value defaults to 0 when its extra is absent. A devaddr of 0 is shown as a blank
     * address, and a productId of 0 is still sent with request 110.
     */
    private int devcode, devaddr, productId;


    /**
     * Binds skin attributes to the views here, before any data arrives, so the values written
     * later only change text and images, not colours.
     */
    @Override
    public void setUpView() {
        // 设置状态栏颜色，透明度
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);

        setPageSkin();
    }

    @Override
    public void setUpData() {
        // Listeners are attached before the extras are read. A refresh gesture is the only
        // listener that triggers loading; the first load is started explicitly below.
        initListener();
        Intent intent = getIntent();
        // When there is no Intent, the strings stay null and the ints stay 0. Both requests are
        // still issued with those values.
        if (intent != null) {
            pn = intent.getStringExtra("pn");
            sn = intent.getStringExtra("sn");
            deviceName = intent.getStringExtra("deviceName");
            devcode = intent.getIntExtra("devcode", 0);
            devaddr = intent.getIntExtra("devaddr", 0);
            productId = intent.getIntExtra("productId", 0);
        }
        tvTitle.setText(deviceName);
        tvDevicePnValue.setText(pn);
        // Runs the first load at once, without waiting for a pull gesture.
        onDataRefresh();
    }

    private void initListener() {
        ivArrowsLeft.setOnClickListener(this);
        tvDevicePnValue.setOnClickListener(this);
        clCollectDetails.setOnClickListener(this);
        // Each pull reloads both data sets. Only the code-17 branch calls finishRefresh, so the
        // spinner stops when the collector answer arrives, whatever happens to the model request.
        smart.setOnRefreshListener(refreshLayout -> {
            onDataRefresh();
        });
    }

    /**
     * Fires both requests back to back without waiting for either. Each response updates its own
     * views in onDataBack.
     */
    private void onDataRefresh() {
        // 17: collector data, 110: product model info
        mPresenter.getData(this, 17, pn);
        mPresenter.getData(this, 110, productId);
        // Dismisses any open soft keyboard each time data is (re)loaded.
        KeyboardUtils.hideSoftInput(this);
    }


    @Override
    public MicroInverterPVDeviceInfoModel setModel() {
        return new MicroInverterPVDeviceInfoModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_micro_inverter_pv_device_info;
    }

    @Override
    public void onDataBack(int method, Object... objects) {
        // method is the request code passed to getData, and objects[0] holds that request's
        // response wrapper.
        switch (method) {
            case 17:
                BaseInfo collectorBaseInfo = (BaseInfo) objects[0];
                // Stops the refresh spinner before checking the result code, so it also ends when
                // the server reports an error.
                smart.finishRefresh();
                if (collectorBaseInfo.code == 0) {
                    CollectorInfo collectorInfo = (CollectorInfo) collectorBaseInfo.data;
                    alias = collectorInfo.alias;
                    // A status of 0 selects the zai_xian string; every other value selects
                    // li_xian.
                    tvContactStatusValue.setText(collectorInfo.status == 0 ? R.string.zai_xian : R.string.li_xian);
                    // Empty or missing text fields are written as "" so a refresh clears an older
                    // value instead of leaving it on screen.
                    tvCommunicationModeValue.setText(EmptyUtils.isEmpty(collectorInfo.transmissionMode) ? "" : collectorInfo.transmissionMode);
                    setIvWifiSignal(ivWifiSignal, collectorInfo.signal);
                    tvBaudRateValue.setText(EmptyUtils.isEmpty(collectorInfo.baudrate) ? "" : collectorInfo.baudrate);
                    tvFirmwareVersionValue.setText(EmptyUtils.isEmpty(collectorInfo.firmwareVersion) ? "" : collectorInfo.firmwareVersion);
                    // The address comes from the Intent extra, not the response. For example,
                    // devaddr 3 is shown as "3", and 0 is shown blank.
                    tvContactAddressData.setText(devaddr == 0 ? "" : String.valueOf(devaddr));
                } else {
                    // A non-zero code is turned into a toast message through the "css" code table,
                    // and the views keep their previous values.
                    showToast(SmartLinkApplication.getCodeString("css", collectorBaseInfo.code));
                }
                break;
            case 110:
                V2BaseInfo v2BaseInfo = (V2BaseInfo) objects[0];
                // The model branch accepts a null response and simply skips the update. Unlike the
                // collector branch, it shows no toast on a non-zero code.
                if (v2BaseInfo != null && v2BaseInfo.code == 0) {
                    ProductTypeInfo perModelInfo = (ProductTypeInfo) v2BaseInfo.data;
                    tvProductModelData.setText(EmptyUtils.isEmpty(perModelInfo.getProductName()) ? "" : perModelInfo.getProductName());
                    tvDeviceTypeData.setText(EmptyUtils.isEmpty(perModelInfo.getProductDevTypeName()) ? "" : perModelInfo.getProductDevTypeName());
                    tvBrandData.setText(EmptyUtils.isEmpty(perModelInfo.getProductBrandName()) ? "" : perModelInfo.getProductBrandName());
                    // Only the first image of the list is loaded, through BitmapUtil.getImgUrl.
                    // ic_device_info_logo is passed as the fallback drawable. With a null or empty
                    // list, the logo view is left as it was.
                    if (perModelInfo.getProductImgList() != null && perModelInfo.getProductImgList().length > 0) {
                        GlideUtil.loadImage(ivDeviceInfoLogo,BitmapUtil.getImgUrl(perModelInfo.getProductImgList()[0]), R.drawable.ic_device_info_logo);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * ToolUtil.getWifiNum reduces the raw signal to a level. Levels 0 to 5 each select the
     * matching icon; any other level leaves the current icon unchanged.
     */
    private void setIvWifiSignal(ImageView ivWifiSignal, Integer signal) {
        switch (ToolUtil.getWifiNum(signal)) {
            case 0:
                ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_0);
                break;
            case 1:
                ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_1);
                break;
            case 2:
                ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_2);
                break;
            case 3:
                ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_3);
                break;
            case 4:
                ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_4);
                break;
            case 5:
                ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_5);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Drops a tap that ToolUtil.isFastClick flags as too soon after the previous one, so a
        // quick double tap cannot, for example, open the collector screen twice.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // 返回键
            case R.id.iv_arrows_left:
                finish();
                break;
            // 复制通信模块pn码
            case R.id.tv_device_pn_value:
                // Copies only when the view holds non-empty text, which is the pn set from the
                // extras.
                if (EmptyUtil.isEmpty(getContent(tvDevicePnValue))) {
                    return;
                }
                // 复制到粘贴板
                ToolUtil.copyToClipboard(this, getContent(tvDevicePnValue));
                break;
            // 采集器详情
            case R.id.cl_collect_details:
                // Hands over the pn from the extras and the alias from the last successful
                // collector response, under the keys mPn and mAlias.
                Intent intent = new Intent(this, DataCollectorDetailsActivity.class);
                intent.putExtra("mPn", pn);
                intent.putExtra("mAlias", alias);
                // Started for a result with request code 100008.
                startActivityForResult(intent, 100008);
                break;

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop ties skin updates to the visible lifetime
        // of the screen.
        skinManager = QMUISkinManager.defaultInstance(this);
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }
    private void setPageSkin() {
        // One pooled builder is reused for every view and handed back by release at the end, so it
        // must not be touched after that call.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        // QMUISkinHelper 根据skinName获取相关属性
        QMUISkinHelper.setSkinValue(tvTitle, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvProductModel, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvProductModelData, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDeviceType, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDeviceTypeData, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvBrand, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvBrandData, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvContactAddress, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvContactAddressData, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvRatedPower, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvRatedPowerData, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvMDSPVersion, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvMDSPVersionData, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvARMVersion, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvARMVersionData, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvCollectModel, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDetails, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDevicePn, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDevicePnValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvContactStatus, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvCommunicationMode, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvCommunicationModeValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvSignalValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvBaudRate, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvBaudRateValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvFirmwareVersion, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvFirmwareVersionValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvCloudServiceStatus, builder.textColor(R.attr.Surface_PV));
        // The back arrow takes its image from a skin attribute rather than a text colour.
        QMUISkinHelper.setSkinValue(ivArrowsLeft,builder.src(R.attr.Icon_arrows_back_PV));
        // The root and title bar share the On_background_PV background, while the three card
        // containers below use Item_bg_PV.
        QMUISkinHelper.setSkinValue(clAll,builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(clAllTitleBar,builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(clDeviceInfo,builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clVersionData,builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clCollectData,builder.background(R.attr.Item_bg_PV));
        builder.release();

    }
}
