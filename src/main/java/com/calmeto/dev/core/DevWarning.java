/*
 * Plain record of one device alarm event, with all fields public and filled by the constructor
 * without checks.
 */
package com.calmeto.dev.core;

import java.util.Date;

public class DevWarning {
	/**
	 * Values for type: true marks a warning that occurs, false one that is cleared.
	 */
	public static final boolean DEVICEWARNING_TYPE_OCCUR = true;
	public static final boolean DEVICEWARNING_TYPE_CLEAR = false;
	
	public boolean type;
	public boolean status;
	public String pn;
	public int devcode;
	public int devaddr;
	public String sn;
	public Position pos;
	public int val;
	public DevProtocol.ErrLevel level;
	public Date gts;
	
	public DevWarning(boolean type, boolean status, String pn, int devcode, int devaddr, String sn, Position pos, int val,
			DevProtocol.ErrLevel level, Date gts) {
		super();
		this.type = type;
		this.status = status;
		this.pn = pn;
		this.devcode = devcode;
		this.devaddr = devaddr;
		this.sn = sn;
		this.pos = pos;
		this.val = val;
		this.level = level;
		this.gts = gts;
	}
}
