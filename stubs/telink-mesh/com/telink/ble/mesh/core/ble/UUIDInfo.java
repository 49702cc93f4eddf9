/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.core.ble;

import java.util.UUID;

/** The mesh provisioning and proxy services and their characteristics (Bluetooth assigned numbers). */
public class UUIDInfo {
    public static final UUID SERVICE_PROVISION = UUID.fromString("00001827-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_PB_IN = UUID.fromString("00002adb-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_PB_OUT = UUID.fromString("00002adc-0000-1000-8000-00805f9b34fb");
    public static final UUID SERVICE_PROXY = UUID.fromString("00001828-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_PROXY_IN = UUID.fromString("00002add-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_PROXY_OUT = UUID.fromString("00002ade-0000-1000-8000-00805f9b34fb");
}
