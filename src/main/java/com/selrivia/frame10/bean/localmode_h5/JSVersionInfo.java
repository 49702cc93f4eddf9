/*
 * Carries a version string together with an MD5 string and a path, as three independent get/set
 * properties that all start null.
 */
package com.selrivia.frame10.bean.localmode_h5;

public class JSVersionInfo {

    private String version;

    private String versionMd5;

    private String versionPath;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionMd5() {
        return versionMd5;
    }

    public void setVersionMd5(String versionMd5) {
        this.versionMd5 = versionMd5;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public void setVersionPath(String versionPath) {
        this.versionPath = versionPath;
    }
}
