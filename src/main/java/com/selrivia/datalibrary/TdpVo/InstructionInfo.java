/*
 * Holds a mesh flag and a node count behind get/set pairs.
 */
package com.selrivia.datalibrary.TdpVo;

/**
 * 微逆组网信息
 */
public class InstructionInfo {
    private boolean mesh;
    /**
     * A boxed Double, so it can be null, and unboxing a null into a double throws a
     * NullPointerException.
     */
    private Double nodeCount;

    public boolean isMesh() {
        return mesh;
    }

    public void setMesh(boolean mesh) {
        this.mesh = mesh;
    }

    public Double getNodeCount() {
        return nodeCount;
    }

    public void setNodeCount(Double nodeCount) {
        this.nodeCount = nodeCount;
    }
}
