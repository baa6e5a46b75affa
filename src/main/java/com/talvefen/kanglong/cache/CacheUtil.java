package com.talvefen.kanglong.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

/**
 * Cached list pages, one serialized object per key in the app's cache directory.
 */
public class CacheUtil {

    /**
     * A cached page older than one day counts as expired.
     */
    private static final long MAX_AGE = 24 * 60 * 60 * 1000L;

    public static boolean hasCache(Context context, String key) {
        return new File(context.getCacheDir(), key).exists();
    }

    public static boolean isExpired(Context context, String key) {
        return System.currentTimeMillis() - new File(context.getCacheDir(), key).lastModified() > MAX_AGE;
    }

    /**
     * Returns null when the context is gone or nothing readable is stored under the key.
     */
    public static Object readCache(Context context, String key) {
        if (context == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(context.getCacheDir(), key)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
