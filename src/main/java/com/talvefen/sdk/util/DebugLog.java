package com.talvefen.sdk.util;

import android.content.Context;

import com.talvefen.sdk.data.LoginStore;

public class DebugLog {

    /** The stored user id, left-padded with '0' to at least 8 characters ("" id when logged out). */
    public static String getUserId(Context context) {
        String userId = LoginStore.getUserId(context);
        StringBuilder sb = new StringBuilder(userId == null ? "" : userId);
        while (sb.length() < 8) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }
}
