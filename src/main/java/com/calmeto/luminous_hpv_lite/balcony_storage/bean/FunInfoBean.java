/*
 * Holds the values handed to the web page as one object: strings for the session, app, project,
 * mode, language, theme and custom data, plus maps for permissions and headers. Only token has a
 * getter; the other values can be set but not read back through this class. Any field that is
 * never set stays null.
 */
package com.calmeto.luminous_hpv_lite.balcony_storage.bean;

import java.util.HashMap;

/** What the H5 page's initFunInfo receives as JSON: the session, the app's look and language, permissions and request headers. */
public class FunInfoBean {
    private String token;
    private String secret;
    private String auth;
    private String app;
    private String project;
    private String mode;
    private String i18n;
    private String theme;
    private String custom;
    /**
     * Values are typed Object, so one map can mix strings, numbers, booleans or nested maps.
     */
    private HashMap<String, Object> permission;
    /**
     * Keyed like permission, with each entry holding one header value.
     */
    private HashMap<String, Object> header;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setI18n(String i18n) {
        this.i18n = i18n;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public void setPermission(HashMap<String, Object> permission) {
        this.permission = permission;
    }

    public void setHeader(HashMap<String, Object> header) {
        this.header = header;
    }
}
