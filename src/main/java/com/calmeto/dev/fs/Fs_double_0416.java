/*
 * Reads a 32-bit float at pos and scales it by a 16-bit register 32 bytes earlier, times 0.1
 * twice. encode returns the text's bytes.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_double_0416 extends FieldStruct {
    public Fs_double_0416() {
        super(4 * 8);
    }
    @Override
    public Object decode(byte[] data, int pos) {
        short val = Net.byte2short(data, pos - 32);
        double per = (Net.short2int(val)) * 0.1;
        // Register 50 with float 2.0 gives 2.0 × 5.0 × 0.1 = 1.0. pos must be at least 32.
        String dou = String.valueOf(Float.intBitsToFloat(Net.byte2int(data, pos)));
        return Double.parseDouble(dou) * per * 0.1;
    }
    @Override
    public byte[] encode(String value) {
        return value.getBytes();
    }
}
