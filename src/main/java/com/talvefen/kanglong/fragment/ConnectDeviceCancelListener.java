/*
 * Dialog button listener that ends the fragment's device configuration through finishConfig,
 * ignoring both the dialog and which button was pressed.
 */
package com.talvefen.kanglong.fragment;

import android.content.DialogInterface;

class ConnectDeviceCancelListener implements DialogInterface.OnClickListener {
    final ConnectDeviceFragment fragment;

    ConnectDeviceCancelListener(ConnectDeviceFragment target) {
        this.fragment = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.finishConfig();
    }
}
