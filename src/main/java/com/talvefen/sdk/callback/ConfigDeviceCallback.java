package com.talvefen.sdk.callback;

/**
 * Progress of a Wi-Fi provisioning run (ConfigTask); calls come on the main thread.
 */
public interface ConfigDeviceCallback {

    /** The phone is on the given network (the router) again. */
    void onWifiConnected(String wifiName);

    void onConfigStart();

    void onConfigRunning();

    void onConfigStop();

    /** result is "deviceId,deviceInfo". */
    void onConfigSuccess(String result);

    void onConfigFailed();
}
