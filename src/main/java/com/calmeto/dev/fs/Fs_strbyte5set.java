/*
 * Maps a signed integer of up to four digits to a five-byte ASCII field of a sign character and
 * four zero-padded digits. Decode returns an Integer and treats any sign other than "+" as
 * negative. Encode returns null when the value does not fit.
 */
package com.calmeto.dev.fs;

import misc.Misc;

public class Fs_strbyte5set extends FieldStruct {
        public Fs_strbyte5set() {
            super(5 * 8);
        }

        @Override
        public final Object decode(byte[] buff, int offset) {
            String qfd = new String(buff,offset,1);
            String value_tmp = new String(buff,offset+1,4);

            String value =Misc.trim(qfd).replace(" ","").replace(",","");
            value_tmp=Misc.trim(value_tmp).replace(" ","");

            if(qfd!=null&&value_tmp!=null&&Misc.isReadableAscii(value_tmp.getBytes())) {
                if(value.equals("+")){
                    return Integer.valueOf(value_tmp,10);
                }else{
                    return -Integer.valueOf(value_tmp,10);
                }
            }
            return null;
        }

        @Override
        public final byte[] encode(String value) {
            // Removing ".0" lets "12.0" through as "12". After that, anything over five
            // characters, sign included, is rejected.
            value=value.trim().replace(".0","");
            if(value.length()>5)return null;

            String qfd=value.substring(0,1);
            String value_tmp=value.substring(1);
            // value_len measures the whole input and is used only for unsigned values, where the
            // whole input is the digits.
            int value_len = value.length();
            int tmp_len = value_tmp.length();

            if(qfd.equals("-")){
                if(tmp_len<4) { //补位
                    for (int i=0; i<4-tmp_len; i++) {
                        value_tmp = "0" + value_tmp;
                    }
                }
            }else if(qfd.equals("+")){
                if(tmp_len<4) { //补位
                    for (int i=0; i<4-tmp_len; i++) {
                        value_tmp = "0" + value_tmp;
                    }
                }
            }else{
                // An unsigned value gets a "+" sign and up to four digits, so "250" becomes
                // "+0250". A signed "-7" becomes "-0007", and "12345" returns null.
                if(value_len>4){
                    return null;
                }
                if(value_len<4) { //补位
                    for (int i=0; i<4-value_len; i++) {
                        value = "0" + value;
                    }
                }
                qfd="+";
                value_tmp=value;
            }
            value=qfd+value_tmp;
            return value.getBytes();
        }
    }
