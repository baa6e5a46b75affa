// Stand-in for Glide 3's DiskCacheStrategy.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL
}
