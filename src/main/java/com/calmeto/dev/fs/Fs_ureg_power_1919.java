/*
 * Decodes a 16-bit register offset by 30000 and scaled by 0.001, e.g. 31500 gives 1.5 and 29000
 * gives -1.0. Encode writes a short.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_ureg_power_1919 extends FieldStruct {

	public Fs_ureg_power_1919() {
		super(0x10);
	}

	public final Object decode(byte[] data, int posi) {
		int v =  Net.short2int(Net.byte2short(data, posi));
		return (v - 30000) * 0.001;
	}

	public final byte[] encode(String input) {
		return Net.short2byte((short) Misc.forceInt0(input));
	}

}
