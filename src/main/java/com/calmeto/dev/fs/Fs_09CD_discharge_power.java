/*
 * Computes discharge power as a current read at offset-41 multiplied by a voltage read at
 * offset-5, both taken from text fields.
 */
package com.calmeto.dev.fs;

public class Fs_09CD_discharge_power extends FieldStruct {
    public Fs_09CD_discharge_power() {
        super(0);
    }


    @Override
    public Object decode(byte[] data, int offset) {
        // The casts need a Double and an Integer back; any other result type throws
        // ClassCastException.
        double current = (double)new Fs_double_string(5).decode(data, offset - 41);
        int voltage = (int)new Fs_int_string(5).decode(data, offset - 5);

        return  current * voltage;
    }

    @Override
    public byte[] encode(String o) {
        return o.getBytes();
    }
}
