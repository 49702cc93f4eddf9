/*
 * Returns a rounded percentage as a long from the word at start divided by the word at start+3.
 * For example, 40 over 80 gives 50. A capacity of 0 makes the double division yield Infinity or
 * NaN, which Math.round turns into Long.MAX_VALUE or 0.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_soc_0723_2 extends FieldStruct {

    public Fs_soc_0723_2() {
        super(4*4);
    }

    @Override
    public Object decode(byte[] dat, int start) {
        String a=Integer.toString(Net.short2int(Net.byte2short(dat, start)));
        String capacity=Integer.toString(Net.short2int(Net.byte2short(dat, start + 3)));
        double temp= (double) Integer.parseInt(a)/Integer.parseInt(capacity);
        return Math.round(temp*100);
    }

    @Override
    public byte[] encode(String str) {
        return str.getBytes();
    }
}
