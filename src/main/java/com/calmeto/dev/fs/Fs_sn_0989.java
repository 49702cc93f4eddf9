/*
 * Reads five words from start-10 up to start-2, writes each in decimal padded to four digits and
 * keeps the first 14 characters. For example, 12, 345, 6789, 1, 2 give "00120345678900". A value
 * above 9999 adds a fifth digit and shifts the later groups.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_sn_0989 extends FieldStruct {


    public Fs_sn_0989() {
        super(0);
    }

    @Override
    public final Object decode(byte[] dat, int start) {
        String sn="";
        for(int i=10;i>0;i=i-2){
            String snnum=Integer.toString(Net.short2int(Net.byte2short(dat, start - i)));
            int blank=4-snnum.length();
            for (int j=0;j<blank;j++){//类似补零操作
                snnum="0"+snnum;
            }
            sn=sn+snnum;
        }
        return sn.substring(0,14);
    }

    @Override
    public byte[] encode(String str) {
        return str.getBytes();
    }
}
