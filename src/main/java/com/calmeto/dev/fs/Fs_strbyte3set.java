/*
 * Converts between a fraction written as text and a three-byte ASCII code of a flag byte and two
 * hundredths digits. Decode returns the integer count of hundredths rather than the fraction, and
 * encode writes "100" for exactly 1.
 */
package com.calmeto.dev.fs;

import misc.Misc;

public class Fs_strbyte3set extends FieldStruct {
        public Fs_strbyte3set() {
            super(3 * 8);
        }
        @Override
        public final Object decode(byte[] buff, int offset) {
            String qfd = new String(buff,offset,1);
            String value_tmp = new String(buff,offset+1,2);

            String value =Misc.trim(qfd).replace(" ","").replace(",","");
            value_tmp=Misc.trim(value_tmp).replace(" ","");

            if(qfd!=null&&value_tmp!=null&&Misc.isReadableAscii(value_tmp.getBytes())) {
                // Flag "0" keeps the digits positive, flag "1" with "00" yields 100, and every
                // other case is negative. So "050" decodes to 50 and "125" to -25.
                if(value.equals("0")) {
                    return Integer.valueOf(value_tmp,10);
                }else if(value.equals("1")&&value_tmp.equals("00")){
                    return Integer.valueOf(value+value_tmp,10);
                }else{
                    return -Integer.valueOf(value_tmp,10);
                }
            }
            return null;
        }
        @Override
        public final byte[] encode(String value) {
            value=value.trim();
            String value_1="1";
            if((value.equals(value_1))||(value.equals("1.0"))){
                return "100".getBytes();
            }
            // Inputs longer than four characters are rejected, so "-0.5" is accepted but "-0.25"
            // and "0.125" return null.
            if(value.length()>4)return null;
            String qfd="1";
            String value_tmp;
            String firstChar=value.substring(0,1);//取第一位-
            if(firstChar.equals("-")){
               // After the sign and "0." are removed, a single digit means tenths and gets a
               // trailing zero: "-0.3" becomes "130", and "0.3" becomes "030".
               value_tmp=value.substring(1).replace("0.","");//取除第一位外的小数位
               if(value_tmp.length()<2){
                   value_tmp=value_tmp+"0";
               }
            }else{
                qfd="0";
                value_tmp=value.substring(0).replace("0.","");//取除第一位外的小数位
                if(value_tmp.length()<2) { //补位
                   value_tmp=value_tmp+"0";
                }
            }
            value=qfd+value_tmp;

            return value.getBytes();
        }
    }
