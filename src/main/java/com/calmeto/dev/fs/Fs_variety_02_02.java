/*
 * Decodes a signed 16-bit value divided by 100 as a string, e.g. 1234 gives "12.34". Encode
 * returns the input's bytes.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_variety_02_02 extends FieldStruct {
	public Fs_variety_02_02() {
		super(0x10);
	}
	
	public Object decode(byte[] data, int posi) {
		final short ss = Net.byte2short(data, posi);
		// 0x7fff and -1 both decode as "--".
		if (ss == 0x7fff || ss == 0xffff) {
			return "--";
		} else if (ss == -1) {
			return "--";
		} else {
			double obj = ss;
			// Zero returns the Integer 0 rather than a string.
			return obj == 0D ? 0 : String.valueOf(obj / 100D);
		}
	};

	public byte[] encode(String input) {
		return input.getBytes();
	};
}
