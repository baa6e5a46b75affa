/*
 * Lets a view confirm the dialog's time: on click it reads the picker's current hour and minute
 * and passes them to the dialog's listener, if one is set.
 */
package com.talvefen.kanglong.activity;

import android.view.View;

class TimePickerStartClickListener implements View.OnClickListener {

    final TimePickerDialog dialog;

    TimePickerStartClickListener(TimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onTimeSet(dialog, dialog.timePicker.getCurrentHour(),
                    dialog.timePicker.getCurrentMinute());
        }
    }
}
