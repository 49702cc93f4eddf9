/*
 * Holds a reply whose data wraps a list of items, each a num with its unit, both Strings, reached
 * through getData then getItems.
 */
package com.selrivia.datalibrary.TdpVo;

import java.util.List;

/**
 * 累计发电量
 */
public class EnergyDetailTotalInfo {
    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Null until setItems is called, so getData().getItems() may be null even when data itself
         * is present.
         */
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }

        public void setItems(List<ItemsDTO> items) {
            this.items = items;
        }

        /**
         * Each item carries its own unit, so entries in one list may use different units.
         */
        public static class ItemsDTO {
            public String num;
            public String unit;
        }
    }
}
