/*
 * Update-check response. It wraps a description, an error code and a nested UpdateAppBean that
 * holds the release details. UpdateAppBean is a non-static inner class, so each instance is tied
 * to an UpdateAppInfo. Creating one directly needs an enclosing object, written as outer.new
 * UpdateAppBean(). Every field is boxed or a reference, so missing values stay null.
 */
package com.selrivia.datalibrary;

public class UpdateAppInfo {
    public String desc;
    /**
     * Boxed, so comparing it with an int while it is null throws NullPointerException when it is
     * unboxed.
     */
    public Integer err;
    public UpdateAppBean dat;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getErr() {
        return err;
    }

    public void setErr(Integer err) {
        this.err = err;
    }

    public UpdateAppBean getDat() {
        return dat;
    }

    public void setDat(UpdateAppBean dat) {
        this.dat = dat;
    }

    /**
     * Non-static, so every instance holds a hidden reference to its enclosing UpdateAppInfo.
     */
    public class UpdateAppBean {

        public Integer appId;
        public String zhCn;
        public String enUs;
        public String domainName;
        public String androidVersion;
        public String androidPackageLink;
        public String androidPatchLink;
        public String remark;
        public String enUsRemark;
        /**
         * These three flags are boxed Booleans, so each can be true, false or null; test for null
         * before using one in a condition.
         */
        public Boolean notification;
        public Boolean isLatest;
        public Boolean isLarge;

        public Integer getAppId() {
            return appId;
        }

        public void setAppId(Integer appId) {
            this.appId = appId;
        }

        public String getZhCn() {
            return zhCn;
        }

        public void setZhCn(String zhCn) {
            this.zhCn = zhCn;
        }

        public String getEnUs() {
            return enUs;
        }

        public void setEnUs(String enUs) {
            this.enUs = enUs;
        }

        public String getDomainName() {
            return domainName;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        /**
         * The version comes back as text; numeric comparison needs parsing, because string order
         * puts "10" before "9".
         */
        public String getAndroidVersion() {
            return androidVersion;
        }

        public void setAndroidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
        }

        public String getAndroidPackageLink() {
            return androidPackageLink;
        }

        public void setAndroidPackageLink(String androidPackageLink) {
            this.androidPackageLink = androidPackageLink;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getEnUsRemark() {
            return enUsRemark;
        }

        public void setEnUsRemark(String enUsRemark) {
            this.enUsRemark = enUsRemark;
        }

        public String getAndroidPatchLink() {
            return androidPatchLink;
        }

        public void setAndroidPatchLink(String androidPatchLink) {
            this.androidPatchLink = androidPatchLink;
        }

        public Boolean getNotification() {
            return notification;
        }

        public void setNotification(Boolean notification) {
            this.notification = notification;
        }

        /**
         * Returns the isLatest field; the accessor name drops the "is" prefix.
         */
        public Boolean getLatest() {
            return isLatest;
        }

        public void setLatest(Boolean latest) {
            isLatest = latest;
        }

        /**
         * Returns the isLarge field and may be null.
         */
        public Boolean getLarge() {
            return isLarge;
        }

        public void setLarge(Boolean large) {
            isLarge = large;
        }
    }
}
