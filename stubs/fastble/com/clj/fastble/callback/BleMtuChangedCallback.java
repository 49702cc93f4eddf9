/* Stand-in for FastBle (com.clj.fastble), which no registry here serves: written from the app's call sites; scans find the devices named by -Dble.devices and traffic goes to a BlePeripheral. */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleMtuChangedCallback {
    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
