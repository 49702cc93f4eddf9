/*
 * Decodes three trimmed ASCII characters at off, returning text with a dot unchanged and text with
 * a K as the part before the K.
 */
package com.calmeto.dev.fs;

import misc.Misc;

public class Fs_ascii_09C1_01 extends FieldStruct {

	public Fs_ascii_09C1_01() {
		super(3 * 8);
	}

	@Override
	public Object decode(byte[] buf, int off) {
		String res = Misc.trim(new String(buf, off, 3));
		if (res.toString().contains(".")) {
			return res;
		}else if(res.toString().contains("K")){
			return res.toString().substring(0,res.toString().indexOf("K"));

		}else {

			// Any other text must be an integer and is scaled down by 1000, so "250" gives 0.25.
			return Integer.parseInt(res.toString())/1000.0;
		}
	}

	@Override
	public byte[] encode(String value) {
		return value.getBytes();
	}
}
