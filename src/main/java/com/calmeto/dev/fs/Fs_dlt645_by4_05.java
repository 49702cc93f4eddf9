/*
 * Converts a 4-byte value that may be stored as digit pairs, each byte offset by 0x33, with the
 * bytes in reverse order. decode falls back to a plain 32-bit integer when the bytes don't fit
 * that form. encode applies the offset to text of up to eight digits.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_dlt645_by4_05 extends FieldStruct {
    public Fs_dlt645_by4_05() {
        super(4 * 8);
    }

    @Override
    public Object decode(byte[] data, int pos) {
        byte tmps[] = new byte[4];
        System.arraycopy(data, pos, tmps, 0, 4);
        String tmp = Net.byte2HexStr(tmps);
        boolean bcd = true;
        // Check if every hex digit lies in the offset BCD range
        for (int i = 0; i < tmp.length(); i++) {
            int n = Integer.valueOf(tmp.substring(i, i + 1), 16);
            // Hex digits 3 to C are the only ones that a BCD pair plus 0x33 can produce. Any other
            // digit means the field is raw binary.
            if (n < 3 || n > 12) {
                bcd = false;
                break;
            }
        }
        // Raw binary combines the two shorts with short2int and returns the result through
        // int2long.
        if (!bcd) return Net.int2long(Net.short2int(Net.byte2short(data, pos), Net.byte2short(data, pos + 2)));
        StringBuffer buff = new StringBuffer();
        tmp = Net.byte2HexStr(data, pos, 4);
        // Bytes are read last to first, 0x33 is subtracted from each, and each result is appended
        // as two digits. So 45 33 33 33 gives "00000012", which is returned as 12.
        for (int i = tmp.length(); i > 0; i -= 2) {
            int n = Integer.valueOf(tmp.substring(i - 2, i), 16) - 51;
            if (n < 0) return null;
            if (n == 0) {
                buff.append("00");
            } else if (n < 10) {
                buff.append("0" + n);
            } else {
                buff.append(Integer.toHexString(n));
            }
        }
        Integer val = Integer.valueOf(buff.toString());
        return val;
    }

    //////////////encode
    @Override
    public byte[] encode(String value) {
        // Text longer than eight characters is parsed as a decimal int and written as four raw
        // bytes.
        if (value.length() > 8) return Net.int2byte(Integer.valueOf(value));
        else {
            // Shorter text is left-padded to eight digits. Each pair is read as hex, 0x33 is
            // added, and the pair is prepended, so "12" becomes 45 33 33 33.
            int tmp = 8 - value.length();
            for (int i = 0; i < tmp; i++) value = "0" + value;
            String vals = "";
            for (int i = 0; i < value.length(); i += 2) {
                int n = Integer.valueOf(value.substring(i, i + 2), 16); // each byte
                vals = Integer.toHexString(n + 0x33) + vals;
            }

            return Net.hex2bytes(vals);
        }
    }
}
