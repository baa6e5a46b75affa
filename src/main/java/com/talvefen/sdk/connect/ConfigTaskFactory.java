package com.talvefen.sdk.connect;

import android.content.Context;

import com.talvefen.sdk.callback.ConfigDeviceCallback;
import com.talvefen.sdk.provider.WifiNameProvider;

public class ConfigTaskFactory {

    /** Type 6 is smart-config; every other type (1) is AP mode. */
    public static ConfigTask create(Context context, int type, WifiNameProvider wifiNameProvider,
                                    ConfigDeviceCallback callback) {
        if (type == 6) {
            return new SmartConfigTask(context, callback);
        }
        return new ApConfigTask(context, callback);
    }
}
