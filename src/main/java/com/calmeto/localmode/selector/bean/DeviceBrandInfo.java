/*
 * Holds a response code and a list of brands, each carrying only a name.
 */
package com.calmeto.localmode.selector.bean;

import java.util.List;

public class DeviceBrandInfo {
    public int code;
    public List<DeviceBrand> data;

    public class DeviceBrand {
        public String brandName;

    }
}
