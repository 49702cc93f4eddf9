/*
 * Decodes a 16-bit temperature register by subtracting 2731.5 from the raw count. Encode writes
 * the given integer unchanged.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

/**
 * PV1工作温度,0-700
 */
public class Fs_temp_0418 extends FieldStruct {
	public Fs_temp_0418() { super(16); }

	@Override
	public final Object decode(byte[] buff, int offset) {
		// Example: a raw value of 2981 gives 249.5.
		double v = Net.short2int(Net.byte2short(buff,offset))-2731.5;
		if(v== -2731){
			return 0;
		}
		return v;
	}


	@Override
	public final byte[] encode(String value) {
		return Net.short2byte((short)Misc.forceInt0(value));
	}
}
