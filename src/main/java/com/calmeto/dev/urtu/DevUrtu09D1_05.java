/*
 * Polls a device at devaddr over Modbus in three read segments and writes or reads single control
 * registers at that same address. datFetchCmds returns reads of 12 registers at 0, 12 at 15 and 43
 * at 60. checkFormat4Segment checks the length and CRC of each reply before validating its 24-,
 * 24- or 86-byte payload by segment index. format joins the payloads in list order into 134 bytes,
 * and parse turns exactly that size into a DevDataUrtu09D1. fieldCtrl and ctrlRead share one map
 * from ten field ids to registers.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu09D1_05 extends DevUrtu{



	
	/**
	 * 24 payload bytes equal 12 two-byte registers. SEG1_LEN has the same size.
	 */
	private static final int SEG0_LEN     = 24;
	private static final int SEG1_LEN     = 24;
	/**
	 * 86 payload bytes equal 43 two-byte registers.
	 */
	private static final int SEG2_LEN     = 86;



	public DevUrtu09D1_05() {

	}
	
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {
		
        ArrayList<byte[]> cmds = new ArrayList<byte[]>();
        
          
        // 12 registers give 24 bytes for each of the first two segments.
        int   readLen = 12 ;
        byte[] seg0 =  new ModBusReq(devaddr,3,0,readLen).bytes();
        cmds.add(seg0);

        byte[] seg1 =  new ModBusReq(devaddr,3,15,readLen).bytes();
        cmds.add(seg1);
        
        // Reads registers 60 through 102, which is 86 bytes.
        byte[] seg2 =  new ModBusReq(devaddr,3,60,43).bytes();
        cmds.add(seg2);
  
        
        return cmds;	
        
	}

	@Override
	public boolean checkFormat4Segment(String pn, int segment, byte[] data) {
		
		if(segment == 0 )
		{
			// A frame needs 3 header bytes, 24 payload bytes and 2 CRC bytes, so at least 29.
			// Longer frames are not rejected here.
			if(data.length < 3+SEG0_LEN+2)
			{
				if(Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, segment, Net.byte2HexStrSpace(data));

				return false;
			}
			if(!CalmetoCollector.checkCrc(data)) {

				if(Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",  pn, Net.byte2HexStrSpace(data) );
				}

				return false;
			}
	
			
			// The payload is always taken as SEG0_LEN bytes from offset 3, so parseSeg0's length
			// test cannot fail on this path.
			UrtuSegmentVal val = parseSeg0(data,3,SEG0_LEN);
			
			if(val == null) return false;
		
			
			return true;
		}
		else if(segment == 1 )
		{
			if(data.length < 3+SEG1_LEN+2)
			{
				if(Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, segment, Net.byte2HexStrSpace(data));

				return false;
			}

			if(!CalmetoCollector.checkCrc(data)) {

				if(Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",  pn, Net.byte2HexStrSpace(data) );
				}

				return false;
			}
	
			UrtuSegmentVal val = parseSeg1(data,3,SEG1_LEN);
	
			if(val == null) return false;

			
			return true;
		}
		
		else if(segment == 2 )
		{
			// The minimum here is 3 + 86 + 2 = 91 bytes.
			if(data.length < 3+SEG2_LEN+2)
			{
				if(Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, segment, Net.byte2HexStrSpace(data));

				return false;
			}	
			
			if(!CalmetoCollector.checkCrc(data)) {

				if(Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",  pn, Net.byte2HexStrSpace(data) );
				}

				return false;

			}
			
			UrtuSegmentVal val = parseSeg2(data,3,SEG2_LEN);

			if(val == null) return false;


			return true;
		}
		
		
		

		// Any segment number other than 0, 1 or 2 ends here.
		return false;
	}
	
	
	@Override
	public byte[] format(ArrayList<byte[]> datbufs) {

		// Removes 5 framing bytes per frame: 29 + 29 + 91 - 15 = 134 for minimal frames. Oversized
		// frames give a larger buffer with an uncopied zero tail, which parse then rejects.
		int len = datbufs.get(0).length+datbufs.get(1).length+datbufs.get(2).length - 5*3 ;
		
		byte[] buf = new byte[len];
		
		// Payloads land at offsets 0, 24 and 48, each copied from just past its frame's 3-byte
		// header.
		System.arraycopy(datbufs.get(0), 3, buf, 0, SEG0_LEN);
		System.arraycopy(datbufs.get(1), 3, buf, SEG0_LEN, SEG1_LEN);
		System.arraycopy(datbufs.get(2), 3, buf, SEG0_LEN+SEG1_LEN, SEG2_LEN);

		
		return buf;
	}
	
	
	@Override
	public DevData parse(byte[] data) {
		// Only the exact total of 134 bytes is parsed. Other sizes, or a false result from
		// parseUrtuSegments, give null.
		if(data.length == SEG0_LEN+SEG1_LEN+SEG2_LEN) {
			DevDataUrtu09D1 devdata = new DevDataUrtu09D1(this, data);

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
	
    private final UrtuSegmentVal parseSeg1(byte[] data, int offset, int len)
    {
        byte[] val = new byte[len];
        System.arraycopy(data, offset, val, 0, len);

        if(len != SEG1_LEN) return null;

        return parseUrtuSegment(1, val);
    }
    
    
    private final UrtuSegmentVal parseSeg2(byte[] data, int offset, int len)
    {
        byte[] val = new byte[len];
        System.arraycopy(data, offset, val, 0, len);

        if(len != SEG2_LEN) return null;

        return parseUrtuSegment(2, val);
    }

	 @Override
	  public int getCrcVal()
	  {
	    return 2;
	  }

	  @Override
	  public int getheadVal()
	  {
	    return 2;
	  }

	  /**
	   * Ids 37 to 43 map to registers 16 to 22, 46 and 47 to 60 and 61, and 48 to 64. Other ids
	   * give null with no log, and a null field throws NullPointerException from the string
	   * switch.
	   */
	  @Override
	  public byte[] fieldCtrl(String pn, byte devaddr, String field, byte[] cmd) {

		    byte[] ds = null;
		    
		    switch (field) {
			case "calmeto_ctrl_37":
				ds = sendControlCom(devaddr, 16, cmd );
				break;
			case "calmeto_ctrl_38":
				ds = sendControlCom(devaddr, 17, cmd );
				break;
			case "calmeto_ctrl_39":
				ds = sendControlCom(devaddr, 18, cmd );
				break;
			case "calmeto_ctrl_40":
				ds = sendControlCom(devaddr, 19, cmd );
				break;
			case "calmeto_ctrl_41":
				ds = sendControlCom(devaddr, 20, cmd );
				break;
			case "calmeto_ctrl_42":
				ds = sendControlCom(devaddr, 21, cmd );
				break;
			case "calmeto_ctrl_43":
				ds = sendControlCom(devaddr, 22, cmd );
				break;
			case "calmeto_ctrl_46":
				ds = sendControlCom(devaddr, 60, cmd );
				break;
			case "calmeto_ctrl_47":
				ds = sendControlCom(devaddr, 61, cmd );
				break;
			case "calmeto_ctrl_48":
				ds = sendControlCom(devaddr, 64, cmd );
				break;
			default:
				break;
			}
			
		    return ds;

	  }

	  /**
	   * Frame length is 6 plus cmd.length. Example: a 3-byte cmd yields 9 bytes, with cmd at
	   * indices 4 to 6 and the CRC at 7 and 8. A null cmd is logged at fault level and returns
	   * null.
	   */
	  private byte[] sendControlCom(byte slaveAddr, int regAddr, byte[] cmd)
	  {
	    byte[] buf = null;
	    if (cmd == null) {

	      if(Log.isFault())
	    	  Log.fault("", "cmd is null");
	      
	      return null;
	    }

	    // addr, function, register (2), payload, crc (2)
	    int reqLen = 2 + 4 + cmd.length;

	    buf = new byte[reqLen];

	    buf[0] = slaveAddr;
	    buf[1] = 16;

	    buf[2] = Net.short2byte((short)regAddr)[0];
	    buf[3] = Net.short2byte((short)regAddr)[1];

	    // The start index always works out to 4, directly after the register bytes.
	    System.arraycopy(cmd, 0, buf, buf.length - cmd.length - 2, cmd.length);

	    // The CRC is computed over the first length-2 bytes and byte-swapped with h2l_short before
	    // it fills the last two positions.
	    byte[] lockCrcCode = Net.short2byte(Net.h2l_short(CalmetoCollector.crc(buf, 0, buf.length - 2)));

	    System.arraycopy(lockCrcCode, 0, buf, buf.length - 2, 2);

	    return buf;
	  }
	  
	  
	  
	  

	  /**
	   * Builds a one-register function 3 read to devaddr, using the same id-to-register map as
	   * fieldCtrl. Unknown ids return null.
	   */
	  @Override
	  public byte[] ctrlRead(String pn, byte devaddr, String id) {

		  ModBusReq req = null;


			switch (id) {
			case "calmeto_ctrl_37":
				req = new ModBusReq(devaddr, 3, 16,1);
				break;
			case "calmeto_ctrl_38":
				req = new ModBusReq(devaddr, 3, 17,1);
				break;
			case "calmeto_ctrl_39":
				req = new ModBusReq(devaddr, 3, 18,1);
				break;
			case "calmeto_ctrl_40":
				req = new ModBusReq(devaddr, 3, 19,1);
				break;
			case "calmeto_ctrl_41":
				req = new ModBusReq(devaddr, 3, 20,1);
				break;
			case "calmeto_ctrl_42":
				req = new ModBusReq(devaddr, 3, 21,1);
				break;
			case "calmeto_ctrl_43":
				req = new ModBusReq(devaddr, 3, 22,1);
				break;
			case "calmeto_ctrl_46":
				req = new ModBusReq(devaddr, 3,60, 1);
				break;
			case "calmeto_ctrl_47":
				req = new ModBusReq(devaddr, 3,61, 1);
				break;
			case "calmeto_ctrl_48":
				req = new ModBusReq(devaddr, 3, 64, 1);
				break;
			default:
				break;
			}
			
			return req == null ? null: req.bytes();
	  }

}
