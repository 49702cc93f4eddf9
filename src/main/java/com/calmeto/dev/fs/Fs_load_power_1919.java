/*
 * Derives a load power from the word at offset-2 and the word at offset-44, and only when the
 * buffer is long enough.
 */
package com.calmeto.dev.fs;

import misc.Net;

/**
 * 计算负载功率，负载功率等于(功率-30000)*0.001 + 偏移-44处的值*0.1
 */
public class Fs_load_power_1919 extends FieldStruct {

	public Fs_load_power_1919() {
		super(16);
	}

	@Override
	public Object decode(byte[] buf, int offset) {
		short s = Net.byte2short(buf, offset-2);
		int power = Net.short2int(s);
		
		
		// Buffers of 46 bytes or fewer yield null instead of a number.
		if(buf.length>46) {
			short s2 = Net.byte2short(buf, offset-44);
			int reactive_power = Net.short2int(s2);

			// Example: 31000 and 20 give 1.0 + 2.0 = 3.0.
			double d = ((double)power - 30000) * 0.001 + reactive_power * 0.1;
			
			return d;
		}
		return null;
	}
	
	@Override
	public byte[] encode(String src) {
		return src.getBytes();
	}
}
