/*
 * Mutable bean for one real-time reading. id, title, val and unit are strings, so a numeric
 * reading stays text until a caller parses it, while packet is an int kept alongside a packetname
 * string. Every field has a matching getter and setter with no validation.
 */
package com.selrivia.datalibrary;

/**
 * 实时参数
 */
public class DeviceRealTimeInfo {
    private String id;
    private String title;
    private String val;
    private String unit;
    private int packet;
    private String packetname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getPacket() {
        return packet;
    }

    public void setPacket(int packet) {
        this.packet = packet;
    }

    public String getPacketname() {
        return packetname;
    }

    public void setPacketname(String packetname) {
        this.packetname = packetname;
    }
}
