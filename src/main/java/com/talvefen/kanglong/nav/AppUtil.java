/*
 * Static helpers for network state, click debouncing, a hashed device key, a Gson with a fixed
 * date format, and page title and icon lookups through SimpleBackPage. isFastClick keeps the time
 * of the last accepted click in a static field and is synchronized on the class, so concurrent
 * callers see one shared window.
 */
package com.talvefen.kanglong.nav;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvefen.kanglong.bean.SimpleBackPage;
import com.talvefen.sdk.debug.DebugLog;
import com.talvefen.sdk.util.HashUtil;

import java.util.HashMap;

public class AppUtil {

    public static final HashMap<String, String> params = new HashMap<String, String>();

    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_CMNET = 3;

    public static String getAppSuffix() {
        return "";
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Any non-null active network info counts as available.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null;
    }

    /**
     * Returns 0 when there is no active network, when the type is neither mobile nor Wi-Fi, and
     * when a mobile network has empty extra info.
     */
    public static int getNetworkType(Context context) {
        int mNetWorkType = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_MOBILE) {
                String extraInfo = networkInfo.getExtraInfo();
                if (!StringUtil.isEmpty(extraInfo)) {
                    // The compare ignores case, so "CMNET" also gives NETWORK_CMNET, and any other
                    // value gives NETWORK_MOBILE.
                    if (extraInfo.toLowerCase().equals("cmnet")) {
                        mNetWorkType = NETWORK_CMNET;
                    } else {
                        mNetWorkType = NETWORK_MOBILE;
                    }
                }
            } else if (nType == ConnectivityManager.TYPE_WIFI) {
                mNetWorkType = NETWORK_WIFI;
            }
        }
        return mNetWorkType;
    }

    private static long lastClickTime;

    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Rejected clicks do not move lastClickTime. For clicks at 1000, 1400 and 1600 ms, the
        // second returns true and the third is accepted.
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static String getDeviceKey(Context context) {
        String mac = DebugLog.getMac(context);
        String imei = DebugLog.getImei(context);

        // The MAC and IMEI are joined before hashing, and the result is lowercased, so one device
        // gives the same key on each call.
        return HashUtil.hash(mac + imei).toLowerCase();
    }

    public static String getDeviceKeyPrefix(Context context, int length) {
        // length must not exceed the key's length, or substring throws.
        return getDeviceKey(context).substring(0, length);
    }

    public static Gson getGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");

        return builder.create();
    }

    public static String getEmptyText(Context context, String key) {
        return "";
    }


    public static String getDefaultTitle(Context context, String namespace, int page) {
        String pageTitle = context.getString(SimpleBackPage.getPageByValue(page).getTitle());
        // substring(9) drops the first nine characters, so namespace must be at least nine
        // characters long.
        return pageTitle + "_" + namespace.substring(9);
    }

    public static int getDeviceIcon(int page) {
        SimpleBackPage simpleBackPage = SimpleBackPage.getPageByValue(page);
        // A null page or a negative icon both give -1.
        if (simpleBackPage != null && simpleBackPage.getIcon() >= 0) {
            return simpleBackPage.getIcon();
        }

        return -1;
    }

}
