/*
 * Decodes the sum of two 16-bit registers read before posi, scaled by 0.001. Encode writes a
 * short.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

/**
 * 太阳能板电池元功率
 */
public class Fs_ureg_pvpower extends FieldStruct {

	public Fs_ureg_pvpower() {
		super(0x00);
	}

	public final Object decode(byte[] data, int posi) {
		// The registers are at posi-6 and posi-2, so 1200+800 gives 2.0.
		int power = Net.short2int(Net.byte2short(data, posi-6)) + Net.short2int(Net.byte2short(data, posi-2));

		double v = power * 0.001;
		return v;
	}

	public final byte[] encode(String input) {
		return Net.short2byte((short) Misc.forceInt0(input));
	}

}
