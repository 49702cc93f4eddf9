/*
 * Converts a 12-character ASCII field in yyMMddHHmmss form to and from "20yy-MM-dd HH:mm:ss" text.
 */
package com.calmeto.dev.fs;

import misc.Misc;

public class Fs_date_str12 extends FieldStruct {
    public Fs_date_str12() {
        super(12 * 8);
    }

    @Override
    public Object decode(byte[] b, int pos) {
        String aa = new String(b, pos, 12);
        aa = Misc.trim(aa);
        return Misc.printf2Str("%s-%s-%s %s:%s:%s", "20" + aa.substring(0, 2), aa.substring(2, 4),
                aa.substring(4, 6), aa.substring(6, 8), aa.substring(8, 10), aa.substring(10));
    }

    @Override
    public byte[] encode(String value) {
        String s = value.trim().replaceAll("(?:-|_|——| |:|：)", "");
        // Drops the century digits after separators are removed, so a 14-digit date leaves the 12
        // stored characters. Any other length returns null.
        s = s.substring(2);
        if (s.length() != 12) return null;
        return s.getBytes();
    }
}
