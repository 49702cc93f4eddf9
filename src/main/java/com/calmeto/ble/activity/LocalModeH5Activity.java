/*
 * Scans for Bluetooth LE devices whose advertised name or scan record yields a PN code, lists
 * them, connects to the one the user taps and then opens a web view screen for it. The path runs
 * from the permission prompts in setUpData to startScan, whose callback fills bleDevices. A tap
 * then goes through connect, a delayed MTU request and initBleDeviceUUID to toClickConnected.
 * selectBleDevice, pnCode and mDeviceName are shared by the click handlers and the connection
 * callbacks, and the UUIDs picked are written into the global Constants fields. A blocking loading
 * dialog covers each connection attempt, and onDestroy tears down notification, connections and
 * the BleManager itself.
 */
package com.calmeto.ble.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.R;
import com.calmeto.ble.adapter.BleDeviceAdapter;
import com.calmeto.ble.constant.BtParseInfo;
import com.calmeto.ble.model.MonitoringScanModel;
import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.ble.util.BlePermissionPop;
import com.calmeto.ble.util.OtherUtils;
import com.lxj.xpopup.XPopup;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.bean.localmode_h5.AdaptivePathInfo;
import com.selrivia.frame10.bean.localmode_h5.JSVersionInfo;
import com.selrivia.frame10.bean.localmode_h5.VersionDownloadInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.design.LoadView;
import com.selrivia.frame10.frame.BaseH5MvpActivity;
import com.selrivia.frame10.util.BleUtils;
import com.telink.ble.mesh.core.ble.UUIDInfo;
import com.mivovex.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocalModeH5Activity extends BaseH5MvpActivity<MonitoringScanModel> {
    private static LocalModeH5Activity instance = null;

    public static LocalModeH5Activity getInstance(){
        if (null == instance){
            instance = new LocalModeH5Activity ();
        }
        return instance;
    }

    @BindView(R.id.cl_hint_refresh_layout)
    ConstraintLayout clHintRefreshLayout;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.iv_radar)
    ImageView ivRadar;
    @BindView(R.id.tv_add_device)
    TextView tvAddDevice;
    @BindView(R.id.tv_device_tips)
    TextView tvDeviceTips;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.cl_layout_const)
    ConstraintLayout clLayoutConst;
    @BindView(R.id.tv_ble_device)
    TextView tvBleDevice;
    @BindView(R.id.rv_scan_devices)
    RecyclerView rvScanDevices;
    @BindView(R.id.cl_linked_layout)
    ConstraintLayout clLinkedLayout;
    @BindView(R.id.ll_ble_no_device_tips)
    LinearLayout llBleNoDeviceTips;
    @BindView(R.id.ll_ble_no_network_tips)
    LinearLayout llBleNoNetworkTips;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_pn_address_detail)
    TextView tvPNAddressDetail;

    /**
     * Built once in setDefaultData over bleDevices, so list changes only show after one of the
     * notifyDataSetChanged calls.
     */
    private BleDeviceAdapter bleDeviceAdapter;
    /**
     * Set only in onMtuChanged, so it names the last device whose connection and MTU setup both
     * finished; null until then.
     */
    private BleDevice selectBleDevice = null;
    /**
     * Shared by the adapter, the scan callback and the click handlers; a row position in the
     * adapter is used directly as an index here.
     */
    private List<BtParseInfo> bleDevices = new ArrayList<>();
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Intent extra keys; the same three keys are put by toClickConnected and must match what the
     * opened screen reads.
     */
    public static String BLE_PN = "mPn";
    public static String BLE_IS_LOGIN = "isLogin";
    public static String BLE_IS_DEVICE = "bleDevice";

    /**
     * Copied from the tapped row before connecting, so onMtuChanged and toClickConnected show and
     * pass the PN of that row.
     */
    private String pnCode = "";
    private boolean isLogin = false;
    private String mDeviceName;

    private AdaptivePathInfo mAdaptivePathInfo=null;
    private JSVersionInfo mJSVersionInfo =null;
    private VersionDownloadInfo mVersionDownloadInfo =null;

    @Override
    public int setLayout() {
        return R.layout.activity_localmode_h5;
    }

    @Override
    public void setUpView() {
        // The scan rule is set here, before any scan can start from the permission flow in
        // setUpData.
        BleUtils.getInstance().setScanRule(getApplication(), 1, 3000L);
        // Read once; toClickConnected forwards it unchanged to the next screen.
        isLogin = getIntent().getBooleanExtra(BLE_IS_LOGIN, false);
        initScanView();

    }

    @Override
    public void setUpData() {
        // The adapter and item listener must exist before toRefresh, which calls into
        // bleDeviceAdapter when the list is non-empty.
        setDefaultData();
        toRefresh();
        //初始化adapter
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        //蓝牙权限申请及开启
        enableBluetoothLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Only a successful result re-runs the permission flow, which then calls
                    // startScan; a cancelled result starts no scan.
                    if (result.getResultCode() == RESULT_OK) {
                        BleH5PermissionUtils.getInstance().setPermissions(this, bluetoothAdapter, enableBluetoothLauncher, this::startScan);
                    }
                });

        //第一次进入页面现实蓝牙相关权限申请
        BleH5PermissionUtils.getInstance().setFirstPermissionPrompt(this, bluetoothAdapter, enableBluetoothLauncher, this::startScan);
    }

    /**
     * With a connection it requests data type 1009 from the presenter; without one it shows a
     * popup whose only choices are network settings or leaving the page.
     */
    private void toIsNetwork(){
        if (NetworkUtils.isConnected()){
            mPresenter.getData(this, 1009);
        }else {
            //网络未连接
            toNetworkHintPop(getString(R.string.net_fail),3);

        }
    }
    private void toNetworkHintPop(String message,int taskType){
        // taskType 3 is handed to the popup as given; the listeners below do not depend on it.
        BlePermissionPop bleHintPop =  new BlePermissionPop(this,message,taskType);
        bleHintPop.setCustomConfirmListener(() -> {
                    NetworkUtils.openWirelessSettings();

                }
        );
        bleHintPop.setCustomCancelListener(() -> {
                    finish();//关闭此页面
                }
        );

        // Back press and outside taps are disabled, so the popup closes only through its confirm
        // or cancel buttons.
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isCenterHorizontal(true)  //true-居中显示
                .isViewMode(false)         //true-在页面的根视图上弹出；false-在当前Activity的窗口弹出
                .isDestroyOnDismiss(true)
                .asCustom(bleHintPop)
                .show();
    }
    @Override
    public MonitoringScanModel setModel() {
        return new MonitoringScanModel();
    }

    @OnClick({R.id.iv_finish, R.id.iv_help, R.id.tv_help, R.id.tv_refresh, R.id.tv_reload,R.id.cl_linked_layout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_finish) {
            // The link is cancelled before finishing so the screen does not close with a
            // connection still held by BleUtils.
            BleUtils.getInstance().cancelLink();
            finish();
        } else if (view.getId() == R.id.iv_help || view.getId() == R.id.tv_help) {
            Intent intent = new Intent(this, BleHelpPageActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_refresh || view.getId() == R.id.tv_reload) {
            //重新扫描
            initScanningView();
            toRefresh();
            BleH5PermissionUtils.getInstance().initBluetoothPermissions(this, bluetoothAdapter, enableBluetoothLauncher, this::startScan);
        } else if (view.getId() == R.id.cl_linked_layout) {
            // The linked-device bar does nothing until some connection has finished MTU setup and
            // set selectBleDevice.
            if (EmptyUtil.isEmpty(selectBleDevice)) {
                return;
            }
            // A device that is still connected skips reconnection: UUIDs are re-resolved from its
            // GATT and the next screen opens at once.
            if (BleManager.getInstance().isConnected(selectBleDevice)) {
                initBleDeviceUUID(selectBleDevice);
                toClickConnected();
            }else {
                connect(selectBleDevice);
            }

        }
    }

    /**
     * Dismisses the loading dialog and opens the web view screen, passing the PN, the login flag
     * and the selected BleDevice as extras.
     */
    private void toClickConnected(){
        cancelLoading();
        Intent intent = new Intent(this, DataInfoWebViewActivity.class);
        intent.putExtra(BLE_PN, pnCode);
        intent.putExtra(BLE_IS_LOGIN, isLogin);
        intent.putExtra(BLE_IS_DEVICE, selectBleDevice);
        startActivity(intent);
    }

    private void setDefaultData() {
        rvScanDevices.setLayoutManager(new LinearLayoutManager(this));
        bleDeviceAdapter = new BleDeviceAdapter(this, bleDevices);
        rvScanDevices.setAdapter(bleDeviceAdapter);
        bleDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Name and PN are stored before connecting so the connection callbacks can show them
            // for this row.
            mDeviceName=bleDevices.get(position).getLocalName();
            pnCode = bleDevices.get(position).getLocalPN();
            // Reference comparison: only the same BleDevice object that is already selected and
            // connected skips reconnection.
            if (selectBleDevice != null && selectBleDevice == bleDevices.get(position).getBleDevice() && BleManager.getInstance().isConnected(selectBleDevice)) {
                initBleDeviceUUID(selectBleDevice);
                toClickConnected();
            } else {
                // Any other device is disconnected first, so at most one connection is held when
                // the new connect starts.
                if (!BleManager.getInstance().getAllConnectedDevice().isEmpty()) {
                    BleManager.getInstance().disconnectAllDevice();
                }
                bleDeviceAdapter.showLayout(clLinkedLayout,bleDevices);
                connect(bleDevices.get(position).getBleDevice());
            }
        });
    }

    //网络未连接提示页面显示
    private void isNetworkView(boolean isNetwork) {

        if (isNetwork) {
            clHintRefreshLayout.setVisibility(View.VISIBLE);
           clLayoutConst.setVisibility(View.VISIBLE);

            rvScanDevices.setVisibility(View.VISIBLE);
            ivHelp.setVisibility(View.VISIBLE);
            llBleNoNetworkTips.setVisibility(View.GONE);
            llBleNoDeviceTips.setVisibility(View.VISIBLE);
        } else {
            clHintRefreshLayout.setVisibility(View.GONE);
            clLayoutConst.setVisibility(View.GONE);
            rvScanDevices.setVisibility(View.GONE);
            ivHelp.setVisibility(View.GONE);
            llBleNoNetworkTips.setVisibility(View.VISIBLE);
            llBleNoDeviceTips.setVisibility(View.GONE);

        }
    }

    private void toInitScan() {
        // The list is cleared in place rather than replaced, because the adapter holds this same
        // list reference.
        if (!bleDevices.isEmpty()) {
            bleDevices.clear();
            bleDeviceAdapter.setList(bleDevices);
            bleDeviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Initial layout: radar on, refresh hidden, linked-device bar hidden and both hint panels
     * hidden until a scan ends.
     */
    private void initScanView() {
        tvTitleName.setText(getString(R.string.ble_scan));
        ivRadar.setVisibility(View.VISIBLE);
        tvRefresh.setVisibility(View.GONE);
        tvAddDevice.setText(String.format(getString(R.string.scanning)) + "...");
        tvDeviceTips.setText(getString(R.string.connecting_device_tips));

        clLayoutConst.setVisibility(View.VISIBLE);
        clLinkedLayout.setVisibility(View.GONE);
        rvScanDevices.setVisibility(View.VISIBLE);

        llBleNoDeviceTips.setVisibility(View.GONE);
        llBleNoNetworkTips.setVisibility(View.GONE);
    }

    //蓝牙扫描中
    private void initScanningView() {
        ivRadar.setVisibility(View.VISIBLE);
        tvRefresh.setVisibility(View.GONE);
        tvAddDevice.setText(String.format(getString(R.string.scanning)) + "...");
        tvDeviceTips.setText(getString(R.string.connecting_device_tips));
        // Resets the counter text to 0 devices while a new scan runs.
        tvBleDevice.setText(String.format(getString(R.string.ble_device), 0));
        clLayoutConst.setVisibility(View.VISIBLE);
        rvScanDevices.setVisibility(View.VISIBLE);
        clLinkedLayout.setVisibility(View.GONE);
    }
    /**
     * Called after the scan ends. true shows the list and the count of PN devices; false shows the
     * not-found hint, then checks the network, which may hide the list area entirely.
     */
    private void isScanFinishView(boolean isScan) {
        ivHelp.setVisibility(View.VISIBLE);
        ivRadar.setVisibility(View.GONE);
        tvRefresh.setVisibility(View.VISIBLE);
        clHintRefreshLayout.setVisibility(View.VISIBLE);
        llBleNoNetworkTips.setVisibility(View.GONE);
        tvAddDevice.setText(String.format(getString(R.string.connecting_device)));

        if (isScan) {
            tvDeviceTips.setText(getString(R.string.please_select_device));
            // Counts bleDevices, the PN-filtered list, not every device the scan returned.
            tvBleDevice.setText(String.format(getString(R.string.ble_device), bleDevices.size()));
            rvScanDevices.setVisibility(View.VISIBLE);
            llBleNoDeviceTips.setVisibility(View.GONE);
        } else {
            tvDeviceTips.setText(getString(R.string.device_not_found));
            tvBleDevice.setText(String.format(getString(R.string.ble_device), 0));
            rvScanDevices.setVisibility(View.GONE);
            llBleNoDeviceTips.setVisibility(View.VISIBLE);
            //获取网络判断
            boolean isNetwork = NetworkUtils.isConnected();
            isNetworkView(isNetwork);
        }
    }
    /**
     * Public so it can be called from outside; clears the list and puts the radar back in place of
     * the refresh button.
     */
    public void toRefresh() {
        toInitScan();
        ivRadar.setVisibility(View.VISIBLE);
        tvRefresh.setVisibility(View.GONE);
    }

    private ActivityResultLauncher<Intent> enableBluetoothLauncher;

    private void startScan() {
        // Starts the radar animation, which is stopped in onScanFinished.
        OtherUtils.setAnimation(ivRadar, 1000L);
        // Drops every existing connection before scanning, so a linked device is lost when the
        // user refreshes.
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                if (success) {
                    initScanningView();
                    // Clears results from any earlier scan only once this scan has actually
                    // started.
                    toRefresh();
                }
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Devices without a name are ignored, so a PN device that only carries its PN in
                // the scan record but has an empty name is never listed.
                if (!TextUtils.isEmpty(bleDevice.getName())) {
                    Log.e("onScanning", "onScanning = " + bleDevice.getName());
                    boolean pnCode = OtherUtils.isPnCode(bleDevice.getName());
                    // When the name itself is a PN code it is used both as the display name and as
                    // the PN.
                    if (pnCode) {
                        BtParseInfo btParseInfo = new BtParseInfo();
                        btParseInfo.setLocalName(bleDevice.getName());
                        btParseInfo.setLocalPN(bleDevice.getName());
                        btParseInfo.setBleDevice(bleDevice);
                        bleDevices.add(btParseInfo);
                    } else {
                        try {
                            // Otherwise the PN is parsed from the raw scan record; a record that
                            // fails to parse throws and the device is skipped by the catch below.
                            BtParseInfo parseInfo = new BtParseInfo(bleDevice.getScanRecord());
                            if (OtherUtils.isPnCode(parseInfo.getLocalPN())) {
                                // When the advertised name is the literal text "null", the parsed
                                // PN replaces it as the display name.
                                if ("null".equals(bleDevice.getName())) {
                                    parseInfo.setLocalName(parseInfo.getLocalPN());
                                }
                                parseInfo.setBleDevice(bleDevice);
                                bleDevices.add(parseInfo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Counter and list refresh on every named device, even one that was not added.
                    tvBleDevice.setText(String.format(getString(R.string.ble_device), bleDevices.size()));
                    bleDeviceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Returns early when the bound views are gone, so the delayed UI update is
                // skipped.
                if (ivRadar == null || tvRefresh == null) {
                    return;
                }
                // The view is updated 1.5 s later. Example: the scan returns 4 devices but none
                // carries a PN, so bleDevices is empty and the not-found branch runs.
                Handler handler = new Handler();
                /* 执行延迟操作 */
                handler.postDelayed(() -> {
                    ivRadar.clearAnimation();
                    if (!scanResultList.isEmpty() && !bleDevices.isEmpty()) {
                        //有数据返回时
                        isScanFinishView(true);

                    } else {
                        isScanFinishView(false);
                    }
                }, 1500);
            }
        });

    }

    /**
     * Shows a non-cancelable loading dialog for the whole attempt; it is dismissed by a connect
     * failure, an MTU failure or toClickConnected.
     */
    private void connect( final BleDevice bleDevice) {
        showLoading();
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                // A running scan is cancelled when a connection starts, so scan callbacks stop
                // adding rows during connection.
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                cancelLoading();
                toBleHintPop(getString(R.string.ble_connection_fail_hint),2);

                // The adapter updates the linked-device bar only when nothing else remains
                // connected.
                if (BleManager.getInstance().getAllConnectedDevice().isEmpty()) {
                    bleDeviceAdapter.showLayout(clLinkedLayout,bleDevices);
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // The MTU request to 247 is posted 500 ms after connection, and only its success
                // finishes the connection flow; an MTU failure is reported like a connection
                // failure.
                new Handler().postDelayed(() -> BleManager.getInstance().setMtu(bleDevice, 247, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        cancelLoading();
                        toBleHintPop(getString(R.string.ble_connection_fail_hint),2);
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        // selectBleDevice is assigned only here, after MTU setup, so the linked
                        // bar and onDestroy act on a fully set-up device.
                        selectBleDevice = bleDevice;
                        tvDeviceName.setText(mDeviceName);
                        tvPNAddressDetail.setText(pnCode);
                        // UUIDs must be resolved before notifyMessage, since the shared Constants
                        // values decide which service and characteristics are used.
                        initBleDeviceUUID(selectBleDevice);
                        //开启通知，监听数据
                        BleUtils.getInstance().notifyMessage(bleDevice, null);
                        bleDeviceAdapter.showLayout(clLinkedLayout,bleDevices);
                        bleDeviceAdapter.setList(bleDevices);
                        bleDeviceAdapter.notifyDataSetChanged();
                        toClickConnected();
                    }
                }), 500);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Sticky, so a subscriber registered after the disconnect still receives the
                // event.
                EventBus.getDefault().postSticky(new MessageEvent("ble_disconnected"));
                if (BleManager.getInstance().getAllConnectedDevice().isEmpty()) {
                    //若此设备没有连接，返回连接页面
                    bleDeviceAdapter.showLayout(clLinkedLayout,bleDevices);
                    bleDeviceAdapter.setList(bleDevices);
                    bleDeviceAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Picks service, write and notify UUIDs from the connected device's discovered GATT services
     * and stores them in Constants for the whole app.
     */
    public void initBleDeviceUUID(BleDevice bleDevice) {
        // If no GATT object is available, getServices throws inside the try and the Constants
        // values stay unchanged.
        final BluetoothGatt bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        try {
            List<BluetoothGattService> services = bluetoothGatt.getServices();
            // Each service overwrites all three shared UUID constants until a mesh service is
            // found, which ends the search. The two Bluetooth SIG services map to the provisioning
            // and proxy characteristics; any other service selects the vendor UUIDs.
            for (BluetoothGattService service : services) {
                // Service UUIDs are upper-cased so they match the upper-case case labels whatever
                // case toString returns.
                switch (service.getUuid().toString().toUpperCase()) {
                    case "00001827-0000-1000-8000-00805F9B34FB"://配网
                        Constants.SERVICE_UUID = UUIDInfo.SERVICE_PROVISION.toString();
                        Constants.WRITE_UUID = UUIDInfo.CHARACTERISTIC_PB_IN.toString();
                        Constants.NOTIFY_UUID = UUIDInfo.CHARACTERISTIC_PB_OUT.toString();
                        return;
                    case "00001828-0000-1000-8000-00805F9B34FB"://mesh代理
                        Constants.SERVICE_UUID = UUIDInfo.SERVICE_PROXY.toString();
                        Constants.WRITE_UUID = UUIDInfo.CHARACTERISTIC_PROXY_IN.toString();
                        Constants.NOTIFY_UUID = UUIDInfo.CHARACTERISTIC_PROXY_OUT.toString();
                        return;
                    default://自定义服务
                        Constants.SERVICE_UUID = "53300000-0023-4BD4-BBD5-A6920E4C5653";
                        Constants.WRITE_UUID = "53300001-0023-4BD4-BBD5-A6920E4C5653";
                        Constants.NOTIFY_UUID = "53300005-0023-4BD4-BBD5-A6920E4C5653";
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //无蓝牙连接时提示弹窗，即不可用的弹窗
    private void toBleHintPop(String toastContent,int taskType){
        BlePermissionPop bleHintPop =  new BlePermissionPop(this,toastContent,taskType);
        bleHintPop.setCustomConfirmListener(() -> {
                    if (taskType == 0){
                        BleH5PermissionUtils.getInstance().setPermissions(this, bluetoothAdapter, enableBluetoothLauncher, this::startScan);
                    }else if (taskType == 1||taskType == 2){
                        bleHintPop.dismiss();
                    }

                }
        );
        bleHintPop.setCustomCancelListener(() -> {
                    if (taskType == 0){
                        finish();//关闭此页面
                    }
                }
        );

        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isCenterHorizontal(true)  //true-居中显示
                .isViewMode(false)         //true-在页面的根视图上弹出；false-在当前Activity的窗口弹出
                .isDestroyOnDismiss(true)
                .asCustom(bleHintPop)
                .show();
    }

    /**
     * Results from the presenter, including the 1009 request, are not handled here.
     */
    @Override
    public void onDataBack(int type, Object... results) {
    }

    @Override
    protected void onDestroy() {
        // Notification and write callbacks are removed for the selected device before all devices
        // are disconnected and the shared BleManager is destroyed.
        BleManager.getInstance().removeWriteCallback(selectBleDevice, Constants.WRITE_UUID);
        BleUtils.getInstance().cancelLink();
        BleUtils.getInstance().stopNotify(selectBleDevice);

        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        super.onDestroy();
    }


    /**
     * Created lazily on first showLoading and reused for later connection attempts.
     */
    private LoadView mLoadView=null;
    private void showLoading() {
        if (mLoadView == null) {
            mLoadView = new LoadView(this, getResources().getString(R.string.loding));
        }
        // Not cancelable, so the user cannot dismiss it while a connection is in progress.
        mLoadView.setCanceledOnTouchOutside(false);
        mLoadView.setCancelable(false);
        mLoadView.show();
    }
    private void cancelLoading() {
        // Safe to call before any dialog was shown; it does nothing then.
        if (mLoadView != null) {
            mLoadView.dismiss();
        }
    }
}
