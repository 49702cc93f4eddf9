/*
 * Scans for unprovisioned Bluetooth mesh nodes through the Telink MeshService, lists them for
 * selection, and then provisions and key-binds the selected ones one at a time. Each step advances
 * on an event that performed receives from the application's event bus. A NetworkingDevice
 * normally moves from IDLE to WAITING, PROVISIONING and BINDING, and ends in a fail state,
 * BIND_SUCCESS or a time-publication result; the shared MeshInfo is saved along the way. When no
 * WAITING device remains, the mesh is exported as de-duplicated JSON, the new nodes' unicast
 * addresses are packed into an AT command, and that command is written over FastBle to the gateway
 * passed in the intent. Once the gateway's notification carries the expected reply marker, the
 * JSON, the gateway number and the address map go to the presenter, whose result comes back in
 * onDataBack.
 */
package com.calmeto.luminous_hpv_lite.balcony_storage;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.activity.BleHelpPageActivity;
import com.calmeto.ble.activity.TdpBleHelpPageActivity;
import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.ble.util.OtherUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.mesh.CertCacheService;
import com.calmeto.luminous_hpv_lite.mesh.MeshInfo;
import com.calmeto.luminous_hpv_lite.mesh.MeshNetKey;
import com.calmeto.luminous_hpv_lite.mesh.NetworkingDevice;
import com.calmeto.luminous_hpv_lite.mesh.NetworkingState;
import com.calmeto.luminous_hpv_lite.mesh.NodeInfo;
import com.calmeto.luminous_hpv_lite.mesh.PrivateDevice;
import com.calmeto.luminous_hpv_lite.mesh.json.MeshStorage;
import com.calmeto.luminous_hpv_lite.mesh.json.MeshStorageService;
import com.calmeto.luminous_hpv_lite.model.ScanMeshGatewayNodesModel;
import com.calmeto.luminous_hpv_lite.util.LoadingDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseH5MvpActivity;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.selrivia.frame10.util.StatusBarUtil;
import com.telink.ble.mesh.core.MeshUtils;
import com.telink.ble.mesh.core.access.BindingBearer;
import com.telink.ble.mesh.core.ble.UUIDInfo;
import com.telink.ble.mesh.core.message.MeshSigModel;
import com.telink.ble.mesh.core.message.config.ConfigStatus;
import com.telink.ble.mesh.core.message.config.ModelPublicationSetMessage;
import com.telink.ble.mesh.core.message.config.ModelPublicationStatusMessage;
import com.telink.ble.mesh.core.networking.ExtendBearerMode;
import com.telink.ble.mesh.entity.AdvertisingDevice;
import com.telink.ble.mesh.entity.BindingDevice;
import com.telink.ble.mesh.entity.CompositionData;
import com.telink.ble.mesh.entity.ModelPublication;
import com.telink.ble.mesh.entity.ProvisioningDevice;
import com.telink.ble.mesh.foundation.Event;
import com.telink.ble.mesh.foundation.EventListener;
import com.telink.ble.mesh.foundation.MeshConfiguration;
import com.telink.ble.mesh.foundation.MeshService;
import com.telink.ble.mesh.foundation.event.BindingEvent;
import com.telink.ble.mesh.foundation.event.ProvisioningEvent;
import com.telink.ble.mesh.foundation.event.ScanEvent;
import com.telink.ble.mesh.foundation.event.StatusNotificationEvent;
import com.telink.ble.mesh.foundation.parameter.BindingParameters;
import com.telink.ble.mesh.foundation.parameter.ProvisioningParameters;
import com.telink.ble.mesh.foundation.parameter.ScanParameters;
import com.telink.ble.mesh.util.Arrays;
import com.telink.ble.mesh.util.MeshLogger;
import com.mivovex.utils.EmptyUtil;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click listener for the title, refresh, add and complete views, and as the mesh event
 * listener that setUpData registers with the application for each event type it handles.
 */
public class YTGCScanMeshGatewayNodesActivity extends BaseH5MvpActivity<ScanMeshGatewayNodesModel> implements View.OnClickListener, EventListener<String> {

    @BindView(R.id.title_finish)
    public ImageView ivArrowsLeft;
    @BindView(R.id.right_icon)
    public ImageView ivArrowsRight;
    @BindView(R.id.title_text)
    public TextView tvTitle;
    @BindView(R.id.iv_radar)
    public ImageView ivRadar;
    @BindView(R.id.tv_refresh)
    public TextView tvRefresh;
    @BindView(R.id.tv_add_device)
    public TextView tvAddDevice;
    @BindView(R.id.tv_add_device_tips)
    public TextView tvAddDeviceTips;
    /**
     * The tips layout and the not-found image are the empty-state views; enableUI shows them only
     * while the device list is empty and hides them once any device has been found.
     */
    @BindView(R.id.layout_ble_tips)
    public LinearLayout layoutMeshTips;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;
    @BindView(R.id.tv_gateway_pn)
    public TextView tvGatewayPn;
    @BindView(R.id.rv_scan_device)
    public RecyclerView rvScanDevice;
    @BindView(R.id.cb_select_all)
    public CheckBox cbSelectAll;
    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(R.id.tv_add_all)
    public TextView tvAddAll;
    /**
     * Holds the select-all row, which enableUI shows and hides together with the device list.
     */
    @BindView(R.id.cl_celect)
    public ConstraintLayout clCelect;
    @BindView(R.id.img_ble_not_find)
    public ImageView ivMeshNotFind;


    /**
     * The adapter is built on the same devices list instance, so state changes made to a
     * NetworkingDevice appear after notifyDataSetChanged. The adapter also owns the selection list
     * that getSelectedNetKeys reads.
     */
    private YTGCDeviceProvisionListAdapter mListAdapter;
    /**
     * jsonData starts as the de-duplicated JSON from the intent and is replaced by the freshly
     * exported mesh JSON in putExportMeshToJson before the upload. pn is the gateway number shown
     * in the header and sent with the upload.
     */
    private String jsonData, pn;
    /**
     * The dialog is created only when a batch starts, so every later failure path, onFailed and
     * onDataBack dismiss it behind a null check.
     */
    private LoadingDialog loadingDialog;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * bleDevice is the gateway taken from the intent; connect, writeMESH and notifyMESH talk to
     * it. It is separate from the mesh devices being provisioned.
     */
    private BleDevice bleDevice;

    /**
     * mesh is the application's MeshInfo; provisioning inserts nodes and moves its provision
     * index, saveOrUpdate persists it, and putExportMeshToJson exports it.
     */
    private MeshInfo mesh;

    /**
     * True only between an accepted time-publication set message and the first of its status or
     * its timeout. Both handlers ignore calls while it is false, so a status that arrives after
     * the timeout is dropped.
     */
    private boolean isPubSetting = false;
    /**
     * Read by startProvision, which stops the scan and clears the flag when it is set.
     */
    private boolean isScanning = false;

    /**
     * Posts the 5 s publication timeout and the 100 ms delayed export. The same Handler removes
     * the timeout again when a status arrives.
     */
    private Handler mHandler = new Handler();

    /**
     * Every scanned device, in discovery order. Provisioning follows this order because
     * getNextWaitingDevice takes the first match.
     */
    private List<NetworkingDevice> devices = new ArrayList<>();
    /**
     * Set when a batch starts. While it is true, the select-all checkbox does nothing, and the
     * next startScan clears the list before scanning.
     */
    private boolean isShow = false;
    /**
     * Number of selected devices, recomputed from scratch on each selectCount call.
     */
    private int count = 0;

    /**
     * Maps each four-digit hex unicast address to its 1-based position in the AT command.
     * getAtMESHWrite rebuilds it and getData uploads it.
     */
    private HashMap<String, String> meshId = new HashMap<>();
    private ActivityResultLauncher<Intent> enableBluetooth;
    /**
     * Address list being built by getAtMESHWrite; it is reset to empty at the start of each build.
     */
    private String meshAt = "";
    /**
     * Command prefix; writeMESH always receives it with atMESHWrite appended.
     */
    private String write = "AT+BLEMESHADDR=";
    /**
     * Kept in a field so that write retries resend exactly the same address list.
     */
    private String atMESHWrite;
    /**
     * Failed-write retry counter. onWriteFailure increments it and compares it against 3.
     */
    private int atMESHWriteCount = 0;


    @Override
    public int setLayout() {
        // Constants.isTdp is a global flag; it also picks the help page in onClick.
        if (Constants.isTdp) {
            return R.layout.activity_tdp_scan_mesh_gateway_nodes;
        } else {
            return R.layout.activity_scan_mesh_gateway_nodes_ytgc;
        }
    }

    @Override
    public void setUpView() {
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
    }

    @Override
    public void setUpData() {
        // Runs before the lambda below is set. setOnClickListener replaces an earlier listener, so
        // the select-all checkbox ends up with the lambda, not onClick.
        initListener();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        ivArrowsRight.setImageResource(R.drawable.ic_help);
        ivArrowsRight.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.add_device);

        Intent intent = getIntent();
        // removeDuplicates returns "" for a missing extra; a non-empty extra must parse as
        // MeshStorage.
        jsonData = removeDuplicates(intent.getStringExtra("jsonData"));
        pn = intent.getStringExtra("pn");
        // The gateway device must come with the intent, because connect uses it at the end of the
        // batch.
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        // The gateway number is appended to the localized label.
        tvGatewayPn.setText(getString(R.string.gateway_pn_number1) + pn);

        mListAdapter = new YTGCDeviceProvisionListAdapter(this, devices);

        rvScanDevice.setLayoutManager(new LinearLayoutManager(this));
        rvScanDevice.setAdapter(mListAdapter);
        // Mesh events reach this activity through the application. The type strings must match the
        // ones compared in performed.
        SmartValueApplication.getInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_PROVISION_BEGIN", this);
        SmartValueApplication.getInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_PROVISION_SUCCESS", this);
        SmartValueApplication.getInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_PROVISION_FAIL", this);
        SmartValueApplication.getInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_BIND_SUCCESS", this);
        SmartValueApplication.getInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_BIND_FAIL", this);
        SmartValueApplication.getInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_SCAN_TIMEOUT", this);
        SmartValueApplication.getInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_DEVICE_FOUND", this);
        // The status-message class name is used as the event type for publication status
        // notifications, matching the last branch of performed.
        SmartValueApplication.getInstance().addEventListener(ModelPublicationStatusMessage.class.getName(), this);

        // Both this field and startMeshService read getMeshInfo from the application, so the
        // network the service is set up with is the one provisioning updates.
        mesh = SmartValueApplication.getInstance().getMeshInfo();

        // The service must hold the network configuration before any scan or provisioning call.
        startMeshService();

        // Result of the system Bluetooth-enable screen. When the user turns Bluetooth on,
        // permissions are checked again with startScan as the callback, so scanning starts only
        // once everything is granted.
        enableBluetooth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (bluetoothAdapter != null) {
                    if (bluetoothAdapter.isEnabled()) {
                        BleH5PermissionUtils.getInstance().setPermissions(this, bluetoothAdapter, enableBluetooth, this::startScan);
                    }
                }
            }

        });

        // First permission prompt on entry; startScan is the continuation once Bluetooth and
        // permissions are in place.
        BleH5PermissionUtils.getInstance().setFirstPermissionPrompt(this, bluetoothAdapter, enableBluetooth, this::startScan);

        // Ignored while a batch is running. Otherwise every row's checkbox takes the select-all
        // state, then the count and the add button are refreshed.
        cbSelectAll.setOnClickListener(v -> {
            if (isShow == false) {
                if (mListAdapter != null) {
                    mListAdapter.setAllCheckBoxesSelected(cbSelectAll.isChecked());
                    selectCount();
                    updateTextViewState();
                }
            }

        });

        // With the list still empty, this leaves the add button grey and not clickable.
        updateTextViewState();
        mListAdapter.setOnItemClickListener(onItemClickListener);

    }

    private void startMeshService() {
        // The order matters: the service is initialised first, then the MeshInfo is converted to a
        // configuration and set up as the active network.
        MeshService.getInstance().init(this, SmartValueApplication.getInstance());
        MeshInfo meshInfo = SmartValueApplication.getInstance().getMeshInfo();
        MeshConfiguration meshConfiguration = meshInfo.convertToConfiguration();
        MeshService.getInstance().setupMeshNetwork(meshConfiguration);
        // 检查蓝牙状态
        MeshService.getInstance().checkBluetoothState();
        // 重置 bearer 模式
        MeshService.getInstance().resetExtendBearerMode(ExtendBearerMode.NONE);
    }

    private void initListener() {
        ivArrowsLeft.setOnClickListener(this);
        ivArrowsRight.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        cbSelectAll.setOnClickListener(this);
        tvAddAll.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
    }

    @Override
    public ScanMeshGatewayNodesModel setModel() {
        return new ScanMeshGatewayNodesModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... results) {
        // 202 is the request code getData passes to the presenter.
        if (requestCode == 202) {
            BaseInfo baseInfo = (BaseInfo) results[0];
            // Runs for both success and error codes, so the radar stops and the list is unlocked
            // either way.
            enableUI(true);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // The complete button appears whatever the upload outcome.
            tvComplete.setVisibility(View.VISIBLE);

            int code = baseInfo.code;
            if (code == 0) {
                // On code 0 the data is cast to Boolean. Only true gives the completion toast;
                // false shows nothing.
                boolean resultBool = (Boolean) baseInfo.data;
                if (resultBool) {
                    try {
                        showToast(getString(R.string.complete));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                showToast(baseInfo.errorMessage);
            }
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable throwable) {
        super.onFailed(requestCode, throwable);
        // Closes the modal dialog so a failed request does not leave the screen blocked.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Keeps the first occurrence and removes later app keys that have the same index and bound net
     * key. The inner loop walks backward from the end, so removing index j never shifts an element
     * still to be visited. The list is changed in place and the same instance is returned; an
     * empty list is returned untouched.
     */
    private static List<MeshStorage.ApplicationKey> removeDuplicatesAppKey(List<MeshStorage.ApplicationKey> list) {
        if (!EmptyUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = list.size() - 1; j > i; j--) {
                    if (list.get(j).index == list.get(i).index && list.get(j).boundNetKey == list.get(i).boundNetKey) {
                        list.remove(j);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Same scheme, matching on index and key string. Example: [A(0,k1), B(1,k2), C(0,k1)] gives,
     * for i = 0, j = 2, a match, so C is removed; j = 1 does not match. The result is [A, B].
     */
    private static List<MeshStorage.NetworkKey> removeDuplicatesNetKey(List<MeshStorage.NetworkKey> list) {
        if (!EmptyUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = list.size() - 1; j > i; j--) {
                    if (list.get(j).index == list.get(i).index && list.get(j).key.equals(list.get(i).key)) {
                        list.remove(j);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Parses the JSON into MeshStorage, de-duplicates net keys and app keys, and serialises it
     * again. A null or empty input gives ""; Gson throws on malformed JSON.
     */
    public static String removeDuplicates(String jsonStr) {
        if (EmptyUtils.isEmpty(jsonStr)) return "";
        Gson gson = new Gson();
        MeshStorage mMeshStorage = gson.fromJson(jsonStr, MeshStorage.class);
        mMeshStorage.netKeys = removeDuplicatesNetKey(mMeshStorage.netKeys);
        mMeshStorage.appKeys = removeDuplicatesAppKey(mMeshStorage.appKeys);
        return gson.toJson(mMeshStorage);
    }

    @Override
    public void onClick(View view) {
        // The select-all checkbox has no case here, because its listener was replaced in
        // setUpData.
        switch (view.getId()) {
            case R.id.title_finish:
                // Puts the mesh service idle before leaving, so no scan or provisioning keeps
                // running for a closed screen.
                MeshService.getInstance().idle(false);
                finish();
                break;
            case R.id.right_icon:
                if (Constants.isTdp) {
                    startActivity(new Intent(this, TdpBleHelpPageActivity.class));
                } else {
                    startActivity(new Intent(this, BleHelpPageActivity.class));
                }
                break;
            case R.id.tv_refresh:
                // Android 12 and later need the scan, connect and advertise permissions; older
                // versions need fine location. In each branch, granted with Bluetooth on scans at
                // once, granted with Bluetooth off goes through the enable flow, and not granted
                // requests permissions. Every path continues with startScan.
                if (BleH5PermissionUtils.getInstance().isAndroid12()) {
                    if (BleH5PermissionUtils.getInstance().verifyPermissions(this, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)) {
                        if (bluetoothAdapter.isEnabled()) {
                            startScan();
                        } else {
                            BleH5PermissionUtils.getInstance().initBluetoothPermissions(this, bluetoothAdapter, enableBluetooth, this::startScan);
                        }
                    } else {
                        BleH5PermissionUtils.getInstance().setPermissions(this, bluetoothAdapter, enableBluetooth, this::startScan);
                    }
                } else {
                    if (BleH5PermissionUtils.getInstance().verifyPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (bluetoothAdapter.isEnabled()) {
                            startScan();
                        } else {
                            BleH5PermissionUtils.getInstance().initBluetoothPermissions(this, bluetoothAdapter, enableBluetooth, this::startScan);
                        }
                    } else {
                        BleH5PermissionUtils.getInstance().setPermissions(this, bluetoothAdapter, enableBluetooth, this::startScan);
                    }
                }
                break;
            case R.id.tv_add_all:
                // Only proceeds when addAll queued at least one device.
                if (addAll()) {
                    // The adapter is locked, the batch flag set and the first device started
                    // before the dialog is shown. The dialog cannot be closed by back or outside
                    // touch; onDataBack, onFailed or a gateway failure callback dismisses it.
                    mListAdapter.setProcessing(true);
                    isShow = true;
                    provisionNext();
                    loadingDialog = new LoadingDialog(this);
                    new XPopup.Builder(this)
                            .autoOpenSoftInput(false)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(loadingDialog)
                            .show();
                } else {
                    showToast(getString(R.string.no_available_device_found));
                }
                break;
            case R.id.tv_complete:
                finish();
                break;

        }
    }

    /**
     * Queues every device that is both IDLE and selected by marking it WAITING, and returns true
     * if any was queued. Devices already in a fail or success state are not queued again.
     */
    private boolean addAll() {
        boolean result = false;
        for (NetworkingDevice device : devices) {
            if (device.state == NetworkingState.IDLE && device.selected) {
                device.state = NetworkingState.WAITING;
                result = true;
            }
        }

        return result;
    }

    @Override
    public void performed(Event<String> event) {
        // The handlers below touch the adapter and views, so each event is handled on the UI
        // thread.
        super.performed(event);

        runOnUiThread(() -> {
            if (event.getType().equals("com.telink.ble.mesh.EVENT_TYPE_PROVISION_BEGIN")) {
                onProvisionStart((ProvisioningEvent) event);
            } else if (event.getType().equals("com.telink.ble.mesh.EVENT_TYPE_PROVISION_SUCCESS")) {
                onProvisionSuccess((ProvisioningEvent) event);
            } else if (event.getType().equals("com.telink.ble.mesh.EVENT_TYPE_SCAN_TIMEOUT")) {
                // A finished scan only unlocks the UI; devices found stay listed.
                enableUI(true);
            } else if (event.getType().equals("com.telink.ble.mesh.EVENT_TYPE_PROVISION_FAIL")) {
                // The failed device keeps its fail state and provisionNext moves on to the next
                // WAITING one.
                onProvisionFail((ProvisioningEvent) event);
                provisionNext();
            } else if (event.getType().equals("com.telink.ble.mesh.EVENT_TYPE_BIND_SUCCESS")) {
                // Bind success moves the batch forward by itself, either at once or after the
                // publication result.
                onKeyBindSuccess((BindingEvent) event);
            } else if (event.getType().equals("com.telink.ble.mesh.EVENT_TYPE_BIND_FAIL")) {
                onKeyBindFail((BindingEvent) event);
                provisionNext();
            } else if (event.getType().equals("com.telink.ble.mesh.EVENT_TYPE_DEVICE_FOUND")) {
                onDeviceFound(((ScanEvent) event).getAdvertisingDevice());
            } else if (event.getType().equals("com.telink.ble.mesh.EVENT_TYPE_DISCONNECTED")) {
                provisionNext();
            } else if (event.getType().equals(ModelPublicationStatusMessage.class.getName())) {
                // A status is acted on only while a publication set is pending. The timeout is
                // cancelled before the result is handled, so it cannot report a second outcome.
                MeshLogger.d("pub setting status: " + isPubSetting);
                if (!isPubSetting) {
                    return;
                }
                mHandler.removeCallbacks(timePubSetTimeoutTask);
                ModelPublicationStatusMessage statusMessage = (ModelPublicationStatusMessage) ((StatusNotificationEvent) event).getNotificationMessage().getStatusMessage();
                // Any code other than ConfigStatus.SUCCESS.code counts as failure, and the code is
                // included in the description.
                if (statusMessage.getStatus() == ConfigStatus.SUCCESS.code) {
                    onTimePublishComplete(true, "time pub set success");

                } else {
                    onTimePublishComplete(false, "time pub set status err: " + statusMessage.getStatus());
                    MeshLogger.log("publication err: " + statusMessage.getStatus());
                }
            }
        });
    }

    /**
     * Locks the UI, then either starts the next WAITING device or exports the mesh and contacts
     * the gateway. The export also runs when every queued device failed.
     */
    public void provisionNext() {
        enableUI(false);
        NetworkingDevice device = getNextWaitingDevice();
        MeshLogger.e("MeshInfo-> : " + mesh.toString());

        if (device == null) {
            MeshLogger.d("no waiting device found");
            putExportMeshToJson();
            return;
        }
        startProvision(device);
    }

    /**
     * Returns the first WAITING and selected device in list order, or null when none is left.
     */
    private NetworkingDevice getNextWaitingDevice() {
        for (NetworkingDevice device : devices) {
            if (device.state == NetworkingState.WAITING && device.selected) {
                return device;
            }
        }
        return null;
    }

    private void onProvisionStart(ProvisioningEvent event) {
        // Lookups by state rely on the one-at-a-time flow, which keeps at most one device in each
        // in-progress state.
        NetworkingDevice processingDevice = getCurrentDevice(NetworkingState.PROVISIONING);

        if (processingDevice == null) {
            return;
        }

        processingDevice.addLog("provision", "begin");
        mListAdapter.notifyDataSetChanged();
    }

    private void onProvisionFail(ProvisioningEvent event) {
        NetworkingDevice processingDevice = getCurrentDevice(NetworkingState.PROVISIONING);
        if (processingDevice == null) {
            MeshLogger.d("pv device not found when failed");
            return;
        }
        // The device stays in PROVISION_FAIL and addAll will not queue it again.
        processingDevice.state = NetworkingState.PROVISION_FAIL;
        processingDevice.addLog("provision", event.getDesc());
        mListAdapter.notifyDataSetChanged();

    }

    private void onProvisionSuccess(ProvisioningEvent event) {
        ProvisioningDevice remote = event.getProvisioningDevice();
        NetworkingDevice processingDevice = getCurrentDevice(NetworkingState.PROVISIONING);

        if (processingDevice == null) {
            MeshLogger.d("pv device not found when provision success");
            return;
        }
        // The state changes to BINDING before binding starts, so the bind event handlers find this
        // device.
        processingDevice.state = NetworkingState.BINDING;
        processingDevice.addLog("provision", "success");
        NodeInfo node = processingDevice.nodeInfo;
        // The element count and device key come from the provisioning result, and the node is
        // inserted and persisted before binding starts.
        node.elementCnt = remote.getDeviceCapability().eleNum;
        node.deviceKey = remote.getDeviceKey();
        node.netKeyIndexes.add(mesh.getDefaultAppKeyIndex());
        boolean directDevice = false;
        mesh.insertDevice(node);
        // startProvision derives each new address from getProvisionIndex() + 2, so this update has
        // to happen before the next device is started.
        mesh.increaseProvisionIndex(node.elementCnt);
        mesh.saveOrUpdate(this);

        // 给节点分配的单播地址
        Log.d("FFH ", "node  unicastAddress:" + node.meshAddress);

        // For a UUID that PrivateDevice.filter recognises, composition data is taken from its
        // stored data and the binding is marked default-bound. onKeyBindSuccess then keeps that
        // data instead of taking it from the binding result.
        if (remote.getDeviceUUID() != null) {
            PrivateDevice privateDevice = PrivateDevice.filter(remote.getDeviceUUID());
            if (privateDevice != null) {
                MeshLogger.d("private device");
                node.compositionData = CompositionData.from(privateDevice.getCpsData());
                directDevice = true;
            } else {
                MeshLogger.d("private device null");
            }
        }
        node.setDefaultBind(directDevice);

        // 绑定或者进行默认绑定
        processingDevice.addLog("bind", "action start");
        mListAdapter.notifyDataSetChanged();

        int appkeyIndex = mesh.getDefaultAppKeyIndex();

        // 默认配置
        BindingDevice bindingDevice = new BindingDevice(node.meshAddress, node.deviceUUID, appkeyIndex);
        // The binding runs over GATT only, with the default app key index. The outcome returns as
        // a BIND_SUCCESS or BIND_FAIL event.
        bindingDevice.setDefaultBound(directDevice);
        bindingDevice.setBearer(BindingBearer.GattOnly);
        BindingParameters bindingParameters = new BindingParameters(bindingDevice);
        MeshService.getInstance().startBinding(bindingParameters);
    }

    private void onKeyBindFail(BindingEvent event) {
        NetworkingDevice processingDevice = getCurrentDevice(NetworkingState.BINDING);
        if (processingDevice == null) {
            return;
        }
        // The node was already inserted at provision success, so it stays in the saved mesh even
        // though binding failed.
        processingDevice.state = NetworkingState.BIND_FAIL;
        processingDevice.addLog("bind", "failed - " + event.getDesc());
        mListAdapter.notifyDataSetChanged();
        mesh.saveOrUpdate(this);
    }

    private void onKeyBindSuccess(BindingEvent event) {
        BindingDevice remote = event.getBindingDevice();
        NetworkingDevice processingDevice = getCurrentDevice(NetworkingState.BINDING);
        if (processingDevice == null) {
            MeshLogger.d("pv device not found when bind success");
            return;
        }
        processingDevice.addLog("bind", "success");
        // Composition data is copied from the binding result only when the device was not
        // default-bound, because default-bound devices got it from PrivateDevice earlier.
        processingDevice.nodeInfo.bound = true;

        if (!remote.isDefaultBound()) {
            processingDevice.nodeInfo.compositionData = remote.getCompositionData();
        }
        // Whether the publication message was accepted decides if the batch continues now or waits
        // for the status or the timeout.
        if (setTimePublish(processingDevice)) {
            processingDevice.state = NetworkingState.TIME_PUB_SETTING;
            processingDevice.addLog("pub-set", "action start");
            isPubSetting = true;
            MeshLogger.d("waiting for time publication status");
        } else {
            processingDevice.state = NetworkingState.BIND_SUCCESS;
            provisionNext();
        }

        mListAdapter.notifyDataSetChanged();
        mesh.saveOrUpdate(this);
    }

    /**
     * 设置时间周期性发布
     *
     * @param processingDevice 设备
     * @return 是否成功发送 设置时间周期性发布的消息
     */
    private boolean setTimePublish(NetworkingDevice processingDevice) {
        // 时间发布设置
        int modelId = MeshSigModel.SIG_MD_TIME_S.modelId;
        // getTargetEleAdr gives -1 when no element has the time server model. In that case no
        // message is sent and the method returns false, so the device ends as BIND_SUCCESS.
        int elementAddress = processingDevice.nodeInfo.getTargetEleAdr(modelId);
        if (elementAddress != -1) {
            // Publishes to 0xFFFF with the default app key, and the period is 30 * 1000 = 30000
            // ms.
            ModelPublication modelPublication = ModelPublication.createDefault(elementAddress,
                    0xFFFF, mesh.getDefaultAppKeyIndex(),
                    30 * 1000L, modelId, true);

            ModelPublicationSetMessage publicationSetMessage = new ModelPublicationSetMessage(processingDevice.nodeInfo.meshAddress, modelPublication);
            boolean accept = MeshService.getInstance().sendMeshMessage(publicationSetMessage);
            if (accept) {
                mHandler.removeCallbacks(timePubSetTimeoutTask);
                // The 5 * 1000 = 5000 ms timeout is armed only when the message was accepted.
                // Removing the callback first keeps at most one timeout pending.
                mHandler.postDelayed(timePubSetTimeoutTask, 5 * 1000);
            }
            return accept;
        }
        return false;
    }

    private void onTimePublishComplete(boolean success, String desc) {
        // Both the status handler and the timeout call this method; the flag lets only the first
        // call take effect and clears it for the next device.
        if (!isPubSetting) {
            return;
        }
        MeshLogger.d("pub set complete: " + success + " -- " + desc);
        isPubSetting = false;
        NetworkingDevice processingDevice = getCurrentDevice(NetworkingState.TIME_PUB_SETTING);
        if (processingDevice == null) {
            MeshLogger.d("pv device not found pub set success");
            return;
        }
        processingDevice.addLog("pub-set", success ? "success" : "failed : " + desc);
        // Either outcome is final for this device. The mesh is saved and provisionNext continues
        // the batch.
        processingDevice.state = success ? NetworkingState.TIME_PUB_SET_SUCCESS : NetworkingState.TIME_PUB_SET_FAIL;
        processingDevice.addLog("pub-set", desc);
        mListAdapter.notifyDataSetChanged();
        mesh.saveOrUpdate(this);
        provisionNext();
    }

    /**
     * Returns the first device in the given state, or null when none matches.
     */
    private NetworkingDevice getCurrentDevice(NetworkingState state) {
        for (NetworkingDevice device : devices) {
            if (device.state == state) {
                return device;
            }
        }
        return null;
    }

    private void startScan() {
        // After a batch, the old list is cleared so that stale results and states do not mix with
        // the new scan.
        if (isShow) {
            isShow = false;
            devices.clear();
            mListAdapter.setSelectList(devices);
            mListAdapter.notifyDataSetChanged();
        }

        OtherUtils.setAnimation(ivRadar, 1000);
        // Locks the list and shows the radar while scanning.
        enableUI(false);


        // 扫描参数设置
        ScanParameters scanParameters = ScanParameters.getDefault(false, false);

        // 设置 UUID
        Constants.SERVICE_UUID = UUIDInfo.SERVICE_PROXY.toString();
        // These UUIDs are global. writeMESH and notifyMESH later use them against the gateway, so
        // the values set here carry over to the AT command exchange.
        Constants.WRITE_UUID = UUIDInfo.CHARACTERISTIC_PROXY_IN.toString();
        Constants.NOTIFY_UUID = UUIDInfo.CHARACTERISTIC_PROXY_OUT.toString();

        if (EmptyUtil.isEmpty(ScanParameters.filter.uuidInclude)) {
            if (ScanParameters.filter.uuidInclude[0].equals(UUIDInfo.SERVICE_PROVISION)) {
                Constants.SERVICE_UUID = UUIDInfo.SERVICE_PROVISION.toString();
                Constants.WRITE_UUID = UUIDInfo.CHARACTERISTIC_PB_IN.toString();
                Constants.NOTIFY_UUID = UUIDInfo.CHARACTERISTIC_PB_OUT.toString();
            } else if (ScanParameters.filter.uuidInclude[0].equals(UUIDInfo.SERVICE_PROXY)) {
                Constants.SERVICE_UUID = UUIDInfo.SERVICE_PROXY.toString();
                Constants.WRITE_UUID = UUIDInfo.CHARACTERISTIC_PROXY_IN.toString();
                Constants.NOTIFY_UUID = UUIDInfo.CHARACTERISTIC_PROXY_OUT.toString();
            }
        }

        // 10 * 1000 = 10000 ms. The SCAN_TIMEOUT event then re-enables the UI through performed.
        scanParameters.setScanTimeout(10 * 1000);
        MeshService.getInstance().startScan(scanParameters);


    }

    private void onDeviceFound(AdvertisingDevice device) {
        // The service data holds the 16-byte device UUID first and, at offset 16, a two-byte
        // little-endian OOB info value. Records shorter than 17 bytes are logged and skipped.
        byte[] serviceData = MeshUtils.getMeshServiceData(device.scanRecord, true);
        if (serviceData == null || serviceData.length < 17) {
            MeshLogger.log("serviceData error", 4);
            return;
        }

        byte[] deviceUUID = new byte[16];
        System.arraycopy(serviceData, 0, deviceUUID, 0, deviceUUID.length);
        int oobInfo = MeshUtils.bytes2Integer(serviceData, 16, 2, ByteOrder.LITTLE_ENDIAN);
        // Repeated advertisements of a device that is still IDLE in the list are dropped.
        if (deviceExists(deviceUUID)) {
            MeshLogger.d("device exists");
            return;
        }
        NodeInfo nodeInfo = new NodeInfo();
        // 设置一个单播地址
        nodeInfo.meshAddress = mesh.getProvisionIndex() + 2;
        // The address given to the node here is only for display. startProvision computes it again
        // when the device's turn comes, after earlier successes may have moved the provision
        // index.
        nodeInfo.deviceUUID = deviceUUID;
        boolean isCertSupported = MeshUtils.isCertSupported(oobInfo);
        MeshLogger.d("device found -> device uuid : " + Arrays.bytesToHexString(deviceUUID) + " -- oobInfo: " + oobInfo + " -- certSupported?" + isCertSupported);
        nodeInfo.macAddress = device.device.getAddress();
        Log.d("FFH ", "onDeviceFound  nodeInfo.meshAddress:" + nodeInfo.meshAddress);
        NetworkingDevice networkingDevice = new NetworkingDevice(nodeInfo);
        networkingDevice.bluetoothDevice = device.device;
        networkingDevice.state = NetworkingState.IDLE;
        networkingDevice.addLog("scan", "device found");
        // Formatted as four uppercase hex digits, for example 2 gives "0002" and 26 gives "001A".
        networkingDevice.setMeshAddress(String.format("%04X", nodeInfo.meshAddress));
        devices.add(networkingDevice);
        // The adapter gets the same list instance back, then redraws.
        mListAdapter.setSelectList(devices);
        mListAdapter.notifyDataSetChanged();
    }

    private void startProvision(NetworkingDevice processingDevice) {
        if (isScanning) {
            isScanning = false;
            // Scanning and provisioning are not run at the same time, so a running scan is stopped
            // first.
            MeshService.getInstance().stopScan();
        }
        int address = mesh.getProvisionIndex() + 2;
        MeshLogger.d("alloc address: " + address);
        // If the address falls outside the unicast range, the UI is unlocked and nothing is
        // started. The device stays WAITING and no further event arrives to continue the batch.
        if (!MeshUtils.validUnicastAddress(address)) {
            enableUI(true);
            return;
        }
        byte[] deviceUUID = processingDevice.nodeInfo.deviceUUID;
        ProvisioningDevice remoteProvisioningDevice = new ProvisioningDevice(processingDevice.bluetoothDevice, processingDevice.nodeInfo.deviceUUID, address);

        remoteProvisioningDevice.setRootCert(CertCacheService.getInstance().getRootCert());
        remoteProvisioningDevice.setOobInfo(processingDevice.oobInfo);
        // The state and address are set before startProvisioning, so the PROVISION_BEGIN, SUCCESS
        // and FAIL handlers can find this device.
        processingDevice.state = NetworkingState.PROVISIONING;
        processingDevice.addLog("provision", "action start -> 0x" + String.format("%04X", address));
        processingDevice.nodeInfo.meshAddress = address;
        mListAdapter.notifyDataSetChanged();
        // An OOB value stored in the mesh for this UUID is used as the auth value; without one,
        // the device is provisioned with no OOB.
        byte[] authValue = mesh.getOOBByDeviceUUID(deviceUUID);
        if (authValue != null) {
            remoteProvisioningDevice.setAuthValue(authValue);
        } else {
            remoteProvisioningDevice.setAutoUseNoOOB(true);
        }

        ProvisioningParameters provisioningParameters = new ProvisioningParameters(remoteProvisioningDevice);
        MeshLogger.e("provisioning address: " + "0x" + String.format("%04X", address));
        MeshLogger.e("provisioning device: " + remoteProvisioningDevice.toString());

        Log.d("FFH ", "startProvision  processingDevice.nodeInfo.meshAddress:" + processingDevice.nodeInfo.meshAddress);
        MeshService.getInstance().startProvisioning(provisioningParameters);
    }

    /**
     * Only entries still in IDLE are compared, using the byte content of the UUIDs.
     */
    private boolean deviceExists(byte[] deviceUUID) {
        for (NetworkingDevice device : devices) {
            if (device.state == NetworkingState.IDLE) {
                if (Arrays.equals(deviceUUID, device.nodeInfo.deviceUUID)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Called on every change of phase. It puts the mesh service idle each time, switches the radar
     * and refresh views on the UI thread, and picks the list or the empty-state views from the
     * current device count.
     */
    private void enableUI(boolean enable) {
        MeshService.getInstance().idle(false);
        runOnUiThread(() -> {
            mListAdapter.setProcessing(!enable);
            if (enable) {
                // Only the enable path checks the views for null before using them.
                if (ivRadar != null && tvRefresh != null) {
                    ivRadar.clearAnimation();
                    ivRadar.setVisibility(View.GONE);
                    tvRefresh.setVisibility(View.VISIBLE);
                }
            } else {
                ivRadar.setVisibility(View.VISIBLE);
                tvRefresh.setVisibility(View.GONE);
            }
        });

        // The list section is shown as soon as one device exists, whatever its state.
        if (devices != null && devices.size() > 0) {
            tvAddDevice.setText(R.string.add_device);
            tvAddDeviceTips.setText(R.string.add_devices);
            rvScanDevice.setVisibility(View.VISIBLE);
            clCelect.setVisibility(View.VISIBLE);
            layoutMeshTips.setVisibility(View.GONE);
            ivMeshNotFind.setVisibility(View.GONE);
        } else {
            tvAddDevice.setText(R.string.scanning);
            tvAddDeviceTips.setText(R.string.connecting_device_tips);
            rvScanDevice.setVisibility(View.GONE);
            clCelect.setVisibility(View.GONE);
            layoutMeshTips.setVisibility(View.VISIBLE);
            ivMeshNotFind.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posted for 5 s by setTimePublish and removed when a publication status arrives, so it
     * reports a timeout only when no status came in time.
     */
    private Runnable timePubSetTimeoutTask = new Runnable() {
        @Override
        public void run() {
            onTimePublishComplete(false, "time pub set timeout");
        }
    };

    /**
     * item click
     */
    private YTGCDeviceProvisionListAdapter.OnItemClickListener onItemClickListener = new YTGCDeviceProvisionListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

        }


        // A row toggle recounts the selection and refreshes the add button.
        @Override
        public void itemChecked(NetworkingDevice device, boolean isChecked, int position) {
            selectCount();
            updateTextViewState();
        }
    };

    /**
     * The add button is green and clickable when at least one device is selected, and grey and not
     * clickable otherwise.
     */
    private void updateTextViewState() {
        boolean isAnyTrue = false;

        for (NetworkingDevice device : devices) {
            if (device.selected) {
                isAnyTrue = true;
                break;
            }
        }

        // 根据结果设置 tvAddAll 的背景颜色和可点击性
        if (isAnyTrue) {
            tvAddAll.setBackgroundResource(R.drawable.tdp_green_bg);
            tvAddAll.setClickable(true);
        } else {
            tvAddAll.setBackgroundResource(R.drawable.tdp_gray_bg);
            tvAddAll.setClickable(false);
        }
    }

    /**
     * The select-all checkbox is checked only when every device is selected. With an empty list, 0
     * equals 0, so it shows as checked.
     */
    private void selectCount() {
        count = 0;
        for (NetworkingDevice device : devices) {
            if (device.selected == true) {
                count++;
            }
        }
        if (count == devices.size()) {
            cbSelectAll.setChecked(true);
        } else {
            cbSelectAll.setChecked(false);
        }
    }

    public void putExportMeshToJson() {
        // The export runs 100 ms later on mHandler, not inside the event callback that ended the
        // batch.
        mHandler.postDelayed(() -> {
            List<MeshNetKey> selectedNetKeys = getSelectedNetKeys();
            // With no net key selected, a toast is shown and nothing is written to the gateway.
            if (selectedNetKeys.size() == 0) {
                showToast(getString(R.string.select_one_netkey));
                return;
            }
            String json = MeshStorageService.getInstance().meshToJsonString(mesh, selectedNetKeys);
            jsonData = removeDuplicates(json);
            // the exported mesh JSON holds network and application keys, so only its size is logged
            Log.e(TAG, "上传JSON: jsonData length = " + jsonData.length());

            // The provisioner UUID is stripped of hyphens and uppercased to match the bytes2Hex
            // form of node UUIDs, so the provisioner's own node can be recognised and skipped.
            String provisionerHex = mesh.provisionerUUID.replaceAll("-", "").toUpperCase();
            List<NodeInfo> nodes = mesh.nodes;
            List<NodeInfo> setNodeInfoList = new ArrayList<>();
            for (NodeInfo node : nodes) {
                setNodeInfoList(provisionerHex, node, setNodeInfoList);
            }

            // The command body is built from the filtered nodes and kept in a field for retries.
            atMESHWrite = getAtMESHWrite(setNodeInfoList);

            Log.d("FFH ", "startProvision  atMESHWrite:" + atMESHWrite);

            // The rest of the exchange runs in the FastBle callbacks: connect, MTU, write, notify,
            // then upload.
            connect(bleDevice);

        }, 100);
    }

    /**
     * Adds the node unless its UUID hex equals the provisioner's or contains "EBEB", and returns
     * the same list it appended to. It expects every node to have a non-empty UUID, since
     * bytes2Hex returns null otherwise.
     */
    private List<NodeInfo> setNodeInfoList(String provisionerHex, NodeInfo node, List<NodeInfo> setNodeInfoList) {
        String s = bytes2Hex(node.deviceUUID).toUpperCase();
        if (!provisionerHex.equals(s)) {
            if (!s.contains("EBEB")) {
                setNodeInfoList.add(node);
            }
        }
        return setNodeInfoList;
    }

    /**
     * Each distinct address becomes position:hex, with the hex padded to four characters, and the
     * entries are joined with commas. Example: addresses 2 and 0x12 give hex "2" and "12", padded
     * to "0002" and "0012". The result is "1:0002,2:0012", and meshId becomes
     * {"0002":"1","0012":"2"}. A repeated address is skipped and does not use up a position.
     */
    private String getAtMESHWrite(List<NodeInfo> setNodeInfoList) {
        meshAt = "";
        meshId.clear();
        List<Integer> addedAddresses = new ArrayList<>();
        for (int i = 0; i < setNodeInfoList.size(); i++) {
            int unicastAddress = setNodeInfoList.get(i).meshAddress;
            if (!addedAddresses.contains(unicastAddress)) {
                addedAddresses.add(unicastAddress);
                String integerToHex = OtherUtils.integerToHexString(unicastAddress);
                if (integerToHex.length() == 1) {
                    integerToHex = "000" + integerToHex;
                } else if (integerToHex.length() == 2) {
                    integerToHex = "00" + integerToHex;
                } else if (integerToHex.length() == 3) {
                    integerToHex = "0" + integerToHex;
                }
                String finalIntegerToHex = integerToHex;


                meshId.put(finalIntegerToHex, String.valueOf(addedAddresses.size()));

                int finalI = addedAddresses.size() - 1;
                if (finalI == 0) {
                    meshAt = (finalI + 1) + ":" + finalIntegerToHex;
                } else {
                    meshAt = meshAt + ("," + (finalI + 1) + ":" + finalIntegerToHex);
                }
            }

        }
        return meshAt;
    }

    /**
     * Each byte is masked to 0..255 and split into its high and low nibbles, giving uppercase hex.
     * Example: {0x0A, (byte)0xFF} gives "0AFF". A null or empty array gives null.
     */
    public static String bytes2Hex(byte[] src) {
        if (src != null && src.length > 0) {
            char[] res = new char[src.length * 2];
            char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            int i = 0;

            for (int j = 0; j < src.length; ++j) {
                int v = src[j] & 255;
                res[i++] = hexDigits[v >> 4 & 15];
                res[i++] = hexDigits[v & 15];
            }

            return new String(res);
        } else {
            return null;
        }
    }

    /**
     * get selected netKeys
     *
     * @return selected netKeys
     */
    private List<MeshNetKey> getSelectedNetKeys() {
        List<MeshNetKey> result = new ArrayList<>();
        List<MeshNetKey> allNetKeyList = mesh.meshNetKeyList;
        List<Boolean> selectList = mListAdapter.getSelectList();
        for (int i = 0; i < selectList.size(); i++) {
            for (int j = 0; j < allNetKeyList.size(); j++) {
                if (selectList.get(i)) {
                    result.add(allNetKeyList.get(j));
                }
            }
        }
        return result;
    }

    /**
     * Connects to the gateway, asks for a 247-byte MTU, and only then writes the AT command. A
     * failed connect or a disconnect closes the loading dialog.
     */
    private void connect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // The write starts from the MTU callback, so it never runs before the MTU exchange
                // has finished. An MTU failure is reported as a failure to bind the address.
                BleManager.getInstance().setMtu(bleDevice, 247, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        runOnUiThread(() -> {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            showToast(getString(R.string.failed_to_bind_the_address));
                        });
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        writeMESH(write + atMESHWrite);
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisconnect, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * The payload is written in 130-byte pieces to the service and write characteristic taken from
     * Constants. Notifications are enabled from the write-success callback, so the reply is read
     * only after data reached the gateway.
     */
    private void writeMESH(String str) {
        Log.e(TAG, "writeMESH: str = " + str);
        Log.e(TAG, "writeMESH: SERVICE_UUID = " + Constants.SERVICE_UUID);
        Log.e(TAG, "writeMESH: SERVICE_UUID_IN = " + Constants.WRITE_UUID);
        try {
            BleManager.getInstance().setSplitWriteNum(130).write(
                    bleDevice,
                    Constants.SERVICE_UUID,
                    Constants.WRITE_UUID,
                    str.getBytes(),
                    new BleWriteCallback() {

                        @Override
                        public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                            Log.e(TAG, "onWriteSuccess: 发送数据到设备成功");

                            notifyMESH();
                        }

                        @Override
                        public void onWriteFailure(final BleException exception) {
                            Log.e(TAG, "onWriteFailure: 发送数据到设备失败");
                            runOnUiThread(() -> {
                                // Waits 300 ms on a background thread before retrying, so the UI
                                // thread is never blocked.
                                new Thread(() -> {
                                    try {
                                        Thread.sleep(300);
                                        // The retry count starts at 0 and goes up to 4, so one
                                        // write can be retried up to four times before the failure
                                        // toast.
                                        if (atMESHWriteCount <= 3) {
                                            atMESHWriteCount++;
                                            writeMESH(write + atMESHWrite);
                                        } else {
                                            runOnUiThread(() -> {
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }
                                                showToast(getString(R.string.failed_to_bind_the_address));
                                            });
                                        }
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }).start();
                            });
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    private void notifyMESH() {
        Log.e(TAG, "notifyMESH: SERVICE_UUID = " + Constants.SERVICE_UUID);
        Log.e(TAG, "notifyMESH: SERVICE_UUID_OUT = " + Constants.NOTIFY_UUID);
        try {
            // Listens on the notify characteristic of the same service. Each notification is
            // handled on the UI thread.
            BleManager.getInstance().notify(
                    bleDevice,
                    Constants.SERVICE_UUID,
                    Constants.NOTIFY_UUID,
                    new BleNotifyCallback() {
                        @Override
                        public void onNotifySuccess() {
                            Log.i(TAG, "onNotifySuccess: 通知成功");
                        }

                        @Override
                        public void onNotifyFailure(final BleException exception) {
                            runOnUiThread(() -> {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                Log.i(TAG, "onNotifyFailure: 读特征值数据失败 : " + exception.toString());
                            });
                        }

                        @Override
                        public void onCharacteristicChanged(byte[] justNotify) {
                            runOnUiThread(() -> {
                                // The notified bytes are turned into hex and then decoded to text.
                                // Inside this lambda, the local name mesh hides the MeshInfo
                                // field.
                                String mesh = BinaryConversionUtils.decode(BinaryConversionUtils.byte2hex(justNotify));
                                showLog("onCharacteristicChangedmesh: " + mesh);
                                // Only a reply containing this marker starts the upload; any other
                                // reply is just logged.
                                if (mesh.contains("BLEMESHADDR:W000")) {
                                    getData();
                                }
                            });
                        }
                    });
        } catch (Exception e) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    private void getData() {
        // Sends request 202 with the gateway number, the exported JSON and the address map. The
        // result comes back in onDataBack, and an error in onFailed.
        mPresenter.getData(this, 202, pn, jsonData, meshId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
