/*
 * Joins the trimmed 5 bytes at offset-6 with the trimmed 5 bytes at offset, skipping byte
 * offset-1, and converts the result with Misc.forceInt0.
 */
package com.calmeto.dev.fs;

import misc.Misc;

public class Fs_double_total extends FieldStruct {

	public Fs_double_total() {
		super(40);
	}

	public Object decode(byte[] buf, int offset) {
		String string = null;
		string = Misc.trim( Misc.trim( new String(buf, offset-6, 5))
				+ Misc.trim(new String(buf, offset, 5)));
		return Misc.forceInt0(string);
	}
	public byte[] encode(String src) {
		return src.getBytes();
	}
}
