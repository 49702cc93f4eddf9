/*
 * Converts a 16-byte GBK text field to a string and back. Decode falls back to hex text when
 * conversion fails, and encode pads to exactly 16 bytes.
 */
package com.calmeto.dev.fs;

import java.nio.charset.Charset;

import misc.Log;
import misc.Misc;
import misc.Net;

public class Fs_string_1253 extends FieldStruct {
    public Fs_string_1253() {
        super(16 * 8);
    }

    @Override
    public Object decode(byte[] buff, int offset) {
        String sn = Misc.iso2gbk(buff, offset, 16);
        if (sn != null) {
            return sn;
        }

        if (Log.isTrace()) {
            Log.trace("STRING_16_GBK format error: %s", Net.byte2HexStrSpace(buff, offset, 16));
        }
        // When checkField is false, the hex form carries an "err:" prefix, so a failed conversion
        // stays distinguishable from real text.
        return checkField ? null : "err:" + Net.byte2HexStr(buff, offset, 16);
    }

    @Override
    public byte[] encode(String value) {
        // Longer values return null. Shorter ones are padded with spaces to 16 bytes.
        byte[] gbk = value.getBytes(Charset.forName("GBK"));
        if (gbk.length > 16) {
            return null;
        }

        // Spaces are one GBK byte each and the shortfall is counted in bytes, so multi-byte
        // characters still give a 16-byte result.
        if (gbk.length < 16) {
            for (int i = 0 , sl = 16 - gbk.length; i < sl; i++) {
                value += " ";
            }
        }

        return value.getBytes(Charset.forName("GBK"));
    }
}
