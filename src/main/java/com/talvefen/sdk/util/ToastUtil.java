/*
 * Makes a short toast without showing it; the caller must call show().
 */
package com.talvefen.sdk.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static Toast makeText(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
