/*
 * Formats a 16-bit version string from two registers. The short at offset is divided by 100 and
 * printed with two decimals in the default locale, and the short six bytes later is appended as a
 * two-digit build number.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_0942_software_version extends FieldStruct {
    public Fs_0942_software_version() {
        super(16);
    }

    public Object decode(byte[] data, int offset) {
        String v = String.format("%.2f", Net.byte2short(data, offset) / 100.0);
        int i = Net.short2int(Net.byte2short(data, offset + 6));
        // E.g. raw 123 and 5 give "V1.23.05", 123 and 12 give "V1.23.12", 123 and 0 give "V1.23".
        if (i == 0) {
            v = "V" + v;
        } else {
            if (i < 10) {
                v = "V" + v + ".0" + i;
            } else {
                v = "V" + v + "." + i;
            }
        }
        return v;
    }

    public byte[] encode(String o) {
        return o.getBytes();
    }
}
