/*
 * Decodes one byte as the value from Net.byte2int minus 273.0, so a raw 200 gives -73.0; encode
 * returns the string's bytes in the platform charset.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_0726_temperature extends FieldStruct {

    public Fs_0726_temperature() {
        super(8);
    }

    public Object decode(byte[] data, int offset) {
        return Net.byte2int(data[offset]) - 273.0;
    }

    public byte[] encode(String object) {
        return object.getBytes();
    }
}
