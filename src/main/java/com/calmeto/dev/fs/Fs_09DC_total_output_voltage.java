/*
 * Sums three 16-bit registers lying before offset (at offset-2, offset-4 and offset-50) into one
 * output voltage value, computed in double.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_09DC_total_output_voltage extends FieldStruct {

    public Fs_09DC_total_output_voltage() {
        super(0);
    }

    public Object decode(byte[] data, int offset) {
        // 三个寄存器值之和
        return  (double)Net.short2int(Net.byte2short(data,offset-2))+
                Net.short2int(Net.byte2short(data,offset-4))+
                Net.short2int(Net.byte2short(data,offset-50));
    }


    public byte[] encode(String o) {
        return o.getBytes();
    }
}
