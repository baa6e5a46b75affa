/*
 * Receives the name typed in the rename dialog and sends an edit request for the device through
 * deviceAgent.
 */
package com.talvefen.kanglong.fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talvefen.sdk.api.v2.bean.Device;

class RenameDeviceListener implements MaterialDialog.InputCallback {

    final DeviceOptionsListener deviceOptions;

    RenameDeviceListener(DeviceOptionsListener deviceOptions) {
        this.deviceOptions = deviceOptions;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        // Builds a new SDK Device that carries only the id and the new title, so its other fields
        // stay unset; empty input is sent as an empty title.
        Device device = new Device();
        device.setId(deviceOptions.device.getId());
        device.setTitle(input.toString());
        deviceOptions.fragment.deviceAgent.editDevice(device);
    }

}
