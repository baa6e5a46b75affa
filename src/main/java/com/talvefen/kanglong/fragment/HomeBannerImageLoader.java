/*
 * Loads each home-banner slide with Glide into the image view the banner supplies.
 */
package com.talvefen.kanglong.fragment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;

class HomeBannerImageLoader implements Banner.OnLoadImageListener {

    final MainFragment fragment;

    HomeBannerImageLoader(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnLoadImage(ImageView imageView, Object path) {
        // The path object goes to Glide as it is.
        Glide.with(fragment.getContext()).load(path).into(imageView);
    }

}
