/*
 * Plain holder for a collector's detail data. It has public fields plus two nested types:
 * ProtocolsBean, and ExtraBean, which holds address text and coordinates as strings.
 */
package com.selrivia.datalibrary;

/**
 * 采集器接口详情里面的相关信息information封装，包括接口请求的所有信息
 */
public class CollectorInfo {
    public int did;
    public String didName;
    public String pn;
    /**
     * pid is a boxed Long, so it stays null until set, whereas the int fields default to 0.
     */
    public Long pid;
    public String typeName;
    public int bizType;
    public String vcode;
    public String devcode;
    public int signal;
    public int datFetch;
    public int uid;
    public String alias;
    public int timezone;
    public int startAddress;
    public String firmwareVersion;
    public String baudrate;
    public int load;
    public int currentLoad;
    public String transmissionMode;
    /**
     * state:返回电站状态  {"state": 0 off-line} 如果已存在 说明已经配置
     * ccid:返回该DID的信号强度
     * 信号强度: 0(四格满) 1(三格) 2(二格) 3(一格) 4(无信号)
     */
    public int status;
    public String ccid;
    public ProtocolsBean protocols;
    public ExtraBean extra;

    public static class ProtocolsBean {
        public int string;
    }

    public static class ExtraBean {
        public String address;
        /**
         * Latitude and longitude are text, so callers must parse them before any numeric use such
         * as distance or map placement.
         */
        public String lat;//纬度
        public String lon;//经度
        public String province;
        public String village;
        public String town;
        public String county;
        public String city;
        public String country;
    }
}
