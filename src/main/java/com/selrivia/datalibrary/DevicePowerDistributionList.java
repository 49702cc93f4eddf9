/*
 * Holds a list of power-distribution entries, each a title string paired with an int value. The
 * list and each entry stay mutable through setters.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 功率分布
 */
public class DevicePowerDistributionList {
    private List<DevicePowerDistributionInfo> items;

    public List<DevicePowerDistributionInfo> getItems() {
        return items;
    }

    public void setItems(List<DevicePowerDistributionInfo> items) {
        this.items = items;
    }

    public static class DevicePowerDistributionInfo {
        private String title;
        private int value;

        /**
         * The only constructor, so every entry is created with both title and value supplied;
         * there is no no-argument form.
         */
        public DevicePowerDistributionInfo(String title, int value) {
            this.title = title;
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
