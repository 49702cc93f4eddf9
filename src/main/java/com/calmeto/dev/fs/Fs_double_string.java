/*
 * Reads and writes a decimal as a fixed run of n ISO-8859-1 characters. encode left-pads with
 * zeros and then keeps the first n, e.g. n=5: "12.5" becomes "012.5" and "123.456" becomes
 * "123.4".
 */
package com.calmeto.dev.fs;

import java.nio.charset.StandardCharsets;

import misc.Misc;

/**
 * A decimal number written as n ASCII characters (e.g. "012.5").
 */
public class Fs_double_string extends FieldStruct {
    private final int n;

    public Fs_double_string(int n) {
        super(n * 8);
        this.n = n;
    }

    @Override
    public Object decode(byte[] data, int offset) {
        return Misc.forceDouble0(new String(data, offset, n, StandardCharsets.ISO_8859_1));
    }

    @Override
    public byte[] encode(String o) {
        String s = Misc.trim(o);
        while (s.length() < n) {
            s = "0" + s;
        }
        return s.substring(0, n).getBytes(StandardCharsets.ISO_8859_1);
    }
}
