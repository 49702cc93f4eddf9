/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.core.message;

/** A message sent into the mesh to one address (0xFFFF: all nodes). */
public class MeshMessage {
    protected int destinationAddress;
    protected int appKeyIndex;
    protected boolean ack = true;

    public MeshMessage(int destinationAddress, int appKeyIndex) {
        this.destinationAddress = destinationAddress;
        this.appKeyIndex = appKeyIndex;
    }

    public int getDestinationAddress() {
        return destinationAddress;
    }

    public void setAck(boolean ack) {
        this.ack = ack;
    }
}
