/*
 * Reads a 32-bit float at pos and multiplies it by the 16-bit registers 146 and 144 bytes earlier,
 * then by 0.1.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_double_0416_04 extends FieldStruct {
    public Fs_double_0416_04() {
        super(4 * 8);
    }

    @Override
    public Object decode(byte[] data, int pos) {
        short val1 = Net.byte2short(data, pos - 146);
        short val2 = Net.byte2short(data, pos - 144);
        double per = 0.1;
        String dou = String.valueOf(Float.intBitsToFloat(Net.byte2int(data, pos)));
        // Float 2.0 with registers 5 and 3 gives 2.0 × 5 × 3 × 0.1 = 3.0. pos must be at least
        // 146.
        return Double.parseDouble(dou) * Net.short2int(val1) * Net.short2int(val2) * per;
    }

    @Override
    public byte[] encode(String value) {
        return value.getBytes();
    }
}
