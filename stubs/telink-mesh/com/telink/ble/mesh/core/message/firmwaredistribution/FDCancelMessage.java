/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.core.message.firmwaredistribution;

import com.telink.ble.mesh.core.message.MeshMessage;

/** Stops a firmware distribution. */
public class FDCancelMessage extends MeshMessage {
    public FDCancelMessage(int destinationAddress, int appKeyIndex) {
        super(destinationAddress, appKeyIndex);
    }

    public static FDCancelMessage getSimple(int destinationAddress, int appKeyIndex) {
        return new FDCancelMessage(destinationAddress, appKeyIndex);
    }
}
