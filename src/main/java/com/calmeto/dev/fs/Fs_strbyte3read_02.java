/*
 * Converts between a fraction from -0.99 to 1 and a three-byte ASCII code: a flag byte, then two
 * digits in hundredths. Decode returns a Double, and encode writes the code, with "100" reserved
 * for exactly 1.
 */
package com.calmeto.dev.fs;

import misc.Misc;

public class Fs_strbyte3read_02 extends FieldStruct {
        public Fs_strbyte3read_02() {
            super(0 * 8);
        }
        @Override
        public final Object decode(byte[] buff, int offset) {
            String qfd = new String(buff,offset,1);
            String value_tmp = new String(buff,offset+1,2);
            String value =Misc.trim(qfd);
            value_tmp=Misc.trim(value_tmp);
            if(qfd!=null&&value_tmp!=null&&Misc.isReadableAscii(value_tmp.getBytes())){
                int value1=0;
                // Flag "0" is positive, flag "1" with "00" is 100, and any other flag negates. For
                // example, "050" gives 0.5, "100" gives 1.0 and "125" gives -0.25.
                if(value.equals("0")) {
                    value1 = Integer.valueOf(value_tmp,10);
                }else if(value.equals("1")&&value_tmp.equals("00")){
                    value1 = Integer.valueOf(value+value_tmp,10);
                }else{
                    value1 = -Integer.valueOf(value_tmp,10);
                }
                double pf = value1*0.01;
                // Cuts a trailing "00000000000001" that binary floating-point multiplication can
                // leave in the decimal text, then parses the shortened text again.
                if(String.valueOf(pf).endsWith("00000000000001")){
                    pf= Double.parseDouble((String.valueOf(pf)).replace("00000000000001",""));
                }
                return pf;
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
            String qfd="1";
            String value_tmp;
            String firstChar=value.substring(0,1);//取第一位-
            if(firstChar.equals("-")){
               // Dropping "0." leaves the hundredths digits, and a lone digit is padded on the
               // right because it means tenths. So "-0.5" becomes "5", then "50", then "150".
               value_tmp=value.substring(1).replace("0.","");//取除第一位外的小数位
               if(value_tmp.length()<2){
                   value_tmp=value_tmp+"0";
               }
            }else{
                // Positive values take flag "0", so "0.25" becomes "025".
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
