/*
 * Decodes a 16-bit register as a string: "V" followed by the value divided by 100, e.g. 123 gives
 * "V1.23". Encode returns the input's bytes.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_ureg_0920 extends FieldStruct {

	public Fs_ureg_0920() {
		super(0x10);
	}

	public final Object decode(byte[] data, int posi) {
		double v = Net.short2int(Net.byte2short(data, posi));
		return "V" + String.valueOf(v / 100D);
	}

	public final byte[] encode(String input) {
		return input.getBytes();
	}
}
