/*
 * Decodes a signed 16-bit word as thousandths: 1500 becomes the String "1.5", and -1 or 0x7FFF
 * gives "--". Zero returns the Integer 0 rather than a String, and encode returns the raw text
 * bytes.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_power_0218 extends FieldStruct {
 
    public Fs_power_0218() {
        super(16);
    }

    @Override
    public Object decode(byte[] dat, int start) {
        short p = Net.byte2short(dat, start);
        if((p==0x7FFF)||(p==0xFFFF)) {
            return "--";
        }
        if(p==-1){
        	return "--";
        }
        Double d=(double)(p);
        if(d==0)
        	return 0;
        else
        	return (String.valueOf(d / 1000.0));
    }

    @Override
    public byte[] encode(String str) {
        return str.getBytes();
    }
}
