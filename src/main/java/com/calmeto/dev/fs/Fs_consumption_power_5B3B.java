/*
 * Returns the register at off-44 divided by 100, times the register at off-84, so 250 and 4 give
 * 10.0.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_consumption_power_5B3B extends FieldStruct {
	public Fs_consumption_power_5B3B() {
		super(2 * 8);
	}

	public Object decode(byte[] buf, int off) {
		double dv = Net.short2int(Net.byte2short(buf,off-44));
		double dv2 = Net.short2int(Net.byte2short(buf,off-84));
		double dv3 = dv/100*dv2;
		return dv3;
	}

	public byte[] encode(String str) {
		return str.getBytes();
	}
}
