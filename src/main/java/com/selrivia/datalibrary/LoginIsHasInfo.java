/*
 * Holds one public boolean, false until assigned.
 */
package com.selrivia.datalibrary;

/**
 * 账号下是否有电站
 */
public class LoginIsHasInfo {
    public boolean isHasItem;
}
