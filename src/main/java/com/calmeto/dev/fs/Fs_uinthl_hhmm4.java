/*
 * Reads a 32-bit seconds count built from two 16-bit registers via Net.short2int and formats it as
 * "HH:MM", rounded to the nearest minute.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_uinthl_hhmm4 extends FieldStruct {
    public Fs_uinthl_hhmm4() {
        super(32);
    }

    @Override
    public Object decode(byte[] buff, int offset) {
        int hl = Net.short2int(Net.byte2short(buff,offset), Net.byte2short(buff,offset+2));
        return converLongTimeToStr(Net.int2long(hl));
    }

    @Override
    public byte[] encode(String value) {
        return value.getBytes();
    }

    public static String converLongTimeToStr(long xs){
        long hours =xs /(60*60);
        long minutes = (xs-hours*(60*60))/60 ;
        long second = xs-hours*(60*60)-minutes*60;

        // Seconds of 30 or more add a minute, and 60 minutes carry into hours, so 45 gives
        // "00:01". Hours are not wrapped at 24, so 90000 gives "25:00".
        if(second >= 30){
            minutes += 1;
        }

        if (minutes>59){
            hours += 1;
            minutes = 0;
        }


        return  ((hours<10)?new StringBuilder("0").append(hours).toString():new StringBuilder("").append(hours).toString())+":"+
                ((minutes<10)?new StringBuilder("0").append(minutes).toString():new StringBuilder("").append(minutes).toString());
    }

}
