/*
 * Confirms an on/off change from a dialog by calling the owner's setStatus with a value fixed when
 * the listener is built.
 */
package com.talvefen.kanglong.fragment.device;

import android.content.DialogInterface;

class AirPurifyingOnOffDialogListener
        implements android.content.DialogInterface.OnClickListener {

    final AirPurifyingFragment.AirPurifyingControllerFragment fragment;
    /**
     * Because this is fixed at construction, the "on" and "off" cases each need their own
     * instance.
     */
    final boolean enabled;

    AirPurifyingOnOffDialogListener(AirPurifyingFragment.AirPurifyingControllerFragment controllerFragment, boolean on) {
        fragment = controllerFragment;
        enabled = on;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // True sends 1 and false sends 0. The pressed button's index is not consulted.
        fragment.owner.setStatus(enabled ? 1 : 0);
    }
}
