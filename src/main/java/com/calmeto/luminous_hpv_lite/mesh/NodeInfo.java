package com.calmeto.luminous_hpv_lite.mesh;

import com.telink.ble.mesh.entity.CompositionData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A node of the mesh (a smart socket): its address, identity, keys and composition. */
public class NodeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /** Unicast address of the first element; -1 until one is allocated. */
    public int meshAddress = -1;
    public byte[] deviceUUID;
    public String macAddress;
    public byte elementCnt;
    public byte[] deviceKey;
    public List<Integer> netKeyIndexes = new ArrayList<>();
    public CompositionData compositionData;
    public boolean bound;
    public int lum;
    public int temp;
    private boolean defaultBind;
    private OnlineState onlineState = OnlineState.OFFLINE;

    public OnlineState getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(OnlineState onlineState) {
        this.onlineState = onlineState;
    }

    public void setDefaultBind(boolean defaultBind) {
        this.defaultBind = defaultBind;
    }

    /** Address of the element that holds the SIG model, or -1 if none does (or the composition is unknown). */
    public int getTargetEleAdr(int modelId) {
        if (compositionData == null) {
            return -1;
        }
        for (int i = 0; i < compositionData.elements.size(); i++) {
            if (compositionData.elements.get(i).sigModels.contains(modelId)) {
                return meshAddress + i;
            }
        }
        return -1;
    }
}
