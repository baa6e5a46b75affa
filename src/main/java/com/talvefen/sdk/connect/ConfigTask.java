package com.talvefen.sdk.connect;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvefen.sdk.callback.ConfigDeviceCallback;
import com.talvefen.sdk.service.SyncRequest;

import java.util.TreeMap;

/**
 * One provisioning run: execute(hotspotSsid, routerSsid, routerPassword, networkId) sends the router's SSID
 * and password to the device and reports "deviceId,deviceInfo" (onConfigSuccess) or onConfigFailed.
 * AP mode sends them through the device's own hotspot; smart-config broadcasts them to whichever device waits.
 * A task runs once; ConfigTaskFactory makes a new one for the next run.
 */
public class ConfigTask extends AsyncTask<String, Void, String> {

    private final Context context;
    private final ConfigDeviceCallback callback;
    private final boolean smartConfig;
    private String routerSsid;

    ConfigTask(Context context, ConfigDeviceCallback callback, boolean smartConfig) {
        this.context = context;
        this.callback = callback;
        this.smartConfig = smartConfig;
    }

    public void stopConfig() {
        cancel(true);
    }

    @Override
    protected void onPreExecute() {
        ConfigSession.current = this;
        callback.onConfigStart();
    }

    @Override
    protected String doInBackground(String... args) {
        routerSsid = args[1];
        publishProgress();
        TreeMap<String, String> params = new TreeMap<>();
        if (!smartConfig) {
            params.put("hotspot", args[0]);
        }
        params.put("ssid", args[1]);
        params.put("password", args[2]);
        try {
            JSONObject device = JSON.parseObject(SyncRequest.post(context, smartConfig ? "/config/smart" : "/config/ap", params));
            return device.getString("device_id") + "," + device.getString("device_info");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        callback.onConfigRunning();
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null) {
            // The device has joined the router and the phone is back on it.
            callback.onWifiConnected(routerSsid);
            callback.onConfigSuccess(result);
        } else {
            callback.onConfigFailed();
        }
    }

    @Override
    protected void onCancelled(String result) {
        callback.onConfigStop();
    }
}
