/*
 * PV power as the sum of the 16-bit registers at offset-2 and offset-18, returned as a double.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_09DC_pv_power extends FieldStruct {

    public Fs_09DC_pv_power() {
        super(0);
    }

    public Object decode(byte[] data, int offset) {
        return (double)Net.short2int(Net.byte2short(data, offset - 2)) + Net.short2int(Net.byte2short(data, offset - 18));
    }


    public byte[] encode(String o) {
        return o.getBytes();
    }
}
