/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.foundation;

import android.util.SparseArray;

/** The network the service works in: keys, IV index, sequence number, own address and the nodes' device keys. */
public class MeshConfiguration {
    public int netKeyIndex;
    public byte[] networkKey;
    public SparseArray<byte[]> appKeyMap = new SparseArray<>();
    public int ivIndex;
    public int sequenceNumber;
    public int localAddress;
    /** Device key by node address: the nodes of the mesh. */
    public SparseArray<byte[]> deviceKeyMap = new SparseArray<>();
}
