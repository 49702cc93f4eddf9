/*
 * A list of product brands in which each DeviceBrand keeps its own select flag, so the selection
 * state travels with the item inside the list. The items list is null until setItems is called.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 设备品牌列表
 */
public class DeviceBrandList {
    private List<DeviceBrand> items;

    public List<DeviceBrand> getItems() {
        return items;
    }

    public void setItems(List<DeviceBrand> items) {
        this.items = items;
    }

    public static class DeviceBrand {
        private int id;
        private String productBrandName;
        private boolean select;

        /**
         * This is the only constructor, so anyone building a DeviceBrand must give an id, a name
         * and a select state up front.
         */
        public DeviceBrand(int id, String productBrandName, boolean select) {
            this.id = id;
            this.productBrandName = productBrandName;
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProductBrandName() {
            return productBrandName;
        }

        public void setProductBrandName(String productBrandName) {
            this.productBrandName = productBrandName;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Other items are not touched, so several brands can be selected at once unless the caller
         * clears the rest.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
