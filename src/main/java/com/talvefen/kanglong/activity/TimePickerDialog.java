package com.talvefen.kanglong.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.talvefen.kanglong.R;

/**
 * A simple dialog containing a {@link TimePicker}.
 */
public class TimePickerDialog extends AlertDialog implements
        DialogInterface.OnClickListener, TimePicker.OnTimeChangedListener {

    /**
     * Keys under which onSaveInstanceState stores the picker state and onRestoreInstanceState
     * reads it back; both sides must use the same key.
     */
    private static final String HOUR_KEY = "hour";
    private static final String MINUTE_KEY = "minute";
    private static final String IS_24_HOUR_KEY = "is24hour";

    final TimePicker timePicker;
    final OnTimeSetListener listener;
    private final TextView startButton;

    private final int initialHour;
    private final int initialMinute;
    private final boolean is24Hour;

    /**
     * The callback interface used to indicate the user has confirmed the
     * selected time.
     */
    public interface OnTimeSetListener {

        /**
         * @param view      The view associated with this listener.
         * @param hourOfDay The hour that was set.
         * @param minute    The minute that was set.
         */
        void onTimeSet(TimePickerDialog view, int hourOfDay, int minute);
    }

    /**
     * @param context              Parent.
     * @param callBack             How parent is notified.
     * @param hourOfDay            The initial hour.
     * @param minute               The initial minute.
     * @param is24HourView         Whether this is a 24 hour view, or AM/PM.
     */
    public TimePickerDialog(Context context,
                            OnTimeSetListener callBack,
                            int hourOfDay, int minute,
                            boolean is24HourView) {
        // Theme 0 lets AlertDialog resolve its default dialog theme from the context.
        this(context, 0, callBack, hourOfDay, minute, is24HourView);
    }

    /**
     * @param context              Parent.
     * @param callBack             How parent is notified.
     * @param hourOfDay            The initial hour.
     * @param minute               The initial minute.
     * @param is24HourView         Whether this is a 24 hour view, or AM/PM.
     */
    public TimePickerDialog(Context context,
                            int theme,
                            OnTimeSetListener callBack,
                            int hourOfDay, int minute,
                            boolean is24HourView) {

        super(context, theme);
        listener = callBack;
        initialHour = hourOfDay;
        initialMinute = minute;
        is24Hour = is24HourView;

        // After super(), getContext() is the themed context, so views inflated from it pick up the
        // dialog theme.
        final Context themeContext = getContext();
        final LayoutInflater inflater = LayoutInflater.from(themeContext);
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.timePickerDialogTheme,  outValue, true);
        int themeResId = outValue.resourceId;

        // The layout must contain views with ids timePicker and start_btn, otherwise the lookups
        // below return null and the setup calls throw.
        View contentView = inflater.inflate(R.layout.dialog_time_picker, null);
        setView(contentView);

        timePicker = (TimePicker) contentView.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(is24Hour);
        timePicker.setCurrentHour(initialHour);
        timePicker.setCurrentMinute(initialMinute);
        timePicker.setOnTimeChangedListener(this);

        startButton = (TextView) contentView.findViewById(R.id.start_btn);
        // The start button hands the current picker time to the listener but does not dismiss the
        // dialog.
        startButton.setOnClickListener(new TimePickerStartClickListener(this));
    }

    public void setStartButtonText(String text) {
        startButton.setText(text);
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

    }

    /**
     * Negative cancels the dialog, positive reports the current time, and any other button value
     * is ignored. A null listener makes positive a no-op.
     */
    public void onClick(DialogInterface dialog, int which) {
        switch(which) {
            case BUTTON_NEGATIVE:
                cancel();
                break;
            case BUTTON_POSITIVE:
                if (listener != null) {
                    listener.onTimeSet(this, timePicker.getCurrentHour(),
                            timePicker.getCurrentMinute());
                }
                break;
        }
    }

    /**
     * Sets the current time.
     *
     * @param hourOfDay The current hour within the day.
     * @param minuteOfHour The current minute within the hour.
     */
    public void setTime(int hourOfDay, int minuteOfHour) {
        // Moves the picker only; the listener is not called until the user confirms.
        timePicker.setCurrentHour(hourOfDay);
        timePicker.setCurrentMinute(minuteOfHour);
    }

    @Override
    public Bundle onSaveInstanceState() {
        // The hour, minute and 24-hour flag read from the live picker are added to the base state,
        // so edits made since construction survive recreation.
        Bundle state = super.onSaveInstanceState();
        state.putInt(HOUR_KEY, timePicker.getCurrentHour());
        state.putInt(MINUTE_KEY, timePicker.getCurrentMinute());
        state.putBoolean(IS_24_HOUR_KEY, timePicker.is24HourView());
        return state;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getInt and getBoolean return 0 and false for missing keys, so a bundle without
        // these entries resets the picker to 00:00 in 12-hour mode.
        int hour = savedInstanceState.getInt(HOUR_KEY);
        int minute = savedInstanceState.getInt(MINUTE_KEY);
        // The restored values override the ones passed to the constructor, but the is24Hour field
        // keeps its constructor value.
        timePicker.setIs24HourView(savedInstanceState.getBoolean(IS_24_HOUR_KEY));
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
    }

}
