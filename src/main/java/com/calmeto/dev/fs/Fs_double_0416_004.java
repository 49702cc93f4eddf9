/*
 * Adds three consecutive 32-bit floats starting at pos, then multiplies the sum by the 16-bit
 * registers 74 and 72 bytes earlier and by 0.01.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_double_0416_004 extends FieldStruct {
    public Fs_double_0416_004() {
        // The width is declared as 0, although decode reads twelve bytes starting at pos.
        super(0);
    }

    @Override
    public Object decode(byte[] data, int pos) {
        short val1 = Net.byte2short(data, pos - 74);
        short val2 = Net.byte2short(data, pos - 72);
        double per = 0.01;
        String flo1 = String.valueOf(Float.intBitsToFloat(Net.byte2int(data, pos)));
        String flo2 = String.valueOf(Float.intBitsToFloat(Net.byte2int(data, pos + 4)));
        String flo3 = String.valueOf(Float.intBitsToFloat(Net.byte2int(data, pos + 8)));
        // Floats 1, 2 and 3 with registers 10 and 10 give 6 × 10 × 10 × 0.01 = 6.0.
        return (Double.parseDouble(flo1) + Double.parseDouble(flo2) + Double.parseDouble(flo3)) * Net.short2int(val1) * Net.short2int(val2) * per;
    }

    @Override
    public byte[] encode(String value) {
        return value.getBytes();
    }
}
