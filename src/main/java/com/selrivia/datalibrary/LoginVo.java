/*
 * Holds login details as public String fields (account, secret, token, userId and the auth text)
 * and moves them across Android Parcels. writeToParcel writes the five strings in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. auth
 * holds its whole list as one string, so reading individual entries means parsing that text.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：用于缓存登录信息
 */

public class LoginVo implements Parcelable {
    public String account;
    public String secret;
    public String token;
    public String userId;
    /**
     * auth : [{"auth_id":2572442,"icon":"../web/images/AFCI.png","permission":"-权限标识\u2028-系统启用功能模块标识","sequence":1,"state":1,"module_name":"项目管理"},{"auth_id":2572443,"icon":"../web/images/AFCI.png","permission":"-权限标识\u2028-系统启用功能模块标识\u2028","sequence":2,"state":1,"module_name":"公共基础数据"},{"auth_id":2572444,"icon":"../web/images/AFCI.png","permission":"-权限标识\u2028-系统启用功能模块标识\u2028","sequence":3,"state":1,"module_name":"成本管理"},{"auth_id":2572445,"icon":"../web/images/BOS.PNG","permission":"-权限标识\u2028-系统启用功能模块标识\u2028","sequence":4,"state":1,"module_name":"成本预测管理"},{"auth_id":2572446,"icon":"../web/images/BOS.PNG","permission":"-权限标识\u2028-系统启用功能模块标识\u2028","sequence":5,"state":1,"module_name":"我的资料"},{"auth_id":2572447,"icon":"../web/images/DCDC.png","permission":"-权限标识\u2028-系统启用功能模块标识\u2028","sequence":6,"state":1,"module_name":"用户管理"},{"auth_id":2572448,"icon":"../web/images/DCDC.png","permission":"-权限标识\u2028-系统启用功能模块标识\u2028","sequence":7,"state":1,"module_name":"组织管理"},{"auth_id":2572449,"icon":"../web/images/DCDC.png","permission":"-权限标识\u2028-系统启用功能模块标识\u2028","sequence":8,"state":1,"module_name":"角色管理"}]
     */

    public String auth;

    public LoginVo() {
    }

    /**
     * The reads must match writeToParcel exactly. Swapping any two readString calls would put, for
     * example, the token into secret without any error.
     */
    protected LoginVo(Parcel in) {
        account = in.readString();
        secret = in.readString();
        token = in.readString();
        userId = in.readString();
        auth = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild LoginVo objects. newArray returns an
     * array of the requested size whose slots are all null.
     */
    public static final Creator<LoginVo> CREATOR = new Creator<LoginVo>() {
        @Override
        public LoginVo createFromParcel(Parcel in) {
            return new LoginVo(in);
        }

        @Override
        public LoginVo[] newArray(int size) {
            return new LoginVo[size];
        }
    };

    /**
     * Returns 0 because nothing written is a file descriptor; only strings go into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(account);
        parcel.writeString(secret);
        parcel.writeString(token);
        parcel.writeString(userId);
        parcel.writeString(auth);
    }
}
