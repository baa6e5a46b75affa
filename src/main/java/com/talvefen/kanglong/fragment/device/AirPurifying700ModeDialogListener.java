package com.talvefen.kanglong.fragment.device;

import android.content.DialogInterface;

class AirPurifying700ModeDialogListener implements android.content.DialogInterface.OnClickListener {
    final AirPurifyingFragment700.AirPurifying700ControllerFragment fragment;

    AirPurifying700ModeDialogListener(AirPurifyingFragment700.AirPurifying700ControllerFragment airpurifying700controllerfragment) {
        fragment = airpurifying700controllerfragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Item index is shifted by one, so the first list entry sets mode 1.
        fragment.owner.setMode(i + 1);
    }
}
