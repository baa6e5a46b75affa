/*
 * Holds the avatar and nickname that UserManager.getUser maps out of the stored login json with
 * fastjson; the field names match the json keys, which is how they get filled, and log prints
 * both.
 */
package com.talvefen.sdk.api.v2.bean;

import com.talvefen.sdk.util.LogUtil;

public class User {
    private String avatar;
    private String user_nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void log() {
        LogUtil.d("User{avatar=" + avatar + ", user_nickname=" + user_nickname + "}");
    }
}
