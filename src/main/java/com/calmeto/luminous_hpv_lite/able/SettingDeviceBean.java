/*
 * Holds a list of RtuBean entries, each one displayed item with its id, name, value, unit, an enum
 * flag and its list of key-value options.
 */
package com.calmeto.luminous_hpv_lite.able;

import java.util.ArrayList;
import java.util.List;

public class SettingDeviceBean {

    public List<RtuBean> rtuBeans;

    public static class RtuBean {
        public String id;
        public String rtuName; //锂电池总 这样的
        public String rtuValue; //88% 这样的
        public String rtuRnit;  //%
        public boolean isEnum; //判断是是否是枚举类型的val
        public ArrayList<RspKeyVal> itmep;

        public RtuBean(String id, String rtuName, String rtuValue, String rtuRnit, boolean isEnum, ArrayList<RspKeyVal> itmepList) {
            this.id = id;
            this.rtuName = rtuName;
            this.rtuValue = rtuValue;
            this.rtuRnit = rtuRnit;
            this.isEnum = isEnum;
            this.itmep = itmepList;
        }

        @Override
        public String toString() {
            // The text leaves out id, isEnum and the option list, so two beans that differ only in
            // those print alike.
            return "RtuBean{" +
                    "rtuName='" + rtuName + '\'' +
                    ", rtuValue='" + rtuValue + '\'' +
                    ", rtuRnit='" + rtuRnit + '\'' +
                    '}';
        }
    }

}
