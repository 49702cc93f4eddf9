/*
 * Models a protocol result: a response code, a data block with counters and order entries, and the
 * protocol records themselves. Each RecordsBean is Parcelable, flattened by writeToParcel and
 * rebuilt by its Parcel constructor in the same 21-field order, so records can be passed between
 * components.
 */
package com.calmeto.localmode.selector.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProtocolInfo {

    public DataBean data;
    public int code;

    public static class DataBean {

        public int total;
        public int size;
        public int current;
        public boolean searchCount;
        public int pages;
        public List<OrdersBean> orders;
        public List<RecordsBean> records;
    }

    /**
     * OrdersBean is private and has no fields, so elements of the orders list expose nothing to
     * code outside this class.
     */
    private class OrdersBean {
    }

    /**
     * Static nesting lets a record be created from a Parcel without an enclosing ProtocolInfo.
     */
    public static class RecordsBean implements Parcelable {

        public int baudrate;
        public String codehex;
        public long createTime;
        public String devbrand;
        public String devclass;
        public int devcode;
        public int devload;
        public String download;
        public int id;
        public int number;
        public long proTime;
        public boolean promodbus;
        public String proname;
        public long updateTime;
        public String vcodeid;
        public String vcodename;
        public String oemname;
        public String remarks;
        public String salesperson;
        public String devtype;
        public String typename;

        /**
         * Mirrors writeToParcel slot for slot, including the long timestamps and the boolean
         * stored as a byte; adding, removing or reordering a field in only one method shifts every
         * later value.
         */
        protected RecordsBean(Parcel in) {
            baudrate = in.readInt();
            codehex = in.readString();
            createTime = in.readLong();
            devbrand = in.readString();
            devclass = in.readString();
            devcode = in.readInt();
            devload = in.readInt();
            download = in.readString();
            id = in.readInt();
            number = in.readInt();
            proTime = in.readLong();
            // Any non-zero byte reads back as true, and writeToParcel writes 1 for true and 0 for
            // false.
            promodbus = in.readByte() != 0;
            proname = in.readString();
            updateTime = in.readLong();
            vcodeid = in.readString();
            vcodename = in.readString();
            oemname = in.readString();
            remarks = in.readString();
            salesperson = in.readString();
            devtype = in.readString();
            typename = in.readString();
        }

        /**
         * Android uses this CREATOR to recreate records, and arrays of records, from a Parcel.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(baudrate);
            dest.writeString(codehex);
            dest.writeLong(createTime);
            dest.writeString(devbrand);
            dest.writeString(devclass);
            dest.writeInt(devcode);
            dest.writeInt(devload);
            dest.writeString(download);
            dest.writeInt(id);
            dest.writeInt(number);
            dest.writeLong(proTime);
            // The boolean is written as one byte so that it matches the readByte call in the
            // constructor.
            dest.writeByte((byte) (promodbus ? 1 : 0));
            dest.writeString(proname);
            dest.writeLong(updateTime);
            dest.writeString(vcodeid);
            dest.writeString(vcodename);
            dest.writeString(oemname);
            dest.writeString(remarks);
            dest.writeString(salesperson);
            dest.writeString(devtype);
            dest.writeString(typename);
        }
    }
}
