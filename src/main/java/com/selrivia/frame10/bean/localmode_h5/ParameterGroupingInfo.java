/*
 * Pairs a pack name with a list of ProtocolItemBean entries. Only the list has accessors, named
 * getList and setList, and they hand over the stored list itself. Serializing succeeds only if
 * those entries are serializable.
 */
package com.selrivia.frame10.bean.localmode_h5;

import java.io.Serializable;
import java.util.ArrayList;

public class ParameterGroupingInfo  implements Serializable {

    private String packName;
    private ArrayList<ProtocolItemBean> packets;

    public ParameterGroupingInfo(String packName, ArrayList<ProtocolItemBean> packets) {
        this.packName = packName;
        this.packets = packets;
    }

    public ArrayList<ProtocolItemBean> getList() {
        return packets;
    }

    public void setList(ArrayList<ProtocolItemBean> packets) {
        this.packets = packets;
    }
}
