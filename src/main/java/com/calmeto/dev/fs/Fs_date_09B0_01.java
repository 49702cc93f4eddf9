/*
 * Maps one 16-bit register holding a time as the decimal number HHMM to and from "HH:MM" text.
 * encode checks the text before packing it and returns null when it is rejected.
 */
package com.calmeto.dev.fs;

import java.util.regex.Pattern;

import misc.Misc;
import misc.Net;

public class Fs_date_09B0_01 extends FieldStruct {
    public Fs_date_09B0_01() {
        super(16);
    }

    @Override
    /*
     * 举例说明：对应寄存器的数为122，表示01:22.
     */
    public Object decode(byte[] data, int pos) {
        String val = "" + Net.short2int(Net.byte2short(data, pos));
        // Left-pads to four digits so the last two are always minutes, so 5 becomes "0005" and
        // prints as "00:05".
        int length = 4 - val.length();
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                val = "0" + val;
            }
        }

        return Misc.printf2Str("%s:%s", val.substring(0, val.length() - 2), val.substring(val.length() - 2));
    }

    @Override
    public byte[] encode(String date) {
        if (!date.contains(":")) {
            return null;
        }

        String[] dates = date.trim().split(":");
        Pattern pattern = Pattern.compile("[0-9]*");

        // Both parts must be digits, with the hour at most 23, the minute at most 59, each at most
        // two characters long and no third part. Any failure falls through to null.
        if (pattern.matcher(dates[0]).matches() && pattern.matcher(dates[1]).matches()) {
            if (Integer.parseInt(dates[0]) <= 23 && Integer.parseInt(dates[1]) <= 59) {
                if (dates[0].length() <= 2 && dates[1].length() <= 2) {
                    if (dates.length <= 2) {
                        // Removing the colon reads the text as decimal HHMM, so "9:05" becomes
                        // 905, the number decode expects.
                        int hhmm = Integer.parseInt(date.replaceAll(":", "").trim());
                        return Net.short2byte((short) hhmm);
                    }
                }

            }
        }
        return null;
    }

}
