/*
 * Holds one control group of a device: an id, name, date, open flag and parameter list; the nested
 * types model each parameter, its options, and the ids and values sent to read or set parameters.
 */
package com.selrivia.frame10.bean.devicecontrol;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A batch-control group of a device (IService.readBulkControl) with its parameters.
 */
public class ReadBulkControlData {
    private String controlItemId;
    private String name;
    private String date;
    /**
     * open and the parameter list are the group's only changeable state besides its identifying
     * strings; open starts false.
     */
    private boolean open;
    private List<ParametersData> parameters;

    public String getControlItemId() {
        return controlItemId;
    }

    public void setControlItemId(String controlItemId) {
        this.controlItemId = controlItemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public List<ParametersData> getParameters() {
        return parameters;
    }

    public void setParameters(List<ParametersData> parameters) {
        this.parameters = parameters;
    }

    /**
     * One parameter; its datatype picks the row (0 text, 1 number, 2 time text, 3 single choice,
     * 4 time, 5 multiple choice).
     */
    public static class ParametersData implements MultiItemEntity {
        private String id;
        private String detailsId;
        private String name;
        private int datatype;
        private String dateType;
        private String hint;
        private String unit;
        /**
         * value and selectTime are the only parameter fields with setters, so edits in a row are
         * stored here while all other fields stay as received.
         */
        private String value;
        /**
         * Limits are Strings here, unlike the BigDecimal limits of SingleControlInfo, so comparing
         * a value against them needs parsing first.
         */
        private String maximum;
        private String minimum;
        private int order;
        /**
         * Kept apart from value and starts at 0 until setSelectTime is called.
         */
        private long selectTime;
        private List<ItemData> item;

        /**
         * The adapter uses this number to choose the row layout, so every datatype value must
         * match a layout registered with that adapter.
         */
        @Override
        public int getItemType() {
            return datatype;
        }

        public String getId() {
            return id;
        }

        public String getDetailsId() {
            return detailsId;
        }

        public String getName() {
            return name;
        }

        public int getDatatype() {
            return datatype;
        }

        public String getDateType() {
            return dateType;
        }

        public String getHint() {
            return hint;
        }

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getMaximum() {
            return maximum;
        }

        public String getMinimum() {
            return minimum;
        }

        public int getOrder() {
            return order;
        }

        public long getSelectTime() {
            return selectTime;
        }

        public void setSelectTime(long selectTime) {
            this.selectTime = selectTime;
        }

        public List<ItemData> getItem() {
            return item;
        }
    }

    /**
     * An option: key sent to the device, val shown.
     */
    public static class ItemData {
        private String key;
        private String val;
        /**
         * Only the select flag can change; key and val stay as received.
         */
        private boolean select;

        public String getKey() {
            return key;
        }

        public String getVal() {
            return val;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * A parameter to read.
     */
    public static class IdData {
        /**
         * Both fields are final with no accessors, fixed at construction.
         */
        private final String id;
        private final String detailsId;

        public IdData(String id, String detailsId) {
            this.id = id;
            this.detailsId = detailsId;
        }
    }

    /**
     * A parameter value to set.
     */
    public static class SetUpIdData {
        private final String id;
        private final String value;
        /**
         * order is a String here, while ParametersData keeps an int, so a caller converts it, for
         * example 3 to "3".
         */
        private final String order;
        private final String detailsId;

        public SetUpIdData(String id, String value, String order, String detailsId) {
            this.id = id;
            this.value = value;
            this.order = order;
            this.detailsId = detailsId;
        }
    }
}
