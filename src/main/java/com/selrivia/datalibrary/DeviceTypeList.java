/*
 * Wraps a list of device type records, each with a selection flag that defaults to false; only the
 * id and that flag have setters.
 */
package com.selrivia.datalibrary;

import java.util.List;

public class DeviceTypeList {

    /**
     * No setter; null until assigned.
     */
    private List<DeviceType> items;

    public List<DeviceType> getItems() {
        return items;
    }

    /**
     * Not static, so each DeviceType keeps a reference to an enclosing DeviceTypeList and can only
     * be created through one, as outer.new DeviceType().
     */
    public class DeviceType {
        private boolean isSelected = false;
        private int id;
        private int bizType;
        private int creator;
        private String createTime;
        private String deviceTypeName;
        private String deviceTypeEname;
        private String devtype;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBizType() {
            return bizType;
        }

        public int getCreator() {
            return creator;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public String getDeviceTypeEname() {
            return deviceTypeEname;
        }

        public String getDevtype() {
            return devtype;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
