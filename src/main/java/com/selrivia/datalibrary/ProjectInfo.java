/*
 * Holds one page of projects: a total and items, each with a group name, image, address, and
 * online and offline counts.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 项目列表
 */
public class ProjectInfo {
    public int total;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String deviceGroupName;
        public String deviceGroupImage;
        public String address;
        public int onLineNum;
        public int offLineStatusNum;
    }
}
