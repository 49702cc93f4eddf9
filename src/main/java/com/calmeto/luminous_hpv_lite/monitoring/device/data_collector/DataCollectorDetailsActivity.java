/*
 * Shows one data collector, chosen by the "mPn" intent extra: its details, the actions the account
 * may use, and a list of the devices attached to it. setUpView wires the device list adapter and
 * reads the logged-in user from shared preferences. setUpData asks the presenter for the details
 * with request 90, and the handler for that reply then requests the device list with request 74.
 * Restart (91), factory reset (217), collector delete (88) and device delete (81) also go through
 * the presenter, and each reply is dispatched on its request number in onDataBack or
 * onDataBackWithLoadType. The global Constants.isTdp flag picks layouts and popup variants, and it
 * is rewritten when a device row is opened.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.data_collector;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.MicroInverterActivity;
import com.calmeto.luminous_hpv_lite.activity.MicroInverterPVActivity;
import com.calmeto.luminous_hpv_lite.activity.MicroInverterPVDeviceInfoActivity;
import com.calmeto.luminous_hpv_lite.activity.MicroInverterPVDeviceSetupActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.DeviceAdapter;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.util.ConfirmDeleteContentPopup;
import com.calmeto.luminous_hpv_lite.util.ConfirmDeleteDevicePopup;
import com.calmeto.luminous_hpv_lite.util.DeleteFailedPopup;
import com.calmeto.luminous_hpv_lite.util.DialogHintPop;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.devicedetail.ReceptacleDetailWebActivity;
import com.calmeto.newvalue.home.devicedetail.bms.BMSDetailWebActivity;
import com.calmeto.newvalue.home.devicedetail.storenergy.EnergyStorageWebActivity;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DoCollectorInfo;
import com.selrivia.datalibrary.LocalMonitoringBean;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses mPresenter, recyclerView, mRefreshLayout and page without declaring them, so they are
 * inherited from the MVP base activity.
 */
public class DataCollectorDetailsActivity extends BaseMvpActivity<DataCollectorDetailsModel> {

    @BindView(R.id.iv_data_collector_logo)
    ImageView ivDataCollectorLogo;         // 数采器图片
    @BindView(R.id.tv_pn_num)
    TextView tvPnNum;                   // PN号
    @BindView(R.id.tv_model)
    TextView tvModel;           // 型号
    @BindView(R.id.tv_communication_mode)
    TextView tvCommunicationMode;  // 通信模式
    @BindView(R.id.tv_firmware_version)
    TextView tvFirmwareVersion;     // 固件版本
    @BindView(R.id.iv_wifi_signal)
    ImageView ivWifiSignal;         // wifi信号
    /**
     * Hidden at the start of setGrant and shown again only for owner accounts whose details carry
     * a grant type.
     */
    @BindView(R.id.tv_collect_permission_viewable)
    TextView tvPermissionViewable;   // 采集授权统计
    @BindView(R.id.tv_device_state)
    TextView tvCollectorState;          // 数采器状态
    /**
     * Made visible only by setGrant: for owners with no grant type or a non-zero one, and for
     * dealers holding the reset permission.
     */
    @BindView(R.id.iv_more)
    ImageView ivMore;        // 更多
    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.iv_restart_logo)
    ImageView ivRetest;     // 重启
    @BindView(R.id.tv_restart)
    TextView tvRetest;
    @BindView(R.id.iv_basic_info)
    ImageView ivBasicInfo;     // 基础信息
    @BindView(R.id.tv_basic_info)
    TextView tvBasicInfo;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.iv_connect_info)
    ImageView ivConnectInfo;      // 联网信息
    @BindView(R.id.tv_connect_info)
    TextView tvConnectInfo;
    @BindView(R.id.iv_copy_pn_num)
    ImageView ivCopyPnNum;                  // 复制PN
    @BindView(R.id.tv_load_num)
    TextView tvLoadNumber;              // 负载数
    @BindView(R.id.tv_standard_frequency_num)
    TextView tvStandardFrequencyNum;       // 标准频率
    @BindView(R.id.tv_current_frequency_num)
    TextView tvCurrentFrequencyNum;           // 当前频率
    @BindView(R.id.tv_baud_rate)
    TextView tvBaudRate;                     // 波特率

    @BindView(R.id.iv_no_data)
    ImageView ivNoData;                        // 无数据
    @BindView(R.id.tv_sim)
    TextView tvSim;                               // SIM
    @BindView(R.id.tv_fuel_bags)
    TextView tvFuelBags;                      // 流量套餐
    @BindView(R.id.tv_flow_plan)
    TextView tvFlowPlan;                       // 流量计划
    @BindView(R.id.tv_flow_validity)
    TextView tvFlowValidity;                  // 流量有效期
    @BindView(R.id.tv_storage_package)
    TextView tvStoragePackage;                // 云储套餐
    @BindView(R.id.tv_storage_validity)
    TextView tvStorageValidity;                   // 云储有效期
    /**
     * Restart row, made visible only by setGrant according to account type, grant type or the
     * dealer reboot permission.
     */
    @BindView(R.id.ll_restart_layout)
    LinearLayout llRestartLayout;
    // 暂无数据
    @BindView(R.id.no_data_tv)
    TextView tvNoData;

    /**
     * Built once in setToAdapter over mDeviceData; the same list instance is handed back through
     * setDataListType after each change.
     */
    private DeviceAdapter mAdapter;
    /**
     * Set to this as the first step of setUpView, before setToAdapter passes it to the layout
     * manager and the adapter.
     */
    private DataCollectorDetailsActivity mContext;
    /**
     * Empty state shown instead of recyclerView when the device list ends up empty or its request
     * returns a non-zero code.
     */
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    /**
     * Shown and hidden opposite to mScrollView by setViewCut.
     */
    @BindView(R.id.ll_connect_info_all)
    LinearLayout llConnectInfoAll;   // 联网信息

    /**
     * Backing list for the adapter: rows are changed in place through their selected flag, and the
     * list is cleared or appended to in onDataBackWithLoadType, so adapter positions index
     * straight into it.
     */
    private ArrayList<DeviceListInfo.DeviceItemInfo> mDeviceData = new ArrayList<>();
    /**
     * Saved when a row's delete button is pressed, then read by the YES callback to build request
     * 81 and by the delete reply to remove that row.
     */
    private int mDeviceDeletePosition = 0;
    /**
     * Stays 0 in this class; passed to the adapter as its list type when it is built and on every
     * data reset.
     */
    private int mType = 0;
    /**
     * Collector PN that keys the details, list, restart, reset and delete requests; getStringExtra
     * replaces the empty default and gives null when the extra is absent.
     */
    private String mPn = "";
    /**
     * Details from the last code-0 reply to request 90; null until then, and setGrant treats null
     * the same as a missing grant type.
     */
    private LocalMonitoringBean mInfoData;
    /**
     * Logged-in user whose userId is put on every device intent opened from the list.
     */
    private LoginInfo loginVo;

    @Override
    public int setLayout() {
        // Reads the global isTdp flag, which the item click handler below also writes, to choose
        // between the PV layout and the default one.
        return Constants.isTdp ? R.layout.activity_data_collector_details_pv : R.layout.activity_data_collector_details;
    }

    // 基础信息和联网信息切换
    private void setViewCut(boolean isShowBasic) {
        // ----------------------------------------------------------------
        mScrollView.setVisibility(isShowBasic ? View.VISIBLE : View.GONE);
        // Exactly one pane is shown at a time. true shows the basic scroll view and makes its tab
        // label bold at 16sp, while false shows the connect info block and makes its label bold at
        // 16sp. The inactive label is drawn normal at 14sp.
        ivBasicInfo.setVisibility(isShowBasic ? View.VISIBLE : View.GONE);
        tvBasicInfo.getPaint().setFakeBoldText(isShowBasic);
        tvBasicInfo.setTextSize(isShowBasic ? 16 : 14);
        // ----------------------------------------------------------------
        llConnectInfoAll.setVisibility(isShowBasic ? View.GONE : View.VISIBLE);
        ivConnectInfo.setVisibility(isShowBasic ? View.GONE : View.VISIBLE);
        tvConnectInfo.getPaint().setFakeBoldText(!isShowBasic);
        tvConnectInfo.setTextSize(isShowBasic ? 14 : 16);
    }

    @Override
    public void setUpView() {
        // mContext has to be set here, ahead of setToAdapter, which uses it for the layout manager
        // and the adapter.
        mContext = this;
        // 初始化列表
        initRecycler();
        setToAdapter();
        mPn = getIntent().getStringExtra("mPn");
        // A missing extra shows "--" in place of the PN.
        tvPnNum.setText(mPn == null ? "--" : mPn);
        // 设置基础信息布局可视
        setViewCut(true);

        // Both stored users are checked in order, so when both exist the one under "user_" plus
        // DEADER_USER wins because it is read second; when neither exists loginVo stays null.
        if (SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER) != null) {
            loginVo = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
        }

        if (SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER) != null) {
            loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        }

    }

    // 将数据传给适配器
    private void setToAdapter() {
        // Each call builds a new layout manager and adapter; the adapter gets the shared
        // mDeviceData list, mType, the constant 2 and the current isTdp flag.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceAdapter(mContext, mDeviceData, mType, 2, Constants.isTdp);

        recyclerView.setAdapter(mAdapter);
        // Item的点击事件
        mAdapter.setRecyclerItemClickListener(new DeviceAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout coverage, int type, int position) {

                //是否在编辑状态，如果  如果在编辑状态则什么都不用做  直接拦截
                if (coverage.getVisibility() == View.VISIBLE) {
                    return;
                }

                // The position is used as an index into mDeviceData, the list the adapter was
                // built on.
                DeviceListInfo.DeviceItemInfo tempData = mDeviceData.get(position);

                // The tapped device is stored on the application object before the next screen is
                // started.
                SmartLinkApplication.getFrameApplication().setDeviceInfo(tempData);

                Intent mIntent = new Intent();
                // productSolution picks the screen. 7 removes the three PV activities from the app
                // manager and opens MicroInverterPVActivity, 2 opens the micro-inverter screen, 4
                // the energy storage web view with bizType, 9 the BMS web view with grantType (or
                // -1 when null), 10 the receptacle web view, and any other value the generic
                // device details. 7, 2 and 4 set isTdp to true, the default branch sets it to
                // false, and 9 and 10 leave it unchanged.
                if (tempData.productSolution == 7) {
                    AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVActivity.class));
                    AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVDeviceSetupActivity.class));
                    AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVDeviceInfoActivity.class));
                    Constants.isTdp = true;
                    try {
                        // Resolved by name at run time; a ClassNotFoundException is only printed.
                        mIntent.setClass(mContext, Class.forName("com.calmeto.luminous_hpv_lite.activity.MicroInverterPVActivity"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (tempData.productSolution == 2) {
                    Constants.isTdp = true;
                    mIntent.setClass(mContext, MicroInverterActivity.class);
                } else if (tempData.productSolution == 4) {
                    Constants.isTdp = true;
                    mIntent.setClass(DataCollectorDetailsActivity.this, EnergyStorageWebActivity.class);
                    mIntent.putExtra("bizType", tempData.bizType);
                } else if (tempData.productSolution == 9) {
                    // BMS
                    mIntent.setClass(DataCollectorDetailsActivity.this, BMSDetailWebActivity.class);
                    mIntent.putExtra("grantType", tempData.grantType == null ? -1 : tempData.grantType);
                } else  if (tempData.productSolution == 10) {
                    // 充电插座
                    mIntent.setClass(DataCollectorDetailsActivity.this, ReceptacleDetailWebActivity.class);
                } else {
                    Constants.isTdp = false;
                    mIntent.setClass(mContext, DeviceDetailsActivity.class);
                }
                // These extras are added for every target screen, whichever branch was taken.
                mIntent.putExtra("pn", tempData.pn);
                mIntent.putExtra("sn", tempData.sn);
                mIntent.putExtra("userId", loginVo.userId);
                mIntent.putExtra("devcode", tempData.devcode);
                mIntent.putExtra("devaddr", tempData.devaddr);
                mIntent.putExtra("deviceName", tempData.deviceName);
                mIntent.putExtra("deviceStatus", tempData.deviceStatus);
                mIntent.putExtra("productSolution", tempData.productSolution);
                mIntent.putExtra("devTypeId", tempData.devTypeId);
                startActivityForResult(mIntent, 100009);
                // When isTdp is true after the branch (always for 7, 2 and 4; for 9 and 10 only if
                // it was already true), this screen closes right after starting the next one.
                if (Constants.isTdp) {
                    finish();
                }
            }

            @Override
            public void onItemLongClick(ConstraintLayout coverage, int type, int position) {

                // A row whose grantType is 0 cannot enter edit mode, while a null grantType is
                // allowed through. Otherwise the row is marked selected and the whole list is
                // redrawn.
                DeviceListInfo.DeviceItemInfo tempData = mDeviceData.get(position);

                if (!EmptyUtil.isEmpty(tempData.grantType)) {
                    if (tempData.grantType == 0) {
                        // 只查看授权
                        return;
                    }
                }

                tempData.selected = true;
                mAdapter.notifyDataSetChanged();
            }
        });

        // Tapping a visible coverage clears that row's selection and redraws, leaving edit mode
        // without any other action.
        mAdapter.setCoverageLayoutClickListener((coverage, type, position) -> {
            if (coverage.getVisibility() == View.VISIBLE) {
                mDeviceData.get(position).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });
        // 跟随
        mAdapter.setFollowClickListener((coverage, v, type, position) -> {
            // Clears the selection and only shows a toast built from the position and the button
            // text; no request is sent.
            mDeviceData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            Toast.makeText(mContext, getString(R.string.you_clicked) + position + v.getText().toString(), Toast.LENGTH_SHORT).show();
        });
        // 长按删除
        mAdapter.setDeleteClickListener((coverage, v, type, position) -> {
            mDeviceData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            // Kept in a field because the confirm callback runs later, once the user has typed
            // into the popup.
            mDeviceDeletePosition = position;
            ConfirmDeleteDevicePopup deletePopup = new ConfirmDeleteDevicePopup(mContext, getString(R.string.dialog_05), getString(R.string.dialog_06), Constants.isTdp ? R.layout.popup_confirm_delete_device_pv : 0);
            deletePopup.setCustomEditTextListener(content -> {
                // Only the exact, case-sensitive text YES sends request 81 with the saved row's
                // pn, sn, devcode and devaddr; any other text repeats the hint string as a toast.
                if ("YES".equals(content)) {
                    mPresenter.getData(mContext, 81, mDeviceData.get(mDeviceDeletePosition).pn, mDeviceData.get(mDeviceDeletePosition).sn, mDeviceData.get(mDeviceDeletePosition).devcode, mDeviceData.get(mDeviceDeletePosition).devaddr);
                } else {
                    showToast(getString(R.string.dialog_06));
                }
            });
            // autoOpenSoftInput brings up the keyboard for the confirm field, and
            // isDestroyOnDismiss drops the popup on close, so each press builds a fresh one.
            new XPopup.Builder(mContext)
                    .autoOpenSoftInput(true)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(deletePopup)
                    .show();
        });
    }

    @OnClick({R.id.iv_arrows_left, R.id.iv_copy_pn_num, R.id.iv_more, R.id.ll_basic_info, R.id.ll_connect_info, R.id.iv_restart_logo})
    public void onViewClick(View view) {
        // Clicks that ToolUtil.isFastClick flags are dropped before any branch runs, for every
        // button in this handler.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_arrows_left:  //点击返回键
                finish();
                break;
            case R.id.iv_copy_pn_num:  //点击复制PN码
                // Nothing is copied when the PN label is empty.
                if (com.selrivia.frame10.util.EmptyUtil.isEmpty(getContent(tvPnNum))) {
                    return;
                }
                ToolUtil.copyToClipboard(mContext, getContent(tvPnNum));
                break;
            case R.id.iv_more: // 更多
                // The menu view is inflated anew on every press. The code makes one of its rows
                // visible: delete for an owner account, factory reset for any other account.
                View decorView = LayoutInflater.from(this).inflate(R.layout.pop_collector_detail_more_layout, null);
                CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(decorView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();

                // Anchored below the more icon with an x offset of -50.
                popWindow.showAsDropDown(ivMore, -50, 0);


                ConstraintLayout resetDataCollector = decorView.findViewById(R.id.rl_reset_data_collector);
                ConstraintLayout deleteDevice = decorView.findViewById(R.id.rl_delete_device);

                // 如果是父账户
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    deleteDevice.setVisibility(View.VISIBLE);
                } else {

                    resetDataCollector.setVisibility(View.VISIBLE);
                }

                resetDataCollector.setOnClickListener(v -> {

                    popWindow.dissmiss();
                    // 确认恢复出厂设置对话框
                    ConfirmDeleteContentPopup deletePopup = new ConfirmDeleteContentPopup(this, getString(R.string.collector_restore_title), getString(R.string.collector_restore_content), getString(R.string.collector_restore_hint));
                    deletePopup.setCustomEditTextListener(content -> {
                        // Factory reset (217) is sent only for the exact text YES; any other text
                        // shows a toast repeating the confirmation instruction.
                        if ("YES".equals(content)) {
                            mPresenter.getData(mContext, 217, mPn);
                        } else {
                            ToastUtils.showShort(getString(R.string.collector_restore_confirm));
                        }
                    });
                    new XPopup.Builder(this)
                            .autoOpenSoftInput(true)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(deletePopup)
                            .show();

                });

                deleteDevice.setOnClickListener(v -> {

                    // 父账户删除设备
                    popWindow.dissmiss();

                    // 确认删除设备对话框
                    ConfirmDeleteDevicePopup deleteDevicePopup = new ConfirmDeleteDevicePopup(this, getString(R.string.dialog_07), getString(R.string.dialog_08), Constants.isTdp ? R.layout.popup_confirm_delete_device_pv : 0);
                    deleteDevicePopup.setCustomEditTextListener(content -> {
                        // Collector delete (88) likewise needs the exact text YES; on a code-0
                        // reply its handler sets the result and closes this screen.
                        if ("YES".equals(content)) {
                            mPresenter.getData(this, 88, mPn);
                        } else {
                            showToast(getString(R.string.dialog_08));
                        }

                    });
                    new XPopup.Builder(mContext)
                            .autoOpenSoftInput(true)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(deleteDevicePopup)
                            .show();
                });



                break;
            case R.id.ll_basic_info:  //显示基础信息布局
                setViewCut(true);
                break;
            case R.id.ll_connect_info:  //显示联网信息布局
                setViewCut(false);
                break;
            case R.id.iv_restart_logo:
                // 重启对话框
                DialogHintPop hintPop = new DialogHintPop(mContext, getString(R.string.is_china_09), getString(R.string.is_china_10));
                // Restart (91) needs only the confirm button and no typed text, unlike reset and
                // delete.
                hintPop.setCustomConfirmListener(() -> mPresenter.getData(mContext, 91, mPn));
                new XPopup.Builder(mContext)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(hintPop)
                        .show();
                break;
        }
    }

    @Override
    public void setUpData() {
        //数据采集器详情
        mPresenter.getData(mContext, 90, mPn);
    }

    @Override
    public void onListRefresh() {
        // 下拉刷新
        page = 1;
        // Resets page to 1 and sends load type 10010, which makes the reply clear the list and end
        // the pull-to-refresh.
        mPresenter.getDataWithLoadType(mContext, 74, 10010, page, mPn);
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public void onListLoadMore() {
        // 加载更多
        page += 1;
        // Advances page and sends load type 10000, so the reply keeps the existing rows and
        // appends the new ones.
        mPresenter.getDataWithLoadType(mContext, 74, 10000, page, mPn);
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public DataCollectorDetailsModel setModel() {
        return new DataCollectorDetailsModel();
    }

    @Override
    public void onDataBack(int type, Object... obj) {
        // Each reply is dispatched on the request number used to send it. An empty first argument
        // is dropped with no message, so the screen stays as it was.
        switch (type) {
            case 90:  //数据采集器详情
                if (com.selrivia.frame10.util.EmptyUtil.isEmpty(obj[0])) {
                    return;
                }
                toRequestResultInquireCollectorInfo(obj[0]);
                break;
            case 91: //重启数据采集器
                if (com.selrivia.frame10.util.EmptyUtil.isEmpty(obj[0])) {
                    return;
                }
                toRequestResultRestartCollector(obj[0]);
                break;
            case 217: //恢复出厂设置数据采集器
                if (com.selrivia.frame10.util.EmptyUtil.isEmpty(obj[0])) {
                    return;
                }
                toRequestResultRestoreCollector(obj[0]);
                break;
            case 88:  //删除数据采集器
                if (com.selrivia.frame10.util.EmptyUtil.isEmpty(obj[0])) {
                    return;
                }
                toRequestResultDeleteDataCollector(obj[0]);
                break;
            case 81:  //删除设备
                if (com.selrivia.frame10.util.EmptyUtil.isEmpty(obj[0])) {
                    return;
                }
                toRequestResultDeleteDevice(obj[0]);
                break;
        }
    }

    //查询数据采集器详情
    private void toRequestResultInquireCollectorInfo(Object obj) {
        V2BaseInfo info = (V2BaseInfo) obj;
        // Code 0 stores the details, applies permissions and then fills the labels. Code 3 shows
        // the same failure popup used for a rejected collector delete, and any other code shows
        // the server message or an empty toast. In all three cases the device list is then
        // requested with load type 10086, which the list handler treats like a refresh by clearing
        // first, but with the current page and without ending any refresh animation.
        if (info.code == 0) {
            mInfoData = (LocalMonitoringBean) info.data;
            setGrant();
            setTextViewData();
        } else if (info.code == 3) {
            DeleteFailedPopup deleteFailedPopup = new DeleteFailedPopup(DataCollectorDetailsActivity.this, getString(R.string.dialog_11), getString(R.string.dialog_12));
            new XPopup.Builder(mContext)
                    .autoOpenSoftInput(true)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(deleteFailedPopup)
                    .show();
        } else {
            showToast(com.selrivia.frame10.util.EmptyUtil.isEmpty(info.message) ? "" : info.message);
        }
        //数据采集器内设备列表
        mPresenter.getDataWithLoadType(mContext, 74, 10086, page, mPn);
    }

    //重启数据采集器
    private void toRequestResultRestartCollector(Object obj) {
        // 重启数据采集器
        BaseInfo info = (BaseInfo) obj;
        // A non-null message, even an empty one, is shown as a toast; the failure popup appears
        // only when the code is non-zero and the message is null.
        if (info.code == 0) {
            showToast(getString(R.string.is_china_107));
        } else if (info.message != null) {
            showToast(info.message);
        } else {
            // 重启失败提示框
            DeleteFailedPopup deleteFailedPopup = new DeleteFailedPopup(DataCollectorDetailsActivity.this, getString(R.string.dialog_16), getString(R.string.dialog_17));
            new XPopup.Builder(mContext)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(deleteFailedPopup)
                    .show();
        }

    }

    //恢复数据采集器出厂设置
    private void toRequestResultRestoreCollector(Object obj) {
        // 恢复出厂设置
        BaseInfo info = (BaseInfo) obj;
        // Success shows a fixed string, and failure shows the server message or an empty toast.
        if (info.code == 0) {
            showToast(getString(R.string.collector_restore_factory_success));
        } else {
            showToast(com.selrivia.frame10.util.EmptyUtil.isEmpty(info.message) ? "" : info.message);
        }
    }

    //删除设备
    private void toRequestResultDeleteDevice(Object obj) {
        BaseInfo info = (BaseInfo) obj;
        // The delete event is posted to EventBus before the code is checked, so it goes out for
        // success and failure alike.
        EventBus.getDefault().post(new MessageEvent("delete_device_succeed"));
        // On success the saved row is removed, the adapter gets the list again, and setUpData
        // re-requests the details, whose reply then reloads the whole device list with a clear.
        if (info.code == 0) {
            showToast(getString(R.string.del_yes));
            if (!com.selrivia.frame10.util.EmptyUtil.isEmpty(mDeviceData)) {
                mDeviceData.remove(mDeviceDeletePosition);
            }
            mAdapter.setDataListType(mDeviceData, mType);
            //数据采集器详情
            setUpData();
        } else {
            showToast(com.selrivia.frame10.util.EmptyUtil.isEmpty(info.message) ? "" : info.message);
        }
    }

    //删除数据采集器
    private void toRequestResultDeleteDataCollector(Object obj) {
        DoCollectorInfo info = (DoCollectorInfo) obj;
        // Success sets RESULT_OK with DELETE_DATA_COLLECTOR set to 1 for the calling screen,
        // removes the three PV activities from the app manager when isTdp is set, then finishes.
        // Code 3 shows the delete failure popup, and other codes show the message.
        if (info.code == 0) {
            showToast(getString(R.string.del_yes));
            Intent intent = new Intent();
            intent.putExtra("DELETE_DATA_COLLECTOR", 1);
            setResult(RESULT_OK, intent);
            if (Constants.isTdp) {
                AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVActivity.class));
                AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVDeviceSetupActivity.class));
                AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVDeviceInfoActivity.class));
            }
            finish();
        } else if (info.code == 3) {
            // 删除数采器提示框
            DeleteFailedPopup deleteFailedPopup = new DeleteFailedPopup(DataCollectorDetailsActivity.this, getString(R.string.dialog_11), getString(R.string.dialog_12));
            new XPopup.Builder(mContext)
                    .autoOpenSoftInput(true)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(deleteFailedPopup)
                    .show();
        } else {
            showToast(com.selrivia.frame10.util.EmptyUtil.isEmpty(info.message) ? "" : info.message);
        }
    }

    @Override
    public void onDataBackWithLoadType(int type, int loadType, Object... obj) {
        // The load type is handled before the request type: 10010 clears the list and ends the
        // refresh, 10000 only ends load-more so new rows are appended, and any other value (10086
        // from the details reply) clears without touching the refresh layout. This step runs for
        // every type, not only 74.
        super.onDataBackWithLoadType(type, loadType, obj);
        if (loadType == 10010) {
            mDeviceData.clear();
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        } else {
            mDeviceData.clear();
        }

        switch (type) {
            case 74:  //数据采集器设备列表
                BaseInfo info = (BaseInfo) obj[0];
                // A cast of obj[0] to BaseInfo is assumed for request 74.
                if (info.code == 0) {
                    DeviceListInfo dataInfo = (DeviceListInfo) info.data;
                    //数据不为空 开始处理
                    if (!com.selrivia.frame10.util.EmptyUtil.isEmpty(dataInfo)) {
                        // Rows are added only when items is non-empty, and the empty state then
                        // follows the whole list. For example, a load-more page with no items
                        // keeps the earlier rows visible, while a refresh with no items shows the
                        // empty layout. A null data object leaves both views as they were.
                        if (!com.selrivia.frame10.util.EmptyUtil.isEmpty(dataInfo.items)) {
                            mDeviceData.addAll(dataInfo.items);
                            mAdapter.setDataListType(mDeviceData, mType);
                            // 刷新适配器
                            mAdapter.notifyDataSetChanged();
                        }
                        if (com.selrivia.frame10.util.EmptyUtil.isEmpty(mDeviceData)) {
                            recyclerView.setVisibility(View.GONE);
                            clNoDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            clNoDataLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-zero code hides the list, shows the empty layout and toasts the
                    // message, or errorMessage when the message is empty.
                    recyclerView.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                    showToast(com.selrivia.frame10.util.EmptyUtil.isEmpty(info.message) ? info.errorMessage : info.message);
                }
                break;
        }
    }

    // 处理是否有权限
    private void setGrant() {
        // 隐藏授权统计
        tvPermissionViewable.setVisibility(View.GONE);

        // Controls are only ever made visible here, never hidden. For an owner with no details or
        // no grant type, the more menu and restart row are shown and the text is filled but stays
        // hidden. Grant type 0 shows only the view-only text, and any other grant type shows the
        // authorized text plus the more menu and restart row. Non-owner accounts get the more menu
        // from the dealer reset permission and the restart row from the dealer reboot permission.
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            // 如果是父账户
            if (com.selrivia.frame10.util.EmptyUtil.isEmpty(mInfoData) || com.selrivia.frame10.util.EmptyUtil.isEmpty(mInfoData.grantType)) {
                // 值为空 执行父账户命令
                ivMore.setVisibility(View.VISIBLE);
                llRestartLayout.setVisibility(View.VISIBLE);
                // The grant account falls back to the app name when missing; the format takes the
                // collector, account and action strings in that order.
                tvPermissionViewable.setText(String.format(getString(R.string.project_authorization_hint), getString(R.string.collector), mInfoData == null || com.selrivia.frame10.util.EmptyUtil.isEmpty(mInfoData.grantAccount) ? getString(R.string.app_name) : mInfoData.grantAccount, getString(R.string.authorization)));

            } else {
                tvPermissionViewable.setVisibility(View.VISIBLE);

                if (mInfoData.grantType == 0) {
                    tvPermissionViewable.setText(String.format(getString(R.string.project_authorization_hint), getString(R.string.collector), com.selrivia.frame10.util.EmptyUtil.isEmpty(mInfoData.grantAccount) ? getString(R.string.app_name) : mInfoData.grantAccount, getString(R.string.look_over)));
                } else {
                    tvPermissionViewable.setText(String.format(getString(R.string.project_authorization_hint), getString(R.string.collector), com.selrivia.frame10.util.EmptyUtil.isEmpty(mInfoData.grantAccount) ? getString(R.string.app_name) : mInfoData.grantAccount, getString(R.string.authorization)));
                    ivMore.setVisibility(View.VISIBLE);
                    llRestartLayout.setVisibility(View.VISIBLE);
                }

            }
        } else {
            // 执行经销商账户
            if (PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_RESET()) {
                ivMore.setVisibility(View.VISIBLE);
            }

            if (PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_REBOOT()) {
                llRestartLayout.setVisibility(View.VISIBLE);
            }

        }

    }

    private void setTextViewData() {
        // Does nothing until a details reply has been stored. Both frequency labels show the same
        // datFetch value with a min suffix, and the load label shows currentLoad over load, for
        // example 3 and 8 giving "3/8".
        if (mInfoData != null) {
            // 型号
            tvModel.setText(mInfoData.typeName == null ? "" : mInfoData.typeName);
            // 通信模式
            tvCommunicationMode.setText(mInfoData.transmissionMode == null ? "--" : mInfoData.transmissionMode);

            // 固件版本
            tvFirmwareVersion.setText(mInfoData.firmwareVersion == null ? "--" : mInfoData.firmwareVersion);

            // 数采器图片
            GlideUtil.loadImage(ivDataCollectorLogo, mInfoData.img, R.mipmap.icon_data_collector_details);

            // 波特率
            String baudrate = mInfoData.baudrate == null ? "--" : mInfoData.baudrate.split("-")[0] + "bps";
            // Only the text before the first hyphen is kept, for example "9600-x" becomes
            // "9600bps"; null shows "--".
            tvBaudRate.setText(mInfoData.baudrate == null ? "--" : baudrate);
            // 当前频率
            tvCurrentFrequencyNum.setText(mInfoData.datFetch + "min");
            // 标准频率
            tvStandardFrequencyNum.setText(mInfoData.datFetch + "min");

            // 负载总数
            tvLoadNumber.setText(mInfoData.currentLoad + "/" + mInfoData.load);

            //数采器状态（1离线，0在线 3待机 4预警 5告警）
            switch (mInfoData.status) {
                // A status other than 0, 1, 3, 4 or 5 matches no case, so the label keeps its
                // previous text, color and background.
                case 0:   // 在线
                    tvCollectorState.setText(getString(R.string.is_china_108));
                    tvCollectorState.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvCollectorState.setBackgroundResource(R.drawable.bg_normal_status);
                    break;
                case 1:  // 离线
                    tvCollectorState.setText(getString(R.string.is_china_14));
                    tvCollectorState.setTextColor(ContextCompat.getColor(this, R.color.color_707973));
                    tvCollectorState.setBackgroundResource(R.drawable.bg_offline_status);
                    break;
                case 3:  // 待机
                    tvCollectorState.setText(getString(R.string.is_china_109));
                    tvCollectorState.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvCollectorState.setBackgroundResource(R.drawable.bg_await_status);
                    break;
                case 4:  // 预警
                    tvCollectorState.setText(getString(R.string.is_china_110));
                    tvCollectorState.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvCollectorState.setBackgroundResource(R.drawable.bg_remind_status);
                    break;
                case 5:  // 告警
                    tvCollectorState.setText(getString(R.string.is_china_111));
                    tvCollectorState.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvCollectorState.setBackgroundResource(R.drawable.bg_alarms_status);
                    break;
            }

            // 信号格数 0~5
            switch (ToolUtil.getWifiNum(mInfoData.signal)) {
                // The bar count comes from ToolUtil.getWifiNum applied to the raw signal; a result
                // outside 0 to 5 leaves the icon unchanged.
                case 0:  // 无信号
                    ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_0);
                    break;
                case 1:   // 一格信号,WiFi信号极弱
                    ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_1);
                    break;
                case 2:  // 两格信号
                    ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_2);
                    break;
                case 3:  // 三格信号
                    ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_3);
                    break;
                case 4:  // 四格信号
                    ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_4);
                    break;
                case 5:  // 五格信号
                    ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_5);
                    break;
            }
        }

    }

}
