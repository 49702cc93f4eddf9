/*
 * Holds the list of user records returned for a user listing, each entry being a UserListInfo.
 */
package com.calmeto.newvalue.user.bean;

import java.util.ArrayList;

public class IOTUserList {
    public ArrayList<UserListInfo> records;
}
