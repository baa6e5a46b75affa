package com.talvefen.sdk.bean;

/**
 * Saved credentials of the last login; the login itself (ids, token, secret) is kept by LoginStore.
 */
public class Account {
    private final String userName;
    private final String passwd;

    public Account(String userName, String passwd, String secret, String userId, String token, String isLogin) {
        this.userName = userName;
        this.passwd = passwd;
    }

    public String getUserName() {
        return userName;
    }

    public String getPasswd() {
        return passwd;
    }
}
