/* Stand-in for FastBle (com.clj.fastble), which no registry here serves: written from the app's call sites; scans find the devices named by -Dble.devices and traffic goes to a BlePeripheral. */
package com.clj.fastble;

import android.bluetooth.BluetoothGattService;

import com.clj.fastble.data.BleDevice;

import java.util.Collections;
import java.util.List;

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

    /** The services the device offers, which the host's GATT discovers after a connect; none by default. */
    default List<BluetoothGattService> getServices() {
        return Collections.emptyList();
    }
}
