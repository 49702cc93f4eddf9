/*
 * Models a response with an int code and a DataBean holding current, pages, total, size,
 * searchCount and a list of protocol records. Each RecordsBean describes one protocol: baud rate,
 * code content, device brand, class and model, timestamps and names. It can travel between Android
 * components as a Parcelable, and its Parcel constructor must read fields in the same order
 * writeToParcel writes them.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProtocolInfo {

    public int code;
    public DataBean data;

    public static class DataBean {

        public int current;
        public int pages;
        public int total;
        public int size;
        public boolean searchCount;
        public List<RecordsBean> records;
        public List<OrdersBean> orders;
    }

    public static class RecordsBean implements Parcelable {

        public int baudrate;// 波特率
        public String codehex;// 代码内容
        /**
         * createTime, proTime and updateTime are longs and go through writeLong and readLong;
         * changing any of them to int on only one side would shift every later field.
         */
        public long createTime;
        public String devbrand; //设备品牌
        public String devclass;
        public int devcode;
        public int devload;
        public String download;// 设备型号
        public int id;
        public int number;
        public long proTime;
        /**
         * Travels as one byte: true writes 1 and false writes 0, and reading treats any nonzero
         * byte as true.
         */
        public boolean promodbus;
        public String proname;// 协议名称
        public long updateTime;
        public String vcodeid;
        public String vcodename;
        public String typename;// 产品类型
        public String oemname; //  品牌类型
        public String remarks; // 备注信息
        public String salesperson;// 销售员
        public String devtype;
        /**
         * Reads oemname, remarks, salesperson, devtype and typename last, in that order, although
         * typename is declared before oemname; only the Parcel order has to agree with
         * writeToParcel.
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
         * Lets Parcel rebuild records through the protected constructor; newArray returns an array
         * of nulls.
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
            // Zero states that the contents hold no file descriptors.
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

    private class OrdersBean {

    }
}
