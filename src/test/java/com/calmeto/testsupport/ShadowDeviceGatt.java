package com.calmeto.testsupport;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.BleManager;
import com.clj.fastble.BlePeripheral;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * The host's part of a Bluetooth link to a device stand-in: a GATT that Robolectric makes (the FastBle stand-in
 * connects through BluetoothDevice.connectGatt) discovers the services of the device plugged into the FastBle
 * stand-in, as the air brings a real device's. Registered for the tests and the start in robolectric.properties.
 */
@Implements(BluetoothGatt.class)
public class ShadowDeviceGatt extends ShadowBluetoothGatt {
    @Implementation
    @Override
    protected boolean discoverServices() {
        BlePeripheral device = BleManager.getInstance().getDevice();
        if (device != null) device.getServices().forEach(this::addDiscoverableService);
        return super.discoverServices();
    }
}
