/*
 * Decodes three registers in the order posi, posi+2, posi-2, joined by dashes, e.g. 3, 1 and 7
 * give "3-1-7". Encode writes a short.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_ureg_version3 extends FieldStruct {

	public Fs_ureg_version3() {
		super(0x10);
	}

	public final Object decode(byte[] data, int posi) {		
		return ""+Net.short2int(Net.byte2short(data, posi))+"-"+
				Net.short2int(Net.byte2short(data, posi+2))+"-"+
				Net.short2int(Net.byte2short(data, posi-2));
	}

	public final byte[] encode(String input) {
		return Net.short2byte((short) Misc.forceInt0(input));
	}
}
