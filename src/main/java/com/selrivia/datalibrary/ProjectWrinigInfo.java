package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 项目告警
 */
public class ProjectWrinigInfo {
    public List<ItemsBean> items;

    public static class ItemsBean implements Parcelable {
        public String id;
        public String sn;
        public String code;
        public String desc;
        public String gts;
        public int level;
        public boolean handle;

        protected ItemsBean(Parcel in) {
            id = in.readString();
            sn = in.readString();
            code = in.readString();
            desc = in.readString();
            gts = in.readString();
            level = in.readInt();
            handle = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(sn);
            dest.writeString(code);
            dest.writeString(desc);
            dest.writeString(gts);
            dest.writeInt(level);
            dest.writeByte((byte) (handle ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
