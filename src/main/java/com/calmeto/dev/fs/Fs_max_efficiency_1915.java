/*
 * Expresses the word at offset-2 as a percentage of the word at offset-14, capped at 98.
 */
package com.calmeto.dev.fs;

import misc.Net;

/**
 * 逆变器最大效率计算
 */
public class Fs_max_efficiency_1915 extends FieldStruct {

	public Fs_max_efficiency_1915() {
		super(0);
	}

	@Override
	public Object decode(byte[] buf, int offset) {
		short max_input_power = Net.byte2short(buf, offset-2);
		int input_power = Net.short2int(max_input_power);

		double max_output_power = Net.short2int(Net.byte2short(buf, offset-14));

		  // A zero divisor returns the String "N/A".
		  if(max_output_power == 0) {
		    return "N/A";
		  }
		  double efficiency = (double)input_power / max_output_power * 100;
		  // Above 98 the int 98 is returned, so callers may receive a String, an Integer or a
		  // Double; 4950 / 5000 gives 98.
		  if(efficiency>98) {
			  return 98;
		  }
		  
		  return efficiency;
	}

	@Override
	public byte[] encode(String src) {
		return src.getBytes();
	}
}
