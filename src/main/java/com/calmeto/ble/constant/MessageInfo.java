/*
 * Holds a message type code together with a decoded string, in two public fields that callers set
 * directly.
 */
package com.calmeto.ble.constant;

public class MessageInfo {
    public int type;
    public String decode;

}
