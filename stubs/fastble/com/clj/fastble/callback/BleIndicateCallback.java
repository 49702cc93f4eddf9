/* Stand-in for FastBle (com.clj.fastble), which no registry here serves: written from the app's call sites; scans find the devices named by -Dble.devices and traffic goes to a BlePeripheral. */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleIndicateCallback {
    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
