/*
 * Wraps a list of industry entries, each an int id and an industryName, with plain getters and
 * setters. getItems returns the stored list itself, so changes made through it alter this object.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 行业列表
 */
public class DeviceIndustryList {
    /**
     * Null until setItems is called.
     */
    private List<DeviceIndustry> items;

    public List<DeviceIndustry> getItems() {
        return items;
    }

    public void setItems(List<DeviceIndustry> items) {
        this.items = items;
    }

    public static class DeviceIndustry {
        private int id;
        private String industryName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }
    }
}
