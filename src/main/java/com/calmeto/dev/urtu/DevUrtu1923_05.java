/*
 * Drives a single-segment device that uses its own framing: a six-byte poll starting AA 55, a
 * 20-byte reply whose 16-byte payload has two framing bytes on each side, and nine-byte writes and
 * reads keyed by a function code in byte 2. checkFormat4Segment validates the reply, format
 * extracts the payload, and parse wraps it in DevDataUrtu1923_05. fieldCtrl and ctrlRead map the
 * same nine function ids to AA CA write frames, finished by fillCrc1, and to fixed AA CB read
 * frames. devaddr is not placed in any of these frames.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu1923_05 extends DevUrtu
{
	/** 段0长度 */
	private static final int SEG0_LEN = 16;
	/** 协议, AA 55 */
	private static final int PREFIX_SEGMENT_0 = 2;
	/**
	 * Framing bytes after the payload; together with the prefix, they make the expected reply 20
	 * bytes long.
	 */
	private static final int SUFFIX_SEGMENT_0 = 2;

	
	@Override
	public ArrayList<byte[]> datFetchCmds(String devid, byte devaddr)
	{
		ArrayList<byte[]> rc = new ArrayList<>();
		
		// fillCrc1 sums indices 1 to 4 (0x55 + 0 + 0 + 0 = 0x55) and writes the result to index 5,
		// so the preset last byte is overwritten with the same value.
		byte[] cmd = {(byte) 0xAA, 0x55, 0x00, 0x00, 0x00, 0x55};
		fillCrc1(cmd, 1, 1);
		rc.add(cmd);	
		
		return rc;
	}

	@Override
	public boolean checkFormat4Segment(String devid, int seg, byte[] queryrsp)
	{
		// Only segment 0 exists: a 20-byte reply is accepted when its 16 bytes starting at offset
		// 2 parse, while other lengths and any other seg index return false.
		switch (seg)
		{
			case 0: {
				int deslen = SEG0_LEN + PREFIX_SEGMENT_0 + SUFFIX_SEGMENT_0;
				if (queryrsp.length == deslen)
				{
					// 确定当前段无效性
					UrtuSegmentVal validVal = parseSeg0(queryrsp, PREFIX_SEGMENT_0, SEG0_LEN);
					if (validVal == null)
					{
						return false;
					}
				}
				else
				{
					if (Log.isDebug())
					{
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devid, deslen, queryrsp.length);
					}
					return false;
				}
			}	break;
			default:
				return false;
		}
		
		return true;
	}

	/**
	 * @return 存在则有效, null 则预留位置
	 */
	private final UrtuSegmentVal parseSeg0(byte[] bodys, int pos, int len)
	{
		// The copy happens first; any len other than 16 then gives null, which checkFormat4Segment
		// treats as an invalid reply.
		byte[] tmp = new byte[len];
		System.arraycopy(bodys, pos, tmp, 0, len);
		if (len != SEG0_LEN) return null;
		return parseUrtuSegment(0, tmp);
	}
	
	@Override
	public byte[] format(ArrayList<byte[]> cfgRecvDats)
	{
		// actually register full body block length, used for DevData for calculating
		byte[] rc = new byte[16];

		// Takes the 16 payload bytes from offset 2 of the first reply, which checkFormat4Segment
		// has already checked to be 20 bytes long; the array size 16 above equals SEG0_LEN.
		System.arraycopy(cfgRecvDats.get(0), PREFIX_SEGMENT_0, rc, 0, SEG0_LEN);

		return rc;
	}
	
	@Override
	public DevData parse(byte[] bodys)
	{
		// Only a 16-byte body from format is parsed, and the result is returned only when segment
		// parsing succeeds, otherwise null.
		int need = SEG0_LEN;
		if (bodys.length != need)
		{
			return null;
		}
		
		DevDataUrtu1923_05 dd = new DevDataUrtu1923_05(this, bodys);
		if (dd.parseUrtuSegments(bodys))
		{
			return dd;
		}
		return null;
	}

	/**
	 * 校验和: 从 starpos 累加到末尾 crclen 字节之前, 取低 8 位写入末尾
	 */
	public static final byte[] fillCrc1(byte[] datas, int starpos, int crclen)
	{
		// The sum covers indices starpos to length-crclen-1 using unsigned byte values. Its low 8
		// bits, formatted as two hex digits and converted back by Net.hex2bytes, are copied into
		// the last crclen bytes, and the same array is returned. The overwritten bytes lie outside
		// the summed range, so their previous contents do not matter.
		int endpos = datas.length - crclen;
		char[] sum_cmd = new char[endpos];
		int val = 0;
		for (int i = starpos; i < endpos; i++)
		{
			val += datas[i] & 0xff;
		}
		byte[] c = Net.hex2bytes(String.format("%02x", val & 0xff));
		System.arraycopy(c, 0, datas, datas.length - crclen, crclen);

		return datas;
	}

	@Override
	public byte[] fieldCtrl(String devid, byte devaddr, String funcid, byte[] datas)
	{
		// Each of the nine ids has its own builder, and the builders differ only in the function
		// code in byte 2, 0x01 through 0x09 in the order listed. Any known id needs datas to hold
		// at least four bytes; unknown ids return null after an error log.
		byte[] rls = null;
		if ("mppt_equalized_charging_voltage".equals(funcid)) {
			// 均充平均电压 (V)
			rls = ctrl_mppt_equalized_charging_voltage(devid, devaddr, funcid, datas);

		} else if ("mppt_floating_charge_voltage".equals(funcid)) {
			// 浮充电压(V)
			rls = ctrl_mppt_floating_charge_voltage(devid, devaddr, funcid, datas);

		} else if ("output_timing_time".equals(funcid)) {
			// 负载输出定时 (min)
			rls = ctrl_output_timing_time(devid, devaddr, funcid, datas);

		} else if ("mppt_charging_current".equals(funcid)) {
			// 最大充电电流 (A)
			rls = ctrl_mppt_charging_current(devid, devaddr, funcid, datas);

		} else if ("undervoltage_protection_voltage".equals(funcid)) {
			// 欠压保护电压  (V)
			rls = ctrl_undervoltage_protection_voltage(devid, devaddr, funcid, datas);

		} else if ("undervoltage_recovery_voltage".equals(funcid)) {
			// 欠压回复电压 (V)
			rls = ctrl_undervoltage_recovery_voltage(devid, devaddr, funcid, datas);

		} else if ("correspondence_address".equals(funcid)) {
			// 通信地址
			rls = ctrl_correspondence_address(devid, devaddr, funcid, datas);

		} else if ("battery_type".equals(funcid)) {
			// 电池类型
			rls = ctrl_battery_type(devid, devaddr, funcid, datas);

		} else if ("number_cells".equals(funcid)) {
			// 电池节数
			rls = ctrl_number_cells(devid, devaddr, funcid, datas);
		}
		
		if (rls == null)
		{
			if (Log.isError())
			{
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", devid, devaddr, funcid, Net.byte2HexStrSpace(datas));
			}
			return null;
		}
		
		if(Log.isDebug())
		{
			Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", devid, devaddr, funcid, Net.byte2HexStrSpace(datas));
		}
		return rls;
	}
	
	private byte[] ctrl_mppt_equalized_charging_voltage(String devid, byte devaddr, String funcid, byte[] datas){
		// Write frame: AA CA header, function code 0x01, the first four bytes of datas at indices
		// 3 to 6, then 0x00 and 0x0D. fillCrc1 with start 1 and length 1 then completes it, so
		// byte 7 must already be 0x00 because it falls inside the summed range.
		byte[] cmd_new = new byte[9];
		cmd_new[0]=(byte)0xAA;
		cmd_new[1]=(byte)0xCA;
		cmd_new[2]=0x01;
		cmd_new[3]=datas[0];
		cmd_new[4]=datas[1];
		cmd_new[5]=datas[2];
		cmd_new[6]=datas[3];
		cmd_new[7]=0x00; //校验码计算的时候传入,填充之前传入都是0x00;
		cmd_new[8]=0x0D;
		fillCrc1(cmd_new, 1, 1);
			
		return cmd_new;
		}
	private byte[] ctrl_mppt_floating_charge_voltage(String devid, byte devaddr, String funcid, byte[] datas){
		// Same layout and checksum step as the 0x01 writer, with function code 0x02.
		byte[] cmd_new = new byte[9];
		cmd_new[0]=(byte)0xAA;
		cmd_new[1]=(byte)0xCA;
		cmd_new[2]=0x02;
		cmd_new[3]=datas[0];
		cmd_new[4]=datas[1];
		cmd_new[5]=datas[2];
		cmd_new[6]=datas[3];
		cmd_new[7]=0x00; //校验码计算的时候传入,填充之前传入都是0x00;
		cmd_new[8]=0x0D;
		fillCrc1(cmd_new, 1, 1);
		return cmd_new;
		}
	private byte[] ctrl_output_timing_time(String devid, byte devaddr, String funcid, byte[] datas) {
		// Function code 0x03; the rest matches the other writers.
		byte[] cmd_new = new byte[9];
		cmd_new[0]=(byte)0xAA;
		cmd_new[1]=(byte)0xCA;
		cmd_new[2]=(byte)0x03;
		cmd_new[3]=datas[0];
		cmd_new[4]=datas[1];
		cmd_new[5]=datas[2];
		cmd_new[6]=datas[3];
		cmd_new[7]=0x00; //校验码计算的时候传入
		cmd_new[8]=0x0D;
		fillCrc1(cmd_new, 1, 1);
		return cmd_new;
	}
	private byte[] ctrl_mppt_charging_current(String devid, byte devaddr, String funcid, byte[] datas) {
		// Function code 0x04; the rest matches the other writers.
		byte[] cmd_new = new byte[9];
		cmd_new[0]=(byte)0xAA;
		cmd_new[1]=(byte)0xCA;
		cmd_new[2]=(byte)0x04;
		cmd_new[3]=datas[0];
		cmd_new[4]=datas[1];
		cmd_new[5]=datas[2];
		cmd_new[6]=datas[3];
		cmd_new[7]=0x00; //校验码计算的时候传入
		cmd_new[8]=0x0D;
		fillCrc1(cmd_new, 1, 1);
		return cmd_new;
	}
	private byte[] ctrl_undervoltage_protection_voltage(String devid, byte devaddr, String funcid, byte[] datas) {
		byte[] cmd_new = new byte[9];
		cmd_new[0]=(byte)0xAA;
		cmd_new[1]=(byte)0xCA;
		cmd_new[2]=(byte)0x05;
		cmd_new[3]=datas[0];
		cmd_new[4]=datas[1];
		cmd_new[5]=datas[2];
		cmd_new[6]=datas[3];
		cmd_new[7]=0x00; //校验码计算的时候传入
		cmd_new[8]=0x0D;
		fillCrc1(cmd_new, 1, 1);
		return cmd_new;
	}
	private byte[] ctrl_undervoltage_recovery_voltage(String devid, byte devaddr, String funcid, byte[] datas) {
		// Function codes 0x06 here, 0x07 and 0x08 in the next two builders, and 0x09 in the last
		// one; only byte 2 changes between them.
		byte[] cmd_new = new byte[9];
		cmd_new[0]=(byte)0xAA;
		cmd_new[1]=(byte)0xCA;
		cmd_new[2]=(byte)0x06;
		cmd_new[3]=datas[0];
		cmd_new[4]=datas[1];
		cmd_new[5]=datas[2];
		cmd_new[6]=datas[3];
		cmd_new[7]=0x00; //校验码计算的时候传入
		cmd_new[8]=0x0D;
		fillCrc1(cmd_new, 1, 1);
		return  cmd_new;
	}
	private byte[] ctrl_correspondence_address(String devid, byte devaddr, String funcid, byte[] datas) {
		byte[] cmd_new = new byte[9];
		cmd_new[0]=(byte)0xAA;
		cmd_new[1]=(byte)0xCA;
		cmd_new[2]=(byte)0x07;
		cmd_new[3]=datas[0];
		cmd_new[4]=datas[1];
		cmd_new[5]=datas[2];
		cmd_new[6]=datas[3];
		cmd_new[7]=0x00; //校验码计算的时候传入
		cmd_new[8]=0x0D;
		fillCrc1(cmd_new, 1, 1);
		return cmd_new;
	}
	private byte[] ctrl_battery_type(String devid, byte devaddr, String funcid, byte[] datas) {
		byte[] cmd_new = new byte[9];
		cmd_new[0]=(byte)0xAA;
		cmd_new[1]=(byte)0xCA;
		cmd_new[2]=(byte)0x08;
		cmd_new[3]=datas[0];
		cmd_new[4]=datas[1];
		cmd_new[5]=datas[2];
		cmd_new[6]=datas[3];
		cmd_new[7]=0x00; //校验码计算的时候传入
		cmd_new[8]=0x0D;
		fillCrc1(cmd_new, 1, 1);
		return  cmd_new;
	}
	private byte[] ctrl_number_cells(String devid, byte devaddr, String funcid, byte[] datas) {
		byte[] cmd_new = new byte[9];
		cmd_new[0]=(byte)0xAA;
		cmd_new[1]=(byte)0xCA;
		cmd_new[2]=(byte)0x09;
		cmd_new[3]=datas[0];
		cmd_new[4]=datas[1];
		cmd_new[5]=datas[2];
		cmd_new[6]=datas[3];
		cmd_new[7]=0x00; //校验码计算的时候传入
		cmd_new[8]=0x0D;
		fillCrc1(cmd_new, 1, 1);
		return cmd_new;
	}
	
	@Override
	public byte[] ctrlRead(String devid, byte devaddr, String funcid)
	{
		// Maps the same nine ids as fieldCtrl to fixed nine-byte read frames whose byte 2 matches
		// the write function code; unknown ids return null after an error log.
		byte[] rls = null;

		if ("mppt_equalized_charging_voltage".equals(funcid)) {
			// 均充平均电压 (V)
			rls = read_mppt_equalized_charging_voltage(devid, devaddr, funcid);

		} else if ("mppt_floating_charge_voltage".equals(funcid)) {
			// 浮充电压(V)
			rls = read_mppt_floating_charge_voltage(devid, devaddr, funcid);

		} else if ("output_timing_time".equals(funcid)) {
			// 负载输出定时 (min)
			rls = read_output_timing_time(devid, devaddr, funcid);

		} else if ("mppt_charging_current".equals(funcid)) {
			// 最大充电电流 (A)
			rls = read_mppt_charging_current(devid, devaddr, funcid);

		} else if ("undervoltage_protection_voltage".equals(funcid)) {
			// 欠压保护电压  (V)
			rls = read_undervoltage_protection_voltage(devid, devaddr, funcid);

		} else if ("undervoltage_recovery_voltage".equals(funcid)) {
			// 欠压回复电压 (V)
			rls = read_undervoltage_recovery_voltage(devid, devaddr, funcid);

		} else if ("correspondence_address".equals(funcid)) {
			// 通信地址
			rls = read_correspondence_address(devid, devaddr, funcid);

		} else if ("battery_type".equals(funcid)) {
			// 电池类型
			rls = read_battery_type(devid, devaddr, funcid);

		} else if ("number_cells".equals(funcid)) {
			// 电池节数
			rls = read_number_cells(devid, devaddr, funcid);
		}
		
		if (rls == null)
		{
			if (Log.isError())
			{
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", devid, devaddr, funcid);
			}
			return null;
		}
		
		if(Log.isDebug())
		{
			Log.debug("pn: %s, devaddr: %d, id: %s", devid, devaddr, funcid); 
		}
		return rls;
	}
	private byte[] read_mppt_equalized_charging_voltage(String devid, byte devaddr, String funcid) {
		// Read frames are fixed: AA CB, the function code, five zero bytes, and a last byte equal
		// to the sum of bytes 1 to 7 modulo 256 (for example 0xCB + 0x01 = 0xCC). This is the rule
		// fillCrc1 applies, so any new read frame must keep that relation.
		return Net.hex2bytesSpace("AA CB 01 00 00 00 00 00 CC");
	}
	private byte[] read_mppt_floating_charge_voltage(String devid, byte devaddr, String funcid) {
		return Net.hex2bytesSpace("AA CB 02 00 00 00 00 00 CD");
	}
	private byte[] read_output_timing_time(String devid, byte devaddr, String funcid) {
		return Net.hex2bytesSpace("AA CB 03 00 00 00 00 00 CE");
	}
	private byte[] read_mppt_charging_current(String devid, byte devaddr, String funcid) {
		return Net.hex2bytesSpace("AA CB 04 00 00 00 00 00 CF");
	}
	private byte[] read_undervoltage_protection_voltage(String devid, byte devaddr, String funcid) {
		return Net.hex2bytesSpace("AA CB 05 00 00 00 00 00 D0");
	}
	private byte[] read_undervoltage_recovery_voltage(String devid, byte devaddr, String funcid) {
		return Net.hex2bytesSpace("AA CB 06 00 00 00 00 00 D1");
	}
	private byte[] read_correspondence_address(String devid, byte devaddr, String funcid) {
		return Net.hex2bytesSpace("AA CB 07 00 00 00 00 00 D2");
	}
	private byte[] read_number_cells(String devid, byte devaddr, String funcid) {
		// 0xCB + 0x09 = 0xD4, which is the frame's final byte.
		return Net.hex2bytesSpace("AA CB 09 00 00 00 00 00 D4");
	}
	private byte[] read_battery_type(String devid, byte devaddr, String funcid) {
		return Net.hex2bytesSpace("AA CB 08 00 00 00 00 00 D3");
	}

	@Override
	public int getCrcVal()
	{
		// Model-specific constant returned through the DevUrtu override; this model returns 2 here
		// and 3 from getheadVal.
		return 2;
	}

	@Override
	public int getheadVal()
	{
		return 3;
	}
}
