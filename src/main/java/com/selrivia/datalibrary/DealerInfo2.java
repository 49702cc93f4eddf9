/*
 * One node of a dealer tree: id, name, hierarchy level, account and account type, with sons
 * holding child nodes of the same type, so the tree nests to any depth. userId, userName and
 * userBelongHierarchy have setters. account, accountType and sons have none, so from outside only
 * field-level reflection can fill them.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 经销商层级
 */
public class DealerInfo2 {
    private int userId;
    private String userName;
    private int userBelongHierarchy;
    private String account;
    private int accountType;
    private List<DealerInfo2> sons;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserBelongHierarchy() {
        return userBelongHierarchy;
    }

    public void setUserBelongHierarchy(int userBelongHierarchy) {
        this.userBelongHierarchy = userBelongHierarchy;
    }

    public String getAccount() {
        return account;
    }

    public int getAccountType() {
        return accountType;
    }

    /**
     * This is null unless it was filled, so walking the tree needs a null check as well as an
     * empty check.
     */
    public List<DealerInfo2> getSons() {
        return sons;
    }
}
