/*
 * Serializable tree for a downloaded protocol: top-level name, data, prName and md5 strings, a
 * list of Packet groups, and a flat kanbanFieldList. Each Packet names itself in three forms and
 * owns its own list of QueryKanbanField entries, so the same field type appears both inside
 * packets and at the top level. Every type exposes public fields alongside getters and setters, so
 * both routes read and write the same value.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class ProtocolDownLoadInfo implements Serializable {

    public String name;
    public String data;
    public String prName;
    public String md5;
    /**
     * Setters store the given list itself, not a copy, so later changes to that list show here; a
     * list that is never set stays null.
     */
    public ArrayList<Packet> list;
    public ArrayList<QueryKanbanField> kanbanFieldList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


    public String getPrName() {
        return prName;
    }

    public void setPrName(String prName) {
        this.prName = prName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public ArrayList<Packet> getList() {
        return list;
    }

    public void setList(ArrayList<Packet> list) {
        this.list = list;
    }

    public ArrayList<QueryKanbanField> getKanbanFieldList() {
        return kanbanFieldList;
    }

    public void setKanbanFieldList(ArrayList<QueryKanbanField> kanbanFieldList) {
        this.kanbanFieldList = kanbanFieldList;
    }


    public static class Packet implements Serializable {

        public String packName;
        public String packNameC;
        public String packNameE;

        /**
         * Named packets, although it holds QueryKanbanField entries, not Packet objects.
         */
        public ArrayList<QueryKanbanField> packets;

        public String getPackName() {
            return packName;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }

        public String getPackNameC() {
            return packNameC;
        }

        public void setPackNameC(String packNameC) {
            this.packNameC = packNameC;
        }

        public String getPackNameE() {
            return packNameE;
        }

        public void setPackNameE(String packNameE) {
            this.packNameE = packNameE;
        }

        public ArrayList<QueryKanbanField> getPackets() {
            return packets;
        }

        public void setPackets(ArrayList<QueryKanbanField> packets) {
            this.packets = packets;
        }
    }

    /**
     * 看板字段
     */
    public static class QueryKanbanField implements Serializable {
        public String optional;
        public String name;
        public String value;
        public String uint;
        /**
         * An int, so an unset order is 0, and nothing in this class tells apart entries that share
         * an order value.
         */
        public int order;

        /**
         * Defaults to false. Its accessors are isImportant and setImportant, and the method
         * isImportant() shares its name with this field, which Java allows.
         */
        public boolean isImportant = false;

        public String getOptional() {
            return optional;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUint() {
            return uint;
        }

        public void setUint(String uint) {
            this.uint = uint;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public boolean isImportant() {
            return isImportant;
        }

        public void setImportant(boolean important) {
            isImportant = important;
        }
    }
}
