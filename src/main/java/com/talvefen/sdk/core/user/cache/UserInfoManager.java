/*
 * A new wrapper on each call over the UserManager singleton. getUser reads the stored login at
 * once, while both refresh methods start the same asynchronous fetch. A getUser called right after
 * refresh therefore still returns the older values.
 */
package com.talvefen.sdk.core.user.cache;

import android.content.Context;

import com.talvefen.sdk.api.v2.bean.User;
import com.talvefen.sdk.data.user.login.UserManager;

/**
 * Another name for UserManager's stored user.
 */
public class UserInfoManager {
    private final UserManager userManager;

    private UserInfoManager(UserManager userManager) {
        this.userManager = userManager;
    }

    public static UserInfoManager getInstance(Context context) {
        return new UserInfoManager(UserManager.getInstance(context));
    }

    public User getUser() {
        return userManager.getUser();
    }

    public void refresh() {
        userManager.refresh();
    }

    public void refreshUserInfo() {
        userManager.refresh();
    }
}
