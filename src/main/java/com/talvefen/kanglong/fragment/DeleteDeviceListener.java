/*
 * Confirm handler of the delete-device dialog; it asks the fragment's deviceAgent to remove the
 * device that DeviceOptionsListener holds.
 */
package com.talvefen.kanglong.fragment;

import android.content.DialogInterface;

class DeleteDeviceListener implements DialogInterface.OnClickListener {

    final DeviceOptionsListener deviceOptions;

    DeleteDeviceListener(DeviceOptionsListener deviceOptions) {
        this.deviceOptions = deviceOptions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button bound to this listener sends the delete.
        deviceOptions.fragment.deviceAgent.removeDevice(deviceOptions.device.getId());
    }

}
