package com.talvefen.kanglong.fragment.device;

import android.content.DialogInterface;

class AirPurifyingModeDialogListener
        implements android.content.DialogInterface.OnClickListener {

    final AirPurifyingFragment.AirPurifyingControllerFragment fragment;

    AirPurifyingModeDialogListener(AirPurifyingFragment.AirPurifyingControllerFragment airpurifyingcontrollerfragment) {
        fragment = airpurifyingcontrollerfragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Item index is shifted by one, so the first list entry sets mode 1.
        fragment.owner.setMode(i + 1);
    }
}
