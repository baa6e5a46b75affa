/*
 * Dialog button listener that first ends the running configuration through finishConfig and then
 * opens the system wireless settings screen, whichever button it is attached to.
 */
package com.talvefen.kanglong.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class ConnectDeviceWifiSettingsListener implements DialogInterface.OnClickListener {
    final ConnectDeviceFragment fragment;

    ConnectDeviceWifiSettingsListener(ConnectDeviceFragment target) {
        this.fragment = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        fragment.finishConfig();
        fragment.startActivity(intent);
    }
}
