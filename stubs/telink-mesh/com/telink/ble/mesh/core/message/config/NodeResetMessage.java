/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.core.message.config;

import com.telink.ble.mesh.core.message.MeshMessage;

/** Tells a node to leave the mesh and forget its keys. */
public class NodeResetMessage extends MeshMessage {
    public NodeResetMessage(int destinationAddress) {
        super(destinationAddress, 0);
    }
}
