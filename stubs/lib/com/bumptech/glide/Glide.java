// Stand-in for Glide 3's Glide.with (one request manager per Context).
package com.bumptech.glide;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

public class Glide {

    private static final Map<Context, RequestManager> MANAGERS = new WeakHashMap<>();

    /**
     * Requests here are never paused or cleared with an activity's or fragment's lifecycle, as
     * Glide's are.
     */
    public static RequestManager with(Context context) {
        RequestManager manager = MANAGERS.get(context);
        if (manager == null) {
            manager = new RequestManager(context);
            MANAGERS.put(context, manager);
        }
        return manager;
    }

    public static RequestManager with(Fragment fragment) {
        return with(fragment.getActivity());
    }
}
