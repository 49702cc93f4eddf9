package com.calmeto.dev.fs;

import java.nio.charset.StandardCharsets;

import misc.Misc;

/**
 * One ASCII number of a text reply from offset to the end; "-" when it is not a number.
 */
public class Fs_ascii_16_doubles extends FieldStruct {
    public Fs_ascii_16_doubles() {
        super(0);
    }

    @Override
    public Object decode(byte[] data, int offset) {
        try {
            return Double.parseDouble(Misc.trim(new String(data, offset, data.length - offset, StandardCharsets.ISO_8859_1)));
        } catch (NumberFormatException e) {
            return "-";
        }
    }

    @Override
    public byte[] encode(String o) {
        return o.getBytes(StandardCharsets.ISO_8859_1);
    }
}
