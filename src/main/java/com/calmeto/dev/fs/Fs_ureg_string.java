/*
 * Decodes the 16-bit register at posi, passed through Net.short2int, as a decimal string. Encode
 * writes the input as a short.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_ureg_string extends FieldStruct {

	public Fs_ureg_string() {
		super(0x10);
	}		

	public final Object decode(byte[] data, int posi) {
		return ""+Net.short2int(Net.byte2short(data, posi));
	}

	public final byte[] encode(String input) {
		return Net.short2byte((short) Misc.forceInt0(input));
	}

}
