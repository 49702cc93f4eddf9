/*
 * Decodes a signed 16-bit value divided by 100 and formats it with the pattern "V%.2f", e.g. 105
 * gives 1.05. Encode returns the input's bytes.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_version_091D extends FieldStruct {
	public Fs_version_091D() {
		super(0x10);
	}
	
	public Object decode(byte[] data, int posi) {
		double obj = Net.byte2short(data, posi);
		return Misc.printf2Str("V%.2f", obj / 100D);
	};
	public byte[] encode(String input) {
		return input.getBytes();
	};
}
