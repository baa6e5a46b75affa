package com.talvefen.kanglong.fragment.device;

import android.content.DialogInterface;

/**
 * The on/off value is fixed when the listener is built. A click sends 1 for on and 0 for off,
 * whichever button index arrives.
 */
class AirPurifyingOnOffDialogListener
        implements android.content.DialogInterface.OnClickListener {

    final AirPurifyingFragment.AirPurifyingControllerFragment fragment;
    final boolean enabled;

    AirPurifyingOnOffDialogListener(AirPurifyingFragment.AirPurifyingControllerFragment airpurifyingcontrollerfragment, boolean flag) {
        fragment = airpurifyingcontrollerfragment;
        enabled = flag;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        fragment.owner.setStatus(((int) (enabled ? 1 : 0)));
    }
}
