/*
 * Decodes a 16-bit reading scaled by a second register 54 bytes further on and divided by 4096.
 * Encode writes the plain integer.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

/**
 * 4096:内阻率 被除数式，根据当前档位来算。0-4096
 * 16位：实时电压*缩放系数/4096
 */
public class Fs_sreg_ct4096_04 extends FieldStruct {
    public Fs_sreg_ct4096_04() { super(16); }

    @Override
    public Object decode(byte[] buff, int offset) {
        // Example: a scale register of 500 gives 100, times a reading of 2048 is 204800, and
        // 204800/4096 returns 50.
        int product = (int)(Net.byte2short(buff,offset+54)*0.2)*Net.byte2short(buff,offset) ;
        return product/4096;
    }

    @Override
    public byte[] encode(String value) {
        return Net.short2byte((short)Misc.forceInt0(value));
    }
}
