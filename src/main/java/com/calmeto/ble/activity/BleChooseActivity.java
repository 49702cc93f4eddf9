/*
 * Scans for BLE devices whose advertised name, or a PN parsed from the scan record, passes the PN
 * check, and lists them. It connects to the one the user picks, raises the MTU to 247, and then
 * branches on the static mode value. Local modes query the backend and download a protocol, then a
 * file bundle. Bluetooth mode opens a config screen, DTU mode opens a settings screen, and mesh
 * mode sends an AT query whose reply opens a mesh screen. Connection work fills selectBleDevice
 * and the global UUID fields in Constants, which initBleDeviceUUID must set before any write or
 * notify. Backend replies come back through onDataBack by request type, the download thread
 * reports through the Handler, and EventBus delivers disconnect notices and raw byte frames on the
 * main thread.
 */
package com.calmeto.ble.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.ble.R;
import com.calmeto.ble.R2;
import com.calmeto.ble.adapter.BleDeviceAdapter;
import com.calmeto.ble.constant.BtParseInfo;
import com.calmeto.ble.model.MonitoringScanModel;
import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.ble.util.OtherUtils;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.LocalMonitoringBean;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.design.LoadView;
import com.selrivia.frame10.frame.BaseH5MvpActivity;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.selrivia.frame10.util.BleUtils;
import com.selrivia.frame10.util.CenterDescriptionPop;
import com.selrivia.frame10.util.DownLoadRunnable;
import com.selrivia.frame10.util.ToolUtil;
import com.selrivia.frame10.util.ZipFolderUtil;
import com.telink.ble.mesh.core.ble.UUIDInfo;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择设备方式
 */
public class BleChooseActivity extends BaseH5MvpActivity<MonitoringScanModel> {

    /**
     * ButterKnife binds these views from R2 ids, so they are null until binding has run.
     * onScanFinished checks ivRadar and tvRefresh for null before it uses them.
     */
    @BindView(R2.id.ll_ble_no_device_tips)
    LinearLayout llBleNoDeviceTips;
    @BindView(R2.id.ll_ble_no_network_tips)
    LinearLayout llBleNoNetworkTips;
    @BindView(R2.id.ll_ble_tips)
    LinearLayout llBleTips;
    @BindView(R2.id.cl_linked_layout)
    ConstraintLayout clLinkedLayout;
    @BindView(R2.id.cl_layout_const)
    ConstraintLayout clLayoutConst;
    @BindView(R2.id.cl_hint_refresh_layout)
    ConstraintLayout clHintRefreshLayout;
    @BindView(R2.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R2.id.rv_scan_devices)
    RecyclerView rvScanDevices;
    @BindView(R2.id.iv_ble_not_find)
    ImageView ivBleNotFind;
    @BindView(R2.id.iv_radar)
    ImageView ivRadar;
    @BindView(R2.id.tv_ble_device)
    TextView tvBleDevice;
    @BindView(R2.id.tv_add_device)
    TextView tvAddDevice;
    @BindView(R2.id.tv_device_tips)
    TextView tvDeviceTips;
    @BindView(R2.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R2.id.tv_PN_address_detail)
    TextView tvPNAddressDetail;
    @BindView(R2.id.iv_help)
    ImageView ivHelp;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Created once in setDefaultData over bleDevices. It fills the list, and its showLayout call
     * toggles the connected-device card.
     */
    private BleDeviceAdapter bleDeviceAdapter;
    /**
     * Scan callbacks append to this list and toInitScan clears it. Click handlers index into it by
     * adapter position, so it has to match what the adapter shows.
     */
    private List<BtParseInfo> bleDevices = new ArrayList<>();
    /**
     * The device the user picked. The item click sets it, and the MTU callback sets it again.
     * Every write, notify and next-screen intent reads it, and writeMESH and notifyMESH need it to
     * be non-null.
     */
    private BleDevice selectBleDevice = null;


    /**
     * Static, so the value read from the launching intent in setUpView is shared by every
     * instance. Each post-connect dispatch branches on it, and any value outside 0 to 4 takes no
     * action.
     */
    public static int isLocalModeOrBle = -1; //  0 本地  1 蓝牙 2 DTU  3 Mesh   4本地监控Web
    /**
     * Read from the intent in setLayout. It picks the layout, the help page in mesh mode and the
     * mesh-unsupported toast, and it is forwarded to the mesh screen.
     */
    private boolean isSmartTdp;

    /**
     * Chooses between backend request 1001 and request 1002 whenever a device lookup by PN is
     * needed.
     */
    private boolean isLogin;
    private String snCode;
    /**
     * Copied from the tapped scan entry. A 1002 reply replaces it with the pn the server returns.
     */
    private String pnCode;

    /**
     * Name the decoded protocol XML is saved under. It is then passed as mFileName to the local
     * mode screen.
     */
    private String mProtocolName;
    /**
     * Protocol code. It comes from a 1001 or 1002 reply, or from the product selection result.
     * When it is 0 or formats as "02FF", the code sends the user to product selection instead of
     * requesting a protocol.
     */
    private int mDevCode;
    private String mBaudrate;
    private int mDevAddr;
    private int mBizType;
    private String mTypeName;

    private String mDeviceName;
    /**
     * Both lists are replaced only when a 1007 reply carries a non-empty list. Otherwise the
     * previous contents stay and are still handed to the local mode screen.
     */
    private ArrayList<ProtocolDownLoadInfo.QueryKanbanField> mKanbanList = new ArrayList<>();
    private ArrayList<ProtocolDownLoadInfo.Packet> mTypeList = new ArrayList<>();
    private String mFirmwareVersion;


    /**
     * Receives the product selection result and turns it into a protocol request. It is registered
     * in setUpData.
     */
    private ActivityResultLauncher<Intent> launcher;

    private BluetoothAdapter bluetoothAdapter;
    /**
     * Opens the system enable-Bluetooth screen. Its callback reruns the permission flow, which
     * ends in startScan.
     */
    private ActivityResultLauncher<Intent> enableBluetooth;
    /**
     * Gates the mesh-mode rescan in onResume. It starts true, so the first resume does not rescan.
     */
    private boolean isFirst = true;
    /**
     * AT query written to the device in mesh mode. notifyMESH waits for a reply containing
     * "AT+BLEMESH:1".
     */
    private String atArder = "AT+BLEMESH?";
    /**
     * Retry counter for failed mesh writes. It is a field, so the retry budget is shared by every
     * writeMESH call on this instance.
     */
    private int atMESHWriteCount = 0;

    @Override
    public int setLayout() {
        // Constants.isTdp is global and is only ever set to true here. A non-TDP launch leaves it
        // as it was.
        isSmartTdp = getIntent().getBooleanExtra("isSmartTdp",false);
        if (isSmartTdp){
            Constants.isTdp=true;
            return R.layout.activity_tdp_localmode_choose;
        }
        return R.layout.activity_localmode_choose;
    }

    @Override
    public void setUpView() {
        // The scan rule is applied before scanning can start. EventBus registration here is paired
        // with the unregister in onDestroy, so both onEvent handlers fire only while the activity
        // lives.
        BleUtils.getInstance().setScanRule(getApplication(), 1, 3000);
        EventBus.getDefault().register(this);
        //判断本地模式还是蓝牙
        Intent intent = getIntent();
        // If the extra is missing this defaults to 0, which takes the local mode branch in every
        // dispatch.
        isLocalModeOrBle = intent.getIntExtra(IntentConfig.isLocalModeOrBle,0);
        isLogin = intent.getBooleanExtra("isLogin", false);

        initScanView();
    }
    /**
     * Built once, when the field is initialised, from the base URL plus a fixed path.
     * localizationProtocolDownLoad downloads from it.
     */
    private String url = UrlConstant.isUrl() + "ppe/downloads/libdevicejs";
    @Override
    public void setUpData() {
        // The adapter is created first because toRefresh, the click handlers and the scan
        // callbacks all call it.
        setDefaultData();
        toRefresh();
        // Product selection result: on RESULT_OK with data, take the device code and request the
        // protocol (1007). This joins the same path a known code follows.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && null != result.getData()) {
                DeviceStorageList.DeviceStorage deviceStorage = result.getData().getParcelableExtra("deviceStorage");
                ProtocolInfo.RecordsBean deviceStorage2 = result.getData().getParcelableExtra("ProtocolInfo");
                if (null != deviceStorage) {
                    mDevCode = deviceStorage.getProtocol();
                }
                // If both extras are present, the ProtocolInfo devcode wins because it is assigned
                // last. If neither is present, mDevCode keeps its previous value and the protocol
                // is still requested.
                if (null != deviceStorage2) {
                    mDevCode = deviceStorage2.devcode;
                }

                mPresenter.getData(this, 1007, mDevCode);
            }
        });
        // getDefaultAdapter returns null on hardware without Bluetooth. The enable callback checks
        // for null before using the adapter.
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        //跳去开蓝牙
        enableBluetooth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result with the adapter actually turned on reruns the permission checks.
            // startScan is passed as the step to run once they pass.
            if (result.getResultCode() == RESULT_OK && null != bluetoothAdapter && bluetoothAdapter.isEnabled()) {
                BleH5PermissionUtils.getInstance().setPermissions(BleChooseActivity.this, bluetoothAdapter, enableBluetooth, this::startScan);
            }
        });
        //选择
        BleH5PermissionUtils.getInstance().setFirstPermissionPrompt(this, bluetoothAdapter, enableBluetooth, this::startScan);


    }

    /**
     * One handler for every clickable view. The R2 ids are bound here, and the branches compare
     * against R ids.
     */
    @OnClick({R2.id.iv_finish, R2.id.iv_help, R2.id.tv_refresh, R2.id.tv_reload, R2.id.iv_radar, R2.id.cl_linked_layout, R2.id.tv_help})
    public void onViewClicked(View view) {
        // Cancels any link still in progress before closing, so no connect callback runs against a
        // finishing screen.
        if (view.getId() == R.id.iv_finish) {
            BleUtils.getInstance().cancelLink();
            finish();
        } else if (view.getId() == R.id.iv_help || view.getId() == R.id.tv_help) {
            // The TDP help page is used only when the screen is in mesh mode and launched as TDP.
            // Every other case opens the general help page.
            if (isLocalModeOrBle == 3 && isSmartTdp){
                startActivity(new Intent(this, TdpBleHelpPageActivity.class));
                return;
            }
            startActivity(new Intent(this, BleHelpPageActivity.class));
        } else if (view.getId() == R.id.tv_refresh || view.getId() == R.id.tv_reload) {//重新扫描
            // Rescan order: cancel the link, reset the header to the scanning state, clear the
            // list, then run the permission check, which starts startScan.
            BleUtils.getInstance().cancelLink();

            initScanningView();
            toRefresh();

            BleH5PermissionUtils.getInstance().initBluetoothPermissions(BleChooseActivity.this, bluetoothAdapter, enableBluetooth, this::startScan);

        } else if (view.getId() == R.id.cl_linked_layout) {
            // Tapping the connected-device card resolves the UUIDs again. If the link is still up,
            // the mode dispatch runs at once. If not, a new connect runs the same dispatch after
            // its MTU change.
            if (null != selectBleDevice) {
                initBleDeviceUUID(selectBleDevice);
                if (BleManager.getInstance().isConnected(selectBleDevice)) {
                    toClickConnected();
                } else {
                    connect(selectBleDevice);
                }
            }
        }
    }

    @Override
    public MonitoringScanModel setModel() {
        return new MonitoringScanModel();
    }

    /**
     * Runs the mode-specific next step for a device that is already connected. Mode 0 can skip the
     * backend lookup when mDevCode already names a protocol, and mode 3 sends the mesh AT query.
     */
    private void toClickConnected() {
        if (isLocalModeOrBle == 0) { // 本地
            // A code left by an earlier lookup or selection goes straight to the protocol request.
            // 0 or "02FF" first needs a lookup by PN, which may lead to product selection.
            if (mDevCode == 0 || "02FF".equals(OtherUtils.integerToHexString(mDevCode))) {
                if (isLogin) {
                    mPresenter.getData(this, 1001, pnCode);
                } else {
                    mPresenter.getData(this, 1002, pnCode);
                }
            } else {
                mPresenter.getData(this, 1007, mDevCode);
            }
        } else if (isLocalModeOrBle == 4) { // 本地监控Web
            if (isLogin) {
                mPresenter.getData(this, 1001, pnCode);
            } else {
                mPresenter.getData(this, 1002, pnCode);
            }
        } else if (isLocalModeOrBle == 1) {  // 蓝牙
            // Bluetooth mode resets the scan rule and turns notifications on before handing the
            // device to the config screen.
            if (selectBleDevice != null){
                BleUtils.getInstance().setScanRule(getApplication(), 1, 3000);
                BleUtils.getInstance().notifyMessage(selectBleDevice, null);
            }
            Intent intent = new Intent(BleChooseActivity.this, BleConfigActivity.class);
            intent.putExtra("bleDevice", selectBleDevice);
            intent.putExtra("ble_name", pnCode);
            startActivity(intent);
        } else if (isLocalModeOrBle == 2) { //DTU
            intoDTU();
        } else if (isLocalModeOrBle == 3) { // Mesh

            // The reply arrives in notifyMESH's onCharacteristicChanged, which opens the mesh
            // screen.
            writeMESH(atArder);
        }
    }

    /**
     * Sets up the list and its click behaviour. A tap either continues with the device that is
     * already connected or switches the link to the tapped device.
     */
    private void setDefaultData() {
        rvScanDevices.setLayoutManager(new LinearLayoutManager(this));
        bleDeviceAdapter = new BleDeviceAdapter(this, bleDevices);
        rvScanDevices.setAdapter(bleDeviceAdapter);
        bleDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps within 1000 ms of the previous tap are ignored, so a double tap cannot start
            // two connects.
            if (ToolUtil.isFastClick(1000)) {
                return;
            }
            // Reference comparison: the tap counts as the current device only when it is the same
            // BleDevice object and still connected. Then the mode dispatch runs without
            // reconnecting.
            if (null != selectBleDevice && selectBleDevice == bleDevices.get(position).getBleDevice() && BleManager.getInstance().isConnected(selectBleDevice)) {
                mDeviceName = bleDevices.get(position).getLocalName();
                pnCode = bleDevices.get(position).getLocalPN();
                selectBleDevice = bleDevices.get(position).getBleDevice();
                initBleDeviceUUID(selectBleDevice);

                // Modes 0 and 4 go through toClickConnected. That lets mode 0 reuse a known
                // mDevCode instead of always querying.
                if (isLocalModeOrBle == 0  || isLocalModeOrBle == 4) {
                    toClickConnected();
                } else if (isLocalModeOrBle == 1) {  //蓝牙
                    if (selectBleDevice != null) {
                        BleUtils.getInstance().setScanRule(getApplication(), 1, 3000);
                        BleUtils.getInstance().notifyMessage(selectBleDevice, null);
                    }
                    Intent intent = new Intent(BleChooseActivity.this, BleConfigActivity.class);
                    intent.putExtra("bleDevice", selectBleDevice);
                    intent.putExtra("ble_name", pnCode);
                    startActivity(intent);
                } else if (isLocalModeOrBle == 2) { //DTU
                    intoDTU();
                } else if (isLocalModeOrBle == 3) { // Mesh
                    writeMESH(atArder);
                }
            } else {
                // New selection: the card is updated first. The empty-list check that follows
                // guards the get calls at this position.
                bleDeviceAdapter.showLayout(clLinkedLayout, bleDevices);
                if (EmptyUtil.isEmpty(bleDevices)) {
                    return;
                }
                mDeviceName = bleDevices.get(position).getLocalName();
                pnCode = bleDevices.get(position).getLocalPN();
                selectBleDevice = bleDevices.get(position).getBleDevice();
                // All existing links are dropped before connecting, so at most one device stays
                // connected through this screen.
                if (!BleManager.getInstance().getAllConnectedDevice().isEmpty()) {
                    BleManager.getInstance().disconnectAllDevice();
                }

                connect(selectBleDevice);
            }
        });
    }

    /**
     * Handles backend replies by request type. 1001 and 1002 look a device up by PN and decide
     * between product selection and a protocol request. 1007 saves the protocol and starts the
     * file download.
     */
    @Override
    public void onDataBack(int requestType, Object... object) {
        switch (requestType) {
            case 1001:
                try {
                    // Any exception in this branch, including a failed cast or a null field, is
                    // reported as an expired token.
                    V2BaseInfo<LocalMonitoringBean> v2BaseInfo = ((V2BaseInfo<LocalMonitoringBean>) object[0]);
                    if (v2BaseInfo.code == 0) {
                        if (v2BaseInfo.data == null) {
                            showToast(getString(R.string.device_not_protocol));
                            return;
                        }
                        mBaudrate = v2BaseInfo.data.baudrate;
                        mDevCode = v2BaseInfo.data.devcode;
                        mDevAddr = v2BaseInfo.data.startAddress;
                        mBizType = v2BaseInfo.data.bizType;
                        mTypeName = v2BaseInfo.data.typeName;
                        mFirmwareVersion = v2BaseInfo.data.firmwareVersion;
                        // Local monitoring Web stops here. It only needs the device fields and
                        // sends a query frame, and the device reply comes back through
                        // onEvent(byte[]).
                        if (isLocalModeOrBle == 4){  // 本地监控Web
                            toH5_SendDirective();
                            return;
                        }

                        // The screen is loaded by class name, so if the class is absent the
                        // ClassNotFoundException is only logged and nothing opens. The launcher
                        // result then requests the protocol.
                        if (mDevCode == 0 || "02FF".equals(OtherUtils.integerToHexString(mDevCode))) {
                            try {
                                Class t = Class.forName("com.calmeto.localmode.selector.ui.ProductSelectionActivity");
                                Intent intent = new Intent(this, t);
                                intent.putExtra("bleDevice", selectBleDevice);
                                intent.putExtra("bizType", mBizType);
                                intent.putExtra("operationType", 0);
                                intent.putExtra("isLogin", isLogin);
                                intent.putExtra("mDevCode", mDevCode);
                                intent.putExtra("mDevAddr", mDevAddr);
                                intent.putExtra("mBaudrate", mBaudrate);
                                intent.putExtra("snCode", snCode);
                                intent.putExtra("pnCode", pnCode);
                                intent.putExtra("mDeviceName", mDeviceName);
                                intent.putExtra("mTypeName", mTypeName);
                                intent.putExtra("firmwareVersion", mFirmwareVersion);
                                launcher.launch(intent);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Code 767 ends the flow with a not-supported toast instead of a
                            // protocol request.
                            if (767 == mDevCode) {
                                showToast(getString(R.string.protocol_not_supported));
                                return;
                            }
                            mPresenter.getData(this, 1007, mDevCode);
                        }
                    } else {
                        // Non-zero code: show message, or errorMessage when message is empty.
                        showToast(EmptyUtil.isEmpty(v2BaseInfo.message) ? v2BaseInfo.errorMessage : v2BaseInfo.message);
                    }
                } catch (Exception e) {
                    showToast(getString(R.string.token_expired));
                    e.printStackTrace();
                }

                break;
            case 1002:
                try {
                    // Same flow as 1001, except this reply also overwrites pnCode with the
                    // server's pn.
                    V2BaseInfo<LocalMonitoringBean> v2BaseInfo = ((V2BaseInfo<LocalMonitoringBean>) object[0]);
                    if (v2BaseInfo.code == 0) {
                        if (v2BaseInfo.data == null) {
                            showToast(getString(R.string.device_not_protocol));
                            return;
                        }
                        mBaudrate = v2BaseInfo.data.baudrate;
                        mDevCode = v2BaseInfo.data.devcode;
                        pnCode = v2BaseInfo.data.pn;
                        mDevAddr = v2BaseInfo.data.startAddress;
                        mBizType = v2BaseInfo.data.bizType;
                        mTypeName = v2BaseInfo.data.typeName;
                        mFirmwareVersion = v2BaseInfo.data.firmwareVersion;
                        if (isLocalModeOrBle == 4){  // 本地监控Web
                            toH5_SendDirective();
                            return;
                        }
                        if (mDevCode == 0 || "02FF".equals(OtherUtils.integerToHexString(mDevCode))) {
                            try {
                                Class t = Class.forName("com.calmeto.localmode.selector.ui.ProductSelectionActivity");
                                Intent intent = new Intent(this, t);
                                intent.putExtra("bleDevice", selectBleDevice);
                                intent.putExtra("bizType", mBizType);
                                intent.putExtra("operationType", 0);
                                intent.putExtra("isLogin", isLogin);
                                intent.putExtra("mDevCode", mDevCode);
                                intent.putExtra("mDevAddr", mDevAddr);
                                intent.putExtra("mBaudrate", mBaudrate);
                                intent.putExtra("snCode", snCode);
                                intent.putExtra("pnCode", pnCode);
                                intent.putExtra("mDeviceName", mDeviceName);
                                intent.putExtra("mDeviceName", mDeviceName);
                                intent.putExtra("mTypeName", mTypeName);
                                intent.putExtra("firmwareVersion", mFirmwareVersion);
                                launcher.launch(intent);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (767 == mDevCode) {
                                showToast(getString(R.string.protocol_not_supported));
                                return;
                            }
                            mPresenter.getData(this, 1007, mDevCode);
                        }
                    } else {
                        showToast(EmptyUtil.isEmpty(v2BaseInfo.message) ? v2BaseInfo.errorMessage : v2BaseInfo.message);
                    }
                } catch (Exception e) {
                    showToast(getString(R.string.token_expired));
                    e.printStackTrace();
                }
                break;
            case 1007:
                // Unlike 1001 and 1002, this branch has no try/catch, so a failed cast or null
                // data is not caught here.
                V2BaseInfo<ProtocolDownLoadInfo> v2BaseInfo = ((V2BaseInfo<ProtocolDownLoadInfo>) object[0]);
                if (v2BaseInfo.code == 0) {
                    // The Base64 payload is decoded once for this check and again for saving. An
                    // empty result stops with a no-protocol toast.
                    if (ArrayUtils.isEmpty(OtherUtils.base64dec(v2BaseInfo.data.data))) {
                        showToast(getString(R.string.device_not_protocol));
                        return;
                    }
                    // For example, a protocol named "ABC" is saved as "ABC.xml".
                    mProtocolName = v2BaseInfo.data.name + ".xml";
                    //保存协议文件
                    OtherUtils.createFileWithByte(this, OtherUtils.base64dec(v2BaseInfo.data.data), mProtocolName);
                    if (v2BaseInfo.data.kanbanFieldList != null && !v2BaseInfo.data.kanbanFieldList.isEmpty()) {
                        mKanbanList.clear();
                        mKanbanList.addAll(OtherUtils.setImportantParameterListData(v2BaseInfo.data.kanbanFieldList));
                    }
                    if (v2BaseInfo.data.list != null && !v2BaseInfo.data.list.isEmpty()) {
                        mTypeList.clear();
                        mTypeList.addAll(OtherUtils.setPacketParameterListData(v2BaseInfo.data.list));
                    }
                    // Saving the XML alone does not open local mode. The file bundle download has
                    // to finish first, and the Handler then opens the screen.
                    localizationProtocolDownLoad();
                } else {
                    showToast(EmptyUtil.isEmpty(v2BaseInfo.message) ? v2BaseInfo.errorMessage : v2BaseInfo.message);
                }
                break;
        }
    }

    /**
     * Starts a BLE scan with the radar animation. Each named device that yields a valid PN is
     * added to the list, and when the scan ends the result or empty view is shown.
     */
    private void startScan() {
        // Radar spins with a 1000 ms period until onScanFinished clears it.
        OtherUtils.setAnimation(ivRadar, 1000);

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Devices with no name are skipped entirely, even if their scan record would
                // parse.
                if (!TextUtils.isEmpty(bleDevice.getName())) {
                    Log.e("onScanning", "onScanning = " + bleDevice.getName());

                    // If the advertised name itself passes the PN check, it is used as both the
                    // display name and the PN.
                    if (OtherUtils.isPnCode(bleDevice.getName())) {
                        BtParseInfo btInfo = new BtParseInfo();
                        btInfo.setLocalName(bleDevice.getName());
                        btInfo.setLocalPN(bleDevice.getName());
                        btInfo.setBleDevice(bleDevice);
                        bleDevices.add(btInfo);
                    } else {
                        //解析自定义蓝牙
                        try {
                            // Otherwise the PN is parsed from the raw scan record. The entry is
                            // kept only if that PN passes, and parse errors are logged and the
                            // device is dropped.
                            BtParseInfo btInfo = new BtParseInfo(bleDevice.getScanRecord());
                            if (OtherUtils.isPnCode(btInfo.getLocalPN())) {
                                // A name that is the literal string "null" is replaced with the
                                // parsed PN for display.
                                if ("null".equals(bleDevice.getName())){
                                    btInfo.setLocalName(btInfo.getLocalPN());
                                }
                                btInfo.setBleDevice(bleDevice);
                                bleDevices.add(btInfo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The count label and the list refresh after every named device, whether or
                    // not it was added.
                    tvBleDevice.setText(String.format(getString(R.string.ble_device), bleDevices.size()));
                    bleDeviceAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                if (null == ivRadar || null == tvRefresh){
                    return;
                }
                // The result view appears 1500 ms after the scan ends, not at once.
                new Handler().postDelayed(() -> {
                    ivRadar.clearAnimation();
                    // Both the scan result and the filtered list must be non-empty to show the
                    // list. Devices found without a valid PN count as nothing found.
                    if (!scanResultList.isEmpty() && !bleDevices.isEmpty()) {
                        isScanFinishView(true);
                    } else {
                        isScanFinishView(false);
                    }
                }, 1500);

            }
        });

    }

    /**
     * Clears previous results and shows the radar in place of the refresh button.
     */
    public void toRefresh() {
        toInitScan();
        ivRadar.setVisibility(android.view.View.VISIBLE);
        tvRefresh.setVisibility(android.view.View.GONE);
    }

    /**
     * true shows the scan area with the no-device tip. false hides the scan area and shows only
     * the no-network tip.
     */
    private void isNetworkView(boolean isConnected) {
        if (isConnected) {
            clHintRefreshLayout.setVisibility(android.view.View.VISIBLE);
            clLayoutConst.setVisibility(android.view.View.VISIBLE);
            rvScanDevices.setVisibility(android.view.View.VISIBLE);
            ivHelp.setVisibility(android.view.View.VISIBLE);
            llBleNoNetworkTips.setVisibility(android.view.View.GONE);
            llBleNoDeviceTips.setVisibility(android.view.View.VISIBLE);

        } else {
            clHintRefreshLayout.setVisibility(android.view.View.GONE);
            clLayoutConst.setVisibility(android.view.View.GONE);
            rvScanDevices.setVisibility(android.view.View.GONE);
            ivHelp.setVisibility(android.view.View.GONE);
            llBleNoNetworkTips.setVisibility(android.view.View.VISIBLE);
            llBleNoDeviceTips.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Clears the list and pushes the empty list to the adapter. If the list is already empty the
     * adapter is not touched.
     */
    private void toInitScan() {
        if (!bleDevices.isEmpty()) {
            bleDevices.clear();
            bleDeviceAdapter.setList(bleDevices);
        }
    }

    /**
     * First-open header: title, radar shown, zero count and the not-found tip, with both tip
     * panels hidden.
     */
    private void initScanView() {
        tvTitleName.setText(getString(R.string.ble_scan));
        ivRadar.setVisibility(View.VISIBLE);
        tvRefresh.setVisibility(View.GONE);
        tvAddDevice.setText(String.format(getString(R.string.connecting_device)));
        tvDeviceTips.setText(getString(R.string.device_not_found));
        tvBleDevice.setText(String.format(getString(R.string.ble_device), 0));
        clLayoutConst.setVisibility(View.VISIBLE);
        rvScanDevices.setVisibility(View.VISIBLE);
        llBleNoDeviceTips.setVisibility(View.GONE);
        llBleNoNetworkTips.setVisibility(View.GONE);
    }


    /**
     * Header while rescanning. It also hides the connected-device card, because the rescan has
     * just cancelled the link.
     */
    private void initScanningView() {
        ivRadar.setVisibility(View.VISIBLE);
        tvRefresh.setVisibility(View.GONE);
        tvAddDevice.setText(String.format(getString(R.string.scanning)) + "...");
        tvDeviceTips.setText(getString(R.string.connecting_device_tips));
        tvBleDevice.setText(String.format(getString(R.string.ble_device), 0));
        clLayoutConst.setVisibility(View.VISIBLE);
        rvScanDevices.setVisibility(View.VISIBLE);
        clLinkedLayout.setVisibility(View.GONE);
    }

    /**
     * The flag is true when devices were found: show the list and the select prompt. When false,
     * show the not-found panel with a zero count.
     */
    private void isScanFinishView(boolean isNull) {
        ivHelp.setVisibility(View.VISIBLE);
        ivRadar.setVisibility(View.GONE);
        tvRefresh.setVisibility(View.VISIBLE);
        clHintRefreshLayout.setVisibility(View.VISIBLE);
        llBleNoNetworkTips.setVisibility(View.GONE);
        tvAddDevice.setText(String.format(getString(R.string.connecting_device)));
        if (isNull) {
            tvDeviceTips.setText(getString(R.string.please_select_device));
            tvBleDevice.setText(String.format(getString(R.string.ble_device), bleDevices.size()));
            rvScanDevices.setVisibility(View.VISIBLE);
            llBleNoDeviceTips.setVisibility(View.GONE);
        } else {
            tvDeviceTips.setText(getString(R.string.device_not_found));
            tvBleDevice.setText(String.format(getString(R.string.ble_device), 0));
            rvScanDevices.setVisibility(View.GONE);
            llBleNoDeviceTips.setVisibility(View.VISIBLE);
            // Only the not-found case checks the network. With no network, the scan area is
            // replaced by the no-network tip.
            isNetworkView(NetworkUtils.isConnected());
        }
    }


    /**
     * Connects with a modal loading dialog. The dialog stays until the MTU request succeeds or
     * either step fails. Only after the MTU change does the mode dispatch run.
     */
    private void connect(BleDevice bleDevice) {
        showLoading();
        LogUtils.e("bleDevice=" + bleDevice.getName());
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                cancelLoading();
                showToast(getString(R.string.link_failed));
                if (BleManager.getInstance().getAllConnectedDevice().isEmpty()) {
                    bleDeviceAdapter.showLayout(clLinkedLayout, bleDevices);
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Requests a 247-byte MTU. A failure ends the flow with a toast, so a device that
                // refuses it never reaches the dispatch.
                BleManager.getInstance().setMtu(bleDevice, 247, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        cancelLoading();
                        showToast(getString(R.string.link_failed));
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        // The device is stored and notifications are turned on. The UUIDs are
                        // resolved before the dispatch because writes and notifications read
                        // Constants.
                        selectBleDevice = bleDevice;
                        tvDeviceName.setText(mDeviceName);
                        tvPNAddressDetail.setText(pnCode);
                        BleUtils.getInstance().notifyMessage(bleDevice, null);
                        bleDeviceAdapter.showLayout(clLinkedLayout, bleDevices);
                        bleDeviceAdapter.setList(bleDevices);
                        initBleDeviceUUID(selectBleDevice);

                        cancelLoading();
                        // Unlike toClickConnected, modes 0 and 4 always look the device up by PN
                        // here, even if mDevCode is already set.
                        if (isLocalModeOrBle == 0 || isLocalModeOrBle == 4) { // 本地 本地监控Web
                            // 查询设备是否存在
                            if (isLogin) {
                                mPresenter.getData(BleChooseActivity.this, 1001, pnCode);
                            } else {
                                mPresenter.getData(BleChooseActivity.this, 1002, pnCode);
                            }
                        } else if (isLocalModeOrBle == 1) {  //蓝牙
                            if (selectBleDevice != null) {
                                BleUtils.getInstance().setScanRule(getApplication(), 1, 3000);
                                BleUtils.getInstance().notifyMessage(selectBleDevice, null);
                            }
                            Intent intent = new Intent(BleChooseActivity.this, BleConfigActivity.class);
                            intent.putExtra("bleDevice", bleDevice);
                            intent.putExtra("ble_name", pnCode);
                            startActivity(intent);
                        } else if (isLocalModeOrBle == 2) { //DTU
                            intoDTU();
                        } else if (isLocalModeOrBle == 3) { // Mesh

                            writeMESH(atArder);
                        }

                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Posted as sticky, so a subscriber that registers later still receives the last
                // disconnect. This activity handles it in onEvent(MessageEvent).
                EventBus.getDefault().postSticky(new MessageEvent("ble_disconnected"));
            }
        });
    }


    /**
     * Opens the local mode screen by class name with the saved protocol file, device fields and
     * parameter lists. The Handler calls it after the bundle is unpacked.
     */
    private void intoLocalMode() {
        try {
            Class t = Class.forName("com.calmeto.localmode.activity.DataloggerInfoActivity");
            Intent intent = new Intent(BleChooseActivity.this, t);
            intent.putExtra("bleDevice", selectBleDevice);
            intent.putExtra("mFileName", mProtocolName);
            intent.putExtra("mDevCode", mDevCode);
            intent.putExtra("mDevAddr", mDevAddr);
            intent.putExtra("mBaudrate", mBaudrate);
            intent.putExtra("snCode", snCode);
            intent.putExtra("pnCode", pnCode);
            intent.putExtra("mDeviceName", mDeviceName);
            intent.putExtra("isLogin", isLogin);
            intent.putExtra("mDeviceType", "");
            intent.putExtra("mDeviceBrand", "");
            intent.putExtra("mKanbanList", mKanbanList);
            intent.putExtra("mTypeList", mTypeList);
            intent.putExtra("mTypeName", mTypeName);
            intent.putExtra("firmwareVersion", mFirmwareVersion);
            intent.putExtra(IntentConfig.isLocalModeOrBle, isLocalModeOrBle);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the DTU settings screen by class name with the device and its PN. A missing class is
     * only logged.
     */
    private void intoDTU() {
        try {
            Class t = Class.forName("com.calmeto.luminous_hpv_lite.able.DtuSettingActivity");
            Intent intent = new Intent(BleChooseActivity.this, t);
            intent.putExtra("bleDevice", selectBleDevice);
            intent.putExtra("PN", pnCode);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes an AT string to the selected device using the current Constants UUIDs. A failure
     * waits 300 ms on a new thread and writes again.
     */
    private void writeMESH(String str) {
        LogUtils.e("writeMESH bleDevice=" + selectBleDevice.getName());
        Log.e(TAG, "writeMESH: str = " + str);
        Log.e(TAG, "writeMESH: SERVICE_UUID = " + Constants.SERVICE_UUID);
        Log.e(TAG, "writeMESH: SERVICE_UUID_IN = " + Constants.WRITE_UUID);

        BleManager.getInstance().write(
                selectBleDevice,
                Constants.SERVICE_UUID,
                Constants.WRITE_UUID,
                str.getBytes(),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.e(TAG, "onWriteSuccess: 发送数据到设备成功");
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.e(TAG, "onWriteFailure: 发送数据到设备失败");
                        runOnUiThread(() -> {
                            new Thread(() -> {
                                try {
                                    Thread.sleep(300); //毫秒
                                    // The counter goes 0→1→2→3→4, so at most four retries follow
                                    // failures. After it reaches 4, later failures write nothing
                                    // more.
                                    if (atMESHWriteCount <= 3) {
                                        atMESHWriteCount += 1;
                                        writeMESH(atArder);
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }).start();
                        });
                    }
                });
    }

    /**
     * Chooses the global service, write and notify UUIDs from the device's GATT services, then
     * turns on notifications with them. If the GATT or its service list is null, the exception is
     * caught and notifications are not enabled.
     */
    public void initBleDeviceUUID(BleDevice bleDevice) {
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        try {
            //读取不同的UUID
            boolean isMesh = false;
            // Every service is visited, so a later match overwrites an earlier one. If both mesh
            // services are present, the one listed last decides.
            for (BluetoothGattService service : gatt.getServices()) {
                String uuidStr = service.getUuid().toString().toUpperCase();

                switch (uuidStr) {
                    //Mesh添加设备
                    case "00001827-0000-1000-8000-00805F9B34FB":
                        Constants.SERVICE_UUID = UUIDInfo.SERVICE_PROVISION.toString();
                        Constants.WRITE_UUID = UUIDInfo.CHARACTERISTIC_PB_IN.toString();
                        Constants.NOTIFY_UUID = UUIDInfo.CHARACTERISTIC_PB_OUT.toString();
                        isMesh = true;
                        break;
                    //通信 MESH
                    case "00001828-0000-1000-8000-00805F9B34FB":
                        Constants.SERVICE_UUID = UUIDInfo.SERVICE_PROXY.toString();
                        Constants.WRITE_UUID = UUIDInfo.CHARACTERISTIC_PROXY_IN.toString();
                        Constants.NOTIFY_UUID = UUIDInfo.CHARACTERISTIC_PROXY_OUT.toString();
                        isMesh = true;
                        break;
                    default:
                        // Once a mesh service has been seen, later unknown services do not reset
                        // the UUIDs. An unknown service seen before a mesh service is overwritten
                        // when the mesh one comes.
                        if (isMesh) {
                            break;
                        }
                        Constants.SERVICE_UUID = "53300000-0023-4BD4-BBD5-A6920E4C5653";
                        Constants.WRITE_UUID = "53300001-0023-4BD4-BBD5-A6920E4C5653";
                        Constants.NOTIFY_UUID = "53300005-0023-4BD4-BBD5-A6920E4C5653";
                        break;
                }
            }

            // Runs only if the loop finished without an exception, so the notification always uses
            // the UUIDs just chosen.
            notifyMESH();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Subscribes to the notify characteristic. Each incoming frame is decoded to text and scanned
     * for the mesh AT reply.
     */
    private void notifyMESH() {
        LogUtils.e("notifyMESH bleDevice=" + selectBleDevice.getName());
        Log.e(TAG, "notifyMESH: SERVICE_UUID = " + Constants.SERVICE_UUID);
        Log.e(TAG, "notifyMESH: SERVICE_UUID_OUT = " + Constants.NOTIFY_UUID);
        // A TDP device that resolved to the non-mesh service gets a warning toast, but the
        // subscription still goes ahead.
        if (isSmartTdp && "53300000-0023-4BD4-BBD5-A6920E4C5653".equals(Constants.SERVICE_UUID)){
            showToast(getString(R.string.no_support_mesh));
        }
        try {
            BleManager.getInstance().notify(
                    selectBleDevice,
                    Constants.SERVICE_UUID,
                    Constants.NOTIFY_UUID,
                    new BleNotifyCallback() {

                        @Override
                        public void onNotifySuccess() {
                            // 打开通知操作成功
                            Log.i(TAG, "onNotifySuccess: 通知成功");
                        }

                        @Override
                        public void onNotifyFailure(final BleException exception) {
                            // 打开通知操作失败
                            runOnUiThread(() -> Log.i(TAG, "onNotifyFailure: 读特征值数据失败 : " + exception.toString()));
                        }

                        @Override
                        public void onCharacteristicChanged(byte[] data) {
                            // 打开通知后，设备发过来的数据将在这里出现
                            runOnUiThread(() -> {
                                String hex = BinaryConversionUtils.byte2hex(data);
                                String s = BinaryConversionUtils.decode(hex);
                                showLog("onCharacteristicChanged: " + s);
                                // Any decoded frame containing "AT+BLEMESH:1" is split on commas
                                // and field 1 is passed on. For example, "AT+BLEMESH:1,5" yields
                                // "5". Every other frame shows a link-failed toast.
                                if (s.contains("AT+BLEMESH:1")) {
                                    String[] split = s.split(",");
                                    String mesh = split[1];
                                    toMESHActivity(mesh);
                                } else {
                                    ToastUtils.showShort(getString(R.string.link_failed));
                                }
                            });
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            if (isLocalModeOrBle == 3) {
                toRefresh();
                bleDeviceAdapter.showLayout(clLinkedLayout, bleDevices);
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if ("ble_disconnected".equals(event.getMessage())) {
            clLinkedLayout.setVisibility(android.view.View.GONE);
            if (BleManager.getInstance().getAllConnectedDevice().isEmpty()) {
                bleDeviceAdapter.setList(bleDevices);
            }
        }
    }


    /**
     * Opens the mesh screen by class name in mode 3, always with isLogin set to true, and passes
     * the node value from the AT reply.
     */
    private void toMESHActivity(String mesh) {
        try {
            Class t = Class.forName("com.calmeto.luminous_hpv_lite.activity.MESHNetworkingActivity");
            Intent intent = new Intent(BleChooseActivity.this, t);
            intent.putExtra(IntentConfig.isLocalModeOrBle, 3); //   0 本地  1 蓝牙 2 DTU  3 Mesh
            intent.putExtra("isLogin", true);
            intent.putExtra("pnCode", pnCode);
            intent.putExtra("meshNodeNum", mesh);
            intent.putExtra("bleDevice", selectBleDevice);
            intent.putExtra("isSmartTdp", isSmartTdp);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Downloads the file bundle on a new thread. The Handler receives the outcome, and with no
     * network only a toast is shown.
     */
    private void localizationProtocolDownLoad() {
        if (NetworkUtils.isConnected()) {
            LogUtils.e("Url = " + url);
            new Thread(new DownLoadRunnable(this, url, handler)).start();
        } else {
            showToast(getString(R.string.request_network_error));
        }
    }

    /**
     * Gets messages from DownLoadRunnable. what 8 unpacks the bundle and opens local mode, and
     * what 16 shows a network error.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Order matters: the zip is copied into the unzip path, unpacked there, and
                // deleted from the private folder before the local mode screen opens.
                case 8:
                    String filePath = ZipFolderUtil.getPrivateDirPath(BleChooseActivity.this);
                    String mPath = filePath + File.separator;
                    String last_zip = mPath + ZipFolderUtil.fileNameSuffix;
                    String unzipPath = mPath + ZipFolderUtil.fileName;
                    //复制压缩包到解压目录
                    ZipFolderUtil.copyFileToDirPath(last_zip, unzipPath);
                    //解压缩
                    ZipFolderUtil.UnZipFolder(last_zip, unzipPath);

                    //删除私有目录下压缩包
                    ZipFolderUtil.deleteFile(filePath, ZipFolderUtil.fileNameSuffix);

                    intoLocalMode();
                    break;
                case 16:
                    showToast(getString(R.string.request_network_error));
                    break;
            }
        }
    };

    /**
     * Builds and writes a fixed 8-byte request: address, 3, two bytes 0 0, two bytes 0 1, then a
     * two-byte CRC of those six bytes.
     */
    private void toH5_SendDirective() {
        // The cast keeps only the low 8 bits, so an address of 257 is sent as 1.
        byte id = (byte) mDevAddr;  //id
        byte code = 3;
        byte[] register = new byte[]{0, 0};
        byte[] value = new byte[]{0, 1};

        byte[] frame = BleUtils.getInstance().byteMergerAll(new byte[]{id}, new byte[]{code}, register, value);
        // The CRC covers only the six frame bytes and is turned into two bytes by reIntTo2Bytes
        // before it is appended.
        byte[] bCrc = BleUtils.getInstance().reIntTo2Bytes(BleUtils.getInstance().crc(frame, 0, frame.length));

        byte[] bytes = BleUtils.getInstance().byteMergerAll(frame, bCrc);
        String sendData = BleUtils.getInstance().byte2HexStr(bytes);
        // The bytes go to hex text and back to bytes before writing, so the data sent matches the
        // hex string.
        byte[] data = HexUtil.hexStringToBytes(sendData);
        bleWrite(selectBleDevice, data);
    }

    /**
     * Writes raw bytes to the Constants write characteristic and logs the hex before and after.
     * Failures are only logged and not retried.
     */
    public void bleWrite(BleDevice bleDevice, byte[] data) {
        String hex = BinaryConversionUtils.byte2HexStr(data);
        BinaryConversionUtils.decode(hex);
        Log.e(TAG, "bleWrite: " + "[ 发送数据到设备成功 ] " + hex);
        BleManager.getInstance().write(
                bleDevice,
                Constants.SERVICE_UUID,
                Constants.WRITE_UUID,
                data,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        String hex = BinaryConversionUtils.byte2HexStr(justWrite);
                        BinaryConversionUtils.decode(hex);
                        Log.e(TAG, "onWriteSuccess: " + "[ 发送数据到设备成功 ] " + hex);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.e(TAG, "onWriteFailure: 发送数据到设备失败");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(byte[] data) {
        String s = BinaryConversionUtils.byte2hex(data);
        if (s == null || s.length() < 6) {
            return;
        }

        // Takes the two characters that sit six to four places from the end of the hex string.
        // With two digits per byte and no separator, that is the byte just before the last two.
        // Data shorter than six hex characters is ignored. This runs before the mode
        // check, so it runs for every byte[] event.
        String substring = s.substring(s.length() - 6, s.length() - 4);
        LogUtil.e("onEvent", "[ 本地监控H5 ]" + substring);
        if (isLocalModeOrBle != 4) {
            return;
        }
        // Only "03", "05" and "06" trigger a 1007 request, each with its own fixed code. Any other
        // value is ignored.
        if ("03".equals(substring)) {
            mPresenter.getData(this, 1007, "0x1946");
        } else if ("05".equals(substring)) {
            mPresenter.getData(this, 1007, "0x1948");
        } else if ("06".equals(substring)) {
            mPresenter.getData(this, 1007, "0x194B");
        }
    }

    /**
     * Shows a centred description popup. It is built new on each call and destroyed when
     * dismissed.
     */
    private void toHintPop(String title, String context) {
        CenterDescriptionPop postingPop = new CenterDescriptionPop(this, title, context);
        if (!postingPop.isShow()) {
            XPopup.Builder builder = new XPopup.Builder(this).autoOpenSoftInput(false).isViewMode(false).isDestroyOnDismiss(true);
            builder.asCustom(postingPop).show();
        }
    }

    /**
     * Created on the first showLoading and reused after that.
     */
    private LoadView mLoadView = null;

    private void showLoading() {
        if (mLoadView == null)
            mLoadView = new LoadView(this, getResources().getString(R.string.loding));

        // Cannot be dismissed by touch or back, so it stays until cancelLoading runs on success or
        // failure.
        mLoadView.setCanceledOnTouchOutside(false);
        mLoadView.setCancelable(false);
        mLoadView.show();
    }

    /**
     * Does nothing if showLoading has never run.
     */
    private void cancelLoading() {
        if (mLoadView != null) {
            mLoadView.dismiss();
        }
    }
}
