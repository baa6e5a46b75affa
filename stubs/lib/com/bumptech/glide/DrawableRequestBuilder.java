// Stand-in for Glide 3's DrawableRequestBuilder: decodes off the main thread, shows the result on it.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.g.b.f;
import com.bumptech.glide.g.c;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.b.b;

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

    /** crossFade: results are shown at once here. */
    public DrawableRequestBuilder d() {
        return this;
    }

    public DrawableRequestBuilder a(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public DrawableRequestBuilder c(Drawable error) {
        this.error = error;
        return this;
    }

    /** override: decode no larger than needed for width x height. */
    public DrawableRequestBuilder e(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** diskCacheStrategy: nothing is cached here. */
    public DrawableRequestBuilder a(DiskCacheStrategy strategy) {
        return this;
    }

    /** skipMemoryCache: nothing is cached here. */
    public DrawableRequestBuilder a(boolean skip) {
        return this;
    }

    public f<b> into(ImageView view) {
        return b(new f<b>(view) {
            @Override
            protected void a(b resource) {
                getView().setImageDrawable(resource);
            }
        });
    }

    public f<b> a(ImageView view) {
        return into(view);
    }

    /** into(Target): a newer request for the same target clears the older one. */
    public <Y extends f<b>> Y b(Y target) {
        c previous = target.b();
        if (previous != null) {
            previous.clear();
        }
        Load load = new Load(target);
        target.a(load);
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
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return bitmap == null ? null : new BitmapDrawable(manager.context.getResources(), bitmap);
    }

    /** One request: runs first on a loader thread, then again on the main thread to deliver. */
    private class Load implements c, Runnable {

        private final f<b> target;
        private volatile boolean cleared;
        private boolean decoded;
        private Drawable result;

        Load(f<b> target) {
            this.target = target;
        }

        @Override
        public void clear() {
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
                    target.onResourceReady(new b(result));
                } else if (error != null) {
                    target.getView().setImageDrawable(error);
                }
            }
        }
    }
}
