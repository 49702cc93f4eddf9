/*
 * Shows one gateway's PN and device counts, and moves the Telink BLE mesh stack onto a mesh that
 * the server returns for that PN. setUpView reads the intent and drops fastble connections.
 * setUpData registers for four mesh event types and starts the mesh service. Each onResume
 * installs a fresh mesh, sends request 210 and auto-connects; when the reply carries JSON,
 * getImportExternal imports it, swaps the application's mesh and connects again. After an
 * auto-connect login the activity polls on/off state, broadcasts the time and, after 3 s, checks
 * for a cached firmware distribution. The single mHandler queues these delayed tasks, and a
 * disconnect event drops all of them.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.mesh.AppSettings;
import com.calmeto.luminous_hpv_lite.mesh.FUCache;
import com.calmeto.luminous_hpv_lite.mesh.FUCacheService;
import com.calmeto.luminous_hpv_lite.mesh.MeshInfo;
import com.calmeto.luminous_hpv_lite.mesh.NodeInfo;
import com.calmeto.luminous_hpv_lite.mesh.OnlineState;
import com.calmeto.luminous_hpv_lite.mesh.UnitConvert;
import com.calmeto.luminous_hpv_lite.mesh.json.MeshStorageService;
import com.calmeto.luminous_hpv_lite.model.MESHNetworkingModel;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.TdpVo.NetworkingEquipmentInfo;
import com.selrivia.datalibrary.TdpVo.SocketJsonAndListInfo;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.telink.ble.mesh.core.MeshUtils;
import com.telink.ble.mesh.core.message.NotificationMessage;
import com.telink.ble.mesh.core.message.firmwaredistribution.DistributionPhase;
import com.telink.ble.mesh.core.message.firmwaredistribution.FDCancelMessage;
import com.telink.ble.mesh.core.message.firmwaredistribution.FDStatusMessage;
import com.telink.ble.mesh.core.message.firmwareupdate.DistributionStatus;
import com.telink.ble.mesh.core.message.generic.OnOffGetMessage;
import com.telink.ble.mesh.core.message.time.TimeSetMessage;
import com.telink.ble.mesh.core.networking.ExtendBearerMode;
import com.telink.ble.mesh.foundation.Event;
import com.telink.ble.mesh.foundation.EventListener;
import com.telink.ble.mesh.foundation.MeshConfiguration;
import com.telink.ble.mesh.foundation.MeshService;
import com.telink.ble.mesh.foundation.event.StatusNotificationEvent;
import com.telink.ble.mesh.foundation.parameter.AutoConnectParameters;
import com.telink.ble.mesh.util.MeshLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for three bound views and as an event listener registered with the
 * application; onDestroy removes that listener registration.
 */
public class MESHNetworkingActivity extends BaseMvpActivity<MESHNetworkingModel> implements View.OnClickListener, EventListener<String> {

    @BindView(R.id.iv_arrows_left)
    ImageView ivBack;
    @BindView(R.id.cl_networking)
    ConstraintLayout clNetworking;
    @BindView(R.id.cl_networking_num)
    ConstraintLayout clNetworkingNum;
    @BindView(R.id.tv_pn_num)
    TextView tvPnNum;
    @BindView(R.id.tv_gateway_num)
    TextView tvGatewayNum;
    @BindView(R.id.tv_networked_equipment_num)
    TextView tvNetworkedEquipmentNum;
    @BindView(R.id.tv_device_connected_num)
    TextView tvDeviceConnectedNum;
    private boolean isSmartTdp;
    private Handler mHandler = new Handler();
    private BleDevice bleDevice;

    /**
     * Defaults to 3, the same value used when the intent has no such extra.
     */
    private int isLocalModeOrBle = 3;
    private boolean isLogin = false;
    private String mMeshNodeNum = "";
    private String pnCode = "";
    /**
     * Mesh JSON from the last successful request 210; null until a reply arrives, and handed to
     * the scan screen as it is.
     */
    private String jsonData;
    /**
     * Starts as an empty object, so tapping the equipment row before any reply reads its getters
     * rather than dereferencing null.
     */
    private SocketJsonAndListInfo dataInfo = new SocketJsonAndListInfo();
    /**
     * Replaced by the reply's list; its size fills the networked-equipment count, and it is passed
     * on as a Serializable extra.
     */
    private List<NetworkingEquipmentInfo> socketList = new ArrayList<>();
    @Override
    public void setUpView() {
        Intent intent = getIntent();
        isSmartTdp=intent.getBooleanExtra("isSmartTdp", false);
        isLocalModeOrBle = intent.getIntExtra(IntentConfig.isLocalModeOrBle, 3);
        isLogin = intent.getBooleanExtra("isLogin", false);
        mMeshNodeNum = intent.getStringExtra("meshNodeNum");
        pnCode = intent.getStringExtra("pnCode");
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        // The PN and gateway fields both show the same pnCode.
        tvPnNum.setText(pnCode);
        tvGatewayNum.setText(pnCode);
        // Both counts show zero until the server reply and resetNodeState overwrite them.
        tvNetworkedEquipmentNum.setText("0"+getString(R.string.tai));
        tvDeviceConnectedNum.setText("0"+getString(R.string.tai));
        // Drops the fastble connection, and then every other fastble device, so that only the mesh
        // service uses Bluetooth from here on; bleDevice is still forwarded to the scan screen.
        BleManager.getInstance().disconnect(bleDevice);
        BleManager.getInstance().disconnectAllDevice();
    }

    @Override
    public void setUpData() {
        initListener();
        // These type strings must match the ones performed compares against, or the events are
        // never handled.
        SmartValueApplication.getInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_AUTO_CONNECT_LOGIN", this);
        SmartValueApplication.getInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_DISCONNECTED", this);
        SmartValueApplication.getInstance().addEventListener("com.telink.ble.mesh.MESH_EMPTY", this);
        SmartValueApplication.getInstance().addEventListener(FDStatusMessage.class.getName(), this);
        // The service is set up from the application's mesh info before resetNodeState reads and
        // resets that same mesh info.
        startMeshService();
        resetNodeState();

    }

    private void getData() {
        // 210 is the request code that onDataBack checks before it handles a reply.
        mPresenter.getData(this, 210, pnCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order matters: the mesh is first replaced by a new one, then the server is asked for
        // data, then autoConnect runs on whatever mesh is current; an imported mesh connects again
        // later from getImportExternal.
        resetMesh();
        getData();
        autoConnect();
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        clNetworking.setOnClickListener(this);
        clNetworkingNum.setOnClickListener(this);
    }

    private void startMeshService() {
        // init mesh Service
        MeshService.getInstance().init(this, SmartValueApplication.getInstance());

        // setup mesh network
        MeshInfo mCurrentMeshInfo = SmartValueApplication.getInstance().getMeshInfo();
        // The network keys and nodes come from the application's current MeshInfo, so the service
        // and the app share one mesh description.
        MeshConfiguration meshConfiguration = mCurrentMeshInfo.convertToConfiguration();
        MeshService.getInstance().setupMeshNetwork(meshConfiguration);

        // some requirement observe the status of bluetooth
        MeshService.getInstance().checkBluetoothState();

        MeshService.getInstance().resetExtendBearerMode(ExtendBearerMode.NONE);
    }

    /**
     * Marks every node offline with lum and temp at zero, then shows the online count, which
     * reflects this reset; a null node list skips the loop.
     */
    private void resetNodeState() {
        MeshInfo meshInfo = SmartValueApplication.getInstance().getMeshInfo();
        if (meshInfo.nodes != null) {
            for (NodeInfo nodeInfo : meshInfo.nodes) {
                nodeInfo.setOnlineState(OnlineState.OFFLINE);
                nodeInfo.lum = 0;
                nodeInfo.temp = 0;
            }
        }
        int num = meshInfo.getOnlineCountInAll();
        tvDeviceConnectedNum.setText(num + "" + getString(R.string.tai));
    }

    @Override
    public MESHNetworkingModel setModel() {
        return new MESHNetworkingModel();
    }

    @Override
    public void onDataBack(int request, Object... obj) {
        // obj[0] is a BaseInfo, and code 0 means success. A null socket list returns early,
        // leaving the previous dataInfo and jsonData in place, with no import.
        if (request == 210) {
            BaseInfo info = (BaseInfo) obj[0];
            if (info.code == 0) {
                if(((SocketJsonAndListInfo) info.data).getSocketList() == null){
                    return;
                }

                dataInfo = (SocketJsonAndListInfo) info.data;
                jsonData = dataInfo.getJson();
                socketList=dataInfo.getSocketList();
                tvNetworkedEquipmentNum.setText(socketList.size() + "台");

                // The import runs only when the reply carries non-empty mesh JSON.
                if (!EmptyUtils.isEmpty(jsonData)) {
                    getImportExternal();
                }
            } else {
                showToast(info.errorMessage);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.cl_networking:
                // The scan screen receives jsonData, which may still be null, the PN and the
                // original BLE device.
                Intent intent = new Intent();
                intent.setClass(MESHNetworkingActivity.this, ScanMeshGatewayNodesActivity.class);
                intent.putExtra("jsonData", jsonData);
                intent.putExtra("pn", pnCode);
                intent.putExtra("bleDevice", bleDevice);
                startActivity(intent);
                break;
            case R.id.cl_networking_num:
                // Device address, code and SN come from the last accepted reply, or from the empty
                // dataInfo if no reply has been accepted.
                Intent intent1 = new Intent(MESHNetworkingActivity.this, NetworkingEquipmentActivity.class);
                intent1.putExtra("devaddr", dataInfo.getDevaddr());
                intent1.putExtra("devcode", dataInfo.getDevcode());
                intent1.putExtra("pn", pnCode);
                intent1.putExtra("sn", dataInfo.getSn());
                intent1.putExtra("socketList", (Serializable) socketList);
                startActivity(intent1);
                break;
        }
    }

    /**
     * With no nodes, the service is only idled. Otherwise auto-connect starts, and it is preceded
     * by an idle when the directly connected node reports composition pid 0x301.
     */
    private void autoConnect() {
        MeshLogger.log("main auto connect");
        MeshInfo meshInfo = SmartValueApplication.getInstance().getMeshInfo();

        if (meshInfo.nodes.size() == 0) {
            // if there is no device, switch to idle mode
            MeshService.getInstance().idle(true);
        } else {
            NodeInfo connectDevice = meshInfo.getDeviceByMeshAddress(MeshService.getInstance().getDirectConnectedNodeAddress());
            if (connectDevice != null && connectDevice.compositionData != null && connectDevice.compositionData.pid == 0x301) {
                MeshService.getInstance().idle(true);
            }
            MeshService.getInstance().autoConnect(new AutoConnectParameters());
        }

    }

    /**
     * Dispatches on the event type string; each branch corresponds to one of the four
     * registrations in setUpData.
     */
    @Override
    public void performed(Event<String> event) {
        super.performed(event);
        if (event.getType().equals("com.telink.ble.mesh.MESH_EMPTY")) {
            MeshLogger.log(TAG + "#EVENT_TYPE_MESH_EMPTY");
        } else if (event.getType().equals("com.telink.ble.mesh.EVENT_TYPE_AUTO_CONNECT_LOGIN")) {
            // Stores whether online-status reporting is on in the shared AppSettings flag. When it
            // is off, an OnOffGet is sent to 0xFFFF, the mesh all-nodes address, with the current
            // online count as its last argument.
            AppSettings.ONLINE_STATUS_ENABLE = MeshService.getInstance().getOnlineStatus();
            if (!AppSettings.ONLINE_STATUS_ENABLE) {
                MeshService.getInstance().getOnlineStatus();
                int onlineCount = SmartValueApplication.getInstance().getMeshInfo().getOnlineCountInAll();
                OnOffGetMessage message = OnOffGetMessage.getSimple(0xFFFF, SmartValueApplication.getInstance().getMeshInfo().getDefaultAppKeyIndex(), onlineCount);
                MeshService.getInstance().sendMeshMessage(message);
            } else {
                MeshLogger.log("online status enabled");
            }
            // The time broadcast goes out about 1.5 s after login and the OTA check at 3 s, both
            // on mHandler.
            sendTimeStatus();
            // 连接上之后检查是否有ota升级任务
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkMeshOtaState();
                }
            }, 3000);
        } else if (event.getType().equals("com.telink.ble.mesh.EVENT_TYPE_DISCONNECTED")) {
            // Clears every pending mHandler task: the time broadcast, the OTA check and any mesh
            // import not yet run.
            mHandler.removeCallbacksAndMessages(null);
        } else if (event.getType().equals(FDStatusMessage.class.getName())) {
            // Only FDStatusMessage events reach this branch, so the event is taken as a
            // StatusNotificationEvent.
            NotificationMessage notification = ((StatusNotificationEvent) event).getNotificationMessage();
            int src = notification.getSrc();
            final FUCache fuCache = FUCacheService.getInstance().get();

            // Acts only when a distribution cache exists and the status came from the cached
            // distributor address.
            if (fuCache != null && fuCache.distAddress == src) {
                FDStatusMessage statusMessage = (FDStatusMessage) notification.getStatusMessage();
                MeshLogger.d("FDStatus in main : " + statusMessage.toString());
                // Only a success status is handled. Phase IDLE clears the cache; phase
                // CANCELING_UPDATE sends a cancel to the distributor again.
                if (statusMessage.status == DistributionStatus.SUCCESS.code) {
                    if (statusMessage.distPhase == DistributionPhase.IDLE.value) {
                        MeshLogger.d("clear meshOTA state");
                        FUCacheService.getInstance().clear(MESHNetworkingActivity.this);
                    } else if (statusMessage.distPhase == DistributionPhase.CANCELING_UPDATE.value) {
                        FDCancelMessage cancelMessage = FDCancelMessage.getSimple(fuCache.distAddress, 0);
                        MeshService.getInstance().sendMeshMessage(cancelMessage);
                    }
                }
            }
        }
    }

    /**
     * Shows the OTA dialog when a distribution cache exists, and only logs otherwise.
     */
    public void checkMeshOtaState() {
        FUCache fuCache = FUCacheService.getInstance().get();
        if (fuCache != null) {
            MeshLogger.d("FU cache: distAdr-" + fuCache.distAddress);

            showMeshOTATipsDialog(fuCache.distAddress);

        } else {
            MeshLogger.d("FU cache: not found");
        }
    }

    /**
     * GO only dismisses the dialog. STOP sends an FDCancel to distUnicast and leaves the cache in
     * place. CLEAR deletes the cache without sending anything.
     */
    public void showMeshOTATipsDialog(final int distUnicast) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    // cancel the OTA task.
                    FDCancelMessage cancelMessage = FDCancelMessage.getSimple(distUnicast, 0);
                    MeshService.getInstance().sendMeshMessage(cancelMessage);
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    // clear the cache
                    FUCacheService.getInstance().clear(MESHNetworkingActivity.this);
                    break;
            }
        };
        builder.setTitle("Warning - MeshOTA is still running")
                .setMessage("MeshOTA distribution is still running, continue?\n" +
                        "click GO to enter MeshOTA processing page \nclick STOP to stop distribution \nclick CLEAR to clear cache")
                .setPositiveButton("GO", clickListener)
                .setNegativeButton("STOP", clickListener)
                .setNeutralButton("CLEAR", clickListener);
        builder.show();
    }

    /**
     * 通信发送时间
     */
    public void sendTimeStatus() {

        // The TAI time and zone offset are read when the task runs, 1.5 s after the call, not at
        // the moment of the call.
        mHandler.postDelayed(() -> {
            long t = MeshUtils.getTaiTime();
            int offset = UnitConvert.getZoneOffset();
            //设置参数
            TimeSetMessage timeSetMessage = TimeSetMessage.getSimple(0xFFFF, SmartValueApplication.getInstance().getMeshInfo().getDefaultAppKeyIndex(),
                    t, offset, 1);
            // Sent unacknowledged to the all-nodes address, so no reply is awaited.
            timeSetMessage.setAck(false);
            MeshService.getInstance().sendMeshMessage(timeSetMessage);
        }, 1500);
    }

    /**
     * Runs on every resume. It idles the service, deletes any distribution cache, and installs a
     * newly created mesh in both the application and the service.
     */
    public void resetMesh() {
        MeshService.getInstance().idle(true);
        FUCacheService.getInstance().clear(this);
        MeshInfo mesh = MeshInfo.createNewMesh(this);
        SmartValueApplication.getInstance().setupMesh(mesh);
        MeshConfiguration meshConfiguration = mesh.convertToConfiguration();
        MeshService.getInstance().setupMeshNetwork(meshConfiguration);
    }

    /**
     * Runs 100 ms later on mHandler. If the import throws or returns null, the current mesh stays
     * unchanged and nothing is shown to the user.
     */
    public void getImportExternal() {
        mHandler.postDelayed(() -> {
            final MeshInfo currentMesh = SmartValueApplication.getInstance().getMeshInfo();
            final MeshInfo meshInfo;
            try {
                meshInfo = MeshStorageService.getInstance().importExternal(jsonData, currentMesh);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (meshInfo == null) {
                return;
            }
            // The imported mesh is saved first, then the service is idled before the network is
            // switched. Auto-connect then starts on the imported mesh.
            meshInfo.saveOrUpdate(this);
            MeshService.getInstance().idle(true);
            SmartValueApplication.getInstance().setupMesh(meshInfo);
            MeshConfiguration meshConfiguration = meshInfo.convertToConfiguration();
            MeshService.getInstance().setupMeshNetwork(meshConfiguration);
            autoConnect();
        }, 100);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before the service is cleared, so events arriving during
        // teardown are not delivered here.
        SmartValueApplication.getInstance().removeEventListener(this);
        MeshService.getInstance().clear();
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_mesh_networking;
    }
}
