/*
 * Applies the wind speed picked in the 700 screen's dialog through the fragment's owner.
 */
package com.talvefen.kanglong.fragment.device;

import android.content.DialogInterface;

class AirPurifying700WindSpeedDialogListener
        implements android.content.DialogInterface.OnClickListener {

    final AirPurifyingFragment700.AirPurifying700ControllerFragment fragment;

    AirPurifying700WindSpeedDialogListener(AirPurifyingFragment700.AirPurifying700ControllerFragment controllerFragment) {
        fragment = controllerFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dialog list indexes start at 0 while speeds start at 1, so picking the second item (1)
        // calls setWindSpeed(2).
        fragment.owner.setWindSpeed(which + 1);
    }
}
