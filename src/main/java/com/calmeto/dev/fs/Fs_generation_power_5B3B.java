/*
 * Computes total generation power as the word at offset-22 divided by 10, times the word at
 * offset-36 divided by 10.
 */
package com.calmeto.dev.fs;

import misc.Net;

/**
 * 计算总发电功率
 */
public class Fs_generation_power_5B3B extends FieldStruct {

	public Fs_generation_power_5B3B() {
		super(16);
	}

	@Override
	public Object decode(byte[] buf, int offset) {
		short s = Net.byte2short(buf, offset-22);
		int deviceOutput = Net.short2int(s);

		int address2 = offset - 36;
		short s2 = Net.byte2short(buf, address2);
		int compInput = Net.short2int(s2);

		// Example: words 2300 and 50 give 230.0 × 5.0 = 1150.0.
		double d = ((double) deviceOutput / 10.0d)
				* ((double) compInput / 10.0d);
		return d;
	}

	@Override
	public byte[] encode(String src) {
		return src.getBytes();
	}
}
