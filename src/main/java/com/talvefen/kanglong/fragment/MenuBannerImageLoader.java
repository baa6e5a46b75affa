/*
 * Loads each menu-banner slide with Glide, using the URL the banner supplies.
 */
package com.talvefen.kanglong.fragment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;

class MenuBannerImageLoader implements Banner.OnLoadImageListener {

    final MenuListFragment fragment;

    MenuBannerImageLoader(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnLoadImage(ImageView imageView, Object imageUrl) {
        // The URL object goes to Glide unchanged, and the fragment's context is used for the
        // request.
        Glide.with(fragment.getContext()).load(imageUrl).into(imageView);
    }
}
