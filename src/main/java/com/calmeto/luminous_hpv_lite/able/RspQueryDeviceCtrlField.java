/*
 * Holds a list, empty at first, of entries that each carry an id, name, hint, unit and key-value
 * items.
 */
package com.calmeto.luminous_hpv_lite.able;

import java.util.ArrayList;

public class RspQueryDeviceCtrlField {

	public ArrayList<RspQueyDeviceCtrlFieldEntry> field = new ArrayList<>();

	public static class RspQueyDeviceCtrlFieldEntry {
		public String id, name, hint, unit;
		public ArrayList<RspKeyVal> item;
	}
}
