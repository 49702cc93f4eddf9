/*
 * Formats seven consecutive two-byte registers starting at off as one date-time text, with the
 * weekday register moved to the end.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_5B43_date extends FieldStruct {
    public Fs_5B43_date() {
        // Declares seven 16-bit registers, matching the seven two-byte reads in decode.
        super(7 * 16);
    }

    public Object decode(byte[] buf, int off) {
        double dv = Net.byte2short(buf, off + 0 * 2);
        double dv2 = Net.byte2short(buf, off + 1 * 2);
        double dv3 = Net.byte2short(buf, off + 2 * 2);
        double dv4 = Net.byte2short(buf, off + 3 * 2);
        double dv5 = Net.byte2short(buf, off + 4 * 2);
        double dv6 = Net.byte2short(buf, off + 5 * 2);
        // Each value is cast to int with no zero padding, so a 5 prints as "5" rather than "05".
        double dv7 = Net.byte2short(buf, off + 6 * 2);
        // the third register holds the weekday
        return (int)dv+"-"+(int)dv2+"-"+(int)dv4+" "+(int)dv5+":"+(int)dv6+":"+(int)dv7+" 周"+(int)dv3;

    }

    public byte[] encode(String str) {
        return str.getBytes();
    }
}
