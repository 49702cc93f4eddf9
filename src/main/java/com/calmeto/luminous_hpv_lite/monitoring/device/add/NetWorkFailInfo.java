/*
 * Holds a pnCode string and an int state as public fields.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.add;

public class NetWorkFailInfo {
    public String pnCode;
    public int state;

}
