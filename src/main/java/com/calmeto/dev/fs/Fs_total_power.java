/*
 * Sums two 16-bit registers located 2 and 8 bytes before this field's offset, so 1200 and 800 give
 * 2000.0. Encode returns the text's bytes.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_total_power extends FieldStruct {
	public Fs_total_power() { super(0); }

	@Override
	public Object decode(byte[] buff, int offset) {
		double pv1_power = Net.short2int(Net.byte2short(buff,offset-2));
		double pv2_power =  Net.short2int(Net.byte2short(buff,offset-8));
		return pv1_power+pv2_power;
	}
	@Override
	public byte[] encode(String value) {
		return value.getBytes();
	}
}
