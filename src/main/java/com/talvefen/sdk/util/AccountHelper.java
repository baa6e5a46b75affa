/*
 * Reads and saves the stored login account by passing straight through to PreferenceUtil.
 */
package com.talvefen.sdk.util;

import android.content.Context;

import com.talvefen.sdk.bean.Account;

public class AccountHelper {

    public static Account getAccount(Context context) {
        return PreferenceUtil.getAccount(context);
    }

    public static void saveAccount(Context context, Account account) {
        PreferenceUtil.saveAccount(context, account);
    }
}
