/*
 * Sums three registers read behind off, at off-50, off-8 and off-2, each passed through
 * Net.short2int, so off must be at least 50 for every read to stay inside the buffer.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_09F6_pv_power_1 extends FieldStruct {
    public Fs_09F6_pv_power_1() {
        super(0);
    }

    public Object decode(byte[] buf, int off) {
        double dv = Net.short2int(Net.byte2short(buf, off-50));
        double dv2 = Net.short2int(Net.byte2short(buf, off-8));
        double dv3 = Net.short2int(Net.byte2short(buf, off-2));
        double power = dv + dv2 + dv3 ;
        return power;
    }

    public byte[] encode(String str) {
        return str.getBytes();
    }
}
