package com.talvefen.kanglong.fragment;

import android.widget.ImageView;

import com.bumptech.glide.m;
import com.youth.banner.Banner;

class HomeBannerImageLoader implements Banner.c {

    final MainFragment fragment;

    HomeBannerImageLoader(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The path object is passed on unchanged, so its type is whatever the banner supplies.
     */
    @Override
    public void a(ImageView imageView, Object path) {
        m.c(fragment.q()).a(path).a(imageView);
    }

}
