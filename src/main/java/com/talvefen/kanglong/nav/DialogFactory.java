/*
 * Builds the app's dialogs. Most methods return a configured AlertDialog.Builder that the caller
 * still has to create and show. The picker and material methods return TimePickerDialog,
 * NumberPickerDialog or MaterialDialog objects or builders. Overloads without a title pass an
 * empty string, and the titled variants set a title only when it is non-empty, so both paths give
 * an untitled dialog. Button texts come from string resources, except in createConfirmDialog,
 * which takes them as arguments.
 */
package com.talvefen.kanglong.nav;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talvefen.kanglong.R;
import com.talvefen.kanglong.activity.NumberPickerDialog;
import com.talvefen.kanglong.activity.TimePickerDialog;

public class DialogFactory {

    public static AlertDialog.Builder createAlertBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        // A null or empty message leaves the progress dialog without message text.
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }
        return dialog;
    }

    public static AlertDialog.Builder createOkDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        builder.setMessage(message);
        // A null listener still shows the OK button, and a click on it just dismisses the dialog.
        builder.setPositiveButton(R.string.button_ok, listener);

        return builder;
    }

    public static AlertDialog.Builder createSimpleDialog(Context context, String message) {
        return createOkDialog(context, message, null);
    }

    public static AlertDialog.Builder createHtmlDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        // Html.fromHtml turns markup in message into styled text, so plain text with angle
        // brackets may not show as written.
        builder.setMessage(Html.fromHtml(message));
        builder.setPositiveButton(R.string.button_ok, listener);
        builder.setNegativeButton(R.string.cancel, null);

        return builder;
    }

    public static AlertDialog.Builder createOkCancelDialog(Context context, String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.button_ok, okListener);
        builder.setNegativeButton(R.string.cancel, cancelListener);

        return builder;
    }

    public static AlertDialog.Builder createConfirmDialog(Context context, String title, String message, String ok, String cancel, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(ok, okListener);
        builder.setNegativeButton(cancel, cancelListener);

        return builder;
    }

    public static AlertDialog.Builder createConfirmDialog(Context context, String message, String ok, String cancel, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        // The empty title fails the isEmpty check in the overload it calls, so no title is set.
        return createConfirmDialog(context, "", message, ok, cancel, okListener, cancelListener);
    }

    public static AlertDialog.Builder createListDialog(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        // Tapping an item calls listener with that item's index as which.
        builder.setItems(items, listener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // Cancel sits in the positive slot with no listener, so it only closes the list.
        builder.setPositiveButton(R.string.cancel, null);
        return builder;
    }

    public static AlertDialog.Builder createListDialog(Context context, String[] items, DialogInterface.OnClickListener listener) {
        return createListDialog(context, "", items, listener);
    }

    public static AlertDialog.Builder createItemDialog(Context context, String title, int items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        // items is an array resource id rather than a String array; otherwise this matches
        // createListDialog.
        builder.setItems(items, listener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(R.string.cancel, null);
        return builder;
    }

    public static AlertDialog.Builder createSingleChoiceDialog(Context context, String title, String[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        // checkedItem is the preselected index, and -1 preselects nothing.
        builder.setSingleChoiceItems(items, checkedItem, listener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // Unlike the list dialogs, cancel here sits in the negative slot.
        builder.setNegativeButton(R.string.cancel, null);
        return builder;
    }

    public static AlertDialog.Builder createSingleChoiceDialog(Context context, String[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        return createSingleChoiceDialog(context, "", items, checkedItem, listener);
    }

    public static TimePickerDialog createTimePickerDialog(Context context, int hourOfDay, int minute, TimePickerDialog.OnTimeSetListener callBack) {
        // The picker is always in 24-hour mode, and the callback comes after the time here but
        // before it in the constructor.
        return new TimePickerDialog(context, callBack, hourOfDay, minute, true);
    }

    public static AlertDialog createNumberPickerDialog(Context context, String title, String unit, int max, int min, int step, NumberPickerDialog.NumberPickerValueCallback callBack) {
        // This overload starts the picker at value 1; note that max comes before min in the
        // argument order.
        return new NumberPickerDialog(context, title, unit, 1, max, min, step, callBack);
    }

    public static AlertDialog createNumberPickerDialog(Context context, String title, String unit, int initialValue, int max, int min, int step, NumberPickerDialog.NumberPickerValueCallback callBack) {
        return new NumberPickerDialog(context, title, unit, initialValue, max, min, step, callBack);
    }

    public static MaterialDialog createMaterialDialog(Context context, String title, View contentView, MaterialDialog.SingleButtonCallback callBack) {
        // With autoDismiss off, button presses do not close the dialog, so callBack must dismiss
        // it. Touching outside does not close it either.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(title)
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.orange)
                .customView(contentView, false)
                .backgroundColor(0)
                .dividerColorRes(R.color.gray_light)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .onAny(callBack)
                .build();
        // Runs after build so the created window spans the full width and wraps its content's
        // height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public static MaterialDialog.Builder createMaterialDialogBuilder(Context context, int title, int positive, int negative, int neutral, MaterialDialog.SingleButtonCallback callBack) {
        // Title and button texts are string resource ids, and onAny sends a press on any of the
        // three buttons to callBack.
        return new MaterialDialog.Builder(context)
                .title(title)
                .positiveText(positive)
                .negativeText(negative)
                .neutralText(neutral)
                .onAny(callBack);
    }

    public static MaterialDialog.Builder createMaterialInputDialog(Context context, String title, String content, String preText, MaterialDialog.InputCallback callBack) {
        // Input is one line of text that capitalizes each word. preText is both hint and prefill,
        // and false disallows empty input, so the positive button stays disabled while the field
        // is empty.
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                .positiveText(R.string.button_ok)
                .input(preText, preText, false, callBack);
    }

}
