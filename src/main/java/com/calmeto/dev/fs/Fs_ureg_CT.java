/*
 * Decodes a 16-bit register as a ratio string, e.g. 200 gives "200:1". Encode converts the input
 * with Misc.forceInt0 and writes it as a short.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_ureg_CT extends FieldStruct {

	public Fs_ureg_CT() {
		super(0x10);
	}
	
	public final Object decode(byte[] data, int posi) {
		int ms = Net.short2int(Net.byte2short(data, posi));		
		return ms + ":1";
	}

	public final byte[] encode(String input) {
		return Net.short2byte((short) Misc.forceInt0(input));
	}
}
