package com.selrivia.datalibrary;

import java.util.List;

/**
 * 电站分页列表
 */
public class NewProjectInfo {
    public int total;
    public List<RecordsBean> records;

    public static class RecordsBean {
        public String itemId;
        public String itemName;
        public String address;
        public String img;
        public String createUser;
        public String iiDesignPower;
        public int deviceOnline;
        public int deviceOffline;
    }
}
