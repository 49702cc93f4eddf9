/*
 * Holds one selectable history parameter, a choose flag plus name, optional and uint strings, and
 * can be passed through an Android Parcel. writeToParcel must write fields in the same order the
 * Parcel constructor reads them, or values land in the wrong fields.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 历史数据的参数选择
 */
public class DeviceParameterSelectionData implements Parcelable {
    private boolean choose;
    private String name;
    private String optional;
    private String uint;

    /**
     * Builds a row directly from values; the protected Parcel constructor is only for
     * unparcelling.
     */
    public DeviceParameterSelectionData(boolean choose, String name, String optional, String uint) {
        this.choose = choose;
        this.name = name;
        this.optional = optional;
        this.uint = uint;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOptional() {
        return optional;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }

    public String getUint() {
        return uint;
    }

    public void setUint(String uint) {
        this.uint = uint;
    }

    protected DeviceParameterSelectionData(Parcel in) {
        // Any nonzero byte reads as true, though writeToParcel only ever writes 1 or 0.
        choose = in.readByte() != 0;
        name = in.readString();
        optional = in.readString();
        uint = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte: true becomes 1 and false becomes 0.
        dest.writeByte((byte) (choose ? 1 : 0));
        dest.writeString(name);
        dest.writeString(optional);
        dest.writeString(uint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild instances; createFromParcel hands the Parcel to
     * the protected constructor.
     */
    public static final Creator<DeviceParameterSelectionData> CREATOR = new Creator<DeviceParameterSelectionData>() {
        @Override
        public DeviceParameterSelectionData createFromParcel(Parcel in) {
            return new DeviceParameterSelectionData(in);
        }

        @Override
        public DeviceParameterSelectionData[] newArray(int size) {
            return new DeviceParameterSelectionData[size];
        }
    };
}
