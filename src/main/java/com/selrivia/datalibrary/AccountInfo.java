/*
 * A plain holder for an account name, an e-mail address and a phone number, with a getter and
 * setter for each; every field is null until its setter is called.
 */
package com.selrivia.datalibrary;

/**
 * 账号找回时按PN查到的账号
 */
public class AccountInfo {
    private String account;
    private String email;
    private String phone;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
