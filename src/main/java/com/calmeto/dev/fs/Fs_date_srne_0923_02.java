/*
 * Converts an 8-byte timestamp to and from "yyyy-MM-dd HH:mm:ss.ms" text. The bytes are stored out
 * of calendar order, so decode and encode share one fixed mapping between byte positions and
 * fields.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_date_srne_0923_02 extends FieldStruct {
    public Fs_date_srne_0923_02() {
        super(8 * 8);
    }

    /*
     * Layout: minute/second, day/hour, milliseconds/month, year (low byte, offset from 2000)
     */
    @Override
    public Object decode(byte[] data, int pos) {
        short min_sec = Net.byte2short(data, pos);
        short day_hou = Net.byte2short(data, pos + 2);
        short mills_mon = Net.byte2short(data, pos + 4);
        short year_val = Net.byte2short(data, pos + 6);

        int min = (min_sec >> 8) & 0xff;
        int sec = min_sec & 0xff;
        int day = (day_hou >> 8) & 0xff;
        int hou = day_hou & 0xff;
        int ms = (mills_mon >> 8) & 0xff;
        int mon = mills_mon & 0xff;
        // Only the low 8 bits of the last short hold the year; the upper 8 bits are ignored.
        int year = year_val & 0xff;
        // A zero year means no time is set.
        if (year == 0) {
            return "none";
        }
        year = 2000 + year;
        return Misc.printf2Str("%04d-%02d-%02d %02d:%02d:%02d.%d", year, mon, day, hou, min, sec, ms);
    }

    @Override
    public byte[] encode(String date) {
        // Strips both ASCII and full-width colons, dashes, spaces and slashes, leaving plain
        // digits in the order yyyyMMddHHmmss.
        date = date.replaceAll("(?:：|:|-| |/)", "");
        StringBuffer sb = new StringBuffer();
        // Starts at index 2 to skip the century, then turns each two-digit pair into one byte:
        // year, month, day, hour, minute, second. The bound length-1 drops a trailing odd digit.
        for (int i = 2; i < date.length() - 1; i += 2) {
            String val = Integer.toHexString(Integer.parseInt(date.substring(i, i + 2)));
            if (val.length() < 2) {
                sb.append("0" + val);
            } else {
                sb.append("" + val);
            }
        }
        byte data[] = Net.hex2bytes(sb.toString());

        // t has two extra zero bytes so that indexes 4 and 5 exist even when the input has fewer
        // pairs.
        byte[] t = new byte[data.length + 2];
        byte[] r = new byte[8];
        System.arraycopy(data, 0, t, 0, data.length);
        // a day of zero leaves the result all zeros
        if (t[2] > 0) {
            // Reorders into decode's layout: minute, second, day, hour, 0 for milliseconds, month,
            // 0, year. The result is always 8 bytes.
            r[0] = t[4];
            r[1] = t[5];
            r[2] = t[2];
            r[3] = t[3];
            r[4] = 0;
            r[5] = t[1];
            r[6] = 0;
            r[7] = t[0];
        }

        return r;
    }

}
