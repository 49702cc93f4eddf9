/*
 * Derives a percentage from eight 16-bit registers read before this field and grouped into four
 * pairs. A pair counts only when both its values are non-zero. The summed buy_power1 over the
 * summed output_power1 gives the result, capped at 98.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_total_max_efficiency_1915 extends FieldStruct {
	public Fs_total_max_efficiency_1915() { super(0); }

	@Override
	public Object decode(byte[] buff, int offset) {
		double buy_power1 = 0;
		double output_power1 = 0;
		double v33 = Net.short2int(Net.byte2short(buff,offset-2));
		double v13 = Net.short2int(Net.byte2short(buff,offset-14));
		double v26 = Net.short2int(Net.byte2short(buff,offset-27));
		double v38 = Net.short2int(Net.byte2short(buff,offset-39));
		double v51 = Net.short2int(Net.byte2short(buff,offset-52));
		double v63 = Net.short2int(Net.byte2short(buff,offset-64));
		double v76 = Net.short2int(Net.byte2short(buff,offset-77));
		double v88 = Net.short2int(Net.byte2short(buff,offset-89));

		//母线A
		if((v88!=0)&&(v76!=0)){
			buy_power1 += v76;
			output_power1 += v88;
		}
		//母线B
		if((v63!=0)&&(v51!=0)){
			buy_power1 += v51;
			output_power1 += v63;
		}
		//母线C
		if((v38!=0)&&(v26!=0)){
			buy_power1 += v26;
			output_power1 += v38;
		}
		//母线D
		if((v13!=0)&&(v33!=0)){
			buy_power1 += v33;
			output_power1 += v13;
		}

		// With no contributing pair, the result is the text "N/A". Otherwise a single pair of 900
		// over 1000 gives 90.0, and 1000 over 1000 is capped to 98.
		if(output_power1==0) {
			return "N/A";
		}
		double order = buy_power1/output_power1*100;
		if(order>98) {
			return 98;
		}
		return order;
	}
	@Override
	public byte[] encode(String value) {
		return value.getBytes();
	}
}
