/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.core.message.firmwaredistribution;

import com.telink.ble.mesh.core.message.StatusMessage;

/** A distributor's state: the status of the last request and the distribution phase. */
public class FDStatusMessage extends StatusMessage {
    public int status;
    public int distPhase;

    @Override
    public String toString() {
        return "FDStatusMessage{status=" + status + ", distPhase=" + distPhase + "}";
    }
}
