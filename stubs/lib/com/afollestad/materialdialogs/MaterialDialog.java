// Stand-in for material-dialogs' MaterialDialog and Builder, on the framework Dialog.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** A column of title, content, custom view and input, above a row of neutral, negative and positive buttons. */
public class MaterialDialog extends Dialog implements View.OnClickListener {

    /** which is DialogInterface.BUTTON_POSITIVE, _NEGATIVE or _NEUTRAL. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, int which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    private final Builder builder;
    private final TextView title;
    private final EditText input;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 3);

        title = new TextView(context);
        title.setTextSize(20);
        title.setGravity(builder.titleGravity);
        if (builder.titleColor != 0) {
            title.setTextColor(builder.titleColor);
        }
        title.setText(builder.title);
        title.setVisibility(builder.title == null ? View.GONE : View.VISIBLE);
        root.addView(title);
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            root.addView(content);
        }
        if (builder.customView != null) {
            View view = builder.customView;
            if (builder.wrapInScrollView) {
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(view);
                view = scrollView;
            }
            root.addView(view);
        }
        if (builder.inputCallback != null) {
            input = new EditText(context);
            if (builder.inputType != -1) {
                input.setInputType(builder.inputType);
            }
            input.setHint(builder.inputHint);
            input.setText(builder.inputPrefill);
            root.addView(input);
        } else {
            input = null;
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        addButton(buttons, builder.neutralText, DialogInterface.BUTTON_NEUTRAL);
        addButton(buttons, builder.negativeText, DialogInterface.BUTTON_NEGATIVE);
        addButton(buttons, builder.positiveText, DialogInterface.BUTTON_POSITIVE);
        root.addView(buttons);

        setContentView(root);
        if (builder.backgroundColor != 0) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        }
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    private void addButton(LinearLayout row, CharSequence text, int which) {
        if (text != null) {
            Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
            button.setText(text);
            button.setTag(which);
            button.setOnClickListener(this);
            row.addView(button);
        }
    }

    public View getCustomView() {
        return builder.customView;
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int which = (Integer) v.getTag();
        if (which == DialogInterface.BUTTON_POSITIVE && input != null) {
            // Pressing positive with empty input does nothing here, whereas the library disables
            // the positive button while the field is empty.
            if (!builder.allowEmptyInput && input.getText().length() == 0) {
                return;
            }
            builder.inputCallback.onInput(this, input.getText());
        }
        if (builder.onAny != null) {
            builder.onAny.onClick(this, which);
        }
        if (builder.autoDismiss) {
            dismiss();
        }
    }

    public static class Builder {

        final Context context;
        CharSequence title;
        CharSequence content;
        int titleGravity = Gravity.START;
        int titleColor;
        int backgroundColor;
        View customView;
        boolean wrapInScrollView;
        CharSequence inputHint;
        CharSequence inputPrefill;
        boolean allowEmptyInput;
        InputCallback inputCallback;
        int inputType = -1;
        CharSequence positiveText;
        CharSequence negativeText;
        CharSequence neutralText;
        boolean autoDismiss = true;
        boolean canceledOnTouchOutside = true;
        SingleButtonCallback onAny;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder titleGravity(GravityEnum gravity) {
            titleGravity = gravity.gravity;
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            titleColor = context.getResources().getColor(colorRes);
            return this;
        }

        /** No dividers are drawn here. */
        public Builder dividerColorRes(int colorRes) {
            return this;
        }

        /** 0 keeps the theme's. */
        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder inputType(int type) {
            inputType = type;
            return this;
        }

        /** Whether a button closes the dialog. */
        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        /** The callback gets the text when the positive button is pressed. */
        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            inputHint = hint;
            inputPrefill = prefill;
            this.allowEmptyInput = allowEmptyInput;
            inputCallback = callback;
            return this;
        }

        public Builder positiveText(int textRes) {
            positiveText = context.getText(textRes);
            return this;
        }

        public Builder negativeText(int textRes) {
            negativeText = context.getText(textRes);
            return this;
        }

        public Builder neutralText(int textRes) {
            neutralText = context.getText(textRes);
            return this;
        }

        public Builder onAny(SingleButtonCallback callback) {
            onAny = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
