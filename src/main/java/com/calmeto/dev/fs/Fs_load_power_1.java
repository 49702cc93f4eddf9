/*
 * Computes load power from a current word at offset-2 and a voltage word at offset-26.
 */
package com.calmeto.dev.fs;

import misc.Net;

/**
 * 计算负载功率，负载功率等于电流*电压*0.01
 */
public class Fs_load_power_1 extends FieldStruct {

	public Fs_load_power_1() {
		super(0);
	}

	@Override
	public Object decode(byte[] buf, int offset) {
		short s = Net.byte2short(buf, offset-2);
		int currency = Net.short2int(s);

		int address2 = offset - 26;
		short s2 = Net.byte2short(buf, address2);
		int voltage = Net.short2int(s2);

		// The two words are multiplied as int before the 0.01 scaling, so 50 and 2300 give 1150.0.
		double d = currency * voltage * 0.01;
		return d;
	}

	@Override
	public byte[] encode(String src) {
		return src.getBytes();
	}
}
