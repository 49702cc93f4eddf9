/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.core.message.config;

public enum ConfigStatus {
    SUCCESS(0x00), INVALID_ADDRESS(0x01), INVALID_MODEL(0x02);

    public final int code;

    ConfigStatus(int code) {
        this.code = code;
    }
}
