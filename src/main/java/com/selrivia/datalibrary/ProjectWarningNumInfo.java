/*
 * Holds a reply with a code, a message and data counting normal-status and warning-status items.
 */
package com.selrivia.datalibrary;

/**
 * 项目告警数返回
 */
public class ProjectWarningNumInfo {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int nomarlStatusNum;
        public int warningStatusNum;
    }
}
