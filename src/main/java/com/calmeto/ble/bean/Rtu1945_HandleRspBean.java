/*
 * Holds a response status code together with a protocol payload whose type is left as Object, so
 * callers must cast it.
 */
package com.calmeto.ble.bean;

public class Rtu1945_HandleRspBean{

    private int code;
    private Object protocol;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getProtocol() {
        return protocol;
    }

    public void setProtocol(Object protocol) {
        this.protocol = protocol;
    }
}
