/*
 * Supplies the current Wi-Fi SSID on demand, asking VersionUtils with the fragment's activity on
 * every provide call rather than caching it.
 */
package com.talvefen.kanglong.fragment;

import com.talvefen.sdk.provider.StringProvider;
import com.talvefen.sdk.util.VersionUtils;

class ConnectDeviceWifiNameProvider extends StringProvider {
    final ConnectDeviceFragment fragment;

    ConnectDeviceWifiNameProvider(ConnectDeviceFragment target) {
        this.fragment = target;
    }

    @Override
    public String provide() {
        return VersionUtils.getWifiSsid(fragment.getActivity());
    }
}
