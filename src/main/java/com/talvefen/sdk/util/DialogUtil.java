/*
 * Builds plain AlertDialogs that use the platform's OK and Cancel labels.
 */
package com.talvefen.sdk.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

    /**
     * Returns the builder, not a dialog, so the caller can add more before create(); a null
     * listener leaves that button just dismissing the dialog.
     */
    public static AlertDialog.Builder createDialogBuilder(Context context, String message,
                                                          DialogInterface.OnClickListener ok,
                                                          DialogInterface.OnClickListener cancel) {
        return new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, ok)
                .setNegativeButton(android.R.string.cancel, cancel);
    }

    /**
     * One OK button; the dialog is created but not shown.
     */
    public static Dialog createMessageDialog(Context context, String message, DialogInterface.OnClickListener ok) {
        return new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, ok).create();
    }
}
