package com.talvefen.sdk.connect;

import android.content.Context;

import com.talvefen.sdk.callback.ConfigDeviceCallback;
import com.talvefen.sdk.service.SyncRequest;

import java.io.IOException;
import java.util.TreeMap;

/**
 * AP mode: the credentials go to the device through its own hotspot.
 */
class ApConfigTask extends ConfigTask {

    ApConfigTask(Context context, ConfigDeviceCallback callback) {
        super(context, callback);
    }

    @Override
    protected String send(String hotspotSsid, String routerSsid, String routerPassword) throws IOException {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("hotspot", hotspotSsid);
        params.put("ssid", routerSsid);
        params.put("password", routerPassword);
        return SyncRequest.post(context, "/config/ap", params);
    }
}
