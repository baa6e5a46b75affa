/*
 * Makes a new ConfigTask on each call, since an AsyncTask can execute only once, so every
 * provisioning run needs its own task.
 */
package com.talvefen.sdk.connect;

import android.content.Context;

import com.talvefen.sdk.callback.ConfigDeviceCallback;
import com.talvefen.sdk.provider.WifiNameProvider;

public class ConfigTaskFactory {

    /** Type 6 is smart-config; every other type (1) is AP mode. */
    public static ConfigTask create(Context context, int type, WifiNameProvider wifiNameProvider,
                                    ConfigDeviceCallback callback) {
        return new ConfigTask(context, callback, type == 6);
    }
}
