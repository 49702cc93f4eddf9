package com.calmeto.luminous_hpv_lite.util;

/**
 * Province rows of the three-level province/city/area picker.
 */
public class CityBean {

    public static class Data {
        public String name;

        public String getPickerViewText() {
            return name;
        }
    }
}
