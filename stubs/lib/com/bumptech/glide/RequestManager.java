// Stand-in for Glide 3's RequestManager.
package com.bumptech.glide;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RequestManager {

    final Context context;
    private final List<Runnable> paused = new ArrayList<>();
    private boolean isPaused;

    RequestManager(Context context) {
        // The application context, so that Glide's weak map of managers does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    /** model: an http(s) URL, a file path (with or without file://), a File or a drawable resource id. */
    public DrawableRequestBuilder load(Object model) {
        return new DrawableRequestBuilder(this, model);
    }

    public void resumeRequests() {
        isPaused = false;
        for (Runnable load : paused) {
            DrawableRequestBuilder.EXECUTOR.execute(load);
        }
        paused.clear();
    }

    public void pauseRequests() {
        isPaused = true;
    }

    void start(Runnable load) {
        if (isPaused) {
            paused.add(load);
        } else {
            DrawableRequestBuilder.EXECUTOR.execute(load);
        }
    }
}
