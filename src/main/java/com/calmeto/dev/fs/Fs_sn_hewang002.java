/*
 * Maps a 60-byte field to text and back. decode hex-formats the bytes, turns every nonzero byte
 * into one character and drops zeros, and returns nineteen "0" characters for an all-zero field.
 * encode puts "00" before each byte's hex and fills with "0" up to 120 digits, so "B" becomes 00
 * 42 and then zeros.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_sn_hewang002 extends FieldStruct {
    public Fs_sn_hewang002() {
        super(30*8*2);
    }

    /**
     * Reads the hex text two digits at a time, so "48" gives "H". A lone last digit is skipped.
     */
    public static String convertHexToString(String hex) {
        StringBuilder sb = new StringBuilder();

        // 将十六进制字符串转换为ASCII字符串
        for (int i = 0; i < hex.length()-1; i += 2) {
            String output = hex.substring(i, (i + 2));
            int decimal = Integer.parseInt(output, 16);
            sb.append((char)decimal);
        }
        return sb.toString();
    }

    @Override
    public Object decode(byte[] dat, int start) {
        String tem="";
        String sss = Net.byte2HexStrSpace(dat,start,30*2);
        if (sss.equals("00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00")){
            return "0000000000000000000";
        }
        String[] sn=sss.split(" ");
        for (int i=0;i<sn.length;i++){
            // Zero tokens are removed wherever they occur, so embedded padding disappears too.
            if (sn[i]!="00" && !sn[i].equals("00")){
                tem = tem + convertHexToString(sn[i]);
            }
        }
        return tem;
    }

    @Override
    public byte[] encode(String str) {
        byte[] substr=Net.charArr2Byte(str.toCharArray());
        String sn="";
        for (int i=0;i<substr.length;i++){
            // Each character byte ends up in the low half of a 16-bit slot with a zero high byte.
            sn = sn+("00"+Integer.toHexString(substr[i]));
        }
        // Right-pads with "0" until 120 hex digits, which is 60 bytes.
        for (;sn.length()<30*4;){
            sn=sn+"0";
        }
        return Net.hex2bytes(sn);
    }
}
