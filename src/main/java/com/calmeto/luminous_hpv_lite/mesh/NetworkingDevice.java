/*
 * Holds one scanned device's state while it is added to a mesh: the node, the Bluetooth device,
 * the current NetworkingState, a selection flag and a list of log entries. isProcessing reports
 * true only during provisioning, key binding or time publish setting.
 */
package com.calmeto.luminous_hpv_lite.mesh;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.telink.ble.mesh.util.LogInfo;

import java.util.ArrayList;
import java.util.List;

/** A scanned device on the add-devices list: its node, state, selection and log. */
public class NetworkingDevice {
    public NodeInfo nodeInfo;
    public BluetoothDevice bluetoothDevice;
    public NetworkingState state = NetworkingState.IDLE;
    public boolean selected;
    public int oobInfo;
    public List<LogInfo> logs = new ArrayList<>();
    public boolean logExpand;
    public boolean isSuccess;
    /** The node's address as shown (hex). */
    public String meshAddress;

    public NetworkingDevice(NodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void addLog(String tag, String logMessage) {
        // Every entry is stored at level Log.DEBUG, whatever its tag.
        logs.add(new LogInfo(tag, logMessage, Log.DEBUG));
    }

    public void setMeshAddress(String meshAddress) {
        this.meshAddress = meshAddress;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isProcessing() {
        // Idle, waiting and every success or fail state count as not processing.
        return state == NetworkingState.PROVISIONING || state == NetworkingState.BINDING
                || state == NetworkingState.TIME_PUB_SETTING;
    }
}
