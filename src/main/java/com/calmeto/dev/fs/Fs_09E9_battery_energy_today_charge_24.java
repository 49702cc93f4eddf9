/*
 * Today's charge energy as the absolute Fs_sreg value at offset-216 times a factor at offset-4, or
 * 0 when data holds no more than 216 bytes.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_09E9_battery_energy_today_charge_24 extends FieldStruct {

    public Fs_09E9_battery_energy_today_charge_24() {
        super(0);
    }

    public Object decode(byte[] data, int offset) {
        if(Net.short2int(Net.byte2short(data, offset - 2)) < 0);
        Double k = new Double(Net.short2int(Net.byte2short(data, offset - 4)));
        Fs_sreg sreg = new Fs_sreg();
        // The Fs_sreg result goes through toString and Double.valueOf, so it must print as a
        // number; e.g. -30 with factor 2 gives 60.0.
        Double hsb = new Double(data.length > 216 ? Math.abs(Double.valueOf(sreg.decode(data, offset - 216).toString())) : 0);
        return hsb * k;
    }

    public byte[] encode(String o) {
        return o.getBytes();
    }
}
