package com.calmeto.newvalue.user.bean;

/**
 * One user (owner or dealer) of the account's user lists; the user screens read its fields.
 */
public class UserListInfo {
}
