// Stand-in for Glide 3's Glide under its obfuscated name m.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

public class m {

    public static RequestManager c(Context context) {
        return Glide.with(context);
    }

    public static RequestManager a(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager a(Fragment fragment) {
        return Glide.with(fragment.getActivity());
    }
}
