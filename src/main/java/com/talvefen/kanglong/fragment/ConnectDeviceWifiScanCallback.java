package com.talvefen.kanglong.fragment;

import android.net.wifi.ScanResult;

import com.talvefen.sdk.util.VersionUtils;
import com.talvefen.sdk.wifi.WifiScanListener;

import java.util.List;

class ConnectDeviceWifiScanCallback implements WifiScanListener {
    final ConnectDeviceFragment fragment;

    ConnectDeviceWifiScanCallback(ConnectDeviceFragment target) {
        this.fragment = target;
    }

    @Override
    public void onScanResult(List<ScanResult> results, List<ScanResult> oldResults) {

        if (!results.isEmpty()) {
            String[] ssids = new String[results.size()];
            // The first slot holds the currently connected SSID when one is known
            ssids[0] = VersionUtils.getConnectedSsid(fragment.context);
            for (int i = 0; i < results.size(); i++) {

                if (i == 0 && ssids[0] != null) {
                    continue;
                }

                ssids[i] = results.get(i).SSID;
            }

            fragment.ssidList = ssids;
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
