// Stand-in for Glide 3's DrawableRequestBuilder: decodes off the main thread, shows the result on it.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class DrawableRequestBuilder {

    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "glide-load");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final RequestManager manager;
    private final Object model;
    private Drawable placeholder;
    private Drawable error;
    private int width;
    private int height;

    DrawableRequestBuilder(RequestManager manager, Object model) {
        this.manager = manager;
        this.model = model;
    }

    /** Results are shown at once here. */
    public DrawableRequestBuilder crossFade() {
        return this;
    }

    public DrawableRequestBuilder placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public DrawableRequestBuilder error(Drawable error) {
        this.error = error;
        return this;
    }

    /** Decodes no larger than needed for width x height. */
    public DrawableRequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Nothing is cached here. */
    public DrawableRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    /** Nothing is cached here. */
    public DrawableRequestBuilder skipMemoryCache(boolean skip) {
        return this;
    }

    public ImageViewTarget<GlideDrawable> into(ImageView view) {
        return into(new ImageViewTarget<GlideDrawable>(view) {
            @Override
            protected void setResource(GlideDrawable resource) {
                getView().setImageDrawable(resource);
            }
        });
    }

    /** A newer request for the same target clears the older one. */
    public <Y extends ImageViewTarget<GlideDrawable>> Y into(Y target) {
        Request previous = target.getRequest();
        if (previous != null) {
            previous.clear();
        }
        Load load = new Load(target);
        target.setRequest(load);
        if (placeholder != null) {
            target.getView().setImageDrawable(placeholder);
        }
        manager.start(load);
        return target;
    }

    private Drawable decode() throws Exception {
        if (model instanceof Integer) {
            return manager.context.getResources().getDrawable((Integer) model);
        }
        String path = model instanceof File ? ((File) model).getPath() : String.valueOf(model);
        InputStream in = path.startsWith("http://") || path.startsWith("https://") ? new URL(path).openStream()
                : new FileInputStream(path.startsWith("file://") ? path.substring(7) : path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        byte[] data = out.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = Math.max(1, Math.min(options.outWidth / width, options.outHeight / height));
            options.inJustDecodeBounds = false;
        }
        // A GIF gives only its first frame here, while Glide shows it animated.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return bitmap == null ? null : new BitmapDrawable(manager.context.getResources(), bitmap);
    }

    /** One request: runs first on a loader thread, then again on the main thread to deliver. */
    private class Load implements Request, Runnable {

        private final ImageViewTarget<GlideDrawable> target;
        private volatile boolean cleared;
        private boolean decoded;
        private Drawable result;

        Load(ImageViewTarget<GlideDrawable> target) {
            this.target = target;
        }

        @Override
        public void clear() {
            // A cleared load here still decodes and only skips delivery, whereas Glide cancels the
            // pending work.
            cleared = true;
        }

        @Override
        public void run() {
            if (!decoded) {
                try {
                    result = decode();
                } catch (Exception e) {
                    result = null;
                }
                decoded = true;
                new Handler(Looper.getMainLooper()).post(this);
            } else if (!cleared) {
                if (result != null) {
                    target.onResourceReady(new GlideDrawable(result));
                } else if (error != null) {
                    target.getView().setImageDrawable(error);
                }
            }
        }
    }
}
