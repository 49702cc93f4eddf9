/*
 * Converts a 6-byte energy reading made of three 16-bit words (high, mid and thousandths) to a
 * double, and encodes a kWh text back into the same layout.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_energy0403 extends FieldStruct {

	public Fs_energy0403() {
		super(48);
	}

	public Object decode(byte[] buf, int offset) {
		short s = Net.byte2short(buf, offset); // high
		int intValue = Net.short2int(s);
		intValue *= 65536;

		int address2 = offset + 2;
		short s2 = Net.byte2short(buf, address2); // mid
		int intValue2 = Net.short2int(s2);
		int address3 = offset + 4;
		short s3 = Net.byte2short(buf, address3); // low
		int intValue3 = Net.short2int(s3);

		// The result is high × 65536 + mid + low / 1000, so words 1, 2 and 500 give 65538.5.
		return (double) (intValue + intValue2 + intValue3 / 1000.0F);
	}

	/**
	 * Kwh
	 */
	public byte[] encode(String src) {
		byte[] buf = new byte[6];
		double energy= Double.parseDouble(src);
		// Negative input yields six zero bytes.
		if (energy< 0)
			return buf;

		short high= (short) (energy/ 65536);
		byte[] bufHigh = Net.short2byte(high);
		System.arraycopy(bufHigh, 0, buf, 0, bufHigh.length);

		short mid= (short) (energy% 65536);
		byte[] bufMid = Net.short2byte(mid);
		System.arraycopy(bufMid, 0, buf, 2, bufMid.length);

		// Only the fractional part goes into the low word as thousandths, so 65538.5 encodes as
		// words 1, 2 and 500.
		short low=(short) Math.round((energy% 65536 - (int) (energy% 65536))*1000);
		byte[] bufLow = Net.short2byte(low);
		System.arraycopy(bufLow, 0, buf, 4, bufLow.length);

		return buf;
	}
}
