/*
 * Stores a value as a signed 16-bit word offset by 1000. decode subtracts 1000 and encode adds it
 * back, so "25" is written as 1025. encode's Integer.parseInt throws NumberFormatException on
 * non-numeric text.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_sreg_1000 extends FieldStruct {
    public Fs_sreg_1000() {
        super(16);
    }

    @Override
    public Object decode(byte[] dat, int start) {
        int Reg = Net.byte2short(dat, start) - 1000;
        return (Reg);
    }

    @Override
    public byte[] encode(String str) {
        int Reg1 = Integer.parseInt(str) + 1000;
        int Reg = (Integer.valueOf(Reg1));
        str = Reg + "";
        return Net.short2byte((short)Misc.forceInt0(str));
    }
}
