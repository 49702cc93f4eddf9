/*
 * Reads five ASCII characters as an HH:MM time; encode returns the text's bytes unchanged.
 */
package com.calmeto.dev.fs;

import misc.Misc;

public class Fs_date_time_01 extends FieldStruct {
    public Fs_date_time_01() {
        super(5 * 8);
    }

    @Override
    public final Object decode(byte[] data, int pos) {
        String aa = new String(data, pos, 5);
        aa = Misc.trim(aa);
        // The character at index 2 is dropped and a colon put in its place, so "09.30" reads
        // "09:30".
        return aa.substring(0, 2) + ":" + aa.substring(3);
    }

    @Override
    public final byte[] encode(String value) {
        return value.getBytes();
    }
}
