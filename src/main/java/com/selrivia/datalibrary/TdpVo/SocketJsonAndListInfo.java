/*
 * Mutable record for one device: numeric id, address and code, text alias, pn and sn, a list of
 * NetworkingEquipmentInfo entries and a raw json string. Accessors only store and return
 * references, with no validation or copying.
 */
package com.selrivia.datalibrary.TdpVo;

import java.util.List;

public class SocketJsonAndListInfo {
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Boxed Integer fields start as null, so unboxing getId, getDevaddr or getDevcode into int
     * before a set throws NullPointerException.
     */
    private Integer devaddr;

    public Integer getDevaddr() {
        return devaddr;
    }

    public void setDevaddr(Integer devaddr) {
        this.devaddr = devaddr;
    }

    public Integer getDevcode() {
        return devcode;
    }

    public void setDevcode(Integer devcode) {
        this.devcode = devcode;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public List<NetworkingEquipmentInfo> getSocketList() {
        return socketList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getSocketList.
     */
    public void setSocketList(List<NetworkingEquipmentInfo> socketList) {
        this.socketList = socketList;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    private Integer devcode;
    private String alias;
    private String pn;
    private String sn;
    private List<NetworkingEquipmentInfo> socketList;
    private String json;

}
