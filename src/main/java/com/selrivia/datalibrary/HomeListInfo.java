/*
 * Holds a response code, a message and a list of entries that each carry only a functionName.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 首页功能列表
 */
public class HomeListInfo {
    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public String functionName;
    }
}
