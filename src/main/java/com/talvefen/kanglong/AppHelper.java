package com.talvefen.kanglong;

import android.content.Context;

/**
 * App-wide initialisation. MainFragment calls init on every onCreateView, so only the first call
 * acts.
 */
public class AppHelper {

    private static Context appContext;

    public static synchronized void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
}
