/*
 * Plain holder for a device adaptation package: the Base64 payload in data, plus brand, prName,
 * name and an md5 string, each readable through a getter only.
 */
package com.selrivia.frame10.bean.localmode_h5;

/**
 * An adaptation protocol package of a device, Base64 in data.
 */
public class AdaptiveDownloadInfo {

    private String data;
    private String devbrand;
    private String prName;
    private String name;
    private String md5;

    public String getData() {
        return data;
    }

    public String getDevbrand() {
        return devbrand;
    }

    public String getPrName() {
        return prName;
    }

    public String getName() {
        return name;
    }

    public String getMd5() {
        return md5;
    }
}
