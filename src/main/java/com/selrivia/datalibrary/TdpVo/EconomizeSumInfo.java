/*
 * Holds a reply with a code, a message and data whose money amount and currency are both Strings.
 */
package com.selrivia.datalibrary.TdpVo;

/**
 * 累计节省金额
 */
public class EconomizeSumInfo {
    private int code;
    private String message;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Amount and currency are separate text fields, so a caller joins them for display and nothing
     * here parses the amount.
     */
    public static class Data {
        public String money;
        public String currency;
    }
}
