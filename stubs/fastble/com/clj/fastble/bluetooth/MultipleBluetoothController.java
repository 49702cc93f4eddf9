/* Stand-in for FastBle (com.clj.fastble), which no registry here serves: written from the app's call sites; scans find the devices named by -Dble.devices and traffic goes to a BlePeripheral. */
package com.clj.fastble.bluetooth;

/** Present once BleManager is initialised; the app only checks that there is one. */
public class MultipleBluetoothController {
}
