/*
 * Holds login fields as public strings and is Serializable.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * 登录返回，保存在SharedPreferences
 */
public class LoginInfo implements Serializable {
    public String userId;
    public String token;
    public String secret;
    public String auth;
    public String account;
    /**
     * A fixed value lets stored copies deserialize after compatible changes; changing it makes old
     * copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public LoginInfo() {
    }
}
