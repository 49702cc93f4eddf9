/*
 * Holds a list of project records with current, size and total counters beside it; each
 * RecordsBean carries one project's identity, location, device counts and power and energy
 * figures.
 */
package com.selrivia.datalibrary;

import java.math.BigDecimal;
import java.util.List;

public class ProjectParamsInfo {

    public int current;
    public List<RecordsBean> records;
    public int size;
    public int total;

    public static class RecordsBean {

        public String address;
        public String countryArea;

        public  String createUser;
        public  String createUserName;
        public int deviceCount;

        public String grantAccount;
        /**
         * Nullable, unlike the int fields around it. The lat and lng below are BigDecimal here,
         * whereas ProjectInfoDetailsBasicInfo uses double.
         */
        public  Integer grantType;
        public  String grantUser;

        public  String img;
        public  int itemBusinessId;
        public String itemBusinessIdName;
        public String itemId;
        public String itemName;
        public  int itemType;
        public String itemTypeName;
        public BigDecimal lat;
        public BigDecimal lng;
        public String nackName;
        public  boolean notShowItemAttr;
        public  int order;
        public  double powerNormalized;
        public double iiDesignPower; // 设计功率（峰值功率）
        public int status;
        public String timeZone;
        /**
         * Starts false on every new record and changes only when outside code sets it.
         */
        public boolean selected=false;

        public int deviceOnline;  // 当前在线设备数
        public int deviceOffline; // 离线设备数(当前)
        public int deviceWarning;//告警设备数

        public double realTimePower; // 实时功率
        public double sumGeneratedEnergy; // 总发电量
        public double currGeneratedEnergy; // 今日发电量
        public double fullHairHours; // 满发小时数

        public String pidUser;
        public  String pidUserName;


        //电池平均容量
        public  double avgBatteryCapacity;
    }
}
