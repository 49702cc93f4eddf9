/*
 * Holds a key and value string pair that can be passed through a Parcel.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.os.Parcel;
import android.os.Parcelable;

public class RspKeyVal implements Parcelable {

	public String key, val;

	public RspKeyVal(String key, String val) {
		this.key = key;
		this.val = val;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order, key then val, must match the read order in the Parcel constructor, or
		// the two values swap.
		dest.writeString(this.key);
		dest.writeString(this.val);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	protected RspKeyVal(Parcel in) {
		this.key = in.readString();
		this.val = in.readString();
	}

	public static final Creator<RspKeyVal> CREATOR = new Creator<RspKeyVal>() {
		@Override
		public RspKeyVal createFromParcel(Parcel source) {
			return new RspKeyVal(source);
		}

		@Override
		public RspKeyVal[] newArray(int size) {
			return new RspKeyVal[size];
		}
	};
}
