/*
 * Lists nearby Bluetooth LE devices whose names pass RegularNewUtils.isPnCode, connects to the one
 * the user taps through FastBle's BleManager, and opens the next setup screen chosen by the
 * CollectorWifi mode. Startup runs a chain: setUpView configures BleManager, then
 * setFirstPermissionPrompt leads to initBluetooth, then setPermissions, then startScan, pausing at
 * each step for Bluetooth enabling, runtime permissions and, below Android 12, location services.
 * Scan results fill bleDevices, the one list shared by the adapter, the tap handler, the EventBus
 * handler and setLayoutViisbility. In mode 0 a tap first asks the presenter for device data and
 * connects only after onDataBack accepts the reply; other modes connect at once.
 */
package com.calmeto.luminous_hpv_lite.able;

import static android.widget.Toast.LENGTH_SHORT;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.ble.activity.BleHelpPageActivity;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.adapter.BleDeviceAdapter;
import com.calmeto.luminous_hpv_lite.model.AddDeviceModel;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.localmode.selector.ui.ProductSelectionActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.LocalMonitoringBean;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.ext.RegularNewUtils;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AbleActivity extends BaseMvpActivity<AddDeviceModel> implements OnRefreshListener {
    //请求开启GPS
    private static final int REQUEST_CODE_OPEN_GPS = 1;
    //请求位置权限
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;
    /*------蓝牙相关------*/
    public String rw_uuid_chara = "53300001-0023-4BD4-BBD5-A6920E4C5653";
    public String rw_uuid_service = "53300000-0023-4BD4-BBD5-A6920E4C5653";
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_current_device_name)
    TextView currentDeviceName;
    @BindView(R.id.tv_current_device_mac)
    TextView currentDeviceMac;
    @BindView(R.id.const_current_device_detail)
    ConstraintLayout currentDevice;
    @BindView(R.id.tv_current_device)
    TextView tcCurrentDivice;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    /**
     * Set by initBluetooth; stays null until that has run, which the tv_confirm handler and the
     * enableBluetooth callback check before use.
     */
    private BluetoothAdapter bluetoothAdapter;//蓝牙适配器
    private BleDeviceAdapter bleDeviceAdapter;
    /**
     * Mode from the CollectorWifi extra, 0 when absent. It picks the title, decides whether a tap
     * looks the device up before connecting (mode 0 only), and selects the screen initActivity
     * opens.
     */
    private int collectorWifi;
    private AbleActivity mContext;
    /**
     * Last device whose connection succeeded; null until the first success. It is sent to
     * DeviceMessageActivity and reopened when the current-device panel is tapped.
     */
    private BleDevice myBleDevice;
    private int request_enable_bt;
    /**
     * launcher is registered in setUpData, enableBluetooth and enableGps in initView; the Activity
     * Result API only allows registration before the activity is started, so all three are created
     * from the setup methods.
     */
    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> enableBluetooth;
    private ActivityResultLauncher<Intent> enableGps;
    /**
     * Both are filled from onDataBack. bizType goes to ProductSelectionActivity; snCode is only
     * set by the request-84 reply, and otherwise keeps its earlier value.
     */
    private int bizType;
    private String snCode;
    private LoadingDialog ld;
    /**
     * Index of the tapped row, kept from the tap until onDataBack and reused by onEventRefresh; it
     * names whatever entry sits at that index when it is read.
     */
    private int selectPosition;
    /**
     * Defaults to true, so a caller that omits the extra gets the request-84 lookup.
     */
    private boolean isLogin;
    /**
     * The adapter is built on this same list object, so each change here only shows after a
     * notifyDataSetChanged call.
     */
    private List<BleDevice> bleDevices = new ArrayList<>();


    @Override
    public void setUpView() {
        // Set first because the adapter, toasts and BLE callbacks all use mContext.
        mContext = this;
        rightIcon.setVisibility(View.VISIBLE);
        // Example: CollectorWifi 3 gives the wifi_matching title, while 1, 2 or 4 give
        // wifi_setting.
        collectorWifi = getIntent().getIntExtra("CollectorWifi", 0);
        isLogin = getIntent().getBooleanExtra("isLogin", true);
        if (collectorWifi == 0) {
            titleText.setText(getString(R.string.ben_di_jian_kong));
        } else if (collectorWifi == 3) {
            titleText.setText(getString(R.string.wifi_matching));//蓝牙配⽹
        } else {
            titleText.setText(getString(R.string.wifi_setting));//蓝牙配⽹
        }
        Log.i(TAG, "onCreate: +AbleActivity" + collectorWifi);
        initView();
        // Paired with the unregister in onDestroy; onEventRefresh only receives events while
        // registered.
        EventBus.getDefault().register(this);//注册EventBus
        //蓝牙初始化
        BleManager.getInstance().init(SmartValueApplication.getFrameApplication());
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
        //配⽹扫描时提示
        setFirstPermissionPrompt();
        // Pull-to-refresh re-runs the permission check and then scans again through onRefresh.
        smart.setOnRefreshListener(this::onRefresh);

    }

    @Override
    public void setUpData() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only an OK result carrying data moves on; a cancelled product selection
                        // leaves the user on this list.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data != null) {
                                DeviceStorageList.DeviceStorage parcelableExtra = data.getParcelableExtra("deviceStorage");
                                ProtocolInfo.RecordsBean recordsBean =
                                        data.getParcelableExtra("ProtocolInfo");
                                // Defaults apply when neither extra is present. ProtocolInfo is
                                // read second, so when both arrive its values win; from
                                // deviceStorage, devbrand and devtype both take the device type
                                // name.
                                int protocol = 0, baudrate = 0;
                                String devbrand = "", devNum = "", devtype = "";
                                if (parcelableExtra != null) {
                                    protocol = parcelableExtra.getProtocol();
                                    baudrate = parcelableExtra.getBaudrate();
                                    devbrand = parcelableExtra.getDeviceTypeName();
                                    devtype = parcelableExtra.getDeviceTypeName();
                                    devNum = parcelableExtra.getProductName();
                                }
                                if (recordsBean != null) {
                                    protocol = recordsBean.devcode;
                                    baudrate = recordsBean.baudrate;
                                    devbrand = recordsBean.devbrand;
                                    devNum = recordsBean.proname;
                                    devtype = recordsBean.typename;
                                }
                                Intent intent = new Intent(mContext, DeviceMessageActivity.class);
                                intent.putExtra("bleDevice", myBleDevice);
                                intent.putExtra("snCode", snCode);
                                intent.putExtra("devtype", devtype);
                                intent.putExtra("devNum", devNum);
                                intent.putExtra("devbrand", devbrand);
                                // Hex of the protocol code in upper case: protocol 255 gives "FF",
                                // 0 gives "0".
                                intent.putExtra("FileName", Integer.toHexString(protocol).toUpperCase());
                                intent.putExtra("devcode", protocol);
                                intent.putExtra("baudrate", baudrate);
                                // Both lists are sent empty, so the next screen always starts with
                                // no kanban or type entries.
                                intent.putParcelableArrayListExtra("kanbanList", new ArrayList<>());
                                intent.putParcelableArrayListExtra("typeList", new ArrayList<>());
                                startActivity(intent);
                            }
                        }
                    }
                });
    }

    private void initView() {
        ld = new LoadingDialog(this);
        // Back is blocked while the dialog shows; each path that opens it also closes it, in a
        // callback, onResume or onDestroy.
        ld.setInterceptBack(true);
        ld.setShowTime(1000);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        bleDeviceAdapter = new BleDeviceAdapter(mContext, bleDevices);
        recycler.setAdapter(bleDeviceAdapter);
        bleDeviceAdapter.addChildClickViewIds(R.id.tv_current_connect_status_re);
        // A device not yet connected, with a Bluetooth manager present, is looked up or connected.
        // An already connected device skips the connection and goes straight to its next screen.
        bleDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BleManager.getInstance().getBluetoothManager() != null &&
                    !BleManager.getInstance().isConnected(bleDevices.get(position))) {
                // Dropping earlier links first leaves at most one device connected from this list.
                BleManager.getInstance().disconnectAllDevice();//先断开之前的连接再进⾏下⼀步操作
                // Stopping the scan also stops onScanning from reshuffling bleDevices while the
                // lookup for selectPosition is pending.
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
                selectPosition = position;
                if (collectorWifi == 0) {//本地模式和APP模式接口不⼀样
                    if (isLogin) {
                        // 84 and 183 are request identifiers that onDataBack switches on; the
                        // device name is the lookup key.
                        mPresenter.getData(this, 84,
                                bleDevices.get(position).getName());
                    } else {
                        mPresenter.getData(this, 183,
                                bleDevices.get(position).getName());
                    }
                } else {
                    // Modes other than 0 need no server lookup and connect right away.
                    ld.setLoadingText(getString(R.string.loading_linking)).show();
                    connect(bleDevices.get(position));
                }
            } else {
                setLayoutViisbility();
                initActivity(bleDevices.get(position));
            }
        });

        enableBluetooth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only an accepted enable request whose adapter now reports enabled continues
                    // to the permission step; declining leaves the list empty until the user taps
                    // confirm or pulls to refresh.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                            setPermissions();
                        }
                    }
                });

        enableGps = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The result code is not checked; the GPS provider state is read again on
                    // return instead.
                    if (checkGPSIsOpen()) {
                        initBluetooth();
                    } else {
                        Toast.makeText(this,
                                getString(R.string.phone_request_location), LENGTH_SHORT).show();
                    }
                });

    }

    @Subscribe
    public void onEventRefresh(MessageEvent event) {
        // Switching on a String throws NullPointerException when the message is null; any message
        // other than "refresh" is ignored.
        String eventMessage1 = event.getMessage();
        switch (eventMessage1) {
            case "refresh":
                // Removes the row last tapped, as recorded in selectPosition.
                bleDevices.remove(selectPosition);
                bleDeviceAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public AddDeviceModel setModel() {
        return new AddDeviceModel();
    }

    @Override
    public void onDataBack(int model, Object... objects) {
        switch (model) {
            case 84:
                try {
                    // The unchecked cast relies on the presenter passing the reply first; a wrong
                    // type or any other failure lands in the catch below.
                    V2BaseInfo<AccessDeviceOneInfo> info = (V2BaseInfo<AccessDeviceOneInfo>) objects[0];
                    // Closed before any check, so every outcome leaves the dialog shut unless
                    // connect reopens it.
                    if (ld != null) {
                        ld.close();
                    }
                    if (info.code == 0) {
                        if (info.data == null) {
                            // A successful code without data ends silently, with no connection and
                            // no toast.
                            return;
                        }
                        if (info.data.devAddressStatus != null && info.data.devAddressStatus.size() != 0) {
                            // Only the first address entry's serial number is used.
                            snCode = info.data.devAddressStatus.get(0).sn;
                        }
                        bizType = info.data.bizType;
                        if (info.data.devcode != 0) {
                            if (collectorWifi == 0 && 767 == info.data.devcode) {
                                Toast.makeText(mContext,
                                        getString(R.string.is_china_197),
                                        LENGTH_SHORT).show();
                            } else {
                                ld.setLoadingText(getString(R.string.loading_linking)).show();
                                connect(bleDevices.get(selectPosition));
                            }
                        } else {
                            ld.setLoadingText(getString(R.string.loading_linking)).show();
                            connect(bleDevices.get(selectPosition));
                        }
                    } else {
                        // A nonzero code shows the server's own message and does not connect.
                        Toast.makeText(this, info.message, LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception, including the cast above, falls back to a generic toast.
                    Toast.makeText(this, getString(R.string.is_china_200), LENGTH_SHORT).show();
                }
                break;
            case 183:
                try {
                    // Same flow as request 84 except that no serial number is read from this
                    // reply.
                    V2BaseInfo<LocalMonitoringBean> info = (V2BaseInfo<LocalMonitoringBean>) objects[0];
                    if (ld != null) {
                        ld.close();
                    }
                    if (info.code == 0) {
                        if (info.data == null) {
                            return;
                        }
                        bizType = info.data.bizType;
                        if (info.data.devcode != 0) {
                            if (collectorWifi == 0 && 767 == info.data.devcode) {
                                Toast.makeText(mContext,
                                        getString(R.string.is_china_197),
                                        LENGTH_SHORT).show();
                            } else {
                                ld.setLoadingText(getString(R.string.loading_linking)).show();
                                connect(bleDevices.get(selectPosition));
                            }
                        } else {
                            ld.setLoadingText(getString(R.string.loading_linking)).show();
                            connect(bleDevices.get(selectPosition));
                        }
                    } else {
                        Toast.makeText(this, info.message, LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(this, getString(R.string.is_china_200), LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Callbacks from BleManager drive the UI: a failure shows a toast and closes the dialog, a
     * disconnect updates the panel, and success moves on to the next screen.
     */
    private void connect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                ToastUtils.showToastSHORT(mContext, getString(R.string.link_failed));
                if (ld != null) {
                    ld.close();
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // The 247-byte MTU request runs asynchronously and its outcome is only logged; the
                // code below goes on without waiting for it.
                BleManager.getInstance().setMtu(bleDevice, 247, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        showLog(exception.toString());
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        showLog(mtu);
                    }
                });

                if (ld != null) {
                    ld.close();
                }
                setLayoutViisbility();
                ToastUtils.showToastSHORT(mContext, getString(R.string.link_success));
                // Posted sticky, so subscribers that register later, such as the next screen,
                // still receive the last state.
                EventBus.getDefault().postSticky(new MessageEvent("ble_Connect_Success"));
                // Stored before initActivity so the current-device panel can reopen the same
                // device later.
                myBleDevice = bleDevice;
                currentDeviceName.setText(bleDevice.getName());
                currentDeviceMac.setText(bleDevice.getMac());
                initActivity(bleDevice);
                bleDeviceAdapter.notifyDataSetChanged();
            }


            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device,
                                       BluetoothGatt gatt, int status) {
                // Also posts a sticky "ble_disconnected" so later subscribers see the change, then
                // recomputes whether the panel should stay visible.
                ToastUtils.showToastSHORT(mContext, getString(R.string.link_disconnect));
                EventBus.getDefault().postSticky(new MessageEvent("ble_disconnected"));
                setLayoutViisbility();
                if (ld != null) {
                    ld.close();
                }
            }

        });

    }

    /**
     * Chooses the next screen by collectorWifi. Mode 0 picks the product through launcher, mode 1
     * uses request code 800, while modes 2, 4 and 3 use 200. Any other value starts nothing.
     */
    private void initActivity(BleDevice bleDevice) {
        switch (collectorWifi) {
            case 0:
                // OperationType is passed by ordinal, so reordering that enum changes what the
                // receiver reads.
                ProductSelectionActivity.start(this, launcher, bleDevice, bizType, OperationType.ADD_DEVICE.ordinal(), isLogin);
                break;
            case 1:
                Intent intent = new Intent(this, WifiLinkActivity.class);
                intent.putExtra("collectorWifi", collectorWifi);
                intent.putExtra("bleDevice", bleDevice);

//拜访蓝⽛管理中获取的特征值与服务值。 默认出⼚⽤的就是这个
                intent.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent.putExtra("rw_uuid_service", rw_uuid_service);
                // Request 800 is the only one onActivityResult acts on; the 200 requests below get
                // no handling here.
                startActivityForResult(intent, 800);
                break;
            case 2:
            case 4:
                Intent intent1 = new Intent(this, WifiLinkActivity.class);
                intent1.putExtra("collectorWifi", collectorWifi);
                intent1.putExtra("bleDevice", bleDevice);

//拜访蓝⽛管理中获取的特征值与服务值。 默认出⼚⽤的就是这个
                intent1.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent1.putExtra("rw_uuid_service", rw_uuid_service);
                startActivityForResult(intent1, 200);
                break;
            case 3:
                Intent intent2 = new Intent(this, DtuSettingActivity.class);
                intent2.putExtra("collectorWifi", collectorWifi);
                intent2.putExtra("bleDevice", bleDevice);
                intent2.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent2.putExtra("rw_uuid_service", rw_uuid_service);
                intent2.putExtra("PN", "mPN");
                startActivityForResult(intent2, 200);
                break;

        }
    }

    //启动蓝牙通知并监听数据
    private void CreateIndicate() {
        // Requires myBleDevice to be connected; it subscribes to indications on the service UUID
        // with a characteristic given as a literal, and its callbacks only log or run on the UI
        // thread.
        BleManager.getInstance().indicate(
                myBleDevice,
                rw_uuid_service,
                "53300002-0023-4BD4-BBD5-A6920E4C5653",//BLE蓝牙通信服务器开启通知
                new BleIndicateCallback() {
                    @Override
                    public void onIndicateSuccess() {
                        runOnUiThread(() -> Log.i(TAG, "onIndicateSuccess: " + "通信链接成功"));
                    }

                    @Override
                    public void onIndicateFailure(BleException exception) {
                        runOnUiThread(() -> Log.i(TAG, "onIndicateFailure: " + "通信链接失败" + exception.toString()));
                        Log.i(TAG, "onIndicateFailure: " + myBleDevice);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        runOnUiThread(() -> HexUtil.formatHexString(data, true));
                    }
                });
    }

    //配置规则
    private void setScanRule() {
        // Replaces BleManager's scan rule with one that only sets a 5000 ms timeout, after which
        // onScanFinished is called.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(5000)// 超时时间(ms)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * 开始扫描
     */
    private void startScan() {
        // Scan callbacks update bleDevices and the adapter directly, and close the loading dialog
        // after the first result or at the end.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // A pull-to-refresh scan only shows the refresh animation; a scan started any
                // other way uses the loading dialog instead.
                if (smart.getState() != RefreshState.None) {
                    smart.autoRefreshAnimationOnly();
                } else {
                    ld.setLoadingText(getString(R.string.loading_loading)).show();
                }
                // A scan that fails to start would otherwise leave the refresh animation running.
                if (!success) {
                    smart.finishRefresh();
                }
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                smart.finishRefresh();
                // Drops any entry with the same key, so a device that advertises again appears
                // once, with its latest record.
                for (int i = 0; i < bleDevices.size(); i++) {
                    if (bleDevices.get(i).getKey().equals(bleDevice.getKey())) {
                        bleDevices.remove(i);
                    }
                }
                //isPn
                if (bleDevice.getName() != null && !TextUtils.isEmpty(bleDevice.getName()) &&
                        RegularNewUtils.isPnCode(bleDevice.getName())) {
                    bleDevices.add(bleDevice);
                } else {
                    bleDevices.remove(bleDevice);
                }
                bleDeviceAdapter.notifyDataSetChanged();
                // The dialog closes on the first result, while the scan keeps running until its
                // timeout.
                if (ld != null) {
                    ld.close();
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                smart.finishRefresh();
                if (ld != null) {
                    ld.close();
                }
                // scanResultList comes from BleManager rather than bleDevices, so this check
                // ignores the isPnCode filter applied in onScanning.
                if (scanResultList.isEmpty()) {
                    Log.d(TAG, "---未发现设备---");
                    ToastUtils.showToastSHORT(mContext,
                            mContext.getString(R.string.device_not_found));
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WifiLinkActivity's 666 (link succeeded) goes on to this screen's caller, which checks it
        // for its own request 800.
        if (requestCode == 800 && resultCode == 666) {
            // Other request codes or results are left alone and this screen stays open.
            setResult(666);
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Returning from a later screen must not leave a loading dialog on top of the list.
        if (ld != null) {
            ld.close();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (ld != null) {
            ld.close();
        }
        // The connection and BleManager end with this screen; the unregister pairs with the
        // register in setUpView.
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // With the main screen in the back stack, back behaves normally; otherwise the login
        // screen is loaded by class name and this screen finishes.
        if (ActivityUtils.isActivityExistsInStack(NewMainActivity.class)) {
            super.onBackPressed();
        } else {
            try {
                Class<?> aClass = Class.forName("com.calmeto.login.activity.V2LoginActivity");
                Intent intent = new Intent(mContext, aClass);
                intent.setAction("my.android.intent.action.NewMain");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivity(intent);
                finish();
            } catch (ClassNotFoundException e) {
                // If that class cannot be loaded, the trace is printed and this screen stays open.
                e.printStackTrace();
            }
        }
    }

    /**
     * With the needed permissions already granted, Bluetooth setup starts directly; otherwise a
     * confirm popup explains the scan, continuing with initBluetooth on confirm or leaving through
     * onBackPressed on cancel. The popup itself requests nothing; the request comes later from
     * initBluetooth or setPermissions.
     */
    private void setFirstPermissionPrompt() {
        if (isAndroid12()) {
            // Android 12 and above need all three Bluetooth permissions; older versions only check
            // fine location.
            if (hasPermission(Manifest.permission.BLUETOOTH_ADVERTISE) &&
                    hasPermission(Manifest.permission.BLUETOOTH_CONNECT) &&
                    hasPermission(Manifest.permission.BLUETOOTH_SCAN)) {
                initBluetooth();
            } else {
                new XPopup.Builder(this)
                        .asConfirm(getString(R.string.tips),
                                getString(R.string.permissions_ble_scan),
                                getString(R.string.policy_not_use),
                                getString(R.string.is_china_03),
                                this::initBluetooth,
                                this::onBackPressed, false).show();
            }
        } else {
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                new XPopup.Builder(this)
                        .asConfirm(getString(R.string.tips),
                                getString(R.string.permissions_ble_scan),
                                getString(R.string.policy_not_use),
                                getString(R.string.is_china_03),
                                this::initBluetooth,
                                this::onBackPressed, false).show();
            } else {
                initBluetooth();
            }
        }
    }

    /**
     * Ensures Bluetooth is on before asking for scan permissions. An adapter that is null or off
     * gets a toast and an enable request, whose callback continues to setPermissions; an adapter
     * already on goes straight there.
     */
    private void initBluetooth() {
        BluetoothManager bluetoothManager = (BluetoothManager)
                getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        //蓝牙初始化
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {//判断蓝⽛是否开启
            Toast.makeText(this, getString(R.string.request_ble), LENGTH_SHORT).show();
            // On Android 12 and above, launching the enable request needs BLUETOOTH_CONNECT, so it
            // is requested first when missing.
            if (isAndroid12()) {
                if (hasPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
                    enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                } else {
                    XXPermissions.with(this)
                            .permission(Manifest.permission.BLUETOOTH_CONNECT)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    if (all) {
                                        enableBluetooth.launch(new Intent(
                                                BluetoothAdapter.ACTION_REQUEST_ENABLE));
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions,
                                                     boolean never) {
                                    // A denial that may be asked again shows nothing; only a
                                    // permanent one shows the toast.
                                    if (never) {
                                        Toast.makeText(AbleActivity.this,
                                                getString(R.string.request_ble), LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            } else {
                enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
        } else {
            setPermissions();
        }
    }

    private boolean isAndroid12() {
        // True from API 31 (Android 12) upward: SDK 31 gives true, SDK 30 false.
        return !(Build.VERSION.SDK_INT < Build.VERSION_CODES.S);
    }

    private boolean hasPermission(String permission) {
        return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Runs the last checks before scanning: on Android 12 and above the three Bluetooth
     * permissions, below that fine location plus an enabled GPS provider. A partial grant, where
     * all is false, does nothing; a permanent denial opens the app's permission settings.
     */
    private void setPermissions() {
        //蓝⽛扫描权限
        if (isAndroid12()) {
            if (hasPermission(Manifest.permission.BLUETOOTH_ADVERTISE) &&
                    hasPermission(Manifest.permission.BLUETOOTH_CONNECT) &&
                    hasPermission(Manifest.permission.BLUETOOTH_SCAN)) {
                startScan();
            } else {
                XXPermissions.with(this)
                        .permission(Manifest.permission.BLUETOOTH_SCAN)
                        .permission(Manifest.permission.BLUETOOTH_CONNECT)
                        .permission(Manifest.permission.BLUETOOTH_ADVERTISE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                if (all) {
                                    startScan();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                if (never) {
                                    Toast.makeText(AbleActivity.this,
                                            getString(R.string.ju_jue), LENGTH_SHORT).show();
                                    XXPermissions.startPermissionActivity(AbleActivity.this,
                                            permissions);//权限被永久拒绝就去提示⽤户开启
                                }
                            }
                        });
            }
        } else {
            if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Below Android 12 scans also need the GPS provider on; otherwise the location
                // settings open and enableGps checks again on return.
                if (checkGPSIsOpen()) {
                    startScan();
                } else {
                    Toast.makeText(
                            this, getString(R.string.phone_request_location),
                            LENGTH_SHORT).show();
                    enableGps.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }

            } else {
                XXPermissions.setCheckMode(false);
                XXPermissions.with(this)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions,
                                                  boolean all) {
                                if (all) {
                                    if (checkGPSIsOpen()) {
                                        startScan();
                                    } else {
                                        Toast.makeText(
                                                AbleActivity.this,
                                                getString(R.string.phone_request_location),
                                                LENGTH_SHORT).show();
                                        enableGps.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    }
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions,
                                                 boolean never) {
                                if (never) {
                                    Toast.makeText(AbleActivity.this,
                                            getString(R.string.ju_jue),
                                            LENGTH_SHORT).show();
                                    XXPermissions.startPermissionActivity(AbleActivity.this,
                                            permissions);//权限被永久拒绝就去提示⽤户开启
                                }
                            }
                        });
            }
        }
    }

    private boolean checkGPSIsOpen() {
        // Only the GPS provider counts, so a device with network-only location is treated as off.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Shows the current-device panel when any listed device is connected. A connected device no
     * longer in bleDevices, such as one removed by the refresh event, does not count.
     */
    private void setLayoutViisbility() {
        boolean tag = false;
        for (BleDevice exDevice : bleDevices) {
            if (BleManager.getInstance().isConnected(exDevice)) {
                tag = true;
            }
        }
        if (!tag) {
            tcCurrentDivice.setVisibility(View.GONE);
            currentDevice.setVisibility(View.GONE);
        } else {
            tcCurrentDivice.setVisibility(View.VISIBLE);
            currentDevice.setVisibility(View.VISIBLE);
        }
        mContext.bleDeviceAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.title_finish, R.id.tv_confirm, R.id.const_current_device_detail,
            R.id.right_icon
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                // Result 500 tells the caller the user closed this screen through the title
                // button; any running scan is cancelled before finishing.
                setResult(500);
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
                finish();
                break;
            case R.id.tv_confirm:
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
                // After cancelling any running scan, waits 500 ms before starting a new one,
                // re-running the enable flow first when Bluetooth is not yet on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                            setPermissions();
                        } else {
                            initBluetooth();
                        }
                    }
                }, 500);
                break;
            case R.id.const_current_device_detail:
                // Reopens the next screen for the last connected device without connecting again.
                initActivity(myBleDevice);
                break;
            case R.id.right_icon:
                startActivity(new Intent(mContext, BleHelpPageActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Goes through setPermissions rather than straight to startScan, so revoked permissions or
        // disabled GPS are caught before rescanning.
        setPermissions();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_able;
    }
}
