/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.core.message;

/** A status received from the node at src. */
public class NotificationMessage {
    private final int src;
    private final StatusMessage statusMessage;

    public NotificationMessage(int src, StatusMessage statusMessage) {
        this.src = src;
        this.statusMessage = statusMessage;
    }

    public int getSrc() {
        return src;
    }

    public StatusMessage getStatusMessage() {
        return statusMessage;
    }
}
