/*
 * Decodes a 16-bit reading scaled by a register 34 bytes further on and divided by 4096. Encode
 * writes the integer as given.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

/**
 * 4096:内阻率 被除数式，根据当前档位来算。0-4096
 * 16位：实时电压*缩放系数/4096
 */
public class Fs_sreg_ct4096_06 extends FieldStruct {
    public Fs_sreg_ct4096_06() { super(16); }

    @Override
    public Object decode(byte[] buff, int offset) {
        // Example: scale 1000 gives 200, times reading 4096 is 819200, and 819200/4096 returns
        // 200.
        int product = (int)(Net.byte2short(buff,offset+34)*0.2)*Net.byte2short(buff,offset) ;
        return product/4096;
    }

    @Override
    public byte[] encode(String value) { return Net.short2byte((short)Misc.forceInt0(value));
    }
}
