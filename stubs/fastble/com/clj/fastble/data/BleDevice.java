/* Stand-in for FastBle (com.clj.fastble), which no registry here serves: written from the app's call sites; scans find the devices named by -Dble.devices and traffic goes to a BlePeripheral. */
package com.clj.fastble.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A device found by a scan: its name, MAC address, signal strength and advertising record. */
public class BleDevice implements Parcelable {
    private final String mName;
    private final String mMac;
    private final int mRssi;
    private final byte[] mScanRecord;

    public BleDevice(String name, String mac, int rssi, byte[] scanRecord) {
        mName = name;
        mMac = mac;
        mRssi = rssi;
        mScanRecord = scanRecord;
    }

    protected BleDevice(Parcel in) {
        mName = in.readString();
        mMac = in.readString();
        mRssi = in.readInt();
        mScanRecord = in.createByteArray();
    }

    public String getName() {
        return mName;
    }

    public String getMac() {
        return mMac;
    }

    public int getRssi() {
        return mRssi;
    }

    public byte[] getScanRecord() {
        return mScanRecord;
    }

    public String getKey() {
        return mName + mMac;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mMac);
        dest.writeInt(mRssi);
        dest.writeByteArray(mScanRecord);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
