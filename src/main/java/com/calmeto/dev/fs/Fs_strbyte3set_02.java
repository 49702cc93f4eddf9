/*
 * Converts between a fraction and a three-byte ASCII code of a flag byte and two hundredths
 * digits, returning the fraction as a Double on decode. Encode applies no length limit, so "0.125"
 * produces the four-byte code "0125".
 */
package com.calmeto.dev.fs;

import misc.Misc;

public class Fs_strbyte3set_02 extends FieldStruct {
    public Fs_strbyte3set_02() {
        super(3 * 8);
    }
    @Override
    public final Object decode(byte[] buff, int offset) {
        String qfd = new String(buff,offset,1);
        String value_tmp = new String(buff,offset+1,2);
        String value =Misc.trim(qfd);
        value_tmp=Misc.trim(value_tmp);
        if(qfd!=null&&value_tmp!=null&&Misc.isReadableAscii(value_tmp.getBytes())) {
            // The digits count hundredths: "050" gives 0.5, "100" gives 1.0, and "125" gives
            // -0.25. Any flag other than "0", or "1" with "00", negates.
            if(value.equals("0")) {
                return Integer.valueOf(value_tmp,10)*0.01;
            }else if(value.equals("1")&&value_tmp.equals("00")){
                return Integer.valueOf(value+value_tmp,10)*0.01;
            }else{
                return -Integer.valueOf(value_tmp,10)*0.01;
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
        String qfd="1";
        String value_tmp;
        String firstChar=value.substring(0,1);//取第一位-
        if(firstChar.equals("-")){
            // A lone tenths digit is padded on the right, so "-0.7" becomes "170" and "0.7"
            // becomes "070".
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
