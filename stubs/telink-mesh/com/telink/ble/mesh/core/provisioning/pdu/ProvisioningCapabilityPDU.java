/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.core.provisioning.pdu;

/** What a device said it can do when provisioning began: its number of elements. */
public class ProvisioningCapabilityPDU {
    public byte eleNum;

    public ProvisioningCapabilityPDU(byte eleNum) {
        this.eleNum = eleNum;
    }
}
