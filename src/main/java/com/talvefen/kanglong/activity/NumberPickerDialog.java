/*
 * Shows a dialog where a whole number is stepped up or down between min and max and then handed to
 * a callback. The constructors inflate the layout, wire the add, reduce and submit buttons to the
 * dialog itself and show the start value; onClick updates value and its text, and submit reports
 * it.
 */
package com.talvefen.kanglong.activity;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvefen.kanglong.R;

public class NumberPickerDialog extends AlertDialog implements View.OnClickListener {

    public interface NumberPickerValueCallback {
        void onValueSet(NumberPickerDialog dialog, int value);
    }

    private String title;
    private String unit;
    private int value;
    private int step = 1;
    private int max;
    private int min;

    private final TextView titleView;
    private final TextView unitView;
    private final TextView valueView;
    private final NumberPickerValueCallback listener;

    public NumberPickerDialog(Context context,
                              String title, String unit, int step, int value, int max, int min,
                              NumberPickerValueCallback listener) {
        // Theme resource 0 lets AlertDialog use the context's default dialog theme.
        this(context, 0, title, unit, step, value, max, min, listener);
    }

    public NumberPickerDialog(Context context, int themeResId,
                              String title, String unit, int step, int value, int max, int min,
                              NumberPickerValueCallback listener) {
        super(context, themeResId);
        this.title = title;
        this.unit = unit;
        this.value = value;
        this.step = step;
        this.min = min;
        this.max = max;
        this.listener = listener;

        // Inflated with no parent because setView places it inside the dialog.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_number_picker, null);
        setView(view);

        titleView = (TextView) view.findViewById(R.id.title_tv);
        unitView = (TextView) view.findViewById(R.id.unit_tv);
        valueView = (TextView) view.findViewById(R.id.value_tv);

        view.findViewById(R.id.submit).setOnClickListener(this);
        view.findViewById(R.id.reduce_btn).setOnClickListener(this);
        view.findViewById(R.id.add_btn).setOnClickListener(this);

        titleView.setText(title);
        unitView.setText(unit);
        valueView.setText("" + value);
    }


    @Override
    public void onClick(View v) {
        // Wrapping lands on the far bound, not on the overshoot. With min 1, max 10, step 3 and
        // value 9, add gives 12, past max, so value becomes 1; reduce from 2 gives -1, below min,
        // so value becomes 10.
        if (v.getId() == R.id.add_btn) {

            // wraps around to the minimum past the maximum
            value += step;
            if (value > max) {
                value = min;
            }
            valueView.setText("" + value);

        } else if (v.getId() == R.id.reduce_btn) {

            // wraps around to the maximum below the minimum
            value -= step;
            if (value < min) {
                value = max;
            }
            valueView.setText("" + value);

        } else if (v.getId() == R.id.submit) {

            // Without a listener, submit does nothing and the dialog stays open.
            if (listener != null) {
                listener.onValueSet(this, value);
                dismiss();
            }
        }
    }

}
