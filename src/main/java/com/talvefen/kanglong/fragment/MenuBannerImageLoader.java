package com.talvefen.kanglong.fragment;

import android.widget.ImageView;

import com.bumptech.glide.m;
import com.youth.banner.Banner;

class MenuBannerImageLoader implements Banner.c {

    final MenuListFragment fragment;

    MenuBannerImageLoader(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ImageView imageView, Object imageUrl) {
        // The image URL object is passed on unchanged, so its type is whatever the banner
        // supplies.
        m.c(fragment.q()).a(imageUrl).a(imageView);
    }
}
