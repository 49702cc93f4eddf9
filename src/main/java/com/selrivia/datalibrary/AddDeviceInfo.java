/*
 * Plain holder of public fields describing a sub-device to add, with no behaviour.
 */
package com.selrivia.datalibrary;

public class AddDeviceInfo {
    public int devaddr;
    public int devcode;
    public String itemId;
    public String itemName;
    public String pn;
    public String sn;
    public int devTypeId;//子设备设备ID
}
