/*
 * Decodes a two-byte register as a signed int. encode narrows to short, so 40000 becomes -25536.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

/**
 * Signed 16-bit register.
 */
public class Fs_sreg extends FieldStruct {
    public Fs_sreg() {
        super(16);
    }

    @Override
    public Object decode(byte[] data, int offset) {
        return (int) Net.byte2short(data, offset);
    }

    @Override
    public byte[] encode(String o) {
        return Net.short2byte((short) Misc.forceInt0(o));
    }
}
