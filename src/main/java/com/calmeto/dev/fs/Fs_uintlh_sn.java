/*
 * Decodes a 6-byte value stored low byte first into a hex string with the most significant byte
 * first. Encode only returns the input's bytes.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_uintlh_sn extends FieldStruct {
	public Fs_uintlh_sn() {
		super(0x30);
	}

	/** 6字节，低字节在前 */
	public Object decode(byte[] data, int posi) {
		String buffer = "";
		// Reading goes from posi+5 back to posi, so bytes 01 02 03 04 05 06 come out as
		// 060504030201.
		buffer += Net.byte2HexStr(data, posi+5, 1);
		buffer += Net.byte2HexStr(data, posi+4, 1);
		buffer += Net.byte2HexStr(data, posi+3, 1);
		buffer += Net.byte2HexStr(data, posi+2, 1);
		buffer += Net.byte2HexStr(data, posi+1, 1);
		buffer += Net.byte2HexStr(data, posi, 1);
		return buffer;
	}

	public byte[] encode(String input) {
		return input.getBytes();
	}
}
