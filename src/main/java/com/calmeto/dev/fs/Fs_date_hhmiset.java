/*
 * Converts a two-byte field, hour byte then minute byte, to and from "HH:MM" text. Each part
 * becomes one byte.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_date_hhmiset extends FieldStruct {
    public Fs_date_hhmiset() {
        super(4 * 4);
    }

    @Override
    public Object decode(byte[] data, int pos) {
        // Round-tripping the byte through its decimal string gives its signed value, so byte 9
        // reads as 9 and a byte above 127 reads as negative.
        int h = Integer.parseInt(String.valueOf(data[pos]), 10);
        int i = Integer.parseInt(String.valueOf(data[pos + 1]), 10);
        return Misc.printf2Str("%02d:%02d", h, i);
    }

    @Override
    public byte[] encode(String value) {
        String[] c = value.split(":");
        if (c == null || c.length != 2) return null;
        // Decimal parts become two-digit hex text, so "23:59" becomes "173b" before hex2bytes. A
        // part over 255 gives extra digits.
        String s1 = Integer.toString(Integer.parseInt(c[0], 10), 16);
        String s2 = Integer.toString(Integer.parseInt(c[1], 10), 16);
        if (s1.length() < 2) s1 = "0" + s1;
        if (s2.length() < 2) s2 = "0" + s2;
        String s3 = s1 + s2;
        return Net.hex2bytes(s3);
    }
}
