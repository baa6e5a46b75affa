/*
 * Handles a tap in a device's options list: the first item asks for delete confirmation, any other
 * item opens a text dialog for a new name. It holds the fragment and the device so the follow-up
 * listeners can reach deviceAgent and the device id.
 */
package com.talvefen.kanglong.fragment;

import android.content.DialogInterface;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.Device;
import com.talvefen.kanglong.nav.DialogFactory;

class DeviceOptionsListener implements DialogInterface.OnClickListener {

    final MainFragment fragment;
    final Device device;

    DeviceOptionsListener(MainFragment fragment, Device device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        // Position 0 only shows an OK/Cancel dialog; the device is removed later, when
        // DeleteDeviceListener runs.
        if (position == 0) {
            DialogFactory.createOkCancelDialog(
                    fragment.getContext(),
                    fragment.getString(R.string.device_delete),
                    new DeleteDeviceListener(this), null).show();
        } else {
            // Any other position, for example 1, opens an input dialog, and the text the user
            // enters goes to RenameDeviceListener.
            DialogFactory.createMaterialInputDialog(
                    fragment.getContext(),
                    fragment.getString(R.string.rename),
                    fragment.getString(R.string.enter_device_name),
                    null,
                    new RenameDeviceListener(this)).show();
        }
    }

}
