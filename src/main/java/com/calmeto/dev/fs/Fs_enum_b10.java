/*
 * Reads a 16-bit word, masks it with 0x057A and shifts right by 10, so only bit 10 remains and the
 * result is 0 or 1; encode shifts the value left by 10.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_enum_b10 extends FieldStruct {

	public Fs_enum_b10() {
		super(16);
	}

	public Object decode(byte[] buf, int offset) {
		short s = Net.byte2short(buf, offset);
		int intValue = Net.short2int(s);
		return (intValue & 0x057A) >> 10;
	}

	public byte[] encode(String src) {
		return Net.short2byte((short) (Misc.forceInt0(src) << 10));
	}
}
