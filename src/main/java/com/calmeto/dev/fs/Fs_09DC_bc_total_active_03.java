package com.calmeto.dev.fs;

import misc.Net;

public class Fs_09DC_bc_total_active_03 extends FieldStruct {

    public Fs_09DC_bc_total_active_03() {
        super(0);
    }

    /**
     * The register at offset-50 is added when offset is at least 50, otherwise 0 is added.
     */
    public Object decode(byte[] data, int offset) {
        // 第三个寄存器仅在offset足够大时累加
        return (double)Net.short2int(Net.byte2short(data,offset-2))+
                Net.short2int(Net.byte2short(data,offset-4))+
                        (offset - 50 >= 0 ?Net.short2int(Net.byte2short(data,offset-50)):0);
    }


    public byte[] encode(String o) {
        return o.getBytes();
    }
}
