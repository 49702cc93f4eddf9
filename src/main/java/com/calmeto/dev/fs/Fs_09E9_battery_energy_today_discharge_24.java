/*
 * Today's discharge energy as the absolute Fs_sreg value at offset-216 times the factor at
 * offset-2, or 0 when data holds no more than 216 bytes.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_09E9_battery_energy_today_discharge_24 extends FieldStruct {

    public Fs_09E9_battery_energy_today_discharge_24() {
        super(0);
    }

    public Object decode(byte[] data, int offset) {
        Double k = new Double(Net.short2int(Net.byte2short(data, offset - 2)));
        Fs_sreg sreg = new Fs_sreg();
        Double hsb = new Double(data.length > 216 ? Math.abs(Double.valueOf(sreg.decode(data, offset - 216).toString())) : 0);
        return hsb * k;
    }

    public byte[] encode(String o) {
        return o.getBytes();
    }
}
