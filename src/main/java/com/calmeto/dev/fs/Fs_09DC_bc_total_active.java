/*
 * Sums three 16-bit registers lying before offset (at offset-2, offset-4 and offset-50) into one
 * total active power.
 */
package com.calmeto.dev.fs;

import misc.Net;

/**
 * 总输出有功功率
 */
public class Fs_09DC_bc_total_active extends FieldStruct {

    public Fs_09DC_bc_total_active() {
        super(0);
    }

    /**
     * The cast on the first term makes the whole sum double arithmetic.
     */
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
