/*
 * Decodes a computed threshold from ten registers starting at posi, and encodes the input as one
 * 16-bit value.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

/**
 * 太阳能板的最大加载阈值
 */
public class Fs_ureg_02BD extends FieldStruct {

	public Fs_ureg_02BD() {
		super(0x00);
	}

	public final Object decode(byte[] data, int posi) {
		// Each of the six 16-bit registers at posi to posi+10 reads 65535 as 0. a1 to a3 are
		// paired with b1 to b3 as products.
		int a1 = Net.short2int(Net.byte2short(data, posi)) == 65535 ? 0 : Net.short2int(Net.byte2short(data, posi));
		int a2 = Net.short2int(Net.byte2short(data, posi + 2)) == 65535 ? 0 : Net.short2int(Net.byte2short(data, posi + 2));
		int a3 = Net.short2int(Net.byte2short(data, posi + 4)) == 65535 ? 0 : Net.short2int(Net.byte2short(data, posi + 4));
		int b1 = Net.short2int(Net.byte2short(data, posi + 6)) == 65535 ? 0 : Net.short2int(Net.byte2short(data, posi + 6));
		int b2 = Net.short2int(Net.byte2short(data, posi + 8)) == 65535 ? 0 : Net.short2int(Net.byte2short(data, posi + 8));
		int b3 = Net.short2int(Net.byte2short(data, posi + 10)) == 65535 ? 0 : Net.short2int(Net.byte2short(data, posi + 10));

		int re = (int)((a1*b1+a2*b2+a3*b3)*0.95*0.01);
		int min = Net.short2int(Net.byte2short(data, posi+9*2));

		// The result is scaled by 0.0095 and truncated. For example, a1=100 and b1=20 give 19, and
		// with min=10 we have 16.15>10, so 19 is returned. Otherwise min, read at posi+18, is
		// returned.
		return re*0.85 > min ? re : min;
	}

	public final byte[] encode(String input) {
		return Net.short2byte((short) Misc.forceInt0(input));
	}

}
