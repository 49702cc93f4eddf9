/*
 * Reads a 32-bit float at pos and multiplies it by the 16-bit registers 82 and 80 bytes earlier,
 * then by 0.01.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_double_0416_003 extends FieldStruct {
    public Fs_double_0416_003() {
        super(4 * 8);
    }

    @Override
    public Object decode(byte[] data, int pos) {
        short val1 = Net.byte2short(data, pos - 82);
        short val2 = Net.byte2short(data, pos - 80);
        double per = 0.01;
        String dou = String.valueOf(Float.intBitsToFloat(Net.byte2int(data, pos)));
        // Registers 4 and 25 with float 1.5 give 1.5 × 4 × 25 × 0.01 = 1.5. pos must be at least
        // 82.
        return Double.parseDouble(dou) * Net.short2int(val1) * Net.short2int(val2) * per;
    }

    @Override
    public byte[] encode(String value) {
        return value.getBytes();
    }
}
