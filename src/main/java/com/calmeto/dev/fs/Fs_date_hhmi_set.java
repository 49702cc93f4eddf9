/*
 * Converts a two-byte field, hour byte then minute byte, to and from "HH:MM" text.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_date_hhmi_set extends FieldStruct {
    public Fs_date_hhmi_set() {
        super(4 * 4);
    }

    @Override
    public Object decode(byte[] data, int pos) {
        // Each byte prints as its signed numeric value, so bytes 9 and 30 give "09:30".
        return Misc.printf2Str("%02d:%02d", data[pos], data[pos + 1]);
    }

    @Override
    public byte[] encode(String value) {
        String[] c = value.split(":");
        if (c == null || c.length != 2) return null;
        // Each decimal part is rewritten as two hex digits, so "09:30" gives "091e" for hex2bytes.
        // A part above 255 yields more than two digits.
        String s1 = Integer.toString(Integer.parseInt(c[0], 10), 16);
        String s2 = Integer.toString(Integer.parseInt(c[1], 10), 16);
        if (s1.length() < 2) s1 = "0" + s1;
        if (s2.length() < 2) s2 = "0" + s2;
        String s3 = s1 + s2;
        return Net.hex2bytes(s3);
    }
}
