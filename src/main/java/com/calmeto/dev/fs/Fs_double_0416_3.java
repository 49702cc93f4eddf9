/*
 * Turns a 4-byte float power factor at offset and a voltage word 44 bytes earlier into a battery
 * pack power.
 */
package com.calmeto.dev.fs;

import misc.Net;

/**
 * 带功率因数的电池组功率
 */
public class Fs_double_0416_3 extends FieldStruct {

	public Fs_double_0416_3() {
		super(32);// 32
	}

	public Object decode(byte[] buf, int offset) {
		//功率因数
		double power = Double.parseDouble(String.valueOf(Float.intBitsToFloat(Net.byte2int(buf, offset))));
	
		int address = offset - 44;
		short s = Net.byte2short(buf, address);
		int intValue = Net.short2int(s);
		double voltage = intValue * 0.1; 
		
		// Example: factor 0.9 and word 2300 give 0.9 × 230.0 × 0.1 = 20.7.
		return power * voltage * 0.1 ; 
	}

	public byte[] encode(String src) {
		return src.getBytes();
	}
}
