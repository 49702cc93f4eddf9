/*
 * Converts an 8-byte packed date-time to and from text of the form "yyyy-MM-dd HH:mm:ss week(n)".
 * decode splits four 16-bit values into one-byte fields. encode parses the text back and writes
 * the bytes in the same order.
 */
package com.calmeto.dev.fs;

import java.util.Date;

import misc.Dateu;
import misc.Misc;
import misc.Net;

public class Fs_date_093B extends FieldStruct {
    public Fs_date_093B() {
        super(4 * 16);
    }

    @Override
    public Object decode(byte[] data, int pos) {
        short y = Net.byte2short(data, pos);
        short m = Net.byte2short(data, pos + 2);
        short d = Net.byte2short(data, pos + 4);
        short w = Net.byte2short(data, pos + 6);

        // Each short holds two fields, upper 8 bits first: year/month, day/hour, minute/second,
        // and the week in the low 8 bits of the fourth.
        int y_ = (y >> 8) & 0xff;
        int m_ = y & 0xff;
        int d_ = (m >> 8) & 0xff;
        int h_ = m & 0xff;
        int i_ = (d >> 8) & 0xff;
        int s_ = d & 0xff;
        int w_ = w & 0xff;
        // A zero year byte means no date is set, and the remaining fields are ignored.
        if (y_ == 0) {
            return "none";
        }
        y_ = 2000 + y_;
        return Misc.printf2Str("%04d-%02d-%02d %02d:%02d:%02d week(%d)", y_, m_, d_, h_, i_, s_, w_);
    }

    @Override
    public byte[] encode(String date) {
        Date date1 = Dateu.parseDateyyyy_MM_dd_HH_mm_ss(date.toString());
        // The year is stored as an offset from 2000; the byte cast keeps only its low 8 bits.
        int y = Dateu.yearInt(date1) - 2000;
        int m = Dateu.monthInt(date1);
        int d = Dateu.dayInt(date1);
        int h = Dateu.hourInt(date1);
        int i = Dateu.minuteInt(date1);
        int s = Dateu.secondInt(date1);
        // The week is the last digit of the text once non-digits are stripped, so text ending in
        // week(3) gives 3. Byte 6 is written as 0 ahead of it.
        date = date.replaceAll("\\D", "");
        date = date.substring(date.length() - 1);
        return new byte[]{(byte) y,
                (byte) m,
                (byte) d,
                (byte) h,
                (byte) i,
                (byte) s,
                (byte) 0x0,
                (byte) Integer.parseInt(date)
        };
    }

}
