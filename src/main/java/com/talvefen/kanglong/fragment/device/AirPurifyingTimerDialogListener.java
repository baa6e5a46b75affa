/*
 * Checks the hour count from the number picker and, when it is in range, sets the owner's timer
 * and closes the picker.
 */
package com.talvefen.kanglong.fragment.device;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.activity.NumberPickerDialog;

class AirPurifyingTimerDialogListener implements NumberPickerDialog.NumberPickerValueCallback {

    final AirPurifyingFragment.AirPurifyingControllerFragment fragment;

    AirPurifyingTimerDialogListener(AirPurifyingFragment.AirPurifyingControllerFragment controllerFragment) {
        fragment = controllerFragment;
    }

    @Override
    public void onValueSet(NumberPickerDialog dialog, int hours) {
        // Only 1 to 8 inclusive is accepted. A value of 0 or 9 shows a toast with both bounds
        // filled in and leaves the picker open for another try.
        if (hours < 1 || hours > 8) {
            fragment.showToastMessage(String.format(fragment.getString(R.string.time_error), 1, 8));
        } else {
            fragment.owner.setTiming(hours);
            dialog.cancel();
        }
    }
}
