/*
 * Today's charge energy for one register layout. A factor k is read at offset-4, a sign register
 * bat at offset-214 and a value trup at offset-216. bat and trup fall back to 0 when data is too
 * short.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_09E9_battery_energy_today_charge_18 extends FieldStruct {

    public Fs_09E9_battery_energy_today_charge_18() {
        super(0);
    }

    public Object decode(byte[] data, int offset) {
        if(Net.short2int(Net.byte2short(data, offset - 2)) < 0);
        Double k = new Double(Net.short2int(Net.byte2short(data, offset - 4)));
        Double bat = new Double(data.length > 214 ? Net.short2int(Net.byte2short(data, offset - 214)) : 0);
        Double trup = new Double(data.length > 216 ? Net.short2int(Net.byte2short(data, offset - 216)) : 0);
        // 仅当bat为负时计算
        if (bat < 0) {
            return trup * k;
        } else {
            return 0;
        }
    }

    public byte[] encode(String o) {
        return o.getBytes();
    }
}
