/*
 * Shows live readings for one micro-inverter PV device and opens related screens from it. The
 * device's pn, sn, devcode and devaddr come from the launching intent. Each resume runs
 * requestData, which asks for the device record under flag 105. When that record comes back with
 * code 0, five more requests go out. Each result reaches onDataBack, is cached in a field and is
 * drawn by its own refresh method. The grid-data response chooses which of two tile layouts is
 * visible, and the energy-flow response sets tile values and animated arrows. Tile clicks open
 * detail, chart, alarm or more-data screens, and a popup menu gated by account permissions opens
 * control, setting, debug and log screens.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.MicroInverterPVModel;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.devicedetail.DeviceDebugActivity;
import com.calmeto.newvalue.home.devicedetail.DeviceLogActivity;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DayEconomizeSumInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.EnergyDetailInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MicroInverterPVEnergyFlowInfo;
import com.selrivia.datalibrary.MicroInverterPVInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.StatusBarUtil;
import com.xiasuhuei321.loadingdialog.view.SizeUtils;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;

/**
 * The presenter, mPresenter, sends its replies to onDataBack with the same integer flag that was
 * passed to getData, so each flag used in requestData or in the 105 handler needs a matching case
 * there. A flag without a case falls into the default branch and is ignored.
 */
public class MicroInverterPVActivity extends BaseMvpActivity<MicroInverterPVModel> implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife from activity_micro_inverter_pv, so each id must
     * exist in that layout. Most tiles use four views: a label, an icon, a value and a unit. The
     * unit view is hidden whenever the response has no unit.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more_data)
    ImageView ivMoreData;
    @BindView(R.id.tv_more_data)
    TextView tvMoreData;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_alarm)
    ImageView ivAlarm;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.cl_solar_energy)
    ConstraintLayout clSolarEnergy;
    @BindView(R.id.tv_solar_energy_power)
    TextView tvSolarEnergyPower;
    @BindView(R.id.iv_solar_energy_power)
    ImageView ivSolarEnergyPower;
    @BindView(R.id.tv_solar_energy_power_value)
    TextView tvSolarEnergyPowerValue;
    @BindView(R.id.tv_solar_energy_power_value_unit)
    TextView tvSolarEnergyPowerValueUnit;
    @BindView(R.id.iv_solar_inverter)
    ImageView ivSolarInverter;
    @BindView(R.id.cl_inverter_power)
    ConstraintLayout clInverterPower;
    @BindView(R.id.tv_inverter_power)
    TextView tvInverterPower;
    @BindView(R.id.iv_inverter_power)
    ImageView ivInverterPower;
    @BindView(R.id.tv_inverter_power_value)
    TextView tvInverterPowerValue;
    @BindView(R.id.tv_inverter_power_value_unit)
    TextView tvInverterPowerValueUnit;
    @BindView(R.id.iv_inverter_load)
    ImageView ivInverterLoad;
    @BindView(R.id.cl_power_grid)
    ConstraintLayout clPowerGrid;
    @BindView(R.id.iv_inverter_power_grid)
    ImageView ivInverterPowerGrid;
    @BindView(R.id.tv_power_grid)
    TextView tvPowerGrid;
    @BindView(R.id.iv_power_grid)
    ImageView ivPowerGrid;
    @BindView(R.id.tv_power_grid_value)
    TextView tvPowerGridValue;
    @BindView(R.id.tv_power_grid_value_unit)
    TextView tvPowerGridValueUnit;
    @BindView(R.id.cl_load_power)
    ConstraintLayout clLoadPower;
    @BindView(R.id.tv_load_power)
    TextView tvLoadPower;
    @BindView(R.id.iv_load_power)
    ImageView ivLoadPower;
    @BindView(R.id.tv_load_power_value)
    TextView tvLoadPowerValue;
    @BindView(R.id.tv_load_power_value_unit)
    TextView tvLoadPowerValueUnit;
    @BindView(R.id.ll_solar_energy)
    LinearLayout llSolarEnergy;
    @BindView(R.id.tv_daily_power_generation)
    TextView tvDailyPowerGeneration;
    @BindView(R.id.iv_daily_power_generation)
    ImageView ivDailyPowerGeneration;
    @BindView(R.id.tv_daily_power_generation_value)
    TextView tvDailyPowerGenerationValue;
    @BindView(R.id.tv_daily_power_generation_value_unit)
    TextView tvDailyPowerGenerationValueUnit;
    @BindView(R.id.ll_daily_power_generation)
    LinearLayout llDailyPowerGeneration;
    @BindView(R.id.tv_daily_yield)
    TextView tvDailyYield;
    @BindView(R.id.iv_daily_yield)
    ImageView ivDailyYield;
    @BindView(R.id.tv_daily_yield_value)
    TextView tvDailyYieldValue;
    @BindView(R.id.tv_daily_yield_value_unit)
    TextView tvDailyYieldValueUnit;
    @BindView(R.id.ll_total_electricity)
    LinearLayout llTotalElectricity;
    @BindView(R.id.tv_total_purchased_electricity)
    TextView tvTotalPurchasedElectricity;
    @BindView(R.id.tv_total_purchased_electricity_value)
    TextView tvTotalPurchasedElectricityValue;
    @BindView(R.id.tv_total_purchased_electricity_value_unit)
    TextView tvTotalPurchasedElectricityValueUnit;
    @BindView(R.id.tv_total_sell_electricity)
    TextView tvTotalSellElectricity;
    @BindView(R.id.tv_total_sell_electricity_value)
    TextView tvTotalSellElectricityValue;
    @BindView(R.id.tv_total_sell_electricity_value_unit)
    TextView tvTotalSellElectricityValueUnit;
    @BindView(R.id.tv_total_power_generation_capacity)
    TextView tvTotalPowerGenerationCapacity;
    @BindView(R.id.tv_total_power_generation_capacity_value)
    TextView tvTotalPowerGenerationCapacityValue;
    @BindView(R.id.tv_total_power_generation_capacity_value_unit)
    TextView tvTotalPowerGenerationCapacityValueUnit;
    @BindView(R.id.cl_daily_generation_income)
    ConstraintLayout clDailyGenerationIncome;
    @BindView(R.id.tv_online_state)
    TextView tvOnlineState;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    /**
     * This id is bound here but is not registered in initListener and is not handled in onClick.
     */
    @BindView(R.id.tv_collect_speed_up)
    TextView tvCollectSpeedUp;
    /**
     * The views from here to ivRefresh with the New suffix make up the alternate layout.
     * setDeviceState shows it while it hides the grid, load, income and totals group, and hides it
     * while it shows that group. The refresh methods write each shared value into both groups.
     */
    @BindView(R.id.cl_load_power_new)
    ConstraintLayout clLoadPowerNew;
    @BindView(R.id.tv_load_power_new)
    TextView tvLoadPowerNew;
    @BindView(R.id.iv_load_power_new)
    ImageView ivLoadPowerNew;
    @BindView(R.id.tv_load_power_value_new)
    TextView tvLoadPowerValueNew;
    @BindView(R.id.tv_load_power_value_new_unit)
    TextView tvLoadPowerValueNewUnit;
    @BindView(R.id.iv_inverter_load_new)
    ImageView ivInverterLoadNew;
    @BindView(R.id.cl_daily_generation_income_new)
    ConstraintLayout clDailyGenerationIncomeNew;
    @BindView(R.id.tv_daily_power_generation_new)
    TextView tvDailyPowerGenerationNew;
    @BindView(R.id.iv_daily_power_generation_new)
    ImageView ivDailyPowerGenerationNew;
    @BindView(R.id.tv_daily_power_generation_value_new)
    TextView tvDailyPowerGenerationValueNew;
    @BindView(R.id.tv_daily_power_generation_value_new_unit)
    TextView tvDailyPowerGenerationValueNewUnit;
    @BindView(R.id.tv_daily_yield_new)
    TextView tvDailyYieldNew;
    @BindView(R.id.iv_daily_yield_new)
    ImageView ivDailyYieldNew;
    @BindView(R.id.tv_daily_yield_value_new)
    TextView tvDailyYieldValueNew;
    @BindView(R.id.tv_daily_yield_value_new_unit)
    TextView tvDailyYieldValueNewUnit;
    @BindView(R.id.cl_total_power_generating_capacity)
    ConstraintLayout clTotalPowerGenerationCapacityNew;
    @BindView(R.id.tv_total_power_generating_capacity_new)
    TextView tvTotalPowerGenerationCapacityNew;
    @BindView(R.id.tv_total_power_generating_capacity_value_new)
    TextView tvTotalPowerGenerationCapacityValueNew;
    @BindView(R.id.tv_total_power_generating_capacity_value_new_unit)
    TextView tvTotalPowerGenerationCapacityValueNewUnit;
    /**
     * requestData starts a rotation on this icon, and tapping it runs requestData again.
     */
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    /**
     * pn, sn, devcode and devaddr identify the device. They are read once from the intent, with 0
     * as the default for the two ints. They go unchanged into every request and every screen
     * started from here.
     */
    private String pn;
    private String sn;
    private int devcode;
    private int devaddr;
    private String deviceName;
    /**
     * Comes from the intent and is used only for the first status badge, before the device record
     * arrives. After that, setDeviceStatus takes the status from the record.
     */
    private int deviceStatus;
    private int productSolution;
    /**
     * Copied from the device record in the 105 handler and passed to the chart screen. It stays 0
     * until a record with code 0 has arrived.
     */
    private int bizType;
    /**
     * Set to today's date in yyyy-MM-dd format, once, in setUpData. Later refreshes for flags 108,
     * 109 and 111 reuse this same value.
     */
    private String date;
    /**
     * Read from shared preferences. Whether it is null decides if a device-setting entry is added
     * to the menu list and shown in the popup.
     */
    private LoginInfo loginVo;
    /**
     * Null until the device record arrives, then forwarded to the device setup screen.
     */
    private Integer grantType;
    /**
     * The extra key under which the detail screen receives a localized tile label, such as the
     * power-grid string.
     */
    public static final String DEVICE_TYPE = "DEVICE_TYPE";
    /**
     * Gathers the menu entries allowed by the current permissions. Only whether it ends up empty
     * is used, to hide ivMore.
     */
    private ArrayList<String> list = new ArrayList<>();

    /**
     * Taken in onStart and released in onStop, so skin changes reach this page only while it is
     * started.
     */
    private QMUISkinManager skinManager;

    /**
     * These four cached responses start as empty objects. A handler replaces a field only when the
     * new response has code 0, so a failed refresh redraws the last good data, or the empty
     * default if none has arrived.
     */
    private MicroInverterPVEnergyFlowInfo queryMicroInverterInfo = new MicroInverterPVEnergyFlowInfo();
    private MicroInverterPVInfo queryMicroInfo = new MicroInverterPVInfo();
    private EnergyDetailInfo energyDetailInfo = new EnergyDetailInfo();
    private DayEconomizeSumInfo dayEconomizeSumInfo = new DayEconomizeSumInfo();

    @Override
    public void setUpView() {
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
        // Binds skin attributes to views once, during view setup. The skin manager registered in
        // onStart applies them.
        setPageSkin();
    }

    /**
     * Reads the device identity, fills in the title and timestamp, decides from permissions
     * whether the more button is shown, and draws the initial status. It does not send any
     * request, because onResume does that.
     */
    @Override
    public void setUpData() {
        initListener();
        Intent intent = getIntent();
        // With no intent, pn, sn and deviceName stay null and the int fields stay 0. All later
        // requests then go out with those values.
        if (intent != null) {
            pn = intent.getStringExtra("pn");
            sn = intent.getStringExtra("sn");
            deviceName = intent.getStringExtra("deviceName");
            devcode = intent.getIntExtra("devcode", 0);
            devaddr = intent.getIntExtra("devaddr", 0);
            deviceStatus = intent.getIntExtra("deviceStatus", 0);
            productSolution = intent.getIntExtra("productSolution", 0);
        }
        date = DateUtils.getFormatCurrentTime("yyyy-MM-dd");
        tvTitle.setText(deviceName);
        // This timestamp, with seconds, is set only here, so refreshes do not update it.
        tvTime.setText(DateUtils.getFormatCurrentTime("yyyy-MM-dd HH:mm:ss"));

        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);

        // For dealer accounts, the more button stays visible only if the account has debug or
        // record permission, and also control or debug permission. A dealer with only record
        // permission has showControl false, so the button is hidden. A dealer with only debug
        // permission passes both tests and keeps it.
        if (PermissionPathKt.getACCOUNT_TYPE_DEALER()) {
            boolean showControl = PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CONTROL() || PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG();

            if ((PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG() || PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD()) && showControl) {

            } else {
                ivMore.setVisibility(View.INVISIBLE);
            }
        }
        // Non-owner accounts get one entry for each granted dealer permission. The setting entry
        // also needs a null loginVo. Owner accounts always get the control entry, plus setting
        // when loginVo is null, so their list is never empty.
        if (!PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            if (loginVo != null) {
            } else {
                if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_EDIT()) {
                    list.add(getString(R.string.device_setting));
                }
            }
            if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CONTROL()) {
                list.add(getString(R.string.device_control));
            }
            if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG()) {

                list.add(getString(R.string.device_detail_shakedown_test));
            }
            if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD()) {
                list.add(getString(R.string.device_detail_log));
            }

        } else {
            list.add(getString(R.string.device_control));
            if (loginVo != null) {
            } else {
                list.add(getString(R.string.device_setting));
            }
        }
        // Hiding the button also stops its click listener from being reached. The hidden view
        // still takes up its space, because INVISIBLE keeps its layout.
        if (list.isEmpty()) {
            ivMore.setVisibility(View.INVISIBLE);
        }
        // Draws the badge from the intent status with no image URL. If that status is 0,
        // setOfflineDevice runs and every tile shows -- until fresh data arrives.
        setDeviceStatus(deviceStatus, null);
    }

    /**
     * Runs again each time the activity comes back to the foreground, for example after a detail
     * screen closes, so the data reloads every time. The isTdp flag set here is cleared in
     * onDestroy.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Constants.isTdp = true;
        requestData();
    }

    /**
     * Every listener is this activity, and onClick tells the views apart by id. A view that is
     * missing here never reaches onClick, even if its id has a case there.
     */
    private void initListener() {
        ivBack.setOnClickListener(this);
        ivAlarm.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        ivRefresh.setOnClickListener(this);
        ivMoreData.setOnClickListener(this);
        tvMoreData.setOnClickListener(this);
        clSolarEnergy.setOnClickListener(this);
        clInverterPower.setOnClickListener(this);
        clPowerGrid.setOnClickListener(this);
        clLoadPower.setOnClickListener(this);
        ivDailyPowerGeneration.setOnClickListener(this);
        llDailyPowerGeneration.setOnClickListener(this);
        clDailyGenerationIncome.setOnClickListener(this);
        llTotalElectricity.setOnClickListener(this);
        clLoadPowerNew.setOnClickListener(this);
        ivDailyPowerGenerationNew.setOnClickListener(this);
        clDailyGenerationIncomeNew.setOnClickListener(this);
        clTotalPowerGenerationCapacityNew.setOnClickListener(this);

    }



    /**
     * true shows the grid-side group: the grid tile, the original load tile, the income tile, the
     * totals block and their two arrow images. false hides that group and shows the New group: the
     * load tile, the income tile, the total-generation tile and the inverter-to-load arrow. The
     * two groups are never both visible. The solar tile and the inverter tile are not touched
     * here.
     */
    private void setDeviceState(boolean deviceState) {
        ivInverterPowerGrid.setVisibility(deviceState ? View.VISIBLE : View.GONE);
        ivInverterLoad.setVisibility(deviceState ? View.VISIBLE : View.GONE);
        clPowerGrid.setVisibility(deviceState ? View.VISIBLE : View.GONE);
        clLoadPower.setVisibility(deviceState ? View.VISIBLE : View.GONE);
        clDailyGenerationIncome.setVisibility(deviceState ? View.VISIBLE : View.GONE);
        llTotalElectricity.setVisibility(deviceState ? View.VISIBLE : View.GONE);
        ivInverterLoadNew.setVisibility(deviceState ? View.GONE : View.VISIBLE);
        clLoadPowerNew.setVisibility(deviceState ? View.GONE : View.VISIBLE);
        clDailyGenerationIncomeNew.setVisibility(deviceState ? View.GONE : View.VISIBLE);
        clTotalPowerGenerationCapacityNew.setVisibility(deviceState ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets every value view in both layouts to --, hides each unit, and restores the label colors
     * and the solar and load icons to their plain images. Arrow images and tile visibility are
     * left alone, so callers handle those themselves.
     */
    private void setOfflineDevice() {
        tvSolarEnergyPower.setTextColor(getColor(R.color.white));
        tvSolarEnergyPowerValue.setText(String.format("%s", "--"));
        tvSolarEnergyPowerValueUnit.setVisibility(View.GONE);
        ivSolarEnergyPower.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_solar_panel_offline));

        // The inverter label uses the dimmed white_7f color here, while all other labels go back
        // to white.
        tvInverterPower.setTextColor(getColor(R.color.white_7f));

        tvInverterPowerValue.setText(String.format("%s", "--"));
        tvInverterPowerValueUnit.setVisibility(View.GONE);

        tvPowerGrid.setTextColor(getColor(R.color.white));
        tvPowerGridValue.setText(String.format("%s", "--"));
        tvPowerGridValueUnit.setVisibility(View.GONE);

        tvLoadPower.setTextColor(getColor(R.color.white));
        tvLoadPowerValue.setText(String.format("%s", "--"));
        tvLoadPowerValueUnit.setVisibility(View.GONE);
        ivLoadPower.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_load_pv));

        tvDailyPowerGeneration.setTextColor(getColor(R.color.white));
        tvDailyPowerGenerationValue.setText(String.format("%s", "--"));
        tvDailyPowerGenerationValueUnit.setVisibility(View.GONE);

        tvDailyYield.setTextColor(getColor(R.color.white));
        tvDailyYieldValue.setText(String.format("%s", "--"));
        tvDailyYieldValueUnit.setVisibility(View.GONE);

        tvTotalPurchasedElectricity.setTextColor(getColor(R.color.white));
        tvTotalPurchasedElectricityValue.setText(String.format("%s", "--"));
        tvTotalPurchasedElectricityValueUnit.setVisibility(View.GONE);

        tvTotalSellElectricity.setTextColor(getColor(R.color.white));
        tvTotalSellElectricityValue.setText(String.format("%s", "--"));
        tvTotalSellElectricityValueUnit.setVisibility(View.GONE);

        tvTotalPowerGenerationCapacity.setTextColor(getColor(R.color.white));
        tvTotalPowerGenerationCapacityValue.setText(String.format("%s", "--"));
        tvTotalPowerGenerationCapacityValueUnit.setVisibility(View.GONE);

        tvLoadPowerNew.setTextColor(getColor(R.color.white));
        tvLoadPowerValueNew.setText(String.format("%s", "--"));
        tvLoadPowerValueNewUnit.setVisibility(View.GONE);
        ivLoadPowerNew.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_load_pv));

        tvDailyPowerGenerationNew.setTextColor(getColor(R.color.white));
        tvDailyPowerGenerationValueNew.setText(String.format("%s", "--"));
        tvDailyPowerGenerationValueNewUnit.setVisibility(View.GONE);

        tvDailyYieldNew.setTextColor(getColor(R.color.white));
        tvDailyYieldValueNew.setText(String.format("%s", "--"));
        tvDailyYieldValueNewUnit.setVisibility(View.GONE);

        tvTotalPowerGenerationCapacityNew.setTextColor(getColor(R.color.white));
        tvTotalPowerGenerationCapacityValueNew.setText(String.format("%s", "--"));
        tvTotalPowerGenerationCapacityValueNewUnit.setVisibility(View.GONE);

    }

    /**
     * Only the device record, flag 105, is requested here. The other five requests are sent from
     * its handler, so they run only after it comes back with code 0.
     */
    private void requestData() {
        MyUtil.setAnimationRote(ivRefresh);
        mPresenter.getData(this, 105, devaddr, devcode, pn, sn);
    }


    /**
     * Supplies the model type that the base activity uses for mPresenter.
     */
    @Override
    public MicroInverterPVModel setModel() {
        return new MicroInverterPVModel();
    }

    /**
     * Each case casts values[0] to the type that its flag delivers. A value of another type throws
     * ClassCastException, so a new flag needs both a new case and the matching cast.
     */
    @Override
    public void onDataBack(int typeFlag, Object... values) {
        switch (typeFlag) {
            case 105:
                V2BaseInfo<DeviceListInfo.DeviceItemInfo> deviceInfo = (V2BaseInfo<DeviceListInfo.DeviceItemInfo>) values[0];
                // On success, the title, badge, bizType, grantType and the application-wide device
                // info are updated before the follow-up requests go out. The setup screen and
                // chart screen can then read grantType and bizType from fields. Each follow-up
                // handler draws its own views, so the order in which the replies arrive does not
                // change the final screen.
                if (deviceInfo.code == 0) {
                    DeviceListInfo.DeviceItemInfo deviceData = deviceInfo.data;
                    tvTitle.setText(deviceData.deviceName);
                    setDeviceStatus(deviceData.deviceStatus, deviceData.imgUrl);
                    bizType = deviceData.bizType;
                    SmartLinkApplication.getFrameApplication().setDeviceInfo(deviceData);
                    grantType = deviceData.grantType;
                    // Flags 108, 109 and 111 also carry the fixed date. Flag 79 uses its own
                    // argument order, starting with page and a literal false. Flag 107 carries
                    // only the device identity.
                    mPresenter.getData(this, 108, devaddr, devcode, pn, sn, date);
                    mPresenter.getData(this, 79, page, sn, "false", pn, devcode, devaddr);
                    mPresenter.getData(this, 107, devaddr, devcode, pn, sn);
                    mPresenter.getData(this, 109, devaddr, devcode, pn, sn, date);
                    mPresenter.getData(this, 111, devaddr, devcode, pn, sn, date);
                } else {
                    // On a nonzero code only the error text is shown. No follow-up requests are
                    // sent, so every tile keeps its previous values.
                    showToast(deviceInfo.errorMessage);
                }
                break;


            case 79:
                BaseInfo<AlarmInfo> alarmInfoBaseInfo = (BaseInfo<AlarmInfo>) values[0];
                if (alarmInfoBaseInfo.code == 0) {
                    // The icon depends only on whether the alarm total is positive. For example, a
                    // total of 3 shows ic_alarm, and a total of 0 shows ic_alarm_normal.
                    int total = alarmInfoBaseInfo.data.total;
                    if (total > 0) {
                        ivAlarm.setImageResource(R.drawable.ic_alarm);
                    } else {
                        ivAlarm.setImageResource(R.drawable.ic_alarm_normal);
                    }
                } else {
                    showToast(alarmInfoBaseInfo.message);
                }
                break;

            case 107:
                MicroInverterPVEnergyFlowInfo data = (MicroInverterPVEnergyFlowInfo) values[0];
                // A null reply or a nonzero code leaves the cached energy flow as it was.
                // refreshEnergyFlowData still runs afterwards and redraws from the cache, which
                // also resets the arrows first.
                if (data != null) {
                    if (data.getCode() == 0) {
                        queryMicroInverterInfo = data;
                    }
                }
                refreshEnergyFlowData();
                break;
            case 109:
                V2BaseInfo<DayEconomizeSumInfo> dayEconomizeSumInfoV2BaseInfo = (V2BaseInfo<DayEconomizeSumInfo>) values[0];
                // A reply with code 0 can still carry null data, which is stored as it is.
                // refreshMaturityData checks for null and then leaves the yield views unchanged.
                if (dayEconomizeSumInfoV2BaseInfo != null && dayEconomizeSumInfoV2BaseInfo.code == 0) {
                    dayEconomizeSumInfo = dayEconomizeSumInfoV2BaseInfo.data;
                }
                refreshMaturityData();
                break;
            case 108:
                V2BaseInfo<EnergyDetailInfo> energyDetailInfoV2BaseInfo = (V2BaseInfo<EnergyDetailInfo>) values[0];
                // Same pattern as the 109 case: the field is replaced only on code 0, it may
                // become null, and refreshEnergyDetailData skips null.
                if (energyDetailInfoV2BaseInfo != null && energyDetailInfoV2BaseInfo.code == 0) {
                    energyDetailInfo = energyDetailInfoV2BaseInfo.data;
                }
                refreshEnergyDetailData();
                break;
            case 111:
                MicroInverterPVInfo microInverterPVInfo = (MicroInverterPVInfo) values[0];
                // Only a non-null reply with code 0 replaces queryMicroInfo. Because of that, the
                // field is never set to null, and refreshMicroInfoData always reaches its inner
                // checks.
                if (microInverterPVInfo != null) {
                    if (microInverterPVInfo.getCode() == 0) {
                        queryMicroInfo = microInverterPVInfo;
                    }
                }
                refreshMicroInfoData();
                break;
            default:
                break;
        }
    }


    /**
     * resId must point to an animation-list drawable, because the view's drawable is cast to
     * AnimationDrawable and throws otherwise. Setting a different drawable on the view later
     * replaces the running animation.
     */
    private void setFlowAnim(int resId, ImageView view) {
        view.setImageDrawable(ContextCompat.getDrawable(this, resId));
        AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
        animationDrawable.start();
    }

    /**
     * Chooses the layout from the grid field data.pars.gd_. The grid-side layout shows only when
     * data, pars and a non-empty gd_ are all present. Any missing level selects the New layout.
     */
    private void refreshMicroInfoData() {
        if (queryMicroInfo != null) {
            MicroInverterPVInfo.DataDTO data1 = queryMicroInfo.getData();
            if (data1 != null) {
                if (data1.pars != null) {
                    if (!EmptyUtils.isEmpty(data1.pars.gd_)) {
                        setDeviceState(true);
                    } else {
                        setDeviceState(false);
                    }
                } else {
                    setDeviceState(false);
                }
            } else {
                setDeviceState(false);
            }

        }
    }


    /**
     * The four connector images go back to static defaults first, so an arrow direction from an
     * earlier response does not carry over. Only the first element of each status list is then
     * drawn. When data.status is 0, only this reset happens, and the tile values keep whatever
     * they showed before.
     */
    private void refreshEnergyFlowData() {
        //重置
        ivSolarInverter.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_socket_inverter_pv_default));
        ivInverterLoad.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_inverter_load_pv_default));
        ivInverterLoadNew.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_socket_inverter_pv_default));
        ivInverterPowerGrid.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_inverter_power_grid_pv_default));

        if (queryMicroInverterInfo != null) {
            MicroInverterPVEnergyFlowInfo.DataDTO data = queryMicroInverterInfo.getData();
            if (data != null) {
                if (data.status != 0) {
                    if (!EmptyUtils.isEmpty(data.pv_status)) {
                        MicroInverterPVEnergyFlowInfo.DataDTO.PvStatusDTO pvStatusDTO = data.pv_status.get(0);
                        // An empty val shows as --. The text then goes through
                        // StringUtils.subZeroAndDot before it is displayed.
                        tvSolarEnergyPowerValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(pvStatusDTO.val) ? "--" : pvStatusDTO.val)));
                        // The unit view is hidden when the unit is empty, and its text is set to
                        // an empty string in that case.
                        tvSolarEnergyPowerValueUnit.setVisibility(EmptyUtils.isEmpty(pvStatusDTO.unit) ? View.GONE : View.VISIBLE);
                        tvSolarEnergyPowerValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(pvStatusDTO.unit) ? "" : pvStatusDTO.unit));
                        // Solar status 1 animates the solar-to-inverter line downward. Status 0
                        // puts back the static connector, and status 2 changes only the panel
                        // icon, leaving the connector at its reset default. Any other value leaves
                        // the reset images in place.
                        switch (pvStatusDTO.status) {
                            case 0:
                                ivSolarInverter.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_socket_inverter_pv_default));
                                ivSolarEnergyPower.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_solar_panel));
                                break;
                            case 1:
                                setFlowAnim(R.drawable.animation_v_line_down_pv_flow, ivSolarInverter);
                                ivSolarEnergyPower.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_solar_panel));
                                break;
                            case 2:
                                ivSolarEnergyPower.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_solar_panel));
                                break;
                            default:
                                break;
                        }
                    }
                    if (!EmptyUtils.isEmpty(data.bc_status)) {
                        MicroInverterPVEnergyFlowInfo.DataDTO.BcStatusDTO bcStatusDTO = data.bc_status.get(0);
                        // The load reading is written to both the original and the New load views,
                        // so whichever layout setDeviceState shows has current numbers.
                        tvLoadPowerValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(bcStatusDTO.val) ? "--" : bcStatusDTO.val)));
                        tvLoadPowerValueUnit.setVisibility(EmptyUtils.isEmpty(bcStatusDTO.unit) ? View.GONE : View.VISIBLE);
                        tvLoadPowerValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(bcStatusDTO.unit) ? "" : bcStatusDTO.unit));

                        tvLoadPowerValueNew.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(bcStatusDTO.val) ? "--" : bcStatusDTO.val)));
                        tvLoadPowerValueNewUnit.setVisibility(EmptyUtils.isEmpty(bcStatusDTO.unit) ? View.GONE : View.VISIBLE);
                        tvLoadPowerValueNewUnit.setText(String.format("%s", EmptyUtils.isEmpty(bcStatusDTO.unit) ? "" : bcStatusDTO.unit));
                        // A load status of -1 animates both load connectors downward, and 1
                        // animates them upward. 0 restores the static images, the same ones the
                        // reset already set. 2 updates only the load icons. The icon images change
                        // only for -1 and 2.
                        switch (bcStatusDTO.status) {
                            case -1:
                                setFlowAnim(R.drawable.animation_right_down_pv_flow, ivInverterLoad);
                                setFlowAnim(R.drawable.animation_v_line_down_pv_flow, ivInverterLoadNew);
                                ivLoadPower.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_load_pv));
                                ivLoadPowerNew.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_load_pv));
                                break;
                            case 0:
                                ivInverterLoad.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_inverter_load_pv_default));
                                ivInverterLoadNew.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_socket_inverter_pv_default));
                                break;
                            case 1:
                                setFlowAnim(R.drawable.animation_right_up_pv_flow, ivInverterLoad);
                                setFlowAnim(R.drawable.animation_v_line_up_pv_flow, ivInverterLoadNew);

                                break;
                            case 2:
                                ivLoadPower.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_load_pv));
                                ivLoadPowerNew.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_load_pv));
                                break;
                            default:
                                break;
                        }
                    }
                    if (!EmptyUtils.isEmpty(data.gd_status)) {
                        MicroInverterPVEnergyFlowInfo.DataDTO.GdStatusDTO gdStatusDTO = data.gd_status.get(0);
                        tvPowerGridValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(gdStatusDTO.val) ? "--" : gdStatusDTO.val)));
                        tvPowerGridValueUnit.setVisibility(EmptyUtils.isEmpty(gdStatusDTO.unit) ? View.GONE : View.VISIBLE);
                        tvPowerGridValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(gdStatusDTO.unit) ? "" : gdStatusDTO.unit));
                        // A grid status of -1 plays the left-down flow animation and 1 plays the
                        // left-up one, and both also set the grid icon. 0 restores the static
                        // connector, and 2 changes only the icon.
                        switch (gdStatusDTO.status) {
                            case -1:
                                setFlowAnim(R.drawable.animation_left_down_pv_flow, ivInverterPowerGrid);
                                ivPowerGrid.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_power_grid_pv));
                                break;
                            case 0:
                                ivInverterPowerGrid.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_inverter_power_grid_pv_default));
                                break;
                            case 1:
                                setFlowAnim(R.drawable.animation_left_up_pv_flow, ivInverterPowerGrid);
                                ivPowerGrid.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_power_grid_pv));
                                break;
                            case 2:
                                ivPowerGrid.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_power_grid_pv));
                                break;
                            default:
                                break;
                        }
                    }
                    // The inverter tile gets a value and a unit only. There is no connector image
                    // for it, so the status field is not read.
                    if (!EmptyUtils.isEmpty(data.mi_status)) {
                        MicroInverterPVEnergyFlowInfo.DataDTO.SyStatusDTO syStatusDTO = data.mi_status.get(0);
                        tvInverterPowerValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(syStatusDTO.val) ? "--" : syStatusDTO.val)));
                        tvInverterPowerValueUnit.setVisibility(EmptyUtils.isEmpty(syStatusDTO.unit) ? View.GONE : View.VISIBLE);
                        tvInverterPowerValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(syStatusDTO.unit) ? "" : syStatusDTO.unit));
                    }
                }
            }
        } else {
            // Runs only when there is no cached energy-flow object. It blanks every tile to --
            // with units hidden.
            setOfflineDevice();

        }
    }


    /**
     * Money and currency are turned into strings with String.valueOf, which turns a null object
     * into the text null. For that reason the value check also compares against the text null. For
     * example, a null getMoney() shows as --.
     */
    private void refreshMaturityData() {
        if (dayEconomizeSumInfo != null) {
            String variable = String.valueOf(dayEconomizeSumInfo.getMoney());
            String currency = String.valueOf(dayEconomizeSumInfo.getCurrency());

            tvDailyYieldValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(variable) || "null".equals(variable) ? "--" : variable)));
            // The unit's visibility is decided from the raw getCurrency() value, while its text
            // comes from the String.valueOf copy.
            tvDailyYieldValueUnit.setVisibility(EmptyUtils.isEmpty(dayEconomizeSumInfo.getCurrency()) ? View.GONE : View.VISIBLE);
            tvDailyYieldValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(currency) ? "" : currency));

            tvDailyYieldValueNew.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(variable) || "null".equals(variable) ? "--" : variable)));
            tvDailyYieldValueNewUnit.setVisibility(!EmptyUtils.isEmpty(dayEconomizeSumInfo.getCurrency()) ? View.VISIBLE : View.GONE);
            tvDailyYieldValueNewUnit.setText(String.format("%s", EmptyUtils.isEmpty(currency) ? "" : currency));
        }
    }

    /**
     * Draws four energy figures: daily generation, total purchased, total sold and total
     * generation. The daily and total generation figures are also copied into the New views. Each
     * value becomes -- when empty, and its unit is hidden when empty.
     */
    private void refreshEnergyDetailData() {
        if (energyDetailInfo != null) {
            tvDailyPowerGenerationValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getEnergyDay()) ? "--" : energyDetailInfo.getEnergyDay())));
            tvDailyPowerGenerationValueUnit.setVisibility(EmptyUtils.isEmpty(energyDetailInfo.getEnergyDayUnit()) ? View.GONE : View.VISIBLE);
            tvDailyPowerGenerationValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getEnergyDayUnit()) ? "" : energyDetailInfo.getEnergyDayUnit()));

            tvTotalPurchasedElectricityValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getBuyEnergyTotal()) ? "--" : energyDetailInfo.getBuyEnergyTotal())));
            tvTotalPurchasedElectricityValueUnit.setVisibility(EmptyUtils.isEmpty(energyDetailInfo.getBuyEnergyTotalUnit()) ? View.GONE : View.VISIBLE);
            tvTotalPurchasedElectricityValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getBuyEnergyTotalUnit()) ? "" : energyDetailInfo.getBuyEnergyTotalUnit()));

            tvTotalSellElectricityValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getSellEnergyTotal()) ? "--" : energyDetailInfo.getSellEnergyTotal())));
            tvTotalSellElectricityValueUnit.setVisibility(EmptyUtils.isEmpty(energyDetailInfo.getSellEnergyTotalUnit()) ? View.GONE : View.VISIBLE);
            tvTotalSellElectricityValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getSellEnergyTotalUnit()) ? "" : energyDetailInfo.getSellEnergyTotalUnit()));

            tvTotalPowerGenerationCapacityValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getEnergyTotal()) ? "--" : energyDetailInfo.getEnergyTotal())));
            tvTotalPowerGenerationCapacityValueUnit.setVisibility(EmptyUtils.isEmpty(energyDetailInfo.getEnergyTotalUnit()) ? View.GONE : View.VISIBLE);
            tvTotalPowerGenerationCapacityValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getEnergyTotalUnit()) ? "" : energyDetailInfo.getEnergyTotalUnit()));

            tvDailyPowerGenerationValueNew.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getEnergyDay()) ? "--" : energyDetailInfo.getEnergyDay())));
            tvDailyPowerGenerationValueNewUnit.setVisibility(EmptyUtils.isEmpty(energyDetailInfo.getEnergyDayUnit()) ? View.GONE : View.VISIBLE);
            tvDailyPowerGenerationValueNewUnit.setText(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getEnergyDayUnit()) ? "" : energyDetailInfo.getEnergyDayUnit()));

            // Same rule as the lines above, with the condition inverted: a non-empty total is
            // shown and an empty one becomes --.
            tvTotalPowerGenerationCapacityValueNew.setText(StringUtils.subZeroAndDot(String.format("%s", !EmptyUtils.isEmpty(energyDetailInfo.getEnergyTotal()) ? energyDetailInfo.getEnergyTotal() : "--")));
            tvTotalPowerGenerationCapacityValueNewUnit.setVisibility(!EmptyUtils.isEmpty(energyDetailInfo.getEnergyTotalUnit()) ? View.VISIBLE : View.GONE);
            tvTotalPowerGenerationCapacityValueNewUnit.setText(String.format("%s", !EmptyUtils.isEmpty(energyDetailInfo.getEnergyTotalUnit()) ? energyDetailInfo.getEnergyTotalUnit() : ""));

        }
    }

    /**
     * Loads the device image with Glide from BitmapUtil.getImgUrl(imgUrl), passing ic_inverter as
     * the default image. Status values 0 to 4 each set the badge text and background, and a value
     * outside that range leaves the badge unchanged. Only status 0 dims the inverter label and
     * blanks all tiles through setOfflineDevice. The other cases set the label back to white but
     * do not refill values, which happens when the data arrives.
     */
    private void setDeviceStatus(int deviceStatus, String imgUrl) {
        GlideUtil.loadImage(ivInverterPower, BitmapUtil.getImgUrl(imgUrl), R.drawable.ic_inverter);
        switch (deviceStatus) {
            case 0:
                tvOnlineState.setText(getString(R.string.is_china_14));
                tvOnlineState.setBackgroundResource(R.drawable.bg_offline_status);
                tvInverterPower.setTextColor(getColor(R.color.white_7f));
                setOfflineDevice();
                break;
            case 1:
                tvOnlineState.setText(getString(R.string.is_china_13));
                tvOnlineState.setBackgroundResource(R.drawable.bg_28c79c_online_status);
                tvInverterPower.setTextColor(getColor(R.color.white));
                break;
            case 2:
                tvOnlineState.setText(getString(R.string.is_china_18));
                tvOnlineState.setBackgroundResource(R.drawable.bg_alarms_status);
                tvInverterPower.setTextColor(getColor(R.color.white));
                break;
            case 3:
                tvOnlineState.setText(getString(R.string.is_china_17));
                tvOnlineState.setBackgroundResource(R.drawable.bg_await_status);
                tvInverterPower.setTextColor(getColor(R.color.white));
                break;
            case 4:
                tvOnlineState.setText(getString(R.string.is_china_114));
                tvOnlineState.setBackgroundResource(R.drawable.bg_remind_status);
                tvInverterPower.setTextColor(getColor(R.color.white));
                break;

        }
    }

    /**
     * Each launch passes the same four identity extras, pn, sn, devcode and devaddr, taken from
     * the fields at the moment of the click. The screens started here do not return results to
     * this activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_refresh:
                // 刷新
                requestData();
                break;
            case R.id.cl_inverter_power:
                Intent inverterIntent = new Intent();
                inverterIntent.setClass(this, MicroInverterPVDeviceDetailsActivity.class);
                // The value stored under DEVICE_TYPE is the localized label string, so it depends
                // on the app language rather than being a fixed key.
                inverterIntent.putExtra(DEVICE_TYPE, getString(R.string.ni_bian_qi));
                inverterIntent.putExtra("pn", pn);
                inverterIntent.putExtra("sn", sn);
                inverterIntent.putExtra("devcode", devcode);
                inverterIntent.putExtra("devaddr", devaddr);
                startActivity(inverterIntent);
                break;
            // The original load tile and the New load tile open the same screen, so the view
            // opened does not depend on which layout is showing.
            case R.id.cl_load_power:
            case R.id.cl_load_power_new:
                Intent loadIntent = new Intent();
                loadIntent.setClass(this, MicroInverterPVDeviceDetailsActivity.class);
                loadIntent.putExtra(DEVICE_TYPE, getString(R.string.load));
                loadIntent.putExtra("pn", pn);
                loadIntent.putExtra("sn", sn);
                loadIntent.putExtra("devcode", devcode);
                loadIntent.putExtra("devaddr", devaddr);
                startActivity(loadIntent);
                break;
            case R.id.cl_power_grid:
                Intent gridIntent = new Intent();
                gridIntent.setClass(this, MicroInverterPVDeviceDetailsActivity.class);
                gridIntent.putExtra(DEVICE_TYPE, getString(R.string.power_grid));
                gridIntent.putExtra("pn", pn);
                gridIntent.putExtra("sn", sn);
                gridIntent.putExtra("devcode", devcode);
                gridIntent.putExtra("devaddr", devaddr);
                startActivity(gridIntent);
                break;
            case R.id.cl_solar_energy:
                Intent solarIntent = new Intent();
                solarIntent.setClass(this, MicroInverterPVDeviceDetailsActivity.class);
                solarIntent.putExtra(DEVICE_TYPE, getString(R.string.solar_energy));
                solarIntent.putExtra("pn", pn);
                solarIntent.putExtra("sn", sn);
                solarIntent.putExtra("devcode", devcode);
                solarIntent.putExtra("devaddr", devaddr);
                startActivity(solarIntent);
                break;
            // All generation and total-energy entry points open the chart screen. It is the only
            // screen here that also gets bizType.
            case R.id.cl_total_power_generating_capacity:
            case R.id.iv_daily_power_generation_new:
            case R.id.ll_daily_power_generation_new:
            case R.id.iv_daily_power_generation:
            case R.id.ll_daily_power_generation:
            case R.id.ll_total_electricity:
                Intent intent = new Intent(this, MicroInverterPVStatisticalChartActivity.class);
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", devcode);
                intent.putExtra("devaddr", devaddr);
                intent.putExtra("bizType", bizType);
                startActivity(intent);
                break;
            case R.id.tv_more_data:
            case R.id.iv_more_data:
                Intent intentMoreData = new Intent(this, MoreDataActivity.class);
                intentMoreData.putExtra("pn", pn);
                intentMoreData.putExtra("sn", sn);
                intentMoreData.putExtra("devcode", devcode);
                intentMoreData.putExtra("devaddr", devaddr);
                startActivity(intentMoreData);
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_alarm:
                Intent alarmIntent = new Intent(this, MicroInverterPVAlarmActivity.class);
                alarmIntent.putExtra("pn", pn);
                alarmIntent.putExtra("sn", sn);
                alarmIntent.putExtra("devcode", devcode);
                alarmIntent.putExtra("devaddr", devaddr);
                startActivity(alarmIntent);
                break;
            case R.id.iv_more:
                // The popup content is inflated again and a new window is built on every tap. Row
                // visibility therefore starts from the layout's defaults each time. The code only
                // ever makes rows VISIBLE and never hides them.
                View contentView = LayoutInflater.from(MicroInverterPVActivity.this).inflate(R.layout.pop_microlnverter_pv_more_layout, null);
                CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();

                // The popup drops down from ivMore, shifted 50 pixels to the left.
                popWindow.showAsDropDown(ivMore, -50, 0);
                RelativeLayout rlDeviceControl = contentView.findViewById(R.id.rl_device_control);
                RelativeLayout rlDeviceSetting = contentView.findViewById(R.id.rl_device_setting);
                RelativeLayout rlDeviceDetailShakedownTest = contentView.findViewById(R.id.rl_device_detail_shakedown_test);
                RelativeLayout rlDeviceDetailLog = contentView.findViewById(R.id.rl_device_detail_log);
                LinearLayout llMonitor = contentView.findViewById(R.id.ll_monitor);
                FrameLayout flMonitor = contentView.findViewById(R.id.fl_monitor);
                int size = 0;
                // An owner's control row needs the owner control permission. The owner's setting
                // row also needs a null loginVo. Dealer and device-dealer accounts go through the
                // dealer permission checks that follow.
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    if (PermissionPathKt.getOWNER_MONITOR_DEVICE_CONTROL()) {
                        rlDeviceControl.setVisibility(View.VISIBLE);
                    }
                    if (loginVo != null) {
                    } else {
                        if (PermissionPathKt.getOWNER_MONITOR_EDIT_DEVICE()) {
                            rlDeviceSetting.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (PermissionPathKt.getACCOUNT_TYPE_DEALER() || PermissionPathKt.getACCOUNT_TYPE_DEVICE_DEALER()) {
                    if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CONTROL()) {
                        rlDeviceControl.setVisibility(View.VISIBLE);
                    }
                    if (loginVo != null) {
                    } else {
                        if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_EDIT()) {
                            rlDeviceSetting.setVisibility(View.VISIBLE);
                        }
                    }
                    if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG()) {
                        rlDeviceDetailShakedownTest.setVisibility(View.VISIBLE);
                    }
                    if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD()) {
                        rlDeviceDetailLog.setVisibility(View.VISIBLE);
                    }
                }

                // The size calculation reads only dealer permissions, whatever the account type.
                // Note that && binds tighter than || in the resize condition. For example, a
                // dealer with control only gets monitor false and monitorRecord true, so size is 1
                // and the popup is resized. With control, edit, debug and record all granted, size
                // stays 0, both parts of the condition are false, and the size is left alone.
                boolean monitor = !PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CONTROL() && !PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_EDIT() && !PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG();
                boolean monitorRecord = !PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_EDIT() && !PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG() && !PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD();
                if (monitorRecord) {
                    size += 1;

                }
                if (monitor) {
                    size += 1;

                }
                // Without control, debug or record permission, size is forced to 1, and that alone
                // is enough to make the resize condition true.
                if (!(PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CONTROL() || PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG() || PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD())) {
                    size = 1;
                }
                // shrink the popup when only a few entries are shown
                if (!PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CONTROL() && !PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_EDIT() && !PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD() || size != 0) {
                    // Sets the monitor frame to wrap its content in width and to 50dp in height,
                    // then lays out its parent again.
                    changeViewSize(flMonitor, llMonitor, ViewGroup.LayoutParams.WRAP_CONTENT, 50);
                }

                // Each row's click handler dismisses the popup before starting its screen, so the
                // window does not stay over the next screen.
                contentView.findViewById(R.id.rl_device_control).setOnClickListener(v1 -> {
                    popWindow.dissmiss();
                    QDPreferenceManager qdPreferenceManager = QDPreferenceManager.getInstance();
                    boolean isLight = qdPreferenceManager.getSkinIndexBooleanDefaultTrue("isLightDark");
                    String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
                    String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                    String secret = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
                    String cookie = LanguageUtil.getI18n();
                    Integer anInt = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0);

                    // The control page's address is built from the control base URL plus query
                    // parameters: the stored token, secret, auth, the i18n language, the account
                    // type (default 0) and the device identity. The web activity receives it under
                    // the WebUrl extra.
                    String controlUrl = UrlConstant.isControlUrl() + "/#/home/?token=" + token + "&secret=" + secret + "&auth=" + auth + "&app=Android&project=IOT&customTheme=shixiao&mode=dark&lang=" + cookie + "&role=" + anInt + "&pn=" + pn + "&sn=" + sn + "&devcode=" + devcode + "&devaddr=" + devaddr;
                    Intent intent1 = new Intent(this, DeviceDetailsWebActivity.class);
                    intent1.putExtra("WebUrl", controlUrl);
                    startActivity(intent1);
                });
                contentView.findViewById(R.id.rl_device_setting).setOnClickListener(v1 -> {
                    popWindow.dissmiss();
                    Intent deviceSetupIntent = new Intent(this, MicroInverterPVDeviceSetupActivity.class);
                    deviceSetupIntent.putExtra("pn", pn);
                    deviceSetupIntent.putExtra("sn", sn);
                    deviceSetupIntent.putExtra("devcode", devcode);
                    deviceSetupIntent.putExtra("devaddr", devaddr);
                    // grantType is null here if the device record has not arrived with code 0 yet.
                    deviceSetupIntent.putExtra("grantType", grantType);
                    startActivity(deviceSetupIntent);

                });
                contentView.findViewById(R.id.rl_device_detail_shakedown_test).setOnClickListener(v1 -> {
                    popWindow.dissmiss();
                    Intent intent1 = new Intent(this, DeviceDebugActivity.class);
                    intent1.putExtra("pn", pn);
                    intent1.putExtra("sn", sn);
                    intent1.putExtra("devcode", devcode);
                    intent1.putExtra("devaddr", devaddr);
                    startActivity(intent1);
                });
                contentView.findViewById(R.id.rl_device_detail_log).setOnClickListener(v1 -> {
                    popWindow.dissmiss();
                    Intent intent1 = new Intent(this, DeviceLogActivity.class);
                    // The log screen receives a single key made by joining sn, pn, devaddr and
                    // devcode with no separator. For example, sn A1, pn P9, devaddr 1 and devcode
                    // 2 give A1P912.
                    intent1.putExtra("pnSnAddressPl", sn + pn + devaddr + devcode);
                    startActivity(intent1);
                });
                break;
            default:
                break;
        }
    }

    /**
     * The base activity inflates this layout. It must hold every id bound above.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_micro_inverter_pv;
    }

    /**
     * Registers with the default QMUI skin manager each time the activity starts, so the skin
     * values from setPageSkin follow theme changes. onStop unregisters it.
     */
    @Override
    public void onStart() {
        super.onStart();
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

    @Override
    protected void onDestroy() {
        // Clears the flag set in onResume before the base class tears the activity down.
        Constants.isTdp = false;
        super.onDestroy();
    }


    /**
     * Acts only when the view is a FrameLayout. Its layout params are cast to
     * FrameLayout.LayoutParams, which works only if the parent supplies that type, and the cast
     * throws otherwise. Width is applied as given, such as WRAP_CONTENT, while height is given in
     * dp and converted with SizeUtils.dip2px. The parent group is then asked to lay out again.
     */
    private void changeViewSize(View view, ViewGroup viewGroup, int width, int height) {
        if (view instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = SizeUtils.dip2px(this, height);
            view.setLayoutParams(layoutParams);
            viewGroup.requestLayout();
        }
    }

    /********************************************************* 换肤 Start **************************************************************/

    /**
     * 设置页面皮肤
     */
    private void setPageSkin() {
        // A pooled builder supplies each skin value: text color attributes for labels and values,
        // src attributes for the header icons, and background attributes for the tile containers.
        // It is released once, after the last use, so it must not be touched after the release
        // call.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        //字体
        QMUISkinHelper.setSkinValue(tvTitle, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTime, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvMoreData, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvSolarEnergyPower, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvSolarEnergyPowerValue, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(tvInverterPower, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvInverterPowerValue, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(tvPowerGrid, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvPowerGridValue, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(tvLoadPower, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvLoadPowerValue, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(tvDailyPowerGeneration, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDailyPowerGenerationValue, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(tvDailyYield, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDailyYieldValue, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(tvTotalPurchasedElectricity, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTotalPurchasedElectricityValue, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(tvTotalSellElectricity, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTotalSellElectricityValue, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(tvTotalPowerGenerationCapacity, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTotalPowerGenerationCapacityValue, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(tvLoadPowerNew, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvLoadPowerValueNew, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(tvDailyPowerGenerationNew, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDailyPowerGenerationValueNew, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(tvDailyYieldNew, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDailyYieldValueNew, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(tvTotalPowerGenerationCapacityNew, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTotalPowerGenerationCapacityValueNew, builder.textColor(R.attr.Surface_PV));


        //图片
        QMUISkinHelper.setSkinValue(ivBack, builder.src(R.attr.Icon_arrows_back_PV));
        QMUISkinHelper.setSkinValue(ivAlarm, builder.src(R.attr.Icon_alarm_PV));
        QMUISkinHelper.setSkinValue(ivMore, builder.src(R.attr.Icon_more_right_PV));
        QMUISkinHelper.setSkinValue(ivMoreData, builder.src(R.attr.Icon_arrows_right_PV));

        //背景
        QMUISkinHelper.setSkinValue(clAll, builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(clSolarEnergy, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clPowerGrid, builder.background(R.attr.Item_bg_PV));

        QMUISkinHelper.setSkinValue(clLoadPower, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clDailyGenerationIncome, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(llTotalElectricity, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clLoadPowerNew, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clDailyGenerationIncomeNew, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clTotalPowerGenerationCapacityNew, builder.background(R.attr.Item_bg_PV));

        builder.release();
    }

    /********************************************************* 换肤 End ****************************************************************/
}
