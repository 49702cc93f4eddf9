/*
 * Adds the two words at start-4 and start-6, as converted by Net.short2int, and scales the sum by
 * 0.1. For example, 1200 and 800 give about 200. The field reads only before start, matching its
 * width of 0.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_pv1pv2_power_1 extends FieldStruct {

    public Fs_pv1pv2_power_1() {
        super(0);
    }

    @Override
    public Object decode(byte[] dat, int start) {
        return (Net.short2int(Net.byte2short(dat, start - 2*2))+Net.short2int(Net.byte2short(dat, start - 3*2)))*0.1;
    }

    @Override
    public byte[] encode(String str) {
        return str.getBytes();
    }
}
