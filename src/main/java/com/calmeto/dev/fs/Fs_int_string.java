/*
 * Reads and writes an integer as n ISO-8859-1 digits. encode zero-pads through %0nd, e.g. n=4: 42
 * becomes "0042" and -42 becomes "-042"; values wider than n stay longer.
 */
package com.calmeto.dev.fs;

import java.nio.charset.StandardCharsets;

import misc.Misc;

/**
 * An integer written as n ASCII digits.
 */
public class Fs_int_string extends FieldStruct {
    private final int n;

    public Fs_int_string(int n) {
        super(n * 8);
        this.n = n;
    }

    @Override
    public Object decode(byte[] data, int offset) {
        return Misc.forceInt0(new String(data, offset, n, StandardCharsets.ISO_8859_1));
    }

    @Override
    public byte[] encode(String o) {
        return String.format("%0" + n + "d", Misc.forceInt0(o)).getBytes(StandardCharsets.ISO_8859_1);
    }
}
