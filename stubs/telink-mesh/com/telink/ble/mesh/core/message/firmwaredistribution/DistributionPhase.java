/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.core.message.firmwaredistribution;

/** Firmware distribution phases (Mesh DFU specification). */
public enum DistributionPhase {
    IDLE(0x00), CANCELING_UPDATE(0x06);

    public final int value;

    DistributionPhase(int value) {
        this.value = value;
    }
}
