/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.entity;

import android.bluetooth.BluetoothDevice;

import com.telink.ble.mesh.core.provisioning.pdu.ProvisioningCapabilityPDU;

/** A device to bring into the mesh at a unicast address; provisioning fills in its device key and capability. */
public class ProvisioningDevice {
    private final BluetoothDevice bluetoothDevice;
    private final byte[] deviceUUID;
    private final int unicastAddress;
    private int oobInfo;
    private boolean autoUseNoOOB;
    private byte[] rootCert;
    private byte[] authValue;
    private byte[] deviceKey;
    private ProvisioningCapabilityPDU deviceCapability;

    public ProvisioningDevice(BluetoothDevice bluetoothDevice, byte[] deviceUUID, int unicastAddress) {
        this.bluetoothDevice = bluetoothDevice;
        this.deviceUUID = deviceUUID;
        this.unicastAddress = unicastAddress;
    }

    public byte[] getDeviceUUID() {
        return deviceUUID;
    }

    public int getUnicastAddress() {
        return unicastAddress;
    }

    public void setOobInfo(int oobInfo) {
        this.oobInfo = oobInfo;
    }

    public void setAutoUseNoOOB(boolean autoUseNoOOB) {
        this.autoUseNoOOB = autoUseNoOOB;
    }

    public void setRootCert(byte[] rootCert) {
        this.rootCert = rootCert;
    }

    public void setAuthValue(byte[] authValue) {
        this.authValue = authValue;
    }

    public byte[] getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(byte[] deviceKey) {
        this.deviceKey = deviceKey;
    }

    public ProvisioningCapabilityPDU getDeviceCapability() {
        return deviceCapability;
    }

    public void setDeviceCapability(ProvisioningCapabilityPDU deviceCapability) {
        this.deviceCapability = deviceCapability;
    }

    @Override
    public String toString() {
        return "ProvisioningDevice{address=" + unicastAddress + ", oobInfo=" + oobInfo + ", mac="
                + (bluetoothDevice == null ? null : bluetoothDevice.getAddress()) + "}";
    }
}
