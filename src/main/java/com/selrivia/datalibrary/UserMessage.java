/*
 * Holds only an int account type, which reads 0 until set.
 */
package com.selrivia.datalibrary;

/**
 * 用户类型
 */
public class UserMessage {
    private int accountType;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }
}
