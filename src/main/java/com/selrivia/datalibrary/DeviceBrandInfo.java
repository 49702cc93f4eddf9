/*
 * A response whose data is a list of brands, each an id string and a brand name.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 采集器品牌
 */
public class DeviceBrandInfo {
    public int code;
    public String message;
    public List<DeviceBrand> data;

    public static class DeviceBrand {
        public String id;
        public String brandName;
    }
}
