/*
 * Converts between a packed 16-bit date register and zero-padded year-month-day text. decode
 * slices the register's binary text and adds 2000 to the year. encode rebuilds the same bit string
 * from the text and packs it with Net.short2byte.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

// 0～6 bit表示年,7~10表示月，11-15表示日
public class Fs_date_0273 extends FieldStruct {
	public Fs_date_0273() {
		super(16);
	}

	public Object decode(byte[] buf, int off) {
		String temp = Net.short2BinStr(Net.byte2short(buf,off));
		int year = Integer.valueOf(temp.substring(0, 7), 2);
		int month = Integer.valueOf(temp.substring(7, 11), 2);
		int day = Integer.valueOf(temp.substring(11, 16), 2);

		return Misc.printf2Str("%04d-%02d-%02d", 2000 + year, month, day);
	}

	public byte[] encode(String str) {
		String[] date = str.split("-");
		// The year is stored minus 2000, so only years 2000 through 2127 fit the 7 bits the loop
		// pads to.
		String year = Integer.toBinaryString(Integer.valueOf(date[0]) - 2000);
		String month = Integer.toBinaryString(Integer.valueOf(date[1]));
		String day = Integer.toBinaryString(Integer.valueOf(date[2]));
		// Year pads to 7 bits. Month and day pad to 4 and 5 bits so the
		// fields total 7+4+5 = 16.
		while (year.length() < 7) {
			year = "0"+year;
		}
		// Example: month 3 comes out of toBinaryString as "11" and is padded to "0011".
		if (month.length() == 1) {
			month = "000"+month;
		}else if (month.length() == 2) {
			month = "00"+month;
		}
		else if (month.length() == 3) {
			month = "0"+month;
		}
		if (day.length() == 1) {
			day = "0000"+day;
		}else if (day.length() == 2) {
			day = "000"+day;
		}
		else if (day.length() == 3) {
			day = "00"+day;
		}
		else if (day.length() == 4) {
			day = "0"+day;
		}
		String temp = year+month+day;
		// Integer.valueOf reads the 16 digits as a positive number, and shortValue keeps the low
		// 16 bits, so a year offset of 64 or more becomes a negative short with the same bits.
		byte[] result =Net.short2byte(Integer.valueOf(temp,2).shortValue());
		return result;
	}
}
