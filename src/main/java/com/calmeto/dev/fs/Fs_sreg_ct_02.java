/*
 * Decodes a 16-bit reading scaled by a register 146 bytes further on and divided by 1024. Encode
 * writes the integer as given.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

/**
 * 1024:电压.交流
 */
public class Fs_sreg_ct_02 extends FieldStruct {
    public Fs_sreg_ct_02() { super(16); }

    @Override
    public Object decode(byte[] buff, int offset) {
        // Example: scale 100 gives 20, times reading 512 is 10240, and 10240/1024 returns 10.
        int product = (int)(Net.byte2short(buff,offset+146)*0.2)*Net.byte2short(buff,offset) ;
        return product/1024;
    }

    @Override
    public byte[] encode(String value) {
        return Net.short2byte((short)Misc.forceInt0(value));
    }
}
