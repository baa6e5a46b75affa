// Stand-in for Glide 3's ImageViewTarget (obfuscated g.b.f): a(Z) = setResource, a(c)/b() = set/getRequest.
package com.bumptech.glide.g.b;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.g.c;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class f<Z> {

    private static final Map<View, c> REQUESTS = new WeakHashMap<>();

    private final ImageView view;

    public f(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    protected abstract void a(Z resource);

    public void onResourceReady(Z resource) {
        a(resource);
    }

    public void a(c request) {
        REQUESTS.put(view, request);
    }

    public c b() {
        return REQUESTS.get(view);
    }
}
