/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.foundation;

public class MeshController {
    public enum Mode { IDLE, SCAN, PROVISION, AUTO_CONNECT, BINDING }
}
