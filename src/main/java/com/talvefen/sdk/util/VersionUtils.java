/*
 * Gathers app-wide helpers: the application Context, the app's version name and code, a cloud
 * update check that shows a dialog on a registered activity, the current Wi-Fi SSID, and hiding
 * the soft keyboard. State is static: the context from initialize, the registered activity and the
 * last update dialog. A screen must be registered before checkVersion's answer arrives, or a newer
 * version is not shown. checkAppUpdate, refreshVersion and syncVersion all just run checkVersion.
 */
package com.talvefen.sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.talvefen.sdk.api.v1.base.ToolAPIHelper;
import com.talvefen.sdk.api.v1.bean.UpdateResponse;

public class VersionUtils {
    /**
     * Application context from initialize; used only when the ActivityThread lookup yields
     * nothing.
     */
    private static Context sContext;
    /**
     * The activity update prompts appear on; held until unregister is called with that same
     * activity.
     */
    private static Activity sActivity;
    /**
     * The last update dialog; kept so a second result while it is still showing is ignored.
     */
    private static AlertDialog sUpdateDialog;

    /** The running application (also before initialize), else the context given to initialize. */
    public static Context getContext() {
        try {
            // Reflection on the platform's ActivityThread.currentApplication; any failure or a
            // null result falls through to sContext, which is null before initialize.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (Exception ignored) {
        }
        return sContext;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName() {
        Context context = getContext();
        PackageInfo info = context == null ? null : packageInfo(context);
        // Gives "", never null, when there is no context, no package info or no version name.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 when the package cannot be found.
        return info == null ? 0 : info.versionCode;
    }

    public static String getSdkVersionInfo() {
        // Fixed text, not read from any build setting.
        return "[s.v]2.0";
    }

    public static void initialize(Context context) {
        // Keeps the application context, so an activity passed here is not held.
        sContext = context.getApplicationContext();
    }

    /** The activity that shows update prompts. */
    public static void register(Activity activity) {
        sActivity = activity;
    }

    public static void unregister(Activity activity) {
        // Clears only when this same activity is registered, so a late unregister from an old
        // screen does not drop a newer one.
        if (sActivity == activity) {
            sActivity = null;
        }
    }

    /** Asks the cloud for the latest version; a newer one is shown on the registered activity. */
    public static void checkVersion(Context context) {
        new ToolAPIHelper(context).checkUpdate(new ToolAPIHelper.UpdateCallback() {
            @Override
            public void onResult(int code, UpdateResponse info) {
                // Only code 0 leads to a prompt; every other code is dropped with no message.
                if (code == 0) {
                    showNewVersion(info);
                }
            }
        });
    }

    public static void checkAppUpdate(Context context) {
        checkVersion(context);
    }

    public static void refreshVersion(Context context) {
        checkVersion(context);
    }

    public static void syncVersion(Context context) {
        checkVersion(context);
    }

    private static void showNewVersion(UpdateResponse info) {
        Activity activity = sActivity;
        // Two checks in a row (the login screens run two) show one prompt.
        if (activity == null || activity.isFinishing() || (sUpdateDialog != null && sUpdateDialog.isShowing())) {
            return;
        }
        // The title joins a fixed prefix with the version name; OK only closes the dialog.
        sUpdateDialog = new AlertDialog.Builder(activity).setTitle("发现新版本 V" + info.getVersion_name())
                .setMessage(info.getDescription())
                .setPositiveButton(android.R.string.ok, null)
                .create();
        sUpdateDialog.show();
    }

    /** The SSID the phone is on, without quotes. */
    public static String getWifiSsid(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // Removes one pair of surrounding quotes: "\"Home\"" becomes Home, and a lone quote of
        // length 1 is left as is.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static String getCurrentSsid(Context context) {
        // Same as getConnectedSsid, so null when the phone is on no known network.
        return getConnectedSsid(context);
    }

    /** As getWifiSsid, but null when the phone is on no known network. */
    public static String getConnectedSsid(Context context) {
        String ssid = getWifiSsid(context);
        // Null for null, empty or the platform's "<unknown ssid>" placeholder.
        return ssid == null || ssid.length() == 0 || "<unknown ssid>".equals(ssid) ? null : ssid;
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so it only hides the keyboard for a view attached to a
        // window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
