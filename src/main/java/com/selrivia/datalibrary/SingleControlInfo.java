/*
 * Describes one device control field, partly as public fields (id, name, order, date type, unit, a
 * hidden flag, key/val options) and partly behind accessors (packet number and name, datatype,
 * current value, date, display value and BigDecimal limits).
 */
package com.selrivia.datalibrary;

import java.math.BigDecimal;
import java.util.List;

/**
 * 设备控制字段
 */
public class SingleControlInfo {
    /**
     * id has a setter but no getter, so reads go through the public field; name, unit and item are
     * public and also have accessors, both reaching the same field.
     */
    public String id;
    public String name;
    /**
     * order, dateType and isGone have no accessors and are used only as public fields.
     */
    public int order;
    public String dateType;
    public String unit;
    public boolean isGone;
    public List<Options> item;
    private int packet;
    private String packetname;
    private String datatype;
    /**
     * The raw value and displayValue are separate fields, so the text shown can differ from the
     * value held.
     */
    private String val;
    private String date;
    private String displayValue;
    /**
     * The limits are BigDecimal, so decimal bounds such as 0.1 stay exact; both read null until
     * set.
     */
    private BigDecimal maximum;
    private BigDecimal minimum;

    public SingleControlInfo() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<Options> getItem() {
        return item;
    }

    public void setItem(List<Options> item) {
        this.item = item;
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

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public BigDecimal getMaximum() {
        return maximum;
    }

    public void setMaximum(BigDecimal maximum) {
        this.maximum = maximum;
    }

    public BigDecimal getMinimum() {
        return minimum;
    }

    public void setMinimum(BigDecimal minimum) {
        this.minimum = minimum;
    }

    /**
     * One selectable option, a key paired with a val, both public.
     */
    public static class Options {
        public String key;
        public String val;

        public Options() {
        }
    }
}
