/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.foundation;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telink.ble.mesh.core.message.MeshMessage;
import com.telink.ble.mesh.core.message.NotificationMessage;
import com.telink.ble.mesh.core.message.config.ConfigStatus;
import com.telink.ble.mesh.core.message.config.ModelPublicationSetMessage;
import com.telink.ble.mesh.core.message.config.ModelPublicationStatusMessage;
import com.telink.ble.mesh.core.message.config.NodeResetMessage;
import com.telink.ble.mesh.core.networking.ExtendBearerMode;
import com.telink.ble.mesh.core.provisioning.pdu.ProvisioningCapabilityPDU;
import com.telink.ble.mesh.entity.AdvertisingDevice;
import com.telink.ble.mesh.entity.BindingDevice;
import com.telink.ble.mesh.entity.CompositionData;
import com.telink.ble.mesh.entity.ProvisioningDevice;
import com.telink.ble.mesh.foundation.event.BindingEvent;
import com.telink.ble.mesh.foundation.event.BluetoothEvent;
import com.telink.ble.mesh.foundation.event.MeshEvent;
import com.telink.ble.mesh.foundation.event.NetworkInfoUpdateEvent;
import com.telink.ble.mesh.foundation.event.ProvisioningEvent;
import com.telink.ble.mesh.foundation.event.ScanEvent;
import com.telink.ble.mesh.foundation.event.StatusNotificationEvent;
import com.telink.ble.mesh.foundation.parameter.AutoConnectParameters;
import com.telink.ble.mesh.foundation.parameter.BindingParameters;
import com.telink.ble.mesh.foundation.parameter.ProvisioningParameters;
import com.telink.ble.mesh.foundation.parameter.ScanParameters;
import com.telink.ble.mesh.util.Arrays;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The mesh service. There is no radio here: the mesh is simulated from the smart sockets the
 * system property mesh.devices names ("UUID@MAC,...", UUID as 32 hex digits, e.g.
 * -Dmesh.devices=00112233445566778899AABBCCDDEEFF@AA:BB:CC:DD:EE:20). A scan finds those not yet
 * provisioned, provisioning and binding them succeed, a node answers a publication set, a reset
 * node becomes unprovisioned again, and auto-connect logs in when the mesh has nodes and a socket
 * is in range. Events go to the EventHandler given to init, on the main thread.
 */
public class MeshService {
    private static final MeshService INSTANCE = new MeshService();
    private static final String PROPERTY_DEVICES = "mesh.devices";
    /** Composition data of the simulated socket: one element with config, on/off, time and time setup servers. */
    private static final byte[] SOCKET_CPS = {0x11, 0x02, 0x01, 0x02, 0x01, 0x00, 0x64, 0x00, 0x07, 0x00,
            0x00, 0x00, 0x04, 0x00, 0x00, 0x00, 0x00, 0x10, 0x00, 0x12, 0x01, 0x12};

    private Handler mHandler = new Handler(Looper.getMainLooper());
    /** Unicast address by device UUID (hex) of the sockets provisioned in this process. */
    private static final Map<String, Integer> sProvisioned = new HashMap<>();
    private Context mContext;
    private EventHandler mEventHandler;
    private MeshConfiguration mConfiguration;
    private MeshController.Mode mMode = MeshController.Mode.IDLE;
    private ExtendBearerMode mExtendBearerMode = ExtendBearerMode.NONE;
    private int mDirectAddress = 0;
    private final Runnable mScanTimeout = () -> {
        mMode = MeshController.Mode.IDLE;
        post(new ScanEvent(this, ScanEvent.EVENT_TYPE_SCAN_TIMEOUT, null));
    };

    public static MeshService getInstance() {
        return INSTANCE;
    }

    /** A handler on the current main looper (a test host may replace the main looper between runs). */
    private Handler handler() {
        if (mHandler.getLooper() != Looper.getMainLooper()) mHandler = new Handler(Looper.getMainLooper());
        return mHandler;
    }

    public void init(Context context, EventHandler eventHandler) {
        mContext = context.getApplicationContext();
        mEventHandler = eventHandler;
    }

    public void setupMeshNetwork(MeshConfiguration configuration) {
        mConfiguration = configuration;
    }

    public void clear() {
        idle(true);
        handler().removeCallbacksAndMessages(null);
    }

    private void post(Event<String> event) {
        EventHandler handler = mEventHandler;
        if (handler != null) handler().post(() -> handler.onEventHandle(event));
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = mContext == null ? null : (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /** Tells the handler if Bluetooth is off. */
    public void checkBluetoothState() {
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled()) {
            post(new BluetoothEvent(this, BluetoothEvent.EVENT_TYPE_BLUETOOTH_STATE_CHANGE, BluetoothAdapter.STATE_OFF));
        }
    }

    @SuppressWarnings("MissingPermission")
    public void enableBluetooth() {
        BluetoothAdapter adapter = adapter();
        if (adapter != null && adapter.enable()) {
            post(new BluetoothEvent(this, BluetoothEvent.EVENT_TYPE_BLUETOOTH_STATE_CHANGE, BluetoothAdapter.STATE_ON));
        }
    }

    public void resetExtendBearerMode(ExtendBearerMode mode) {
        mExtendBearerMode = mode;
    }

    public MeshController.Mode getCurrentMode() {
        return mMode;
    }

    public int getDirectConnectedNodeAddress() {
        return mDirectAddress;
    }

    /** Whether node online status is reported by the proxy; the simulated proxy has no such characteristic. */
    public boolean getOnlineStatus() {
        return false;
    }

    /** Stops what the service is doing; with disconnect, drops the link to the mesh. */
    public void idle(boolean disconnect) {
        handler().removeCallbacks(mScanTimeout);
        mMode = MeshController.Mode.IDLE;
        if (disconnect && mDirectAddress != 0) {
            mDirectAddress = 0;
            post(new MeshEvent(this, MeshEvent.EVENT_TYPE_DISCONNECTED, "disconnected"));
        }
    }

    /** The sockets mesh.devices names: device UUID (hex, upper case) to MAC address. */
    private static Map<String, String> devicesInRange() {
        Map<String, String> devices = new HashMap<>();
        for (String item : System.getProperty(PROPERTY_DEVICES, "").split(",")) {
            String[] parts = item.trim().split("@");
            if (parts.length == 2 && parts[0].length() == 32) devices.put(parts[0].toUpperCase(), parts[1]);
        }
        return devices;
    }

    /** Finds the unprovisioned sockets in range, then raises the scan timeout when the scan time is up. */
    public void startScan(ScanParameters parameters) {
        handler().removeCallbacks(mScanTimeout);
        mMode = MeshController.Mode.SCAN;
        BluetoothAdapter adapter = adapter();
        for (Map.Entry<String, String> device : devicesInRange().entrySet()) {
            if (sProvisioned.containsKey(device.getKey())) continue;
            byte[] uuid = new byte[16];
            for (int i = 0; i < 16; i++) uuid[i] = (byte) Integer.parseInt(device.getKey().substring(2 * i, 2 * i + 2), 16);
            // flags; 16-bit service UUID list (0x1827); service data 0x1827: device UUID, OOB info 0
            byte[] record = new byte[3 + 4 + 22];
            System.arraycopy(new byte[]{2, 0x01, 0x06, 3, 0x03, 0x27, 0x18, 21, 0x16, 0x27, 0x18}, 0, record, 0, 11);
            System.arraycopy(uuid, 0, record, 11, 16);
            post(new ScanEvent(this, ScanEvent.EVENT_TYPE_DEVICE_FOUND,
                    new AdvertisingDevice(adapter == null ? null : adapter.getRemoteDevice(device.getValue()), -60, record)));
        }
        handler().postDelayed(mScanTimeout, parameters.getScanTimeout());
    }

    public void stopScan() {
        handler().removeCallbacks(mScanTimeout);
        if (mMode == MeshController.Mode.SCAN) mMode = MeshController.Mode.IDLE;
    }

    /** Provisions a socket in range: it gets a device key and reports one element. */
    public void startProvisioning(ProvisioningParameters parameters) {
        handler().removeCallbacks(mScanTimeout);
        mMode = MeshController.Mode.PROVISION;
        ProvisioningDevice device = parameters.getProvisioningDevice();
        post(new ProvisioningEvent(this, ProvisioningEvent.EVENT_TYPE_PROVISION_BEGIN, device, "begin"));
        String uuid = Arrays.bytesToHexString(device.getDeviceUUID());
        if (!devicesInRange().containsKey(uuid)) {
            mMode = MeshController.Mode.IDLE;
            post(new ProvisioningEvent(this, ProvisioningEvent.EVENT_TYPE_PROVISION_FAIL, device, "connect fail"));
            return;
        }
        byte[] deviceKey = new byte[16];
        new Random().nextBytes(deviceKey);
        device.setDeviceKey(deviceKey);
        device.setDeviceCapability(new ProvisioningCapabilityPDU((byte) 1));
        sProvisioned.put(uuid, device.getUnicastAddress());
        if (mConfiguration != null) mConfiguration.deviceKeyMap.put(device.getUnicastAddress(), deviceKey);
        mMode = MeshController.Mode.IDLE;
        post(new ProvisioningEvent(this, ProvisioningEvent.EVENT_TYPE_PROVISION_SUCCESS, device, "success"));
    }

    /** Binds the app key to a provisioned socket, reading its composition data unless bound by default. */
    public void startBinding(BindingParameters parameters) {
        BindingDevice device = parameters.getBindingDevice();
        mMode = MeshController.Mode.BINDING;
        boolean provisioned = sProvisioned.containsKey(Arrays.bytesToHexString(device.getDeviceUUID()));
        if (provisioned && !device.isDefaultBound()) device.setCompositionData(CompositionData.from(SOCKET_CPS));
        mMode = MeshController.Mode.IDLE;
        post(new BindingEvent(this, provisioned ? BindingEvent.EVENT_TYPE_BIND_SUCCESS : BindingEvent.EVENT_TYPE_BIND_FAIL,
                device, provisioned ? "success" : "node not provisioned"));
    }

    /** Logs in to the mesh through a socket in range; an empty mesh is reported as such. */
    public void autoConnect(AutoConnectParameters parameters) {
        handler().removeCallbacks(mScanTimeout);
        mMode = MeshController.Mode.AUTO_CONNECT;
        if (mConfiguration == null || mConfiguration.deviceKeyMap.size() == 0) {
            post(new MeshEvent(this, MeshEvent.EVENT_TYPE_MESH_EMPTY, "mesh empty"));
            return;
        }
        if (devicesInRange().isEmpty()) return;
        mDirectAddress = mConfiguration.deviceKeyMap.keyAt(0);
        post(new MeshEvent(this, MeshEvent.EVENT_TYPE_AUTO_CONNECT_LOGIN, "login success"));
    }

    /** Forgets a node in the configuration the service works with. */
    public void removeDevice(int meshAddress) {
        if (mConfiguration != null) mConfiguration.deviceKeyMap.remove(meshAddress);
        if (mDirectAddress == meshAddress) mDirectAddress = 0;
    }

    /**
     * Sends a message into the mesh; false if no mesh is set up. The new sequence number is
     * reported as a network info update. A node answers a publication set
     * with success; a reset node leaves the mesh.
     */
    public boolean sendMeshMessage(MeshMessage message) {
        if (mConfiguration == null) return false;
        // each message sent takes the next sequence number, which the handler is told to keep
        post(new NetworkInfoUpdateEvent(this, "network info update", ++mConfiguration.sequenceNumber, mConfiguration.ivIndex));
        int dst = message.getDestinationAddress();
        if (message instanceof ModelPublicationSetMessage && sProvisioned.containsValue(dst)) {
            post(new StatusNotificationEvent(this, ModelPublicationStatusMessage.class.getName(),
                    new NotificationMessage(dst, new ModelPublicationStatusMessage(ConfigStatus.SUCCESS.code))));
        } else if (message instanceof NodeResetMessage) {
            List<String> reset = new ArrayList<>();
            for (Map.Entry<String, Integer> node : sProvisioned.entrySet()) {
                if (node.getValue() == dst) reset.add(node.getKey());
            }
            for (String uuid : reset) sProvisioned.remove(uuid);
        }
        return true;
    }
}
