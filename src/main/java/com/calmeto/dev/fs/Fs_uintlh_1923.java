/*
 * Converts a 32-bit integer between decimal text and a four-byte field stored with its bytes in
 * reverse order. Decode reverses the bytes into a scratch array before Net.byte2int. Encode builds
 * reversed hex pairs and pads them to four bytes.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_uintlh_1923 extends FieldStruct {
    /**
     * Shared by every instance and overwritten on each decode call.
     */
    private static byte[] bytes = {0x00, 0x00, 0x00, 0x00};

    public Fs_uintlh_1923() {
        super(32);
    }

    @Override
    public Object decode(byte[] buff, int offset) {
        bytes[0] = buff[offset + 3];
        bytes[1] = buff[offset + 2];
        bytes[2] = buff[offset + 1];
        bytes[3] = buff[offset];

        return Net.byte2int(bytes, 0);
    }

    @Override
    public byte[] encode(String value) {
        String v_str = Integer.toHexString(Misc.forceInt0(value));
        StringBuffer v_str_buf = new StringBuffer();
        // 从低位开始每两个十六进制字符取一个字节
        for (int end=v_str.length();0<end;end-=2){
            int start=end-2;
            if (start<0) break;

            v_str_buf.append(v_str.substring(start,end)+" ");
        }

        // An odd-length hex string leaves its first digit unpaired, so that digit is appended last
        // with a leading zero. For example, 300 is "12c" and becomes "2c 01".
        int len = v_str.length();
        if (0 != (len%2)) {
            v_str_buf.append("0"+v_str.substring(0,1)+" ");
        }
        String[] v_buf_kg = v_str_buf.toString().split(" ");

        // Appends "00" until there are four byte groups, so "2c 01" becomes "2c 01 00 00".
        for (int i = 0; 8-v_buf_kg.length*2 > i && 8-v_buf_kg.length>=0; i+=2) v_str_buf.append("00 ");

        return Net.hex2bytesSpace(v_str_buf.toString());
    }
}
