/*
 * Computes charge power as a current multiplied by a voltage, both read from text fields that end
 * before offset.
 */
package com.calmeto.dev.fs;

public class Fs_09CD_charge_power extends FieldStruct {
    public Fs_09CD_charge_power() {
        super(0);
    }


    @Override
    public Object decode(byte[] data, int offset) {
        // The casts require Fs_double_string to return a Double and Fs_int_string an Integer,
        // otherwise a ClassCastException is thrown.
        double current = (double)new Fs_double_string(5).decode(data, offset - 9);
        int voltage = (int)new Fs_int_string(3).decode(data, offset - 3);

        return current * voltage;
    }

    @Override
    public byte[] encode(String o) {
        return o.getBytes();
    }
}
