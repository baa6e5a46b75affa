/*
 * Turns a Wi-Fi scan into the fragment's SSID list and spinner, and falls back to useCurrentSsid
 * when the scan fails or finds nothing.
 */
package com.talvefen.kanglong.fragment;

import android.net.wifi.ScanResult;

import com.talvefen.sdk.util.VersionUtils;
import com.talvefen.sdk.wifi.WifiScanListener;

import java.util.ArrayList;
import java.util.List;

class ConnectDeviceWifiScanCallback implements WifiScanListener {
    final ConnectDeviceFragment fragment;

    ConnectDeviceWifiScanCallback(ConnectDeviceFragment target) {
        this.fragment = target;
    }

    @Override
    public void onScanResult(List<ScanResult> results, List<ScanResult> oldResults) {

        if (!results.isEmpty()) {
            List<String> ssids = new ArrayList<>();
            // The first slot holds the currently connected SSID when one is known; the scanned
            // networks follow, without a second entry for the connected one
            String connected = VersionUtils.getConnectedSsid(fragment.context);
            if (connected != null) {
                ssids.add(connected);
            }
            for (int i = 0; i < results.size(); i++) {

                // equals against a null connected SSID is false, so with no connection every
                // scanned name is kept; duplicates among the scan results are not removed.
                if (results.get(i).SSID.equals(connected)) {
                    continue;
                }

                ssids.add(results.get(i).SSID);
            }

            // Example: connected "A" and scan results B, A, C give the list A, B, C.
            fragment.ssidList = ssids.toArray(new String[0]);
            fragment.setupSsidSpinner();
        } else {
            fragment.useCurrentSsid();
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        fragment.useCurrentSsid();
    }
}
