package com.talvefen.kanglong.fragment.device;

import android.content.DialogInterface;

class AirPurifyingWindSpeedDialogListener implements android.content.DialogInterface.OnClickListener {
    final AirPurifyingFragment.AirPurifyingControllerFragment fragment;

    AirPurifyingWindSpeedDialogListener(AirPurifyingFragment.AirPurifyingControllerFragment airpurifyingcontrollerfragment) {
        fragment = airpurifyingcontrollerfragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Dialog items are zero-based while wind speed starts at 1, so the first item sends 1.
        fragment.owner.setWindSpeed(i + 1);
    }
}
