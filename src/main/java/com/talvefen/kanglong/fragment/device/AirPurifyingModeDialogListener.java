/*
 * Turns a choice in the base screen's mode dialog into a call on the fragment's owner to set the
 * mode.
 */
package com.talvefen.kanglong.fragment.device;

import android.content.DialogInterface;

class AirPurifyingModeDialogListener
        implements android.content.DialogInterface.OnClickListener {

    final AirPurifyingFragment.AirPurifyingControllerFragment fragment;

    AirPurifyingModeDialogListener(AirPurifyingFragment.AirPurifyingControllerFragment controllerFragment) {
        fragment = controllerFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The list index is zero-based while modes start at 1, so the first item (0) sets mode 1
        // and the second (1) sets mode 2.
        fragment.owner.setMode(which + 1);
    }
}
