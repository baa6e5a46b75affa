/*
 * Banner image loader: Glide loads each source the banner hands over, here thumbnail URL strings,
 * into the given ImageView using the fragment's context.
 */
package com.talvefen.kanglong.fragment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;

class DeliciousBannerLoader implements Banner.OnLoadImageListener {
    final DeliciousDataCallback callback;

    DeliciousBannerLoader(DeliciousDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void OnLoadImage(ImageView imageView, Object object) {
        Glide.with(callback.fragment.getContext()).load(object).into(imageView);
    }
}
