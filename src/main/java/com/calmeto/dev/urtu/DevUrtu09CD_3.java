/*
 * Checks and assembles a two-segment device reading into one buffer. Each received segment frame
 * goes through checkFormat4Segment, which tests the frame length, a CRC16 whose bytes are adjusted
 * away from delimiter values, and the exact payload size through parseUrtuSegment. format then
 * joins the two payloads into a 138-byte buffer, skipping each frame's first byte. parse turns
 * only a buffer of exactly that size into a DevDataUrtu09CD.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

public class DevUrtu09CD_3 extends DevUrtu{

	
	private static final int SEG0_LEN     = 106 ;
	private static final int SEG1_LEN     = 32;
	
	/**
	 * One leading byte is dropped and three trailing bytes follow the payload: two CRC bytes that
	 * checkCrc reads, then one final byte outside the CRC.
	 */
	private static final int PREFIX_SUFFIX = 4;

	public DevUrtu09CD_3() {

	}
	
	/**
	 * Returns one zero-length command per segment, with segment 0 first.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {
		
        ArrayList<byte[]> cmds = new ArrayList<byte[]>();
        
        byte[] seg0 = new byte[]{};
        cmds.add(seg0);
        
        byte[] seg1 = new byte[]{};
        cmds.add(seg1);
        
        return cmds;	
        
	}

	@Override
	public boolean checkFormat4Segment(String pn, int segment, byte[] data) {
		
		
		try {
			if(segment == 0 )
			{
				
				// This is only a lower bound. A longer frame passes here, but its payload (length
				// minus 4) no longer equals SEG0_LEN, so parseSeg0 returns null.
				if(data.length < SEG0_LEN+4 )
				{
					if(Log.isDebug())
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN+4, data.length);
	
					return false;
				}


				if(!checkCrc(data)) {

					if(Log.isDebug())
					{
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",  pn, Net.byte2HexStrSpace(data) );
					}

					return false;

				}
				
				// For a 110-byte frame this copies bytes 1 through 106.
				UrtuSegmentVal val = parseSeg0(data,1,data.length-PREFIX_SUFFIX);

				if(val == null) return false;

				return true;
			}			
			else if(segment == 1 )
			{
				
				if(data.length < SEG1_LEN+4 )
				{
					if(Log.isDebug())
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN+4, data.length);
	
					return false;
				}


				if(!checkCrc(data)) {

					if(Log.isDebug())
					{
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",  pn, Net.byte2HexStrSpace(data) );
					}

					return false;

				}
				
				UrtuSegmentVal val = parseSeg1(data,1,data.length-PREFIX_SUFFIX);

				if(val == null) return false;

				return true;
			}		
			
		} catch (Exception e) {
			// Any exception, such as one from a null data array, ends here and falls through to
			// false.
			Log.debug("error segment :%s",segment);
			e.printStackTrace();
		}

		return false;
	}
	
    private final UrtuSegmentVal parseSeg0(byte[] data, int offset, int len)
    {
        byte[] val = new byte[len];
        System.arraycopy(data, offset, val, 0, len);

        // The copy runs first, so an offset and len that run past the end of data throw before
        // this check is reached.
        if(len != SEG0_LEN) return null;

        return parseUrtuSegment(0, val);
    }

	
    private final UrtuSegmentVal parseSeg1(byte[] data, int offset, int len)
    {
        byte[] val = new byte[len];
        System.arraycopy(data, offset, val, 0, len);

        if(len != SEG1_LEN) return null;

        return parseUrtuSegment(1, val);
    }

	
	/**
	 * The CRC16 covers every byte except the last three and is compared with the two bytes that
	 * start three from the end. Example: a computed byte of 13 becomes 14 before the comparison,
	 * so a frame that carries 13 in that position fails.
	 */
	public final boolean checkCrc(byte[] data) {
		
		int crclen = 3;
		
	    byte[] crcCode;

	    byte[] eleBuf = new byte[data.length - crclen ];
	    System.arraycopy(data, 0, eleBuf, 0, eleBuf.length);
	    

	    crcCode = Net.short2byte(Crypto.crc16(eleBuf, 0, eleBuf.length));

	    // bytes that collide with frame delimiters are shifted by one
	    for (int i = 0; i < crcCode.length; i++) {
	      if ((crcCode[i] == 40) || (crcCode[i] == 13) || (crcCode[i] == 10))
	      {
	        crcCode[i] = ((byte)(crcCode[i] + 1));
	      }
	    }

	    if (Net.byte2short(data, data.length - crclen) == Net.byte2short(crcCode, 0)) {
	      return true;
	    }

	    return false;

	}



	/**
	 * Expects the segment 0 frame at index 0 and the segment 1 frame at index 1. Each frame must
	 * hold at least one byte more than its payload, or arraycopy throws.
	 */
	@Override
	public byte[] format(ArrayList<byte[]> datbufs) {

		byte[] buf = new byte[SEG0_LEN+SEG1_LEN];
		
		System.arraycopy(datbufs.get(0), 1, buf, 0, SEG0_LEN);
		System.arraycopy(datbufs.get(1), 1, buf, SEG0_LEN, SEG1_LEN);
	
		return buf;
	}
	
	
	@Override
	public DevData parse(byte[] data) {
		// 106 + 32 = 138. Any other length, or a failed parseUrtuSegments, yields null.
		if(data.length == SEG0_LEN+SEG1_LEN ) {
			DevDataUrtu09CD devdata = new DevDataUrtu09CD(this, data);

			if(devdata.parseUrtuSegments(data))
				return devdata;
		}

		return null;
	}
	
	
	
}
