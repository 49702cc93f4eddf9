/*
 * Wraps a list of device types, each holding an id, Chinese and English names, a devtype code and
 * a local selection flag that starts false and changes only through setSelected.
 */
package com.calmeto.localmode.selector.bean;

import java.util.List;

public class DeviceTypeList {

    private List<DeviceType> items;

    public List<DeviceType> getItems() {
        return items;
    }

    /**
     * DeviceType is a non-static inner class, so each instance holds a reference to an enclosing
     * DeviceTypeList and cannot be created without one.
     */
    public class DeviceType {
        /**
         * 设备类型实体类
         */

        private int id;
        private int bizType;
        private String createTime;
        private int creator;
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

        private boolean isSelected = false;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

    }
}
