/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A node's composition data (page 0 of the Mesh Profile): ids, features and its elements' models. */
public class CompositionData implements Serializable {
    public int cid;
    public int pid;
    public int vid;
    public int crpl;
    public int features;
    public List<Element> elements = new ArrayList<>();

    public static class Element implements Serializable {
        public int location;
        public int sigNum;
        public int vendorNum;
        public List<Integer> sigModels = new ArrayList<>();
        public List<Integer> vendorModels = new ArrayList<>();
    }

    /** Reads page 0: CID, PID, VID, CRPL, features (2 bytes each, little-endian), then the elements. */
    public static CompositionData from(byte[] data) {
        CompositionData cps = new CompositionData();
        int i = 0;
        cps.cid = u16(data, i);
        cps.pid = u16(data, i + 2);
        cps.vid = u16(data, i + 4);
        cps.crpl = u16(data, i + 6);
        cps.features = u16(data, i + 8);
        i += 10;
        while (i + 4 <= data.length) {
            Element element = new Element();
            element.location = u16(data, i);
            element.sigNum = data[i + 2] & 0xFF;
            element.vendorNum = data[i + 3] & 0xFF;
            i += 4;
            for (int s = 0; s < element.sigNum; s++, i += 2) element.sigModels.add(u16(data, i));
            for (int v = 0; v < element.vendorNum; v++, i += 4) element.vendorModels.add(u16(data, i) | (u16(data, i + 2) << 16));
            cps.elements.add(element);
        }
        return cps;
    }

    private static int u16(byte[] data, int i) {
        return (data[i] & 0xFF) | ((data[i + 1] & 0xFF) << 8);
    }
}
