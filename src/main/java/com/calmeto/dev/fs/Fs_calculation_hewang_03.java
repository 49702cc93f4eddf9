/*
 * Builds a 32-bit word from the registers at off+2 and off, then writes it as
 * V<start>.<middle>.<end>. start is the top 12 bits, and middle and end are the next two 10-bit
 * groups. A zero word returns "0".
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_calculation_hewang_03 extends FieldStruct {
    public Fs_calculation_hewang_03(){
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
        // toBinaryString drops leading zeros, so this branch only runs when the top bit is clear;
        // a word with the top bit set reaches the final return of null.
        if (ii.length() <32){
            // Left-pads with zeros to exactly 32 digits so the fixed substring bounds 12 and 22
            // line up.
            for (int j = 0; j <32-ii.length() ; j++) {
                str.append("0");
            }
            String read =str.toString()+ii;
            // Example: word 0x00401403 splits into 000000000100, 0000000101 and 0000000011, giving
            // start 4, middle 5 and end 3, which prints as V4.005.003.
            String start = Integer.valueOf(read.substring(0,12),2).toString();
            String middle = Integer.valueOf(read.substring(12,22),2).toString();
            String end = Integer.valueOf(read.substring(22,32),2).toString();
            // Pads middle and end to three digits according to their decimal lengths, while start
            // is left unpadded.
            if (middle.length() == 1 && end.length() ==1){
                return "V"+start+".00"+middle+".00"+end;
            }else if (middle.length() == 2 && end.length() ==2){
                return "V"+start+".0"+middle+".0"+end;
            }
            else if (middle.length() == 3 && end.length() ==3){
                return "V"+start+"."+middle+"."+end;
            }
            else if (middle.length() == 2 && end.length() ==1){
                return "V"+start+".0"+middle+".00"+end;
            }
            else if (middle.length() == 3 && end.length() ==1){
                return "V"+start+"."+middle+".00"+end;
            }
            else if (middle.length() == 3 && end.length() ==2){
                return "V"+start+"."+middle+".0"+end;
            }
            else if (middle.length() == 1 && end.length() ==2){
                return "V"+start+".00"+middle+".0"+end;
            }
            else if (middle.length() == 2 && end.length() ==3){
                return "V"+start+".0"+middle+"."+end;
            }
            else if (middle.length() == 1 && end.length() ==3){
                return "V"+start+".00"+middle+"."+end;
            }
        }
        return null;
    }

    public byte[] encode(String str) {
        return str.getBytes();
    }
}
