/*
 * Wraps WifiScanHelper for the connect package's listener; getInstance makes a new wrapper on each
 * call, keeping no state but the context.
 */
package com.talvefen.sdk.connect;

import android.content.Context;
import android.net.wifi.ScanResult;

import com.talvefen.sdk.wifi.WifiScanHelper;
import com.talvefen.sdk.wifi.WifiScanListener;

import java.util.List;

/**
 * Router scan: every network WifiScanHelper finds, answered as (results, oldResults).
 */
public class WifiScanner {

    private final Context context;

    private WifiScanner(Context context) {
        this.context = context;
    }

    public static WifiScanner getInstance(Context context) {
        return new WifiScanner(context);
    }

    public void startScan(final WifiScanListener listener) {
        WifiScanHelper.getInstance(context).startScan(null, new com.talvefen.sdk.listener.WifiScanListener() {
            @Override
            public void onWifiScanResult(List<ScanResult> oldResults, List<ScanResult> newResults) {
                // WifiScanHelper reports (old, new) but this listener takes (results, oldResults),
                // so the lists are swapped here; keep this order in step when changing either
                // side.
                listener.onScanResult(newResults, oldResults);
            }

            @Override
            public void onWifiScanFailed(int errorCode) {
                // The helper's error code is passed on unchanged.
                listener.onScanFailed(errorCode);
            }
        });
    }
}
