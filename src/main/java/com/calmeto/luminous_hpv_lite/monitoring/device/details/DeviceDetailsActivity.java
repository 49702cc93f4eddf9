/*
 * Shows one device's detail screen. The launching intent's pn, sn, devcode, devaddr and
 * productSolution seed a presenter request with id 100, and its answer fills the header, applies
 * account permissions and builds the tab fragments. Every presenter result comes back through
 * onDataBack keyed by request id: 100 loads the device, 45 renames it and 81 deletes it. Tab taps
 * go through setCurrentTab, which restyles the tab row, restarts an async colour task and swaps
 * fragments. The identifier fields are shared by all later actions and are overwritten with server
 * values once the device has loaded.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.LayoutInflaterCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.DeviceDetailsWebActivity;
import com.calmeto.luminous_hpv_lite.alarm.alarm_details.AlarmDetailsActivity;
import com.calmeto.luminous_hpv_lite.fragment.RealTimeParameterFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.ElectricityStatisticsFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.SolarPowerEnergyGenerationStatisticsFragment;
import com.calmeto.luminous_hpv_lite.manager.FragmentChangeManager;
import com.calmeto.luminous_hpv_lite.monitoring.device.data_collector.DataCollectorDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.device_alarm.DeviceAlarmFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.DeviceOverviewFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data.HistoricalDataFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket.StringEvent;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.luminous_hpv_lite.util.ConfirmDeleteDevicePopup;
import com.calmeto.luminous_hpv_lite.util.EditNameDialog;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.devicedetail.DeviceDebugActivity;
import com.calmeto.newvalue.home.devicedetail.DeviceLogActivity;
import com.calmeto.newvalue.home.projectdetail.ProjectDetailWebActivity;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DeviceOverviewMessageEvent;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.selrivia.frame10.skin.SkinManageBean;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.StatusBarUtil;
import com.selrivia.frame10.util.ToolUtil;
import com.xiasuhuei321.loadingdialog.view.SizeUtils;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Request ids passed to mPresenter.getData must match the cases in onDataBack, since that switch
 * is the only place results are handled. setUpData reads the identifier fields that setUpView
 * fills from the intent.
 */
public class DeviceDetailsActivity extends BaseMvpActivity<DeviceDetailsModel> {
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_device_details)
    ImageView ivDeviceDetails;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_sn_name)
    TextView tvSnName;
    @BindView(R.id.tv_sn_num)
    TextView tvSnNum;
    @BindView(R.id.iv_sn_file)
    ImageView ivSnFile;
    @BindView(R.id.tv_shucaiqi_num)
    TextView tvShucaiqiNum;
    @BindView(R.id.title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_equipment_overview)
    TextView tvEquipmentOverview;
    @BindView(R.id.iv_equipment_overview_line)
    ImageView ivEquipmentOverviewLine;
    @BindView(R.id.rl_equipment_overview)
    RelativeLayout rlEquipmentOverview;
    @BindView(R.id.tv_real_time_param)
    TextView tvRealTimeParam;
    @BindView(R.id.iv_real_time_param)
    ImageView ivRealTimeParam;
    @BindView(R.id.rl_real_time_param)
    RelativeLayout rlRealTimeParam;
    @BindView(R.id.tv_historical_data)
    TextView tvHistoricalData;
    @BindView(R.id.iv_historical_data_line)
    ImageView ivHistoricalDataLine;
    @BindView(R.id.rl_historical_data)
    RelativeLayout rlHistoricalData;

    @BindView(R.id.tv_equipment_alarms)
    TextView tvEquipmentAlarms;
    @BindView(R.id.iv_equipment_alarms_line)
    ImageView ivEquipmentAlarmsLine;
    @BindView(R.id.rl_equipment_alarms)
    RelativeLayout rlEquipmentAlarms;

    @BindView(R.id.tv_statistics)
    TextView tvStatistics;
    @BindView(R.id.iv_statistics)
    ImageView ivStatistics;
    @BindView(R.id.rl_statistics)
    RelativeLayout rlStatistics;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.iv_control)
    ImageView ivControl;
    /**
     * fragmentList
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * 右上角更多按钮pop
     */
    private CustomPopWindow popWindow;
    private FragmentChangeManager mFragmentChangeManager;
    /**
     * Starts as an empty object rather than null, so clicks and getDeviceItem before the load
     * completes do not hit null. Request 100 replaces it with the server's object.
     */
    private DeviceListInfo.DeviceItemInfo mDeviceInfo = new DeviceListInfo.DeviceItemInfo();
    /**
     * 判断当前页面
     */
    private int currentTab = 0;
    /**
     * pop 弹框内容
     */
    private View contentView;
    /**
     * editDevice and deleteDevice are rows of the single owner popup. setGrant sets their
     * visibility after load, and each tap on iv_more can show them again.
     */
    private View editDevice;
    private View deleteDevice;
    /**
     * 是否加星
     */
    private boolean isFollow = false;
    /**
     * 设备授权类型 GrantType
     */
    private Integer grantType;
    //数采器编号&devaddr
    private String pn;
    /**
     * sn, devcode and devaddr hold intent values until setTextViewData overwrites them with the
     * loaded device's values. productSolution keeps the intent value and is only forwarded to the
     * web control page; the tab layout uses mDeviceInfo.productSolution instead.
     */
    private String sn;
    private int devcode;
    private int devaddr;
    private int productSolution;

    private DeviceDetailsActivity mContext;
    private LoginInfo loginVo;
    /**
     * Created in onCreate, then registered in onStart and unregistered in onStop, so skin changes
     * reach this activity only while it is started.
     */
    private QMUISkinManager skinManager;
    /**
     * 异步读取皮肤颜色
     */
    private RefreshTask refreshTask = null;

    @Override
    public void setUpView() {
        mContext = this;
        StatusBarUtil.setStatusBarColor(this, R.color.calmeto_green_primary50, 0.1f);
        pn = getIntent().getStringExtra("pn");
        sn = getIntent().getStringExtra("sn");
        devcode = getIntent().getIntExtra("devcode", 0);
        devaddr = getIntent().getIntExtra("devaddr", 0);
        productSolution = getIntent().getIntExtra("productSolution", 0);
        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        // rl_real_time_param and rl_statistics are absent from the @OnClick list, so these
        // explicit listeners are what route taps on those two tabs to onViewClicked.
        rlEquipmentOverview.setOnClickListener(this::onViewClicked);
        rlHistoricalData.setOnClickListener(this::onViewClicked);
        rlEquipmentAlarms.setOnClickListener(this::onViewClicked);
        rlStatistics.setOnClickListener(this::onViewClicked);

        rlRealTimeParam.setVisibility(View.VISIBLE);
        rlRealTimeParam.setOnClickListener(this::onViewClicked);

        // The owner popup is inflated and built once here and reused on every tap. Its two rows
        // are looked up now so setGrant can change their visibility before the popup is ever
        // shown.
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_edit_delete_layout, null);
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        editDevice = contentView.findViewById(R.id.rl_edit_device);
        deleteDevice = contentView.findViewById(R.id.rl_delete_device);
    }

    @Override
    public void setUpData() {
        // Uses the intent's identifiers; the answer arrives in onDataBack under case 100.
        mPresenter.getData(this, 100, devaddr, devcode, pn, sn);
    }

    @Override
    public DeviceDetailsModel setModel() {
        return new DeviceDetailsModel();
    }

    @Override
    public void onDataBack(int requestId, Object... args) {
        BaseInfo info;
        switch (requestId) {
            // Rename result. The dialog callback already wrote the new name into mDeviceInfo
            // before sending request 45, so success only needs to redraw the label from it. A
            // failure shows a toast only when the server sent a non-empty message.
            case 45:
                V2BaseInfo newInfo = (V2BaseInfo) args[0];
                if (newInfo.code == 0) {
                    tvDeviceName.setText(mDeviceInfo.deviceName);
                } else if (!TextUtils.isEmpty(newInfo.message)) {
                    showToast(newInfo.message);
                }
                break;
            // The order matters. setTextViewData copies grantType and the identifiers from the
            // server object, and setFragmentView then builds the alarm and statistics fragments
            // from those copied values. setGrant sits between them and reads the same object.
            case 100:
                info = (BaseInfo) args[0];
                if (info.code == 0) {
                    mDeviceInfo = ((DeviceListInfo.DeviceItemInfo) info.data);
                    //设备信息存入全局
                    SmartLinkApplication.getFrameApplication().setDeviceInfo(mDeviceInfo);
                    setTextViewData();
                    //判断用户权限
                    setGrant();
                    setFragmentView();
                } else {
                    showToast(info.message);
                }
                break;
            // A successful delete posts the same "delete_device_succeed" event and DELETE_DEVICE=1
            // result that the data-collector deletion path in onActivityResult uses, then closes
            // this screen.
            case 81:
                info = (BaseInfo) args[0];
                if (info.code == 0) {
                    showToast(getString(R.string.del_yes));
                    EventBus.getDefault().post(new MessageEvent("delete_device_succeed"));
                    Intent intent = new Intent();
                    intent.putExtra("DELETE_DEVICE", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast(info.message);
                }
                break;
        }
    }

    private void setTextViewData() {
        if (mDeviceInfo != null) {
            tvDeviceName.setText(mDeviceInfo.deviceName);
            // Prefers deviceSn unless it is empty or the placeholder "--", and otherwise falls
            // back to sn. For example, deviceSn "--" with sn "ABC" shows "ABC".
            tvSnNum.setText(!StringUtils.isEmpty(mDeviceInfo.deviceSn) && !"--".equals(mDeviceInfo.deviceSn) ? mDeviceInfo.deviceSn : mDeviceInfo.sn);
            tvShucaiqiNum.setText(mDeviceInfo.pn);
            tvType.setText(mDeviceInfo.deviceType);
            // These assignments make later rename (45), delete (81), log, debug and control
            // requests use the server's identifiers rather than the intent's.
            grantType = mDeviceInfo.grantType;
            pn = mDeviceInfo.pn;
            sn = mDeviceInfo.sn;
            devcode = mDeviceInfo.devcode;
            devaddr = mDeviceInfo.devaddr;
            setDeviceState(mDeviceInfo.deviceStatus);
        }
    }

    /**
     * Runs on the main thread because it changes a view. Delivery depends on the EventBus
     * registration made in onCreate and removed in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringEvent event) {
        //0 离线; 1 在线; 2 告警; 3 请求;4提醒
        setDeviceState(event.getStatus());
    }

    /**
     * Codes 0 to 4 each get their own label and background. Any other value, for example 7 or -1,
     * gets the default label with the offline background.
     */
    private void setDeviceState(int deviceStatus) {
        switch (deviceStatus) {
            case 0:
                tvState.setText(mContext.getString(R.string.is_china_14));
                tvState.setBackgroundResource(R.drawable.bg_offline_status);
                break;
            case 1:
                tvState.setText(mContext.getString(R.string.is_china_13));
                tvState.setBackgroundResource(R.drawable.bg_normal_status);
                break;
            case 2:
                tvState.setText(mContext.getString(R.string.is_china_18));
                tvState.setBackgroundResource(R.drawable.bg_alarms_status);
                break;
            case 3:
                tvState.setText(mContext.getString(R.string.is_china_17));
                tvState.setBackgroundResource(R.drawable.bg_await_status);
                break;
            case 4:
                tvState.setText(mContext.getString(R.string.is_china_114));
                tvState.setBackgroundResource(R.drawable.bg_remind_status);
                break;
            default:
                tvState.setText(mContext.getString(R.string.is_china_109));
                tvState.setBackgroundResource(R.drawable.bg_offline_status);
                break;
        }
    }


    /**
     * The list order fixes each fragment's tab index: 0 overview, 1 real-time, 2 history, 3
     * alarms, 4 statistics. This matches the indexes used by updateTabSelection, setSkinColor and
     * onViewClicked. Only solutions 1 and 4 add a fifth fragment, and only those cases make
     * rlStatistics visible here.
     */
    private void setFragmentView() {
        if (mDeviceInfo != null) {
            switch (mDeviceInfo.productSolution) {
                case 1:
                    //展示
                    rlStatistics.setVisibility(View.VISIBLE);
                    // Built from the fields just overwritten by setTextViewData, so the statistics
                    // come from the server's identifiers.
                    SolarPowerEnergyGenerationStatisticsFragment solarPowerEnergyGenerationStatisticsFragment = SolarPowerEnergyGenerationStatisticsFragment.newInstance(String.valueOf(devaddr), String.valueOf(devcode), pn, sn, mDeviceInfo.bizType);
                    Collections.addAll(fragments, new DeviceOverviewFragment(), new RealTimeParameterFragment(), new HistoricalDataFragment(), DeviceAlarmFragment.newInstance(grantType), solarPowerEnergyGenerationStatisticsFragment);
                    break;
                case 2:
                case 3:
                    Collections.addAll(fragments, new DeviceOverviewFragment(), new RealTimeParameterFragment(), new HistoricalDataFragment(), DeviceAlarmFragment.newInstance(grantType));
                    break;
                case 4:
                    //展示
                    rlStatistics.setVisibility(View.VISIBLE);
                    ElectricityStatisticsFragment electricityStatisticsFragment = ElectricityStatisticsFragment.newInstance(2, String.valueOf(devaddr), String.valueOf(devcode), pn, sn, mDeviceInfo.bizType);
                    Collections.addAll(fragments, new DeviceOverviewFragment(), new RealTimeParameterFragment(), new HistoricalDataFragment(), DeviceAlarmFragment.newInstance(grantType), electricityStatisticsFragment);
                    break;
                default:
                    Collections.addAll(fragments, new DeviceOverviewFragment(), new RealTimeParameterFragment(), new HistoricalDataFragment(), DeviceAlarmFragment.newInstance(grantType));
                    break;
            }
            // Created only after the list is filled, and only on a successful load. Until then
            // mFragmentChangeManager stays null and setCurrentTab only restyles the tabs.
            mFragmentChangeManager = new FragmentChangeManager(getSupportFragmentManager(), R.id.child_frame, fragments);
            setCurrentTab(0);
        }
    }

    /**
     * The index is stored first because updateTabSelection, and later RefreshTask's setSkinColor,
     * both read currentTab rather than the argument.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
        refreshColor();
        if (mFragmentChangeManager != null) {
            mFragmentChangeManager.setFragments(this.currentTab);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts DeviceOverviewMessageEvent(true) on every resume, including returning from the
        // web, log or debug screens, for any subscriber on the bus.
        EventBus.getDefault().post(new DeviceOverviewMessageEvent(true));
    }

    /**
     * 更新标签选中状态
     */
    private void updateTabSelection() {
        // INVISIBLE rather than GONE keeps each underline's space in the layout, so the tab row
        // does not shift when the selection moves.
        tvEquipmentOverview.getPaint().setFakeBoldText(currentTab == 0);
        ivEquipmentOverviewLine.setVisibility(currentTab == 0 ? View.VISIBLE : View.INVISIBLE);

        tvRealTimeParam.getPaint().setFakeBoldText(currentTab == 1);
        ivRealTimeParam.setVisibility(currentTab == 1 ? View.VISIBLE : View.INVISIBLE);

        tvHistoricalData.getPaint().setFakeBoldText(currentTab == 2);
        ivHistoricalDataLine.setVisibility(currentTab == 2 ? View.VISIBLE : View.INVISIBLE);

        tvEquipmentAlarms.getPaint().setFakeBoldText(currentTab == 3);
        ivEquipmentAlarmsLine.setVisibility(currentTab == 3 ? View.VISIBLE : View.INVISIBLE);

        tvStatistics.getPaint().setFakeBoldText(currentTab == 4);
        ivStatistics.setVisibility(currentTab == 4 ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * "iv_arrows_left","iv_more","iv_star" 返回箭头、更多和收藏按钮
     */
    @OnClick({R.id.iv_arrows_left, R.id.iv_more, R.id.iv_star, R.id.rl_equipment_overview, R.id.rl_historical_data, R.id.rl_equipment_alarms, R.id.tv_device_name, R.id.iv_sn_file, R.id.iv_sn_file_shucaiqi, R.id.rl_shucaiqi_hint, R.id.iv_control})
    public void onViewClicked(View view) {
        // Every id passes through this debounce, tab switches included, so a second tap that
        // ToolUtil.isFastClick flags is dropped.
        if (ToolUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_arrows_left:
                onBackPressed();
                break;
            case R.id.iv_control:
                // A trial-code session gets a toast and never opens the control page.
                if (SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false)) {
                    showToast(getString(R.string.header_tdp));
                    return;
                }
                if (EmptyUtil.isEmpty(mDeviceInfo)) {
                    return;
                }
                // The theme flag defaults to true, so with no stored value the URL carries
                // mode=light; false gives mode=dark.
                boolean aBoolean = QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark");
                String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
                String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                String secret = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
                String lang = LanguageUtil.getI18n();
                Integer role = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0);
                // Token, secret, auth, language, role and the four device identifiers are appended
                // as-is to the control base URL. After load, the identifiers hold the server's
                // values.
                String httpsUrl = UrlConstant.isControlUrl() + "/#/home?token=" + token + "&secret=" + secret + "&auth=" + auth + "&app=Android&project=IOT&customTheme=shixiao&mode=" + (aBoolean ? "light" : "dark") + "&lang=" + lang + "&role=" + role + "&pn=" + pn + "&sn=" + sn + "&devcode=" + devcode + "&devaddr=" + devaddr;
                Intent intent = new Intent(mContext, DeviceDetailsWebActivity.class);
                intent.putExtra("WebUrl", httpsUrl);
                intent.putExtra("productSolution", productSolution);
                startActivity(intent);
                break;
            case R.id.iv_more:
                //判断角色 和权限
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    popWindow.showAsDropDown(ivMore, -50, 0);
                    if (PermissionPathKt.getOWNER_MONITOR_EDIT_DEVICE()) {
                        editDevice.setVisibility(View.VISIBLE);
                    }
                    if (PermissionPathKt.getOWNER_MONITOR_DELETE_DEVICE()) {
                        deleteDevice.setVisibility(View.VISIBLE);
                    }
                    contentView.findViewById(R.id.rl_edit_device).setOnClickListener(v -> {
                        //编辑设备名称dialog
                        toEditNameDialog();
                        popWindow.dissmiss();
                    });
                    contentView.findViewById(R.id.rl_delete_device).setOnClickListener(v -> {
                        toConfirmDeleteDevicePopup();
                        popWindow.dissmiss();
                    });
                } else {
                    // Non-owner accounts get a fresh popup on each tap. This local contentView
                    // shadows the field, so the owner popup's views are untouched.
                    View contentView = LayoutInflater.from(this).inflate(R.layout.pop_dealer_device_detail, null);
                    CustomPopWindow mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                            .setView(contentView)
                            .setFocusable(true)
                            .setOutsideTouchable(true)
                            .create();
                    mPopWindow.showAsDropDown(ivMore, -50, 0);
                    View rlDeviceDetailLog = contentView.findViewById(R.id.rl_device_detail_log);
                    View rlDeviceDetailShakedownTest = contentView.findViewById(R.id.rl_device_detail_shakedown_test);
                    LinearLayout llMonitor = (LinearLayout) contentView.findViewById(R.id.ll_monitor);
                    FrameLayout flMonitor = (FrameLayout) contentView.findViewById(R.id.fl_monitor);
                    if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD()) {
                        rlDeviceDetailLog.setVisibility(View.VISIBLE);
                    }
                    if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG()) {
                        rlDeviceDetailShakedownTest.setVisibility(View.VISIBLE);
                    }
                    // When either permission is missing only one row can show, so the frame is
                    // resized to wrap-content width and 40dp height. For example, record allowed
                    // and debug denied leaves just the log row.
                    if (!PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD() || !PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG()) {
                        changeViewSize(flMonitor, llMonitor, ViewGroup.LayoutParams.WRAP_CONTENT, 40);
                    }
                    contentView.findViewById(R.id.rl_device_detail_log).setOnClickListener(v -> {
                        mPopWindow.dissmiss();
                        Intent intent1 = new Intent(this, DeviceLogActivity.class);
                        // The four identifiers are joined without separators into one extra. For
                        // example, sn "S1", pn "P2", devaddr 3 and devcode 4 give "S1P234".
                        intent1.putExtra("pnSnAddressPl", sn + pn + devaddr + devcode);
                        startActivity(intent1);
                    });
                    contentView.findViewById(R.id.rl_device_detail_shakedown_test).setOnClickListener(v -> {
                        mPopWindow.dissmiss();
                        Intent intent1 = new Intent(this, DeviceDebugActivity.class);
                        intent1.putExtra("pn", pn);
                        intent1.putExtra("sn", sn);
                        intent1.putExtra("devcode", devcode);
                        intent1.putExtra("devaddr", mDeviceInfo.devaddr);
                        startActivity(intent1);
                    });
                }
                break;
            case R.id.iv_sn_file:
                // Copies only when getContent returns a non-empty value for the serial label, so
                // an unloaded or blank serial does nothing.
                if (EmptyUtil.isEmpty(getContent(tvSnNum))) {
                    return;
                }
                ToolUtil.copyToClipboard(mContext, getContent(tvSnNum));
                break;
            case R.id.iv_sn_file_shucaiqi:
                if (EmptyUtil.isEmpty(getContent(tvShucaiqiNum))) {
                    return;
                }
                ToolUtil.copyToClipboard(mContext, getContent(tvShucaiqiNum));
                break;
            case R.id.rl_shucaiqi_hint:
                //数采器信息
                Intent intent2 = new Intent(mContext, DataCollectorDetailsActivity.class);
                intent2.putExtra("mPn", getContent(tvShucaiqiNum));
                // Request code 100008 is the one onActivityResult checks, so the collector
                // screen's deletion result can close this screen too.
                startActivityForResult(intent2, 100008);
                break;
            case R.id.iv_star:
                // Only flips the local flag and icon; no presenter request is made. For owner
                // accounts setGrant hides this star after load.
                if (isFollow) {
                    isFollow = false;
                } else {
                    isFollow = true;
                }
                ivStar.setImageResource(isFollow ? R.mipmap.icon_star_selected : R.mipmap.icon_star_unselected);
                break;
            //设备概览
            case R.id.rl_equipment_overview:
                setCurrentTab(0);
                break;
            //历史数据
            case R.id.rl_historical_data:
                setCurrentTab(2);
                break;
            //实时数据
            case R.id.rl_real_time_param:
                setCurrentTab(1);
                break;
            case R.id.rl_statistics:
                //统计
                setCurrentTab(4);
                break;
            //设备告警
            case R.id.rl_equipment_alarms:
                setCurrentTab(3);
                break;
            // setGrant turns clickability off for non-owner accounts and for owners whose
            // grantType is 0.
            case R.id.tv_device_name:
                toEditNameDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 编辑设备名称弹框
     */
    private void toEditNameDialog() {
        // The callback hides the soft keyboard if it is showing, then stores the new name in
        // mDeviceInfo before sending request 45. That is why case 45 can display the name straight
        // from mDeviceInfo.
        EditNameDialog editNameDialog = new EditNameDialog(this, getString(R.string.update_name), "", 20, mDeviceInfo.deviceName);
        editNameDialog.setDialogClickCallBack((messages) -> {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
            mDeviceInfo.deviceName = messages;
            mPresenter.getData(this, 45, "", devaddr, devcode, messages, pn, sn);
        });
        goXPopup(editNameDialog);
    }

    /**
     * 删除设备弹框
     */
    private void toConfirmDeleteDevicePopup() {
        // The delete request (81) is sent only when the typed text equals "YES" exactly. Any other
        // input, such as "yes", shows a toast and sends nothing.
        ConfirmDeleteDevicePopup mConfirmDeleteDevicePopup = new ConfirmDeleteDevicePopup(this, getString(R.string.dialog_05), getString(R.string.dialog_06));
        mConfirmDeleteDevicePopup.setCustomEditTextListener(input -> {
            if ("YES".equals(input)) {
                mPresenter.getData(this, 81, pn, sn, devcode, devaddr);
            } else {
                showToast(getString(R.string.dialog_06));
            }
        });
        goXPopup(mConfirmDeleteDevicePopup);
    }

    private void goXPopup(BasePopupView basePopupView) {
        // With isDestroyOnDismiss true, each dismissed popup is discarded, which is why both
        // dialog helpers build a new instance on every call.
        new XPopup.Builder(this).autoOpenSoftInput(true).isViewMode(false).isDestroyOnDismiss(true).asCustom(basePopupView).show();
    }

    /**
     * Acts only when views is a FrameLayout, and then casts its layout params to
     * FrameLayout.LayoutParams. This requires a FrameLayout parent, or the cast fails. heightDp is
     * converted to pixels, and vies is then asked to lay out again.
     */
    private void changeViewSize(View views, ViewGroup vies, int width, int heightDp) {
        if (views instanceof FrameLayout) {
            ViewGroup.LayoutParams layoutParams = views.getLayoutParams();
            ((FrameLayout.LayoutParams) layoutParams).width = width;
            ((FrameLayout.LayoutParams) layoutParams).height = SizeUtils.dip2px(this, heightDp);
            views.setLayoutParams(layoutParams);
            vies.requestLayout();
        }
    }

    /**
     * 用户权限判断
     */
    private void setGrant() {
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            // grantType is an Integer, so the emptiness checks run before the == 0 comparison to
            // avoid unboxing null.
            if (!EmptyUtil.isEmpty(mDeviceInfo) && !EmptyUtil.isEmpty(mDeviceInfo.grantType) && mDeviceInfo.grantType == 0) {
                ivStar.setVisibility(View.GONE);
                //编辑权限
                tvDeviceName.setClickable(false);
                return;
            }
            ivStar.setVisibility(View.GONE);
            if (PermissionPathKt.getOWNER_MONITOR_EDIT_DEVICE() || PermissionPathKt.getOWNER_MONITOR_DELETE_DEVICE()) {
                ivMore.setVisibility(View.VISIBLE);
            }
            editDevice.setVisibility(PermissionPathKt.getOWNER_MONITOR_EDIT_DEVICE() ? View.VISIBLE : View.GONE);
            deleteDevice.setVisibility(PermissionPathKt.getOWNER_MONITOR_DELETE_DEVICE() ? View.VISIBLE : View.GONE);
            if (!EmptyUtil.isEmpty(devcode)) {
                ivControl.setVisibility(View.VISIBLE);
            }
        } else {
            if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CONTROL()) {
                if (!EmptyUtil.isEmpty(devcode)) {
                    ivControl.setVisibility(View.VISIBLE);
                }
            }
            if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG() || PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD()) {
                ivMore.setVisibility(View.VISIBLE);
            }
            //编辑权限
            tvDeviceName.setClickable(false);
        }
    }

    /**
     * 刷新背景颜色，用户选择的主题样式会改变 TextView 的颜色
     */
    private void refreshColor() {
        // Cancelling first means at most one colour task is pending. A cancelled AsyncTask never
        // reaches onPostExecute, so an older task cannot apply colours after a newer tab switch.
        cancelRefreshTaskIfRunning();
        //开启异步加载
        refreshTask = new RefreshTask();
        refreshTask.execute();
    }

    /**
     * Reads the skin bean off the main thread and applies colours in onPostExecute on the main
     * thread. A null bean skips recolouring.
     */
    private class RefreshTask extends AsyncTask<Void, Void, SkinManageBean> {
        @Override
        protected SkinManageBean doInBackground(Void... params) {
            return QDPreferenceManager.getInstance().getSkinColorBean();
        }

        @Override
        protected void onPostExecute(SkinManageBean skinManageBean) {
            super.onPostExecute(skinManageBean);
            if (skinManageBean != null) {
                setSkinColor(skinManageBean);
            }
        }
    }

    private void cancelRefreshTaskIfRunning() {
        if (refreshTask != null) {
            refreshTask.cancel(true);
        }
    }

    private void setSkinColor(SkinManageBean skinColorBean) {
        // The selected tab gets white text and underline, and every other tab gets color_99b9e3.
        // currentTab is read when the task finishes, so the latest selection wins.
        tvEquipmentOverview.setTextColor(currentTab == 0 ? getColor(R.color.white) : getColor(R.color.color_99b9e3));
        ivEquipmentOverviewLine.setBackgroundColor(currentTab == 0 ? getColor(R.color.white) : getColor(R.color.color_99b9e3));

        tvRealTimeParam.setTextColor(currentTab == 1 ? getColor(R.color.white) : getColor(R.color.color_99b9e3));
        ivRealTimeParam.setBackgroundColor(currentTab == 1 ? getColor(R.color.white) : getColor(R.color.color_99b9e3));

        tvHistoricalData.setTextColor(currentTab == 2 ? getColor(R.color.white) : getColor(R.color.color_99b9e3));
        ivHistoricalDataLine.setBackgroundColor(currentTab == 2 ? getColor(R.color.white) : getColor(R.color.color_99b9e3));

        tvEquipmentAlarms.setTextColor(currentTab == 3 ? getColor(R.color.white) : getColor(R.color.color_99b9e3));
        ivEquipmentAlarmsLine.setBackgroundColor(currentTab == 3 ? getColor(R.color.white) : getColor(R.color.color_99b9e3));

        tvStatistics.setTextColor(currentTab == 4 ? getColor(R.color.white) : getColor(R.color.color_99b9e3));
        ivStatistics.setBackgroundColor(currentTab == 4 ? getColor(R.color.white) : getColor(R.color.color_99b9e3));
    }

    /**
     * Never returns null. When loaded, it returns the activity's own object rather than a copy, so
     * a caller's changes also change the screen's state.
     */
    public DeviceListInfo.DeviceItemInfo getDeviceItem() {
        DeviceListInfo.DeviceItemInfo mDeviceInfo = new DeviceListInfo.DeviceItemInfo();
        if (this.mDeviceInfo != null) {
            mDeviceInfo = this.mDeviceInfo;
        }
        return mDeviceInfo;
    }

    @Override
    protected void onDestroy() {
        // The colour task is cancelled before teardown so it cannot recolour views after
        // destruction. Unregistering matches the register call in onCreate.
        cancelRefreshTaskIfRunning();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The skin-aware factory must be installed before super.onCreate so that views inflated
        // afterwards pass through it. A LayoutInflater accepts a factory only once.
        LayoutInflater inflater = LayoutInflater.from(this);
        LayoutInflaterCompat.setFactory2(inflater, new QMUISkinLayoutInflaterFactory(this, inflater));
        super.onCreate(savedInstanceState);
        skinManager = QMUISkinManager.defaultInstance(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void onBackPressed() {
        if (ActivityUtils.isActivityExistsInStack(ProjectDetailsActivity.class)) {
            ActivityUtils.finishToActivity(ProjectDetailsActivity.class, false, true);
        } else if (ActivityUtils.isActivityExistsInStack(AlarmDetailsActivity.class)) {
            ActivityUtils.finishToActivity(AlarmDetailsActivity.class, false, true);
        } else if (ActivityUtils.isActivityExistsInStack(ProjectDetailWebActivity.class)) {
            runOnUiThread(() -> ActivityUtils.finishToActivity(ProjectDetailWebActivity.class, false, true));
        } else {
            ActivityUtils.finishToActivity(NewMainActivity.class, false, true);
        }
        super.onBackPressed();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_device_details;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and then data is read without a null check.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 100008) {
            // A collector deletion reported with DELETE_DATA_COLLECTOR=1 takes the same path as a
            // device deletion in case 81: the same event, the same result extra and finish.
            int deleteType = data.getIntExtra("DELETE_DATA_COLLECTOR", 0);
            if (deleteType == 1) {
                EventBus.getDefault().post(new MessageEvent("delete_device_succeed"));
                Intent intent = new Intent();
                intent.putExtra("DELETE_DEVICE", 1);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
