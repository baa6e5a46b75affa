package com.talvefen.sdk.listener;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Filtered scan answers (WifiScanHelper), on the main thread.
 */
public interface WifiScanListener {

    void onWifiScanResult(List<ScanResult> oldResults, List<ScanResult> newResults);

    void onWifiScanFailed(int errorCode);
}
