/*
 * Describes a page of items: a total count and a list of RecordsBean entries. Each entry has an
 * itemId, itemName, address, img, createUser, a design power kept as a string, and online and
 * offline device counts. RecordsBean is Parcelable: it writes six strings and then two ints, and
 * reads them back in that same order.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 电站分页列表
 */
public class NewProjectInfo {
    public int total;
    public List<RecordsBean> records;

    public static class RecordsBean implements Parcelable {
        public String itemId;
        public String itemName;
        public String address;
        public String img;
        public String createUser;
        public String iiDesignPower;
        public int deviceOnline;
        public int deviceOffline;

        /**
         * The only constructor declared, so code outside this package and its subclasses creates
         * entries only through CREATOR.
         */
        protected RecordsBean(Parcel in) {
            itemId = in.readString();
            itemName = in.readString();
            address = in.readString();
            img = in.readString();
            createUser = in.readString();
            iiDesignPower = in.readString();
            // The ints follow the six strings; changing the read order here without changing
            // writeToParcel would shift every later value.
            deviceOnline = in.readInt();
            deviceOffline = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(itemId);
            dest.writeString(itemName);
            dest.writeString(address);
            dest.writeString(img);
            dest.writeString(createUser);
            dest.writeString(iiDesignPower);
            dest.writeInt(deviceOnline);
            dest.writeInt(deviceOffline);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };
    }
}
