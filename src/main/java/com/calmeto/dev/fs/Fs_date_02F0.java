/*
 * Converts between 13 ASCII bytes and display text. The bytes hold two digits each for year,
 * month, day, hour, minute and second, then a weekday digit. The text is yyyy-MM-dd HH:mm:ss
 * followed by a dot and a day name.
 */
package com.calmeto.dev.fs;

import java.util.Date;

import misc.Dateu;
import misc.Misc;
import misc.Net;

public class Fs_date_02F0 extends FieldStruct {
	/**
	 * Indexed by the weekday digit minus '1', so '1' maps to Mon and '7' to Sun.
	 */
	private static final String[] WEEK = new String[]{"Mon", "Tues", "Wed", "Thur", "Fri", "Sat", "Sun"};

	public Fs_date_02F0() {
		super(13);
	}

	public Object decode(byte[] buf, int off) {
		// Each pair of ASCII digits becomes tens*10 + units after '0' is subtracted from both, and
		// the year gets 2000 added.
		int year = ((Net.byte2int(buf[off]) - '0') * 10) + (Net.byte2int(buf[off + 1]) - '0') + 2000;
		int month = (Net.byte2int(buf[off + 2]) - '0') * 10 + Net.byte2int(buf[off + 3]) - '0';
		int day = (Net.byte2int(buf[off + 4]) - '0') * 10 + Net.byte2int(buf[off + 5]) - '0';
		int hour = (Net.byte2int(buf[off + 6]) - '0') * 10 + Net.byte2int(buf[off + 7]) - '0';
		int minute = (Net.byte2int(buf[off + 8]) - '0') * 10 + Net.byte2int(buf[off + 9]) - '0';
		int second = (Net.byte2int(buf[off + 10]) - '0') * 10 + Net.byte2int(buf[off + 11]) - '0';
        // Math.abs and % 7 keep the index between 0 and 6; for example '0' gives abs(-1) = 1 and
        // maps to Tues.
        String week = WEEK[Math.abs(Net.byte2int(buf[off + 12]) - '1') % 7];
		return Misc.printf2Str("%04d-%02d-%02d %02d:%02d:%02d.%s", year, month, day, hour, minute, second, week);
	}

	public byte[] encode(String str) {
        Date date = Dateu.parseDateyyyy_MM_dd_HH_mm_ss(str);
        String time = Dateu.parseDateyyyyMMddHHmmss2(date);
        // Drops the first two year digits so the time matches the two-digit year that decode
        // expects, and the Dateu.week text is appended after it.
        time = time.substring(2, time.length());
        String week = Dateu.week(date);
        return (time + week).getBytes();
	}
}
