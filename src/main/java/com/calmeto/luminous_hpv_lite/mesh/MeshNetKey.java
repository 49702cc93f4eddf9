package com.calmeto.luminous_hpv_lite.mesh;

import java.io.Serializable;

/** A network key of the mesh and its index. */
public class MeshNetKey implements Serializable {
    private static final long serialVersionUID = 1L;
    public int index;
    public byte[] key;

    public MeshNetKey(int index, byte[] key) {
        this.index = index;
        this.key = key;
    }
}
