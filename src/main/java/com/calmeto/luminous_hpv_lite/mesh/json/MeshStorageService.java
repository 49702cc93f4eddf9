/*
 * Converts between the phone's mesh model and the JSON kept in the cloud, which is shaped by the
 * MeshStorage classes and read and written with Gson. importExternal builds a fresh MeshInfo from
 * that JSON but keeps the phone's own provisioner fields from the current mesh. meshToJsonString
 * goes the other way for a chosen set of network keys. A private helper turns hex text into bytes
 * for keys and UUIDs. The service holds no state, so its one shared instance can be used from any
 * caller.
 */
package com.calmeto.luminous_hpv_lite.mesh.json;

import com.calmeto.luminous_hpv_lite.mesh.MeshInfo;
import com.calmeto.luminous_hpv_lite.mesh.MeshNetKey;
import com.calmeto.luminous_hpv_lite.mesh.NodeInfo;
import com.google.gson.Gson;
import com.telink.ble.mesh.util.Arrays;

import java.util.List;

/** Turns the local mesh into the JSON the gateway's socket list keeps, and back. */
public class MeshStorageService {
    private static final MeshStorageService INSTANCE = new MeshStorageService();

    public static MeshStorageService getInstance() {
        return INSTANCE;
    }

    /**
     * The mesh the JSON describes, with this phone's provisioner (UUID, address, sequence number)
     * from current; new nodes get addresses after the highest one taken. Null if it has no network key.
     */
    public MeshInfo importExternal(String json, MeshInfo current) {
        // Gson returns null for blank input and throws JsonSyntaxException for malformed JSON, so
        // only the first case reaches the null check.
        MeshStorage storage = new Gson().fromJson(json, MeshStorage.class);
        if (storage == null || storage.netKeys == null || storage.netKeys.isEmpty()) {
            return null;
        }
        MeshInfo mesh = new MeshInfo();
        mesh.provisionerUUID = current.provisionerUUID;
        mesh.localAddress = current.localAddress;
        mesh.sequenceNumber = current.sequenceNumber;
        mesh.ivIndex = storage.ivIndex;
        for (MeshStorage.NetworkKey key : storage.netKeys) {
            mesh.meshNetKeyList.add(new MeshNetKey(key.index, hexToBytes(key.key)));
        }
        if (storage.appKeys != null) {
            for (MeshStorage.ApplicationKey key : storage.appKeys) {
                mesh.appKeyList.add(new MeshInfo.AppKey(key.index, key.boundNetKey, hexToBytes(key.key)));
            }
        }
        // last tracks the highest unicast address in use, starting from the phone's own address.
        int last = mesh.localAddress;
        if (storage.nodes != null) {
            for (MeshStorage.Node item : storage.nodes) {
                NodeInfo node = new NodeInfo();
                node.meshAddress = Integer.parseInt(item.unicastAddress, 16);
                node.deviceUUID = hexToBytes(item.UUID);
                node.deviceKey = hexToBytes(item.deviceKey);
                node.macAddress = item.macAddress;
                node.elementCnt = (byte) item.elementCnt;
                // Imported nodes are marked bound and have no compositionData, so getTargetEleAdr
                // returns -1 for them until a composition is set.
                node.bound = true;
                mesh.nodes.add(node);
                // A node spans elementCnt addresses, and a count of 0 is treated as 1; for
                // example, a node at "0002" with three elements takes 0x0002 to 0x0004, so last
                // becomes 4.
                last = Math.max(last, node.meshAddress + Math.max(1, item.elementCnt) - 1);
            }
        }
        mesh.increaseProvisionIndex(last - 1);
        return mesh;
    }

    /** The mesh with the given network keys, the app keys bound to them and all nodes. */
    public String meshToJsonString(MeshInfo mesh, List<MeshNetKey> netKeys) {
        MeshStorage storage = new MeshStorage();
        storage.ivIndex = mesh.ivIndex;
        // App keys are written only under a network key in netKeys, so an app key bound to any
        // other index is left out.
        for (MeshNetKey netKey : netKeys) {
            MeshStorage.NetworkKey key = new MeshStorage.NetworkKey();
            key.index = netKey.index;
            key.key = Arrays.bytesToHexString(netKey.key);
            storage.netKeys.add(key);
            for (MeshInfo.AppKey appKey : mesh.appKeyList) {
                if (appKey.boundNetKey == netKey.index) {
                    MeshStorage.ApplicationKey item = new MeshStorage.ApplicationKey();
                    item.index = appKey.index;
                    item.boundNetKey = appKey.boundNetKey;
                    item.key = Arrays.bytesToHexString(appKey.key);
                    storage.appKeys.add(item);
                }
            }
        }
        for (NodeInfo node : mesh.nodes) {
            MeshStorage.Node item = new MeshStorage.Node();
            item.UUID = Arrays.bytesToHexString(node.deviceUUID);
            // Gives four upper-case hex digits, for example 2 becomes "0002", which importExternal
            // reads back with parseInt in base 16.
            item.unicastAddress = String.format("%04X", node.meshAddress);
            item.deviceKey = Arrays.bytesToHexString(node.deviceKey);
            item.macAddress = node.macAddress;
            item.elementCnt = node.elementCnt;
            storage.nodes.add(item);
        }
        return new Gson().toJson(storage);
    }

    private static byte[] hexToBytes(String hex) {
        if (hex == null || hex.isEmpty()) {
            return null;
        }
        // Each pair of hex digits becomes one byte, so "0A1F" gives {0x0A, 0x1F}. A character
        // outside hex makes parseInt throw NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
