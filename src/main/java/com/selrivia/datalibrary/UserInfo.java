/*
 * Holds a user's account, account type, time zone, phone and email behind plain get/set pairs.
 */
package com.selrivia.datalibrary;

/**
 * 用户信息
 */
public class UserInfo {
    private String account;
    /**
     * accountType and timeZone are primitive ints, so an unset value reads 0 and cannot be told
     * apart from an explicit 0.
     */
    private int accountType;
    private int timeZone;
    private String userPhone;
    private String userEmail;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
