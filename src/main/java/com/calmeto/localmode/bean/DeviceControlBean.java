/*
 * Holds one RtuBean per writable field for the control list: id, name, current value and unit
 * text, an isEnum flag, and a list of RspKeyVal pairs.
 */
package com.calmeto.localmode.bean;

import com.calmeto.luminous_hpv_lite.able.RspKeyVal;

import java.util.ArrayList;

/**
 * Writable fields of a device for the control list.
 */
public class DeviceControlBean {

    public static class RtuBean {
        public String id;
        public String rtuName;
        public String rtuValue;
        public String rtuUnit;
        public boolean isEnum;
        public ArrayList<RspKeyVal> itmep;

        /**
         * Only stores the given references, so itmep is the caller's list, not a copy.
         */
        public RtuBean(String id, String rtuName, String rtuValue, String rtuUnit, boolean isEnum, ArrayList<RspKeyVal> itmep) {
            this.id = id;
            this.rtuName = rtuName;
            this.rtuValue = rtuValue;
            this.rtuUnit = rtuUnit;
            this.isEnum = isEnum;
            this.itmep = itmep;
        }
    }
}
