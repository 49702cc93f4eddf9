/* Stand-in for FastBle (com.clj.fastble), which no registry here serves: written from the app's call sites; scans find the devices named by -Dble.devices and traffic goes to a BlePeripheral. */
package com.clj.fastble;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;

/**
 * The far end of the stand-in's Bluetooth link (set with BleManager.setDevice): it gets what the
 * app writes and reads, and answers on a notify or indicate characteristic through
 * BleManager.answer. Writes arrive packet by packet, as split by the manager.
 */
public interface BlePeripheral {
    void onWrite(BleDevice device, String serviceUuid, String characteristicUuid, byte[] data);

    default byte[] onRead(BleDevice device, String serviceUuid, String characteristicUuid) {
        return new byte[0];
    }

    /** The GATT handed to the app on connect and by getBluetoothGatt; none by default. */
    default BluetoothGatt getGatt(BleDevice device) {
        return null;
    }
}
