/*
 * Reads a 32-bit float at pos and scales it by the 16-bit register 66 bytes earlier, times 0.001.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_double_0416_03 extends FieldStruct {
    public Fs_double_0416_03() {
        super(4 * 8);
    }

    @Override
    public Object decode(byte[] data, int pos) {
        short per = Net.byte2short(data, pos - 66);
        double per1 = 0.001;
        String dou = String.valueOf(Float.intBitsToFloat(Net.byte2int(data, pos)));
        // Float 0.5 with register 2000 gives 0.5 × 2000 × 0.001 = 1.0. pos must be at least 66.
        return Double.parseDouble(dou) * Net.short2int(per) * per1;
    }

    @Override
    public byte[] encode(String value) {
        return value.getBytes();
    }
}
