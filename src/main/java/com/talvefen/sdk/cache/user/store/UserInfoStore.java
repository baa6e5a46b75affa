/*
 * getInstance returns a new wrapper on each call, holding only the context; clear logs out through
 * the UserManager singleton, which removes the stored login and tells its observers FALSE.
 */
package com.talvefen.sdk.cache.user.store;

import android.content.Context;

import com.talvefen.sdk.data.user.login.UserManager;

/**
 * Clearing the stored user drops the login (UserManager.logout).
 */
public class UserInfoStore {
    private final Context mContext;

    private UserInfoStore(Context context) {
        mContext = context;
    }

    public static UserInfoStore getInstance(Context context) {
        return new UserInfoStore(context);
    }

    public void clear() {
        UserManager.getInstance(mContext).logout();
    }
}
