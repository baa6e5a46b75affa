package com.talvefen.sdk.wifi;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Router scan answers (WifiScanner), on the main thread.
 */
public interface WifiScanListener {

    void onScanResult(List<ScanResult> results, List<ScanResult> oldResults);

    void onScanFailed(int errorCode);
}
