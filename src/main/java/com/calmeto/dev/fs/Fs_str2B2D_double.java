/*
 * Maps a signed integer to a six-byte ASCII field: one sign character, then five digits. Decode
 * reads the field back as an Integer, and encode builds it with leading zeros.
 */
package com.calmeto.dev.fs;

import misc.Misc;

public class Fs_str2B2D_double extends FieldStruct {
    public Fs_str2B2D_double() {
        super(6 * 8);
    }

    @Override
    public final Object decode(byte[] buff, int offset) {
        String qfd = new String(buff,offset,1);
        String value_tmp = new String(buff,offset+1,5);
        String value =Misc.trim(qfd).replace(" ","").replace(",","");
        value_tmp=Misc.trim(value_tmp).replace(" ","");

        // Only an exact "+" sign gives a positive result. Any other sign byte, including a blank,
        // negates the five digits.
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
        value=value.trim();
        // Inputs of six or more characters are rejected, so a signed value may carry at most four
        // digits here.
        if(value.length()>=6)return null;
        String qfd=value.substring(0,1);
        String value_tmp=value.substring(1);
        if(qfd.equals("-")){
            if(value_tmp.length()<5) { //补位
                while (value_tmp.length()<5) {
                    value_tmp = "0" + value_tmp;
                }
            }
        }else if(qfd.equals("+")){
            if(value_tmp.length()<5) { //补位
                while (value_tmp.length()<5) {
                    value_tmp = "0" + value_tmp;
                }
            }
        }else{
            // Without a leading sign, the whole input counts as digits and gets a "+". For
            // example, "123" becomes "+00123", while "-42" takes the branch above and becomes
            // "-00042".
            value_tmp=value;
            if(value_tmp.length()<5) { //补位
                while (value_tmp.length()<5) {
                    value_tmp = "0" + value_tmp;
                }
            }
            qfd="+";
        }
        value=qfd+value_tmp;
        return value.getBytes();
    }
}
