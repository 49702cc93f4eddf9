package com.calmeto.luminous_hpv_lite.mesh;

import android.content.Context;

import com.telink.ble.mesh.foundation.MeshConfiguration;
import com.telink.ble.mesh.util.Arrays;
import com.telink.ble.mesh.util.FileSystem;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * The local mesh network: keys, IV index, this phone's sequence number and provisioner address,
 * and the nodes provisioned into it. Kept as a serialized object in the app's files.
 */
public class MeshInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String STORAGE_NAME = "com.telink.ble.mesh.demo.STORAGE";

    public List<NodeInfo> nodes = new ArrayList<>();
    public List<MeshNetKey> meshNetKeyList = new ArrayList<>();
    public List<AppKey> appKeyList = new ArrayList<>();
    public String provisionerUUID;
    public int localAddress = 1;
    public int sequenceNumber;
    public int ivIndex;
    /** Addresses below provisionIndex + 2 are taken (the provisioner has 1). */
    private int provisionIndex;
    /** Static OOB auth values by device UUID (hex). */
    public HashMap<String, byte[]> oobMap = new HashMap<>();

    public static class AppKey implements Serializable {
        private static final long serialVersionUID = 1L;
        public int index;
        public int boundNetKey;
        public byte[] key;

        public AppKey(int index, int boundNetKey, byte[] key) {
            this.index = index;
            this.boundNetKey = boundNetKey;
            this.key = key;
        }
    }

    /** A new network with random network and application keys (index 0) and no nodes. */
    public static MeshInfo createNewMesh(Context context) {
        MeshInfo mesh = new MeshInfo();
        SecureRandom random = new SecureRandom();
        byte[] netKey = new byte[16];
        byte[] appKey = new byte[16];
        random.nextBytes(netKey);
        random.nextBytes(appKey);
        mesh.meshNetKeyList.add(new MeshNetKey(0, netKey));
        mesh.appKeyList.add(new AppKey(0, 0, appKey));
        mesh.provisionerUUID = UUID.randomUUID().toString();
        return mesh;
    }

    public void saveOrUpdate(Context context) {
        FileSystem.writeAsObject(context, STORAGE_NAME, this);
    }

    /** What the mesh service needs: the first network key, the app keys and every node's device key. */
    public MeshConfiguration convertToConfiguration() {
        MeshConfiguration configuration = new MeshConfiguration();
        MeshNetKey netKey = meshNetKeyList.get(0);
        configuration.netKeyIndex = netKey.index;
        configuration.networkKey = netKey.key;
        for (AppKey appKey : appKeyList) {
            configuration.appKeyMap.put(appKey.index, appKey.key);
        }
        configuration.ivIndex = ivIndex;
        configuration.sequenceNumber = sequenceNumber;
        configuration.localAddress = localAddress;
        for (NodeInfo node : nodes) {
            if (node.deviceKey != null) {
                configuration.deviceKeyMap.put(node.meshAddress, node.deviceKey);
            }
        }
        return configuration;
    }

    public int getDefaultAppKeyIndex() {
        return appKeyList.isEmpty() ? 0 : appKeyList.get(0).index;
    }

    public NodeInfo getDeviceByMeshAddress(int meshAddress) {
        for (NodeInfo node : nodes) {
            if (node.meshAddress == meshAddress) {
                return node;
            }
        }
        return null;
    }

    public int getOnlineCountInAll() {
        int count = 0;
        for (NodeInfo node : nodes) {
            if (node.getOnlineState() != OnlineState.OFFLINE) {
                count++;
            }
        }
        return count;
    }

    public void removeDeviceByMeshAddress(int meshAddress) {
        Iterator<NodeInfo> iterator = nodes.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().meshAddress == meshAddress) {
                iterator.remove();
            }
        }
    }

    /** Adds the node, replacing one stored under the same address. */
    public void insertDevice(NodeInfo node) {
        removeDeviceByMeshAddress(node.meshAddress);
        nodes.add(node);
    }

    public int getProvisionIndex() {
        return provisionIndex;
    }

    public void increaseProvisionIndex(int addition) {
        provisionIndex += addition;
    }

    public byte[] getOOBByDeviceUUID(byte[] deviceUUID) {
        return oobMap.get(Arrays.bytesToHexString(deviceUUID));
    }

    /** Keys are left out: the text goes to the log. */
    @Override
    public String toString() {
        return "MeshInfo{nodes=" + nodes.size() + ", netKeys=" + meshNetKeyList.size() + ", appKeys=" + appKeyList.size()
                + ", provisionerUUID=" + provisionerUUID + ", localAddress=" + localAddress + ", provisionIndex=" + provisionIndex
                + ", sequenceNumber=" + sequenceNumber + ", ivIndex=" + ivIndex + "}";
    }
}
