/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.core.message;

/** SIG models by their model id (Mesh Model specification). */
public enum MeshSigModel {
    SIG_MD_CFG_SERVER(0x0000), SIG_MD_G_ONOFF_S(0x1000), SIG_MD_TIME_S(0x1200), SIG_MD_TIME_SETUP_S(0x1201);

    public final int modelId;

    MeshSigModel(int modelId) {
        this.modelId = modelId;
    }
}
