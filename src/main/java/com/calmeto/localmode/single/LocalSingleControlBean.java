package com.calmeto.localmode.single;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * A packet (group) of controllable fields of a local device, with its options.
 */
public class LocalSingleControlBean {

    private int packetID;
    private String packetName;
    private String date;
    private boolean open;
    private ArrayList<ControleOptions> optionsList;

    public int getPacketID() {
        return packetID;
    }

    public void setPacketID(int packetID) {
        this.packetID = packetID;
    }

    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public String getDate() {
        return date;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public ArrayList<ControleOptions> getOptionsList() {
        return optionsList;
    }

    public void setOptionsList(ArrayList<ControleOptions> optionsList) {
        this.optionsList = optionsList;
    }

    /** One controllable field; its data type (1-5, else 0) picks the editor row. */
    public static class ControleOptions implements MultiItemEntity {
        private int order;
        private String controlID;
        private String controlName;
        private int dataType;
        private int dateType;
        private BigDecimal maxNum;
        private BigDecimal minNum;
        private String unit;
        private String hint;
        private String value;
        private long selectTime;
        private ArrayList<Options> item;

        @Override
        public int getItemType() {
            return dataType >= 1 && dataType <= 5 ? dataType : 0;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getControlID() {
            return controlID;
        }

        public void setControlID(String controlID) {
            this.controlID = controlID;
        }

        public String getControlName() {
            return controlName;
        }

        public void setControlName(String controlName) {
            this.controlName = controlName;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = toInt(dataType);
        }

        public int getDateType() {
            return dateType;
        }

        public void setDateType(String dateType) {
            this.dateType = toInt(dateType);
        }

        public BigDecimal getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(BigDecimal maxNum) {
            this.maxNum = maxNum;
        }

        public BigDecimal getMinNum() {
            return minNum;
        }

        public void setMinNum(BigDecimal minNum) {
            this.minNum = minNum;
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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public long getSelectTime() {
            return selectTime;
        }

        public void setSelectTime(long selectTime) {
            this.selectTime = selectTime;
        }

        public ArrayList<Options> getItem() {
            return item;
        }

        public void setItem(ArrayList<Options> item) {
            this.item = item;
        }

        private static int toInt(String s) {
            try {
                return Integer.parseInt(s.trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }

    /** One choice of an enum field: the raw key and its label. */
    public static class Options {
        private String key;
        private String val;
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
