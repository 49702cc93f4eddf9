package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_pf_value_0978_4 extends FieldStruct {

    public Fs_pf_value_0978_4() {
        super(4*4);
    }

    @Override
    public Object decode(byte[] dat, int start) {
        // The raw word is offset by 10000 and scaled by 1/10000, so raw 19500 gives 0.95.
        double pf=Net.byte2short(dat, start);
        pf=((pf-10000)/10000);
        return (pf);
    }

    @Override
    public byte[] encode(String str) {
        // Reverses decode: 0.95 becomes 19500, which is hex "4c2c". Leading zeros pad the hex to
        // four digits, so the field always fills its 16-bit word.
        str = String.format("%04x", (int)(Misc.forceDouble0(str)*10000+10000));
        return Net.hex2bytes(str);
    }
}
