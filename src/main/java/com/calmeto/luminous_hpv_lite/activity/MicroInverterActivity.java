/*
 * Shows a live dashboard for one inverter device. Identifiers arrive as intent extras in
 * setUpData, and each onResume or refresh tap fires a batch of presenter requests whose results
 * come back through onDataBack, keyed by request code. The request-200 result picks one of two
 * alternative layouts (the views suffixed New or the plain ones) and then issues request 223. The
 * 223 handler styles the electricity-model card that matches whichever power-saving container is
 * visible, so it must run after 200. The request-185 result is stored in queryMicroInverterInfo
 * and drawn by refreshData, which fills power readings and swaps static icons or flow animations
 * by status code. Taps open detail screens, most of them with the same four identifiers, and the
 * more menu shows control, edit, delete, debug and log rows according to account-type permissions.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.MicroInverterModel;
import com.calmeto.luminous_hpv_lite.util.ConfirmDeleteDevicePopup;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.devicedetail.DeviceDebugActivity;
import com.calmeto.newvalue.home.devicedetail.DeviceLogActivity;
import com.calmeto.newvalue.home.devicedetail.electricity.MicroInverterElectricityActivity;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MicroInverterInfo;
import com.selrivia.datalibrary.MicroStrategyType;
import com.selrivia.datalibrary.QuerySPDeviceLastData;
import com.selrivia.datalibrary.TDPDeviceInfoBean;
import com.selrivia.datalibrary.TdpVo.EconomizeSumInfo;
import com.selrivia.datalibrary.TdpVo.EnergyDetailTotalInfo;
import com.selrivia.datalibrary.TdpVo.InstructionInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.StatusBarUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * MicroInverterModel, returned by setModel, is the model type for the base MVP activity, and
 * presenter results land in onDataBack. This class is also the click listener for every view
 * registered in initListener.
 */
public class MicroInverterActivity extends BaseMvpActivity<MicroInverterModel> implements View.OnClickListener {

    /**
     * Extra key under which the tapped module's localized label string is passed to
     * MicroInverterDeviceDetailsActivity. The receiving screen therefore gets a display string,
     * not a numeric code, and changing the string resource changes what it receives.
     */
    public static final String DEVICE_TYPE = "DEVICE_TYPE";

    /**
     * Toggled in the request-79 handler: an alarm total above zero shows ic_alarm, and zero or
     * less shows ic_alarm_normal.
     */
    @BindView(R.id.iv_alarm)
    ImageView ivAlarm;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.cl_solar_energy)
    ConstraintLayout clSolarEnergy;
    @BindView(R.id.iv_solar_inverter)
    ImageView ivSolarInverter;
    @BindView(R.id.iv_solar_panel)
    ImageView ivSolarPanel;
    @BindView(R.id.tv_solar_energy)
    TextView tvSolarEnergy;
    @BindView(R.id.tv_solar_energy_power)
    TextView tvSolarEnergyPower;
    @BindView(R.id.cl_battery)
    ConstraintLayout clBattery;
    @BindView(R.id.iv_battery)
    ImageView ivBattery;
    @BindView(R.id.pb_battery_percent)
    ProgressBar pbBatteryPercent;
    @BindView(R.id.tv_battery)
    TextView tvBattery;
    @BindView(R.id.tv_battery_power)
    TextView tvBatteryPower;
    @BindView(R.id.tv_battery_percent)
    TextView tvBatteryPercent;
    @BindView(R.id.cl_inverter)
    ConstraintLayout clInverter;
    @BindView(R.id.iv_inverter)
    ImageView ivInverter;
    @BindView(R.id.cl_power_grid)
    ConstraintLayout clPowerGrid;
    @BindView(R.id.iv_power_grid)
    ImageView ivPowerGrid;
    @BindView(R.id.tv_power_grid)
    TextView tvPowerGrid;
    @BindView(R.id.tv_power_grid_power)
    TextView tvPowerGridPower;
    @BindView(R.id.cl_load)
    ConstraintLayout clLoad;
    @BindView(R.id.iv_load)
    ImageView ivLoad;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.tv_load_power)
    TextView tvLoadPower;
    /**
     * These connector images are rewritten by refreshData with either a static default drawable or
     * a started AnimationDrawable, chosen by the first status entry of the matching module.
     */
    @BindView(R.id.iv_battery_inverter)
    ImageView ivBatteryInverter;
    @BindView(R.id.iv_inverter_power_grid)
    ImageView ivInverterPowerGrid;
    @BindView(R.id.iv_inverter_load)
    ImageView ivInverterLoad;
    @BindView(R.id.ll_smart_socket)
    LinearLayout llSmartSocket;
    @BindView(R.id.ll_battery)
    LinearLayout llBattery;
    @BindView(R.id.ll_load)
    LinearLayout llLoad;
    @BindView(R.id.ll_solar_energy)
    LinearLayout llSolarEnergy;
    @BindView(R.id.tv_online_state)
    TextView tvOnlineState;
    @BindView(R.id.iv_smart_socket)
    ImageView ivSmartSocket;
    @BindView(R.id.tv_smart_socket_name)
    TextView tvSmartSocketName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_smart_socket_num)
    TextView tvSmartSocketNum;
    @BindView(R.id.tv_smart_socket)
    TextView tvSmartSocket;
    @BindView(R.id.tv_inverter_power)
    TextView tvInverterPower;
    @BindView(R.id.tv_inverter)
    TextView tvInverter;
    @BindView(R.id.cl_power_saving)
    ConstraintLayout clPowerSaving;
    @BindView(R.id.tv_money_saved)
    TextView tvMoneySaved;
    @BindView(R.id.tv_money_saved_value)
    TextView tvMoneySavedValue;
    @BindView(R.id.tv_cumulative_generation_quantity)
    TextView tvCumulativeGenerationQuantity;
    @BindView(R.id.tv_cumulative_generation_quantity_value)
    TextView tvCumulativeGenerationQuantityValue;
    @BindView(R.id.iv_cumulative_generation_quantity)
    ImageView ivCumulativeGenerationQuantity;
    /**
     * Views suffixed New belong to the alternate layout used when the request-200 result reports
     * isMesh. That handler shows them and hides clPowerGrid, clLoad and clPowerSaving, or does the
     * reverse, so after that result only one member of each pair is visible.
     */
    @BindView(R.id.tv_load_power_new)
    TextView tvLoadPowerNew;
    @BindView(R.id.cl_load_new)
    ConstraintLayout clLoadNew;
    @BindView(R.id.iv_load_new)
    ImageView ivLoadNew;
    @BindView(R.id.cl_power_grid_new)
    ConstraintLayout clPowerGridNew;
    @BindView(R.id.iv_inverter_socket)
    ImageView ivInverterSocket;
    @BindView(R.id.iv_power_grid_new)
    ImageView ivPowerGridNew;
    @BindView(R.id.tv_power_grid_power_new)
    TextView tvPowerGridPowerNew;
    @BindView(R.id.tv_load_new)
    TextView tvLoadNew;
    @BindView(R.id.tv_power_grid_new)
    TextView tvPowerGridNew;
    @BindView(R.id.cl_power_saving_new)
    ConstraintLayout clPowerSavingNew;
    @BindView(R.id.tv_money_saved_new)
    TextView tvMoneySavedNew;
    @BindView(R.id.tv_money_saved_value_new)
    TextView tvMoneySavedValueNew;
    @BindView(R.id.tv_cumulative_generation_quantity_new)
    TextView tvCumulativeGenerationQuantityNew;
    @BindView(R.id.tv_cumulative_generation_quantity_value_new)
    TextView tvCumulativeGenerationQuantityValueNew;
    @BindView(R.id.iv_cumulative_generation_quantity_new)
    ImageView ivCumulativeGenerationQuantityNew;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_more_data)
    ImageView ivMoreData;
    @BindView(R.id.tv_more_data)
    TextView tvMoreData;
    /**
     * The electricity-model cards are shown only by the request-223 handler, when functionType is
     * 2. setUpData, the more-menu handler and setAuthorizeProjectDevice may disable them, and a
     * disabled view does not deliver its click to onClick, so the MicroInverterElectricityActivity
     * launch is blocked.
     */
    @BindView(R.id.cl_electricity_model)
    ConstraintLayout clElectricityModel;
    @BindView(R.id.iv_electricity_model)
    ImageView ivElectricityModel;
    @BindView(R.id.tv_electricity_model)
    TextView tvElectricityModel;
    @BindView(R.id.iv_electricity_model_right)
    ImageView ivElectricityModelRight;
    @BindView(R.id.cl_electricity_model_new)
    ConstraintLayout clElectricityModelNew;
    @BindView(R.id.iv_electricity_model_new)
    ImageView ivElectricityModelNew;
    @BindView(R.id.tv_electricity_model_new)
    TextView tvElectricityModelNew;
    @BindView(R.id.iv_electricity_model_right_new)
    ImageView ivElectricityModelRightNew;
    @BindView(R.id.tv_family)
    TextView tvFamily;


    /**
     * These four values come from intent extras in setUpData and go, in argument orders that
     * differ per request code, to every presenter request and most child screens. An absent int
     * extra yields 0.
     */
    private String pn;
    private String sn;
    private int devcode;
    private int devaddr;

    /**
     * Only the request-223 call forwards this value, and that call is made from the request-200
     * handler.
     */
    private int devTypeId;
    private String deviceName;
    /**
     * Initial status from the intent. It defaults to 0 when absent, which setDeviceStatus draws as
     * the offline state until the request-105 result supplies the server's value.
     */
    private int deviceStatus;

    /**
     * Latest request-185 result. A failed or null response replaces it with an empty
     * MicroInverterInfo instead of keeping the old one, and refreshData reads only this field.
     */
    private MicroInverterInfo queryMicroInverterInfo;
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Object stored under "user_" + Constants.DEADER_USER. When it is non-null, owners get
     * disabled electricity-model cards in setUpData, and both owners and dealers lose the edit and
     * delete menu rows.
     */
    private LoginInfo loginVo;
    private Integer grantType; //0-授权查看；1-授权管理
    /**
     * Copied from the request-105 result and forwarded to CumulativeEnergyGenerationActivity. It
     * stays 0 until that response arrives.
     */
    private int bizType;

    private int productSolution;;//系统方案=1：电能（家庭能源解决方案）=2：储能（工商储能系统解决方案)

    /**
     * Starts as an empty instance so it is non-null before a successful request-149 result
     * replaces it.
     */
    private QuerySPDeviceLastData querySPDeviceLastData = new QuerySPDeviceLastData();

    @Override
    public void setUpView() {
        StatusBarUtil.setStatusBarColor(this,R.color.black,0.1f);
    }

    @Override
    public void setUpData() {
        initListener();
        // A missing string extra leaves its field null, and a missing int extra yields 0. A
        // deviceStatus of 0 is then drawn as offline by the setDeviceStatus call at the end of
        // this method.
        if (null != getIntent()) {
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devTypeId = getIntent().getIntExtra("devTypeId", 0);
            deviceName = getIntent().getStringExtra("deviceName");
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
            deviceStatus = getIntent().getIntExtra("deviceStatus", 0);
            productSolution = getIntent().getIntExtra("productSolution", 0);

        }
        tvTitle.setText(deviceName);
        // Stamps the time the screen was set up. requestData restamps it on every refresh, so it
        // shows when data was last requested, not when it arrived.
        tvTime.setText(DateUtils.getFormatCurrentTime("yyyy-MM-dd HH:mm:ss"));
        // The yuan sign and kWh are placeholder units. Handlers 101 and 102 replace them with the
        // currency and unit the server returns, and fall back to these same units on failure.
        tvMoneySaved.setText(String.format(getResources().getString(R.string.amount_saved), "￥"));
        tvMoneySavedNew.setText(String.format(getResources().getString(R.string.amount_saved), "￥"));
        tvCumulativeGenerationQuantity.setText(String.format(getResources().getString(R.string.cumulative_generation), "kWh"));
        tvCumulativeGenerationQuantityNew.setText(String.format(getResources().getString(R.string.cumulative_generation), "kWh"));
        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);

        // Owners always get the device-control label added to list. Owners who also have a stored
        // login object get both electricity-model cards disabled.
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            list.add(getString(R.string.device_control));

            if (loginVo != null){
                clElectricityModel.setEnabled(false);
                clElectricityModelNew.setEnabled(false);
            }
        }
        if (PermissionPathKt.getACCOUNT_TYPE_DEALER()) {
            // Dealer accounts always leave setUpData with both electricity-model cards disabled.
            clElectricityModel.setEnabled(false);
            clElectricityModelNew.setEnabled(false);
            // isOpen becomes 1 only when the dealer has control or debug permission.
            int isOpen = 0;
            if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CONTROL() || PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG()) {
                isOpen = 1;
            }

            // Because && binds tighter than ||, the icon is hidden when the dealer has neither
            // debug nor record permission, or when isOpen is 0. So a dealer with only record
            // permission still loses the icon, while control plus record keeps it visible.
            if (!PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG() && !PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD() || isOpen == 0) {
                ivMore.setVisibility(View.INVISIBLE);
            }
        }
        // Draws the intent-supplied status at once. The request-105 handler calls this again with
        // the server's status.
        setDeviceStatus(deviceStatus);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shared static flag set on every resume and cleared only in onDestroy, so it stays true
        // while this activity is paused in the background.
        Constants.isTdp = true;
        // Reloads everything on each resume, so returning from the edit, alarm or detail screens
        // shows freshly requested data.
        requestData();
    }

    /**
     * Every registered view shares this activity as its listener, and onClick tells them apart by
     * id. A view added here also needs a case there, or it reaches the default branch and does
     * nothing.
     */
    private void initListener() {
        ivBack.setOnClickListener(this);
        ivAlarm.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        ivRefresh.setOnClickListener(this);
        ivMoreData.setOnClickListener(this);
        tvMoreData.setOnClickListener(this);
        clSolarEnergy.setOnClickListener(this);
        clBattery.setOnClickListener(this);
        clInverter.setOnClickListener(this);
        clPowerGrid.setOnClickListener(this);
        clPowerGridNew.setOnClickListener(this);
        clLoad.setOnClickListener(this);
        clElectricityModel.setOnClickListener(this);
        clElectricityModelNew.setOnClickListener(this);
        llLoad.setOnClickListener(this);
        llSmartSocket.setOnClickListener(this);
        tvCumulativeGenerationQuantityValue.setOnClickListener(this);
        tvCumulativeGenerationQuantity.setOnClickListener(this);
        ivCumulativeGenerationQuantity.setOnClickListener(this);
        tvCumulativeGenerationQuantityValueNew.setOnClickListener(this);
        tvCumulativeGenerationQuantityNew.setOnClickListener(this);
        ivCumulativeGenerationQuantityNew.setOnClickListener(this);
    }

    /**
     * Greys out labels, replaces every module reading with "--" and swaps module icons to offline
     * drawables. It leaves the connector images, the inverter icon and the inverter reading alone;
     * setDeviceStatus case 0 handles the last two itself.
     */
    private void setOfflineDevice() {
        tvSolarEnergy.setTextColor(getColor(R.color.white_7f));
        tvBattery.setTextColor(getColor(R.color.white_7f));
        tvPowerGrid.setTextColor(getColor(R.color.white_7f));
        tvPowerGridNew.setTextColor(getColor(R.color.white_7f));
        tvLoad.setTextColor(getColor(R.color.white_7f));
        tvLoadNew.setTextColor(getColor(R.color.white_7f));
        tvSmartSocketName.setTextColor(getColor(R.color.white_7f));
        tvFamily.setTextColor(getColor(R.color.white_7f));
        tvMoneySaved.setTextColor(getColor(R.color.white_7f));
        tvMoneySavedNew.setTextColor(getColor(R.color.white_7f));
        tvCumulativeGenerationQuantity.setTextColor(getColor(R.color.white_7f));
        tvCumulativeGenerationQuantityNew.setTextColor(getColor(R.color.white_7f));
        tvBatteryPercent.setTextColor(getColor(R.color.white_7f));
        tvSolarEnergyPower.setText("--");
        tvBatteryPower.setText("--");
        tvPowerGridPower.setText("--");
        tvPowerGridPowerNew.setText("--");
        tvLoadPower.setText("--");
        tvLoadPowerNew.setText("--");
        tvSmartSocket.setText("--");
        tvBatteryPercent.setText("--");
        ivBattery.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_battery_offline));
        ivSolarPanel.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_solar_panel_offline));
        ivPowerGrid.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_power_grid_offline));
        ivPowerGridNew.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_power_grid_offline));
        ivLoad.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_load_offline));
        ivLoadNew.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_load_offline));
        ivSmartSocket.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_smart_socket_offline));
        pbBatteryPercent.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_battery_offline));
    }

    @Override
    public MicroInverterModel setModel() {
        return new MicroInverterModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_micro_inverter;
    }

    @Override
    public void onDataBack(int requestCode, Object... obj) {
        // Each presenter response arrives with its request code and its payload in obj[0]. Each
        // case casts obj[0] to the type that request produces, so a new request code needs both
        // its own case and the matching cast.
        switch (requestCode) {
//            相关提示
            case 79:
                BaseInfo alarmInfo = (BaseInfo) obj[0];
                if (alarmInfo.code == 0) {
                    // The AlarmInfo cast assumes data holds an AlarmInfo whenever code is 0. A
                    // non-zero code only shows the server message and leaves the icon as it was.
                    if (((AlarmInfo) alarmInfo.data).total > 0) {
                        ivAlarm.setImageResource(R.drawable.ic_alarm);
                    } else {
                        ivAlarm.setImageResource(R.drawable.ic_alarm_normal);
                    }
                } else {
                    showToast(alarmInfo.message);
                }
                break;
//            删除设备
            case 81:
                BaseInfo deleteInfo = (BaseInfo) obj[0];
                // On success the deletion is broadcast over EventBus, the caller receives
                // RESULT_OK with DELETE_DEVICE set to 1, and the screen closes. On failure the
                // screen stays open and shows a toast.
                if (deleteInfo.code == 0) {
                    showToast(getString(R.string.del_yes));
                    EventBus.getDefault().post(new MessageEvent("delete_device_succeed"));
                    Intent intent = new Intent();
                    intent.putExtra("DELETE_DEVICE", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast(deleteInfo.message);
                }
                break;
//            设备详情
            case 105:
                V2BaseInfo deviceInfo = (V2BaseInfo) obj[0];
                // Server values override the title and status taken from the intent. grantType is
                // applied immediately, so a grant type of 0 disables the electricity-model cards
                // as soon as this response lands.
                if (deviceInfo.code == 0) {
                    tvTitle.setText(((TDPDeviceInfoBean) deviceInfo.data).deviceName);
                    setDeviceStatus(((TDPDeviceInfoBean) deviceInfo.data).deviceStatus);
                    grantType = ((TDPDeviceInfoBean) deviceInfo.data).grantType;
                    bizType = ((TDPDeviceInfoBean) deviceInfo.data).bizType;
                    setAuthorizeProjectDevice();
                } else {
                    showToast(deviceInfo.errorMessage);
                }
                break;

            case 200:
                BaseInfo baseInfo = (BaseInfo) obj[0];
                Gson gson = new Gson();

                if (baseInfo.code == 0){
                    // Serializing data back to JSON and parsing it as InstructionInfo turns the
                    // untyped payload into a typed object.
                    listData = gson.fromJson(gson.toJson(baseInfo.data),InstructionInfo.class);
                    if (!ObjectUtils.isEmpty(listData) && listData.isMesh()){
                        clPowerGridNew.setVisibility(View.VISIBLE);
                        clLoadNew.setVisibility(View.VISIBLE);
                        clPowerSavingNew.setVisibility(View.VISIBLE);
                        ivInverterSocket.setVisibility(View.VISIBLE);
                        tvSmartSocketNum.setVisibility(View.VISIBLE); //智能插座数量

                        //设置原布局隐藏
                        clPowerGrid.setVisibility(View.GONE);
                        clLoad.setVisibility(View.GONE);
                        clPowerSaving.setVisibility(View.GONE);

                        // The node count is a number object. Taking doubleValue and casting to int
                        // truncates, so 3.0 shows as 3 and 2.9 would show as 2.
                        int count = (int) listData.getNodeCount().doubleValue();
                        tvSmartSocketNum.setText(String.valueOf(count));
                    }else {
                        //设置新布局隐藏
                        clPowerGridNew.setVisibility(View.GONE);
                        clLoadNew.setVisibility(View.GONE);
                        clPowerSavingNew.setVisibility(View.GONE);
                        ivInverterSocket.setVisibility(View.GONE);
                        tvSmartSocketNum.setVisibility(View.GONE);

                        //显示原布局
                        clPowerGrid.setVisibility(View.VISIBLE);
                        clLoad.setVisibility(View.VISIBLE);
                        clPowerSaving.setVisibility(View.VISIBLE);
                    }
                }else {
                    // A failed request falls back to the original layout, exactly as a non-mesh
                    // device does.
                    showToast(baseInfo.message);

                    //设置新布局隐藏
                    clPowerGridNew.setVisibility(View.GONE);
                    clLoadNew.setVisibility(View.GONE);
                    clPowerSavingNew.setVisibility(View.GONE);
                    ivInverterSocket.setVisibility(View.GONE);
                    tvSmartSocketNum.setVisibility(View.GONE);

                    //显示原布局
                    clPowerGrid.setVisibility(View.VISIBLE);
                    clLoad.setVisibility(View.VISIBLE);
                    clPowerSaving.setVisibility(View.VISIBLE);
                }

                // Request 223 is chained here, not fired in requestData, because its handler picks
                // the card by checking which power-saving container is visible, and this case has
                // just decided that. It is also the only request that passes devTypeId.
                mPresenter.getData(this, 223, pn, sn, devcode, devaddr, devTypeId);
                break;


//            三相设备
            case 185:
                MicroInverterInfo microInverterInfo = (MicroInverterInfo) obj[0];
                // A null or failed response is swapped for an empty MicroInverterInfo, and
                // refreshData still runs, so the screen is redrawn either way.
                if (microInverterInfo != null && microInverterInfo.getCode() == 0) {
                    queryMicroInverterInfo = microInverterInfo;
                } else {
                    queryMicroInverterInfo = new MicroInverterInfo();
                }
                refreshData();
                break;
//            三相智能设备总览
            case 149:
                V2BaseInfo smartDeviceOverview = (V2BaseInfo) obj[0];
                // Success replaces querySPDeviceLastData. Failure keeps the previous value and
                // shows the server message.
                if (smartDeviceOverview.code == 0 && smartDeviceOverview != null) {
                    querySPDeviceLastData = (QuerySPDeviceLastData) smartDeviceOverview.data;
                } else {
                    showToast(smartDeviceOverview.message);
                }
                break;

            case 101:
                EconomizeSumInfo economizeSumInfo = (EconomizeSumInfo) obj[0];
                // Money and currency come from the same response. For example, money "12.50" with
                // currency "$" gives the value text 12.50 and the amount_saved label formatted
                // with $. On failure only the labels reset to the yuan sign, and the last value
                // text stays.
                if (economizeSumInfo != null && economizeSumInfo.getCode() == 0) {
                    tvMoneySavedValue.setText(economizeSumInfo.getData().money);
                    tvMoneySavedValueNew.setText(economizeSumInfo.getData().money);
                    tvMoneySaved.setText(String.format(getString(R.string.amount_saved), economizeSumInfo.getData().currency));
                    tvMoneySavedNew.setText(String.format(getString(R.string.amount_saved), economizeSumInfo.getData().currency));
                } else {
                    tvMoneySaved.setText(String.format(getString(R.string.amount_saved), "￥"));
                    tvMoneySavedNew.setText(String.format(getString(R.string.amount_saved), "￥"));
                }
                break;
            case 102:
                EnergyDetailTotalInfo energyDetailTotalInfo = (EnergyDetailTotalInfo) obj[0];
                if (energyDetailTotalInfo != null && energyDetailTotalInfo.getCode() == 0) {
                    // Only the first item is used. Items starting with num "1520" and unit "kWh"
                    // show 1520 with a kWh label, while null or empty items show "--" with kWh. A
                    // failed response resets only the unit labels, leaving earlier values in
                    // place.
                    List<EnergyDetailTotalInfo.DataDTO.ItemsDTO> items = energyDetailTotalInfo.getData().getItems();
                    tvCumulativeGenerationQuantityValue.setText(items != null && items.size() > 0 ? items.get(0).num : "--");
                    tvCumulativeGenerationQuantityValueNew.setText(items != null && items.size() > 0 ? items.get(0).num : "--");
                    tvCumulativeGenerationQuantity.setText(String.format(getString(R.string.cumulative_generation), items != null && items.size() > 0 ? items.get(0).unit : "kWh"));
                    tvCumulativeGenerationQuantityNew.setText(String.format(getString(R.string.cumulative_generation), items != null && items.size() > 0 ? items.get(0).unit : "kWh"));
                } else {
                    tvCumulativeGenerationQuantity.setText(String.format(getString(R.string.cumulative_generation), "kWh"));
                    tvCumulativeGenerationQuantityNew.setText(String.format(getString(R.string.cumulative_generation), "kWh"));
                }
                break;
            case 223:
                V2BaseInfo baseStrategyInfo = (V2BaseInfo) obj[0];
                if (baseStrategyInfo.code == 0) {
                    // functionType 2 is the only value that shows a card. The plain card is chosen
                    // when clPowerSaving is visible, otherwise the New card when clPowerSavingNew
                    // is visible, and if neither is visible nothing changes.
                    if (((MicroStrategyType) baseStrategyInfo.data).functionType == 2){
                        if (clPowerSaving.getVisibility() == View.VISIBLE){
                            clElectricityModel.setVisibility(View.VISIBLE);
                            // strategyType 1 and 2 share the bg_1a198d71_status background, the
                            // color_1FECCF text and the same right icon, and differ only in label
                            // and left icon. Any other value, including 0, gets bg_303030_sharpe,
                            // white text and the default icons.
                            if (((MicroStrategyType) baseStrategyInfo.data).strategyType == 1) {
                                clElectricityModel.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_1a198d71_status));
                                tvElectricityModel.setText(getString(R.string.device_detail_strategy_economy_model));
                                tvElectricityModel.setTextColor(ContextCompat.getColor(this, R.color.color_1FECCF));
                                ivElectricityModel.setImageResource(R.mipmap.icon_device_microinverter_economy);
                                ivElectricityModelRight.setImageResource(R.mipmap.icon_device_microinverter_into);
                            } else if (((MicroStrategyType) baseStrategyInfo.data).strategyType == 2) {
                                clElectricityModel.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_1a198d71_status));
                                tvElectricityModel.setText(getString(R.string.device_detail_strategy_timing_model));
                                tvElectricityModel.setTextColor(ContextCompat.getColor(this, R.color.color_1FECCF));
                                ivElectricityModel.setImageResource(R.mipmap.icon_device_microinverter_timing);
                                ivElectricityModelRight.setImageResource(R.mipmap.icon_device_microinverter_into);
                            } else {
                                clElectricityModel.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_303030_sharpe));
                                tvElectricityModel.setText(getString(R.string.device_detail_strategy_normal_model));
                                tvElectricityModel.setTextColor(ContextCompat.getColor(this, R.color.white));
                                ivElectricityModel.setImageResource(R.mipmap.icon_electricity_model_default);
                                ivElectricityModelRight.setImageResource(R.mipmap.icon_device_microinverter_default_into);
                            }
                        }else if (clPowerSavingNew.getVisibility() == View.VISIBLE){
                            // Mirrors the plain branch for the New card, with the same three
                            // strategyType outcomes.
                            clElectricityModelNew.setVisibility(View.VISIBLE);
                            if (((MicroStrategyType) baseStrategyInfo.data).strategyType == 1) {
                                clElectricityModelNew.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_1a198d71_status));
                                tvElectricityModelNew.setText(getString(R.string.device_detail_strategy_economy_model));
                                tvElectricityModelNew.setTextColor(ContextCompat.getColor(this, R.color.color_1FECCF));
                                ivElectricityModelNew.setImageResource(R.mipmap.icon_device_microinverter_economy);
                                ivElectricityModelRightNew.setImageResource(R.mipmap.icon_device_microinverter_into);
                            } else if (((MicroStrategyType) baseStrategyInfo.data).strategyType == 2) {
                                clElectricityModelNew.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_1a198d71_status));
                                tvElectricityModelNew.setText(getString(R.string.device_detail_strategy_timing_model));
                                tvElectricityModelNew.setTextColor(ContextCompat.getColor(this, R.color.color_1FECCF));
                                ivElectricityModelNew.setImageResource(R.mipmap.icon_device_microinverter_timing);
                                ivElectricityModelRightNew.setImageResource(R.mipmap.icon_device_microinverter_into);
                            } else {
                                clElectricityModelNew.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_303030_sharpe));
                                tvElectricityModelNew.setText(getString(R.string.device_detail_strategy_normal_model));
                                tvElectricityModelNew.setTextColor(ContextCompat.getColor(this, R.color.white));
                                ivElectricityModelNew.setImageResource(R.mipmap.icon_electricity_model_default);
                                ivElectricityModelRightNew.setImageResource(R.mipmap.icon_device_microinverter_default_into);
                            }
                        }

                    } else {
                        // Any functionType other than 2 hides both cards, whichever layout variant
                        // is active.
                        clElectricityModel.setVisibility(View.GONE);
                        clElectricityModelNew.setVisibility(View.GONE);
                    }
                } else {
                    // A failed request leaves both cards in their current state.
                    showToast(baseStrategyInfo.errorMessage);
                }
                break;
        }

    }


    /**
     * Typed request-200 payload. Within this class it only decides the layout choice and the
     * smart-socket count inside that handler.
     */
    private InstructionInfo listData;

    @Override
    public void onClick(View view) {
        // Both layout variants of the same module share one case, so either card opens the same
        // screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_refresh:
                requestData();
                break;
            case R.id.iv_alarm:
                // The alarm screen receives the four identifiers but not the device name or
                // status.
                Intent intent_alarm = new Intent(this, AlarmActivity.class);
                intent_alarm.putExtra("pn", pn);
                intent_alarm.putExtra("sn", sn);
                intent_alarm.putExtra("devcode", devcode);
                intent_alarm.putExtra("devaddr", devaddr);
                startActivity(intent_alarm);
                break;
            case R.id.iv_more:
                // The menu view is inflated fresh on each tap, so the permission-driven row
                // visibility is recomputed every time. Rows not made visible below keep the
                // visibility defined in pop_microlnverter_more_layout.
                View contentView = LayoutInflater.from(this).inflate(R.layout.pop_microlnverter_more_layout, null);
                CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
                // Drops the popup below the more icon, shifted 50 pixels left.
                popWindow.showAsDropDown(ivMore, -50, 0);

                RelativeLayout rlDeviceControl = contentView.findViewById(R.id.rl_device_control);
                RelativeLayout rlDeviceEdit = contentView.findViewById(R.id.rl_device_edit);
                RelativeLayout rlDeviceDelete = contentView.findViewById(R.id.rl_device_delete);
                RelativeLayout rl_device_detail_shakedown_test = contentView.findViewById(R.id.rl_device_detail_shakedown_test);
                RelativeLayout rl_device_detail_log = contentView.findViewById(R.id.rl_device_detail_log);

                LinearLayout ll_monitor = contentView.findViewById(R.id.ll_monitor);
                FrameLayout fl_monitor = contentView.findViewById(R.id.fl_monitor);
                // Owners need the matching OWNER permission for each row, and edit and delete also
                // require loginVo to be null. Owners are never given the debug or log row here.
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    if (PermissionPathKt.getOWNER_MONITOR_DEVICE_CONTROL()) {
                        rlDeviceControl.setVisibility(View.VISIBLE);
                    }
                    if (loginVo == null && PermissionPathKt.getOWNER_MONITOR_EDIT_DEVICE()) {
                        rlDeviceEdit.setVisibility(View.VISIBLE);
                    }
                    if (loginVo == null && PermissionPathKt.getOWNER_MONITOR_DELETE_DEVICE()) {
                        rlDeviceDelete.setVisibility(View.VISIBLE);
                    }
                }
                // Device dealers follow the same row rules as dealers here. Every menu opening
                // disables both electricity-model cards again for either account type.
                if (PermissionPathKt.getACCOUNT_TYPE_DEALER() || PermissionPathKt.getACCOUNT_TYPE_DEVICE_DEALER()) {
                    clElectricityModel.setEnabled(false);
                    clElectricityModelNew.setEnabled(false);
                    if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CONTROL()) {
                        rlDeviceControl.setVisibility(View.VISIBLE);
                    }
                    if (loginVo == null && PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_EDIT()) {
                        rlDeviceEdit.setVisibility(View.VISIBLE);
                    }
                    if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG()) {
                        rl_device_detail_shakedown_test.setVisibility(View.VISIBLE);
                    }
                    if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD()) {
                        rl_device_detail_log.setVisibility(View.VISIBLE);
                    }
                    if (loginVo == null && PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DELETE()) {
                        rlDeviceDelete.setVisibility(View.VISIBLE);
                    }
                }


                // Listeners are attached to every row, even hidden ones. A hidden view receives no
                // touches, so visibility alone decides which actions are reachable.
                contentView.findViewById(R.id.rl_device_control).setOnClickListener(v -> {
                    //微逆设备控制
                    popWindow.dissmiss();
                    QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark");
                    String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
                    String auth = (SharedPrefrenceUtils.getString(SpConfig.AUTH));
                    String secret = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
                    String i18n = LanguageUtil.getI18n();
                    Integer Role = (SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0));
                    // Session values from shared preferences, the current language, the account
                    // type (0 when unset) and the four device identifiers are concatenated into
                    // one URL. It is handed to DeviceDetailsWebActivity under the WebUrl extra.
                    String url = UrlConstant.isControlUrl() + "/#/home/" + "?token=" + token + "&secret=" + secret + "&auth=" + auth + "&app=Android&project=IOT&customTheme=shixiao&mode=dark&lang=" + i18n + "&role=" + Role + "&pn=" + pn + "&sn=" + sn + "&devcode=" + devcode + "&devaddr=" + devaddr;

                    Intent intent = new Intent(this, DeviceDetailsWebActivity.class);
                    intent.putExtra("WebUrl", url);
                    startActivity(intent);
                });
                contentView.findViewById(R.id.rl_device_edit).setOnClickListener(v -> {
                    popWindow.dissmiss();
                    Intent intentEdit = new Intent(this, EditDeviceActivity.class);
                    intentEdit.putExtra("pn", pn);
                    intentEdit.putExtra("sn", sn);
                    intentEdit.putExtra("devcode", devcode);
                    intentEdit.putExtra("devaddr", devaddr);
                    // grantType stays null until a successful request-105 result assigns it.
                    intentEdit.putExtra("grantType", grantType);
                    startActivity(intentEdit);
                });
                contentView.findViewById(R.id.rl_device_delete).setOnClickListener(v -> {
                    popWindow.dissmiss();
                    // The confirm popup reports a string back. Only exactly YES, compared
                    // case-sensitively by String.equals, sends delete request 81; anything else
                    // shows a hint toast and deletes nothing.
                    ConfirmDeleteDevicePopup editNoteDevicePopup = new ConfirmDeleteDevicePopup(this, getString(R.string.dialog_05), getString(R.string.dialog_06), R.layout.pop_confirm_delete_device);
                    editNoteDevicePopup.setCustomEditTextListener(string -> {
                        if ("YES".equals(string)) {
                            mPresenter.getData(this, 81, pn, sn, devcode, devaddr);
                        } else {
                            showToast(getString(R.string.dialog_08));
                        }
                    });
                    // A new dialog is built on each tap and marked to be destroyed on dismiss.
                    new XPopup.Builder(this)
                            .autoOpenSoftInput(true)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(editNoteDevicePopup)
                            .show();

                });

                contentView.findViewById(R.id.rl_device_detail_shakedown_test).setOnClickListener(v -> {//设备调试
                    popWindow.dissmiss();
                    Intent intent_test = new Intent(this, DeviceDebugActivity.class);
                    intent_test.putExtra("pn", pn);
                    intent_test.putExtra("sn", sn);
                    intent_test.putExtra("devcode", devcode);
                    intent_test.putExtra("devaddr", devaddr);
                    startActivity(intent_test);
                });
                contentView.findViewById(R.id.rl_device_detail_log).setOnClickListener(v -> {//查看设备日志
                    popWindow.dissmiss();
                    Intent intent1 = new Intent(this, DeviceLogActivity.class);
                    // Concatenation runs left to right starting from a String, so the ints are
                    // appended as text, not added. For example, sn "A", pn "B", devaddr 1 and
                    // devcode 2 give "AB12".
                    intent1.putExtra("pnSnAddressPl", sn + pn + devaddr + devcode);
                    startActivity(intent1);
                });
                break;
            //累计发电量
           case R.id.iv_cumulative_generation_quantity:
            case R.id.iv_cumulative_generation_quantity_new:
            case R.id.tv_cumulative_generation_quantity_value:
            case R.id.tv_cumulative_generation_quantity_value_new:
            case R.id.tv_cumulative_generation_quantity:
            case R.id.tv_cumulative_generation_quantity_new:
                // All six cumulative-generation views across both variants open the same screen.
                // It also receives bizType from request 105, which is 0 until that response
                // arrives.
                Intent intentPowerAccuracy = new Intent(this, CumulativeEnergyGenerationActivity.class);
                intentPowerAccuracy.putExtra("pn", pn);
                intentPowerAccuracy.putExtra("sn", sn);
                intentPowerAccuracy.putExtra("devcode", devcode);
                intentPowerAccuracy.putExtra("devaddr", devaddr);
                intentPowerAccuracy.putExtra("bizType", bizType);
                startActivity(intentPowerAccuracy);
                break;
            //            太阳能模块
            case R.id.cl_solar_energy:
                // Solar, inverter, grid and load all open MicroInverterDeviceDetailsActivity and
                // differ only in the DEVICE_TYPE label string.
                Intent solarEnergy = new Intent();
                solarEnergy.setClass(this, MicroInverterDeviceDetailsActivity.class);
                solarEnergy.putExtra(DEVICE_TYPE, getString(R.string.solar_energy));
                solarEnergy.putExtra("pn", pn);
                solarEnergy.putExtra("sn", sn);
                solarEnergy.putExtra("devcode", devcode);
                solarEnergy.putExtra("devaddr", devaddr);
                startActivity(solarEnergy);
                break;
//            电池模块
            case R.id.cl_battery:
                Intent battery = new Intent(this, BatteryActivity.class);
                battery.putExtra("pn", pn);
                battery.putExtra("sn", sn);
                battery.putExtra("devcode", devcode);
                battery.putExtra("devaddr", devaddr);
                startActivity(battery);
                break;
//            逆变器模块
            case R.id.cl_inverter:
                Intent inverter = new Intent();
                inverter.setClass(this, MicroInverterDeviceDetailsActivity.class);
                inverter.putExtra(DEVICE_TYPE, getString(R.string.ni_bian_qi));
                inverter.putExtra("pn", pn);
                inverter.putExtra("sn", sn);
                inverter.putExtra("devcode", devcode);
                inverter.putExtra("devaddr", devaddr);
                startActivity(inverter);
                break;
//            电网模块
            case R.id.cl_power_grid:
            case R.id.cl_power_grid_new:
                Intent powerGrid = new Intent();
                powerGrid.setClass(this, MicroInverterDeviceDetailsActivity.class);
                powerGrid.putExtra(DEVICE_TYPE, getString(R.string.power_grid));
                powerGrid.putExtra("pn", pn);
                powerGrid.putExtra("sn", sn);
                powerGrid.putExtra("devcode", devcode);
                powerGrid.putExtra("devaddr", devaddr);
                startActivity(powerGrid);
                break;
//            负载模块
            case R.id.cl_load:
            case R.id.ll_load:
                Intent load = new Intent();
                load.setClass(this, MicroInverterDeviceDetailsActivity.class);
                load.putExtra(DEVICE_TYPE, getString(R.string.load));
                load.putExtra("pn", pn);
                load.putExtra("sn", sn);
                load.putExtra("devcode", devcode);
                load.putExtra("devaddr", devaddr);
                startActivity(load);
                break;
//           智能插座模块
            case R.id.ll_smart_socket:
                Intent smartSocket = new Intent(this, SmartSocketActivity.class);
                smartSocket.putExtra("pn", pn);
                smartSocket.putExtra("sn", sn);
                smartSocket.putExtra("devcode", devcode);
                smartSocket.putExtra("devaddr", devaddr);
                startActivity(smartSocket);
                break;
//            更多数据
            case R.id.iv_more_data:
            case R.id.tv_more_data:
                Intent moreData = new Intent(this, MoreDataActivity.class);
                moreData.putExtra("pn", pn);
                moreData.putExtra("sn", sn);
                moreData.putExtra("devcode", devcode);
                moreData.putExtra("devaddr", devaddr);
                startActivity(moreData);
                break;
//            电能模块
           case R.id.cl_electricity_model:
            case R.id.cl_electricity_model_new:
                // The electricity screen gets a fixed mode extra of "dark" besides the
                // identifiers. A disabled card never reaches this case.
                Intent electricityModel = new Intent(this, MicroInverterElectricityActivity.class);
                electricityModel.putExtra("pn", pn);
                electricityModel.putExtra("sn", sn);
                electricityModel.putExtra("devcode", devcode);
                electricityModel.putExtra("devaddr", devaddr);
                electricityModel.putExtra("mode", "dark");
                startActivity(electricityModel);
                break;
            default:
                break;
        }
    }


    private void requestData() {
        // Spins the refresh icon through MyUtil as visual feedback for the request batch below.
        MyUtil.setAnimationRote(ivRefresh);
        // Argument order differs by code: 105 and 200 pass pn, sn, devcode, devaddr, while 149,
        // 185, 101 and 102 pass devaddr, devcode, pn, sn. Keep each code's order unchanged when
        // editing.
        mPresenter.getData(this, 105, pn, sn, devcode, devaddr);
        mPresenter.getData(this, 200, pn, sn, devcode, devaddr);
        mPresenter.getData(this, 149, devaddr, devcode, pn, sn);
        mPresenter.getData(this, 185, devaddr, devcode, pn, sn);
        mPresenter.getData(this, 101, devaddr, devcode, pn, sn);
        mPresenter.getData(this, 102, devaddr, devcode, pn, sn);
        mPresenter.getData(this, 79, page, sn, "false", pn, devcode, devaddr);
        tvTime.setText(DateUtils.getFormatCurrentTime("yyyy-MM-dd HH:mm:ss"));
    }

    private void refreshData() {
        // An EmptyUtil-empty holder falls back to the offline drawing. A response whose data or
        // data.status is empty, or whose status is anything but 0, returns early and leaves the
        // current views untouched.
        if (!EmptyUtil.isEmpty(queryMicroInverterInfo)) {
            MicroInverterInfo.DataDTO data = queryMicroInverterInfo.getData();
            if (EmptyUtil.isEmpty(data) || EmptyUtil.isEmpty(data.status) || data.status != 0) {
                return;
            }
//            太阳能模块数据
            if (!EmptyUtil.isEmpty(data.pv)) {
                List<MicroInverterInfo.DataDTO.PvDTO> pvDTOS = data.pv;
                for (int i = 0; i < pvDTOS.size(); i++) {
                    if ("power".equals(pvDTOS.get(i).type)) {
                        tvSolarEnergyPower.setText(pvDTOS.get(i).number + pvDTOS.get(i).unit);
                    }
                }
            }
//            电池模块数据
            if (!EmptyUtil.isEmpty(data.bt)) {
                List<MicroInverterInfo.DataDTO.BtDTO> btDTOS = data.bt;
                // The soc entry also recolors the percentage text and switches the bar background
                // to the online drawable, replacing what setOfflineDevice set. Number 80 with unit
                // %, for example, shows 80%.
                for (int i = 0; i < btDTOS.size(); i++) {
                    if ("power".equals(btDTOS.get(i).type)) {
                        tvBatteryPower.setText(btDTOS.get(i).number + btDTOS.get(i).unit);
                    } else if ("soc".equals(btDTOS.get(i).type)) {
                        tvBatteryPercent.setTextColor(getColor(R.color.color_79FFB8));
                        tvBatteryPercent.setText(btDTOS.get(i).number + btDTOS.get(i).unit);
                        pbBatteryPercent.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_battery_online));
                    }
                }
            }
//            电网模块数据
            if (!EmptyUtil.isEmpty(data.gd)) {
                List<MicroInverterInfo.DataDTO.GdDTO> gdDTOS = data.gd;
                for (int i = 0; i < gdDTOS.size(); i++) {
                    if ("power".equals(gdDTOS.get(i).type)) {
                        // Grid and load readings go to both layout variants, so whichever layout
                        // request 200 chose shows the current value.
                        tvPowerGridPower.setText(gdDTOS.get(i).number + gdDTOS.get(i).unit);
                        tvPowerGridPowerNew.setText(gdDTOS.get(i).number + gdDTOS.get(i).unit);
                    }
                }
            }
//            负载模块数据
            if (!EmptyUtil.isEmpty(data.bc)) {
                List<MicroInverterInfo.DataDTO.BcDTO> bcDTOS = data.bc;
                for (int i = 0; i < bcDTOS.size(); i++) {
                    if ("power".equals(bcDTOS.get(i).type)) {
                        tvLoadPower.setText(bcDTOS.get(i).number + bcDTOS.get(i).unit);
                        tvLoadPowerNew.setText(bcDTOS.get(i).number + bcDTOS.get(i).unit);
                    }
                }
            }
//            智能插座数据
            if (!EmptyUtil.isEmpty(data.sc)) {
                List<MicroInverterInfo.DataDTO.ScDTO> scDTOS = data.sc;
                for (int i = 0; i < scDTOS.size(); i++) {
                    if ("power".equals(scDTOS.get(i).type)) {
                        tvSmartSocket.setText(scDTOS.get(i).number + scDTOS.get(i).unit);
                    }
                }
            }

            if (!EmptyUtil.isEmpty(data.sy)) {
                List<MicroInverterInfo.DataDTO.SyDTO> syDTOS = data.sy;
                for (int i = 0; i < syDTOS.size(); i++) {
                    if ("power".equals(syDTOS.get(i).type)) {
                        // Here an empty unit becomes an empty string, so number 12 with no unit
                        // shows 12.
                        tvInverterPower.setText(syDTOS.get(i).number + (EmptyUtil.isEmpty(syDTOS.get(i).unit) ? "" : syDTOS.get(i).unit));
                    }
                }
            }
//            太阳能模块状态
            if (!EmptyUtil.isEmpty(data.pv_status)) {
                // Each status switch reads only the first entry of its list. Here 0 restores the
                // default connector, 1 animates the connector and shows the active panel icon, 2
                // shows only the active panel icon, and other values change nothing.
                switch (data.pv_status.get(0).status) {
                    case 0:
                        ivSolarInverter.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_solar_inverter_default));
                        break;
                    case 1:
                        setFlowAnim(R.drawable.animation_inverter_solar_flow, ivSolarInverter);
                        ivSolarPanel.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_solar_panel));
                        break;
                    case 2:
                        ivSolarPanel.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_solar_panel));
                        break;
                }
            }
//            负载模块状态
            if (!EmptyUtil.isEmpty(data.bc_status)) {
                // -1 and 1 start the same flow animation, 0 shows the default connector, and 2
                // sets the active load icon in both variants.
                switch (data.bc_status.get(0).status) {
                    case -1:
                        setFlowAnim(R.drawable.animation_inverter_load_flow, ivInverterLoad);
                        break;
                    case 0:
                        ivInverterLoad.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_inverter_load_default));
                        break;
                    case 1:
                        setFlowAnim(R.drawable.animation_inverter_load_flow, ivInverterLoad);
                        break;
                    case 2:
                        ivLoad.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_load));
                        ivLoadNew.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_load));
                        break;
                }
            }

            if (!EmptyUtil.isEmpty(data.sc_status)) {
                // Same mapping as the load switch, applied to the socket connector: -1 and 1
                // animate, 0 shows the default, and 2 sets the active socket icon.
                switch (data.sc_status.get(0).status) {
                    case -1:
                        setFlowAnim(R.drawable.animation_inverter_socket_flow, ivInverterSocket);
                        break;
                    case 0:
                        ivInverterSocket.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_socket_inverter_default));
                        break;
                    case 1:
                        setFlowAnim(R.drawable.animation_inverter_socket_flow, ivInverterSocket);
                        break;
                    case 2:
                        ivSmartSocket.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.smart_socket));
                        break;
                }
            }

//            电网模块状态
            if (!EmptyUtil.isEmpty(data.gd_status)) {
                // -1 and 1 start two different animation resources on the same connector and both
                // set the active grid icons. 2 sets only the icons.
                switch (data.gd_status.get(0).status) {
                    case 0:
                        ivInverterPowerGrid.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_inverter_power_grid_default));
                        break;
                    case -1:
                        setFlowAnim(R.drawable.animation_inverter_power_grid_flow, ivInverterPowerGrid);
                        ivPowerGrid.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_power_grid));
                        ivPowerGridNew.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_power_grid));
                        break;
                    case 1:
                        setFlowAnim(R.drawable.animation_power_grid_inverter_flow, ivInverterPowerGrid);
                        ivPowerGrid.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_power_grid));
                        ivPowerGridNew.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_power_grid));
                        break;
                    case 2:
                        ivPowerGrid.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_power_grid));
                        ivPowerGridNew.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_power_grid));
                        break;
                }
            }
//            电池模块状态
            if (!EmptyUtil.isEmpty(data.bt_status)) {
                switch (data.bt_status.get(0).status) {
                    // Case -1 has no break, so it starts its flow animation and then continues
                    // into case 2, also setting the active battery icon. Case 1 uses a different
                    // animation resource with the same icon.
                    case -1:
                        setFlowAnim(R.drawable.animation_inverter_battery_flow, ivBatteryInverter);
                    case 2:
                        ivBattery.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_battery));
                        break;
                    case 0:
                        ivBatteryInverter.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_battery_inverter_default));
                        break;
                    case 1:
                        setFlowAnim(R.drawable.animation_battery_inverter_flow, ivBatteryInverter);
                        ivBattery.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_battery));
                        break;

                }

            }

        } else {
            setOfflineDevice();
        }
    }

    /**
     * 授权管理设备
     */
    private void setAuthorizeProjectDevice() {
        // Only grant type 0 disables both cards. Any other value leaves them as they are, so this
        // never re-enables a card disabled in setUpData.
        if (!EmptyUtil.isEmpty(grantType) && grantType == 0) {
            clElectricityModel.setEnabled(false);
            clElectricityModelNew.setEnabled(false);
        }
    }

    private void setFlowAnim(int resId, ImageView resImg) {
        // resId must be an animation-list drawable, because the next line casts the drawable to
        // AnimationDrawable and starts it. Any other drawable type would throw ClassCastException.
        resImg.setImageDrawable(ContextCompat.getDrawable(this, resId));
        ((AnimationDrawable) resImg.getDrawable()).start();
    }

    // 0未连接;1:正常，2:告警，3：待确认 4：提醒
    private void setDeviceStatus(int deviceState) {
        // Only 0 runs setOfflineDevice and resets the inverter reading and icon. 1 sets the online
        // badge and inverter icon. Cases 2 to 4 change only the badge, so module icons keep their
        // earlier drawing, and values outside 0 to 4 change nothing.
        switch (deviceState) {
            case 0:
                tvOnlineState.setText(getString(R.string.is_china_14));
                tvOnlineState.setBackgroundResource(R.drawable.bg_offline_status);
                tvInverter.setTextColor(getColor(R.color.white_7f));
                tvInverterPower.setText("--");
                ivInverter.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_inverter_offline));
                setOfflineDevice();
                break;
            case 1:
                tvOnlineState.setText(getString(R.string.is_china_13));
                tvOnlineState.setBackgroundResource(R.drawable.bg_28c79c_online_status);
                ivInverter.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_inverter));
                break;
            case 2:
                tvOnlineState.setText(getString(R.string.is_china_18));
                tvOnlineState.setBackgroundResource(R.drawable.bg_alarms_status);
                break;
            case 3:
                tvOnlineState.setText(getString(R.string.is_china_17));
                tvOnlineState.setBackgroundResource(R.drawable.bg_await_status);
                break;
            case 4:
                tvOnlineState.setText(getString(R.string.is_china_114));
                tvOnlineState.setBackgroundResource(R.drawable.bg_remind_status);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared flag before the base class tears down, matching the set in onResume.
        Constants.isTdp = false;
        super.onDestroy();
    }
}
