/*
 * Row model for a settings-style list. Each instance holds a view type, an optional icon resource
 * ID, a title, a hint text and whether to show a trailing arrow. The constructors fill different
 * subsets of these and default the rest, and every field has a getter and a setter.
 */
package com.selrivia.datalibrary;

/**
 * 账户与安全页面recycleView的list类 设置里面的recycleView也可以嵌套该类
 */
public class AccountSecurityItemData {
    private int type;//显示item种类
    private int src;//左边icon资源ID
    private String accountSecurityName;
    private String accountSecurityHint;
    private boolean more;//是否显示右边箭头

    /**
     * src stays 0, the int default, because this form takes no icon. The hint becomes an empty
     * string rather than null, and the arrow is shown.
     */
    public AccountSecurityItemData(int type, String accountSecurityName) {
        this.accountSecurityHint = "";
        this.more = true;
        this.type = type;
        this.accountSecurityName = accountSecurityName;
    }

    /**
     * Same defaults as the two-argument form, except that the arrow flag comes from the caller;
     * src still stays 0.
     */
    public AccountSecurityItemData(int type, String accountSecurityName, boolean more) {
        this.accountSecurityHint = "";
        this.type = type;
        this.accountSecurityName = accountSecurityName;
        this.more = more;
    }

    /**
     * The hint is stored as given, so passing null here, unlike in the shorter forms, makes
     * getAccountSecurityHint return null.
     */
    public AccountSecurityItemData(int type, String accountSecurityName, String accountSecurityHint, boolean more) {
        this.type = type;
        this.accountSecurityName = accountSecurityName;
        this.accountSecurityHint = accountSecurityHint;
        this.more = more;
    }

    /**
     * Sets the icon, keeps the hint as an empty string and turns the arrow on.
     */
    public AccountSecurityItemData(int type, int src, String accountSecurityName) {
        this.accountSecurityHint = "";
        this.more = true;
        this.type = type;
        this.src = src;
        this.accountSecurityName = accountSecurityName;
    }

    public AccountSecurityItemData(int type, int src, String accountSecurityName, String accountSecurityHint, boolean more) {
        this.type = type;
        this.src = src;
        this.accountSecurityName = accountSecurityName;
        this.accountSecurityHint = accountSecurityHint;
        this.more = more;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public String getAccountSecurityName() {
        return accountSecurityName;
    }

    public void setAccountSecurityName(String accountSecurityName) {
        this.accountSecurityName = accountSecurityName;
    }

    public String getAccountSecurityHint() {
        return accountSecurityHint;
    }

    public void setAccountSecurityHint(String accountSecurityHint) {
        this.accountSecurityHint = accountSecurityHint;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
