/*
 * Holds the control groups of a device and their rows, as the control screen shows them. Type
 * codes arrive as text and are stored as ints through toInt. getItemType then turns the data type
 * into the view type that a multi-item list adapter uses to pick a row layout. getHint formats a
 * numeric row's allowed range for display. Options are the choices of a row, and each one carries
 * its own selected flag.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One control packet (group) of a device with its control rows. The server gives data type and
 * date type as text; the rows keep them as numbers, and the data type picks the row layout.
 */
public class SingleControleBean {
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

    public void setDate(String date) {
        this.date = date;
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

    /**
     * An ArrayList is kept as the same object, so later changes by the caller show through; any
     * other List is copied, and null stays null.
     */
    public void setOptionsList(List<ControleOptions> optionsList) {
        this.optionsList = optionsList == null || optionsList instanceof ArrayList
                ? (ArrayList<ControleOptions>) optionsList : new ArrayList<>(optionsList);
    }

    public static class ControleOptions implements MultiItemEntity {
        private String controlID;
        private String controlName;
        private int dataType;
        private int dateType;
        private BigDecimal maxNum;
        private BigDecimal minNum;
        private String unit;
        private String value;
        private int order;
        private long selectTime;
        private ArrayList<Options> item;

        /**
         * Bad input gives 0 instead of throwing: null (NullPointerException), "abc"
         * (NumberFormatException) and "" all give 0, while " 3 " gives 3.
         */
        private static int toInt(String s) {
            try {
                return Integer.parseInt(s.trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }

        @Override
        public int getItemType() {
            // Only codes 1 to 5 have their own layout; any other value, including the 0 from
            // unparsable text, falls back to view type 0, so 7 also gives 0.
            return dataType >= 1 && dataType <= 5 ? dataType : 0;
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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setOrder(int order) {
            this.order = order;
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

        public void setItem(List<Options> item) {
            // Unlike setOptionsList, this always copies, so changes the caller makes to its own
            // list later are not seen here.
            this.item = item == null ? null : new ArrayList<>(item);
        }

        // The allowed range of a numeric row, e.g. "0~100 kW"; empty when the server gives none.
        public String getHint() {
            // && binds tighter than ||, so the hint is empty when either bound is null or when
            // both are zero. One zero bound with a non-zero one still shows, as "0~100".
            if (maxNum == null || minNum == null || maxNum.signum() == 0 && minNum.signum() == 0) {
                return "";
            }
            // stripTrailingZeros with toPlainString drops padding without scientific form: min 0
            // and max 100.50 with unit "kW" give "0~100.5 kW", and 100 stays "100", not "1E+2".
            return minNum.stripTrailingZeros().toPlainString() + "~" + maxNum.stripTrailingZeros().toPlainString()
                    + (unit == null ? "" : " " + unit);
        }
    }

    public static class Options {
        private String key;
        private String val;
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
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
