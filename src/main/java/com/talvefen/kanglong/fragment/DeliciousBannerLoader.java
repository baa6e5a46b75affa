package com.talvefen.kanglong.fragment;

import android.widget.ImageView;

import com.bumptech.glide.m;
import com.youth.banner.Banner;

class DeliciousBannerLoader implements Banner.c {
    final DeliciousDataCallback callback;

    DeliciousBannerLoader(DeliciousDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(ImageView imageView, Object object) {
        m.c(callback.fragment.q()).a(object).a(imageView);
    }
}
