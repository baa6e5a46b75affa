/*
 * Keeps one instance per application context and runs one scan per startScan call. The scan
 * request goes to WifiManager at once; a task posted to the main thread then reads WifiManager's
 * current results, keeps those whose SSID matches a prefix and reports to the listener. Each
 * successful report replaces lastResults, which is handed over as the old list on the next
 * success.
 */
package com.talvefen.sdk.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.talvefen.sdk.listener.WifiScanListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for Wi-Fi networks through WifiManager and answers on the main thread with the networks whose SSID
 * starts with one of the given prefixes (all networks when prefixes is null).
 */
public class WifiScanHelper {

    /**
     * Reported when Wi-Fi is off at call time; no scan is requested then.
     */
    private static final int ERROR_WIFI_DISABLED = 1;
    /**
     * Reported when no result matches, including when WifiManager holds no results at all.
     */
    private static final int ERROR_NOTHING_FOUND = 2;

    private static WifiScanHelper instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts empty, so the first successful report gets an empty old list.
     */
    private List<ScanResult> lastResults = new ArrayList<>();

    private WifiScanHelper(Context context) {
        this.context = context;
    }

    public static synchronized WifiScanHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A call with a different application context builds a new instance, and lastResults
        // starts empty again.
        if (instance == null || instance.context != app) {
            instance = new WifiScanHelper(app);
        }
        return instance;
    }

    public void startScan(final String[] prefixes, final WifiScanListener listener) {
        final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Read once here; the posted task reports on this value even if Wi-Fi is switched on or
        // off before it runs.
        final boolean enabled = wifiManager.isWifiEnabled();
        if (enabled) {
            wifiManager.startScan();
        }
        // The list is read from the main thread after the call returns: the latest results WifiManager holds.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!enabled) {
                    listener.onWifiScanFailed(ERROR_WIFI_DISABLED);
                    return;
                }
                List<ScanResult> found = new ArrayList<>();
                for (ScanResult result : wifiManager.getScanResults()) {
                    if (matches(result.SSID, prefixes)) {
                        found.add(result);
                    }
                }
                if (found.isEmpty()) {
                    listener.onWifiScanFailed(ERROR_NOTHING_FOUND);
                    return;
                }
                // Read and replaced only in tasks on the main thread, so two calls never swap it
                // at the same time.
                List<ScanResult> old = lastResults;
                lastResults = found;
                listener.onWifiScanResult(old, found);
            }
        });
    }

    private static boolean matches(String ssid, String[] prefixes) {
        if (prefixes == null) {
            return true;
        }
        for (String prefix : prefixes) {
            // A null SSID never matches; an empty prefix matches any non-null SSID, and an empty
            // prefixes array matches nothing.
            if (ssid != null && ssid.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
