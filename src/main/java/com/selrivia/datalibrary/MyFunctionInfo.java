/*
 * Holds a function entry, with an id, functionName, name, a Bitmap icon and an add flag, that can
 * travel through a Parcel. writeToParcel and the Parcel constructor must keep the same five-field
 * order, because a Parcel is read back strictly in sequence.
 */
package com.selrivia.datalibrary;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 常用功能
 */
public class MyFunctionInfo implements Parcelable {
    public String id;
    public String functionName;
    public String name;
    public Bitmap finctionIcon;
    public boolean add;

    public MyFunctionInfo() {
    }

    /**
     * Leaves name null; only the Parcel path and direct field writes set it.
     */
    public MyFunctionInfo(String id, String functionName, Bitmap finctionIcon, boolean add) {
        this.id = id;
        this.functionName = functionName;
        this.finctionIcon = finctionIcon;
        this.add = add;
    }

    protected MyFunctionInfo(Parcel in) {
        id = in.readString();
        functionName = in.readString();
        name = in.readString();
        // Passes the Bitmap class loader so the icon can be rebuilt. A null icon written by
        // writeParcelable reads back as null.
        finctionIcon = in.readParcelable(Bitmap.class.getClassLoader());
        add = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(functionName);
        dest.writeString(name);
        dest.writeParcelable(finctionIcon, flags);
        dest.writeByte((byte) (add ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyFunctionInfo> CREATOR = new Creator<MyFunctionInfo>() {
        @Override
        public MyFunctionInfo createFromParcel(Parcel in) {
            return new MyFunctionInfo(in);
        }

        @Override
        public MyFunctionInfo[] newArray(int size) {
            return new MyFunctionInfo[size];
        }
    };
}
