/*
 * Decodes the same 32-bit word layout as Fs_calculation_hewang_03 into V<start>.<middle>.<end>,
 * but pads all three parts, start included, to at least three digits. A zero word returns "0".
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_calculation_hewang_04 extends FieldStruct {
    public Fs_calculation_hewang_04(){
        super(2*16);
    }

    public Object decode(byte[] buf, int off) {
        StringBuffer str = new StringBuffer();
        String type = Net.byte2HexStr(Net.int2byte(Net.short2int(Net.byte2short(buf,off+2),Net.byte2short(buf,off))));

        if(type =="00000000"|| type.equals("00000000")){
            return "0";
        }
        Integer i = Net.hex2int(type);
        String ii = Integer.toBinaryString(i);
        String middle, end, start;
        // This branch runs only when the top bit is clear; otherwise decode returns null.
        if (ii.length() <32){
            for (int j = 0; j <32-ii.length() ; j++) {
                str.append("0");
            }
            String read =str.toString()+ii;
            start = Integer.valueOf(read.substring(0,12),2).toString();
            middle = Integer.valueOf(read.substring(12,22),2).toString();
            end = Integer.valueOf(read.substring(22,32),2).toString();
            // Example: start 4, middle 5 and end 123 become 004, 005 and 123, giving V004.005.123;
            // a four-digit value is kept as it is.
            if (start.length() == 1){
                start="00"+start;
            }
            else if (start.length() == 2){
                start="0"+start;
            }
            if (middle.length() == 1){
                middle="00"+middle;
            }
            else if (middle.length() == 2){
                middle="0"+middle;
            }
            if (end.length() == 1){
                end="00"+end;
            }
            else if (end.length() == 2){
                end="0"+end;
            }
            return "V"+start+"."+middle+"."+end;


        }
        return null;
    }

    public byte[] encode(String str) {
        return str.getBytes();
    }
}
