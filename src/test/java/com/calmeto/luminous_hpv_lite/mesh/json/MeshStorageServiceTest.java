/*
 * Checks a round trip through MeshStorageService. A mesh holding one two-element node is written
 * to JSON by meshToJsonString, and importExternal then merges that JSON into another freshly
 * created mesh. The import keeps the receiving mesh's provisioner and takes the network key and
 * the node from the JSON. JSON with no network key returns null.
 */
package com.calmeto.luminous_hpv_lite.mesh.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calmeto.luminous_hpv_lite.mesh.MeshInfo;
import com.calmeto.luminous_hpv_lite.mesh.NodeInfo;

import org.junit.Test;

/** The gateway's mesh JSON: what one phone exports, another imports with its own provisioner. */
public class MeshStorageServiceTest {

    @Test
    public void importedMeshKeepsThisPhoneAndAllocatesAfterTheGatewaysNodes() {
        MeshInfo exporter = MeshInfo.createNewMesh(null);
        NodeInfo node = new NodeInfo();
        node.meshAddress = 5;
        node.elementCnt = 2;
        node.deviceUUID = new byte[16];
        node.deviceKey = new byte[16];
        exporter.insertDevice(node);
        String json = MeshStorageService.getInstance().meshToJsonString(exporter, exporter.meshNetKeyList);

        MeshInfo phone = MeshInfo.createNewMesh(null);
        MeshInfo imported = MeshStorageService.getInstance().importExternal(json, phone);

        assertEquals(phone.provisionerUUID, imported.provisionerUUID);
        assertArrayEquals(exporter.meshNetKeyList.get(0).key, imported.meshNetKeyList.get(0).key);
        assertEquals(5, imported.getDeviceByMeshAddress(5).meshAddress);
        // addresses 5 and 6 are the node's, so the next one provisioned gets 7
        assertEquals(7, imported.getProvisionIndex() + 2);
    }

    @Test
    public void jsonWithoutNetworkKeyImportsNothing() {
        // A nodes array alone carries no network key, so importExternal returns null instead of a
        // mesh.
        assertNull(MeshStorageService.getInstance().importExternal("{\"nodes\":[]}", MeshInfo.createNewMesh(null)));
    }
}
