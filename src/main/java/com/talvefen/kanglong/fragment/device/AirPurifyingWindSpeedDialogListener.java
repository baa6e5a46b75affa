/*
 * Applies the wind speed picked in the base screen's dialog through the fragment's owner.
 */
package com.talvefen.kanglong.fragment.device;

import android.content.DialogInterface;

class AirPurifyingWindSpeedDialogListener implements android.content.DialogInterface.OnClickListener {
    final AirPurifyingFragment.AirPurifyingControllerFragment fragment;

    AirPurifyingWindSpeedDialogListener(AirPurifyingFragment.AirPurifyingControllerFragment controllerFragment) {
        fragment = controllerFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dialog list indexes start at 0 while speeds start at 1, so picking the first item (0)
        // calls setWindSpeed(1).
        fragment.owner.setWindSpeed(which + 1);
    }
}
