/*
 * Describes a page of child devices: a total count and a list of ItemsBean entries. Each entry
 * carries a device's name, type, pn, sn, devaddr, devcode and two int status fields. Only
 * ItemsBean can travel through a Parcel; the outer class has no Parcelable support.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 子设备列表
 */
public class DeviceInfo {
    /**
     * Set independently of items, so nothing makes it equal items.size().
     */
    public int total;
    public List<ItemsBean> items;

    /**
     * Passed between screens as a Parcelable extra; the constructor reads the fields in the
     * order writeToParcel writes them.
     */
    public static class ItemsBean implements Parcelable {
        public String deviceName;
        public String deviceType;
        public String pn;
        public String sn;
        public int devaddr;
        public int devcode;
        public int deviceOnlineStatus;
        public int deviceAlarmStatus;

        /**
         * Leaves every string null and every int 0 until the fields are assigned.
         */
        public ItemsBean() {
        }

        protected ItemsBean(Parcel in) {
            deviceName = in.readString();
            deviceType = in.readString();
            pn = in.readString();
            sn = in.readString();
            devaddr = in.readInt();
            devcode = in.readInt();
            deviceOnlineStatus = in.readInt();
            deviceAlarmStatus = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(deviceName);
            dest.writeString(deviceType);
            dest.writeString(pn);
            dest.writeString(sn);
            dest.writeInt(devaddr);
            dest.writeInt(devcode);
            dest.writeInt(deviceOnlineStatus);
            dest.writeInt(deviceAlarmStatus);
        }

        /**
         * Zero tells Android that the parcelled form holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must be public static final and named CREATOR, because Android looks it up by name when
         * unparcelling.
         */
        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel in) {
                return new ItemsBean(in);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };
    }
}
