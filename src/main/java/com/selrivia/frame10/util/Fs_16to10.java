/*
 * Converts between bytes and numbers. decode renders two bytes as uppercase hex text and parses
 * that text as a decimal integer. encode turns a string into a non-negative int, truncates it to a
 * short and writes it as two big-endian bytes.
 */
package com.selrivia.frame10.util;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class Fs_16to10 {
    public static final Object decode(byte[] bs, int i){
        String temp = byte2HexStr(bs, i, 2);
        // Bytes {0x12, 0x34} give "1234" and then 1234; a byte with an A–F digit makes the parse
        // throw NumberFormatException.
        return Integer.valueOf(temp,10);
    }

    public final byte[] encode(String v){
        // The cast keeps the low 16 bits, so "70000" becomes 4464 and is encoded as {0x11, 0x70}.
        Short temp = (short)forceInt0(v);
        return  short2byte(temp);
    }

    public static final String byte2HexStr(byte[] bs){
        return byte2HexStr(bs, 0, bs.length);
    }
    public static final String byte2HexStr(byte[] bs, int start, int length){
        if(length < 1) return "";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream stream = new PrintStream(baos);
        for(int i=start; i < start + length; i++)
            stream.printf("%02X", bs[i]);
        return baos.toString();
    }

    public static final int forceInt0(String a){
        int val = 0;
        try{
            // Blank or null input makes trim return null, parseInt then throws, and the caught
            // exception leaves 0; negative values are clamped to 0 as well.
            val = Integer.parseInt(trim(a));
            if(val<0) val=0;
        }catch(Exception e){}
        return val;
    }

    public static final String trim(String value){
        return(value == null || "".equals(value.trim()))? null: value.trim();
    }

    public static final byte[] short2byte(short v){
        return(new byte[]{(byte)(v>>8 & 0xff), (byte)(v & 0xff)});
    }
}
