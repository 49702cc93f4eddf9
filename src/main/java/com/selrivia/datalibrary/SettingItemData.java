/*
 * Describes one settings row by a type, a src int, a name, a hint and a more flag, with a getter
 * and setter for each.
 */
package com.selrivia.datalibrary;

public class SettingItemData {

    private int type;

    private int src;

    private String settingName;
    /**
     * The three-argument constructor leaves the hint as the empty string rather than null.
     */
    private String settingHint = "";

    public SettingItemData(int type, int src, String settingName) {
        this.type = type;
        this.src = src;
        this.settingName = settingName;
    }

    public SettingItemData(int type, int src, String settingName, String settingHint,boolean more) {
        this.type = type;
        this.src = src;
        this.settingName = settingName;
        this.settingHint = settingHint;
        this.more =more;
    }
    /**
     * Declared below the constructors, but its initializer runs before either constructor body.
     * The five-argument constructor's value therefore wins, and the three-argument constructor
     * leaves it false.
     */
    private boolean more =false;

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

    public String getSettingName() {
        return settingName;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    public String getSettingHint() {
        return settingHint;
    }

    public void setSettingHint(String settingHint) {
        this.settingHint = settingHint;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
