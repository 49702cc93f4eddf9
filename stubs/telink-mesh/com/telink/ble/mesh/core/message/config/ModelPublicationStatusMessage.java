/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.core.message.config;

import com.telink.ble.mesh.core.message.StatusMessage;

public class ModelPublicationStatusMessage extends StatusMessage {
    private final int status;

    public ModelPublicationStatusMessage(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
