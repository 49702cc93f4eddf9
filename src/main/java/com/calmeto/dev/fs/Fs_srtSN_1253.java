/*
 * Converts a 32-byte GBK text field to a string and back. Decode falls back to hex text when
 * conversion fails, and encode pads to exactly 32 bytes.
 */
package com.calmeto.dev.fs;

import java.nio.charset.Charset;

import misc.Log;
import misc.Misc;
import misc.Net;

public class Fs_srtSN_1253 extends FieldStruct {
    public Fs_srtSN_1253() {
        super(32 * 8);
    }

    @Override
    public Object decode(byte[] buff, int offset) {
        String sn = Misc.iso2gbk(buff, offset, 32);
        if (sn != null) {
            return sn;
        }

        // When conversion fails, the raw bytes are logged only if trace logging is on. checkField
        // then picks between null and the plain hex string.
        if (Log.isTrace()) {
            Log.trace("STRING_16_GBK format error: %s", Net.byte2HexStrSpace(buff, offset, 32));
        }
        return checkField ? null : Net.byte2HexStr(buff, offset, 32);
    }

    @Override
    public byte[] encode(String value) {
        // Longer values return null. Shorter ones are padded with spaces to 32 bytes.
        byte[] gbk = value.getBytes(Charset.forName("GBK"));
        if (gbk.length > 32) {
            return null;
        }

        // The shortfall is counted in bytes, not characters, and each added space is one GBK byte.
        // The result is therefore 32 bytes, and an empty string becomes 32 spaces.
        if (gbk.length < 32) {
            for (int i = 0 , sl = 32 - gbk.length; i < sl; i++) {
                value += " ";
            }
        }

        return value.getBytes(Charset.forName("GBK"));
    }
}
