package com.calmeto.dev.fs;

import misc.Net;

public class Fs_09DC_total_output_voltage_02 extends FieldStruct {

    public Fs_09DC_total_output_voltage_02() {
        super(0);
    }

    /**
     * The register at offset-46 is added only when offset is at least 46. Otherwise only the two near
     * registers are summed.
     */
    public Object decode(byte[] data, int offset) {
        // 第三个寄存器仅在offset足够大时累加
        return  (double)Net.short2int(Net.byte2short(data,offset-2))+
                Net.short2int(Net.byte2short(data,offset-4))+
                (offset - 46 >= 0 ?Net.short2int(Net.byte2short(data,offset-46)):0);
    }


    public byte[] encode(String o) {
        return o.getBytes();
    }
}
