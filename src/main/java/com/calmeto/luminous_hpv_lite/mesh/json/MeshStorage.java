package com.calmeto.luminous_hpv_lite.mesh.json;

import java.util.ArrayList;
import java.util.List;

/** The mesh as JSON, as the gateway's socket list keeps it in the cloud. Keys and UUIDs are hex. */
public class MeshStorage {
    public List<NetworkKey> netKeys = new ArrayList<>();
    public List<ApplicationKey> appKeys = new ArrayList<>();
    public List<Node> nodes = new ArrayList<>();
    public int ivIndex;

    public static class NetworkKey {
        public int index;
        public String key;
    }

    public static class ApplicationKey {
        public int index;
        public int boundNetKey;
        public String key;
    }

    public static class Node {
        public String UUID;
        /** Four hex digits, e.g. "0002". */
        public String unicastAddress;
        public String deviceKey;
        public String macAddress;
        public int elementCnt;
    }
}
