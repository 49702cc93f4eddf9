/*
 * Formats a duration in seconds as an "HH:MM" string rounded to the nearest minute. The seconds
 * are taken as the sum of two consecutive 16-bit registers.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class Fs_time_1001_01 extends FieldStruct {
	public Fs_time_1001_01() { super(16*2); }

	@Override
	public Object decode(byte[] buff, int offset) {
		long time1 = Net.short2int(Net.byte2short(buff,offset))+ Net.short2int(Net.byte2short(buff,offset+2));
		return converLongTimeToStr(time1);
	}

	@Override
	public byte[] encode(String value) {
		return value.getBytes();
	}

	public static String converLongTimeToStr(long xs){
		long hours =xs /(60*60);
		long minutes = (xs-hours*(60*60))/60 ;
		long second = xs-hours*(60*60)-minutes*60;

		// Seconds of 30 or more round the minute up, and a minute count of 60 carries into hours.
		// So 3599 gives "01:00" and 3690 gives "01:02".
		if(second >= 30){
			minutes += 1;
		}

		if (minutes>59){
			hours += 1;
			minutes = 0;
		}


		return  ((hours<10)?new StringBuilder("0").append(hours).toString():new StringBuilder("").append(hours).toString())+":"+
				((minutes<10)?new StringBuilder("0").append(minutes).toString():new StringBuilder("").append(minutes).toString());
	}

}
