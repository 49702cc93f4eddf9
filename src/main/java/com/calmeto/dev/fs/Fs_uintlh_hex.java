/*
 * Decodes four bytes stored low word first into a hex string, high word first. Encode only returns
 * the input's bytes.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_uintlh_hex extends FieldStruct {
	public Fs_uintlh_hex() {
		super(0x00);
	}

	/** 低字在前，高字在后 */
	public Object decode(byte[] data, int posi) {
		String buffer = "";
		buffer += Net.byte2HexStr(data, posi+2, 2);
		buffer += Net.byte2HexStr(data, posi, 2);
		return buffer;
	}

	public byte[] encode(String input) {
		return input.getBytes();
	}
}
