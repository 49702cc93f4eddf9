/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.core.message.config;

import com.telink.ble.mesh.core.message.MeshMessage;
import com.telink.ble.mesh.entity.ModelPublication;

/** Sets where and how often a node's model publishes; the node answers with a ModelPublicationStatusMessage. */
public class ModelPublicationSetMessage extends MeshMessage {
    private final ModelPublication modelPublication;

    public ModelPublicationSetMessage(int destinationAddress, ModelPublication modelPublication) {
        super(destinationAddress, 0);
        this.modelPublication = modelPublication;
    }
}
