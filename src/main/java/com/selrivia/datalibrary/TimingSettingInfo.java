/*
 * Timer data for a power strip that can move as a Parcelable or through Java serialization. The
 * only constructor reads from a parcel, so new instances come from CREATOR or from deserialization
 * rather than from plain construction. Setters change a built instance. writeToParcel and the
 * constructor must keep the same field order.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 插线板定时数据
 */
public class TimingSettingInfo implements Serializable, Parcelable {
    public int id;
    public double devcode;
    /**
     * Nullable, stored in a parcel as 0 for null, 1 for true and 2 for false.
     */
    public Boolean isOn;
    public String sn;
    public Boolean isOff;
    public String pn;
    /**
     * Primitive flag, written as one byte, 1 or 0.
     */
    public boolean selected;
    public double devaddr;
    public double socketOrder;
    public List<String> repeatDay;
    public String date;

    /**
     * Fields are read in the same order writeToParcel writes them; moving any one line shifts
     * every later read.
     */
    protected TimingSettingInfo(Parcel in) {
        id = in.readInt();
        devcode = in.readDouble();
        byte tmpIsOn = in.readByte();
        // Any byte other than 0 or 1 decodes to false, so the 2 written for false comes back as
        // false.
        isOn = tmpIsOn == 0 ? null : tmpIsOn == 1;
        sn = in.readString();
        byte tmpIsOff = in.readByte();
        isOff = tmpIsOff == 0 ? null : tmpIsOff == 1;
        pn = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written for selected.
        selected = in.readByte() != 0;
        devaddr = in.readDouble();
        socketOrder = in.readDouble();
        // A list written as null by writeStringList comes back as null, not as an empty list.
        repeatDay = in.createStringArrayList();
        date = in.readString();
    }

    public static final Creator<TimingSettingInfo> CREATOR = new Creator<TimingSettingInfo>() {
        @Override
        public TimingSettingInfo createFromParcel(Parcel in) {
            return new TimingSettingInfo(in);
        }

        @Override
        public TimingSettingInfo[] newArray(int size) {
            return new TimingSettingInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getDevcode() {
        return devcode;
    }

    public void setDevcode(double devcode) {
        this.devcode = devcode;
    }

    /**
     * Returns the isOn field; the bean-style name drops the "is" prefix.
     */
    public Boolean getOn() {
        return isOn;
    }

    public void setOn(Boolean on) {
        isOn = on;
    }

    public List<String> getRepeatDay() {
        return repeatDay;
    }

    public void setRepeatDay(List<String> repeatDay) {
        this.repeatDay = repeatDay;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public Boolean getOff() {
        return isOff;
    }

    public void setOff(Boolean off) {
        isOff = off;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public double getDevaddr() {
        return devaddr;
    }

    public void setDevaddr(double devaddr) {
        this.devaddr = devaddr;
    }

    public double getSocketOrder() {
        return socketOrder;
    }

    public void setSocketOrder(double socketOrder) {
        this.socketOrder = socketOrder;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(devcode);
        dest.writeByte((byte) (isOn == null ? 0 : isOn ? 1 : 2));
        dest.writeString(sn);
        dest.writeByte((byte) (isOff == null ? 0 : isOff ? 1 : 2));
        dest.writeString(pn);
        // Uses only one or zero because selected is a primitive and cannot be null.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeDouble(devaddr);
        dest.writeDouble(socketOrder);
        dest.writeStringList(repeatDay);
        dest.writeString(date);
    }
}
