/*
 * Mutable bean for a discovery result: an int code, a message, a separate errorMessage and a data
 * list of strings, each with a getter and setter. getData returns the stored list itself, so a
 * null list or later edits pass straight through.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 按PN发现的设备
 */
public class DiscoveryDeviceBean {
    private int code;
    private String message;
    private String errorMessage;
    private List<String> data;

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

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
