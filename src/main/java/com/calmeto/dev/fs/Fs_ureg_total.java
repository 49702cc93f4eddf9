/*
 * Decodes the sum, as a double, of the 16-bit registers at posi-2 and posi-16, both before the
 * field's own position. Encode writes a short.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

/**
 * 能量总计
 */
public class Fs_ureg_total extends FieldStruct {

	public Fs_ureg_total() {
		super(0x00);
	}		

	public final Object decode(byte[] data, int posi) {
		return (double)Net.short2int(Net.byte2short(data, posi-2)) + Net.short2int(Net.byte2short(data, posi-16));
	}

	public final byte[] encode(String input) {
		return Net.short2byte((short) Misc.forceInt0(input));
	}

}
