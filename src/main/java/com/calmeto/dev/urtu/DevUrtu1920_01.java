/*
 * Builds the poll, write and read frames for one URTU device model and turns its three polled
 * responses into one 102-byte parameter body. datFetchCmds wraps three short queries in ModBus
 * forward requests. checkFormat4Segment checks each response's size and segment parse, format
 * stitches the three payloads together, and parse hands the result to DevDataUrtu1920. fieldCtrl
 * and ctrlRead map function ids to raw device frames, and fillCrc adds the one-byte sum that write
 * frames carry. format relies on the responses arriving in the same order as the fetch commands.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.ModBus;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu1920_01 extends DevUrtu
{
	/** 段1长度 */
	private static final int SEG0_LEN = 27 + 8;
	/** 段2长度 */
	private static final int SEG1_LEN = 39 + 8;
	/** 段3长度 */
	private static final int SEG2_LEN = 12 + 8;

	/**
	 * Returns three forward requests numbered 1 to 3, all built with the same 0x02ff and 0xff
	 * arguments. The inner payloads differ only in their first two bytes, carry the device address
	 * third and end with 13. The list order is the segment order that format later depends on.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String devid, byte devaddr)
	{
		ArrayList<byte[]> rc = new ArrayList<>();
		// 透传命令, 经 ModBus 转发请求封装
		byte[] cmd1 = ModBus.encodeForward2DeviceReq((short) 1, (short) 0x02ff, (byte) 0xff, new byte[] {77,80,devaddr,13});
		byte[] cmd2 = ModBus.encodeForward2DeviceReq((short) 2, (short) 0x02ff, (byte) 0xff, new byte[] {81,49,devaddr,13});
		byte[] cmd3 = ModBus.encodeForward2DeviceReq((short) 3, (short) 0x02ff, (byte) 0xff, new byte[] {77,68,devaddr,13});
		rc.add(cmd1);
		rc.add(cmd2);
		rc.add(cmd3);
		return rc;
	}

	@Override
	public boolean checkFormat4Segment(String devid, int seg, byte[] queryrsp)
	{
		// A response is accepted only if it has the exact size for its segment and the segment
		// parses. Segment 0 needs 45 bytes with its payload at offset 9, segment 1 needs 57 bytes
		// at offset 9, and segment 2 needs 32 bytes at offset 8; any other seg index is rejected.
		switch (seg)
		{
			case 0: {
				int deslen = SEG0_LEN + 10;
				if (queryrsp.length != deslen)
				{
					if (Log.isDebug())
					{
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devid, deslen, queryrsp.length);
					}
					return false;
				}

				// 确定当前段无效性
				UrtuSegmentVal validVal = parseSeg0(queryrsp, 9, SEG0_LEN);
				if (validVal == null)
				{
					return false;
				}
			}	break;
			case 1: {
				int deslen = SEG1_LEN + 10;
				if (queryrsp.length != deslen)
				{
					if (Log.isDebug())
					{
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devid, deslen, queryrsp.length);
					}
					return false;
				}
				// 确定当前段无效性
				UrtuSegmentVal validVal = parseSeg1(queryrsp, 9, SEG1_LEN);
				if (validVal == null)
				{
					return false;
				}
			}	break;
			case 2: {
				// Segment 2 has two more framing bytes than the others but its payload starts one
				// byte earlier, at offset 8, so four bytes follow its payload instead of one (32 -
				// 8 - 20 = 4).
				int deslen = SEG2_LEN + 12;
				if (queryrsp.length != deslen)
				{
					if (Log.isDebug())
					{
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devid, deslen, queryrsp.length);
					}
					return false;
				}
				// 确定当前段无效性
				UrtuSegmentVal validVal = parseSeg2(queryrsp, 8, SEG2_LEN);
				if (validVal == null)
				{
					return false;
				}
			}	break;
			default:
				return false;
		}
		
		return true;
	}

	@Override
	public byte[] format(ArrayList<byte[]> cfgRecvDats)
	{
		// actually register full body block length, used for DevData for calculating
		byte[] rc = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN];

		// Payloads are concatenated at body offsets 0, 35 and 82, read from the same source
		// offsets that checkFormat4Segment validated; at least three responses, in fetch order,
		// must be present.
		System.arraycopy(cfgRecvDats.get(0), 9, rc, 0, SEG0_LEN);
		System.arraycopy(cfgRecvDats.get(1), 9, rc, SEG0_LEN, SEG1_LEN);
		System.arraycopy(cfgRecvDats.get(2), 8, rc, SEG0_LEN + SEG1_LEN, SEG2_LEN);

		return rc;
	}

	@Override
	public DevData parse(byte[] bodys)
	{
		// Only a body of exactly 102 bytes, as built by format, is parsed; the device data is
		// returned only when its segment parsing succeeds, otherwise null.
		int need = SEG0_LEN + SEG1_LEN + SEG2_LEN;
		if (bodys.length != need)
		{
			return null;
		}
		
		DevDataUrtu1920 dd = new DevDataUrtu1920(this, bodys);
		if (dd.parseUrtuSegments(bodys))
		{
			return dd;
		}
		return null;
	}

	/**
	 * @return 存在则有效, null 则预留位置
	 */
	public final UrtuSegmentVal parseSeg0(byte[] bodys, int pos, int len)
	{
		// Copies len bytes from pos into a new array and parses it as segment 0; a len other than
		// 35 yields null, which checkFormat4Segment treats as a rejected response.
		byte[] tmp = new byte[len];
		System.arraycopy(bodys, pos, tmp, 0, len);

		if (len != SEG0_LEN) return null;
		return parseUrtuSegment(0, tmp);
	}
	/**
	 * @return 存在则有效, null 则预留位置
	 */
	private final UrtuSegmentVal parseSeg1(byte[] bodys, int pos, int len)
	{
		// Same as parseSeg0 but for segment 1, where only a len of 47 is accepted.
		byte[] tmp = new byte[len];
		System.arraycopy(bodys, pos, tmp, 0, len);

		if (len != SEG1_LEN) return null;
		return parseUrtuSegment(1, tmp);
	}
	/**
	 * @return 存在则有效, null 则预留位置
	 */
	private final UrtuSegmentVal parseSeg2(byte[] bodys, int pos, int len)
	{
		// Same as parseSeg0 but for segment 2, where only a len of 20 is accepted.
		byte[] tmp = new byte[len];
		System.arraycopy(bodys, pos, tmp, 0, len);

		if (len != SEG2_LEN) return null;
		return parseUrtuSegment(2, tmp);
	}

	/**
	 * 校验
	 */
	public final boolean checkCrc(byte[] bodys)
	{
		// Adds bytes 1 through length-4 as signed Java byte values and compares the total with the
		// short that Net.byte2short reads from the two bytes at length-3 and length-2; the final
		// byte is in neither. For a 10-byte array the sum covers indices 1 to 6 and the stored
		// value is at 7 and 8.
		int val = 0;
		for (int i = 1; i < bodys.length - 3; i++)
		{
			val += bodys[i];
		}
		byte[] tmp = new byte[2];
		System.arraycopy(bodys, bodys.length - 3, tmp, 0, 2);
		return Net.byte2short(tmp, 0) == val;
	}

	@Override
	public byte[] fieldCtrl(String devid, byte devaddr, String funcid, byte[] datas)
	{
		// All 24 bse_crtu ids go to the same 76-byte frame builder, so the funcid only decides
		// whether the write is allowed and every written byte comes from datas.
		// control_inverter_startup builds an on/off frame, and any other id returns null after an
		// error log.
		byte[] rls = null;
		if ("bse_crtu_1".equals(funcid)) {
			// 充电控制.一般控制方式 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_2".equals(funcid)) {
			// 充电控制.定时控制方式 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_3".equals(funcid)) {
			// 充电限制电压 (V) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_4".equals(funcid)) {
			// 放电限制电压 (V) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_5".equals(funcid)) {
			// 限制类型 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_6".equals(funcid)) {
			// 浮充延时 (min) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_7".equals(funcid)) {
			// 均充延时 (min) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_8".equals(funcid)) {
			// 系统电压 (V) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_9".equals(funcid)) {
			// 容量 (Ah) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_10".equals(funcid)) {
			// 电池内阻 (%) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_11".equals(funcid)) {
			// 浮充电压 (V) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_12".equals(funcid)) {
			// 过放电延时 (s) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_13".equals(funcid)) {
			// 均充电压 (V) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_14".equals(funcid)) {
			// 容量检测电压 (V) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_15".equals(funcid)) {
			// 限压点 (%) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_16".equals(funcid)) {
			// 参数 (%) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_17".equals(funcid)) {
			// 蓄电池温度补偿系数 (mV/°C) 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_18".equals(funcid)) {
			// 过压除硫电压 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_19".equals(funcid)) {
			// 温补因子 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_21".equals(funcid)) {
			// 均充循环天数 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_22".equals(funcid)) {
			// 均充间隔天数 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_23".equals(funcid)) {
			// 地址 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_25".equals(funcid)) {
			// 逆变器关机功能 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		} else if ("bse_crtu_35".equals(funcid)) {
			// 逆变器报警恢复功能 
			rls = ctrl_bse_output_source_priority(devid, devaddr, funcid, datas);

		}else if ("control_inverter_startup".equals(funcid)) {
			// 逆变器开机
			rls = ctrl_control_inverter_startup(devid, devaddr, funcid, datas);
		}
		
		// Only an unknown funcid reaches this branch, because both builders always return a
		// non-null array.
		if (rls == null)
		{
			if (Log.isError())
			{
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", devid, devaddr, funcid, Net.byte2HexStrSpace(datas));
			}
			return null;
		}

		if (Log.isDebug())
		{
			Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", devid, devaddr, funcid, Net.byte2HexStrSpace(datas));
		}
		return rls;
	}
/**
 * Picks one of two fixed frames: datas rendered as hex equal to "01" gives the first frame, and
 * any other value gives the second. Each template holds a 00 placeholder that is replaced by the
 * device address, at index 3 in the first frame and at index 4 in the second, because the second
 * frame's leading part is one byte longer.
 */
private byte[]  ctrl_control_inverter_startup(String devid, byte devaddr, String funcid, byte[] datas) {
	byte[] on_bytes=Net.hex2bytesSpace("53 4F 4E 00 0D 0A");
	byte[] off_bytes=Net.hex2bytesSpace("53 4F 46 46 00 0D 0A");
	String code=Net.byte2HexStr(datas);
	if("01".equals(code)) {
		on_bytes[3]=devaddr;
		return on_bytes;
		
	}else {
		off_bytes[4]=devaddr;
		return off_bytes;
	}
	
	
	
}
	// 命令格式: W + 设备地址 + 72 字节参数 + 校验码 + 0D
	private byte [] ctrl_bse_output_source_priority(String devid, byte devaddr, String funcid, byte[] datas) {
		// Frame layout is 0x57 at 0, the device address at 1, the 72 caller bytes at 2 to 73, the
		// checksum at 74 and 0x0D at 75. datas must hold at least 72 bytes or the copy throws
		// ArrayIndexOutOfBoundsException, and any bytes past 72 are ignored.
		byte[] cmd_new = new byte[72+4];
		
        cmd_new[0]=0x57;          // W
		cmd_new[1]=devaddr;     //设备地址
		cmd_new[2]=datas[0];    //0x52
		cmd_new[3]=datas[1];    //0x0F
		cmd_new[4]=datas[2];      //01.定时控制
		cmd_new[5]=datas[3];      //0F
		cmd_new[6]=datas[4];     //A0
		cmd_new[7]=datas[5];		//00
		cmd_new[8]=datas[6];		//00
		cmd_new[9]=datas[7];		//00
		cmd_new[10]=datas[8];		//00
		cmd_new[11]=datas[9];		//00
		cmd_new[12]=datas[10];	//00
		cmd_new[13]=datas[11];	//00
		cmd_new[14]=datas[12];	//00
		cmd_new[15]=datas[13];	//00
		cmd_new[16]=datas[14];	//00
		cmd_new[17]=datas[15];	//00
		cmd_new[18]=datas[16];	//00
		cmd_new[19]=datas[17];	//00
		cmd_new[20]=datas[18];	//00
		cmd_new[21]=datas[19];	//4E
		cmd_new[22]=datas[20];	//0B
		cmd_new[23]=datas[21];	//60
		cmd_new[24]=datas[22];	//00
		cmd_new[25]=datas[23];	//00
		cmd_new[26]=datas[24];	//00
		cmd_new[27]=datas[25];	//00
		cmd_new[28]=datas[26];	//00
		cmd_new[29]=datas[27];	//00
		cmd_new[30]=datas[28];	//A5
		cmd_new[31]=datas[29];	//0A
		cmd_new[32]=datas[30];	//10
		cmd_new[33]=datas[31];	//00
		cmd_new[34]=datas[32];	//00
		cmd_new[35]=datas[33];	//00
		cmd_new[36]=datas[34];	//00
		cmd_new[37]=datas[35];	//00
		cmd_new[38]=datas[36];	//00
		cmd_new[39]=datas[37];	//00
		cmd_new[40]=datas[38];	//00
		cmd_new[41]=datas[39];	//00
		cmd_new[42]=datas[40];	//00
		cmd_new[43]=datas[41];	//00
		cmd_new[44]=datas[42];	//00
		cmd_new[45]=datas[43];	//00
		cmd_new[46]=datas[44];	//00
		cmd_new[47]=datas[45];	//00
		cmd_new[48]=datas[46];	//00
		cmd_new[49]=datas[47];	//00
		cmd_new[50]=datas[48];	//00
		cmd_new[51]=datas[49];	//00
		cmd_new[52]=datas[50];	//00
		cmd_new[53]=datas[51];	//00
		cmd_new[54]=datas[52];	//00
		cmd_new[55]=datas[53];	//00
		cmd_new[56]=datas[54];	//00
		cmd_new[57]=datas[55];	//00
		cmd_new[58]=datas[56];	//00
		cmd_new[59]=datas[57];	//00
		cmd_new[60]=datas[58];	//00
		cmd_new[61]=datas[59];	//00
		cmd_new[62]=datas[60];	//00
		cmd_new[63]=datas[61];	//00
		cmd_new[64]=datas[62];  //00
		cmd_new[65]=datas[63];	//00
		cmd_new[66]=datas[64];
		cmd_new[67]=datas[65];
		cmd_new[68]=datas[66];
		cmd_new[69]=datas[67];
		cmd_new[70]=datas[68];
		cmd_new[71]=datas[69];
		cmd_new[72]=datas[70];
		cmd_new[73]=datas[71];
		cmd_new[74]=0x00;       //校验码计算的时候传入0x00
		cmd_new[75]=0x0D;
		// fillCrc must run last, after all the parameter bytes are in place. For example, with
		// datas[0]=0x52, datas[1]=0x0F and the rest zero, the sum is 0x61 and byte 74 becomes
		// 0x61.
		fillCrc(cmd_new);

		return cmd_new;
	}

	/**
	 * Sums Net.byte2int of bytes 2 through length-3 and stores the sum modulo 256 in byte
	 * length-2, so the first two bytes and the last byte stay out of the sum. For a 76-byte frame
	 * this covers indices 2 to 73 and writes index 74.
	 */
	public static void fillCrc(byte[] datas)
	{
		int val = 0;
		for (int i = 2; i < datas.length - 2; i++)
		{
			val += Net.byte2int(datas[i]);
		}
		byte msb = (byte) (val % 256);
		datas[datas.length - 2] = msb;
	}
	@Override
	public byte[] ctrlRead(String devid, byte devaddr, String funcid)
	{
		// Accepts the same bse_crtu ids as fieldCtrl but not control_inverter_startup, and returns
		// one identical query for all of them; unknown ids yield null after an error log.
		byte[] rls = null;

		if ("bse_crtu_1".equals(funcid)) {
			// 充电控制.一般控制方式 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_2".equals(funcid)) {
			// 充电控制.定时控制方式 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_3".equals(funcid)) {
			// 充电限制电压 (V) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_4".equals(funcid)) {
			// 放电限制电压 (V) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_5".equals(funcid)) {
			// 限制类型 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_6".equals(funcid)) {
			// 浮充延时 (min) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_7".equals(funcid)) {
			// 均充延时 (min) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_8".equals(funcid)) {
			// 系统电压 (V) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_9".equals(funcid)) {
			// 容量 (Ah) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_10".equals(funcid)) {
			// 电池内阻 (%) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_11".equals(funcid)) {
			// 浮充电压 (V) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_12".equals(funcid)) {
			// 过放电延时 (s) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_13".equals(funcid)) {
			// 均充电压 (V) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_14".equals(funcid)) {
			// 容量检测电压 (V) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_15".equals(funcid)) {
			// 限压点 (%) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_16".equals(funcid)) {
			// 参数 (%) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_17".equals(funcid)) {
			// 蓄电池温度补偿系数 (mV/°C) 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_18".equals(funcid)) {
			// 过压除硫电压 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_19".equals(funcid)) {
			// 温补因子 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_21".equals(funcid)) {
			// 均充循环天数 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_22".equals(funcid)) {
			// 均充间隔天数 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_23".equals(funcid)) {
			// 地址 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_25".equals(funcid)) {
			// 逆变器关机功能 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);

		} else if ("bse_crtu_35".equals(funcid)) {
			// 逆变器报警恢复功能 
			rls = read_bse_output_source_priority(devid, devaddr, funcid);
		}

		if (rls == null)
		{
			if (Log.isError())
			{
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", devid, devaddr, funcid);
			}
			return null;
		}
		
		if (Log.isDebug())
		{
			Log.debug("pn: %s, devaddr: %d, id: %s", devid, devaddr, funcid);
		}
		return rls;
	}
	/**
	 * Returns the same four bytes as the payload of the first fetch command in datFetchCmds, but
	 * raw rather than wrapped by ModBus.encodeForward2DeviceReq.
	 */
	private byte[] read_bse_output_source_priority(String devid, byte devaddr, String funcid){
	return new byte[] {77,80,devaddr,13};
		
	}
	@Override
	public int getCrcVal()
	{
		// Model-specific constant returned through the DevUrtu override; this model returns 1 here
		// and also from getheadVal.
		return 1;
	}

	@Override
	public int getheadVal()
	{
		return 1;
	}

}
