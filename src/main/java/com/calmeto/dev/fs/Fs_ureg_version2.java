/*
 * Decodes two registers, at posi and posi+8, joined by a dash, e.g. 3 and 12 give "3-12". Encode
 * writes a short.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_ureg_version2 extends FieldStruct {

	public Fs_ureg_version2() {
		super(0x10);
	}

	public final Object decode(byte[] data, int posi) {	
		return ""+Net.short2int(Net.byte2short(data, posi))+"-"+Net.short2int(Net.byte2short(data, posi+8));
	}
	public final byte[] encode(String input) {
		return Net.short2byte((short) Misc.forceInt0(input));
	}

}
