/*
 * Reads an ASCII date field of bits/8 bytes (eight here) whose first eight characters are
 * yyyyMMdd, and returns it as yyyy-MM-dd. encode returns the text's bytes unchanged.
 */
package com.calmeto.dev.fs;

import misc.Log;
import misc.Misc;
import misc.Net;

public class Fs_date_1934 extends FieldStruct {
    public Fs_date_1934() {
        super(32 * 2);
    }

    @Override
    public Object decode(byte[] data, int pos) {
        int len = bits / 8;
        String o = new String(data, pos, len);
        o = Misc.trim(o);
        // Fewer than eight characters after trimming, or unreadable characters, lead to the error
        // branch.
        String pp = o.length() < 8 ? null : o.substring(0, 4) + "-" + o.substring(4, 6) + "-" + o.substring(6, 8);
        if (pp != null && Misc.isReadableAscii(pp.getBytes())) {
            return pp;
        } else {
            if (Log.isTrace()) {
                Log.trace("STRING(%d) format error: %s", len, Net.byte2HexStrSpace(data, pos, len));
            }
            // When checkField is set, errors give null; otherwise they give "err:" plus at most 16
            // bytes in hex.
            return (FieldStruct.checkField
                    ? null
                    : "err:" + Net.byte2HexStr(data, pos, len > 16 ? 16 : len));
        }
    }

    @Override
    public byte[] encode(String value) {
        return value.getBytes();
    }

}
