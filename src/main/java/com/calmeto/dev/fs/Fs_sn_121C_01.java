/*
 * Decodes an 8-byte serial field and checks it against a marker from the frame header. Bytes 4 and
 * 5 of the whole array, not of the field, supply that marker. Each 4-hex-digit group of the field
 * is reversed character by character and the groups are joined. The result, minus its last
 * character, is returned only if the marker appears at one of two nearby positions, otherwise
 * null.
 */
package com.calmeto.dev.fs;

import misc.Net;

/**
 * Width 64 covers the eight bytes read at start.
 */
public class Fs_sn_121C_01 extends FieldStruct {
    public Fs_sn_121C_01() {
        super(8*8);
    }

    @Override
    public Object decode(byte[] dat, int start) {
        String tem="";
        String zeros="";
        int snLenth=0;
        String snCutter=null;
        // start must be positive, otherwise snCutter stays null when its length is checked. Byte 4
        // gives snLenth (0 to 255). A nonzero byte 4 makes the marker four hex digits from bytes 4
        // and 5, and a zero makes it two digits from byte 5 alone.
        if (start>0){
            //自定义类型判断
            snLenth=Integer.valueOf(Net.byte2HexStr(dat,4,2).substring(0,2),16);
            if(snLenth>0){
                snCutter=Net.byte2HexStr(dat,4,2);
            }else {
                snCutter=Net.byte2HexStr(dat,5,1);
            }
        }

        // Sixteen hex digits from the eight bytes at start.
        String sn=Net.byte2HexStr(dat,start,8);
        String snNum1=sn.substring(0,4);
        String snNum2=sn.substring(4,8);
        String snNum3=sn.substring(8,12);
        String snNum4=sn.substring(12,16);

        // Each group is reversed as text, so "12ab" becomes "ba21", which swaps both the nibbles
        // and the byte order within the group.
        StringBuffer snnum1=(new StringBuffer(snNum1)).reverse();
        StringBuffer snnum2=(new StringBuffer(snNum2)).reverse();
        StringBuffer snnum3=(new StringBuffer(snNum3)).reverse();
        StringBuffer snnum4=(new StringBuffer(snNum4)).reverse();

        sn=snnum1.toString()+snnum2.toString()+snnum3.toString()+snnum4.toString();
        StringBuffer engsn=new StringBuffer();

        if (sn.length()>0)
            engsn.append(sn.substring(0,sn.length()));
        tem=engsn.toString();

        if (tem.isEmpty()){
            tem="err:"+sn;
            return tem;
        }

        if (snLenth<256){
            // Drops the last hex digit, leaving 15 characters.
            String sss=tem.substring(0,tem.length()-1);
            if (snCutter.length()>2){
                // The direct test looks for the marker at index 3. For marker "ab12", "123ab12…"
                // matches.
                if (snCutter.equals(sss.substring(3,7))){
                    return sss;
                }else {
                    // Padding one zero on the left shifts everything right by one. So the padded
                    // index 3 test covers the marker at index 2 of sss, and the index 4 test
                    // repeats the index 3 position.
                    if (sss.length()< 16){
                        int a=16-sss.length(); for (int i=0;i<a;i++){zeros=zeros+"0";}
                        String sssq=zeros+sss;
                        if (!snCutter.equals(sssq.substring(3,7))){
                            if (snCutter.equals(sssq.substring(4,8))){
                                return sss;
                            }else {return null;}
                        }
                        return sss;
                    }else {return null;}
                }
            }else{
                // A two-digit marker from byte 5 is compared at index 3, and the padded tests
                // cover indices 2 and 3, as in the four-digit case.
                if (snCutter.equals(sss.substring(3,5))){
                    return sss;
                }else {
                    if (sss.length()< 16){
                        int a=16-sss.length(); for (int i=0;i<a;i++){zeros=zeros+"0";}
                        String sssq=zeros+sss;
                        if (!snCutter.equals(sssq.substring(3,5))){
                            if (snCutter.equals(sssq.substring(4,6))){
                                return sss;
                            }else {return null;}
                        }
                        return sss;
                    }else {return null;}
                }

            }
        }else{
            if (snCutter.length()>2){
                if (snCutter.equals(tem.substring(3,7))){
                    return tem;
                }else {
                    if (tem.length()< 16){
                        int a=16-tem.length(); for (int i=0;i<a;i++){zeros=zeros+"0";}
                        String tt=(zeros+tem).substring(3,7);
                        if (snCutter.equals(tt)){
                            return tem;
                        }else {return null;}
                    }else {return null;}
                }
            }else{
                if (snCutter.equals(tem.substring(3,5))){
                    return tem;
                }else {
                    if (tem.length()< 16){
                        int a=16-tem.length(); for (int i=0;i<a;i++){zeros=zeros+"0";}
                        String tt=(zeros+tem).substring(3,5);
                        if (snCutter.equals(tt)){
                            return tem;
                        }else {return null;}
                    }else {return null;}
                }
            }
        }
    }

    @Override
    public byte[] encode(String str) {
        return str.getBytes();
    }
}
