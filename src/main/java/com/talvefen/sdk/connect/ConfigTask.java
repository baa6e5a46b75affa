package com.talvefen.sdk.connect;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvefen.sdk.callback.ConfigDeviceCallback;

import java.io.IOException;

/**
 * One provisioning run: execute(hotspotSsid, routerSsid, routerPassword, networkId) sends the router's SSID
 * and password to the device and reports "deviceId,deviceInfo" (onConfigSuccess) or onConfigFailed.
 * A task runs once; ConfigTaskFactory makes a new one for the next run.
 */
public abstract class ConfigTask extends AsyncTask<String, Void, String> {

    protected final Context context;
    private final ConfigDeviceCallback callback;
    private String routerSsid;

    protected ConfigTask(Context context, ConfigDeviceCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Hands the router's credentials to the device; returns the device's {device_id, device_info}. */
    protected abstract String send(String hotspotSsid, String routerSsid, String routerPassword) throws IOException;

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
        try {
            JSONObject device = JSON.parseObject(send(args[0], args[1], args[2]));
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
