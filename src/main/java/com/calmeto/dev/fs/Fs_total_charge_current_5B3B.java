/*
 * Combines the two registers just before this field: the one at offset-4 counts whole units and
 * the one at offset-2 counts tenths, so 12 and 35 give 15.5.
 */
package com.calmeto.dev.fs;

import misc.Net;

/**
 * EQ1充电安时数
 */
public class Fs_total_charge_current_5B3B extends FieldStruct {
	public Fs_total_charge_current_5B3B() { super(16); }

	@Override
	public Object decode(byte[] buff, int offset) {
		return Net.short2int(Net.byte2short(buff,offset-2))/10.0+Net.short2int(Net.byte2short(buff,offset-4));
	}

	@Override
	public byte[] encode(String value) {
		return value.getBytes();
	}
}
