package com.selrivia.frame10.bean.localmode_h5;

/**
 * The local-mode H5 package of a version, Base64 in data.
 */
public class VersionDownloadInfo {

    private String data;

    public String getData() {
        return data;
    }
}
