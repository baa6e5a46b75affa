// Stand-in for Glide 3's ImageViewTarget.
package com.bumptech.glide.request.target;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ImageViewTarget<Z> {

    /**
     * Requests are kept in this weak map here, not in the view's tag as in Glide.
     */
    private static final Map<View, Request> REQUESTS = new WeakHashMap<>();

    private final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    protected abstract void setResource(Z resource);

    public void onResourceReady(Z resource) {
        setResource(resource);
    }

    public void setRequest(Request request) {
        REQUESTS.put(view, request);
    }

    public Request getRequest() {
        return REQUESTS.get(view);
    }
}
