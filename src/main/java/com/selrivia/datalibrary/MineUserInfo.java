/*
 * Carries one user's account, company, contact and role details between Android components by
 * flattening every field into a Parcel. writeToParcel writes the fields in one fixed sequence, and
 * the Parcel constructor, reached through CREATOR, reads them back in exactly that sequence. The
 * two must change together, because Parcel values are read by position, not by name. customerCode
 * travels as a string list, the int fields as ints and the rest as strings.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MineUserInfo implements Parcelable {

    /**
     * Declared first but written and read last in the Parcel, after roleName; only its place in
     * the Parcel sequence matters, not its place here.
     */
    public String factoryId;
    public String accessProject;
    public String account;
    public int accountType;
    public String area;
    public String city;
    public String companyAddress;
    public String companyWebSite;
    public String country;
    public String createTime;
    /**
     * Parcelled with writeStringList and rebuilt with createStringArrayList, so the receiving
     * object gets its own ArrayList, and a null list comes back as null.
     */
    public List<String> customerCode;

    public String echartNum;
    public String headPortraitUrl;
    public int id;


    public String lastLoginTime;
    public int parentId;
    public String parentName;
    public int projectId;
    public String province;
    public String remark;
    public String showAccount;
    public String showId;
    public int status;
    public int timeZone;
    public String updateTime;
    public String userAddress;
    public String userCompanyName;
    public String userEmail;
    public String userName;
    public String userPhone;
    public int roleId;
    public String roleName;


    /**
     * Reads fields in the order writeToParcel writes them. Adding, removing or reordering a field
     * in only one of the two methods makes every later field read from the wrong position. For
     * example, dropping the readInt for accountType would make area read the bytes written for
     * accountType. The constructor is protected, so CREATOR is the usual way to build from a
     * Parcel.
     */
    protected MineUserInfo(Parcel in) {
        accessProject = in.readString();
        account = in.readString();
        accountType = in.readInt();
        area = in.readString();
        city = in.readString();
        companyAddress = in.readString();
        companyWebSite = in.readString();
        country = in.readString();
        createTime = in.readString();
        customerCode = in.createStringArrayList();
        echartNum = in.readString();
        headPortraitUrl = in.readString();
        id = in.readInt();
        lastLoginTime = in.readString();
        parentId = in.readInt();
        parentName = in.readString();
        projectId = in.readInt();
        province = in.readString();
        remark = in.readString();
        showAccount = in.readString();
        showId = in.readString();
        status = in.readInt();
        timeZone = in.readInt();
        updateTime = in.readString();
        userAddress = in.readString();
        userCompanyName = in.readString();
        userEmail = in.readString();
        userName = in.readString();
        userPhone = in.readString();
        roleId = in.readInt();
        roleName = in.readString();
        factoryId = in.readString();
    }

    /**
     * Parcel uses this to rebuild instances; newArray only allocates an array of the given size
     * filled with nulls.
     */
    public static final Creator<MineUserInfo> CREATOR = new Creator<MineUserInfo>() {
        @Override
        public MineUserInfo createFromParcel(Parcel in) {
            return new MineUserInfo(in);
        }

        @Override
        public MineUserInfo[] newArray(int size) {
            return new MineUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero states that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessProject);
        dest.writeString(account);
        dest.writeInt(accountType);
        dest.writeString(area);
        dest.writeString(city);
        dest.writeString(companyAddress);
        dest.writeString(companyWebSite);
        dest.writeString(country);
        dest.writeString(createTime);
        dest.writeStringList(customerCode);
        dest.writeString(echartNum);
        dest.writeString(headPortraitUrl);
        dest.writeInt(id);
        dest.writeString(lastLoginTime);
        dest.writeInt(parentId);
        dest.writeString(parentName);
        dest.writeInt(projectId);
        dest.writeString(province);
        dest.writeString(remark);
        dest.writeString(showAccount);
        dest.writeString(showId);
        dest.writeInt(status);
        dest.writeInt(timeZone);
        dest.writeString(updateTime);
        dest.writeString(userAddress);
        dest.writeString(userCompanyName);
        dest.writeString(userEmail);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeInt(roleId);
        dest.writeString(roleName);
        dest.writeString(factoryId);
    }
}
