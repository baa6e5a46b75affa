// Stand-in for material-dialogs' MaterialDialog and Builder (real and obfuscated names), on the framework Dialog.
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

    /** SingleButtonCallback; which is DialogInterface.BUTTON_POSITIVE, _NEGATIVE or _NEUTRAL. */
    public interface g {
        void a(MaterialDialog dialog, int which);
    }

    /** onInput, under its obfuscated name a. */
    public interface InputCallback {
        void a(MaterialDialog dialog, CharSequence input);
    }

    /** InputCallback under its obfuscated name. */
    public interface c extends InputCallback {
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

    /** getCustomView */
    public View l() {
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
            if (!builder.allowEmptyInput && input.getText().length() == 0) {
                return;
            }
            builder.inputCallback.a(this, input.getText());
        }
        if (builder.onAny != null) {
            builder.onAny.a(this, which);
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
        g onAny;

        public Builder(Context context) {
            this.context = context;
        }

        /** title */
        public Builder a(CharSequence title) {
            this.title = title;
            return this;
        }

        /** title */
        public Builder a(int titleRes) {
            return a(context.getText(titleRes));
        }

        /** content */
        public Builder b(CharSequence content) {
            this.content = content;
            return this;
        }

        /** titleGravity */
        public Builder a(GravityEnum gravity) {
            titleGravity = gravity.gravity;
            return this;
        }

        /** titleColorRes */
        public Builder f(int colorRes) {
            titleColor = context.getResources().getColor(colorRes);
            return this;
        }

        /** dividerColorRes: no dividers are drawn here. */
        public Builder R(int colorRes) {
            return this;
        }

        /** backgroundColor; 0 keeps the theme's. */
        public Builder T(int color) {
            backgroundColor = color;
            return this;
        }

        /** inputType */
        public Builder Y(int type) {
            inputType = type;
            return this;
        }

        /** autoDismiss: whether a button closes the dialog. */
        public Builder d(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /** canceledOnTouchOutside */
        public Builder c(boolean canceledOnTouchOutside) {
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

        /** positiveText */
        public Builder v(int textRes) {
            positiveText = context.getText(textRes);
            return this;
        }

        /** negativeText */
        public Builder D(int textRes) {
            negativeText = context.getText(textRes);
            return this;
        }

        /** neutralText */
        public Builder z(int textRes) {
            neutralText = context.getText(textRes);
            return this;
        }

        /** onAny */
        public Builder d(g callback) {
            onAny = callback;
            return this;
        }

        /** build */
        public MaterialDialog h() {
            return new MaterialDialog(this);
        }

        /** show */
        public MaterialDialog i() {
            MaterialDialog dialog = h();
            dialog.show();
            return dialog;
        }
    }
}
