/*
 * Carries a list of socket beans and a request address between Android components as one
 * Parcelable. writeToParcel writes jsonUrl and then the list, and writeTypedList hands each
 * element to socketBean.writeToParcel. Reading runs the other way: CREATOR calls the protected
 * constructor, which rebuilds each element through socketBean.CREATOR. socketBean stores each
 * nullable Boolean as a three-state byte and each nullable Double as a presence byte plus the
 * value, so nulls survive the trip. Any change to a field's write order must be matched in the
 * matching read.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable holder for a socket list plus jsonUrl. Both jsonUrl and socketList cross a parcel;
 * a null socketList is rebuilt as null.
 */
public class SmartSocketInfo implements Parcelable {
    /**
     * Keeps element order through a parcel, because elements are written and read in sequence.
     */
    public List<socketBean> socketList;
    public String jsonUrl;//存储每个插线板的请求地址

    /**
     * Reads exactly the string and typed list that writeToParcel writes, so the two must change together.
     */
    protected SmartSocketInfo(Parcel in) {
        jsonUrl = in.readString();
        // Each element is built by socketBean.CREATOR, so the element layout is set by
        // socketBean's own write and read pair.
        socketList = in.createTypedArrayList(socketBean.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild the object from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<SmartSocketInfo> CREATOR = new Creator<SmartSocketInfo>() {
        @Override
        public SmartSocketInfo createFromParcel(Parcel in) {
            return new SmartSocketInfo(in);
        }

        @Override
        public SmartSocketInfo[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new SmartSocketInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first because the constructor reads jsonUrl before the list.
        dest.writeString(jsonUrl);
        dest.writeTypedList(socketList);
    }

    @Override
    public int describeContents() {
        // Zero because neither field holds a file descriptor.
        return 0;
    }

    /**
     * One socket entry; its boxed Boolean and Double fields may be null, and its parcel format
     * keeps that null.
     */
    public static class socketBean implements Parcelable {
        public int scoketStatus;
        public Boolean off;
        public Boolean status;
        public String socketName;
        public int scoketNum;
        public String address;
        /**
         * Starts as false but can still be set to null, and null also survives a parcel round
         * trip.
         */
        public Boolean isChoose = false;
        public Double order;
        public Double index;

        public socketBean() {
        }

        public Boolean getChoose() {
            return isChoose;
        }

        public void setChoose(Boolean choose) {
            isChoose = choose;
        }

        /**
         * Returns the same shared CREATOR instance as the static field.
         */
        public static Creator<socketBean> getCREATOR() {
            return CREATOR;
        }

        public int getScoketStatus() {
            return scoketStatus;
        }

        public void setScoketStatus(int scoketStatus) {
            this.scoketStatus = scoketStatus;
        }

        public Boolean getOff() {
            return off;
        }

        public void setOff(Boolean off) {
            this.off = off;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public String getSocketName() {
            return socketName;
        }

        public void setSocketName(String socketName) {
            this.socketName = socketName;
        }

        public int getScoketNum() {
            return scoketNum;
        }

        public void setScoketNum(int scoketNum) {
            this.scoketNum = scoketNum;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Double getOrder() {
            return order;
        }

        public void setOrder(Double order) {
            this.order = order;
        }

        public Double getIndex() {
            return index;
        }

        public void setIndex(Double index) {
            this.index = index;
        }

        /**
         * Reads in the exact order writeToParcel writes: int, three flag bytes, string, int,
         * string, then two optional doubles.
         */
        protected socketBean(Parcel in) {
            scoketStatus = in.readInt();
            byte tmpOff = in.readByte();
            // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
            // false, so the 2 written for false reads back as false.
            off = tmpOff == 0 ? null : tmpOff == 1;
            byte tmpStatus = in.readByte();
            status = tmpStatus == 0 ? null : tmpStatus == 1;
            byte tmpIsChoose = in.readByte();
            isChoose = tmpIsChoose == 0 ? null : tmpIsChoose == 1;
            socketName = in.readString();
            scoketNum = in.readInt();
            address = in.readString();
            // A presence byte of 0 means no double follows, so order stays null and the reader
            // moves on to the next flag.
            if (in.readByte() == 0) {
                order = null;
            } else {
                order = in.readDouble();
            }
            if (in.readByte() == 0) {
                index = null;
            } else {
                index = in.readDouble();
            }
        }

        public static final Creator<socketBean> CREATOR = new Creator<socketBean>() {
            @Override
            public socketBean createFromParcel(Parcel in) {
                return new socketBean(in);
            }

            @Override
            public socketBean[] newArray(int size) {
                return new socketBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(scoketStatus);
            // Encodes null as 0, true as 1 and false as 2, so null can be told apart from false.
            dest.writeByte((byte) (off == null ? 0 : off ? 1 : 2));
            dest.writeByte((byte) (status == null ? 0 : status ? 1 : 2));
            dest.writeByte((byte) (isChoose == null ? 0 : isChoose ? 1 : 2));
            dest.writeString(socketName);
            dest.writeInt(scoketNum);
            dest.writeString(address);
            // A null order writes a single 0 byte and no double, and the constructor relies on
            // that flag to know whether to read eight more bytes.
            if (order == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeDouble(order);
            }
            if (index == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeDouble(index);
            }
        }
    }
}
