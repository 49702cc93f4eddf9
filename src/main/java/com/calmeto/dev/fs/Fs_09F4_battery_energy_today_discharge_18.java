/*
 * Returns dv * operationTime when the status register, read far behind off at off-166, is
 * positive, and 0 otherwise; all reads go backwards from off.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_09F4_battery_energy_today_discharge_18 extends FieldStruct {
    public Fs_09F4_battery_energy_today_discharge_18() {
        super(0);
    }

    public Object decode(byte[] buf, int off) {
        // The length guards turn both far reads into 0 when the buffer is short, and a status of 0
        // makes decode return 0.
        double Status = buf.length > 168 ? Net.byte2short(buf,off-166):0;
        double dv = buf.length > 170 ? Net.byte2short(buf, off-168) :0;
        double dv2 = Net.byte2short(buf,off-4);
        double operationTime = Net.byte2short(buf,off-2);

        if (Status > 0) {
            return dv*operationTime;
        }
        return 0;
    }

    public byte[] encode(String str) {
        return str.getBytes();
    }



}
