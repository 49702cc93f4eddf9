/*
 * Parses two 5-character text fields before start with Misc.forceInt0. The utilized value comes
 * from start-11 and the capacity from start-5, and the result is their ratio as a Double. For
 * example, "  800" over " 1000" gives 0.8, while a capacity of 0 gives Infinity or NaN.
 */
package com.calmeto.dev.fs;

import misc.Misc;

public class Fs_soc_1934 extends FieldStruct {

    public Fs_soc_1934() {
        super(0);
    }

    @Override
    public Object decode(byte[] dat, int start) {
        int Capacity=Misc.forceInt0(Misc.trim(new String(dat,start - 5,5)));
        int utilized=Misc.forceInt0(Misc.trim(new String(dat,start - 11,5)));
        Double SOC=utilized/Double.parseDouble(Capacity+"");
        return SOC;
    }

    @Override
    public byte[] encode(String str) {
        return str.getBytes();
    }
}
