package com.talvefen.kanglong.fragment;

import android.Manifest;
import android.content.DialogInterface;

class WifiPermissionDialogListener implements DialogInterface.OnClickListener {

    final WifiListFragment fragment;

    WifiPermissionDialogListener(WifiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Requests fine location with request code 1. If requestPermission returns false, the
        // pending result task is cancelled.
        boolean ok = fragment.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, 1);
        if (!ok) {
            fragment.cancelResultTask();
        }
    }
}
