/*
 * Computes a power figure from three registers read behind off, at off-36, off-30 and off-2, as
 * the first plus the third minus the second, each passed through Net.short2int.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_09F6_bc_power_1 extends FieldStruct {
    public Fs_09F6_bc_power_1() {
        super(0);
    }

    public Object decode(byte[] buf, int off) {
        double dv = Net.short2int(Net.byte2short(buf, off-36));
        double dv2 = Net.short2int(Net.byte2short(buf, off-30));
        double dv3 = Net.short2int(Net.byte2short(buf, off-2));
        double power = dv + dv3 - dv2 ;

        return power;
    }

    public byte[] encode(String str) {
        return str.getBytes();
    }
}
