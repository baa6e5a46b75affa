package com.talvefen.kanglong.fragment.device;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.activity.NumberPickerDialog;

class AirPurifyingTimerDialogListener implements NumberPickerDialog.NumberPickerValueCallback {

    final AirPurifyingFragment.AirPurifyingControllerFragment fragment;

    AirPurifyingTimerDialogListener(AirPurifyingFragment.AirPurifyingControllerFragment airpurifyingcontrollerfragment) {
        fragment = airpurifyingcontrollerfragment;
    }

    @Override
    public void onValueSet(NumberPickerDialog numberpickerdialog, int i) {
        // Values outside 1 to 8 only show the time_error message and leave the picker open. A
        // value in range is sent and the dialog is closed.
        if (i < 1 || i > 8) {
            String s = fragment.getString(R.string.time_error);
            Object aobj[] = new Object[2];
            aobj[0] = Integer.valueOf(1);
            aobj[1] = Integer.valueOf(8);
            fragment.showToastMessage(String.format(s, aobj));
        } else {
            fragment.owner.setTiming(i);
            numberpickerdialog.cancel();
        }
    }
}
