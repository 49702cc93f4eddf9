/*
 * Returns the absolute Fs_sreg value at off-230 times the register at off-4. For buffers of 230
 * bytes or fewer, dvAmp stays 0, so the result is 0.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_battery_energy_total_discharge_09E9 extends FieldStruct {
    public Fs_battery_energy_total_discharge_09E9() {
        super(0);
    }
    public Object decode(byte[] buf, int off) {
        double dv = Net.short2int(Net.byte2short(buf,off-4));
        double dv2 = Net.short2int(Net.byte2short(buf,off-8));

        double dvAmp = 0;

        FieldStruct fs_15 = new Fs_sreg();
        if(buf.length>230) {
            dvAmp = Math.abs(Double.valueOf(fs_15.decode(buf, off-230).toString()));
        }

        System.out.println(dvAmp);
        return dvAmp*dv;
    }

    public byte[] encode(String str) {

        return str.getBytes();
    }
}
