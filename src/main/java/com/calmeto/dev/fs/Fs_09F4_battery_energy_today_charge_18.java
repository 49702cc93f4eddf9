/*
 * Today's charge energy from raw shorts, without the short2int step used elsewhere. bat is read at
 * offset-186, trup at offset-188 and the factor at offset-4.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_09F4_battery_energy_today_charge_18 extends FieldStruct {

    public Fs_09F4_battery_energy_today_charge_18() {
        super(0);
    }

    public Object decode(byte[] data, int offset) {
        Double bat = new Double(data.length > 188 ? Net.byte2short(data, offset - 186) : 0);
        Double trup = new Double(data.length > 190 ? Net.byte2short(data, offset - 188) : 0);
        Double k = new Double(Net.byte2short(data, offset - 4));

        if(Net.byte2short(data, offset - 2) < 0);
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
