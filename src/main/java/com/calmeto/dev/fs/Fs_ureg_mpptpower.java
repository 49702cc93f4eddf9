/*
 * Decodes a power value by combining a 16-bit register just before posi with two single bytes
 * after it. Encode writes a short.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

/**
 * mppt功率
 */
public class Fs_ureg_mpptpower extends FieldStruct {

	public Fs_ureg_mpptpower() {
		super(0x00);
	}

	public final Object decode(byte[] data, int posi) {
		//电流*0.1*电压*0.1
		int power = Net.short2int(Net.byte2short(data, posi-2));
		int power1 =0;
		// When posi is 5 or less, both byte factors stay 0, so the product is 0.0.
		if (posi > 5){
			power1 = Net.byte2int(data[posi + 4]);
		}
		int power2=0;
		if (posi > 5){
			power2 = Net.byte2int(data[posi + 5]);
		}

		double v = power * 0.1 * power1 * power2 * 0.1;
		return v;
	}

	public final byte[] encode(String input) {
		return Net.short2byte((short) Misc.forceInt0(input));
	}

}
