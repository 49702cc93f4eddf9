/*
 * Holds a page of system messages: a total count and an ArrayList of records, each with a title,
 * content and appointment time behind get/set pairs.
 */
package com.selrivia.datalibrary;

import java.util.ArrayList;

/**
 * 系统消息分页
 */
public class QuerySystemMessageBean {
    /**
     * The total is its own field and is not derived from records.size().
     */
    private int total;
    /**
     * Typed as ArrayList rather than List, so setRecords takes only ArrayList or its subclasses.
     */
    private ArrayList<SystemRecordsMessageData> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<SystemRecordsMessageData> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<SystemRecordsMessageData> records) {
        this.records = records;
    }

    public static class SystemRecordsMessageData {
        private String title;
        private String content;
        /**
         * Kept as a String; nothing here parses or formats the time.
         */
        private String appointmentTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }
    }
}
