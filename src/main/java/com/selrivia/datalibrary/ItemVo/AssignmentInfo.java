/*
 * Holds a list of strings behind a getter and setter; getItems returns the stored list itself.
 */
package com.selrivia.datalibrary.ItemVo;

import java.util.List;

/**
 * 分配PN的结果
 */
public class AssignmentInfo {
    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
