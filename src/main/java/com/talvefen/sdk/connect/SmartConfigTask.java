package com.talvefen.sdk.connect;

import android.content.Context;

import com.talvefen.sdk.callback.ConfigDeviceCallback;
import com.talvefen.sdk.service.SyncRequest;

import java.io.IOException;
import java.util.TreeMap;

/**
 * Smart-config: the credentials are broadcast to whichever device waits for them.
 */
class SmartConfigTask extends ConfigTask {

    SmartConfigTask(Context context, ConfigDeviceCallback callback) {
        super(context, callback);
    }

    @Override
    protected String send(String hotspotSsid, String routerSsid, String routerPassword) throws IOException {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("ssid", routerSsid);
        params.put("password", routerPassword);
        return SyncRequest.post(context, "/config/smart", params);
    }
}
