/*
 * Keeps the SDK's settings in one private SharedPreferences file: the saved login, the area code
 * and a Wi-Fi password per SSID. Writes go through apply, so they take effect in memory at once
 * and reach disk in the background.
 */
package com.talvefen.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvefen.sdk.bean.Account;

/**
 * The SDK's one store: "talvefen_sdk".
 */
public class PreferenceUtil {
    private static final String FILE = "talvefen_sdk";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static Account getAccount(Context context) {
        SharedPreferences sp = getPreferences(context);
        // Missing keys read as "", so an account that was never saved comes back as an Account
        // with empty name and password, not null; the other four fields are null.
        return new Account(sp.getString("login_user_name", ""), sp.getString("login_password", ""),
                null, null, null, null);
    }

    public static void saveAccount(Context context, Account account) {
        getPreferences(context).edit()
                .putString("login_user_name", account.getUserName())
                .putString("login_password", account.getPasswd())
                .apply();
    }

    public static String getAreaCode(Context context) {
        // Gives "+86" when no area code has been stored.
        return getPreferences(context).getString("area_code", "+86");
    }

    public static String getWifiPassword(Context context, String ssid) {
        // The key is "wifi_" plus the SSID, so a null SSID reads the key "wifi_null"; an SSID
        // never saved gives "".
        return getPreferences(context).getString("wifi_" + ssid, "");
    }

    public static void saveWifiPassword(Context context, String ssid, String password) {
        putString(context, "wifi_" + ssid, password);
    }
}
