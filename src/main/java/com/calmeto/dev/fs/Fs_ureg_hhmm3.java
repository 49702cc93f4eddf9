/*
 * Decodes a 16-bit register holding seconds into an "HH:MM" string. Encode writes the input
 * integer as a short.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_ureg_hhmm3 extends FieldStruct {

	public Fs_ureg_hhmm3() {
		super(0x10);
	}

	public final Object decode(byte[] data, int posi) {
		int ts = Net.short2int(Net.byte2short(data, posi));		
		return converLongTimeToStr((ts));
	}

	public final byte[] encode(String input) {
		return Net.short2byte((short) Misc.forceInt0(input));
	}
	
	 public static String converLongTimeToStr(long time) {
	     long hour = time/3600;
	     long minute = (time-hour*3600)/60;
	     long second = time%60;
	     // Rounds the remainder of 30 seconds or more up to the next minute. A minute overflow
	     // carries into the hour, so 3599 becomes "01:00".
	     if(second>=30)
	    	 minute++;
	     if(minute>59){
	    	 hour++;
	    	 minute = 0;
	     }
	     return (hour<10?"0":"")+hour+":"+(minute<10?"0":"")+minute;
	 }
}
