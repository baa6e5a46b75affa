/*
 * Dialog button handler for WifiListFragment: it asks for ACCESS_FINE_LOCATION with the fragment's
 * location request code.
 */
package com.talvefen.kanglong.fragment;

import android.Manifest;
import android.content.DialogInterface;

class WifiPermissionDialogListener implements DialogInterface.OnClickListener {

    final WifiListFragment fragment;

    WifiPermissionDialogListener(WifiListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The which argument is ignored, so any button bound to this listener asks for the permission.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If requestPermission returns false, the scan starts at once.
        if (!fragment.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, WifiListFragment.locationPermissionRequest)) {
            fragment.startWifiScan();
        }
    }
}
