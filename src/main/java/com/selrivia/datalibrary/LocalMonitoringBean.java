/*
 * Holds one flat record as public fields with no accessors, including a Map of protocols and a
 * nested ExtraBean of location text.
 */
package com.selrivia.datalibrary;

import java.util.Map;

public class LocalMonitoringBean {
    public int datFetch;
    public String ccid;
    public String baudrate;
    public String specification;
    public int did;
    public int industryId;
    public String img;
    public String pn;
    public int bizType;
    public int dataSaveDays;
    public int devcode;
    public String typeName;
    public String validityPeriod;
    public String customerCode;
    public int itemTypeId;
    public int uid;
    public int load;
    public int sampleWarningFlag;
    public String alias;
    public String dataSavePeriod;
    public int currentLoad;
    public String vcode;
    public Map<String, Integer> protocols;
    public int startAddress;
    public int timezone;
    public int gprs4gServiceStatus;
    public int wifiServiceStatus;
    public String firmwareVersion;
    public int orderRechargeSampleFlag;
    public String transmissionMode;
    /**
     * grantType is the only boxed number in this class, so it alone can be null. Every int field
     * starts at 0 and cannot tell a missing value from zero.
     */
    public Integer grantType;
    public String grantAccount;
    public String grantUser;
    public String didName;
    public ExtraBean extra;
    public int status;
    public int devaddrMax;
    public String pid;
    public int productId;
    public int signal;
    public int devaddrMin;

    /**
     * A non-static inner class, so each ExtraBean instance needs an enclosing LocalMonitoringBean.
     * lat and lon are stored as strings and must be parsed before any numeric use.
     */
    public class ExtraBean {
        public String country;
        public String lon;
        public String town;
        public String county;
        public String address;
        public String lat;
        public String city;
        public String village;
        public String province;

    }

    public class ProtocolsBean {

        public String pn;
    }
}
