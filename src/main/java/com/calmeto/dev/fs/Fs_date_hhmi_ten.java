package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_date_hhmi_ten extends FieldStruct {
    @Override
    public Object decode(byte[] data, int pos) {
        // One register holds decimal HHMM, so 930 shows as "09:30" and 30 shows as "00:30".
        // Values with more than four digits show as "00:00".
        String val = "" + Net.short2int(Net.byte2short(data, pos));
        if (val.length() == 3) {
            val = "0" + val;
        } else if (val.length() < 3 && !val.startsWith("-")) {
            val = "0000".substring(val.length()) + val;
        } else if (val.length() > 4 || val.length() < 3) {
            val = "0000";
        }

        StringBuffer a = new StringBuffer(val);
        a.insert(val.length() - 2, ":");
        return a.toString();
    }

    @Override
    public byte[] encode(String value) {
        // "12:30" is sent as the number 1230.
        return Net.short2byte((short) Misc.forceInt0(value.trim().replace(":", "")));
    }

    public Fs_date_hhmi_ten() {
        super(4 * 4);
    }
}
