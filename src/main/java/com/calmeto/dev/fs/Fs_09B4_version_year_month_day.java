/*
 * Builds a version-and-date string from four signed bytes: version zero-padded to two digits, year
 * as 2000 plus the second byte, month and day unpadded.
 */
package com.calmeto.dev.fs;

public class Fs_09B4_version_year_month_day extends FieldStruct {
    public Fs_09B4_version_year_month_day() {
        super(32);
    }

    public Object decode(byte[] data, int offset) {
        String v = data[offset] < 10 ? "V0" + data[offset] : "V" + data[offset];
        // E.g. bytes 3, 24, 5, 7 give "V03-2024-5-7".
        v += "-" + (2000 + data[offset + 1]) + "-" + data[offset + 2] + "-" + data[offset + 3];
        return v;
    }

    public byte[] encode(String o) {
        return o.getBytes();
    }
}
