/*
 * Describes one control item: its id, name, unit and hint, the packet and position it belongs to,
 * its visibility flags, data type, value range, spacing and read/write mode, and a list of
 * key/value options. Values arrive through the all-field constructor and can be changed later by
 * setters. The class and its nested Options are Serializable, so a whole item, options list
 * included, can be written out as one object graph.
 */
package com.selrivia.frame10.bean.localmode_h5;

import java.io.Serializable;
import java.util.ArrayList;

public class ControlItemGroupingInfo implements Serializable {

    private String id;
    private String name;
    private String unit;
    private String hint;
    private String readwrite;
    private Integer packet;
    private Integer order;
    private String packetname;
    private Integer num;
    private Boolean visable;
    private Boolean visableDist;
    private Boolean viewable;
    private Integer datatype;
    /**
     * The range uses Integer for minimum but Long for maximum, so comparing a value against both
     * bounds needs widening to long; either bound may be null.
     */
    private Integer minimum;
    private Long maximum;
    /**
     * dateType is a separate field from datatype above; the two names differ only in letter case
     * and are set independently.
     */
    private Integer dateType;
    private Integer spacing;

    /**
     * ArrayList is Serializable, and so is Options, which lets this list serialize with its owner;
     * a null list is also allowed.
     */
    private ArrayList<Options> item;

    /**
     * The parameter order does not follow the field order: item comes just before readwrite, which
     * is last. Many neighbouring parameters share a type (Integer packet, order and num; three
     * Booleans), so swapped arguments still compile, and arguments must be matched by position
     * with care. The list is stored as passed, not copied.
     */
    public ControlItemGroupingInfo(String id, String name, String unit, String hint, Integer packet, Integer order, String packetname, Integer num, Boolean visable, Boolean visableDist, Boolean viewable, Integer datatype, Integer minimum, Long maximum, Integer dateType, Integer spacing, ArrayList<Options> item, String readwrite) {
        this.id = id;
        this.name = name;
        this.unit = unit;
        this.hint = hint;
        this.packet = packet;
        this.order = order;
        this.packetname = packetname;
        this.num = num;
        this.visable = visable;
        this.visableDist = visableDist;
        this.viewable = viewable;
        this.datatype = datatype;
        this.minimum = minimum;
        this.maximum = maximum;
        this.dateType = dateType;
        this.spacing = spacing;
        this.item = item;
        this.readwrite = readwrite;
    }

    public String getId() {
        return id;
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

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public Integer getPacket() {
        return packet;
    }

    public void setPacket(Integer packet) {
        this.packet = packet;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getPacketname() {
        return packetname;
    }

    public void setPacketname(String packetname) {
        this.packetname = packetname;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Boolean getVisable() {
        return visable;
    }

    public void setVisable(Boolean visable) {
        this.visable = visable;
    }

    public Boolean getVisableDist() {
        return visableDist;
    }

    public void setVisableDist(Boolean visableDist) {
        this.visableDist = visableDist;
    }

    public Boolean getViewable() {
        return viewable;
    }

    public void setViewable(Boolean viewable) {
        this.viewable = viewable;
    }

    public Integer getDatatype() {
        return datatype;
    }

    public void setDatatype(Integer datatype) {
        this.datatype = datatype;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public Long getMaximum() {
        return maximum;
    }

    public void setMaximum(Long maximum) {
        this.maximum = maximum;
    }

    public Integer getDateType() {
        return dateType;
    }

    public void setDateType(Integer dateType) {
        this.dateType = dateType;
    }

    public Integer getSpacing() {
        return spacing;
    }

    public void setSpacing(Integer spacing) {
        this.spacing = spacing;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item's options.
     */
    public ArrayList<Options> getItem() {
        return item;
    }

    public void setItem(ArrayList<Options> item) {
        this.item = item;
    }

    public String getReadwrite() {
        return readwrite;
    }

    public void setReadwrite(String readwrite) {
        this.readwrite = readwrite;
    }

    public static class Options implements Serializable {
        private String key;
        private String val;

        /**
         * An explicit no-arg constructor, so Options instances are built empty and filled through
         * setKey and setVal.
         */
        public Options() {
        }
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
