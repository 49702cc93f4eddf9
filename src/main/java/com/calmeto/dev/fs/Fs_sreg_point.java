/*
 * Decodes a 16-bit value using a decimal-point register in the next two bytes. Encode writes only
 * the raw value.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

/**
 * 根据小数点获取实际值
 */
public class Fs_sreg_point extends FieldStruct {
    public Fs_sreg_point() { super(16); }

    @Override
    public Object decode(byte[] buff, int offset) {
        // The multiplier is 10 to the power of (point register minus 3). Raw 1234 with a point of
        // 1 gives 1234 × 0.01 = 12.34.
        double v = Math.pow(10,Net.byte2short(buff,offset+2)-3);
        return  Net.byte2short(buff,offset)*v;
    }

    @Override
    public byte[] encode(String value) {
        return Net.short2byte((short)Misc.forceInt0(value));
    }

}
