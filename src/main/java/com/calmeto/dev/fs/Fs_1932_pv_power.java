/*
 * Returns the sum of the registers at off-2 and off-16, each passed through Net.short2int, so off
 * must be at least 16.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_1932_pv_power extends FieldStruct {
    public Fs_1932_pv_power() {
        super(0);
    }

    public Object decode(byte[] buf, int off) {
        double dv = Net.short2int(Net.byte2short(buf, off-2));
        double dv2 = Net.short2int(Net.byte2short(buf, off-16));
        double dv3 = dv + dv2;

        return dv3;
    }

    public byte[] encode(String str) {
        return str.getBytes();
    }
}
