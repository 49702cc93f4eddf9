/*
 * Holds a list of nodes, each carrying only a unicast address string, with plain accessors and no
 * checks.
 */
package com.selrivia.datalibrary.TdpVo;

import java.util.ArrayList;

public class MeshJsonInfo {
    private ArrayList<NodesInfo> nodes;

    public ArrayList<NodesInfo> getNodes() {
        return nodes;
    }

    public void setNodes(ArrayList<NodesInfo> nodes) {
        this.nodes = nodes;
    }

   /**
    * Non-static inner class, so outside MeshJsonInfo an instance is built through an existing one,
    * as in outer.new NodesInfo().
    */
   public  class NodesInfo{
        private String unicastAddress;

        public String getUnicastAddress() {
            return unicastAddress;
        }

        public void setUnicastAddress(String unicastAddress) {
            this.unicastAddress = unicastAddress;
        }
    }


}
