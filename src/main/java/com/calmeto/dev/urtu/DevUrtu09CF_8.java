/*
 * Reads one 40-byte block over Modbus and turns it into a DevDataUrtu09CF. datFetchCmds builds a
 * single read request addressed to devaddr. checkFormat4Segment accepts only segment 0, and only
 * after checking its length, its trailing CRC and that the payload after the 3-byte header is
 * exactly SEG0_LEN. format strips the header, and parse accepts exactly 40 bytes. fieldCtrl routes
 * three field names to builders, each of which returns a zero-length array.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu09CF_8 extends DevUrtu{

	private static final int SEG0_LEN     = 40;
	/**
	 * Three header bytes come before the payload and two CRC bytes after it, so a 45-byte frame
	 * carries 40 payload bytes.
	 */
	private static final int PREFIX_SUFFIX = 5;


	public DevUrtu09CF_8() {

	}
	
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {
		
        ArrayList<byte[]> cmds = new ArrayList<byte[]>();
        

        // Function 3 reads from register 0 for 40 / 2 = 20 registers of two bytes each.
        byte[] src =  new ModBusReq(devaddr,3,0,SEG0_LEN/2).bytes();
        
        cmds.add(src);
        
        return cmds;
	}

	@Override
	public boolean checkFormat4Segment(String pn, int segment, byte[] data) {
		
		if(segment == 0 )
		{
			if(data.length < SEG0_LEN+5)
			{
				if(Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, segment, Net.byte2HexStrSpace(data));

				return false;
			}

			if(!checkCrc(data)) {

				if(Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",  pn, Net.byte2HexStrSpace(data) );
				}

				return false;
			}
			
			// The payload length is data.length - 5, so a 46-byte frame gives 41 and parseSeg0
			// returns null.
			UrtuSegmentVal val = parseSeg0(data,3, data.length-PREFIX_SUFFIX);

			if(val == null) return false;



			return true;
		}
		

		return false;
	}
	
	
	@Override
	public byte[] format(ArrayList<byte[]> datbufs) {

		// The buffer is sized from the actual frame, but only SEG0_LEN bytes are copied into it. A
		// frame longer than 45 bytes leaves a zero tail, and parse rejects the result.
		byte[] buf = new byte[datbufs.get(0).length-PREFIX_SUFFIX];
		
		System.arraycopy(datbufs.get(0), 3, buf, 0, SEG0_LEN);
	
		return buf;
	}
	
	
	@Override
	public DevData parse(byte[] data) {
		if(data.length == SEG0_LEN) {
			DevDataUrtu09CF devdata = new DevDataUrtu09CF(this, data);

			if(devdata.parseUrtuSegments(data))
				return devdata;
		}

		return null;
	}
	
    private final UrtuSegmentVal parseSeg0(byte[] data, int offset, int len)
    {
        byte[] val = new byte[len];
        System.arraycopy(data, offset, val, 0, len);

        if(len != SEG0_LEN) return null;

        return parseUrtuSegment(0, val);
    }
	
	/**
	 * The CRC over all but the last two bytes is byte-swapped with h2l_short, then compared with
	 * the last two bytes read as a short. The frame must hold at least two bytes.
	 */
	public final boolean checkCrc(byte[] data) {
		
		return Net.h2l_short(CalmetoCollector.crc(data, 0, data.length - 2)) == Net.byte2short(data, data.length - 2);
	}

	/**
	 * A field that matches no name, including null, is logged at error level and gets null. The
	 * empty string counts as a valid name here.
	 */
	@Override
	public byte[] fieldCtrl(String pn, byte devaddr, String field, byte[] cmd) {
		
		byte[] ds = null;
		
		if("cltd_control_open".equals(field)) {
			ds = ctrl_cltd_control_open(pn, devaddr, field, cmd);
		}
		else if("cltd_control_close".equals(field)) {
			ds = ctrl_cltd_control_close(pn, devaddr, field, cmd);
		}
		else if("".equals(field)) {
			ds = ctrl_cltd_total(pn, devaddr, field, cmd);
		} 
		else {
			if(Log.isError())
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s",  pn, devaddr, field, Net.byte2HexStrSpace(cmd) );
			
			return null;
		}
		
		if(ds == null) {

			if(Log.isError())
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s",  pn, devaddr, field, Net.byte2HexStrSpace(cmd) );
			return null;
		}
		
		if(Log.isDebug())
			Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s",  pn, devaddr, field, Net.byte2HexStrSpace(cmd) );
		
		return ds;
		
	}




	/**
	 * Ignores its arguments and returns an empty array, which fieldCtrl passes on as a non-null
	 * result.
	 */
	private byte[] ctrl_cltd_control_open(String pn, byte devaddr, String id, byte[] cmd) {
		
		byte[] buf = new byte[] {};
		
		return buf;
	}
	
	private byte[] ctrl_cltd_control_close(String pn, byte devaddr, String id, byte[] cmd) {
		
		byte[] buf = new byte[] {};
		
		return buf;
	}
	

	
	private byte[] ctrl_cltd_total(String pn, byte devaddr, String id, byte[] cmd) {
		
		byte[] buf = new byte[] {};
		
		return buf;
		
	}

}
