/*
 * Decodes a 14-byte field of seven two-byte pairs (year, month, day, hour, minute, second, week)
 * into "yyyy-MM-dd HH:mm:ss w" text. encode writes the digits as ASCII characters instead.
 */
package com.calmeto.dev.fs;

import java.util.Arrays;
import java.util.regex.Pattern;

import misc.Misc;
import misc.Net;

public class Fs_date_yyyyddmmweek extends FieldStruct {
    public Fs_date_yyyyddmmweek() {
        super(7 * 16);
    }

    @Override
    public Object decode(byte[] data, int pos) {
        // The 14 bytes give 28 hex digits. Each value is the second byte of its pair, read as
        // decimal, so bytes 00 24 give 24.
        String val = Net.byte2HexStr(Arrays.copyOfRange(data, pos, pos + 14));
        // Any hex digit above 9 anywhere in the field returns "--".
        if (Pattern.compile("[0-9]*").matcher(val).matches()) {
            // The year is an offset added to 2000 below.
            short year = Short.parseShort(val.substring(2, 4));
            short month = Short.parseShort(val.substring(6, 8));
            short day = Short.parseShort(val.substring(10, 12));
            short hours = Short.parseShort(val.substring(14, 16));
            short minutes = Short.parseShort(val.substring(18, 20));
            short seconds = Short.parseShort(val.substring(22, 24));
            short weeks = Short.parseShort(val.substring(26, 28));
            return Misc.printf2Str("%04d-%02d-%02d %02d:%02d:%02d %d",
                    2000 + year, month, day, hours, minutes, seconds, weeks);
        } else {
            return "--";
        }
    }

    @Override
    public byte[] encode(String value) {
        // Removes separators and the century digits, then copies the ASCII digit characters into a
        // 14-byte array. Text longer than 14 characters after this makes the copy throw.
        byte[] bytes1 = value
                .replaceAll(" ", "")
                .replaceAll("-", "")
                .replaceAll(":", "")
                .replaceAll("：", "")
                .replaceAll("_", "")
                .substring(2).getBytes();
        byte[] bytes2 = new byte[]{0};

        byte[] bytes3 = new byte[14];
        System.arraycopy(bytes1, 0, bytes3, 0, bytes1.length);
        // Byte 13 is forced to 0 even when the text supplied a fourteenth character.
        System.arraycopy(bytes2, 0, bytes3, 13, 1);

        return bytes3;
    }
}
