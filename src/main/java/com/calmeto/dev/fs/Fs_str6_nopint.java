/*
 * Maps a signed integer of up to four digits to a six-byte ASCII field laid out as sign digit,
 * comma, four digits. Decode skips the comma byte and returns an Integer. Encode strips trailing
 * zero decimals, pads with leading zeros and returns null when the value cannot fit.
 */
package com.calmeto.dev.fs;

import misc.Misc;

public class Fs_str6_nopint extends FieldStruct {
        public Fs_str6_nopint() {
            super(6 * 8);
        }
        @Override
        public final Object decode(byte[] buff, int offset) {
            String qfd = new String(buff,offset,1);
            // The byte at offset+1 is the comma that encode writes, so the digits start two bytes
            // in.
            String value_tmp = new String(buff,offset+2,4);

            String value =Misc.trim(qfd).replace(" ","").replace(",","");
            value_tmp=Misc.trim(value_tmp).replace(" ","").replace(",","");

            if(qfd!=null&&value_tmp!=null&&Misc.isReadableAscii(value_tmp.getBytes())) {
                // Only sign digit "1" is positive; "0" or any other byte negates the value.
                if(value.equals("1")){
                     return Integer.valueOf(value_tmp,10);
                }else{
                     return -Integer.valueOf(value_tmp,10);
                }
            }
            return null;
        }
        @Override
        public final byte[] encode(String value) {
            // Removing ".000", ".00" and ".0" lets whole numbers sent as decimals, such as "12.0",
            // pass the length check as "12".
            value=value.trim().replace(".000","").replace(".00","").replace(".0","");
            if(value.length()>6)return null;
            String qfd=value.substring(0,1);
            String value_tmp=value.substring(1);
            int value_len=value_tmp.length();
            // 符号位：0 表示负数，1 表示正数
            String sign="0";
            if(qfd.equals("-")){
                if(value_len<4) { //补位
                    for (int i=0; i<4-value_len; i++) {
                        value_tmp = "0" + value_tmp;
                    }
                }
            }else{
                if(qfd.equals("+")){
                    if(value_len<4) { //补位
                        for (int i=0; i<4-value_len; i++) {
                            value_tmp = "0" + value_tmp;
                        }
                    }
                }else{
                    // Unsigned input is taken as all digits and limited to four. For example, "37"
                    // gives "1,0037", while "-12" gives "0,0012".
                    int len=value.length();
                    if(len>4){
                        return null;
                    }
                    if(len<4) { //补位
                        for (int i=0; i<4-len; i++) {
                            value = "0" + value;
                        }
                    }
                    value_tmp=value;
                }
                sign="1";
            }
            value=sign+","+value_tmp;
            return value.getBytes();
        }
    }
