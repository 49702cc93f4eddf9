/*
 * Joins two trimmed 5-byte text slices, the one ending at offset and the one starting there, and
 * converts the result with Misc.forceInt0.
 */
package com.calmeto.dev.fs;

import misc.Misc;

/**
 * 将前后两段字符串拼接后解析为整数
 */
public class Fs_double_09A5 extends FieldStruct {

	public Fs_double_09A5() {
		super(40);
	}

	public Object decode(byte[] buf, int offset) {

		String string = null;
		// Each slice is trimmed before joining, so "  12" and "345  " become "12345".
		string = Misc.trim( Misc.trim( new String(buf, offset-5, 5))
				+ Misc.trim(new String(buf, offset, 5)));
		return Misc.forceInt0(string);
	}

	public byte[] encode(String src) {
		return src.getBytes();
	}
}
